/*
 * Shows a centered dialog with caller-supplied message and button text, with the width capped by
 * getMaxWidth. The confirm button runs the optional listener and then dismisses, while the close
 * icon only dismisses. All values are read once in onCreate, so later changes to content or
 * confirm do not reach views already on screen.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LiveLoginPopup(
    mContext: Context,
    var content: String?,
    var confirm: String?,
    var listener: (() -> Unit)?
) : CenterPopupView(mContext) {

    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_login
    }

    /**
     * The width is capped at 0.8 × XPopupUtils.getAppWidth(context). For example, 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        this.findViewById<TextView?>(R.id.tvContent)?.text = content
        this.findViewById<SuperTextView?>(R.id.stvConfirm)?.text = confirm
        this.findViewById<SuperTextView?>(R.id.stvConfirm)
            ?.setOnSafeClick {
                // The listener runs before dismiss, so it executes while the popup is still
                // showing. A null listener just closes the dialog.
                listener?.invoke()
                dismiss()
            }
        this.findViewById<ImageView?>(R.id.ivClose)?.setOnSafeClick {
            dismiss()
        }
    }
}
