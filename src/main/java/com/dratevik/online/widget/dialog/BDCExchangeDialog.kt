/*
 * Dialog for trading mall points for the gift's unit. As the user types, the bottom hint shows the
 * converted value, the reference rate or an overflow warning. Confirm checks that the count is
 * between 1 and availablePoints, then dismisses and passes onConfirm the count and its converted
 * string. All arithmetic goes through convertPoints.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import java.math.RoundingMode
import com.dratevik.online.R
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.moveSelectionToEnd
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_bdc_exchange.view.*

class BDCExchangeDialog(
    ctx: Context,
    val availablePoints: Int,
    private val item: GiftListBean.GoodsListBean,
    onConfirm: (Int, String) -> Unit
) : BaseDialog(ctx) {

    // Reference amount shown when the field is empty.
    private val unitAmount = 100

    override val layoutId: Int
        get() = R.layout.dialog_bdc_exchange

    override val width: Int
        get() = 300

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        with(contentView) {
            etInput?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateHint(s)
                }
            })
            // Overwritten by updateHint("") below, whose empty-text branch writes the full rate
            // line.
            tvBottomHint?.text = convertPoints(unitAmount)
            tvMax?.text = getResString(R.string.max)
            tvCancel?.text = getResString(R.string.cancel)
            stvConfirm?.text = getResString(R.string.exchange)
            tvTitle?.text = getResString(R.string.points_mall_bdc_exchange_title)
            tvPoint?.text = StringUtils.getAmount(availablePoints.toString(), false)
            // The hint shows the most the balance can buy, converted from availablePoints.
            etInput?.hint = getFormattedString(
                R.string.points_mall_bdc_exchange_hint_max,
                convertPoints(availablePoints) + item.typeUnit
            )
            tvMax?.setOnSafeClick {
                // setText fires the watcher, so the bottom hint also updates to the maximum's
                // converted value.
                etInput?.setText(availablePoints.toString())
                etInput?.moveSelectionToEnd()
            }
            updateHint("")
            stvConfirm?.setOnSafeClick {
                // Counts below 1 are refused with a toast, and the dialog stays open.
                if (etInput.text.toString().parseIntOrDefault() < 1) {
                    ToastUtil.showToastWith(getResString(R.string.points_mall_bdc_exchange_input_empty))
                    return@setOnSafeClick
                }
                // Values above the balance are rejected the same way.
                if (etInput.text.toString().parseIntOrDefault() > availablePoints) {
                    ToastUtil.showToastWith(getResString(R.string.points_mall_bdc_exchange_input_overflow))
                    return@setOnSafeClick
                }
                // Dismiss runs before the callback, which gets the count parsed again from the
                // field.
                dismiss()
                val input = etInput?.text.parseIntOrDefault()
                onConfirm(input, convertPoints(input))
            }
            tvCancel?.setOnSafeClick {
                dismiss()
            }
        }
    }

    private fun convertPoints(amount: Int): String {
        // Both sides use scale 8. Kotlin's BigDecimal division keeps the left scale with HALF_EVEN
        // rounding, and the result is then cut to 2 places toward zero: 100 points at ratio 3 give
        // 33.33333333, then "33.33". A ratio that cannot be converted falls back to the given 1.0.
        val result = amount.toBigDecimalOrDefault().setScale(8) / item.exchangeRatio.toBigDecimalOrDefault(1.0).setScale(8)
        return result.setScale(2, RoundingMode.DOWN).toPlainString()
    }

    private fun updateHint(text: CharSequence?) {
        // The overflow test compares this double parse with the balance, while the displayed value
        // uses the integer parse.
        val amount = text.parseDoubleOrDefault()
        with(contentView) {
            when {
                text.isNullOrEmpty() -> {
                    tvBottomHint?.text = "${unitAmount}${item.exchangeUnit} = ${convertPoints(unitAmount)} ${item.typeUnit}"
                    tvBottomHint?.setTextColor(context.getContextColor(R.color.colorGray))
                }
                // Above the balance, the hint becomes the overflow message in the input-error
                // colour, the same case that confirm rejects.
                amount > availablePoints -> {
                    tvBottomHint?.text = getResString(R.string.points_mall_bdc_exchange_input_overflow)
                    tvBottomHint?.setTextColor(context.getContextColor(R.color.colorPointMallExchangeInputError))
                }
                else -> {
                    tvBottomHint?.text = getFormattedString(
                        R.string.points_mall_bdc_exchange_value,
                        convertPoints(text.parseIntOrDefault()) + " ${item.typeUnit}"
                    )
                    tvBottomHint?.setTextColor(context.getContextColor(R.color.colorPrimaryBlue))
                }
            }
        }
    }
}
