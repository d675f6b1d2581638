/*
 * Makes the assigned view visible when an animation ends; the view must be set beforehand, and
 * while it is null the end does nothing.
 */
package com.lib.framework.extra.view

import android.view.View
import android.view.animation.Animation

internal class AppearAnimationListener : Animation.AnimationListener {
    var view: View? = null
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view.show()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
