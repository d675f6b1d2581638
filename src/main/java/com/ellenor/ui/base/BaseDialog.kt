/*
 * Dialog base whose constructor drops the title bar, inflates the subclass layout and sizes the
 * window from dialogWidth and dialogHeight. These abstract methods run in init, before the
 * subclass constructor, so they must not read subclass fields. show does nothing off the main
 * thread. Both show and dismiss do nothing when the owner activity is finishing or destroyed, or
 * when the dialog is already in the requested state.
 */
package com.ellenor.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import com.ellenor.ui.util.LogUtil
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.inflate

abstract class BaseDialog(ctx: Context, styleId: Int = 0) : Dialog(ctx, styleId) {

    var dialogView: View


    init{
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogView = this.context.inflate(getDialogLayout())
        setContentView(dialogView)
        this.window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            // Negative values such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) pass through
            // unchanged; other values are read as dp, so 300 becomes 300.dp pixels.
            params.width = if (dialogWidth() < 0) dialogWidth() else dialogWidth().dp
            params.height = if (dialogHeight() < 0) dialogHeight() else dialogHeight().dp
            it.attributes = params
        }
    }


    abstract fun getDialogLayout(): Int

    abstract fun dialogWidth(): Int

    abstract fun dialogHeight(): Int


    override fun show() {
        if (Looper.myLooper() == null || Looper.myLooper() !== Looper.getMainLooper()) {
            return
        }
        // Without an owner activity these checks are skipped and the dialog shows anyway.
        if (ownerActivity?.isFinishing == true) {
            return
        }
        if (ownerActivity?.isDestroyed == true) {
            return
        }
        if (isShowing) {
            return
        }
        // Exceptions from super.show are logged instead of being thrown to the caller.
        try {
            super.show()
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }


    override fun dismiss() {
        if (!isShowing) {
            return
        }
        if (ownerActivity?.isFinishing == true) {
            return
        }
        if (ownerActivity?.isDestroyed == true) {
            return
        }

        super.dismiss()
    }
}
