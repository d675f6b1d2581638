/*
 * Shows a centered popup with an icon, a title, body text, a confirm button and an optional cancel
 * button. onCreate fills the views from the constructor values and attaches the click handlers.
 * Whether the cancel button appears depends only on whether the cancel text is null or empty. Only
 * the width is bounded relative to the window.
 */
package com.dratevik.online.ui.certification.dialog

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PerfectInformationPopup(
    var mContext: Context,
    private var iconRes: Int?,
    var title: String?,
    var content: String?,
    var confirm: String?,
    var cancel: String?,
    var callBack: CallBack?
) : CenterPopupView(mContext) {
    override fun onCreate() {
        super.onCreate()
        findViewByIdCached(this, R.id.stvTitle, SuperTextView::class.java)?.apply {
            // The drawable and the title text share the stvTitle view.
            setDrawable(this@PerfectInformationPopup.getViewDrawable(iconRes.intOrZero))
        }
        findViewByIdCached(this, R.id.stvTitle, SuperTextView::class.java)?.text = title
        findViewByIdCached(this, R.id.tvContent, TextView::class.java)?.text = content
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java)?.text =
            confirm

        // Here dismiss() runs before the callback, the reverse of the bank card popups, so confirm() and
        // cancel() run after dismiss() returns.
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java)
            ?.setOnSafeClick {
                dismiss()
                callBack?.confirm()
            }

        // For example, cancel = null or "" hides tvCancel and attaches no handler, while "Later"
        // shows the button with that text. A single space is not empty, so it shows a
        // blank-looking button.
        if (cancel.isNullOrEmpty()) {
            findViewByIdCached(this, R.id.tvCancel, TextView::class.java)?.setGone()
        } else {
            // show() is called so that the view is visible whatever its layout default is.
            findViewByIdCached(this, R.id.tvCancel, TextView::class.java)?.show()
            findViewByIdCached(this, R.id.tvCancel, TextView::class.java)?.text = cancel

            findViewByIdCached(this, R.id.tvCancel, TextView::class.java)
                ?.setOnSafeClick {
                    dismiss()
                    callBack?.cancel()
                }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_perfect_information

    /**
     * Only the width is capped, at 80% of XPopupUtils.getAppWidth(context). toInt() truncates, so 1079 * 0.8 = 863.2
     * gives 863.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8F).toInt()

    /**
     * cancel() can only be called when a non-empty cancel text was given.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
    }

}
