/*
 * Bottom sheet fragment that shows one content text and a confirm button, which runs onConfirm and
 * then dismisses.
 */
package com.dratevik.online.widget.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_simple_bottom.view.*

/**
 * 底部通用弹出
 */
class SimpleBottomDialog(content: CharSequence = "") : BaseFullBottomSheetFragment() {

    private var content: CharSequence = content

    override val dialogLayoutRes: Int get() = R.layout.dialog_simple_bottom
    override fun View.init() {
        stvConfirm?.text = getResString(R.string.confirm)
        stvConfirm?.setOnSafeClick {
            onConfirm?.invoke()
            dismiss()
        }
        tvContent?.text = content
    }

    fun setContent(content: CharSequence){
        this.content = content
        // While dialogView is null the text is only stored for init to read later; otherwise init
        // runs again and resets the text and the click listener.
        dialogView?.init()
    }

    var onConfirm: (() -> Unit)? = null
        private set
    // Returns this so the callback can be chained onto construction.
    fun withOnConfirm(onConfirm: () -> Unit): SimpleBottomDialog {
        this.onConfirm = onConfirm
        return this
    }
}
