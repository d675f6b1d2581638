/*
 * Hosts a ViewFindAllView inside an indefinite, transparent Snackbar anchored to a target view.
 * The first updateFind call with show true builds the Snackbar and the find view. Later calls only
 * show or hide that layout, either toggling the find animation or collapsing the view. A call with
 * show false before anything is built does nothing, and after reset every updateFind call returns
 * at once.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.dratevik.online.widget.ViewFindAllView
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class SnackBarFindUtil(
    var context: Context?,
    var fragment: Fragment?
) {
    private var snackbar: Snackbar? = null
    private var snackbarLayout: FrameLayout? = null
    private var findView: ViewFindAllView? = null



    fun reset(){
        // The built Snackbar and find view are kept, so stopFinding still reaches them.
        this.context = null
        this.fragment = null
    }
    fun updateFind(show:Boolean, anim:Boolean, parentView: View, targetOverView: View) {
        if(context == null){
            return
        }
        if (snackbar != null) {
            if (show) {
                snackbarLayout.show()
                findView?.setFindAnim(anim)
            } else {
                snackbarLayout.setGone()
                findView?.collapse()
            }
        } else {
            if (show) {
                snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_INDEFINITE)
                snackbar?.let { snack ->
                    snack.setAnchorView(targetOverView)
                    snackbarLayout = (snack.view as FrameLayout)
                    snackbarLayout?.setPadding(0, 0, 0, 0)
                    // Clears the Snackbar's own padding and children so the find view fills the
                    // whole layout.
                    snackbarLayout?.removeAllViewsInLayout()
                    findView =
                        ViewFindAllView(context!!).apply { initPopView(fragment, targetOverView.y) }
                    val params =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    snackbarLayout?.setBackgroundColor(
                        context!!.getContextColor(android.R.color.transparent))
                    snackbarLayout?.addView(findView, params)
                    snack.show()
                }
            }
        }
    }

    fun stopFinding(){
        findView?.refreshTabs()
    }
}
