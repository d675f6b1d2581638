/*
 * Shows a K-line guide step whose title reads "<title>(2/5)" and which advances in two ways: a tap
 * on the animation view and the end of that animation both call doNext on the flow set by
 * doNewFlow. Both callbacks read nextFlow when they fire, so a flow attached after init is used,
 * and if none is attached yet both do nothing. The binding is not attached to this view, so the
 * host shows the step by placing getBizView().
 */
package com.dratevik.online.widget.guide.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide3Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

import kotlin.jvm.JvmOverloads

/**
 * K-line guide step that moves the flow on when tapped or when its animation ends.
 */
class KlineStep3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    val binding: ViewStepLineGuide3Binding =
        ViewStepLineGuide3Binding.inflate(LayoutInflater.from(context), this, false)

    private var nextFlow: INextFlow? = null

    init {
        binding?.apply {
            animationLottieView.setOnSafeClick {
                this@KlineStep3View.nextFlow?.doNext()
            }
            // Fires when the animation ends and does not check whether a tap already called
            // doNext.
            animationLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The log prints the current flow, which shows null when the animation ends
                    // before doNewFlow has run.
                    Log.d(
                        "water onAnimationEnd",
                        " animation 1 " + this@KlineStep3View.nextFlow
                    )
                    this@KlineStep3View.nextFlow?.doNext()
                }

                // Only logs here; starting the animation changes no state and does not touch the
                // flow.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    Log.d(
                        "water onAnimationEnd",
                        " animation 1 onAnimationStart " + this@KlineStep3View.nextFlow
                    )
                }
            })
            stepInfoIv.setBackgroundResource(R.drawable.im_guide_kline_step_3_1)
            // Same four-piece layout as the other steps, white title and number with gray_9f "("
            // and "/5)"; the string and number used are those of step 2.
            stepInfoTitleIv.text = TextSpan.builder().apply {
                add(
                    R.string.string_kline_guide_version_title_2.getResString(),
                    ColorSpan(this@KlineStep3View.getViewColor(R.color.white))
                )
                add("(", ColorSpan(this@KlineStep3View.getViewColor(R.color.gray_9f)))
                add("2", ColorSpan(this@KlineStep3View.getViewColor(R.color.white)))
                add("/5)", ColorSpan(this@KlineStep3View.getViewColor(R.color.gray_9f)))
            }.build()
        }
    }

    override fun getBizView(): View = binding.root

    /**
     * Replaces any earlier flow; both the tap handler and the animation listener read the new
     * value.
     */
    override fun doNewFlow(flow: INextFlow?) {
        this@KlineStep3View.nextFlow = flow
    }
}
