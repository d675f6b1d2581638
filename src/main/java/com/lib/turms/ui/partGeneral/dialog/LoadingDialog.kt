/*
 * Shows a loading indicator backed by an animation drawable. show and dismiss are guarded against
 * non-main-thread calls and finishing activities. show starts the animation, and dismiss or window
 * detachment stops it, each only on the main looper.
 */
package com.lib.turms.ui.partGeneral.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import com.lib.turms.R
import com.lib.turms.R.id as VI
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ui.base.BaseDialog

/**
 * loading 对话框
 */
class LoadingDialog(
    private val ctx: Context,
    val cancelable: Boolean =  true
): BaseDialog(ctx, R.style.chat_LoadingDialog){

    /** 动画效果*/
    private var animation: AnimationDrawable? = null

    init {
        setCancelable(cancelable)
        dialogView
            .findViewById<ImageView>(VI.imgLoading)
            .setImageResource(R.drawable.chat_anim_loading)

        // If the drawable is not an AnimationDrawable, the as? cast yields null and every
        // animation start and stop call below does nothing.
        animation = (dialogView
            .findViewById<ImageView>(VI.imgLoading))
            .drawable as? AnimationDrawable

    }

    /**
     * 使对话框不获取焦点
     */
    private var flagNotFocusable: Boolean = false
    /**
     * Records the flag for later show calls and, if the dialog is already visible, applies
     * FLAG_NOT_FOCUSABLE to its window immediately.
     */
    fun needNotFocusable() {
        this.flagNotFocusable = true
        if (this.isShowing) {
            this.window
                ?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
        }
    }

    override fun show() {
        if (this.isShowing) {
            return
        }

        // A call from a thread without a looper, or off the main looper, returns silently and
        // leaves the dialog unshown, as does a finishing owner activity or activity context.
        if ((Looper.myLooper() != null)
            && (Looper.myLooper() == Looper.getMainLooper())
        ) {
            if (this.ownerActivity?.isFinishing.getOrFalse()) {
                return
            }
            if ((this.context as? Activity)?.isFinishing.getOrFalse()) {
                return
            }
        } else {
            return
        }

        if (flagNotFocusable) {
            this.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // A failure to start the animation is logged, and the dialog is still shown.
            try {
                animation?.start()
            } catch (e: Exception) {
                e.getLogE()
            }
        }
        super.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.stop()

            } catch (e: Exception) {
                e.getLogE()
            }
        }
    }

    override fun dismiss() {
        // While the owner activity is finishing or destroyed, dismiss returns early and skips both
        // the animation stop and super.dismiss.
        if (this.ownerActivity?.isFinishing.getOrFalse()) {
            return
        }
        if (this.ownerActivity?.isDestroyed.getOrFalse()) {
            return
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.stop()
            } catch (e: Exception) {
                e.getLogE()
            }
        }
        super.dismiss()
    }

    /**
     * A square 120 by 120 size for the loading layout.
     */
    override val dialogHeight: Int get() = 120

    override val dialogLayout: Int get() = R.layout.chat_dialog_loading

    override val dialogWidth: Int get() = 120
}
