/*
 * Base for fixed-layout dialogs. Subclasses supply layoutId, width and height, and init inflates
 * the layout, removes the title and the frame background, and sizes the window. show and dismiss
 * wrap the platform calls in guards, so they quietly do nothing when the window or the owner
 * activity is not in a usable state.
 */
package com.dratevik.online.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.inflateLayout
import com.orhanobut.logger.Logger

abstract class BaseDialog(ctx: Context, themeResId: Int = 0) : Dialog(ctx, themeResId) {

    /**
     * These three are read during this class's init, before subclass fields are set, so subclasses
     * supply them as getters, as BDCExchangeDialog does.
     */
    abstract val layoutId: Int

    abstract val width: Int

    abstract val height: Int

    val contentView: View

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView = context.inflateLayout(layoutId)
        setContentView(contentView)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes.apply {
                // Negative values such as MATCH_PARENT or WRAP_CONTENT pass through unchanged;
                // other values are taken as dp, so 300 becomes 300dp in pixels.
                this.width = if (this@BaseDialog.width < 0) this@BaseDialog.width else (
                    this@BaseDialog.width
                ).dpToPx()
                this.height = if (this@BaseDialog.height < 0) this@BaseDialog.height else (
                    this@BaseDialog.height
                ).dpToPx()
            }.also { attr ->
                attributes = attr
            }
        }
    }

    override fun show() {
        // Calls from a thread other than the main one do nothing.
        if (Looper.myLooper() != null &&
            Looper.myLooper() == Looper.getMainLooper()
        ) {
            if (ownerActivity?.isFinishing.booleanOrFalse()) {
                return
            }
            if (ownerActivity?.isDestroyed.booleanOrFalse()) {
                return
            }
            if (isShowing) {
                return
            }
            // A failure in the platform show is only logged.
            try {
                super.show()
            } catch (e: Exception) {

                Logger.e("$e")

            }
        }
    }


    override fun dismiss() {
        if (!isShowing) {
            return
        }
        if (ownerActivity?.isFinishing.booleanOrFalse()) {
            return
        }
        if (ownerActivity?.isDestroyed.booleanOrFalse()) {
            return
        }
        if (window?.windowManager == null) {
            return
        }
        if (window?.decorView == null) {
            return
        }
        // Skips a window whose decor view is not attached to a parent.
        if (window?.decorView?.parent == null) {
            return
        }
        super.dismiss()
    }
}
