/*
 * Binds each recommended trading symbol into a list row showing its name, bid and ask prices,
 * spread, percentage and value change, and an optional equity tag. convert stores the row's views
 * in adapter fields and then fills them, and updateTrendView reads the same fields, so it is only
 * valid inside convert's call for the row being bound. GlobalDataHelper snapshots fill in missing
 * prices and supply the change figures. One shared TickUpDownHelper decides the rising or falling
 * style.
 */
package com.dratevik.online.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.socket.SpreadHelper
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ScreenUtils
import com.dratevik.online.utils.extra.isInDealTime
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.utils.extra.getDrawableByTrend
import com.dratevik.online.utils.helper.PriceHelper
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.floatOrZero
import com.lib.framework.extra.value.parseDoubleOrDefault

import java.math.BigDecimal

class SymbolRecommendAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_symbol_recommend) {

    /**
     * This value is in dp; the lazy otherSpace below converts it to pixels once, on the first
     * canFitTag call.
     */
    private val fixedWidth: Int
        get() = 232

    // 名称与标签之外占用的宽度（px）
    private val otherSpace by lazy { fixedWidth.dpToPx() }
    /**
     * These fields hold only the row most recently passed to convert and are overwritten on every
     * bind.
     */
    private var symbol: VarietiesBean.SymbolListBean? = null
    private var profitIcon: ImageView? = null
    private var profitLossView: TextView? = null
    private var profitView: TextView? = null
    private var spreadView: SuperTextView? = null
    private var closePriceStartView: TextView? = null
    private var closePriceEndView: TextView? = null
    private var openPriceStartView: TextView? = null
    private var openPriceEndView: TextView? = null
    private var closePriceLayout: ConstraintLayout? = null
    private var openPriceLayout: ConstraintLayout? = null
    /**
     * A single instance is shared by every row; updateTrendView passes it the symbol being bound
     * and uses its Boolean result as the rising flag.
     */
    private val tickUpDownHelper = TickUpDownHelper()

    /**
     * When this is null, a row click does nothing.
     */
    private var clickListener: ((VarietiesBean.SymbolListBean) -> Unit)? = null

    fun setClickListener(listener: ((VarietiesBean.SymbolListBean) -> Unit)?) {
        clickListener = listener
    }

    /**
     * The id equals the adapter position, so an item's id changes whenever items are inserted or
     * moved above it.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Views are cached first because the price, trend and tag steps below write through these
     * fields rather than through helper.
     */
    public override fun convert(helper: BaseViewHolder, item: VarietiesBean.SymbolListBean) {
        symbol = item
        // Throttling is keyed by the clicked view's id, and the lambda captures this bind's item,
        // not the symbol field.
        helper.itemView.setOnClickListener { view -> throttleByKey(view.id) { clickListener?.invoke(item) } }
        profitIcon = helper.getView(R.id.iv_varieties_profit)
        profitLossView = helper.getView(R.id.tv_varieties_profit_loss)
        profitView = helper.getView(R.id.tv_varieties_profit)
        spreadView = helper.getView(R.id.stv_spread)
        closePriceLayout = helper.getView(R.id.ll_varieties_close_price)
        openPriceLayout = helper.getView(R.id.ll_varieties_open_price)
        closePriceStartView = helper.getView(R.id.tv_varieties_close_price_start)
        closePriceEndView = helper.getView(R.id.tv_varieties_close_price_end)
        openPriceStartView = helper.getView(R.id.tv_varieties_open_price_start)
        openPriceEndView = helper.getView(R.id.tv_varieties_open_price_end)
        // The bid fills the views labelled sell and the ask fills the views labelled buy;
        // recommend == 1 is the flag given to setGone for the hot icon.
        helper.setText(R.id.tv_varieties_name, item.name)
            .setText(R.id.tv_open_type, ResourcesUtils.getLocalizedString(R.string.sell))
            .setText(R.id.tv_close_type, ResourcesUtils.getLocalizedString(R.string.buy))
            .setGone(R.id.ivHot, item.recommend == 1) // 热门
        // With no snapshot for the symbol, the spread is left as it was and placeholder prices
        // stay unfilled.
        val globalSymbol = GlobalDataHelper.getTickBean(item.symbolName)
        globalSymbol?.let {
            spreadView?.text = SpreadHelper.formatSpread(item)

            // 仅在值为默认占位值时才用实时快照回填
            if (item.b == "--" || item.b.isNullOrEmpty()) item.b = it.bid.toString()
            // The snapshot value is written into item, so later binds see a real price and keep
            // this first value instead of refilling it.
            if (item.a == "--" || item.a.isNullOrEmpty()) item.a = it.ask.toString()
        }
        // The price is rounded half-up to digits places, defaulting to 2; for example, "1.23456"
        // with digits "3" becomes "1.235" before splitPrice divides it. If splitPrice returns
        // null, both views keep their old text.
        if (item.b != "--" && !item.b.isNullOrEmpty()) {
            PriceHelper.splitPrice(
                BigDecimalUtil.getBigDecimal(item.b.parseDoubleOrDefault(), (item.digits ?: "2").trim { it <= ' ' }.toInt(), BigDecimal.ROUND_HALF_UP).toPlainString()
            )?.let { (bidPrice, bidDigits) ->
                openPriceStartView?.text = bidPrice
                openPriceEndView?.text = bidDigits
            }
        } else {
            // A missing or "--" bid shows the placeholder and clears the tail view.
            openPriceStartView?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
            openPriceEndView?.text = ""
        }
        // The ask follows the same rounding and splitting as the bid but goes to the close views.
        if (item.a != "--" && !item.a.isNullOrEmpty()) {
            PriceHelper.splitPrice(
                BigDecimalUtil.getBigDecimal(item.a.parseDoubleOrDefault(), (item.digits ?: "2").trim { it <= ' ' }.toInt(), BigDecimal.ROUND_HALF_UP).toPlainString()
            )?.let { (askPrice, askDigits) ->
                closePriceStartView?.text = askPrice
                closePriceEndView?.text = askDigits
            }
        } else {
            closePriceStartView?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
            closePriceEndView?.text = ""
        }
        // The change figures are set only when a snapshot exists.
        val currentSymbol = GlobalDataHelper.getTickBean(item.symbolName)
        currentSymbol?.let {
            profitView?.text = "${currentSymbol.percentChangeString}%"
            profitLossView?.text = currentSymbol.valueChangeString
        }
        // Outside dealing time only the neutral background is applied, so the icon, colours and
        // tail visibility are not touched.
        if (item.isInDealTime()) showPriceFields() else setDefaultBackground()
        initTag(helper, item)
    }

    /**
     * The equity string is rounded half-up to two places. For example, "-12.345" becomes "-$12.35"
     * and "7.1" becomes "$7.10", while a demo account shows "7.10" with no dollar sign.
     */
    fun initTag(holder: BaseViewHolder, bean: VarietiesBean.SymbolListBean) {
        val bidStr = GlobalDataHelper.getEquity(bean.symbolName)
        // The tag is reset before the null check, so a recycled row whose symbol has no equity
        // does not keep the previous row's tag.
        holder.setGone(R.id.stvTag, false)
        if (bidStr != null) {
            val onceDecimal = BigDecimalUtil.getScaledBigDecimal(bidStr.toDouble(), 2, BigDecimal.ROUND_HALF_UP)
            val value = onceDecimal.toDouble()
            val valueString = onceDecimal.toPlainString()
            val payText = if (GlobalDataHelper.isDemo()) {
                valueString.toString()
            } else if (valueString.substring(0, 1) == "-") {
                valueString.replace("-", "-$")
            } else {
                "$" + valueString
            }
            holder.setText(R.id.stvTag, payText)
                .setGone(R.id.stvTag, canFitTag(holder, bean, payText))
                .getView<SuperTextView>(R.id.stvTag).also {
                    // Only a value above 0.0 takes the rising colour pair; zero and negative
                    // values share the falling colours.
                    it.solid = it.getViewColor((value > 0.0).getTrendColor(R.color.colorPrimaryRed18, R.color.colorPrimaryGreen18))
                    it.setTextColor(it.getViewColor((value > 0.0).getTrendColor()))
                }
        }
    }

    /**
     * The result is true when the reserved width plus the measured name and tag text fit within
     * the screen width. For example, at density 3 the reserved width is 696 px; with a 200 px name
     * and a 150 px tag the total is 1046, which is below 1080, so the result is true. Missing
     * views measure as zero.
     */
    private fun canFitTag(holder: BaseViewHolder, bean: VarietiesBean.SymbolListBean, s: String): Boolean {
        val availableWidth = ScreenUtils.screenWidthPx
        val varietyNameWidth = holder.getView<TextView>(R.id.tv_varieties_name)?.paint?.measureText(bean.name).floatOrZero()
        val tagWidth = holder.getView<SuperTextView>(R.id.stvTag)?.paint?.measureText(s).floatOrZero()
        return (otherSpace + varietyNameWidth + tagWidth) < availableWidth
    }

    /**
     * 显示价格字段并应用当前趋势样式
     */
    private fun showPriceFields() {
        // This adapter only ever sets the tail views to visible.
        closePriceEndView?.visibility = View.VISIBLE
        openPriceEndView?.visibility = View.VISIBLE
        updateTrendView()
    }

    /**
     * 设置默认背景
     */
    private fun setDefaultBackground() {
        closePriceLayout?.background = ResourcesUtils.getAppDrawable(R.drawable.shape_symbol)
        openPriceLayout?.background = ResourcesUtils.getAppDrawable(R.drawable.shape_symbol)
    }

    /**
     * 根据价格趋势更新视图样式
     */
    private fun updateTrendView() {
        // Fixed true and false inputs pick the close and open shapes, so these backgrounds never
        // depend on price direction.
        closePriceLayout?.background = ResourcesUtils.getAppDrawable(true.getDrawableByTrend(R.drawable.shape_symbol_close, R.drawable.shape_symbol_open))
        openPriceLayout?.background = ResourcesUtils.getAppDrawable(false.getDrawableByTrend(R.drawable.shape_symbol_close, R.drawable.shape_symbol_open))
        // Rising with the default scheme gives red up and falling gives green down; without the
        // default scheme the colours swap.
        val colorFriendly = GlobalDataHelper.isRedGreenDefault()
        val isPriceRising = tickUpDownHelper.updateBidFromSymbol(symbol)
        val trendColor = isPriceRising.getTrendColor()
        val trendDrawable = if (isPriceRising && colorFriendly) {
            R.drawable.ic_red_up
        } else if (isPriceRising && !colorFriendly) {
            R.drawable.ic_green_up
        } else if (!isPriceRising && colorFriendly) {
            R.drawable.ic_green_down
        } else {
            R.drawable.ic_red_down
        }
        profitIcon?.setImageDrawable(ResourcesUtils.getAppDrawable(trendDrawable))
        profitView?.setTextColor(ResourcesUtils.getAppColor(trendColor))
        profitLossView?.setTextColor(ResourcesUtils.getAppColor(trendColor))
    }
}
