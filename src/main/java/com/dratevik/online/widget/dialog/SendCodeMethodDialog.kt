/*
 * Declares a dialog for choosing how a verification code is sent, with small function-object
 * classes for its label and clicks. CountryPhoneText writes "countryCode phone" into a TextView
 * and ChatClick opens chat. The two send handlers read the dialog's countryCode and phone, ask
 * GetCodeHelper to send by phone or by WhatsApp, and then dismiss the dialog.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.GetCodeHelper

/**
 * Dialog to select the way to send verification code.
 */
class SendCodeMethodDialog protected constructor(context: Context) : BaseDialog(context, 0) {
    private var phone:String? = null
    private var countryCode:String? = null

    override val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override val width: Int = 300

    override val layoutId = R.layout.dialog_send_code

    private class CountryPhoneText(
        private val countryCode:String?,
        private val phone:String?
    ):(TextView)->Unit{
        override fun invoke(it: TextView) {
            // A null part is rendered by the string template as the text "null".
            it.text = "${countryCode} ${phone}"
        }
    }

    private class ChatClick(private val anchor:View):(View)->Unit{
        override fun invoke(view: View) {
            // Uses the anchor view's context rather than the clicked view's.
            ChatHelper.startChat(anchor.context)
        }

    }

    private class SendPhoneClick(
        private val helper:GetCodeHelper,
        private val dialog:SendCodeMethodDialog
    ):(View)->Unit{
        override fun invoke(view: View) {
            helper.sendPhoneCode(dialog.countryCode,dialog.phone)
            dialog.dismiss()
        }

    }

    private class SendWhatsAppClick(
        private val helper:GetCodeHelper,
        private val dialog:SendCodeMethodDialog
    ):(View)->Unit{
        override fun invoke(view: View) {
            helper.sendWhatsAppCode(dialog.countryCode,dialog.phone)
            dialog.dismiss()
        }

    }
}
