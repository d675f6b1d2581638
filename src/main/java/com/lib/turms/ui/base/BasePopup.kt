/*
 * PopupWindow base that inflates the subclass layout as its content and sizes itself in its
 * constructor. Every show method runs only on the main thread, skips when the relevant activity is
 * finishing, and swallows exceptions from the platform call. show(act) pins the popup to the top
 * of the activity's decor view at (0,0).
 */
package com.lib.turms.ui.base

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate

abstract class BasePopup(private val ctx: Context) :
    PopupWindow() {

    abstract val dialogLayout: Int

    abstract fun dialogWidth(): Int

    abstract fun dialogHeight(): Int

    lateinit var dialogView: View

    /**
     * Runs in the base constructor, so the abstract layout and size members must not depend on
     * subclass fields. Negative sizes pass through unchanged; others go through getDp.
     */
    init {

        dialogView = inflate(ctx, dialogLayout)
        contentView = dialogView
        width = if (dialogWidth() < 0) dialogWidth() else dialogWidth().getDp()
        height = if (dialogHeight() < 0) dialogHeight() else dialogHeight().getDp()
    }


    fun show(act: Activity) {
        showAtLocation(act.window.decorView, Gravity.TOP, 0, 0)
    }

    override fun dismiss() {
        // Dismissing a popup that is not showing does nothing.
        if (isShowing) {
            super.dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            dialogView.context ?: return
            // Checked only when the view's context is itself an Activity, so a wrapped context
            // skips the check. Unlike showAtLocation, isDestroyed is not checked here.
            if (((dialogView.context as? Activity)?.isFinishing).getOrFalse()) {
                return
            }

            try {
                super.showAsDropDown(anchor)
            }catch (e:Exception){

            }
        }

    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            dialogView.context ?: return
            if (((dialogView.context as? Activity)?.isFinishing).getOrFalse()) {
                return
            }
            try {
                super.showAsDropDown(anchor, xoff, yoff)
            }catch (e:Exception){

            }
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            dialogView.context ?: return
            if (((dialogView.context as? Activity)?.isFinishing).getOrFalse()) {
                return
            }
            try {
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            }catch (e:Exception){

            }
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // Uses the constructor context rather than the view's, and checks both finishing and
            // destroyed.
            if ((ctx as? Activity)?.isFinishing.getOrFalse()) {
                return
            }
            if ((ctx as? Activity)?.isDestroyed.getOrFalse()) {
                return
            }
            try {
                super.showAtLocation(parent, gravity, x, y)
            }catch (e:Exception){

            }
        }
    }

}
