/*
 * Drives the chart page header for one symbol. refresh() binds the keep and share buttons, shows
 * the trading session hours, sends a socket subscribe for the symbol and paints any cached tick.
 * Live ticks and market lists then arrive through onEventBusMessage; ticks for other symbols are
 * dropped. Each accepted tick rewrites the price, the change labels, the session status and the
 * colours, then the high/low labels. setSymbol swaps the symbol, bean and digits, blanks high/low
 * and runs refresh again; keepView and timeView hold the views found by the last refresh or tick.
 */
package com.dratevik.online.ui.chart.helper

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.dialog.ChartSharePopup
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.MarketUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.isInDealTime
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.BitmapHelper
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.TickBean
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 图表页面头部管理器
 * 负责图表页面头部UI的业务逻辑管理
 */
class ChartHeadManager(
    lifecycle: Lifecycle,
    symbolName: String,
    act: BaseActivity?
) : BaseViewManager(lifecycle, null, act) {
    /**
     * Must stay true, because live ticks and market lists reach this header only through
     * onEventBusMessage.
     */
    override fun needsEventBus(): Boolean = true

    private var symbol: String = symbolName

    /**
     * Looked up here and again in setSymbol; when null, the quote update and the trade time
     * display are both skipped.
     */
    private var varietiesBean: VarietiesBean.SymbolListBean? =
        GlobalDataHelper.getSymbolBean(symbolName)

    /**
     * Keeps state across ticks, and updateStateStyle feeds each tick to it to pick the trend
     * colour.
     */
    val tickHelper = TickUpDownHelper()

    private var mDigits: Int = GlobalDataHelper.getDigitsOrDefault(symbol)
    private val layoutId: Int = R.layout.layout_pending_top
    /**
     * Set by refresh and read by updateKeepIcon, so icon updates before the first refresh or after
     * onDestroy do nothing.
     */
    private var keepView: ImageView? = null
    private var timeView: SuperTextView? = null
    private var marketInfoList: List<MarketInfoBean>? = null

    /**
     * Receives the requested new keep state; it does not change the icon itself, so the caller has
     * to call updateKeepIcon.
     */
    private var keepListener: ((Boolean) -> Unit)? = null

    init {
        start()
    }

    fun getSymbol(): String {
        return symbol
    }

    fun setKeepListener(listener: ((Boolean) -> Unit)?) {
        keepListener = listener
    }

    /**
     * setSymbol calls this again after a switch, so every step here has to be safe to repeat for a
     * new symbol.
     */
    override fun refresh() {
        keepView = findView(R.id.iv_deal_chart_keep) as ImageView?

        varietiesBean?.let { varietiesBean ->
            varietiesBean.updateQuote()
        }

        // 更新交易时间
        updateTradeTime()

        // 提交盘口订阅
        SocketSend.subscribe(
            arrayListOf(
                symbol
            )
        )

        (findView(R.id.iv_deal_chart_keep) as ImageView?)?.setOnSafeClick {
            // Inverts the current membership: an already recent symbol yields false, and any other
            // symbol yields true.
            val isKeeped = GlobalDataHelper.isRecentSymbol(getSymbol()).not()
            keepListener?.invoke(isKeeped)
        }
        (findView(R.id.ibShare) as ImageButton?)?.setOnSafeClick {
            // If llChartBitmap is missing or cannot be drawn, the bitmap is null and a share
            // failure toast replaces the popup.
            val view = findView(R.id.llChartBitmap) as LinearLayout?
            val bitmap = BitmapHelper.viewToBitmap(view)
            bitmap ?: run {
                val message = ResourcesUtils.getString(R.string.share_fail)
                ToastUtil.showToastWith(message)
                return@setOnSafeClick
            }
            // If the activity is gone, the ChartSharePopup argument returns from the click, so
            // nothing is shown.
            XPopup.Builder(activity)
                .asCustom(ChartSharePopup(activity ?: return@setOnSafeClick, bitmap, true))
                .show()
        }
        // 获取当前商品的缓存行情数据
        val cachedTick = GlobalDataHelper.getTick(symbol) ?: return
        // Shows the last known tick at once; with no cached tick the header stays as it is until
        // the event bus delivers one.
        updateTick(cachedTick)
    }

    /**
     * 更新交易时间
     */
    private fun updateTradeTime() {
        val timeZone = LocalManageUtil.getTimeZone()
        // Index 1 of the bean's comment list holds the session as "start-end"; if the entry is
        // missing, tvTime keeps its old text.
        val timeStr = varietiesBean?.comment?.getOrNull(1) ?: return
        // Dropping trailing empty pieces means "start-" gives one piece, which the size check
        // below rejects.
        val timeArray = timeStr.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val timeView = findView(R.id.tvTime) as TextView? ?: return
        // Both pieces must be integer strings, because toLong() is applied to each before
        // formatting.
        if (timeArray.size <= 1) return
        // With a zone set, the label becomes "start - end（zone）"; without one, it is just "start -
        // end".
        if (timeZone.isNullOrEmpty()) {
            timeView.text =
                "${TimeUtils.formatTime(timeArray[0].toLong())} - ${TimeUtils.formatTime(timeArray[1].toLong())}"
        } else {
            timeView.text =
                "${TimeUtils.formatTime(timeArray[0].toLong())} - ${TimeUtils.formatTime(timeArray[1].toLong())}（$timeZone）"
        }
    }

    /**
     * Market lists refresh high/low. A chart tick updates the header only if its name matches the
     * current symbol. Any other action is ignored.
     */
    override fun onEventBusMessage(eventBean: EventBusBean<Any>?) {
        if (eventBean?.action == "event_socket_market") {
            // The cast checks only that data is a List; the element types are not verified.
            val marketInfoList = eventBean.data as? List<MarketInfoBean> ?: return
            this.marketInfoList = marketInfoList
            updateHighLow()
            return
        }

        if (eventBean?.action != "event_socket_chart_tick") return
        val tickBean = eventBean.data as? TickBean
        val tick = tickBean?.name
        // A tick with a null name never matches, because symbol is non-null.
        if (symbol != tick) return
        updateTick(tickBean)
    }

    private fun updateTick(tickBean: TickBean?) {
        tickBean ?: return
        // A missing bean counts as out of trading hours.
        val inDealTime = varietiesBean?.isInDealTime().booleanOrFalse()
        // Cached so updateStateStyle restyles the same view.
        timeView = findView(R.id.stv_chart_time) as SuperTextView?
        val digits = GlobalDataHelper.getDigitsOrDefault(tickBean.name)

        // A null bid keeps the previous price. Otherwise it is rounded half-up to the symbol's
        // digits, so 1.23456 with 4 digits shows "1.2346".
        tickBean.bid?.let {
            val price = it.toDouble()
            (findView(R.id.tvChartPrice) as TextView?)?.text =
                BigDecimalUtil.formatPrice(price, digits, BigDecimal.ROUND_HALF_UP)
        }

        (findView(R.id.tvVarietiesProfit) as TextView?)?.text =
            "${tickBean.percentChangeString} %"
        (findView(R.id.tvVarietiesProfitLoss) as TextView?)?.text =
            tickBean.valueChangeString
        // updateStateStyle sets this text again, but it returns early without an activity, so this
        // line keeps the status current in that case.
        timeView?.text =
            getResString(if (inDealTime) R.string.in_transaction else R.string.rest_close_time)

        updateStateStyle(tickBean, inDealTime)

        // Runs on every tick as well as on every market event.
        updateHighLow()
    }

    private fun updateHighLow() {
        // Reads from MarketUtils, not marketInfoList; orElse puts the placeholder in for a missing
        // value.
        val marketInfo = MarketUtils.getMarketHighLow(symbol)
        val highView = findView(R.id.tv_high) as TextView?
        val lowView = findView(R.id.tv_low) as TextView?
        val placeholder = getResString(R.string.placeholder)
        highView?.text =
            marketInfo?.high.orElse(placeholder)
        lowView?.text =
            marketInfo?.low.orElse(placeholder)
    }

    private fun updateStateStyle(tick: TickBean, isTrade: Boolean) {
        // Colours and drawables need the activity, so without one nothing is restyled.
        val activity = activity ?: return
        // 交易状态
        timeView?.text =
            ResourcesUtils.getString(if (isTrade) R.string.in_transaction else R.string.rest_close_time)
        timeView?.setTextColor(
            activity.getActivityColor(
                if (isTrade) R.color.marquee_green_color else R.color.color_dark_text_white
            )
        )
        timeView?.drawable =
            activity.getContextDrawable(
                if (isTrade) R.drawable.shape_oval_green_fill else R.drawable.shape_round_gray
            )
        // 根据涨跌设置价格文字颜色
        val isBidUp = tickHelper.updateBidFromTick(tick)
        // One trend colour, taken from the bid direction reported by tickHelper, is applied to the
        // price and both change labels.
        forEachElement(
            R.id.tvChartPrice,
            R.id.tvVarietiesProfit,
            R.id.tvVarietiesProfitLoss
        ) {
            (findView(it) as TextView?)?.setTextColor(
                activity.getActivityColor(isBidUp.getTrendColor())
            )
        }
    }

    /**
     * Symbol, bean and digits are replaced before refresh, so the subscribe call and the cache
     * reads use the new symbol. High/low are blanked so old values don't linger.
     */
    fun setSymbol(symbolName: String) {
        this.symbol = symbolName
        varietiesBean = GlobalDataHelper.getSymbolBean(symbolName)
        mDigits = GlobalDataHelper.getDigitsOrDefault(symbolName)
        val placeholder = getResString(R.string.placeholder)
        (findView(R.id.tv_high) as TextView?)?.text =
            placeholder
        (findView(R.id.tv_low) as TextView?)?.text =
            placeholder
        refresh()
        // Runs after refresh so that keepView has been found.
        updateKeepIcon(GlobalDataHelper.isRecentSymbol(symbolName))
    }

    fun updateKeepIcon(isKeeped: Boolean) {
        keepView?.setImageResource(
            if (isKeeped) R.drawable.ic_symbol_keeped else R.drawable.ic_deal_chart_un_keep
        )
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        // Clears the keep view so updateKeepIcon does nothing after destroy.
        keepView = null
    }
}
