/*
 * Shows the last step of the K-line guide: a success message, a Lottie animation, and view-order,
 * finish and replay buttons. The INextFlow from doNewFlow is stored and drives every button, and
 * getBizView hands the detached binding root to the host.
 */
package com.dratevik.online.widget.guide.impl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide7Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setOnSafeClick

class KlineStep7View@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), IGuideFlow {
    private var nextFlow: INextFlow? = null

    private val binding = ViewStepLineGuide7Binding.inflate(LayoutInflater.from(context), this, false).apply {
        this ?: return@apply
        // Taps on the animation, the finish button and the view-order button all just call doNext;
        // none of them opens anything itself.
        forEachElement(animationLottieView, stvCancel, btTv) { view ->
            view.setOnSafeClick {
                this@KlineStep7View.nextFlow?.doNext()
            }
        }
        contentTv.text = getResString(R.string.change_tp_sl_success)

        btTv.text = getResString(R.string.batch_close_success_dialog_view_order)
        stvCancel.text = getResString(R.string.finish)
        stvReplay.text = getResString(R.string.home_live_replay)
        // Replay is the only control here that calls reStart instead of doNext.
        stvReplay.setOnSafeClick {
            this@KlineStep7View.nextFlow?.reStart()
        }
    }

    override fun doNewFlow(iNextFlow: INextFlow?) {
        nextFlow = iNextFlow
    }

    override fun getBizView(): View {
        return binding.root
    }
}
