/*
 * Binds a market row for each symbol: name, optional sub-name, change percentage and bid price.
 * bindPrice uses the server clock to decide whether the symbol is in dealing time.
 * bindDealingPrice then colors the row by trend and tick, while bindClosedPrice grays it out. The
 * adapter holds one tickHelper for all rows, and it is given each bean on every dealing-time bind.
 */
package com.dratevik.online.ui.home.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getColorByTrend as getColorByTick
import com.dratevik.online.utils.helper.PriceHelper
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.lib.framework.extra.value.alsoIf as applyIf
import com.lib.framework.extra.value.getColor2
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.parseDoubleOrDefault
import java.math.BigDecimal

/**
 * 类说明：市场适配器
 *
 */

class SymbolPriceAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_symbol_price) {

    val tickHelper = TickUpDownHelper()

    override fun convert(helper: BaseViewHolder, bean: VarietiesBean.SymbolListBean?) {
        bean?.let {
            helper.setText(R.id.tv_name, bean.name)
                .applyIf(bean.comment.size > 0) { baseViewHolder -> baseViewHolder.setText(R.id.tv_symbol_name, bean.comment[0])
                }
            bindPrice(bean, helper)
        }
    }


    fun bindProfitColor(bean: VarietiesBean.SymbolListBean, percentage: String, helper: BaseViewHolder) {

        // The badge fill follows the sign of the rounded percentage string. Whether it is at least
        // zero (zero counts), together with the red and green color ids, is passed to
        // getColorByTrend. An empty string leaves the fill unchanged.
        if (!TextUtils.isEmpty(percentage)) {
            helper.getView<SuperTextView>(R.id.stv_varieties_profit).setSolid(
                mContext.getContextColor(getColorByTrend(
                    percentage.parseDoubleOrDefault() >= 0,
                    R.color.bg_red_color,
                    R.color.bg_green_color
                ))
            )
        }

        // The price text color comes from the same function fed with tickHelper's result for this
        // bean, and both halves of the split price get that color.
        val textColor = getColorByTick(tickHelper.updateBidFromSymbol(bean))
        helper.setTextColor(R.id.tv_varieties_close_price_start, mContext.getContextColor(textColor))
            .setTextColor(R.id.tv_varieties_close_price_end, mContext.getContextColor(textColor))
    }

    fun bindDealingPrice(bean: VarietiesBean.SymbolListBean, helper: BaseViewHolder) {
        // "--" marks a missing value and skips parsing. Otherwise the percentage is rounded half
        // up to three decimals, so 1.23456 becomes 1.235, and then shown with a percent sign.
        if (bean.percentage != "--") {
            val price = BigDecimalUtil.toBigDecimalString(bean.percentage.toDouble(), 3, BigDecimal.ROUND_HALF_UP)
            helper.setText(R.id.stv_varieties_profit, "$price%")
            bindProfitColor(bean, price, helper)
        }
        if (bean.b != "--" && !TextUtils.isEmpty(bean.b)) {

            // The bid is rounded to the symbol's digits, which are trimmed first (" 5 " gives 5).
            // PriceHelper then splits it into two parts for the two text views, and a null split
            // leaves them untouched.
            PriceHelper.splitPrice(BigDecimalUtil.toBigDecimalString(bean.b.toDouble(), bean.digits.trim { it <= ' ' }.toInt(), BigDecimal.ROUND_HALF_UP))?.apply {
                helper.setText(R.id.tv_varieties_close_price_start, first)
                helper.setText(R.id.tv_varieties_close_price_end, second)
            }
        }
    }

    fun bindClosedPrice(bean: VarietiesBean.SymbolListBean, helper: BaseViewHolder) {
        if (bean.percentage != "--") {
            helper.setText(R.id.stv_varieties_profit,
                BigDecimalUtil.toBigDecimalString(bean.percentage.toDouble(), 3, BigDecimal.ROUND_HALF_UP) + "%"
            )
        }
        if (bean.b != "--" && !TextUtils.isEmpty(bean.b)) {
            PriceHelper.splitPrice(BigDecimalUtil.toBigDecimalString(bean.b.toDouble(), bean.digits.trim { it <= ' ' }.toInt(), BigDecimal.ROUND_HALF_UP))?.apply {
                helper.setText(R.id.tv_varieties_close_price_start, first)
                helper.setText(R.id.tv_varieties_close_price_end, second)
            }
        }
        // Outside dealing time, both price halves and the badge fill are gray whatever the trend.
        helper.setTextColor(R.id.tv_varieties_close_price_start, R.color.color_gray.getColor2(mContext))
            .setTextColor(R.id.tv_varieties_close_price_end, R.color.color_gray.getColor2(mContext))
            .getView<SuperTextView>(R.id.stv_varieties_profit).setSolid(R.color.color_gray.getColor2(mContext))
    }

    fun bindPrice(bean: VarietiesBean.SymbolListBean, helper: BaseViewHolder) {
        val isDealingTime = bean.isDealTime(TimeUtils.getCurrentServerTime())
        if (isDealingTime) {
            bindDealingPrice(bean, helper)
        } else {
            bindClosedPrice(bean, helper)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
