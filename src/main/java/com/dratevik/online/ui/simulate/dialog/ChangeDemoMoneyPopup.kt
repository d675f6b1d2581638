/*
 * Centered popup that asks for a new demo balance. onCreate sets the localized texts and builds
 * the valid-range hint with the min-max part in green. On confirm, the typed amount is checked
 * against min, max and the current account margin; only a passing amount goes to callBack.confirm,
 * and the popup then closes. The horizontal flag chooses the maximum width and height.
 */
package com.dratevik.online.ui.simulate.dialog

import android.content.Context
import com.dratevik.online.utils.showNonEmptyToast
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_change_demo_money.*

class ChangeDemoMoneyPopup(var mContext: Context, var min: String?, var max: String?, private var horizontal: Boolean, var callBack: CallBack?) :
    CenterPopupView(mContext) {

    /**
     * 点击确定回调
     */
    interface CallBack {
        fun confirm(amount: String?)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_demo_money
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle?.text = ResourcesUtils.getLocalizedString(R.string.change_demo_money)
        etMoney?.hint = ResourcesUtils.getLocalizedString(R.string.enter_demo_money)

        // Text is the valid_money label followed by "min-max"; the span below colours only the
        // range.
        val content = SpannableString(ResourcesUtils.getLocalizedString(R.string.valid_money) + min + "-" + max)
        val style = ForegroundColorSpan(getViewColor(R.color.marquee_green_color))
        val start = ResourcesUtils.getLocalizedString(R.string.valid_money).length
        // The span starts right after the label and covers min, the '-' and max; for example, with
        // a label of length 6, min "100" and max "5000", start is 6 and end is 6+3+1+4=14.
        val end = ResourcesUtils.getLocalizedString(R.string.valid_money).length + (min?.length ?: 0) + 1 + (max?.length ?: 0)
        content.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMoney?.text = content

        stvCancel?.text = ResourcesUtils.getLocalizedString(R.string.cancel)
        stvConfirm?.text = ResourcesUtils.getLocalizedString(R.string.confirm)

        stvCancel?.setOnClickListener { onCancelClick(it) }
        stvConfirm?.setOnClickListener { onConfirmClick(it) }
    }

    override fun getMaxHeight(): Int {
        if (horizontal) {
            // In landscape the height is capped at 80% of the screen height, e.g. 1080 gives 864.
            return (XPopupUtils.getScreenHeight(context) * 0.8f).intOrZero()
        }
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        if (horizontal) {
            // Width is 40% of the app width in landscape and 80% otherwise, e.g. an app width of
            // 2000 gives 800 or 1600.
            return (XPopupUtils.getAppWidth(context) * 0.4f).intOrZero()
        }
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    /**
     * 点击取消按钮
     */
    private fun onCancelClick(view: View) {
        this.dismiss()
    }


    /**
     * 点击确定按钮
     */
    private fun onConfirmClick(view: View) {
        // If the field has no text, the let block is skipped and nothing happens.
        etMoney?.text?.toString()?.trim()?.let {
            // Rejects empty input, exactly "0.0", a leading '.', and values outside min..max; with
            // min "100" and max "5000", both "50" and "6000" show the toast.
            if (it == "" || it == "0.0" || it.startsWith(".") || it.parseDoubleOrDefault() > max.parseDoubleOrDefault() || it.parseDoubleOrDefault() < min.parseDoubleOrDefault()) {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_valid_amount))
                return
            }
            // A separate check: an amount below the current account's margin is refused, e.g. 200
            // when the margin is 300.
            if (it.parseDoubleOrDefault() < AccountManager.getCurrentAccount().margin) {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_demo_margin))
                return
            }
            // The trimmed string is passed on, not the parsed number.
            this.callBack?.confirm(it)
            this.dismiss()
        }
    }

}
