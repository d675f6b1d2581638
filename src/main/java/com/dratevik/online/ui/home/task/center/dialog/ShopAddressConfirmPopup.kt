/*
 * Shows a centred popup that asks the user to confirm a shipping address. onCreate fills in a
 * title and four label and value pairs (country, address, post code and number) from the request
 * bean, then wires up the two buttons. The country and number text come from the bean's own
 * getConfirmPopupShowCountry and getConfirmPopupShowMobile. Confirm dismisses the popup and then
 * runs the optional onConfirm; cancel only dismisses it.
 */
package com.dratevik.online.ui.home.task.center.dialog

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.ShopAddressRequestBean
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView

class ShopAddressConfirmPopup(var mContext: Context, private var addressRequest: ShopAddressRequestBean?, private var onConfirm: (() -> Unit)?): CenterPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.popup_shop_address_confirm

    /**
     * Views are looked up here, after the popup has inflated getImplLayoutId; each lookup is
     * null-checked, so a missing view is skipped rather than failing.
     */
    override fun onCreate() {
        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.shop_address_confirm_title)
        // Each label gets a trailing colon, so a string "Country" is shown as "Country:".
        findViewById<TextView>(R.id.tvCountryTitle)?.text = getResString(R.string.shop_address_confirm_country)+":"
        // A null request or a null field leaves the value empty instead of showing the word null.
        findViewById<TextView>(R.id.tvCountryValue)?.text = addressRequest?.getConfirmPopupShowCountry() ?:""
        findViewById<TextView>(R.id.tvAddressTitle)?.text = getResString(R.string.shop_address_confirm_address)+":"
        findViewById<TextView>(R.id.tvAddressValue)?.text = addressRequest?.detail?:""
        findViewById<TextView>(R.id.tvPostCodeTitle)?.text = getResString(R.string.shop_address_confirm_post_code)+":"
        findViewById<TextView>(R.id.tvPostCodeValue)?.text = addressRequest?.postCode ?: ""
        findViewById<TextView>(R.id.tvNumberTitle)?.text = getResString(R.string.shop_address_confirm_number)+":"
        findViewById<TextView>(R.id.tvNumberValue)?.text = addressRequest?.getConfirmPopupShowMobile() ?: ""
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.confirm)
        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.shop_address_confirm_cancel)

        // dismiss runs before the callback; if onConfirm is null, confirm only closes the popup,
        // just like cancel.
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            dismiss()
            onConfirm?.invoke()
        }

        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            dismiss()
        }
    }
}
