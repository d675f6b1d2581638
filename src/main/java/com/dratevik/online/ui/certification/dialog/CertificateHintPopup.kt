/*
 * Shows a centered hint dialog built from optional texts. The title, content, remark and cancel
 * views are each hidden when their text is null or empty and shown with it otherwise, while the
 * confirm button always shows. Both buttons dismiss first and then notify callBack.
 */
package com.dratevik.online.ui.certification.dialog

import android.content.Context
import android.text.SpannableString
import com.dratevik.online.R
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_certificate_hint.*

/**
 * @Description 认证提示弹窗
 */


class CertificateHintPopup(
    var mContext: Context,
    var title: String?,
    var content: SpannableString?,
    private var remark: String?,
    var confirm: String,
    var cancel: String?,
    var callBack: CallBack?,
) : CenterPopupView(mContext) {

    // Caps the width at 80% of XPopupUtils.getAppWidth(context). For example, 1080 becomes 864.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_certificate_hint
    }

    // cancel() can fire only when a non-empty cancel text has made the cancel view visible.
    interface CallBack {
        fun confirm()
        fun cancel()
    }

    override fun onCreate() {
        super.onCreate()

        if (title.isNullOrEmpty()) {
            tvTitle?.let { it.setGone() }
        } else {
            tvTitle?.let { it.show() }
            tvTitle?.text = title
        }

        // content is a mutable property, so Kotlin cannot smart-cast it after the null check and
        // the !! is needed. The SpannableString's spans carry over into tvContent.
        if (content == null || content!!.isEmpty()) {
            tvContent?.let { it.setGone() }
        } else {
            tvContent?.let { it.show() }
            tvContent?.text = content
        }

        if (remark.isNullOrEmpty()) {
            tvRemark?.let { it.setGone() }
        } else {
            tvRemark?.let { it.show() }
            tvRemark?.text = remark
        }

        stvConfirm?.text = confirm
        // dismiss() runs before the callback, and it still runs when callBack is null.
        stvConfirm?.setOnSafeClick {
            dismiss()
            callBack?.confirm()
        }

        // The listener is attached only in this branch, so with no cancel text nothing can call
        // callBack.cancel().
        if (cancel.isNullOrEmpty()) {
            tvCancel?.let { it.setGone() }
        } else {
            tvCancel?.let { it.show() }
            tvCancel?.text = cancel
            tvCancel?.setOnSafeClick {
                dismiss()
                callBack?.cancel()
            }
        }
    }
}
