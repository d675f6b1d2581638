/*
 * Binds one economic-calendar event per list row and formats its numbers into short text. convert
 * clears and then refills every view in the row, because row views are reused. It sets the region
 * flag, the title with its reference, the time, a three-star importance rating, a joined "actual,
 * forecast, previous" summary and an optional description. formatAmount scales each figure with a
 * k/m/b/t suffix and wraps it in the bean's currency and unit, using the same bean that convert is
 * binding.
 */
package com.dratevik.online.ui.find.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.EconomicCalendarListBean
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.country.Country
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.runIgnoringErrors
import com.lib.framework.extra.value.toStrippedPlainString
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setTintFromColor
import com.lib.framework.extra.view.show
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.pow

class EconomicCalendarAdapter(private val context: Context) : BaseQuickAdapter<EconomicCalendarListBean, BaseViewHolder>(R.layout.item_economic_calendar) {

    override fun convert(holder: BaseViewHolder?, bean: EconomicCalendarListBean?) {
        if (holder == null) {
            return
        }
        // The flag is cleared first so that a reused row with no region code, or with a failed
        // lookup, shows no image instead of the previous row's flag.
        holder.getView<ImageView>(R.id.ivCalendar)?.setImageDrawable(null)
        if (bean != null) {
            // The region code is uppercased with Locale.US before the country lookup, so "us" and
            // "US" resolve to the same Country.
            bean.regionCode?.uppercase(Locale.US)?.let {
                val country = Country.findByLocale(context, it)
                // A missing flag becomes resource id 0 through intOrZero, and runIgnoringErrors
                // keeps a failing drawable lookup from breaking the bind.
                runIgnoringErrors {
                    holder.getView<ImageView>(R.id.ivCalendar).setImageDrawable(context.getContextDrawable(country?.flag.intOrZero()))
                }
            }
        }

        // With no reference, only the title shows. Otherwise the uppercased reference is appended
        // after a space.
        if (bean?.reference.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tvName)?.text = bean?.eventTitle
        } else {
            holder.getView<TextView>(R.id.tvName)?.text = "${bean?.eventTitle} ${bean?.reference?.uppercase(Locale.US)}"
        }

        holder.setText(R.id.tvTime, TimeUtils.formatTime(bean?.timeStamp.longOrZero()))

        // The first three children of llStar are tinted so the number of highlighted stars matches
        // the importance: "low" gives 1, "medium" gives 2 and "high" gives 3. A null or unknown
        // value dims all three, and children that are not ImageViews are skipped.
        holder.getView<LinearLayout>(R.id.llStar)?.let {
            when (bean?.importance) {
                "low" -> {
                    (it.getChildAt(0) as? ImageView)?.setTintFromColor(R.color.calendar_star)
                    (it.getChildAt(1) as? ImageView)?.setTintFromColor(R.color.color_line_email)
                    (it.getChildAt(2) as? ImageView)?.setTintFromColor(R.color.color_line_email)
                }
                "medium" -> {
                    (it.getChildAt(0) as? ImageView)?.setTintFromColor(R.color.calendar_star)
                    (it.getChildAt(1) as? ImageView)?.setTintFromColor(R.color.calendar_star)
                    (it.getChildAt(2) as? ImageView)?.setTintFromColor(R.color.color_line_email)
                }
                "high" -> {
                    (it.getChildAt(0) as? ImageView)?.setTintFromColor(R.color.calendar_star)
                    (it.getChildAt(1) as? ImageView)?.setTintFromColor(R.color.calendar_star)
                    (it.getChildAt(2) as? ImageView)?.setTintFromColor(R.color.calendar_star)
                }
                else -> {
                    (it.getChildAt(0) as? ImageView)?.setTintFromColor(R.color.color_line_email)
                    (it.getChildAt(1) as? ImageView)?.setTintFromColor(R.color.color_line_email)
                    (it.getChildAt(2) as? ImageView)?.setTintFromColor(R.color.color_line_email)
                }
            }
        }

        // Actual, forecast and previous are added in that order, each one only when it is
        // non-null. A ", " goes in before each part except the first. For example, actual "1500"
        // with previous "2000000" gives "1.5k <actual label>, 2m <previous label>", along with any
        // currency and unit.
        val text = StringBuilder()
        bean?.actualNum?.let {
            text.append(formatAmount(it, bean))
            text.append(" ")
            text.append(getResString(R.string.homeCalendarActual))
        }
        bean?.tradingEconomicForecast?.let {
            if (text.isNotEmpty()) {
                text.append(", ")
            }
            text.append(formatAmount(it, bean))
            text.append(" ")
            text.append(getResString(R.string.homeCalendarForecast))
        }
        bean?.previous?.let {
            if (text.isNotEmpty()) {
                text.append(", ")
            }
            text.append(formatAmount(it, bean))
            text.append(" ")
            text.append(getResString(R.string.homeCalendarPrevious))
        }
        // If all three values are null, the placeholder string is shown instead of an empty line.
        holder.getView<TextView>(R.id.tvPercentage)?.text = if (text.isEmpty()) getResString(R.string.placeholder) else text.toString()

        // Both branches set visibility, so a reused row does not keep a description it had
        // earlier.
        holder.getView<SuperTextView>(R.id.stvDescription)?.let {
            if (bean?.description.isNullOrEmpty()) {
                it.setGone()
            } else {
                it.show()
                it.text = bean?.description
            }
        }
    }

    /**
     * A null amount gives "". A non-null amount is parsed with parseDoubleOrDefault, so text that
     * is not a number falls back to that function's default.
     */
    private fun formatAmount(amount: String?, bean: EconomicCalendarListBean?): String {
        if (amount == null) {
            return ""
        }
        val amountNumber = amount.parseDoubleOrDefault()

        var unitSymbol = ""
        // The range is picked by absolute value while the sign is kept: -2500 gives "-2.5k". The
        // ranges are inclusive, so an exact 1000 matches the first branch and prints "1000", not
        // "1k". Small values keep up to 8 decimals, and scaled values keep 3, rounded half-up.
        // Anything above 10^12 gets "t".
        val amountValue: String = when (val amountAbsolute = amountNumber.absoluteValue) {
            in 0.0..10.0.pow(3) -> amountNumber.toStrippedPlainString(8, BigDecimal.ROUND_HALF_UP)
            in 10.0.pow(3)..10.0.pow(6) -> {
                unitSymbol = "k"
                (amountNumber / 10.0.pow(3)).toStrippedPlainString(3, BigDecimal.ROUND_HALF_UP)
            }
            in 10.0.pow(6)..10.0.pow(9) -> {
                unitSymbol = "m"
                (amountNumber / 10.0.pow(6)).toStrippedPlainString(3, BigDecimal.ROUND_HALF_UP)
            }
            in 10.0.pow(9)..10.0.pow(12) -> {
                unitSymbol = "b"
                (amountNumber / 10.0.pow(9)).toStrippedPlainString(3, BigDecimal.ROUND_HALF_UP)
            }
            else -> {
                unitSymbol = "t"
                (amountNumber / 10.0.pow(12)).toStrippedPlainString(3, BigDecimal.ROUND_HALF_UP)
            }
        }
        val text = StringBuilder()
        // The result is built as "<currency> <value><suffix><unit>", for example "USD 2.5m%", and
        // an empty currency or unit is left out.
        if (!bean?.currency.isNullOrEmpty()) {
            text.append(bean?.currency)
            text.append(" ")
        }
        text.append(amountValue)
        text.append(unitSymbol)
        if (!bean?.unit.isNullOrEmpty()) {
            text.append(bean?.unit)
        }
        return text.toString()
    }

    /**
     * Item ids are row positions, not event identities, so an id moves to a different event when
     * items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
