/*
 * Shows a centered success popup after a renewal, filled once in onCreate from bean.info. The
 * content line joins localized strings with renewalDays and remindDays. The expiry line colors
 * only the formatted expiration time. The single button dismisses the popup and then calls the
 * optional callBack.
 */
package com.dratevik.online.ui.simulate.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.request.DemoRenewalBean
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RenewedSuccessPopup(
    var mContext: Context,
    var bean: DemoRenewalBean?,
    var callBack: CallBack? = null
) : CenterPopupView(mContext) {

    /**
     * A fun interface, so callers can pass a lambda. With the default null callBack, the button
     * only dismisses.
     */
    fun interface CallBack {
        fun confirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_renewed_success
    }

    /**
     * Same 80% cap on app width as PostponePopup, truncated to Int.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToIntOrDefault()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)?.text =
            ResourcesUtils.getLocalizedString(R.string.renewed_success)
        // When bean or info is null, string concatenation inserts the text "null" for renewalDays
        // and remindDays instead of failing.
        findViewById<TextView>(R.id.tvContent)?.text =
            ResourcesUtils.getLocalizedString(R.string.you_renewed_success) + bean?.info?.renewalDays +
                    ResourcesUtils.getLocalizedString(R.string.day) + ',' + ResourcesUtils.getLocalizedString(R.string.remind_days_start) +
                    bean?.info?.remindDays + ResourcesUtils.getLocalizedString(R.string.remind_days_end)
        val time = ResourcesUtils.getLocalizedString(R.string.expire_date) + ':' + TimeUtils.formatSlashMinute(bean?.info?.expirationTime.toLongOrDefault())
        val spannableString = SpannableString(time)
        val colorSpan = ForegroundColorSpan(getViewColor(R.color.color_article_select_text))
        // The +1 skips the single ':' appended after the label in time. For example, a
        // 10-character label and a 16-character formatted time give start 11 and end 27, the full
        // length, so only the time is colored.
        val startIndex = ResourcesUtils.getLocalizedString(R.string.expire_date).length + 1
        // The time is formatted again here. If the string built above changes its separator or
        // format call, this index no longer lines up with it.
        val endIndex = ResourcesUtils.getLocalizedString(R.string.expire_date).length + 1 + TimeUtils.formatSlashMinute(bean?.info?.expirationTime.toLongOrDefault()).length
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvTime)?.text = spannableString
        findViewById<SuperTextView>(R.id.stvConfirm)?.text =
            "${ResourcesUtils.getLocalizedString(R.string.i_know)}"
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnClickListener {
            onConfirmClick(it)
        }
    }

    /**
     * 关闭弹窗并确认
     */
    private fun onConfirmClick(ignore: Any) {
        // dismiss() runs before the callback here, the reverse of the order in PostponePopup.
        dismiss()
        callBack?.confirm()
    }

}
