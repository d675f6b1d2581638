/*
 * Holds one deposit channel entry read from JSON by its Gson field names, and turns its promotion
 * fields into label text. preferentialType picks which set of fields is shown: 1 uses the discount
 * fields and 2 uses the addMoney bonus fields. Within each set, the matching type field picks a
 * fixed amount, a range string or a percentage. currencyBig exposes the currency string as a
 * positive number or null.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.extra.getFormattedString
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.toBigDecimalOrDefault
import java.math.BigDecimal

//没有订单 充币
data class ItemCoinNoOrderBean(
    @SerializedName("code") var code: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("digits") var digits: Int? = null,
    @SerializedName("payId") var payId: Int? = null,
    @SerializedName("payImgUrl") var payImgUrl: String? = null,
    @SerializedName("rechargeMin") var rechargeMin: Double? = null,
    @SerializedName("recommend") var recommend: Int? = null,
    @SerializedName("requestUrl") var requestUrl: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("verified") var verified: Int? = null,
    @SerializedName("bankCode") var bankCode: String? = null,
    @SerializedName("freeAllowances") var freeAllowances: BigDecimal? = null,
    @SerializedName("maxWithdraw") var maxWithdraw: BigDecimal? = null,
    @SerializedName("minWithdraw") var minWithdraw: BigDecimal? = null,
    //1 优惠标签 2 赠送标签
    @SerializedName("preferentialType") var preferentialType: Int? = null,
    //0 固定金额 1 金额范围 2 百分比
    @SerializedName("addMoneyType") var addMoneyType: Int? = null,
    //存款优惠
    @SerializedName("addMoneyRange") var addMoneyRange: String? = null,
    @SerializedName("addMoney") var addMoney: BigDecimal? = null,

    //0 固定金额 1 金额范围 2 百分比
    @SerializedName("discountType") var discountType: Int? = null,
    //存款优惠
    @SerializedName("discountRange") var discountRange: String? = null,
    @SerializedName("discount") var discount: BigDecimal? = null,
) : ErrorBean() {

    //按 addMoneyType 生成赠送金额文字
    private fun getBonusText(): String {
        // A type other than 0, 1 or 2, including null, leaves the text empty.
        var textAmount = ""
        when (addMoneyType) {
            0 -> textAmount =
                "$ ${addMoney.orZero().toPlainString().trim()} "
            1 -> textAmount = "$0~$" + addMoneyRange + " "
            // The amount is stored as a fraction, so 0.15 moves two places to give "15% ".
            2 -> textAmount =
                "${addMoney.orZero().movePointRight(2).toPlainString().trim()}% "
        }
        return textAmount
    }

    //按 discountType 生成优惠金额文字
    private fun getDiscountText(): String {
        var textAmount = ""
        when (discountType) {
            0 -> textAmount =
                "$ ${discount.orZero().toPlainString().trim()} "
            // The range string is inserted as it is, so "500" gives "$0~$500 ".
            1 -> textAmount = "$0~$" + discountRange + " "
            2 -> textAmount =
                "${discount.orZero().movePointRight(2).toPlainString().trim()} %"
        }
        return textAmount
    }

    /**
     * Parses currency and treats zero or negative values as absent, so "0" yields null.
     */
    val currencyBig: BigDecimal? get() {
        val value = currency?.toBigDecimalOrDefault() ?: return null
        return if (value <= BigDecimal.ZERO) null else value
    }

    //获取优惠标签文字
    val discountTagText: String get() {
        return when (preferentialType) {
            // Wraps the value text in a localized tag string; any other preferentialType gives an
            // empty tag.
            1 -> getFormattedString(R.string.recharge_coin_discount_tag, getDiscountText())
            2 -> getFormattedString(R.string.recharge_coin_bonus_tag, getBonusText())
            else -> ""
        }
    }

    //获取优惠标签值文字
    fun getDiscountTagValueText(): String {
        // Makes the same choice as discountTagText but returns only the value, without the tag
        // wording.
        return when (preferentialType) {
            1 -> getDiscountText()
            2 -> getBonusText()
            else -> ""
        }
    }

    /**
     * False whenever preferentialType is neither 1 nor 2, since the tag text is then empty.
     */
    val hasDiscount: Boolean
        get() = discountTagText.isNotEmpty()
}
