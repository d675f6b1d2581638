/*
 * Shows the first K-line guide step: a background image, a title that reads like "<title>(1/5)",
 * and an animation view whose tap calls doNext on the flow given through doNewFlow. The binding is
 * inflated without attaching, so the step appears only where the host places getBizView(). Taps
 * that come before a flow is set are dropped by the null-safe call.
 */
package com.dratevik.online.widget.guide.impl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide1Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

import kotlin.jvm.JvmOverloads

/**
 * Step 1 of the K-line guide; tapping the animation moves the flow on.
 */
class KlineStep1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    val binding: ViewStepLineGuide1Binding =
        ViewStepLineGuide1Binding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Null until doNewFlow runs; read only inside the tap handler, at tap time.
     */
    private var nextFlow: INextFlow? = null

    init {
        binding?.apply {
            // A tap is the only way this step advances; no animation-end listener is registered.
            animationLottieView.setOnSafeClick {
                this@KlineStep1View.nextFlow?.doNext()
            }
            stepInfoTitleIv.gravity = Gravity.CENTER
            stepInfoIv.setBackgroundResource(R.drawable.im_guide_kline_step_1)
            // Built from four pieces in order: the step title and the current number in white, the
            // "(" and "/5)" in gray_9f. Only the title string and the number change between steps.
            stepInfoTitleIv.text = TextSpan.builder().apply {
                add(
                    R.string.string_kline_guide_version_title_1.getResString(),
                    ColorSpan(this@KlineStep1View.getViewColor(R.color.white))
                )
                add("(", ColorSpan(this@KlineStep1View.getViewColor(R.color.gray_9f)))
                add("1", ColorSpan(this@KlineStep1View.getViewColor(R.color.white)))
                add("/5)", ColorSpan(this@KlineStep1View.getViewColor(R.color.gray_9f)))
            }.build()
        }
    }

    override fun getBizView(): View = binding.root

    /**
     * Replaces any earlier flow; null leaves the tap with nothing to call.
     */
    override fun doNewFlow(flow: INextFlow?) {
        this@KlineStep1View.nextFlow = flow
    }
}
