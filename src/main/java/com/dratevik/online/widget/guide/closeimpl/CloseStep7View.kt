/*
 * Shows the closing screen of a guide flow. Its three finishing buttons all call doNext on the
 * attached flow, and its replay button calls reStart. The host places getBizView() and hands over
 * the flow through doNewFlow; until then, every tap does nothing because of the null-safe calls.
 */
package com.dratevik.online.widget.guide.closeimpl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepCloseGuide7Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setOnSafeClick

import kotlin.jvm.JvmOverloads

/**
 * Last step of the close guide: the finishing buttons move the flow on, replay restarts it.
 */
class CloseStep7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    /**
     * Inflated with attachToParent false, so the layout is not a child of this LinearLayout and
     * appears only where getBizView's result is placed.
     */
    val binding: ViewStepCloseGuide7Binding =
        ViewStepCloseGuide7Binding.inflate(LayoutInflater.from(context), this, false)

    private var nextFlow: INextFlow? = null

    init {
        binding?.apply {
            // One shared handler for the three buttons; the lambda reads nextFlow at tap time, so
            // a flow set after init still receives the calls.
            arrayOf(
                stvViewOrder,
                stvCancel,
                stvCancel1
            ).forEachElement {
                it.setOnSafeClick {
                    this@CloseStep7View.nextFlow?.doNext()
                }
            }
            stepInfoTitleIv.text = R.string.string_close_guide_version_title_7.getResString()
            stvViewOrder.text = R.string.batch_close_success_dialog_view_order.getResString()
            stvCancel.text = R.string.close.getResString()
            stvCancel1.text = R.string.finish.getResString()
            stvReplay.text = R.string.home_live_replay.getResString()
            // Replay is kept out of the array above because it restarts the flow instead of
            // advancing it.
            stvReplay.setOnSafeClick {
                this@CloseStep7View.nextFlow?.reStart()
            }
        }
    }

    override fun getBizView(): View = binding.root

    /**
     * Replaces any earlier flow; passing null cuts all four buttons off from any flow.
     */
    override fun doNewFlow(flow: INextFlow?) {
        this@CloseStep7View.nextFlow = flow
    }
}
