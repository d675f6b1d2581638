/*
 * Lets the user create a price-alert subscription for one trading symbol taken from the intent. It
 * shows that symbol's live bid from socket tick events. The user picks a subscription type from
 * detail items the presenter fetches, then a value (a typed amount, or for type 4 a percentage
 * chosen from a list) and a frequency. The fields detailItem, subscribeType, frequency,
 * frequencyList, rate and bidPrice are written by bindDetail, the tick handlers, the text watcher
 * and the popups, and read by validateMoney and the submit click. Presenter results come back
 * through getSubscribeAdd, getSubscribeDetail and onError, and each opens a popup or a bottom
 * sheet.
 */
package com.dratevik.online.ui.chart.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.SubscribeDetailBean
import com.dratevik.online.entity.SubscribeDetailItemBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SubscribeAddRequestBean
import com.dratevik.online.entity.request.SubscribeConfigRequestBean
import com.dratevik.online.ui.chart.dialog.BottomFrequencyListPopup
import com.dratevik.online.ui.chart.dialog.BottomSubscribeListPopup
import com.dratevik.online.ui.chart.mvp.contract.MarketSubscribeContract
import com.dratevik.online.ui.chart.mvp.presenter.MarketSubscribePresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.dratevik.online.widget.dialog.MarketSubscribeDialog
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.removeClickListener
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.TickBean
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 行情-订阅
 */
@SocketRequest
class MarketSubscribeActivity : BaseMvpActivity<MarketSubscribeContract.Presenter>(), MarketSubscribeContract.View,
    TextWatcher {

    /** 当前选中的订阅详情项 */
    private var detailItem: SubscribeDetailItemBean? = null

    /** 当前报价（买价） */
    private var bidPrice: Double? = null

    /** 输入的百分比/金额数值 */
    private var rate: Double = 0.0

    /** 频率列表 */
    var frequencyList: List<Int?>? = null

    // ==================== 数据 ====================

    private val symbolBean by lazy { intent.getParcelableExtra<VarietiesBean.SymbolListBean>("symbolBean") }

    // ==================== 自定义变量 ====================

    /** 订阅类型 */
    private var subscribeType = 1

    /** 订阅频率 */
    private var frequency = 1

    /**
     * Keeps state from one tick to the next so that updateOpenTick can tell whether the bid moved
     * up or down; it is used only for ticks during trading hours.
     */
    private val tickUpDownHelper = TickUpDownHelper()

    init {
        // Attached in init, before onCreate, so the presenter already exists when the click
        // listeners set in initView call it.
        attachPresenter(MarketSubscribePresenter(this, coroutineContext))
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // May be null; then bindDetail does nothing, subscribeType stays 1 and the type, frequency
        // and money fields stay as the layout defines them.
        detailItem = bundle?.getParcelable("subscribeDetailBean")
    }

    override fun getLayoutId(): Int = R.layout.activity_market_subscribe

    /**
     * Order matters: the labels and click listeners come first, then the symbol header and a first
     * price from the cached tick, then the passed detail item. The text watcher is added last, so
     * only later edits reach onTextChanged and afterTextChanged.
     */
    override fun initView() {
        setTitle(getResString(R.string.new_subscribe))
        initLabels()
        initClickListeners()

        // 品种信息
        symbolBean?.let { bean ->
            findViewById<TextView>(R.id.tvSymbolName)?.text = bean.name
            // Only the first comment entry is shown; an empty list leaves the description as the
            // layout defines it.
            if (bean.comment.size > 0) {
                findViewById<TextView>(R.id.tvSymbolDescription)?.text = bean.comment.getOrLastIfOverflow(0)
            }
            // Category ids 1 to 4 each get their own background shape; any other id keeps the
            // layout's default background.
            findViewById<FrameLayout>(R.id.flIcon)?.let { view ->
                when (bean.categoryId) {
                    1 -> view.background = view.getViewDrawable(R.drawable.shape_demo_bg1)
                    2 -> view.background = view.getViewDrawable(R.drawable.shape_demo_bg2)
                    3 -> view.background = view.getViewDrawable(R.drawable.shape_demo_bg3)
                    4 -> view.background = view.getViewDrawable(R.drawable.shape_demo_bg4)
                }
            }
            GlideUtils.loadImage(this, bean.iconUrl, findViewById<ImageView>(R.id.ivIcon))
            // Seeds the price from the last cached tick so it shows before the next socket event
            // arrives; onTickUpdate returns at once if nothing is cached.
            onTickUpdate(GlobalDataHelper.getTick(symbolBean?.symbolName))
        }

        bindDetail(detailItem)

        findViewById<AppCompatEditText>(R.id.etMoney)?.addTextChangedListener(this)
    }

    fun initLabels() {
        findViewById<TextView>(R.id.tvTypeTitle)?.text = getResString(R.string.subscribe_type)
        findViewById<TextView>(R.id.tvMoneyTitle)?.text = getResString(R.string.subscribe_money)
        findViewById<TextView>(R.id.tvFrequencyTitle)?.text =
            getResString(R.string.subscribe_frequency)
        findViewById<SuperTextView>(R.id.stvNewSubscribe)?.text =
            getResString(R.string.new_subscribe)
    }

    /**
     * 绑定详情数据到 UI
     */
    private fun bindDetail(detailItem: SubscribeDetailItemBean?) {
        // A null item leaves every field and view unchanged.
        detailItem?.let { item ->
            findViewById<TextView>(R.id.tvType)?.text = item.getName()
            // A missing type falls back to 1, the plain amount subscription.
            subscribeType = item.type.orElse(1)

            // Reads the field this.detailItem, not the parameter, so every caller must assign the
            // field before calling, as initView and getSubscribeDetail do.
            val frequencyBean = this.detailItem?.volatility.getOrLastIfOverflow(0)
            val frequencyList = frequencyBean?.frequencyList
            frequencyList?.let { freqList ->
                frequency = freqList.getOrLastIfOverflow(0).orElse(1)
                // Code 1 shows "one notification" and code 2 shows "continuous"; any other code
                // also shows "one notification", but frequency keeps the raw value that is later
                // submitted.
                findViewById<TextView>(R.id.tvFrequency)?.text = when (frequency) {
                    1 -> getResString(R.string.one_notification)
                    2 -> getResString(R.string.continuous_notification)
                    else -> getResString(R.string.one_notification)
                }
            }
            // Assigned even when null, and then the frequency picker click does nothing.
            this.frequencyList = frequencyList

            findViewById<AppCompatEditText>(R.id.etMoney)?.let {
                it.hint = item.getHint()
            }
            // Type 4 swaps the text field for the hour-rate display and preselects the first
            // volatility entry; setHourRate sets rate and refreshes the submit button.
            if (subscribeType == 4) {
                findViewById<TextView>(R.id.tvMoneyHour)?.show()
                findViewById<ImageView>(R.id.ivMoneyHour)?.show()
                findViewById<AppCompatEditText>(R.id.etMoney)?.setGone()
                setHourRate(item.getVolatilityList().getOrLastIfOverflow(0))
            } else {
                findViewById<TextView>(R.id.tvMoneyHour)?.setGone()
                findViewById<ImageView>(R.id.ivMoneyHour)?.setGone()
                findViewById<AppCompatEditText>(R.id.etMoney)?.show()
            }
        }
    }

    override fun initData() {}

    // ==================== 事件处理 ====================

    override fun handleEventBus(event: EventBusBean<*>) {
        // Keeps only tick events for this screen's symbol; data that is not a TickBean becomes
        // null, which onTickUpdate ignores.
        if (TextUtils.equals("event_socket_chart_tick", event.action)) {
            val bean = if (event.data is TickBean) event.data as TickBean else null
            if (symbolBean?.symbolName == bean?.name) {
                onTickUpdate(bean)
            }
        }
    }

    fun onTickUpdate(bean: TickBean?) {
        if (bean == null) return
        // Picks the styling by trading hours at server time; a symbol missing from
        // GlobalDataHelper is treated as closed.
        val serverTime = TimeUtils.getCurrentServerTime()
        val symbolDetail = GlobalDataHelper.getSymbolBean(bean.name)
        if (symbolDetail != null && symbolDetail.isDealTime(serverTime)) {
            updateOpenTick(bean)
        } else {
            updateClosedTick(bean)
        }
    }

    /** 更新休盘 Tick 显示 */
    private fun updateClosedTick(bean: TickBean) {
        // The symbol's digits string has its newlines stripped before it is parsed, and a missing
        // value gives 2. With digits 5, a bid of 1.234567 shows as 1.23457 under HALF_UP rounding.
        val symbolName = symbolBean?.symbolName ?: return
        val bidDigits = GlobalDataHelper.getSymbolBean(symbolName)
            ?.digits?.replace("\n", "")?.toInt().orElse(2)
        val bid = bean.bid
        if (bid != null) {
            findViewById<TextView>(R.id.tvTick)?.text =
                BigDecimalUtil.format(bid, bidDigits.intOrZero(), BigDecimal.ROUND_HALF_UP)
        }
        // Set even when the tick has no bid, so bidPrice can become null; validateMoney then
        // compares against 0.
        bidPrice = bid
        findViewById<TextView>(R.id.tvPercentage)?.text =
            "${bean.valueChangeString}  ${bean.percentChangeString} %"
        // A closed market shows the price and the change in grey, and the arrow icon is left as it
        // was.
        findViewById<TextView>(R.id.tvTick)?.setTextColor(getActivityColor(R.color.colorGray))
        findViewById<TextView>(R.id.tvPercentage)?.setTextColor(getActivityColor(R.color.colorGray))
    }

    /** 更新开盘 Tick 显示（含涨跌色） */
    private fun updateOpenTick(bean: TickBean) {
        val symbolName = symbolBean?.symbolName ?: return
        val bidDigits = GlobalDataHelper.getSymbolBean(symbolName)
            ?.digits?.replace("\n", "")?.toInt().orElse(2)
        val bid = bean.bid
        if (bid != null) {
            findViewById<TextView>(R.id.tvTick)?.text =
                BigDecimalUtil.format(bid, bidDigits.intOrZero(), BigDecimal.ROUND_HALF_UP)
        }
        bidPrice = bid
        findViewById<TextView>(R.id.tvPercentage)?.text =
            "${bean.valueChangeString}  ${bean.percentChangeString} %"

        // isUp decides the arrow and the colour. In the default scheme a rise is red and a fall
        // green; otherwise a rise is green and a fall red.
        val isUp = tickUpDownHelper.updateBidFromTick(bean)
        val (iconRes, colorRes) = if (isUp) {
            if (!GlobalDataHelper.isRedGreenDefault()) R.drawable.ic_green_up to R.color.colorGreen
            else R.drawable.ic_red_up to R.color.colorRed
        } else {
            if (GlobalDataHelper.isRedGreenDefault()) R.drawable.ic_green_down to R.color.colorGreen
            else R.drawable.ic_red_down to R.color.colorRed
        }
        findViewById<TextView>(R.id.tvPercentage)?.setTextColor(getActivityColor(colorRes))
        findViewById<TextView>(R.id.tvTick)?.setTextColor(getActivityColor(colorRes))
        findViewById<ImageView>(R.id.ivArrow)?.setImageDrawable(getContextDrawable(iconRes))
    }

    /**
     * Posts a subscribe event for other screens and logs the success. It then shows a popup that
     * neither back nor an outside touch can dismiss: one button opens the notification list
     * through exitPage, the other just closes this screen.
     */
    override fun getSubscribeAdd(bean: ErrorBean) {
        EventBusUtils.post(EventBusBean("event_market_subscribe", true))
        AnalyticsHelper.logSubscribeSuccess(symbolBean?.symbolName)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    this,
                    R.drawable.ic_open_success,
                    null,
                    bean.errors,
                    getResString(R.string.confirm),
                    getResString(R.string.view_notifications),
                    object : UniversalPopup.CallBack {
                        override fun cancel() {
                            this@MarketSubscribeActivity.exitPage()
                        }

                        override fun confirm() {
                            this@MarketSubscribeActivity.finish()
                        }
                    })
            ).show()
    }

    /** 跳转并关闭当前页面 */
    private fun exitPage() {
        InternalJumpHelper.openSubscribeMessage(this@MarketSubscribeActivity)
        EventBusUtils.post(EventBusBean("deal_chart_back"))
        finish()
    }

    /**
     * The sheet lists the non-null items. Picking an item of another type replaces detailItem,
     * clears the input and rebinds. Clearing the input fires onTextChanged, which disables the
     * submit button because the text is empty. Picking the same type or null changes nothing.
     */
    override fun getSubscribeDetail(detail: SubscribeDetailBean?) {
        val dialog: BaseFullBottomSheetFragment = MarketSubscribeDialog(
            this,
            symbolBean?.symbolName ?: "", detail?.list?.filterNotNull()
        ) { subscribeDetailItemBean ->
            val isSameType = subscribeDetailItemBean != null &&
                    subscribeType == subscribeDetailItemBean.type
            if (!isSameType) {
                this.detailItem = subscribeDetailItemBean
                (findViewById<View>(R.id.etMoney) as? AppCompatEditText)
                    ?.setText("")
                bindDetail(subscribeDetailItemBean)
            }
        }
        dialog.show(supportFragmentManager, "MarketSubscribePopup")
    }

    /**
     * After the base handling, shows a failure popup that only its buttons can dismiss; confirm
     * leaves through exitPage and cancel only closes the popup.
     */
    override fun onError(code: Int?, msg: String?) {
        super.onError(code, msg)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    this,
                    R.drawable.ic_activation_failed,
                    null,
                    msg,
                    getResString(R.string.view_notifications),
                    getResString(R.string.close),
                    object : UniversalPopup.CallBack {
                        override fun cancel() {}

                        override fun confirm() {
                            this@MarketSubscribeActivity.exitPage()
                        }
                    })
            ).show()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * rate is parsed again on every edit. Empty or blank text turns the submit button off;
     * otherwise updateSubmitButton runs the remaining checks.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        rate = s.toString().trim().parseDoubleOrDefault()
        updateSubmitButton(!s?.trim().isNullOrEmpty())
    }

    /**
     * Limits the decimal places to the symbol's digits, or to 2 for type 4. Each pass deletes at
     * most one character, and the deletion fires the watcher again. With 2 digits, pasting
     * "1.2345" removes the '4' to give "1.235", and the next pass removes the '5' to give "1.23".
     * runSafely wraps the block, which includes the digits parse.
     */
    override fun afterTextChanged(s: Editable?) {
        runSafely {
            val result = s.toString().trim()
            if (!TextUtils.isEmpty(result)) {
                val index = result.indexOf(".")
                // 没有小数点时不限制位数
                if (index < 0) return@runSafely
                var digitsInt = GlobalDataHelper.getSymbolBean(symbolBean?.symbolName)
                    ?.digits
                    ?.replace("\n", "")
                    ?.toInt()
                    .orElse(2)
                if (subscribeType == 4) {
                    digitsInt = 2
                }
                if (result.length - index - 1 > digitsInt) {
                    val digits = index + digitsInt
                    s?.delete(digits + 1, digits + 2)
                }
            }
        }
    }

    /**
     * 按百分比订阅
     */
    @SuppressLint("SetTextI18n")
    fun setHourRate(hour: String?) {
        // The list value is a fraction: "0.05" shows as "5.0%", while rate keeps 0.05, the value
        // that is submitted.
        findViewById<TextView>(R.id.tvMoneyHour)?.text = "${hour.parseDoubleOrDefault() * 100}%"
        rate = hour.parseDoubleOrDefault()
        // Passes true because a list choice is never empty; validateMoney still decides whether
        // the value is accepted.
        updateSubmitButton(true)
    }

    // ==================== 校验 & 提交 ====================

    /**
     * 校验金额是否合法，不合法时显示错误提示
     * @return true 表示合法
     */
    fun validateMoney(rate: Double): Boolean {
        // Rules per type: 1 needs a positive value; 2 needs a value above the current bid; 3 needs
        // a value above 0 and below the bid; 4 needs a positive percentage; any other type is
        // invalid. For example, with a bid of 1.20, type 2 rejects 1.10 with the rise error. With
        // no bid known the bid counts as 0, so type 3 rejects every value.
        var msg = ""
        val isValid = when (subscribeType) {
            1 -> {
                if (rate <= 0) msg = getResString(R.string.price_not_empty)
                rate > 0
            }
            2 -> {
                if (bidPrice.doubleOrZero() >= rate) msg = getResString(R.string.price_rose_error)
                bidPrice.doubleOrZero() < rate
            }
            3 -> {
                if (0.0 >= rate) msg = getResString(R.string.price_not_empty)
                // When both type 3 checks fail, the "fell" message overwrites the empty-price one.
                if (bidPrice.doubleOrZero() <= rate) msg =
                    getResString(R.string.price_fell_error)
                0.0 < rate && bidPrice.doubleOrZero() > rate
            }
            4 -> {
                if (rate <= 0) msg = getResString(R.string.hour_rise_fall_error)
                rate > 0
            }
            else -> false
        }
        // Shows or hides the error line as a side effect, so every call through updateSubmitButton
        // refreshes it.
        findViewById<TextView>(R.id.tvMoneyError)?.visibility =
            if (isValid) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvMoneyError)?.text = msg
        return isValid
    }

    fun updateSubmitButton(isValid: Boolean) {
        val type = findViewById<TextView>(R.id.tvType)?.text?.toString()?.trim()
        val frequencyText = findViewById<TextView>(R.id.tvFrequency)?.text?.toString()?.trim()
        // The checks short-circuit: validateMoney, and so the error line, only runs when both
        // labels are filled and isValid is true.
        if (!type.isNullOrEmpty() && !frequencyText.isNullOrEmpty() && isValid && validateMoney(rate)) {
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.setSolid(getActivityColor(R.color.colorPrimaryOrange))
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.setPressBgColor(getActivityColor(R.color.colorPrimaryOrange_press))
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.isClickable = true
            // The listener is set again on each valid refresh; frequency, subscribeType and rate
            // are read when the button is clicked, not when it is enabled.
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.setOnSafeClick {
                presenter.getSubscribeAdd(
                    SubscribeAddRequestBean(
                        frequency,
                        symbolBean?.symbolName,
                        subscribeType,
                        rate.toString()
                    )
                )
            }
        } else {
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.setSolid(getActivityColor(R.color.colorPrimaryOrangeDisable))
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.setPressBgColor(getActivityColor(R.color.colorPrimaryOrangeDisable))
            findViewById<SuperTextView>(R.id.stvNewSubscribe)?.removeClickListener()
        }
    }

    private fun initClickListeners() {
        // Asks the presenter for this symbol's subscription options; the result arrives in
        // getSubscribeDetail.
        findViewById<FrameLayout>(R.id.flType)?.setOnSafeClick {
            presenter.getSubscribeDetail(SubscribeConfigRequestBean(symbolBean?.symbolName))
        }

        findViewById<FrameLayout>(R.id.flMoney)?.setOnSafeClick {
            XPopup.Builder(this@MarketSubscribeActivity)
                .asCustom(
                    BottomSubscribeListPopup(
                        this@MarketSubscribeActivity,
                        detailItem?.getVolatilityList(),
                        object : BottomSubscribeListPopup.CallBack {
                            // Choosing a volatility entry also swaps the frequency options to that
                            // entry's list; frequency and its label keep their current values.
                            override fun onItemClick(position: Int?) {
                                frequencyList =
                                    detailItem?.volatility.getOrLastIfOverflow(position)?.frequencyList
                                setHourRate(detailItem?.getVolatilityList().getOrLastIfOverflow(position))
                            }
                        })
                )
                .show()
        }

        findViewById<FrameLayout>(R.id.flFrequency)?.setOnSafeClick {
            // Without a frequency list from the current detail item, the click shows nothing.
            frequencyList?.also {
                XPopup.Builder(this@MarketSubscribeActivity)
                    .asCustom(
                        BottomFrequencyListPopup(
                            this@MarketSubscribeActivity,
                            frequencyList?.filterNotNull(),
                            object : BottomFrequencyListPopup.CallBack {
                                // Maps the chosen position back to the raw frequency code, with 1
                                // when the item is null; the label uses the text the popup passes.
                                override fun onItemClick(position: Int?, item: String?) {
                                    val listItem = frequencyList.getOrLastIfOverflow(position)
                                    frequency = listItem.orElse(1)
                                    findViewById<TextView>(R.id.tvFrequency)?.text = item ?: ""
                                }
                            })
                    )
                    .show()
            }
        }
    }

    /**
     * The action view shows the "all subscriptions" text and leaves through exitPage.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_subscribe, menu)
        val tvSubscribe = menu?.findItem(R.id.item_subscribe)?.actionView as TextView?
        tvSubscribe?.text = getResString(R.string.all_subscribe)
        tvSubscribe?.setOnSafeClick { exitPage() }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Turns on event-bus delivery so that handleEventBus receives the socket tick events.
     */
    override fun isEventBusEnabled(): Boolean = true
}
