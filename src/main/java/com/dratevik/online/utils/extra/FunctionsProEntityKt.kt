/*
 * Extension helpers that turn trade, symbol and user data into display text and write it into
 * TextViews. The order direction comes from the parity of the type code, and the direction and
 * order-type names are built on it. Symbol lists are cut down to recommended live entries, ordered
 * with tradable ones first, and each one is refreshed from the latest cached tick. set and
 * setProfit share the placeholder string and the CacheData eye-open flag to decide whether to show
 * the value, show the mask, or keep the current text.
 */
@file:JvmName("FunctionsProEntityKt")

package com.dratevik.online.utils.extra

import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.UserBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.util.TradeCalculator
import java.math.BigDecimal
import kotlin.Lazy

/**
 * 是否是买单
 */
val TradeBean.isBuy: Boolean
    get() {
        // Even codes count as buy and odd codes as sell, so 0, 2, 4 and 6 are buys; a null type is
        // read as 0 and so counts as a buy.
        return type.intOrZero() % 2 != 1
    }

/**
 * 获取买卖方向的名称
 */
fun TradeBean.getTradeDirectionName(): String {
    return (if (isBuy) R.string.buy else R.string.sell).getResString()
}

/**
 *  获取订单类型的名称
 */
fun getOrderTypeName(type: Int): String {
    // 订单类型 0 操作买单(BUY),1 操作卖单(SELL),2 挂单买单(BUY LIMIT),3 挂单卖单(SELL LIMIT),4 挂单买单(BUY STOP),5 挂单卖单(SELL STOP)
    return when (type) {
        // Each pair of codes shares one label, so the pending names carry no direction; any code
        // outside 0 to 7 gives an empty string.
        0 -> R.string.buy.getResString()
        1 -> R.string.sell.getResString()
        2 -> R.string.pending_type_limit.getResString()
        3 -> R.string.pending_type_limit.getResString()
        4 -> R.string.pending_type_stop.getResString()
        5 -> R.string.pending_type_stop.getResString()
        6 -> R.string.pending_type_stop_limit.getResString()
        7 -> R.string.pending_type_stop_limit.getResString()
        else -> ""
    }
}


/**
 * 此品种是否非开市时间
 */
fun UserBean.getSymbolNotOpenTips(symbol: String): String? {
    // <editor-fold defaultstate="collapsed" desc="非开市时间提示">
    val currentTime = System.currentTimeMillis()
    // Only the first rule whose symbolName matches is checked. notOpenTime is read as "start-end"
    // epoch millis, and the tips are returned only when start < now < end: with "1000-2000" and
    // now 1500 the tips come back, but with now 1000 they do not.
    openRulesList
        .find {
            it.symbolName == symbol
        }
        ?.let {
            // 剔除非开市时间
            val notOpenTime = it.notOpenTime
            if (notOpenTime != null && notOpenTime != "-") {
                if (notOpenTime.contains("-")) {
                    val openTimeList: Array<String> = (notOpenTime.split("-").toTypedArray())
                    val openStartTime: Long = openTimeList[0].parseLongOrDefault()
                    val openEndTime: Long = openTimeList[1].parseLongOrDefault()
                    if (openStartTime + 1 <= currentTime && currentTime < openEndTime) {
                        if (!notOpenTips.isNullOrEmpty()) {
                            return notOpenTips
                        }
                    }
                }
            }
        }
    // </editor-fold>
    return null
}


/**
 * 无精度处理的价格文本
 */
val TradeBean.priceText: String
    get() {
        // The value is plain toString output with no rounding to the symbol's digits.
        return if (isStopLimit) {
            stopPrice.toString() // 止损限价单
        } else {
            openPrice.toString()
        }
    }

/**
 * 判断是否在交易时间内
 */
fun VarietiesBean.SymbolListBean.isInDealTime(): Boolean {
    return isDealTime(TimeUtils.getCurrentServerTime())
}

/**
 * 交易品种行情数据更新
 */
fun VarietiesBean.SymbolListBean.updateQuote(tickBean: TickBean?) {
    // A null tick leaves a, b and percentage unchanged.
    if(null == tickBean) return
    // Any newlines in digits are stripped before parsing, and a missing or unparsable value falls
    // back to 2 decimals. Ask and bid are rounded half-up, so 1.23456 with digits 3 becomes 1.235.
    // orElse passes the previous a or b as the fallback.
    val digitsCount: Int = digits?.replace("\n", "").parseIntOrDefault(2)
    tickBean.ask?.let { a = BigDecimalUtil.formatDigits(it.toDouble(), digitsCount, BigDecimal.ROUND_HALF_UP).orElse(a) }
    tickBean.bid?.let { b = BigDecimalUtil.formatDigits(it.toDouble(), digitsCount, BigDecimal.ROUND_HALF_UP).orElse(b) }
    percentage = TradeCalculator.formatBidChange(tickBean)
}

/**
 * 交易品种行情数据更新
 */
fun VarietiesBean.SymbolListBean.updateQuote() {
    // The tick is looked up by symbolName and handed to the overload above, which ignores a null
    // result.
    updateQuote(tickBean = GlobalDataHelper.getTickBean(symbolName))
}

/**
 * 获取到热门推荐交易品种
 */
fun List<VarietiesBean.SymbolListBean>?.filterHotSymbols(): List<VarietiesBean.SymbolListBean>? {
    if(null == this) return null
    // The filter runs while locked on the list itself. Sorting by a Boolean in descending order
    // puts symbols that are in deal time first and keeps the order within each group. onEach
    // refreshes quotes on the same objects the caller holds, so its items change too.
    return synchronized(this) {
        filter {
            (it.isLive != 0) == true && it.recommend == 2
        }.sortedByDescending {
            it.isInDealTime()
        }.onEach {
            it.updateQuote()
        }
    }
}

/**
 * The string is resolved once, on first access, and then cached.
 */
val placeholderLazy: Lazy<String> = lazy {
    R.string.placeholder.getResString()
}
/**
 * 缺省留白
 */
val placeholder: String
    get() {
        return placeholderLazy.value
    }

/**
 * 复制
 */
fun TextView?.copy() {
    this?.let {
        // A null view does nothing.
        this.text.toString().copyToClipboard()
    }
}


/**
 * 是否显示数据
 */
inline val Boolean.isShowValue: Boolean
    get() {
        // Returns the receiver unchanged.
        return this
    }

/**
 * 统一格式设置数据闭眼显示或者睁眼显示
 */
fun TextView.set(valueText: CharSequence?, hideText: String = "******", isShowValue: Boolean = CacheData.instance.isEyeOpen.value) {
    // 符合条件，不进行数据刷新显示
    if(this.text.toString().isNotEmpty() && this.text != hideText &&
        this.text.toString() != placeholder && valueText == placeholder &&
        isShowValue.isShowValue) return
    // The early return above keeps real text on screen when the placeholder arrives while values
    // are visible. An empty, masked or placeholder view still takes it. When hidden, the mask
    // replaces any value.
    if(!isShowValue){
        this.let { find: TextView ->
            find.text = hideText
        }
    }else{
        this.let { find: TextView ->
            find.text = valueText
        }
    }
}

/**
 * 盈亏数值显示
 * @param valueText String? 本地待显示内容
 * @param hideText String 保密显示内容
 * @param isShowValue Boolean 是否正常显示内容
 * @param limit Boolean 是否不启用判空限制
 */
fun TextView.setProfit(valueText: CharSequence?, hideText: String = "******", isShowValue: Boolean = CacheData.instance.isEyeOpen.value, limit: Boolean = false) {
    // 符合条件，不进行数据刷新显示
    if(this.text.toString().isNotEmpty() && this.text != hideText &&
        this.text.toString() != placeholder && !limit && valueText == placeholder &&
        isShowValue.isShowValue) return
    // Same as set, except that limit = true turns off the guard that keeps the old text.
    if(!isShowValue){
        this.let { find: TextView ->
            find.text = hideText
        }
    }else{
        // Only the exact text "$0.00" is shown as "+$0.00"; every other value is shown as given.
        this.let { find: TextView ->
            find.text =  valueText.let { if((it?.equals("\$0.00")).booleanOrFalse()) "+\$0.00" else it }
        }
    }
}
