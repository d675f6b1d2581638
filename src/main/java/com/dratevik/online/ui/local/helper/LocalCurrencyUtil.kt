/*
 * Converts amounts into the selected local currency and formats them with its unit. The currency
 * comes from the cache first and from the user's profile second. Both format methods multiply by
 * the rate, round to the currency's digits and group thousands; they differ only in where the unit
 * goes.
 */
package com.dratevik.online.ui.local.helper

import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseDoubleOrDefault
import java.math.BigDecimal

object LocalCurrencyUtil {

    @JvmStatic
    fun formatMoney(money: String, showApproximatelySymbol: Boolean): String {
        val currency = getCurrentCurrency()
        // A missing rate falls back to 1.0 and missing digits to 2, so "10" at rate 7.2 with 2
        // digits becomes 72.00 before grouping.
        val amount = money.parseDoubleOrDefault() * currency.currency.orElse(1.0)
        // round half up (mode 4) to the currency's digits, then format with the same digits
        val formatted = StringUtils.getThousands(
            BigDecimalUtil.round(amount, currency.digits.orElse(2), BigDecimal.ROUND_HALF_UP),
            currency.digits.orElse(2)
        )
        return buildString {
            if (showApproximatelySymbol) {
                append("≈")
            }
            append(formatted)
            append(" ")
            append(getCurrentUnit())
        }
    }

    @JvmStatic
    fun formatMoneyUnitFirst(money: String, showApproximatelySymbol: Boolean): String {
        val currency = getCurrentCurrency()
        val amount = money.parseDoubleOrDefault() * currency.currency.orElse(1.0)
        val formatted = StringUtils.getThousands(
            BigDecimalUtil.round(amount, currency.digits.orElse(2), BigDecimal.ROUND_HALF_UP),
            currency.digits.orElse(2)
        )
        return buildString {
            if (showApproximatelySymbol) {
                append("≈")
            }
            // The leading space is written even when no approximate symbol is shown.
            append(" ")
            append(getCurrentUnit())
            append(" ")
            append(formatted)
        }
    }

    @JvmStatic
    fun getCurrentCurrency(): LocalCurrencyItemEntity {
        val cached = CacheData.instance.localCurrency.get()
        val user = UserHelper.getUser()
        // A cached entity wins even if some of its fields are null. With no user as well, every
        // field is null and the formatters use their defaults.
        return cached ?: LocalCurrencyItemEntity(
            user?.exchangeRate?.toDoubleOrNull(),
            user?.digits,
            name = user?.exchangeRateName,
            unit = user?.unit
        )
    }

    @JvmStatic
    fun getCurrentUnit(): String? {
        // Unlike getCurrentCurrency, this falls back to the user's unit when the cached entity's
        // unit is null.
        return CacheData.instance.localCurrency.get()?.unit ?: UserHelper.getUser()?.unit
    }

}
