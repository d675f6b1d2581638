/*
 * Shows the second K-line guide step: its own background image, a centred title such as
 * "<title>(2/5)", and an animation view that calls doNext on tap. The flow arrives later through
 * doNewFlow and is read only when the tap happens, so the order of init and doNewFlow does not
 * matter. The binding is not attached here; the host shows it through getBizView().
 */
package com.dratevik.online.widget.guide.impl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide2Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

import kotlin.jvm.JvmOverloads

/**
 * Step 2 of the K-line guide; tapping the animation moves the flow on.
 */
class KlineStep2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    val binding: ViewStepLineGuide2Binding =
        ViewStepLineGuide2Binding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Stays null until the host calls doNewFlow, and taps before that are ignored.
     */
    private var nextFlow: INextFlow? = null

    init {
        binding?.apply {
            animationLottieView.setOnSafeClick {
                this@KlineStep2View.nextFlow?.doNext()
            }
            // Centres the title text inside its view, as steps 1 and 4 also do.
            stepInfoTitleIv.gravity = Gravity.CENTER
            stepInfoIv.setBackgroundResource(R.drawable.im_guide_kline_step_2)
            // Same four-piece title as step 1: white title and "2", gray_9f brackets and "/5)",
            // giving "(2/5)".
            stepInfoTitleIv.text = TextSpan.builder().apply {
                add(
                    R.string.string_kline_guide_version_title_2.getResString(),
                    ColorSpan(this@KlineStep2View.getViewColor(R.color.white))
                )
                add("(", ColorSpan(this@KlineStep2View.getViewColor(R.color.gray_9f)))
                add("2", ColorSpan(this@KlineStep2View.getViewColor(R.color.white)))
                add("/5)", ColorSpan(this@KlineStep2View.getViewColor(R.color.gray_9f)))
            }.build()
        }
    }

    override fun getBizView(): View = binding.root

    /**
     * Overwrites the previous flow; later taps go to the new one.
     */
    override fun doNewFlow(flow: INextFlow?) {
        this@KlineStep2View.nextFlow = flow
    }
}
