/*
 * Profit calculator screen: the user picks a symbol, a trade volume and a points value, and the
 * fragment turns them into a profit in dollars and, when a currency is chosen, into a local
 * currency. The chosen symbol comes back from CalculatorSymbolActivity through onActivityResult.
 * It is cached in CacheData and passed to updateSymbol, which swaps the socket tick subscription
 * and refreshes the header. Live ticks arrive as event-bus events and go through onSymbolTick to
 * either the trading-time display or the closed-market display. The points value also arrives over
 * the event bus and the currency list comes from the presenter; calculateProfit combines volume,
 * symbol and points, then updateLocalMoney applies the exchange rate.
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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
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
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.LongTouchQuicklyHelper
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.CalculatorMarginLongTouchHolder
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseBigDecimalOrDefault
import com.lib.framework.extra.value.toFixedDoubleString
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.framework.extra.view.setupGridLayout
import com.lib.framework.extra.view.show
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.interf.SocketRequest
import com.lib.socket.util.TradeCalculator
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

@SocketRequest
class CalculatorProfitFragment :
    BaseMvpFragment<CalculatorMarginContract.Presenter>(),
    CalculatorMarginContract.View {
    /**
     * Order matters: tab index 0 and 1 are the positions that fragmentManager maps to its child
     * tags, so the first title's tab shows "profitPoint".
     */
    private val tabTitles = arrayListOf(R.string.calculator_profit_point.getResString(), R.string.calculator_open_close.getResString())
    /**
     * Maps a tab position to a child tag shown inside flContainer; initTabLayout calls
     * showFragment with the selected position, and with 0 at start.
     */
    private var fragmentManager = CalculatorProfitFragmentManager(mapOf(0 to "profitPoint", 1 to "openClose"), R.id.flContainer)
    /**
     * Counts the repeated steps in one press-and-hold on the volume buttons; it is fed to
     * LongTouchQuicklyHelper.getPressLevel to size each step and is reset to 0 in Cancel.
     */
    private var pressCount = 0
    /**
     * Filled by getNewCurrencyList; while it is null the currency picker does not open.
     */
    private var currencyList: List<CurrencyBean?>? = null
    /**
     * Currency used for the local conversion; updateLocalMoney does nothing while it is null.
     */
    private var selectedCurrency: CurrencyBean? = null
    /**
     * Last profit from calculateProfit, kept so updateLocalMoney can convert it again whenever the
     * currency changes, without recalculating.
     */
    private var profitResult: BigDecimal? = null
    var symbol: String? = null
        private set
    /**
     * Starts at 0.0, so calculateProfit does not stop at its null check before any points event
     * has arrived.
     */
    private var profitPointValue: Double? = 0.0 // 存储每点获利

    init {
        // The presenter is bound at construction; initData later asks it for the currency list,
        // which comes back through getNewCurrencyList.
        initPresenter(CalculatorMarginPresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int = R.layout.fragment_calculator_profit

    override fun needEventBus(): Boolean = true

    /**
     * Handles three bus actions; any other action is ignored.
     */
    override fun onBusEvent(event: EventBusBean<*>) {
        when {
            TextUtils.equals("event_socket_chart_tick", event.action) -> {
                val data = event.data as? TickBean
                // Ticks for every subscribed name arrive here, so only the one for the current
                // symbol is shown; a null or wrongly typed data gives a null name, which matches
                // only a null symbol and then stops at onSymbolTick's null check.
                if (symbol == data?.name) {
                    val symbolData = GlobalDataHelper.getSymbolBean(symbol)
                    onSymbolTick(data, symbolData)
                }
            }
            TextUtils.equals("event_calculator_profit_point", event.action) -> {
                val pointValueStr = event.data as? String
                // Only stored; the shown result stays the same until the next calculateProfit
                // call.
                profitPointValue = pointValueStr.parseDoubleOrDefault()
            }
            TextUtils.equals("event_calculator_type", event.action) -> {
                // Value 0 selects one color pair and any other value, including null from a failed
                // cast, selects the other; the red/green setting swaps the pairs. Example: with
                // the setting on, 0 gives colorRed and 1 gives colorCalculatorBg.
                val data = event.data as? Int
                val bgRes = if (data == 0) {
                    if (GlobalDataHelper.isRedGreenDefault()) R.color.colorRed else R.color.colorCalculatorBg
                } else {
                    if (GlobalDataHelper.isRedGreenDefault()) R.color.colorCalculatorBg else R.color.colorRed
                }
                val pressBgRes = if (data == 0) {
                    if (GlobalDataHelper.isRedGreenDefault()) R.color.colorRedPress else R.color.colorCalculatorBgPress
                } else {
                    if (GlobalDataHelper.isRedGreenDefault()) R.color.colorCalculatorBgPress else R.color.colorRedPress
                }
                view?.findViewById<SuperTextView>(R.id.stvCalculate)?.setSolid(_mActivity.getActivityColor(bgRes))
                view?.findViewById<SuperTextView>(R.id.stvCalculate)?.setPressBgColor(_mActivity.getActivityColor(pressBgRes))
            }
        }
    }

    private fun updateSymbol(symbol: String?) {
        // The previous symbol is unsubscribed only when it differs, so picking the same symbol
        // again keeps its subscription.
        this.symbol?.takeIf { it != symbol }?.let { SocketSend.unsubscribeTickWithHash(it) }
        this.symbol = symbol
        // Posted before the null check, so a null symbol is broadcast too.
        EventBusUtils.post(EventBusBean("event_calculator_symbol_name", symbol))
        if (symbol != null) {
            // A symbol change first drops every tick subscription, as onDestroy does.
            SocketSend.subscribeTickWithHash(symbol)

            val symbolData = GlobalDataHelper.getSymbolBean(symbol)
            view?.findViewById<FrameLayout>(R.id.flIcon)?.apply {
                // categoryId 1 to 4 pick matching backgrounds; null or any other id falls back to
                // the first one.
                val backgroundRes = when (symbolData?.categoryId) {
                    1 -> R.drawable.shape_demo_bg1
                    2 -> R.drawable.shape_demo_bg2
                    3 -> R.drawable.shape_demo_bg3
                    4 -> R.drawable.shape_demo_bg4
                    else -> R.drawable.shape_demo_bg1
                }
                background = this@CalculatorProfitFragment.getFragmentDrawable(backgroundRes)
            }

            GlideUtils.loadImage(_mActivity, symbolData?.iconUrl, view?.findViewById(R.id.ivIcon))
            view?.findViewById<TextView>(R.id.tvSymbolName)?.text = symbolData?.name
            view?.findViewById<TextView>(R.id.tvChartName)?.text = symbolData?.name
            // First entry of the comment list, or empty text when there is none.
            view?.findViewById<TextView>(R.id.tvChartDetails)?.text = symbolData?.comment.safeGet(0) ?: ""
            // Shows the cached last tick right away, so the price is filled before the next socket
            // tick arrives.
            onSymbolTick(GlobalDataHelper.getTickBean(symbol), symbolData)
        }
    }

    /**
     * Presenter callback. The new list replaces the old one. A currency is preselected only when
     * the user has a non-empty area code; if no entry matches, selectedCurrency becomes null and
     * the local amount is left unchanged.
     */
    override fun getNewCurrencyList(bean: NewCurrencyListBean?) {
        currencyList = bean?.data
        UserHelper.getUser()?.areaCode?.ifNotEmpty {
            selectedCurrency = currencyList?.find { currency -> currency?.area_code == it }
            updateLocalMoney()
        }
    }

    // region 初始化方法 ---------------------------------------------------------
    private var volume = 0.01

    /**
     * Add and Less only tint the pressed button, VolumesAdd and VolumesLess change the volume once
     * per step, and Cancel restores both tints and resets pressCount.
     */
    private fun initVolumeHolder() {
        CalculatorMarginLongTouchHolder(
            _mActivity as? BaseActivity,
            view?.findViewById(R.id.stvVolumeAdd),
            view?.findViewById(R.id.stvVolumeLess),
            object : CalculatorMarginLongTouchHolder.CallBack {
                override fun Add() {
                    view?.findViewById<SuperTextView>(R.id.stvVolumeAdd)?.setSolid(
                        _mActivity.getActivityColor(R.color.colorAddLessPress),
                    )
                }

                override fun Cancel() {
                    view?.findViewById<SuperTextView>(R.id.stvVolumeAdd)?.setSolid(_mActivity.getActivityColor(R.color.colorBg))
                    view?.findViewById<SuperTextView>(R.id.stvVolumeLess)?.setSolid(_mActivity.getActivityColor(R.color.colorBg))
                    pressCount = 0
                }

                override fun Less() {
                    view?.findViewById<SuperTextView>(R.id.stvVolumeLess)?.setSolid(
                        _mActivity.getActivityColor(R.color.colorAddLessPress),
                    )
                }

                override fun VolumesAdd() {
                    // Each step is 0.01 times the press level for the current count, rounded half
                    // up to two decimals to remove floating-point noise; for example, at level 1,
                    // 0.07 + 0.01 becomes exactly 0.08.
                    volume = BigDecimalUtil
                        .formatDecimal(volume + 0.01 * LongTouchQuicklyHelper.getPressLevel(pressCount), 2, BigDecimal.ROUND_HALF_UP)
                        .parseDoubleOrDefault()
                    refreshVolumeText()
                    pressCount++
                }

                override fun VolumesLess() {
                    // Does nothing at or below the floor; after the step, a result under 0.01 is
                    // clamped back to it, so 0.03 minus a step of 0.05 gives 0.01.
                    if (volume <= 0.01) return
                    volume = BigDecimalUtil
                        .formatDecimal(volume - 0.01 * LongTouchQuicklyHelper.getPressLevel(pressCount), 2, BigDecimal.ROUND_HALF_UP)
                        .parseDoubleOrDefault()
                    if (volume < 0.01) volume = 0.01
                    refreshVolumeText()
                    pressCount++
                }
            },
        )
    }

    private fun refreshVolumeText() {
        // Setting the text runs the TextWatcher from initEditText, which parses the text back into
        // volume and recolors the field.
        view?.findViewById<EditText>(R.id.etVolumes)?.setText(toFixedDoubleString(volume))
    }
    private val volumeList by lazy {
        // The first and last entries also set the allowed range, 0.01 to 10, which calculateProfit
        // checks and onTextChanged uses for the red text.
        arrayListOf("0.01", "0.1", "0.5", "1", "2", "5", "8", "10")
    }
    private val adapter by lazy {
        CalculatorVolumeAdapter()
    }
    /**
     * Keeps bid state per symbol, so updateChartColors can tell an up tick from a down tick.
     */
    private val tickUpDownHelper = TickUpDownHelper()

    private fun initVolumeList() {
        // Four columns, so the eight presets fill two rows.
        view?.findViewById<RecyclerView>(R.id.rvVolume)?.setupGridLayout(adapter, 4)
        adapter.setNewData(volumeList)
        adapter.setOnItemClickListener { _, _, position ->
            volume = volumeList.safeGet(position).parseDoubleOrDefault()
            refreshVolumeText()
            adapter.setSelectedPosition(position)
            adapter.notifyDataSetChanged()
        }
        // Marks the first preset, 0.01, to match the starting volume.
        adapter.setSelectedPosition(0)
    }

    private fun initClick() {
        view?.findViewById<View>(R.id.viewSymbol)?.setOnSafeClick {
            // Request code 1300 is the code onActivityResult checks for the chosen symbol.
            startActivityForResultClass(CalculatorSymbolActivity::class.java, 1300)
        }
        view?.findViewById<View>(R.id.viewChart)?.setOnSafeClick {
            InternalJumpHelper.openDealChart(_mActivity, symbol, SocketType.REAL)
        }
        view?.findViewById<SuperTextView>(R.id.stvCalculate)?.setOnSafeClick {
            // The only call that passes true, so range toasts appear only when the button is
            // pressed.
            calculateProfit(true)
        }
        view?.findViewById<TextView>(R.id.tvLocal)?.setOnSafeClick {
            showCurrencyPopup()
        }
    }

    private fun showCurrencyPopup() {
        // Nothing opens until the presenter has delivered the list; null entries are dropped
        // before showing, and a pick converts the current profit at once.
        currencyList?.let {
            XPopup.Builder(_mActivity).asCustom(
                NewCurrencyListPopup(_mActivity, it.filterNotNull()) { selected ->
                    selectedCurrency = selected
                    updateLocalMoney()
                },
            ).show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEditText() {
        view?.findViewById<EditText>(R.id.etVolumes)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.trim()?.let { text ->
                    val dotIndex = text.indexOf(".")
                    if (dotIndex < 0) return
                    // Keeps at most two decimals by deleting the third one: "1.234" has dotIndex 1
                    // and three decimals, so index 4 is removed and "1.23" remains. Editing the
                    // Editable here runs the watcher again, so a longer pasted tail is trimmed one
                    // digit per pass.
                    if (text.length - dotIndex - 1 > 2) {
                        s.delete(dotIndex + 3, dotIndex + 4)
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                runSafely {
                    // Empty text skips everything, so volume keeps its last value after the field
                    // is cleared.
                    s?.toString()?.ifNotEmpty {
                        // A leading dot leaves volume unchanged and only resets the color;
                        // otherwise the parsed value is stored even when it is out of range.
                        if (!it.startsWith(".")) {
                            volume = it.parseDoubleOrDefault()
                            // Red text marks values below the first preset or above the last: 12
                            // is above 10 and turns red, while 0.5 stays colorSecondBlack.
                            if (it
                                    .parseDoubleOrDefault() < volumeList.safeGet(0).parseDoubleOrDefault()
                            ) {
                                view?.findViewById<EditText>(R.id.etVolumes)
                                    ?.setTextColor(_mActivity.getActivityColor(R.color.color_dark_red))
                            } else if (it.parseDoubleOrDefault() >
                                volumeList
                                    .safeGet(volumeList.size - 1)
                                    .parseDoubleOrDefault()
                            ) {
                                view?.findViewById<EditText>(R.id.etVolumes)
                                    ?.setTextColor(_mActivity.getActivityColor(R.color.color_dark_red))
                            } else {
                                view?.findViewById<EditText>(R.id.etVolumes)
                                    ?.setTextColor(_mActivity.getActivityColor(R.color.colorSecondBlack))
                            }
                        } else {
                            view?.findViewById<EditText>(R.id.etVolumes)
                                ?.setTextColor(_mActivity.getActivityColor(R.color.colorSecondBlack))
                        }
                    }
                }
            }
        })
        // Returns false so the EditText still handles the touch itself; this listener only makes
        // the cursor visible on press.
        view?.findViewById<EditText>(R.id.etVolumes)?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view?.findViewById<EditText>(R.id.etVolumes)?.isCursorVisible = true
            }
            false
        }
        view?.findViewById<EditText>(R.id.etVolumes)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // When focus is lost the caret moves to the end of the text; the length falls back
                // to 0 when the field is missing.
                view?.findViewById<EditText>(R.id.etVolumes)?.setSelection(view?.findViewById<EditText>(R.id.etVolumes)?.text?.length.intOrZero())
            }
        }
    }

    private fun updateLocalMoney() {
        selectedCurrency?.let { currency ->
            view?.findViewById<TextView>(R.id.tvLocal)?.text = "${currency.unit} 1:${currency.currency}"

            // A missing profit counts as zero, so picking a currency before calculating shows
            // 0.00.
            val profit = profitResult.bigDecimalOrZero()
            // The local amount is profit times the rate, rounded up to two decimals: 12.34 at rate
            // 7.1 gives 87.614, shown as 87.62.
            val localProfit = profit.multiply(currency.currency.parseBigDecimalOrDefault())
            view?.findViewById<TextView>(R.id.tvCalculatorMoneyLocal)?.text =
                "≈${localProfit.setScale(
                    2,
                    BigDecimal.ROUND_UP,
                )} ${currency.unit}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calculateProfit(needShowToast: Boolean = false) {
        // Checks run in this order: minimum volume, maximum volume, symbol, points value. Each
        // failure returns before the result changes, so the previous result stays on screen.
        val minVolume = volumeList.safeGet(0)
        if (minVolume != null && volume < minVolume.parseDoubleOrDefault()) {
            if (needShowToast) showNonEmptyToast(R.string.volume_not_low.getResString().plus(minVolume).plus(R.string.hand.getResString()))
            return
        }
        val maxVolume = volumeList.safeGet(volumeList.size - 1)
        if (maxVolume != null && volume > maxVolume.parseDoubleOrDefault()) {
            if (needShowToast) showNonEmptyToast(R.string.volume_not_height.getResString().plus(maxVolume).plus(R.string.hand.getResString()))
            return
        }
        // With no symbol selected, the method ends silently without a toast.
        val currentSymbol = symbol ?: return

        val profitPoint = profitPointValue
        if (profitPoint == null) {
            // This toast is shown whatever needShowToast says.
            showNonEmptyToast(R.string.please_correct_money.getResString())
            return
        }

        // The result may be null; it is turned into a BigDecimal through its string form.
        val profit = TradeCalculator.calcProfitByPoints(currentSymbol, profitPoint, volume)
        profitResult = profit?.let { BigDecimal(it.toString()) }

        // Shown rounded up to two decimals with a dollar sign, so 12.341 becomes $12.35; a null
        // result shows the placeholder.
        view?.findViewById<TextView>(R.id.tvCalculatorMoney)?.text =
            profitResult?.let { "$" + it.setScale(2, BigDecimal.ROUND_UP) } ?: R.string.placeholder.getResString()

        updateLocalMoney()
    }

    /**
     * Only sets label texts from string resources; no listeners are attached here.
     */
    override fun initListeners() {
        view?.findViewById<TextView>(R.id.tvProfit)?.text = R.string.calculator_profit.getResString()
        view?.findViewById<TextView>(R.id.tvSelectSymbol)?.text = R.string.select_symbol.getResString()
        view?.findViewById<TextView>(R.id.tvSelectVolume)?.text = R.string.select_volume.getResString()
        view?.findViewById<SuperTextView>(R.id.stvCalculate)?.text = R.string.calculate.getResString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by viewSymbol; a cancelled pick changes nothing.
        if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {
            val selectedSymbol = data?.getStringExtra("symbol")
            // Cached so initViews restores the same symbol when the fragment is rebuilt.
            CacheData.instance.calculatorSymbol.setValue(selectedSymbol)
            updateSymbol(selectedSymbol)
            // Runs without toasts, so an out-of-range volume just leaves the old result.
            calculateProfit()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // unsubTick drops every tick subscription, including this tab's after a symbol change on
        // the other tab, so the shown tab subscribes its symbol again.
        if (!hidden) symbol?.let { SocketSend.subscribeTickWithHash(it) }
    }

    // 取消 Socket 订阅
    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscription of whichever symbol is current at destruction.
        symbol?.let { SocketSend.unsubscribeTickWithHash(it) }
    }

    /**
     * Order matters: the widgets are set up before updateSymbol fills the header from the cached
     * symbol, and initTabLayout needs the view because it calls requireView. The calculate button
     * starts in the colors that event_calculator_type uses for value 0.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initVolumeList()
        initClick()
        initVolumeHolder()
        initListeners()
        initEditText()
        updateSymbol(symbol = CacheData.instance.calculatorSymbol.getValue())
        initTabLayout()
        view?.findViewById<SuperTextView>(R.id.stvCalculate)?.setSolid(
            if (GlobalDataHelper.isRedGreenDefault()) {
                _mActivity.getActivityColor(R.color.colorRed)
            } else {
                _mActivity.getActivityColor(R.color.colorCalculatorBg)
            },
        )
        view?.findViewById<SuperTextView>(R.id.stvCalculate)?.setPressBgColor(
            if (GlobalDataHelper.isRedGreenDefault()) {
                _mActivity.getActivityColor(R.color.colorRedPress)
            } else {
                _mActivity.getActivityColor(R.color.colorCalculatorBgPress)
            },
        )
    }

    /**
     * Requests the currency list; the answer arrives in getNewCurrencyList.
     */
    override fun initData() {
        presenter?.getNewCurrencyList()
    }

    private fun initTabLayout() {
        tabTitles.forEach {
            requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(setText(it))
            }
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).setOnTabSelectedCallbacks { tab ->
            tab?.position?.let { position ->
                fragmentManager.showFragment(position, childFragmentManager)
            }
        }
        // Shows the child at position 0 at start, without waiting for a tab selection.
        fragmentManager.showFragment(0, childFragmentManager)
    }

    // Socket 显示部分的 Tick 更新方法
    private fun onSymbolTick(tick: TickBean?, symbol: VarietiesBean.SymbolListBean?) {
        // Ticks without data are ignored. During trading time, by server clock, the full change
        // display is used; a missing symbol bean or a closed market gives the gray closed view.
        if (tick == null) return
        if (symbol != null && symbol.isDealTime(TimeUtils.getCurrentServerTime())) {
            // The key is the fragment's current symbol, not the bean's, with an empty string as
            // fallback.
            updateChartTick(tick, this.symbol.orEmpty())
        } else {
            showTickWithoutPosition(tick)
        }
    }

    private fun updateChartTick(tick: TickBean, symbolKey: String) {
        // The price uses the symbol's digit count, or two when it is unknown; a null bid shows as
        // zero.
        view?.findViewById<TextView>(R.id.tvChartPrice)?.text =
            BigDecimalUtil.formatDecimal(tick.bid.doubleOrZero(), GlobalDataHelper.getDigitsOrDefault(tick.name, 2), BigDecimal.ROUND_HALF_UP)
        view?.findViewById<TextView>(R.id.tvChartVarietiesProfit)?.text = tick.percentChangeString + "%"
        view?.findViewById<TextView>(R.id.tvChartVarietiesProfitLoss)?.apply {
            text = tick.valueChangeString
            show()
        }
        updateChartColors(tick, symbolKey)
    }

    private fun updateChartColors(tick: TickBean, symbolKey: String) {
        // Without a bid, the colors and the arrow keep their previous state.
        if (tick.bid == null) return

        // The helper decides per symbol whether this bid counts as up.
        val up = tickUpDownHelper.updateBidBySymbol(symbolKey, tick.bid.toString())
        // The red/green setting picks the palette: with it on, up is red with a red up arrow and
        // down is green with a green down arrow; with it off, up is green and down is red.
        val (imgResId, colorResId) = if (up) {
            if (!GlobalDataHelper.isRedGreenDefault()) {
                R.drawable.ic_green_up to R.color.colorGreen
            } else {
                R.drawable.ic_red_up to R.color.colorRed
            }
        } else {
            if (GlobalDataHelper.isRedGreenDefault()) {
                R.drawable.ic_green_down to R.color.colorGreen
            } else {
                R.drawable.ic_red_down to R.color.colorRed
            }
        }

        view?.findViewById<TextView>(R.id.tvChartPrice)?.setTextColor(getFragmentColor(colorResId))
        view?.findViewById<TextView>(R.id.tvChartVarietiesProfitLoss)?.setTextColor(getFragmentColor(colorResId))
        view?.findViewById<TextView>(R.id.tvChartVarietiesProfit)?.setTextColor(getFragmentColor(colorResId))
        view?.findViewById<ImageView>(R.id.ivChartProfit)?.apply {
            show()
            setImageDrawable(this.getViewDrawable(imgResId))
        }
    }

    // 非交易时间时的 Tick 显示
    private fun showTickWithoutPosition(tick: TickBean?) {
        // Outside trading time the price is still shown but in gray, the change amount and arrow
        // are hidden, and the percentage shows the placeholder.
        view?.findViewById<TextView>(R.id.tvChartPrice)?.text =
            BigDecimalUtil.formatDecimal(tick?.bid.doubleOrZero(), GlobalDataHelper.getDigitsOrDefault(tick?.name, 2), BigDecimal.ROUND_HALF_UP)
        view?.findViewById<TextView>(R.id.tvChartPrice)?.setTextColor(getFragmentColor(R.color.colorGray))
        view?.findViewById<TextView>(R.id.tvChartVarietiesProfitLoss)?.setGone()
        view?.findViewById<TextView>(R.id.tvChartVarietiesProfit)?.let { textView ->

            textView.text = R.string.placeholder.getResString()
            textView.setTextColor(textView.getViewColor(R.color.colorGray))
        }
        view?.findViewById<ImageView>(R.id.ivChartProfit)?.setGone()
    }
    // endregion -----------------------------------------------------------------

    companion object
}
