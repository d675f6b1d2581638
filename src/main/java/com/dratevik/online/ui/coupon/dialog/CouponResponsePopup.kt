/*
 * Shows a centred XPopup dialog with an image, an optional title and content, a confirm button and
 * an optional cancel button. getImplLayoutId supplies the layout, onCreate fills and wires its
 * views from the constructor values, and getMaxWidth caps the dialog width.
 */
package com.dratevik.online.ui.coupon.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * image is a drawable resource id loaded through mContext. Every view lookup uses ?., so a layout
 * lacking an id skips that step instead of throwing.
 */
@SuppressLint("ViewConstructor")
class CouponResponsePopup(
    var mContext: Context,
    var image: Int,
    var title: String,
    var content: String? = null,
    var confirm: String,
    var cancel: String? = null,
    var onCancel: (() -> Unit)? = null,
    var onConfirm: (() -> Unit)? = null
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coupon_response
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivCoupon)?.setImageDrawable(ResourcesUtils.getContextDrawable(mContext, image))
        findViewById<TextView>(R.id.tvCouponTitle)?.text = title
        // Empty or null content hides the text view, yet the text is still assigned below, where a
        // null gives empty text.
        if (content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCouponContent)?.setGone()
        } else {
            findViewById<TextView>(R.id.tvCouponContent)?.show()
        }
        // An empty title hides its view, although the text was already assigned above.
        if (title.isEmpty()) {
            findViewById<TextView>(R.id.tvCouponTitle)?.setGone()
        } else {
            findViewById<TextView>(R.id.tvCouponTitle)?.show()
        }
        findViewById<TextView>(R.id.tvCouponContent)?.text = content
        findViewById<SuperTextView>(R.id.stvCouponConfirm)?.text = confirm
        // The confirm button is always shown. dismiss() runs before onConfirm.
        findViewById<SuperTextView>(R.id.stvCouponConfirm)?.setOnSafeClick {
            dismiss()
            onConfirm?.invoke()
        }
        // Without cancel text, the button stays hidden and no click handler is attached, so
        // onCancel can never run.
        if (cancel.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCouponCancel)?.setGone()
        } else {
            findViewById<TextView>(R.id.tvCouponCancel)?.show()
            findViewById<TextView>(R.id.tvCouponCancel)?.text = cancel
            findViewById<TextView>(R.id.tvCouponCancel)?.setOnSafeClick {
                dismiss()
                onCancel?.invoke()
            }
        }
    }

    override fun getMaxWidth(): Int {
        // 0.8 times XPopupUtils.getAppWidth(context), truncated by toInt(). For example, 1079 gives 863.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

}
