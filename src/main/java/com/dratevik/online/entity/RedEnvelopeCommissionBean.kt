/*
 * Holds one red-envelope offer mapped by Gson and works out what it takes off a given subtotal.
 * calDiscount must be called before discount or discountPercent is read, because both start at
 * zero and only that method sets them.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.coerceAtLeastThrshold
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.orZero
import java.math.BigDecimal
import java.math.RoundingMode

class RedEnvelopeCommissionBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("redEnvelopeId")
    var redEnvelopeId: String? = null,
    @SerializedName("cash")
    var cash: String? = null,
    @SerializedName("deductionPercentage")
    var deductionPercentage: String? = null,
    @SerializedName("validAt")
    var validAt: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
) : ErrorBean() {
    /**
     * Set by calDiscount: the deducted amount, floored to two decimals.
     */
    var discount : BigDecimal = BigDecimal.ZERO
    /**
     * Set by calDiscount: discount divided by subtotal, at two-decimal scale.
     */
    var discountPercent : BigDecimal = BigDecimal.ZERO

    fun calDiscount(subtotal:String?) {
        // With a percentage, for example subtotal 100 and percentage 0.1, the result is 10; capped
        // by cash 5, it becomes 5.
        var d = if (deductionPercentage != null) {
            bigDecimalOrZero(subtotal).multiply(bigDecimalOrZero(deductionPercentage))
                .min(bigDecimalOrZero(cash))
                .coerceAtLeastThrshold(BigDecimal(0.01.toString()))
        } else{
            // Without a percentage, cash is taken as a fixed amount off.
            bigDecimalOrZero(cash)
        }
        // Capping at the subtotal means a cash of 8 on a subtotal of 6 gives 6.
        d = d.min(bigDecimalOrZero(subtotal))
        // Discount is truncated to two decimals
        discount = d?.setScale(2, BigDecimal.ROUND_FLOOR).orZero()
        // The result keeps the discount's two-decimal scale, e.g. 3.00 / 100 = 0.03. A zero or
        // unparsed subtotal gives a zero percentage.
        val base = bigDecimalOrZero(subtotal)
        // Example: 1.00 / 30 rounds to 0.03.
        discountPercent = if (base.signum() == 0) BigDecimal.ZERO else discount.divide(base, RoundingMode.HALF_EVEN)
    }

    fun getIdToLong(): Long {
        return longOrZero(id)
    }
}
