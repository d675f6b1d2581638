/*
 * Runs a margin calculator screen. It restores or picks a symbol, subscribes to that symbol's
 * ticks, and recomputes margin as ask × volume × contract unit × margin scale ÷ leverage ÷ symbol
 * rate. Volume comes from a preset grid, the +/- buttons (long presses speed up) or free text. The
 * text watcher is the common path for all three, because writing the field fires it and it
 * recalculates. Ticks arrive through the event bus, and leverage comes from the account data,
 * socket pushes or a default string. loadSymbol must run first, because it fills the contract
 * fields and leverage that calculateMargin reads.
 */
package com.dratevik.online.ui.calculator.fragment

import android.annotation.SuppressLint
import com.dratevik.online.utils.showNonEmptyToast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.CurrencyBean
import com.dratevik.online.entity.NewCurrencyListBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.calculator.activity.CalculatorSymbolActivity
import com.dratevik.online.ui.calculator.adapter.CalculatorVolumeAdapter
import com.dratevik.online.ui.calculator.dialog.NewCurrencyListPopup
import com.dratevik.online.ui.calculator.mvp.contract.CalculatorMarginContract
import com.dratevik.online.ui.calculator.mvp.presenter.CalculatorMarginPresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.LongTouchQuicklyHelper
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.CalculatorMarginLongTouchHolder
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseBigDecimalOrDefault
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toFixedDoubleString
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setupGridLayout
import com.lib.framework.extra.view.show
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.TickBean
import com.lib.socket.data.AccountManager
import com.lib.socket.interf.SocketRequest
import com.lib.socket.util.TradeCalculator
import kotlinx.android.synthetic.main.fragment_calculator_margin.*
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 保证金计算器页面。
 *
 * 负责品种切换、报价订阅、交易量调节、保证金计算和结果本位币折算展示。
 */
@SocketRequest
class CalculatorMarginFragment :
    BaseMvpFragment<CalculatorMarginContract.Presenter>(),
    CalculatorMarginContract.View {
    /**
     * Filled by getNewCurrencyList from the presenter's reply. While it is null, tapping the local
     * currency does nothing.
     */
    private var currencyList: List<CurrencyBean>? = null
    /**
     * The currently subscribed symbol. Incoming ticks are matched against it by name.
     */
    private var symbolCode: String? = null
    /**
     * The last ask, built from its string form so the double's binary noise does not leak into the
     * BigDecimal math. A null ask counts as zero in calculateMargin.
     */
    private var askPrice: BigDecimal? = null

    /**
     * Taken from the symbol bean in loadSymbol. A null here becomes zero, so the margin comes out
     * as 0.00.
     */
    private var contractUnit: BigDecimal? = null
    private var marginScale: BigDecimal? = null
    /**
     * Zero means the leverage is unknown, and calculateMargin stops before dividing by it.
     */
    private var leverage: Int = 0
    /**
     * The last margin, rounded to 2 decimals. updateLocalCurrency converts it.
     */
    private var marginResult: BigDecimal? = null
    private var selectedCurrency: CurrencyBean? = null
    /**
     * Volume in lots. The default equals the first preset, which is also the minimum allowed.
     */
    private var volume: Double = 0.01


    override fun getLayoutId(): Int {
        return R.layout.fragment_calculator_margin
    }

    init {
        // The presenter is built in the init block, so it exists before initData asks it for the
        // currency list.
        initPresenter(CalculatorMarginPresenter(this, coroutineContext))
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initVolumeRecycler()
        initClickListeners()
        initLongTouch()
        initListeners()
        initVolumeInput()
        // Restores the last chosen symbol. loadSymbol also subscribes to it and shows the cached
        // tick straight away.
        loadSymbol(CacheData.instance.calculatorSymbol.getValue())
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        // Only ticks whose name equals symbolCode are used. Ticks for other subscribed symbols are
        // ignored.
        if (TextUtils.equals("event_socket_chart_tick", event.action)) {
            val bean = event.data as? TickBean
            if (symbolCode == bean?.name) {
                refreshTick(bean, GlobalDataHelper.getSymbolBean(symbolCode))
            }
        } else if (TextUtils.equals("event_socket_margin_subscribe", event.action)) {
            val bean = event.data as? SocketAccountData
            // Only a non-zero pushed leverage replaces the current value.
            val pushedLeverage = bean?.leverage.intOrZero()
            if (pushedLeverage != 0) leverage = pushedLeverage
        }
    }

    private fun initClickListeners() {
        viewSymbol?.setOnSafeClick {
            // Request code 1300 must match the check in onActivityResult, or the picked symbol is
            // dropped.
            startActivityForResultClass(CalculatorSymbolActivity::class.java, 1300)
        }

        viewChart?.setOnSafeClick {
            InternalJumpHelper.openDealChart(_mActivity, symbol, SocketType.REAL)
        }

        stvCalculate?.setOnSafeClick {
            // Only this explicit tap passes showToast = true. Recalculations driven by ticks and
            // typing fail silently when the volume is out of range.
            calculateMargin(true)
        }

        tvLocal?.setOnSafeClick {
            openCurrencyPopup()
        }
    }

    /**
     * Counts the steps within one long press. getPressLevel turns it into a growing step size, and
     * Cancel resets it to 0.
     */
    private var repeatCount = 0
    /**
     * Remembers the previous ask for each symbol, so each tick can be styled as up or down.
     */
    private val tickUpDownHelper = TickUpDownHelper()

    override fun getNewCurrencyList(bean: NewCurrencyListBean?) {
        currencyList = bean?.data
        // Preselects the currency whose area_code equals the user's area code. If none matches,
        // selectedCurrency becomes null and the local line is left unchanged.
        UserHelper.getUser()?.areaCode?.ifNotEmpty { areaCode ->
            selectedCurrency = currencyList?.firstOrNull { it?.area_code == areaCode }
            updateLocalCurrency()
        }
    }

    private fun initLongTouch() {
        // The holder reports press states (Add, Less, Cancel) for the button colors and repeated
        // VolumesAdd or VolumesLess calls while a button is held.
        CalculatorMarginLongTouchHolder(_mActivity as? BaseActivity, stvVolumeAdd, stvVolumeLess, object : CalculatorMarginLongTouchHolder.CallBack {
            override fun Add() {
                stvVolumeAdd?.setSolid(ResourcesUtils.getContextColor(_mActivity, R.color.colorAddLessPress))
            }

            override fun Cancel() {
                stvVolumeAdd?.setSolid(ResourcesUtils.getContextColor(_mActivity, R.color.colorBg))
                stvVolumeLess?.setSolid(ResourcesUtils.getContextColor(_mActivity, R.color.colorBg))
                // Resetting here makes the next press start again at the base step.
                repeatCount = 0
            }

            override fun Less() {
                stvVolumeLess?.setSolid(ResourcesUtils.getContextColor(_mActivity, R.color.colorAddLessPress))
            }

            override fun VolumesAdd() {
                addVolumeStep()
            }

            override fun VolumesLess() {
                lessVolumeStep()
            }
        })
    }

    override fun initListeners() {
        tvMargin?.text = getResString(R.string.calculator_margin)
        tvSelectSymbol?.text = getResString(R.string.select_symbol)
        tvSelectVolume?.text = getResString(R.string.select_volume)
        stvCalculate?.text = getResString(R.string.calculate)
    }

    private fun updateTickColor(chartBean: TickBean, symbol: String) {
        if (chartBean.ask == null) return
        // The helper's result picks the up or down styling for this tick.
        val isUp = tickUpDownHelper.updateBidBySymbol(symbol, chartBean.ask.toString())

        val mainColor: Int
        val iconRes: Int
        if (isUp) {
            // With isRedGreenDefault true, up is shown red and down green. When it is false, the
            // two colors swap.
            if (!GlobalDataHelper.isRedGreenDefault()) {
                mainColor = R.color.colorGreen
                iconRes = R.drawable.ic_green_up
            } else {
                mainColor = R.color.colorRed
                iconRes = R.drawable.ic_red_up
            }
        } else {
            if (GlobalDataHelper.isRedGreenDefault()) {
                mainColor = R.color.colorGreen
                iconRes = R.drawable.ic_green_down
            } else {
                mainColor = R.color.colorRed
                iconRes = R.drawable.ic_red_down
            }
        }

        tvChartPrice?.setTextColor(getFragmentColor(mainColor))
        tvChartVarietiesProfitLoss?.setTextColor(getFragmentColor(mainColor))
        tvChartVarietiesProfit?.setTextColor(getFragmentColor(mainColor))

        ivChartProfit?.let {
            it.show()
            it.setImageDrawable(it.getViewDrawable(iconRes))
        }


    }

    private fun loadLeverage() {
        // Falls back from the real account to the demo account, then to the default_leverage
        // string. A value still 0 blocks calculation.
        leverage = AccountManager.getAccount(SocketType.REAL).leverage
        if (leverage == 0) leverage = AccountManager.getAccount(SocketType.DEMO).leverage
        if (leverage == 0) leverage = getResString(R.string.default_leverage).parseIntOrDefault()
    }

    /**
     * 计算保证金结果。
     *
     * @param showToast 是否在参数异常时提示用户
     */
    @SuppressLint("SetTextI18n")
    private fun calculateMargin(showToast: Boolean = false) {
        // The first and last presets act as the lower and upper bounds. For example, 0.005 is
        // below 0.01 and 12 is above 10, and both return before any result is written, so the
        // previous result stays visible.
        val minVolume = volumeList.getOrLastIfOverflow(0)
        if (minVolume != null && volume < minVolume.parseDoubleOrDefault()) {
            if (showToast) {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.volume_not_low) + minVolume + ResourcesUtils.getLocalizedString(R.string.hand))
            }
            return
        }
        val maxVolume = volumeList.getOrLastIfOverflow(volumeList.size - 1)
        if (maxVolume != null && volume > maxVolume.parseDoubleOrDefault()) {
            if (showToast) {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.volume_not_height) + maxVolume + ResourcesUtils.getLocalizedString(R.string.hand))
            }
            return
        }
        if (leverage == 0) return

        // Worked example: an ask of 1.1000 at volume 0.5 gives 0.55. Times a contract unit of
        // 100000 that is 55000, and with margin scale 1 and leverage 100 it is 550. With a rate of
        // 1 the result is 550.00.
        val fx = TradeCalculator.getSymbolRate(symbolCode)
        val price = askPrice.bigDecimalOrZero().multiply(BigDecimal(volume.toString()))
        val amount = price.multiply(contractUnit.bigDecimalOrZero())
        val totalAmount = amount.multiply(marginScale.bigDecimalOrZero())
        // divide with only a RoundingMode keeps the dividend's scale, so the decimals come from
        // the inputs' own scales before the final rounding to 2 places.
        marginResult = totalAmount.divide(leverage.toBigDecimal(), RoundingMode.HALF_EVEN)
            .divide(fx, RoundingMode.HALF_EVEN).setScale(2, BigDecimal.ROUND_HALF_UP)
        // The USD-side result is always shown with a dollar sign. The local-currency line is
        // refreshed right after.
        tvCalculatorMoney?.text = "\$${marginResult?.setScale(2, BigDecimal.ROUND_HALF_UP)}"
        updateLocalCurrency()
    }

    /**
     * Exposed so the chart button can open the current symbol.
     */
    val symbol: String? get() = symbolCode

    private fun showChartPrice(chartBean: TickBean) {
        // Used outside trading time. It keeps askPrice current but shows the price in gray, hides
        // the change value and arrow, and puts a placeholder in place of the percent change.
        askPrice = chartBean.ask?.let { BigDecimal(it.toString()) }
        tvChartPrice?.text = BigDecimalUtil.formatPrice(
            chartBean.ask.doubleOrZero(), GlobalDataHelper.getDigitsOrDefault(chartBean.name, 2), BigDecimal.ROUND_HALF_UP)
        tvChartPrice?.setTextColor(getFragmentColor(R.color.colorGray))
        tvChartVarietiesProfitLoss?.setGone()
        tvChartVarietiesProfit?.let {
            it.text = getResString(R.string.placeholder)
            it.setTextColor(it.getViewColor(R.color.colorGray))
        }
        ivChartProfit?.setGone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick counts. A null "symbol" extra still reaches loadSymbol, which then
        // unsubscribes and clears symbolCode but keeps the old contract fields.
        if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {
            val symbolName = data?.getStringExtra("symbol")

            // Persisted so the next initViews restores the same symbol.
            CacheData.instance.calculatorSymbol.setValue(symbolName)
            loadSymbol(symbolName)
            // A silent recalculation with showToast false, so out-of-range volume gives no toast
            // here.
            calculateMargin()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // unsubTick drops every tick subscription, including this tab's after a symbol change on
        // the other tab, so the shown tab subscribes its symbol again.
        if (!hidden) symbolCode?.let { SocketSend.subscribeTickWithHash(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unsubTick takes no symbol: it drops every tick subscription.
        symbolCode?.let { SocketSend.unsubscribeTickWithHash(it) }
    }

    /**
     * Preset volumes in lots, shown four per row. Index 0 and the last index double as the minimum
     * and maximum for the checks and the input coloring.
     */
    private val volumeList by lazy { arrayListOf("0.01", "0.1", "0.5", "1", "2", "5", "8", "10") }
    private val volumeAdapter by lazy { CalculatorVolumeAdapter() }


    private fun refreshTick(bean: TickBean?, symbolBean: VarietiesBean.SymbolListBean?) {
        bean?.let {
            // Trading hours are judged on server time. A missing symbol bean is treated as outside
            // trading time.
            if (symbolBean != null && symbolBean.isDealTime(TimeUtils.getCurrentServerTime())) {
                updateChartTick(bean, symbolCode.orEmpty())
            } else {
                showChartPrice(it)
            }
        }
    }

    private fun updateChartTick(chartBean: TickBean, symbol: String) {
        // The live path stores the ask, shows the change values, colors them by direction and then
        // recalculates silently on every tick.
        askPrice = chartBean.ask?.let { BigDecimal(it.toString()) }
        tvChartPrice?.text = BigDecimalUtil.formatPrice(
            chartBean.ask.doubleOrZero(), GlobalDataHelper.getDigitsOrDefault(chartBean.name, 2), BigDecimal.ROUND_HALF_UP)
        tvChartVarietiesProfit?.text = "${chartBean.percentChangeString}%"
        tvChartVarietiesProfitLoss?.text = chartBean.valueChangeString
        updateTickColor(chartBean, symbol)
        calculateMargin()
    }

    private fun openCurrencyPopup() {
        // Nothing opens until the presenter has delivered a list.
        val list = currencyList ?: return
        com.lxj.xpopup.XPopup.Builder(_mActivity)
            .asCustom(NewCurrencyListPopup(_mActivity, list) {
                selectedCurrency = it
                updateLocalCurrency()
            })
            .show()
    }

    private fun updateLocalCurrency() {
        selectedCurrency?.let {
            // Shows the unit and its rate as "unit 1:rate".
            tvLocal?.text = "${it.unit} 1:${it.currency}"

            // The local amount is marginResult × rate. For example, 550.00 × 7.2 gives ≈3960.00,
            // rounded half up to 2 places.
            tvCalculatorMoneyLocal?.text =
                "≈${(marginResult.bigDecimalOrZero().multiply(it.currency.parseBigDecimalOrDefault())).setScale(2, BigDecimal.ROUND_HALF_UP)} ${it.unit}"
        }
    }

    override fun initData() {
        // The reply comes back through getNewCurrencyList.
        presenter?.getNewCurrencyList()
    }

    private fun initVolumeRecycler() {
        rvVolume?.setupGridLayout(volumeAdapter, 4)
        volumeAdapter.setNewData(volumeList)
        volumeAdapter.setOnItemClickListener { _, _, position ->
            volume = volumeList.getOrLastIfOverflow(position).parseDoubleOrDefault()
            updateVolumeText()
            volumeAdapter.selectedPosition = position
            volumeAdapter.notifyDataSetChanged()
        }
        // The first preset starts highlighted, matching the default volume of 0.01.
        volumeAdapter.selectedPosition = 0

    }

    private fun addVolumeStep() {
        val runVolume = volume
        // The step is pressLevel × 0.01. Rounding to 2 places through formatPrice removes double
        // drift, so 0.1 + 0.01 stays 0.11.
        volume = BigDecimalUtil.formatPrice(
            runVolume + LongTouchQuicklyHelper.getPressLevel(repeatCount) * 0.01, 2, BigDecimal.ROUND_HALF_UP
        ).parseDoubleOrDefault()
        updateVolumeText()
        repeatCount++
    }

    private fun lessVolumeStep() {
        val runVolume = volume
        // No decrease at or below 0.01. The clamp after subtracting keeps big steps from going
        // under it, so 0.03 − 0.05 becomes 0.01.
        if (runVolume <= 0.01) return
        volume = BigDecimalUtil.formatPrice(
            runVolume - (LongTouchQuicklyHelper.getPressLevel(repeatCount) * 0.01), 2, BigDecimal.ROUND_HALF_UP
        ).parseDoubleOrDefault()
        if (volume < 0.01) volume = 0.01
        updateVolumeText()
        repeatCount++
    }

    private fun updateVolumeText() {
        // setText goes through the text watcher, so each step also recomputes the margin and
        // recolors the field.
        etVolumes?.setText(toFixedDoubleString(volume))
    }

    /**
     * 拦截小数点后三位
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initVolumeInput() {
        etVolumes?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    runSafely {
                        // Empty text changes nothing: volume keeps its last value and the color
                        // stays.
                        s?.toString()?.ifNotEmpty { input ->
                            if (!input.startsWith(".")) {
                                volume = input.parseDoubleOrDefault()
                                calculateMargin()
                                // Input outside the preset bounds turns dark red; for example,
                                // "12" is above 10, while "0.5" shows normal.
                                if (input.parseDoubleOrDefault() < volumeList.getOrLastIfOverflow(0)
                                        .parseDoubleOrDefault()
                                ) etVolumes?.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        _mActivity,
                                        R.color.color_dark_red
                                    )
                                )
                                else if (input.parseDoubleOrDefault() > volumeList.getOrLastIfOverflow(
                                        volumeList.size - 1
                                    ).parseDoubleOrDefault()
                                ) etVolumes?.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        _mActivity,
                                        R.color.color_dark_red
                                    )
                                )
                                else etVolumes?.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        _mActivity,
                                        R.color.colorSecondBlack
                                    )
                                )
                            } else etVolumes?.setTextColor(
                                ResourcesUtils.getContextColor(
                                    _mActivity,
                                    R.color.colorSecondBlack
                                )
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // 输入框长度控制
                    s?.let {
                        // If more than two digits follow the point, the character at p + 3 is
                        // removed. For "1.234", p is 1 and 3 digits follow, so the '4' is deleted.
                        // The edit re-enters this watcher, so longer pastes lose one digit per
                        // pass until two remain.
                        val input = it.toString().trim()
                        val p = input.indexOf(".")
                        if (p >= 0) {
                            if (input.length - p - 1 > 2) {
                                it.delete(p + 3, p + 4)
                            }
                        }
                    }
                }
            })
            // Returns false so the EditText still handles the touch itself. The listener only
            // makes the cursor visible.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) etVolumes?.isCursorVisible = true
                false
            }
            // When focus is lost, the cursor is moved to the end of the text.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) etVolumes?.apply {
                    setSelection(etVolumes?.text?.length.intOrZero())
                }
            }
        }

    }

    private fun loadSymbol(symbol: String?) {
        // The old symbol's subscription is dropped before the new one is made, so only one symbol
        // here is subscribed at a time.
        symbolCode?.let { SocketSend.unsubscribeTickWithHash(it) }
        symbolCode = symbol
        symbol?.let {
            SocketSend.subscribeTickWithHash(it)
            val bean = GlobalDataHelper.getSymbolBean(it)
            contractUnit = bean?.contractUnit?.toBigDecimal()
            marginScale = bean?.marginScale?.toBigDecimal()
            flIcon?.background = getFragmentDrawable(
                when (bean?.categoryId) {
                    1 -> R.drawable.shape_demo_bg1
                    2 -> R.drawable.shape_demo_bg2
                    3 -> R.drawable.shape_demo_bg3
                    4 -> R.drawable.shape_demo_bg4
                    else -> R.drawable.shape_demo_bg1
                })
            GlideUtils.loadImage(_mActivity, bean?.iconUrl, ivIcon)
            tvSymbolName?.text = bean?.name
            tvChartName?.text = bean?.name
            tvChartDetails?.text = bean?.comment.getOrLastIfOverflow(0).orEmpty()

            // The cached tick shows a price immediately, before the next push arrives.
            refreshTick(GlobalDataHelper.getTickBean(it), bean)
            // Leverage is reloaded on every symbol change, which replaces any value pushed
            // earlier.
            loadLeverage()
        }
    }
}
