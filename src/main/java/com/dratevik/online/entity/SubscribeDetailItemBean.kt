/*
 * Turns a numeric type code into a display name, a hint string and an icon, and turns its
 * volatility entries into strings.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeDetailItemBean(
    var type: Int? = null,
    var volatility: List<VolatilityBean?>? = null
) : Parcelable {
    /**
     * Codes 2, 3 and 4 each get their own text; null or any other code falls back to the
     * price_arrives text.
     */
    fun getName() = when (type) {
        2 -> getResString(R.string.price_rose)
        3 -> getResString(R.string.price_fell)
        4 -> getResString(R.string.hour_rise_fall)
        else -> getResString(R.string.price_arrives)
    }

    fun getHint() = when (type) {
        2 -> getResString(R.string.price_rose_hint)
        3 -> getResString(R.string.price_fell_hint)
        4 -> getResString(R.string.hour_rise_fall_hint)
        else -> getResString(R.string.price_arrives_hint)
    }

    /**
     * Returns a drawable resource id, using the same code-to-case mapping as getName and getHint.
     */
    fun getIcon() = when (type) {
        2 -> R.drawable.ic_price_rose
        3 -> R.drawable.ic_price_fell
        4 -> R.drawable.ic_hour_rise_fall
        else -> R.drawable.ic_price_arrives
    }

    fun getVolatilityList(): MutableList<String> {
        return ArrayList<String>().apply {
            volatility?.map {
                // A null entry or null money becomes the string "null", because toString on a null
                // value returns that; a null volatility list leaves the result empty.
                it?.money.toString()
            }?.also {
                addAll(it)
            }
        }
    }
}
