/*
 * Shows a K-line guide step whose title reads like "<title>(3/5)", with its own background image
 * and an animation view that calls doNext when tapped. The flow comes from doNewFlow and is read
 * at tap time, so taps before it is set do nothing. The binding is inflated without attaching, and
 * the host shows the step by placing getBizView().
 */
package com.dratevik.online.widget.guide.impl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide4Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

import kotlin.jvm.JvmOverloads

/**
 * K-line guide step titled as step 3; tapping the animation moves the flow on.
 */
class KlineStep4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    val binding: ViewStepLineGuide4Binding =
        ViewStepLineGuide4Binding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Null until doNewFlow runs; only the tap handler reads it.
     */
    private var nextFlow: INextFlow? = null

    init {
        binding?.apply {
            // The only path forward for this step; no animation listener is registered.
            animationLottieView.setOnSafeClick {
                this@KlineStep4View.nextFlow?.doNext()
            }
            stepInfoTitleIv.gravity = Gravity.CENTER
            stepInfoIv.setBackgroundResource(R.drawable.im_guide_kline_step_4)
            // Four pieces in order: the title and "3" in white, "(" and "/5)" in gray_9f, giving
            // "(3/5)".
            stepInfoTitleIv.text = TextSpan.builder().apply {
                add(
                    R.string.string_kline_guide_version_title_3.getResString(),
                    ColorSpan(this@KlineStep4View.getViewColor(R.color.white))
                )
                add("(", ColorSpan(this@KlineStep4View.getViewColor(R.color.gray_9f)))
                add("3", ColorSpan(this@KlineStep4View.getViewColor(R.color.white)))
                add("/5)", ColorSpan(this@KlineStep4View.getViewColor(R.color.gray_9f)))
            }.build()
        }
    }

    override fun getBizView(): View = binding.root

    override fun doNewFlow(flow: INextFlow?) {
        // Overwrites the stored flow; null leaves the tap with nothing to call.
        this@KlineStep4View.nextFlow = flow
    }
}
