/*
 * Shows the fourth step of the K-line guide as a sample close-position confirmation: a fixed buy
 * position of 0.01 lot, cancel and confirm labels, and a centered title followed by "(4/5)". The
 * INextFlow passed to doNewFlow is kept, and its doNext runs when the Lottie animation or the
 * confirm button is tapped. The host reads the detached binding root through getBizView.
 */
package com.dratevik.online.widget.guide.impl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide6Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

class KlineStep6View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), IGuideFlow {
    private var nextFlow: INextFlow? = null
    private val binding = ViewStepLineGuide6Binding.inflate(LayoutInflater.from(context), this, false).apply {
        this ?: return@apply
        // Only these two views get the click handler; tvClosePositionCancel gets text below but no
        // handler in this file.
        forEachElement(animationLottieView, stvClosePositionConfirm) { view ->
            view.setOnSafeClick {
                this@KlineStep6View.nextFlow?.doNext()
            }
        }
        stepInfoTitleIv.setGravity(Gravity.CENTER)
        // The volume is a fixed literal, shown as "0.01 " followed by the localized lot string,
        // not taken from any order.
        tvPositionVolumes.setText("0.01 ${getResString(R.string.lot)}")
        stvPositionType.setText("${getResString(R.string.buy)}")


        tvClosePositionCancel.setText("${getResString(R.string.cancel)}")
        stvClosePositionConfirm.setText("${getResString(R.string.confirm_replacement)}")
        // Same counter pattern as step 3: white title and digit, gray "(" and "/5)".
        stepInfoTitleIv.text = TextSpan.builder().apply {
            add(getResString(R.string.string_kline_guide_version_title_4), ColorSpan(getViewColor(this@KlineStep6View, R.color.white)))
            add("(", ColorSpan(getViewColor(this@KlineStep6View, R.color.gray_9f)))
            add("4", ColorSpan(getViewColor(this@KlineStep6View, R.color.white)))
            add("/5)", ColorSpan(getViewColor(this@KlineStep6View, R.color.gray_9f)))
        }.build()
    }

    override fun doNewFlow(iNextFlow: INextFlow?) {
        this.nextFlow = iNextFlow
    }

    override fun getBizView(): View {
        return binding.root
    }
}
