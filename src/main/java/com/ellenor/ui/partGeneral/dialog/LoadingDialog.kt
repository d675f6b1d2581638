/*
 * A small loading dialog that plays a frame animation and guards show and dismiss against
 * finishing activities and wrong threads. The init block loads the animated image into imgLoading
 * and keeps its drawable. show starts the animation, and dismiss and window detachment stop it,
 * each only on the main thread. needNotFocusable works before or after show: it sets a flag that
 * show applies, and it also applies the flag to the window at once if the dialog is already
 * showing.
 */
package com.ellenor.ui.partGeneral.dialog

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseDialog
import com.ellenor.ui.util.orFalse
import com.ellenor.ui.util.logE

class LoadingDialog(ctx: Activity, private val cancelable: Boolean = true) : BaseDialog(ctx, R.style.LoadingDialog) {

    override fun getDialogLayout(): Int =
        R.layout.ellenor_dialog_loading

    private var flagNotFocusable: Boolean = false
    private var animation: AnimationDrawable? = null

    override fun dialogWidth(): Int {
        return 120
    }

    override fun dialogHeight(): Int {
        return 120
    }

    override fun dismiss() {
        // A dismiss while the owner activity is finishing or destroyed returns early, so the
        // dialog stays open and the animation keeps running.
        if (ownerActivity?.isFinishing.orFalse) {
            return
        }
        if (ownerActivity?.isDestroyed.orFalse) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.stop()
            } catch (e: Exception) {
                e.logE
            }
        }
        super.dismiss()
    }

    override fun show() {
        if (isShowing) return
        // Calls from a thread with no looper, or from any thread other than the main one, return
        // silently and nothing is shown.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        if (ownerActivity?.isFinishing.orFalse) {
            return
        }
        // The dialog's own context is checked as well, because ownerActivity can be null.
        if ((context as? Activity)?.isFinishing.orFalse) {
            return
        }
        if (flagNotFocusable) {
            window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.start()
            } catch (e: Exception) {
                e.logE
            }
        }
        super.show()
    }

    fun needNotFocusable() {
        flagNotFocusable = true
        if (isShowing) {
            window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.stop()
            } catch (e: Exception) {
                e.logE
            }
        }
    }

    init {
        setCancelable(cancelable)

        dialogView.findViewById<ImageView>(R.id.imgLoading).setImageResource(R.drawable.ellenor_anim_loading)
        // The safe cast yields null if the drawable is not a frame animation, and every later
        // start or stop then does nothing.
        animation = dialogView.findViewById<ImageView>(R.id.imgLoading).drawable as? AnimationDrawable
    }
}
