/*
 * Shows one economic article passed in the launch bundle, with a live quote strip for the trading
 * symbol that the article's ticker maps to. initView fills every view once: the static texts, the
 * quote header and buy/sell bar (or hides them), the intraday opinion tag, time, title, summary,
 * image and paragraphs. Later ticks come through handleEventBus, are filtered by symbolCode and go
 * to updateTick. updateTick chooses between a deal-time formatter, which uses trend colours and a
 * percent suffix, and an off-hours formatter, which uses neutral colours. The digits and
 * tickHelper fields carry state from one tick to the next. Tapping the header or the buy/sell
 * buttons posts "deal_chart_back", opens DealChartActivity and finishes this page, and onDestroy
 * drops the tick subscription.
 */
package com.dratevik.online.ui.find.activity

import android.os.Bundle
import android.view.View

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.EconomicArticleListBean
import com.dratevik.online.entity.MediaBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.OpinionSymbolHelper
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getDrawableByTrend
import com.dratevik.online.utils.extra.getPressColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.widget.web.PhotoBrowserActivity
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseColorOrDefault
import com.lib.framework.extra.view.setBackgroundRes
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.SocketSend
import com.lib.socket.bean.TickBean
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_economic_article.*

/**
 * 经济资讯文章详情页
 */
@SocketRequest
class EconomicArticleActivity : BaseActivity() {
    // Set only from the "economic_article" parcelable; when it is null, initView sets the static
    // texts and nothing else, so no symbol is resolved and no quote is shown.
    private var article: EconomicArticleListBean? = null
    //品种代码
    private var symbolCode: String? = null

    //报价精度
    private var digits = 2
    // One instance lives for the whole screen; applyTickColors hands it each deal-time tick and
    // uses its Boolean result as the trend for colouring.
    private val tickHelper = TickUpDownHelper()

    /**
     * 当行情刷新
     */
    override fun handleEventBus(eventBusBean: EventBusBean<*>) {
        // Only the chart-tick action is handled; every other action is ignored.
        when (eventBusBean.action) {
            "event_socket_chart_tick" -> {
                val tickBean = eventBusBean.data as? TickBean
                // The socket delivers ticks for any subscribed name, so ticks whose name differs
                // from symbolCode are dropped here.
                if (tickBean != null && symbolCode == tickBean.name) {
                    updateTick(tickBean)
                }
            }
        }
    }

    /**
     * 更新最新报价
     */
    private fun updateQuote(tick: TickBean?) {
        tick?.let {
            // Falls back to the current digits (initially 2), so a symbol missing from the global
            // data keeps the last known precision.
            digits = GlobalDataHelper.getDigitsOrDefault(it.name, digits)
            // A null bid leaves the previous price text on screen.
            it.bid?.toDouble()?.let { b ->
                tvPrice.text = BigDecimalUtil.formatNumber(b, digits, BigDecimal.ROUND_HALF_UP)
            }
            // Shown without the " %" suffix that updateQuoteDealTime appends.
            tvProfit.text = it.percentChangeString
            tvLoss.text = it.valueChangeString

            //价格涨跌颜色
            tvPrice.setTextColor(getActivityColor(R.color.color_dark_text_white))
            // Outside deal time all three numbers share one neutral colour and the icon turns
            // gray; during deal time they take trend colours and the symbol's own colour.
            tvProfit.setTextColor(getActivityColor(R.color.color_dark_text_white))
            tvLoss.setTextColor(getActivityColor(R.color.color_dark_text_white))
            stvIcon?.setSolid(getActivityColor(R.color.color_gray))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_economic_article
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // Null when the bundle is null or the key is absent.
        article = bundle?.getParcelable("economic_article")
    }

    override fun initView() {
        // Runs before the article check, so these labels are filled even without an article.
        setStaticTexts()
        article?.let { article ->
            symbolCode = OpinionSymbolHelper.mapSymbol(article.codeTICKER)

            // A ticker that maps to no symbol hides the quote header, its divider and the buy/sell
            // bar, and no tick subscription is made.
            if (symbolCode.isNullOrEmpty()) {
                clTop.setGone()
                viewTop.setGone()
                llBottom.setGone()
            } else {
                clTop.show()
                viewTop.show()
                llBottom.show()
                //订阅品种行情
                SocketSend.subscribeTick(symbolCode ?: "")

                // Looked up once and captured by the header click listener; the buy and sell
                // handlers look the bean up again when tapped.
                val symbolListBean = GlobalDataHelper.getSymbolBean(symbolCode)

                //标题栏品种名称
                setTitle(symbolListBean?.name)

                symbolListBean?.symbolName?.let { symbolName ->
                    if (symbolName.length > 3) {
                        stvIcon?.text = symbolName.substring(0, 3)
                    } else {
                        stvIcon?.text = symbolName
                    }
                }

                //打开详情
                clTop.setOnClickListener {
                    openDealChart(symbolListBean, this, it)
                }

                //买 设置背景色和按压背景色 buy
                stvBuy.setSolid(getActivityColor(getColorByTrend(true)))
                // Buy uses the trend colours for true and sell those for false, the same mapping
                // applyTickColors uses for rising and falling quotes.
                stvBuy.setPressBgColor(getActivityColor(true.getPressColorByTrend()))
                //卖 设置背景色和按压背景色 sell
                stvSell.setSolid(getActivityColor(getColorByTrend(false)))
                stvSell.setPressBgColor(getActivityColor(false.getPressColorByTrend()))
                //打开买入页面
                stvBuy.setOnClickListener {
                    openBuyChart(this, it)
                }
                //打开卖出页面
                stvSell.setOnClickListener {
                    openSellChart(this, it)
                }
            }

            //初始化首次Tick数据
            updateTick(GlobalDataHelper.getTickBean(symbolCode))

            //日内期权标签
            when (article.opinionIntraDay.intOrZero()) {
                // ±2 and ±1 differ only in their label text; the sign picks the icon and
                // background, and every other value, including 0, takes the neutral branch.
                2 -> {
                    tvOpinionIntraDay?.text = getResString(R.string.homeNewsTabIntraDayPlus2)
                    ivOpinionIntraDay?.show()
                    updateOpinionIcon(isUp = true)
                }

                -2 -> {
                    tvOpinionIntraDay?.text = getResString(R.string.homeNewsTabIntraDayMinus2)
                    ivOpinionIntraDay?.show()
                    updateOpinionIcon(isUp = false)
                }

                1 -> {
                    tvOpinionIntraDay?.text = getResString(R.string.homeNewsTabIntraDayPlus1)
                    ivOpinionIntraDay?.show()
                    updateOpinionIcon(isUp = true)
                }

                -1 -> {
                    tvOpinionIntraDay?.text = getResString(R.string.homeNewsTabIntraDayMinus1)
                    ivOpinionIntraDay?.show()
                    updateOpinionIcon(isUp = false)
                }

                else -> {
                    tvOpinionIntraDay?.text = getResString(R.string.homeNewsTabIntraDay0)
                    // The neutral case sets its gray background directly instead of calling
                    // updateOpinionIcon, and hides the arrow.
                    llOpinionIntraDay?.setBackgroundRes(R.drawable.shape_economic_gray)
                    ivOpinionIntraDay?.setGone()
                }
            }

            //时间
            tvTime.text =
                TimeUtils.formatSlashMinute(article.timeStamp.longOrZero())

            //标题
            tvTitle.text = article.title

            //摘要
            stvContent.text = article.summary

            //文章来源
            tvFrom.text = getResString(R.string.author) + article.author

            //优先使用多图
            if (article.mediaList.isNullOrEmpty()) {
                // An empty media string counts as no image, so the view is hidden instead of
                // loading nothing.
                val media = article.media.takeIf { it.isNullOrEmpty().not() }
                if (media != null) {
                    ivPic?.let { imageView ->
                        imageView.show()
                        // Loaded at a fixed 345×170 dp, converted to pixels.
                        imageView.loadImageDirect(
                            this,
                            media,
                            345.dpToPx(),
                            170.dpToPx()
                        )
                        //查看大图
                        imageView.setOnSafeClick {
                            val bundle = Bundle()
                            // The browser gets a one-element list; the article field is read again
                            // when tapped.
                            bundle.putStringArray("imageUrls", arrayOf(this@EconomicArticleActivity.article?.media))
                            bundle.putString("curImageUrl", this@EconomicArticleActivity.article?.media)
                            startActivity(
                                PhotoBrowserActivity::class.java,
                                bundle
                            )
                        }
                    }
                } else {
                    ivPic?.setGone()
                }
            } else {
                //昼夜模式图片，只显示白天图片

                ivPic?.let { imageView ->
                    imageView.show()
                    // Only used when mediaList has entries; the image view is shown before the
                    // search, whatever it finds.
                    var mediaDefault: MediaBean? = null
                    var maxWidth = 0
                    //wdith越大，分辨率越高
                    article.mediaList?.forEach {
                        // Only day images (nightFlag 0) are kept; mediaDefault ends as the widest of
                        // them and stays null if the list has none.
                        if (it.nightFlag == 0) {
                            // A missing width counts as 0, and the first day image is always
                            // taken. Because the test is strict, a tie keeps the earlier entry.
                            // Example: day widths 400 and 800 plus a night width of 1200 select
                            // the 800 entry.
                            val width = it.width.intOrZero()
                            if (mediaDefault == null || width > maxWidth) {
                                maxWidth = width
                                mediaDefault = it
                            }
                        }
                    }

                    // With no day image, mediaDefault is null and a null URL is passed to
                    // GlideUtils.
                    GlideUtils.loadImage(this, mediaDefault?.media, imageView)
                    //查看详情
                    imageView.setOnSafeClick {
                        val bundle = Bundle()
                        // mediaDefault is final once the loop ends, so every tap opens the same
                        // image.
                        bundle.putStringArray("imageUrls", arrayOf(mediaDefault?.media))
                        bundle.putString("curImageUrl", mediaDefault?.media)
                        startActivity(
                            PhotoBrowserActivity::class.java,
                            bundle
                        )
                    }
                }
            }

            /**
             * 文章段落解析
             */
            val articleContent = StringBuilder()
            // Paragraphs are joined with "<br/>" only once something is already in the builder, so
            // a skipped disclaimer adds no break. Example: "A", a disclaimer, then a "last"
            // paragraph "B" give "A<br/><b>B</b>".
            article.paragraphList?.forEach { bean ->
                when (bean.type) {

                    "last" -> {
                        //追加换行
                        if (articleContent.isNotEmpty()) {
                            articleContent.append("<br/>")
                        }
                        //加粗
                        articleContent.append("<b>").append(bean.content).append("</b>")
                    }

                    //免责声明不拼接
                    "disclaimer" -> {
                    }

                    else -> {
                        //拼接内容
                        //追加换行
                        if (articleContent.isNotEmpty()) {
                            articleContent.append("<br/>")
                        }
                        articleContent.append(bean.content)
                    }
                }
            }
            // The joined text is parsed as HTML, so the added <br/> and <b> tags render, and any
            // markup inside the paragraph content is interpreted too.
            tvParagraph.text = articleContent.toString().htmlToSpanned()
        }
    }

    /**
     * 更新最新报价 交易时段
     */
    private fun updateQuoteDealTime(tick: TickBean?) {
        tick?.let {
            // Same precision fallback as updateQuote.
            digits = GlobalDataHelper.getDigitsOrDefault(it.name, digits)
            it.bid?.toDouble()?.let { b ->
                tvPrice.text = BigDecimalUtil.formatNumber(b, digits, BigDecimal.ROUND_HALF_UP)
            }
            // Appends " %", e.g. "0.52" becomes "0.52 %".
            tvProfit.text = "${it.percentChangeString} %"
            tvLoss.text = it.valueChangeString
            // Unlike updateQuote, the colours here follow the trend that tickHelper reports.
            applyTickColors(it)
        }
    }

    private fun applyTickColors(tickBean: TickBean?) {
        // The Boolean from tickHelper picks the colour resource through the same getColorByTrend
        // mapping the buy (true) and sell (false) buttons use.
        val isBullish = tickHelper.updateBidFromTick(tickBean)
        val colorRes = getColorByTrend(isBullish)

        forEachElement(tvPrice, tvProfit, tvLoss) {
            it.setTextColor(getActivityColor(colorRes))
        }

        // The icon takes the symbol's configured colour; when the bean or its colour is missing,
        // parseColorOrDefault decides the result.
        if (symbolCode.isNullOrEmpty().not()) {
            stvIcon?.let {
                val symbolListBean = GlobalDataHelper.getSymbolBean(symbolCode)
                it.setSolid(
                    parseColorOrDefault(symbolListBean?.color
                        ?: null)
                )
            }
        }
    }

    /**
     * 更新日内期权涨跌图标及颜色
     */
    private fun updateOpinionIcon(isUp: Boolean) {
        // Both red and green shapes are handed to getDrawableByTrend, which chooses between them
        // by isUp; the arrow below is chosen the same way.
        llOpinionIntraDay.setBackgroundResource(
            isUp.getDrawableByTrend(
                R.drawable.shape_economic_red,
                R.drawable.shape_economic_green
            )
        )
        ivOpinionIntraDay?.setImageDrawable(
            getContextDrawable(
                if (isUp) R.drawable.ic_chart_up else R.drawable.ic_chart_down
            )
        )
    }

    /**
     * 更新最新Tick
     */
    private fun updateTick(tickBean: TickBean?) {
        tickBean?.let { tick ->
            val serverTime = TimeUtils.getCurrentServerTime()
            // Deal time is checked against the server clock on every tick; a symbol with no bean
            // gives null and is handled as off hours.
            val isDealTime = GlobalDataHelper.getSymbolBean(tick.name)?.isDealTime(serverTime)
            if (isDealTime == true) {
                //显示当前交易价格
                updateQuoteDealTime(tick)
            } else {
                //显示当前报价
                updateQuote(tick)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscription made in initView; the call takes no symbol argument.
        SocketSend.unsubscribeTickWithHash()
    }

    fun setStaticTexts() {
        // Called at the start of initView, before the article is checked.
        tvDisclaimer.text = getResString(R.string.opinion_disclaimer_detail)
        tvDisclaimerTitle.text = getResString(R.string.opinion_disclaimer)
        stvBuy.text = getResString(R.string.buy)
        stvSell.text = getResString(R.string.sell)
    }


    //打开图表页面
    private fun openDealChart(
        symbolListBean: VarietiesBean.SymbolListBean?,
        mContext: EconomicArticleActivity,
        view: View
    ) {
        //返回历史页面 关闭
        EventBusUtils.post(EventBusBean("deal_chart_back"))
        //打开图表
        val bundle = Bundle()
        // The bean captured in initView, which may be null.
        bundle.putParcelable("symbol_list", symbolListBean)
        // Marks this page as the source for DealChartActivity.
        bundle.putString("source", "EconomicArticle")
        // The back event is posted first, then the chart opens, then this page finishes, so the
        // article is not left on the back stack.
        mContext.startActivity(DealChartActivity::class.java, bundle)
        //销毁当前页面
        mContext.finish()
    }

    //打开买入页面
    private fun openBuyChart(mContext: EconomicArticleActivity, view: View) {
        //返回历史页面 关闭
        EventBusUtils.post(EventBusBean("deal_chart_back"))
        //打开图表
        val bundle = Bundle()
        bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(mContext.symbolCode))
        // 1 marks the buy entry; openSellChart sends 2 for sell.
        bundle.putInt("symbol_to", 1)
        bundle.putString("source", "EconomicArticle")
        mContext.startActivity(DealChartActivity::class.java, bundle)
        //销毁当前页面
        mContext.finish()
    }

    //打开卖出页面
    private fun openSellChart(mContext: EconomicArticleActivity, view: View) {
        //返回历史页面 关闭
        EventBusUtils.post(EventBusBean("deal_chart_back"))
        //打开图表
        val bundle = Bundle()
        // Looked up again at tap time from symbolCode, unlike the header's captured bean.
        bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(mContext.symbolCode))
        // 2 marks the sell entry, matching 1 for buy.
        bundle.putInt("symbol_to", 2)
        bundle.putString("source", "EconomicArticle")
        mContext.startActivity(DealChartActivity::class.java, bundle)
        //销毁当前页面
        mContext.finish()
    }
}
