/*
 * Shared trading checks. showErrorMessage turns a raw message into a toast through
 * UserHelper.beanField and returns whether anything was shown. The validate methods compare
 * take-profit and stop-loss values against limits for one trade side. On the first breach they
 * show a popup and return true. The string variant only parses its inputs and delegates to the
 * numeric one.
 */
package com.dratevik.online.utils

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.SinglePopup
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lxj.xpopup.XPopup

/**
 *
 *  @description : 交易共享方法统一管理
 */
object TradeHelper {

    /**
     * 错误信息 Toast 显示
     */
    @JvmStatic
    fun showErrorMessage(message: String?): Boolean {
        if (message.isNullOrEmpty()) return false

        val error = UserHelper.beanField(message)
        // False when the message is null or empty, or when beanField extracts nothing from it; no
        // toast is shown in either case.
        if (error.isNullOrEmpty()) return false

        ToastUtil.showNonEmptyToastWith(error)
        return true
    }

    /**
     * 止盈止损限制检测
     */
    @JvmStatic
    fun validateSltpValues(
        type: Int,
        activity: BaseActivity?,
        tp: Double,
        tpLimit: Double,
        sl: Double,
        slLimit: Double,
        isFull: Boolean
    ): Boolean {
        // Only type 0 (buy long) and type 1 (sell short) are checked. Any other type gets empty
        // tips, skips both branches and returns false.
        val slTip = when (type) {
            0 -> getResString(R.string.set_max_sl)
            1 -> getResString(R.string.set_min_sl)
            else -> ""
        }
        val tpTip = when (type) {
            0 -> getResString(R.string.set_min_tp)
            1 -> getResString(R.string.set_max_tp)
            else -> ""
        }
        when (type) {
            // 买多
            0 -> {
                // A value of 0.0 means the field is not set and is never checked. For a buy,
                // take-profit may not be below tpLimit: tp 1.2050 with tpLimit 1.206 fails, and
                // the tip text is shown followed by "1.206".
                if (tp != 0.0 && tp < tpLimit) {
                    showPopup(activity, tpTip + tpLimit, isFull)
                    return true
                }
                // Take-profit is checked first, so when both values break their limits only the
                // take-profit popup appears.
                if (sl != 0.0 && sl > slLimit) {
                    showPopup(activity, slTip + slLimit, isFull)
                    return true
                }
            }
            // 卖空
            1 -> {
                // A sell mirrors the buy rule: take-profit may not be above its limit, and
                // stop-loss may not be below its limit.
                if (tp != 0.0 && tp > tpLimit) {
                    showPopup(activity, tpTip + tpLimit, isFull)
                    return true
                }
                if (sl != 0.0 && sl < slLimit) {
                    showPopup(activity, slTip + slLimit, isFull)
                    return true
                }
            }
        }
        return false
    }

    /**
     * 止盈止损限制检测
     */
    @JvmStatic
    fun validateSltpStrings(
        type: Int,
        activity: BaseActivity?,
        tpString: String?,
        tpLimitString: String?,
        slString: String?,
        slLimitString: String?,
        isFull: Boolean
    ): Boolean {
        val tp = tpString.parseDoubleOrDefault()
        val sl = slString.parseDoubleOrDefault()
        val tpLimit = tpLimitString.parseDoubleOrDefault()
        val slLimit = slLimitString.parseDoubleOrDefault()
        return validateSltpValues(type, activity, tp, tpLimit, sl, slLimit, isFull)
    }


    /**
     * 限制提醒弹窗
     */
    fun showPopup(activity: BaseActivity?, text: String, isFull: Boolean) {
        activity?.run {
            // A null activity shows nothing, but the validate methods still return true. A
            // finishing or destroyed activity is skipped so no dialog is attached to it.
            if (isFinishing || isDestroyed) return
            XPopup.Builder(this)
                .asCustom(SinglePopup(this, text).setFullHeight(isFull))
                .show()
        }
    }
}
