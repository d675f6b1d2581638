/*
 * Shows a bottom sheet that displays the given country code and phone number and lets the user
 * choose how a verification code is delivered. Tapping the WhatsApp row calls
 * GetCodeHelper.sendWhatsAppCode, tapping the SMS row calls sendPhoneCode, and each then closes
 * the sheet. The close icon dismisses the sheet without sending anything.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupSendPhoneVerificationMBottomBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.GetCodeHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BottomPopupView

class SendPhoneVerificationPopup(
    var mContext: Context,
    var helper: GetCodeHelper,
    var countryCode: String?,
    var phone: String?
) : BottomPopupView(mContext) {
    /**
     * Binds to popupImplView on first access, and that first access happens in onCreate.
     */
    private val binding by lazy { PopupSendPhoneVerificationMBottomBinding.bind(popupImplView) }

    /**
     * 返回自定义弹窗的布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_phone_verification_m_bottom
    }

    /**
     * 创建时调用
     */
    override fun onCreate() {
        super.onCreate()

        binding.tvWhatsAppName.text = getResString(R.string.dialog_sms_send_whats_app)
        binding.tvSMSName.text = getResString(R.string.dialog_sms_send_sms)
        binding.tvTitle.text = getResString(R.string.dialog_sms_send_title)

        // String templates render a null countryCode or phone as the text "null", so both rows
        // then show it.
        binding.tvWhatsAppMobile.text = "$countryCode $phone"
        binding.tvSMSMobile.text = "$countryCode $phone"

        binding.clWhatsApp.setOnSafeClick {
            // The send request is issued before dismiss, so the helper receives the number even
            // though the sheet is closing.
            helper.sendWhatsAppCode(countryCode, phone)
            dismiss()
        }
        binding.clSMS.setOnSafeClick {
            helper.sendPhoneCode(countryCode, phone)
            dismiss()
        }

        binding.ivClose?.setOnSafeClick {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
