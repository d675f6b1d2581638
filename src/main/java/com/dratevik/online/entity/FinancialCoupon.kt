/*
 * Data model for one financing coupon: all fields are nullable with null defaults, so a response
 * missing any key still builds. Read-only computed properties turn progress and progressStatus
 * into localized texts, a drawable and a color for display.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.libthirdparty.text.I18nString
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties to the Parcel; the computed getters below are
 * worked out again on each read.
 */
@Parcelize
data class FinancialCoupon(
    /**
     * 进度当前金额
     */
    val cash: String? = null,

    val enabled: Int? = null,

    /**
     * 年化收益
     */
    val financingAnnualizedIncome: String? = null,

    /**
     * 时间限制（天）
     */
    val financingTime: Int? = null,

    val id: Long? = null,

    /**
     * 当日预计收益金额
     */
    val income: String? = null,

    val name: String? = null,

    val progress: String? = null,

    /**
     * 进度状态
     */
    val progressStatus: Int? = null,

    /**
     * 进度目标金额
     */
    val progressTarget: String? = null,

    /**
     * 进度时间（天）
     */
    val progressTime: Int? = null,

    /**
     * 抵扣券id
     */
    @SerializedName("redenvelopeId")
    val couponId: Long? = null,

    /**
     * 累计赚取
     */
    val totalIncome: String? = null,

    /**
     * 优惠券类型：1-新用户优惠券 2-老用户优惠券
     */
    val couponType: Int? = null
) : Parcelable {
    val rapidProfitTaskText: String
        get() {
            // Both strings go through the same parse helper; when progress reaches or passes the
            // target (e.g. "50" against "50") the text is trade_now, otherwise receive.
            return if (progress.parseDoubleOrDefault() >= progressTarget.parseDoubleOrDefault()) I18nString.string(R.string.trade_now) else I18nString.string(R.string.receive)
        }
    val rapidProfitDetailBottomText: String
        get() {
            // Status 0 gives the stop text and 1 the living text; null or any other value gives an
            // empty string.
            return when (progressStatus) {
                0 -> I18nString.string(R.string.rapid_profit_detail_bottom_stop)
                1 -> I18nString.string(R.string.rapid_profit_detail_bottom_living)
                else -> ""
            }
        }

    val rapidProfitDetailProgressDrawable: Int
        get() {
            // Only status 1 gets the active progress shape; 0, null and every other value get the
            // paused shape.
            return if (progressStatus == 1) {
                R.drawable.shape_wallet_financial_task_progress
            } else {
                R.drawable.shape_wallet_financial_task_pause_progress
            }
        }

    val rapidProfitDetailButtonText: String
        get() {
            // Null and any status other than 0 or 1 fall through to the withdrawing-profits text.
            return when (progressStatus) {
                0 -> I18nString.string(R.string.to_transfer)

                1 -> I18nString.string(R.string.receive_after_time_met)
                else -> I18nString.string(R.string.withdrawing_profits)
            }
        }

    val rapidProfitDetailButtonColor: Int
        get() {
            // Status 1 gets the Un blue variant; all other values, null included, get the primary
            // blue.
            return if (progressStatus == 1) R.color.colorPrimaryBlueUn else R.color.colorPrimaryBlue
        }
}
