/*
 * Shows a centered confirmation dialog that summarizes the certificate data about to be submitted:
 * a card background image, labeled name, ID card, bank card and card number lines, and two
 * numbered limit notes. Every label, both limit notes and both button texts come from the _91
 * string resources when countryCode is "+91" and from the plain ones otherwise. Only the
 * six-argument constructor fills the fields. With the one-argument constructor they all stay null,
 * so onCreate loads no image, fills no info line and the confirm button notifies nobody.
 */
package com.dratevik.online.ui.certification.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.GlideBackgroundHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.popup_certificate_submit.*

/**
 * @描述 要提交的证件的弹窗
 */


class CertificateSubmitPopup : CenterPopupView {
    private var bankCard: String? = null

    /**
     * 国家：+91:印度
     */
    private var countryCode: String? = null
    private var bgImage: String? = null
    private var userInfo: java.util.HashMap<String, String>? = null
    // Held apart from the View's own context and passed to GlideBackgroundHelper. It is null when
    // the one-argument constructor is used, but bgImage is then null too, so the load is skipped.
    private var context: Context? = null

    constructor(context: Context) : super(context) {

    }

    constructor(
        context: Context,
        bankCard: String?,
        countryCode: String?,
        bgImage: String?,
        userInfo: java.util.HashMap<String, String>?,
        callBack: CallBack?
    ) : super(context) {
        this.context = context
        this.bankCard = bankCard
        this.countryCode = countryCode
        this.bgImage = bgImage
        this.userInfo = userInfo
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_certificate_submit
    }

    // Declared after the constructors, but Kotlin runs this initializer before a secondary
    // constructor's body, so the value assigned in the six-argument constructor is not reset to
    // null.
    private var callBack: CallBack? = null

    interface CallBack {
        /**
         * 确认提交
         */
        fun onConfirmSubmit()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        //证件背景
        if (!bgImage.isNullOrEmpty()) {
            GlideBackgroundHelper.loadBackground(context, bgImage, iv_card_bg)
        }
        //个人信息
        userInfo?.let {
            val name = it["name"]
            val idCard = it["idCard"]
            // This local shadows the bankCard field. The tv_bankcard line below reads the field
            // through this@CertificateSubmitPopup, while tv_bankcard_num uses this map entry. Each
            // line is set only when its own value is non-empty, and none is set when userInfo is
            // null.
            val bankCard = it["bankCard"]
            if (!name.isNullOrEmpty()) {
                tv_name?.text = StringBuilder()
                    .append(if (countryCode == "+91") getResString(R.string.name_91) else getResString(R.string.name))
                    .append(": ")
                    .append(name)
                    .toString()
            }
            if (!idCard.isNullOrEmpty()) {
                tv_id_card?.text = StringBuilder()
                    .append(if (countryCode == "+91") getResString(R.string.id_card_91) else getResString(R.string.id_card))
                    .append(": ")
                    .append(idCard)
                    .toString()
            }
            if (!this@CertificateSubmitPopup.bankCard.isNullOrEmpty()) {
                tv_bankcard?.text = StringBuilder()
                    .append(if (countryCode == "+91") getResString(R.string.bankcard_91) else getResString(R.string.bankcard))
                    .append(": ")
                    .append(this@CertificateSubmitPopup.bankCard)
                    .toString()
            }
            if (!bankCard.isNullOrEmpty()) {
                tv_bankcard_num?.text = StringBuilder()
                    .append(if (countryCode == "+91") getResString(R.string.bankcard_num_91) else getResString(R.string.bankcard_num))
                    .append(": ")
                    .append(bankCard)
                    .toString()
            }
        }
        /**
         * 印度
         */
        if (countryCode == "+91") {
            val certificateLimit1 = getResString(R.string.certificate_limit1_91)
            val certificateLimit2 = getResString(R.string.certificate_limit2_91)
            // Builds two numbered lines. For example, limits "A" and "B" give "* 1.A", then a
            // newline and "   2.B", with the second line indented to sit under the first.
            tv_limit?.text = "* 1.${certificateLimit1}" +
                    "\n   2.${certificateLimit2}"
            tv_back_change?.text = getResString(R.string.back_change_91)
            stv_confirm_submit?.text = getResString(R.string.confirm_submit_91)
        } else {
            val certificateLimit1 = getResString(R.string.certificate_limit1)
            val certificateLimit2 = getResString(R.string.certificate_limit2)
            tv_limit?.text = "* 1.${certificateLimit1}" +
                    "\n   2.${certificateLimit2}"
            tv_back_change?.text = getResString(R.string.back_change)
            stv_confirm_submit?.text = getResString(R.string.confirm_submit)
        }
        tv_back_change?.setOnSafeClick { dismiss() }
        // The callback fires before dismiss(). The back button only calls dismiss().
        stv_confirm_submit?.setOnSafeClick {
            callBack?.onConfirmSubmit()
            dismiss()
        }
    }
}
