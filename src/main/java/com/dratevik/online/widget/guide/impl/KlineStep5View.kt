/*
 * Shows the third step of the K-line guide: a Lottie animation, a step image and a centered title
 * made of the title string followed by "(3/5)". The view keeps the INextFlow passed to doNewFlow.
 * It calls doNext on that flow when the animation is tapped or when it finishes playing. The
 * binding root is inflated without being attached to this LinearLayout, so the host takes it
 * through getBizView.
 */
package com.dratevik.online.widget.guide.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepLineGuide5Binding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

class KlineStep5View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), IGuideFlow {
    /**
     * Null until doNewFlow runs; every use of it is null-safe, so taps or an animation end before
     * then advance nothing.
     */
    private var nextFlow: INextFlow? = null
    private val binding = ViewStepLineGuide5Binding.inflate(LayoutInflater.from(context), this, false).apply {
        this ?: return@apply
        animationLottieView.setOnSafeClick {
            this@KlineStep5View.nextFlow?.doNext()
        }
        animationLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                Log.d("water onAnimationEnd"," animation 1 ${this@KlineStep5View.nextFlow}")
                this@KlineStep5View.nextFlow?.doNext()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                Log.d("water onAnimationEnd"," animation 1 onAnimationStart ${this@KlineStep5View.nextFlow}")

            }
        })
        stepInfoTitleIv.setGravity(Gravity.CENTER)
        // Playback starts inside the binding initializer, before any caller can reach doNewFlow.
        // The end callback therefore advances the flow only if doNewFlow ran before the animation
        // finished.
        animationLottieView.playAnimation()
        stepInfoIv.setBackgroundResource(R.drawable.im_guide_kline_step_5)
        // Of the counter pieces only the digit uses white, like the title; "(" and "/5)" use
        // gray_9f, giving e.g. "Title(3/5)".
        stepInfoTitleIv.text = TextSpan.builder().apply {
            add(getResString(R.string.string_kline_guide_version_title_3), ColorSpan(getViewColor(this@KlineStep5View, R.color.white)))
            add("(", ColorSpan(getViewColor(this@KlineStep5View, R.color.gray_9f)))
            add("3", ColorSpan(getViewColor(this@KlineStep5View, R.color.white)))
            add("/5)", ColorSpan(getViewColor(this@KlineStep5View, R.color.gray_9f)))
        }.build()
    }

    override fun doNewFlow(iNextFlow: INextFlow?) {
        this.nextFlow = iNextFlow
    }

    override fun getBizView(): View {
        return binding.root
    }
}
