/*
 * A LinearLayout header that shows a balance, yesterday's earnings, total worth and three account
 * figures. The figures come from one of three sources: a HedgingInfoBean, a WalletMt5AccountBean,
 * or the live REAL socket account read through AccountManager and AssetAmountHelper. Click
 * listeners are wired once at construction: buttons forward to the IAssetsTopAction host set by
 * setAssetsTopAction, and label groups open a MineMsgPopup. The eye switch writes
 * CacheData.isEyeOpen and redraws from whichever source was last supplied. For unactivated wallet
 * accounts, a one-second ticker on GlobalScope counts down and then runs a callback; only
 * cancelCountdown or a new initCountdown call stops it.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.AssetTopInfoViewLayoutBinding
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.set
import com.dratevik.online.utils.extra.setProfit
import com.dratevik.online.utils.helper.BridgeOrderHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.mmkv.DataStringCacheUtil
import com.dratevik.online.widget.popup.MineMsgPopup
import com.dratevik.online.utils.FormatUtil.formatCurrency
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.daysToMillis
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.hoursToMillis
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseBigDecimalOrDefault
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import java.math.RoundingMode

class AssetsTopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's children become children of this view.
     */
    private val binding = AssetTopInfoViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var initialized: Boolean = false
    private var topAction: IAssetsTopAction? = null
    /**
     * The last bean passed to each setBalance overload is kept so a change of eye state can redraw
     * from the same source; hedgingInfo takes priority over walletAccount.
     */
    private var hedgingInfo: HedgingInfoBean? = null
    private var walletAccount: WalletMt5AccountBean? = null
    private var countdownJob: Job? = null
    /**
     * These keys select a CacheData store in getCacheByKey. marginKey caches the text shown in
     * tvMarginValue, which is built from accountInfo.equity; equityKey caches tvEquityValue, built
     * from accountInfo.margin.
     */
    private val marginKey: String = "margin"
    private val equityKey: String = "equity"
    private val freeMarginKey: String = "freeMargin"

    /**
     * Listeners are attached exactly once, here, and refer to topAction lazily, so the host can be
     * set later.
     */
    init {
        initialized = true
        setListeners()
    }

    // 保存余额显示/隐藏状态并刷新余额
    private fun setBalanceVisibleState(isVisible: Boolean) {
        // The flag is stored before redrawing so the setBalance call reads the new state. Source
        // order is hedging bean, then wallet bean, then the live account. A stored hedging bean
        // keeps winning until setBalance(HedgingInfoBean?) is called with null.
        CacheData.isEyeOpen.set(isVisible)
        if (hedgingInfo != null) {
            setBalance(hedgingInfo!!)
        } else if (walletAccount != null){
            setBalance(walletAccount!!)
        } else {
            setBalance()
        }
    }

    /**
     * Unlike setBalanceVisibleState, this always redraws from the live account, whatever beans are
     * stored.
     */
    private fun setBalanceVisibleStateTrade(isVisible: Boolean) {
        CacheData.isEyeOpen.set(isVisible)
        setTradeBalance()
    }

    /**
     * A null or unknown key yields null, so formatWithCache neither stores nor reads a cached
     * value for it.
     */
    private fun getCacheByKey(key: String?): DataStringCacheUtil? {
        return when (key) {
            marginKey -> CacheData.lastSocketTradingMargin
            equityKey -> CacheData.lastSocketTradingEquity
            freeMarginKey -> CacheData.lastSocketTradingFreeMargin
            else -> null
        }
    }

    /**
     * Cancelling any previous job first keeps two tickers from writing the same views. A null
     * bean, or one that is not unactive, hides the countdown and returns without invoking
     * function.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun initCountdown(bean: WalletMt5AccountBean?, function: (() -> Unit)?) {
        // 防止重复启动
        countdownJob?.cancel()
        if (!bean?.isUnActive.booleanOrFalse()) {
            binding.llCountDown.setGone()
            return
        }

        // Runs on Dispatchers.Main so each tick can write to the binding directly.
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            // plusTime is treated as milliseconds. Example: 90_061_000 leaves 3_661_000 after one
            // day, 61_000 after one hour and 1_000 after one minute, so it shows 01 days,
            // 01:01:01. If plusTime is zero or less, the loop is skipped, the countdown view is
            // left as it was, and function runs at once.
            var timeRemaining = bean?.plusTime.longOrZero()
            val oneSec = 1.secondsToMillis()
            while (timeRemaining > 0) {
                binding.llCountDown.show()
                val days = timeRemaining / 1.daysToMillis()
                binding.tvDay?.text = formatTwoDigits(days)
                arrayOf(
                    binding.tvDay,
                    binding.tvDaySplit
                ).forEachElement { it.visibility = if (days > 0) View.VISIBLE else View.GONE }
                val afterDays = timeRemaining % 1.daysToMillis()
                val hours = afterDays / 1.hoursToMillis()
                binding.tvHour?.text = formatTwoDigits(hours)
                val afterHours = afterDays % 1.hoursToMillis()
                val minutes = afterHours / 1.minutesToMillis()
                binding.tvMinute?.text = formatTwoDigits(minutes)
                val afterMinutes = afterHours % 1.minutesToMillis()
                val seconds = afterMinutes / 1.secondsToMillis()
                binding.tvSecond?.text = formatTwoDigits(seconds)
                // One second is subtracted per pass. A remaining 1_500 ms shows 01, then 00 at 500
                // ms, and the loop ends at -500 ms.
                timeRemaining -= oneSec
                delay(oneSec)
            }
            // Reached only when the loop finishes, not when the job is cancelled.
            function?.invoke()
        }
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    private fun formatTwoDigits(value: Long): String = if (value < 10) "0$value" else "$value"

    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    /**
     * Rewrites every static label from resources. The countdown title is a format string filled
     * with another string resource.
     */
    fun updateLabels() {
        binding.tvSubTitleAsset?.text = getResString(R.string.asset_title)
        binding.tvYestEarningKey?.text = getResString(R.string.asset_yest_earnings)
        binding.tvMarginKey?.text = getResString(R.string.position_asset)  // 持仓资产
        binding.tvEquityKey?.text = getResString(R.string.position_freeze)  // 冻结资产
        binding.tvFreeMarginKey?.text = getResString(R.string.position_balance_usd)  // 可用余额
        binding.stvWalletTransferOut?.text = getResString(R.string.wallet_trading_button_transfer_out)
        binding.stvWalletDeposit?.text = getResString(R.string.wallet_trading_button_deposit)
        binding.stvWalletTransfer?.text = getResString(R.string.wallet_trading_button_transfer)
        binding.tvDaySplit?.text = getResString(R.string.wallet_mt5_countdown_day)
        binding.tvCountdownNext?.text = getResString(R.string.recharge)
        binding.tvCountdown?.text = getFormattedString(
            R.string.wallet_mt5_un_active_countdown_title, getResString(R.string.wallet_mt5_un_active_countdown_time)
        )
    }

    fun setWalletBalanceGroupVisible(isVisible: Boolean) {
        binding.llWalletBalanceGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Draws from the live REAL account. tvExchange uses getDisplayBalance(false, false), while
     * tvWorth uses the helper's default arguments.
     */
    fun setBalance() {
        val balanceDisplay = AssetAmountHelper.getDisplayBalance(false, false)
        binding.tvExchange.set(valueText = balanceDisplay)

        val yestEarnings = AssetAmountHelper.getSettlementProfitText()
        binding.tvYestEarningValue.setProfit(valueText = yestEarnings)
        runSafely {
            // The "$" is stripped before parsing, so "$-12.50" becomes -12.5 and selects the
            // negative trend color. runSafely keeps a failed parse or color lookup from breaking
            // the rest of the redraw.
            val colorRes = getColorByTrend(yestEarnings.replace("$", "").parseDoubleOrDefault() >= 0)
            binding.tvYestEarningValue.setTextColor(getViewColor(colorRes))
        }
        val accountInfo = AccountManager.getAccount(SocketType.REAL)
        binding.tvWorth.set(valueText = AssetAmountHelper.getDisplayBalance())
        // 持仓资产
        binding
            .tvMarginValue
            .set(
                valueText = formatWithCache(
                    "$" + BridgeOrderHelper.getFormattedProfit(accountInfo.equity, SocketType.REAL),
                    marginKey,
                )
            )
        // 冻结资产
        binding
            .tvEquityValue
            .set(
                valueText = formatWithCache("$" + accountInfo.margin.numberToScaledString(), equityKey)
            )
        // 可用余额
        binding
            .tvFreeMarginValue
            .set(
                valueText = formatWithCache(
                    "$" + BridgeOrderHelper.getFormattedProfit(accountInfo.marginAvailable, SocketType.REAL),
                    freeMarginKey,
                )
            )
    }

    /**
     * Each setOnMultiClicks call groups a label, its value, its icon and a touch zone, so that a
     * tap on any of them opens the same popup.
     */
    private fun setListeners() {
        // 持仓资产
        setOnMultiClicks(
            binding.tvMarginKey,
            binding.tvMarginValue,
            binding.ivMarginKey,
            binding.viewLeftClickZone
        ) {
            showPopup(getResString(R.string.position_asset), getResString(R.string.position_asset_popup))
        }
        // 冻结资产
        setOnMultiClicks(
            binding.tvEquityKey,
            binding.tvEquityValue,
            binding.ivEquityKey,
            binding.clEquity,
        ) {
            showPopup(getResString(R.string.position_freeze), getResString(R.string.position_freeze_popup))
        }
        // 可用余额
        setOnMultiClicks(
            binding.tvFreeMarginKey,
            binding.tvFreeMarginValue,
            binding.ivFreeMarginKey,
            binding.viewRightClickZone,
        ) {
            // Only the available-balance popup passes isWarningTips as true.
            showPopup(getResString(R.string.position_balance_usd), getResString(R.string.mine_msg), true)
        }
        binding.ivAccountDetails.setOnSafeClick {
            InternalJumpHelper.openAccountDetails(context, "0")
        }
        binding.stvWalletTransferOut.setOnSafeClick {
            topAction?.showWidthDialogAction()
        }
        binding.stvWalletDeposit.setOnSafeClick {
            topAction?.showDepositDialogAction()
        }
        binding.stvWalletTransfer.setOnSafeClick {
            topAction?.jumpToTransfer()
        }
        binding.llCountdownTitle.setOnSafeClick {
            topAction?.showQuestionDialogAction()
        }
        binding.tvCountdownNext.setOnSafeClick {
            topAction?.rechargeAction()
        }
    }

    /**
     * The switch shows "on" only when the eye flag is set and no pay password prompt is required.
     * setSilent takes the result of canShowPayPwd.
     */
    fun setSwitch() {
        // ✅ 设置滑动开关状态
        binding.siv.setState(CacheData.isEyeOpen.get() && !GlobalDataHelper.canShowPayPwd() )
        binding.siv.setSilent(GlobalDataHelper.canShowPayPwd())
        // Each call replaces the previous listener. When a pay password is required, the new state
        // is applied only inside the security dialog's callback; otherwise it is applied at once.
        binding.siv.setOnSwitchChangeListener { isVisible ->
            if (GlobalDataHelper.canShowPayPwd()){
                val baseActivity = context as? BaseActivity
                baseActivity?.showSecurityDialog(true){
                    binding.siv?.setState(isVisible)
                    setBalanceVisibleState(isVisible)
                    binding.siv?.setSilent(false)
                }
            }  else {
                setBalanceVisibleState(isVisible)
            }
        }
        // Posted every time the switch is configured, not only when it is toggled.
        EventBusUtils.post(EventBusBean("event_hedging_wallet_eyes"))
    }

    /**
     * Same flow as setSwitch, but a toggle redraws through setTradeBalance instead of the stored
     * beans.
     */
    fun setSwitchTrade() {
        // ✅ 设置滑动开关状态
        binding.siv.setState(CacheData.isEyeOpen.get() && !GlobalDataHelper.canShowPayPwd() )
        binding.siv.setSilent(GlobalDataHelper.canShowPayPwd())
        binding.siv.setOnSwitchChangeListener { isVisible ->
            if (GlobalDataHelper.canShowPayPwd()){
                val baseActivity = context as? BaseActivity
                baseActivity?.showSecurityDialog(true){
                    binding.siv?.setState(isVisible)
                    setBalanceVisibleStateTrade(isVisible)
                    binding.siv?.setSilent(false)
                }
            }  else {
                setBalanceVisibleStateTrade(isVisible)
            }
        }
        EventBusUtils.post(EventBusBean("event_hedging_wallet_eyes"))
    }

    /**
     * Same as setBalance() except tvExchange shows AssetAmountHelper.getBalanceText().
     */
    fun setTradeBalance() {
        binding.tvExchange.set(valueText = AssetAmountHelper.getBalanceText())

        val yestEarnings = AssetAmountHelper.getSettlementProfitText()
        binding.tvYestEarningValue.setProfit(valueText = yestEarnings)
        runSafely {
            val colorRes = getColorByTrend(yestEarnings.replace("$", "").parseDoubleOrDefault() >= 0)
            binding.tvYestEarningValue.setTextColor(getViewColor(colorRes))
        }
        val accountInfo = AccountManager.getAccount(SocketType.REAL)
        binding.tvWorth.set(valueText = AssetAmountHelper.getDisplayBalance())
        // 持仓资产
        binding
            .tvMarginValue
            .set(
                valueText = formatWithCache(
                    "$" + BridgeOrderHelper.getFormattedProfit(accountInfo.equity, SocketType.REAL),
                    marginKey,
                )
            )
        // 冻结资产
        binding
            .tvEquityValue
            .set(
                valueText = formatWithCache("$" + accountInfo.margin.numberToScaledString(), equityKey)
            )
        // 可用余额
        binding
            .tvFreeMarginValue
            .set(
                valueText = formatWithCache(
                    "$" + BridgeOrderHelper.getFormattedProfit(accountInfo.marginAvailable, SocketType.REAL),
                    freeMarginKey,
                )
            )
    }

    /**
     * There are three outcomes. If upgrade is not disabled, or the REAL socket is logged in, the
     * fresh value is cached and returned. Otherwise, if that socket is disconnected, the last
     * cached text is returned, or the placeholder when none was cached. In every other case the
     * fixed "$0.00" is returned.
     */
    private fun formatWithCache(newValue: String, cacheKey: String?): String? {
        val cacheUtil = getCacheByKey(cacheKey)
        if (!UserHelper.isUpgradeDisabled() || WebSocketLib.isLoggedIn(type = SocketType.REAL)) {
            cacheUtil?.setValue(newValue)
            return newValue
        }

        if (UserHelper.isSocketDisconnected(SocketType.REAL)) {
            val cachedValue = cacheUtil?.getValue()

            return cachedValue.orElse(getResString(R.string.placeholder))
        }

        return "$0.00"
    }


    /**
     * The bean is stored before the null check, so null clears walletAccount but leaves the
     * current texts on screen, and posts no refresh event.
     */
    fun setBalance(bean: WalletMt5AccountBean?) {
        walletAccount = bean
        if (bean == null) return
        val placeHolder = getResString(R.string.placeholder)
        // isAssetQuerySuccess decides between real figures and placeholders for all six value
        // views.
        val isLoggedIn = bean.isAssetQuerySuccess

        if (isLoggedIn) {
            val balance = bean.balance
            binding.tvExchange.set(valueText = balance.parseDoubleOrDefault().formatCurrency())

            // A missing or unparsable profit falls back to 0.0 and is formatted with two decimals.
            val yestEarnings = bean.profit?.parseBigDecimalOrDefault().doubleOrDefault(0.0).formatCurrency(
                true, true, 2
            )
            binding.tvYestEarningValue.setProfit(valueText = yestEarnings)
            runSafely {
                val colorRes = getColorByTrend(yestEarnings?.replace("$", "").parseDoubleOrDefault() >= 0)
                binding.tvYestEarningValue.setTextColor(getViewColor(colorRes))
            }

            // 总资产 = balance
            binding.tvWorth.set(valueText = balance?.formatAmountString(true, false, 2))
            binding.tvMarginValue.set(valueText = bean.equity?.formatAmountString(true, false, 2))
            binding.tvEquityValue.set(valueText = bean.margin?.formatAmountString(true, false, 2))
            binding.tvFreeMarginValue.set(valueText = bean.marginFree?.formatAmountString(true, false, 2))
        } else {
            arrayOf(
                binding.tvExchange, binding.tvYestEarningValue, binding.tvWorth, binding.tvMarginValue, binding.tvEquityValue, binding.tvFreeMarginValue
            ).forEachElement { it.set(valueText = placeHolder) }
        }

        // 刷新MT5账户
        EventBusUtils.post(EventBusBean("event_refresh_mt5_account_info"))
    }

    fun setBalance(bean: HedgingInfoBean?) {
        hedgingInfo = bean

        // Balance is rounded to two places HALF_UP, so "12.345" becomes 12.35 for both tvExchange
        // and tvWorth.
        val balanceBd = bean?.balance.parseBigDecimalOrDefault().setScale(2, RoundingMode.HALF_UP)
        binding.tvExchange.set(
            valueText = balanceBd.toDouble().formatCurrency()
        )

        // With no settlement the text is "--", and the color step below is skipped, so the view
        // keeps its previous color.
        val yestEarningsText: String? = if (bean?.settlement != null) {
            val inner_ = bean.settlement.parseBigDecimalOrDefault().toDouble()
            inner_.formatCurrency(true, true, 2)
        } else {
            "--"
        }
        binding.tvYestEarningValue.setProfit(valueText = yestEarningsText)
        runSafely {
            if (yestEarningsText != "--") {
                val colorRes = getColorByTrend(yestEarningsText?.replace("$", "").parseDoubleOrDefault() >= 0)
                binding.tvYestEarningValue.setTextColor(getViewColor(colorRes))
            }
        }

        AccountManager.getAccount(SocketType.REAL)
        // The first "$" is literal and the second starts the template, so this gives "$12.35". A
        // null bean or null balance shows "--".
        binding.tvWorth.set(valueText = bean?.balance?.let { "$$balanceBd" } ?: "--")
    }

    /**
     * Builds a new MineMsgPopup on each call and shows it through XPopup.
     */
    private fun showPopup(title: String?, content: String?, isWarningTips: Boolean = false) {
        XPopup.Builder(context).asCustom(
            MineMsgPopup(context, title, content, isWarningTips)
        ).show()
    }

    /**
     * Replaces any earlier host. Until this is called, button taps do nothing.
     */
    fun setAssetsTopAction(l: IAssetsTopAction) {
        topAction = l
    }

    /**
     * The last two methods have empty defaults, so a host may leave the question and recharge taps
     * unhandled.
     */
    interface IAssetsTopAction {
        fun showWidthDialogAction()
        fun showDepositDialogAction()
        fun jumpToTransfer()
        fun showQuestionDialogAction() {}
        fun rechargeAction() {}
    }
}
