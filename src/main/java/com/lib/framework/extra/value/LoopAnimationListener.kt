/*
 * Loops a view animation by restarting it on the target view each time it ends.
 */
package com.lib.framework.extra.value

import android.view.View
import android.view.animation.Animation

/**
 * Set both targetView and animation before the animation first ends, or the lateinit access
 * throws.
 */
class LoopAnimationListener : Animation.AnimationListener {

    lateinit var targetView: View
    lateinit var animation: Animation

    override fun onAnimationEnd(finishedAnimation: Animation?) {
        targetView.startAnimation(animation) // 动画结束后重新启动
    }

    override fun onAnimationStart(anim: Animation?) {}
    override fun onAnimationRepeat(anim: Animation?) {}

}
