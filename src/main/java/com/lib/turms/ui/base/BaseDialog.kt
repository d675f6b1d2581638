/*
 * Dialog base that, in its constructor, inflates the subclass layout, clears the window background
 * and sizes the window. Its show and dismiss skip the call when the owner activity is finishing or
 * destroyed, and dismiss also skips when the window is detached.
 */
package com.lib.turms.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate
import com.lib.turms.main.util.LogUtil

abstract class BaseDialog(ctx: Context, modeStyle: Int = 0) : Dialog(ctx, modeStyle) {
    lateinit var dialogView: View

    /**
     * Runs in the base constructor, before subclass fields are initialised, so dialogLayout,
     * dialogWidth and dialogHeight must be overrides that return values without relying on
     * subclass state. Negative sizes such as MATCH_PARENT (-1) pass through unchanged; others go
     * through getDp.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogView = inflate<View>(context, dialogLayout)
        setContentView(dialogView)

        window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val windowParam = it.attributes
            windowParam.width = if (dialogWidth < 0) dialogWidth else dialogWidth.getDp()
            windowParam.height = if (dialogHeight < 0) dialogHeight else dialogHeight.getDp()
            it.attributes = windowParam
        }
    }


    override fun show() {
        // Calls from any thread other than the main one are ignored, as are calls while the dialog
        // is already showing. Exceptions from show are logged.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            if (ownerActivity?.isFinishing.getOrFalse() || ownerActivity?.isDestroyed.getOrFalse()) {
                return
            }

            if (isShowing) {
                return
            }

            try {
                super.show()
            }catch (e:Exception){
                LogUtil.e(e)
            }
        }
    }

    override fun dismiss() {
        // Dismisses only while the dialog is still showing and its decor view is attached to a
        // parent.
        if (isShowing) {
            if (ownerActivity?.isFinishing.getOrFalse() || ownerActivity?.isDestroyed.getOrFalse()) {
                return
            }

            if (window?.windowManager == null) {
                return
            }

            if (window?.decorView == null) {
                return
            }

            if (window?.decorView?.parent == null) {
                return
            }
            super.dismiss()
        }
    }


    abstract val dialogLayout: Int

    abstract val dialogWidth: Int
    abstract val dialogHeight: Int



}
