/*
 * Shows a centered dialog with a message and one confirm button whose width is capped to a share
 * of the app width. Pressing confirm runs the optional listener first and then dismisses the
 * dialog.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class QuizWinnerFailPopup(
    var mContext: Context,
    var content: String,
    var confirm: String,
    var listener: (() -> Unit)? = null,
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.popup_quiz_winner_fail
    override fun getMaxWidth(): Int {
        // Width is capped at 80% of XPopupUtils.getAppWidth(context). For example, 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java)?.text = content
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java)?.text = confirm
        // setOnSafeClick wraps the handler, and the listener runs before dismiss, so the callback
        // still fires while the popup is showing.
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java)?.setOnSafeClick {
            listener?.invoke()
            dismiss()
        }
    }
}
