/*
 * Gives a view (the activity content's first child, or a given view) only the bottom system-window
 * inset and reports each change of that inset to a callback. setAct and setView install the same
 * listener; setAct adds the lookup and an exception guard.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

object FormActivityUtil {


    fun setAct(activity: Activity, extra: (Int) -> Unit = {}) {
        try {
            val contentView =
                activity.findViewById<View>(android.R.id.content) as ViewGroup
            // If content has no child, this is null and the next line throws; the catch prints it
            // and no listener is installed.
            val mChildOfContent = contentView.getChildAt(0)

            mChildOfContent.fitsSystemWindows = true

            mChildOfContent.setOnApplyWindowInsetsListener(object :
                View.OnApplyWindowInsetsListener {
                var bottomBefore = 0
                override fun onApplyWindowInsets(
                    v: View, insets: WindowInsets
                ): WindowInsets {

                    val bottom = insets.systemWindowInsetBottom

                    // Starts at 0, so a first pass with no bottom inset stays silent: 0 gives no
                    // call, 800 calls extra(800), 800 again nothing, back to 0 calls extra(0).
                    if (bottomBefore != bottom) {
                        bottomBefore = bottom
                        extra(bottom)
                    }

                    // Zeroing top, left and right first means the view's default handling applies
                    // only the bottom inset.
                    return v.onApplyWindowInsets(
                        insets.replaceSystemWindowInsets(
                            0, 0, 0, bottom

                        )
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setView(view: View, extra: (Int) -> Unit = {}) {
        view.fitsSystemWindows = true
        view.setOnApplyWindowInsetsListener(object :
            View.OnApplyWindowInsetsListener {
            var bottomBefore = 0
            override fun onApplyWindowInsets(
                v: View, insets: WindowInsets
            ): WindowInsets {

                val bottom = insets.systemWindowInsetBottom

                if (bottomBefore != bottom) {
                    bottomBefore = bottom
                    extra(bottom)
                }

                return v.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(
                        0, 0, 0, bottom
                    )
                )
            }
        })
    }


}
