/*
 * Shows a centered prompt about limited content. Its confirm button opens a web URL taken from a
 * string resource and then dismisses, and cancel only dismisses. isContentLimited narrows the
 * popup and hides the image together, in the same way as the compact mode of the first-open popup.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class TaskCenterRealPopup(var mContext: Context, private var isContentLimited: Boolean) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.popup_task_center_real

    /**
     * Same sizing as the first-open popup: 40% of XPopupUtils.getAppWidth(context) when limited, otherwise
     * 80%.
     */
    override fun getMaxWidth(): Int {
        return if (isContentLimited) {
            (XPopupUtils.getAppWidth(context) * 0.40f).intOrZero()
        } else {
            (XPopupUtils.getAppWidth(context) * 0.80f).intOrZero()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // When limited, the image is hidden to match the 40% width chosen in getMaxWidth.
        findViewById<ImageView>(R.id.ivImg)?.visibility = if (isContentLimited) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.task_center_real_content_limit)
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.task_center_activation_now)
        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.later)

        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            // The target URL comes from a string resource, so it follows the resource set in use.
            // Dismiss runs after the jump has started.
            InternalJumpHelper.jumpToWebUrl(mContext, getResString(R.string.task_center_real_url_bd), "")
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            dismiss()
        }
    }
}
