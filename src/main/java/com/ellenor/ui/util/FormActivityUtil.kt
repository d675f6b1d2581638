/*
 * Keeps form content clear of the soft keyboard. It makes a view fit system windows and installs
 * an insets listener that forwards only the bottom inset, which the view applies as bottom
 * padding. setAct targets the first child of an activity's content frame and setView targets any
 * view. Both report each changed bottom inset to extra.
 */
package com.ellenor.ui.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * 软键盘弹起自动适应问题
 */
object FormActivityUtil {
    fun setAct(activity: Activity, extra: (Int) -> Unit = {}) {
        // Call this after setContentView, because getChildAt(0) is used without a null check.
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        view.fitsSystemWindows = true
        view.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            var bottomBefore: Int = 0

            override fun onApplyWindowInsets(
                v: View,
                insets: WindowInsets
            ): WindowInsets {
                val bottom = insets.systemWindowInsetBottom
                // bottomBefore starts at 0, so an initial inset of 0 never calls extra. If the
                // keyboard opens to 800 px and then closes to 0, extra is called with 800 and then
                // 0. Repeats of the same value are ignored.
                if (bottomBefore != bottom) {
                    bottomBefore = bottom
                    extra.invoke(bottom)
                }

                // With left, top and right zeroed, the view's default fitsSystemWindows handling
                // pads only its bottom and leaves status-bar space alone.
                return v.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(
                        0,
                        0,
                        0,
                        bottom
                    )
                )
            }
        })
    }

    fun setView(view: View, extra: (Int) -> Unit = {}) {
        view.fitsSystemWindows = true
        view.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            var bottomBefore: Int = 0

            override fun onApplyWindowInsets(
                v: View,
                insets: WindowInsets
            ): WindowInsets {
                val bottom = insets.systemWindowInsetBottom
                if (bottomBefore != bottom) {
                    bottomBefore = bottom
                    extra.invoke(bottom)
                }

                return v.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(
                        0,
                        0,
                        0,
                        bottom
                    )
                )
            }
        })
    }
}
