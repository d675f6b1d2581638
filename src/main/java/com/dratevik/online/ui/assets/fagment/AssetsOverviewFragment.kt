/*
 * Renders the assets overview: total worth, yesterday's earnings, and the trading, hedging, MT5
 * and bonus cards, and routes taps on them to recharge, transfer, activation and tab-switch
 * actions. Data arrives through the MineContract.View callbacks after initData and loadWalletData
 * ask the presenter. It also arrives through event-bus actions, which re-run those loaders and
 * setBalance. setBalance is the central redraw: it reads cached amounts from AssetAmountHelper and
 * writes them with setMaskedText or setProfitText, so the eye-switch state decides between real
 * values and asterisks; it then redraws the MT5 rows and the bonus card. The binding is created
 * lazily from the content view, so any method that touches it needs the view to exist.
 */
package com.dratevik.online.ui.assets.fagment

import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.dratevik.online.utils.FormatUtil.formatAmountString
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentAssetsOverviewBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.PaySuccessBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.assets.contract.IMt5WalletListData
import com.dratevik.online.ui.assets.helper.AccountStatusHelper
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.mine.mvp.contract.MineContract
import com.dratevik.online.ui.mine.mvp.presenter.MinePresenter
import com.dratevik.online.ui.recharge.dialog.AssetsOverviewRechargeDialog
import com.dratevik.online.ui.recharge.dialog.InvestmentAccountDetailsPopup
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.dialog.WalletMt5ActivateDialog
import com.dratevik.online.ui.wallet.helper.WalletActiveHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.extra.runIfLoggedInFragment
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.utils.firebase.FireBaseUtil
import com.dratevik.online.utils.firebase.RemoteConfigObject
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.NewPopupListHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.runIgnoringErrors
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.base.SocketType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

/**
 * The optional IMt5WalletListData receives MT5 list results; when it is null, they go to the
 * parent fragment instead, but only if the parent implements that interface.
 */
class AssetsOverviewFragment(
    private val mIMt5WalletList: IMt5WalletListData? = null,
) : BaseMvpFragment<MineContract.Presenter>(), MineContract.View {

    /**
     * Holds the most recent recharge dialog; a new one replaces it on each recharge tap.
     */
    private var rechargeDialog: AssetsOverviewRechargeDialog? = null
    /**
     * Built lazily on first use, so lifecycle and childFragmentManager are read only once the
     * fragment is attached.
     */
    private val mt5WalletHelper by lazy { WalletActiveHelper(lifecycle, childFragmentManager) }
    /**
     * Built lazily for the same reason; the cast requires _mActivity to be a BaseActivity when
     * first used.
     */
    private val popupHelper by lazy { NewPopupListHelper(lifecycle, _mActivity as BaseActivity) }
    /**
     * True when more than one MT5 account was loaded; it shows the sub row and makes the tab
     * switches post index 4 instead of 3.
     */
    private var multiMt5Accounts = false
    /**
     * Lets onStart call refreshOnShow on the first start only.
     */
    private var pendingShowRefresh = true
    /**
     * The pending job from delayForceGet; it is cancelled before a new one starts and in
     * onDestroy.
     */
    private var forceGetJob: Job? = null
    /**
     * Shown when no value is known; setMaskedText and setProfitText will not let this text
     * overwrite a real value already on screen.
     */
    val placeholder: String by lazy { "--" }
    /**
     * Passed to the AssetAmountHelper text getters in setBalance; delayForceGet sets it to true
     * and EVENT_FINISH_APP sets it to false.
     */
    private var assetsHidden: Boolean = false
    /**
     * The last bonus result; setBalance replays it, and initTradingCard reads its gear.
     */
    var mineBonus: MineBonusBean? = null
        private set
    /**
     * Lets refreshOnShow offer the activation dialog at most once per fragment instance.
     */
    private var activationPending = true
    private var mt5ActivateDialog: WalletMt5ActivateDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so the delayed redraw cannot run after the fragment is destroyed.
        forceGetJob?.cancel()
        mt5ActivateDialog?.dismiss()
    }

    init {
        // The presenter is created in the constructor, before any view exists, with this
        // fragment's coroutine context.
        initPresenter(MinePresenter(this, coroutineContext))
    }

    /**
     * Left empty: binding records and message counts are not shown on this screen.
     */
    override fun getBindingRecord(bean: BindingRecordBean?) {}

    override fun getSystemMsgCount(bean: SystemMsgCountBean) {}

    /**
     * Enables onBusEvent, which drives most refreshes.
     */
    override fun needEventBus() = true

    override fun getLayoutId(): Int = R.layout.fragment_assets_overview

    /**
     * Only stores the flag; setBalance must run afterwards for the change to show.
     */
    fun setAssetsHidden(assetsHidden: Boolean) {
        this.assetsHidden = assetsHidden
    }

    /**
     * Asks for the highest financial interest; each answer updates the annualized label and
     * rebinds the hedging card tap with that answer's finance type and coupon.
     */
    private fun initMaxInterest() {
        FinancialHomeEventHelper(_mActivity as? BaseActivity).getFinancialMaxInterest { interest, financeType, financialData ->
            with(binding) {
                tvHedgingAnnualized?.text =
                    "${getResString(R.string.annualized)} $interest"

                // This is the only place the hedging card's click listener is set, so the card
                // acts on whichever answer arrived last.
                flHedgingAccount.setOnSafeClick {
                    handleHedgingAction(financeType, financialData)
                }
            }
        }
    }

    /**
     * Sets every amount view to the placeholder directly, bypassing setMaskedText, so the lock
     * there cannot keep the old values.
     */
    private fun clearAssetData() {
        with(binding) {
            arrayOf(
                tvWorth,
                tvExchange,
                tvYestEarningValue,
                tvTradingAccountAmount,
                tvTradingAccountProfit,
                tvSecurityAccountAmount,
                tvSecurityAccountProfit,
                tvMt5BalanceSub,
                tvMt5ProfitSub,
                tvMt5Balance,
                tvMt5Profit,
            ).forEachElement { it.text = placeholder }
        }
    }

    /**
     * After three seconds on the main thread, sets assetsHidden and redraws. Calling this again
     * restarts the countdown.
     */
    private fun delayForceGet() {
        forceGetJob?.cancel()
        forceGetJob = launch(Dispatchers.Main) {
            val delayMs = secondsToMillis(3)
            delay(delayMs)
            setAssetsHidden(true)
            setBalance()
        }
    }

    /**
     * Presenter callback after an activation request: redraws the balances and reloads the user.
     */
    override fun getAccountActivation() {
        setBalance() // 刷新
        presenter?.getUser()
    }

    /**
     * Confirm sends the activation request through the presenter; cancel does nothing here.
     */
    private fun showAccountActivationDialog() {
        XPopup.Builder(_mActivity)
            .asCustom(
                DoublePopup(
                    _mActivity,
                    getResString(R.string.is_account_sleeping),
                    getResString(R.string.confirm),
                    getResString(R.string.cancel),
                    object : DoublePopup.CallBack {
                        override fun confirm() {
                            presenter?.getAccountActivation()
                        }

                        override fun cancel() {

                        }
                    }
                )
            )
            .show()
    }

    /**
     * highInt is the finance type from the max-interest callback. The hedging state is checked
     * before it.
     */
    private fun handleHedgingAction(highInt: Int, financialData: FinancialCoupon?) {
        // No hedging info yet: start loading and stop; the user must tap again after
        // responseHedgingAccountData has stored it.
        if (AssetAmountHelper.hedgingInfo == null) {
            loadWalletData()
            return
        }
        if (AssetAmountHelper.isHedgingInfoOpen()) {
            // Example: with two MT5 accounts, multiMt5Accounts is true and the switch posts index
            // 4; with one account or none, it posts 3.
            val targetIndex = if (!multiMt5Accounts) 3 else 4
            EventBusUtils.post(EventBusBean("event_assets_switch", targetIndex))
            return
        }

        // Values other than 1, 2 and 3 do nothing.
        when (highInt) {
            1 -> (_mActivity as? BaseActivity)?.toTransfer()

            3 -> {
                val targetIndex = if (!multiMt5Accounts) 3 else 4
                EventBusUtils.post(EventBusBean("event_assets_switch", targetIndex))
            }

            2 -> {
                // Recharges with the coupon only when one exists and its enabled value is not 2;
                // otherwise it falls back to the same tab switch as case 3.
                if (financialData != null && (financialData.enabled != 2)) {
                    InternalJumpHelper.openRecharge(
                        context = _mActivity,
                        walletSelectionType = WalletTypeSelection.WALLET_HEDGING.value,
                        isFromFinancial = true,
                        financialCash = financialData.cash ?: "",
                        financingAnnualizedIncome = financialData.financingAnnualizedIncome
                    )
                } else {
                    val targetIndex = if (!multiMt5Accounts) 3 else 4
                    EventBusUtils.post(EventBusBean("event_assets_switch", targetIndex))
                }
            }
        }
    }

    /**
     * Stores the bonus and then redraws the bonus row and the trading card; setBalance also calls
     * this to replay the stored bean.
     */
    override fun getMineBonus(bean: MineBonusBean?) {
        mineBonus = bean
        with(binding) {
            // A null bean or a zero gear counts as no bonus: the row's visibility is left to
            // MineBonusVisibilityAction for the remote-config group, and the deposit-guide text is
            // shown.
            if ((bean?.gear ?: 0.0) == 0.0) {
                val isGroupB = RemoteConfigObject.bonusEventTest.isGroupB()
                arrayOf<View>(
                    viewBonusSplitLine,
                    llBonus
                ).forEachElement(MineBonusVisibilityAction(isGroupB))
                tvBonusContent?.text = getResString(R.string.bonus_content_deposit_guide)
            } else {
                arrayOf<View>(
                    viewBonusSplitLine,
                    llBonus
                ).forEachElement(MineBonusShow)
                // Example: a gear of 12.5 is formatted with two decimals, then pickText swaps it
                // for asterisks while the eye is closed. The span only colors that amount green
                // and is not clickable.
                val rawAmount = bean?.gear ?: 0.0
                val displayAmount = rawAmount.toString()
                    .formatAmountString(true, false, 2)
                    .pickText()

                tvBonusContent?.setClickableSpans(
                    result = getFormattedString(R.string.wallet_trading_my_bonus, displayAmount),
                    spanArray = arrayOf(displayAmount to MineBonusNoop),
                    clickable = false,
                    color = getFragmentColor(R.color.colorPrimaryGreen)
                )
            }
            // Runs on every call, including each replay from setBalance; the result callback is
            // empty.
            FireBaseUtil.fetchInstallationToken(
                forceRefresh = true,
                onResult = {}
            )
            // Redrawn here because llTradingProfit's visibility depends on the mineBonus just
            // stored.
            initTradingCard()
        }
    }

    /**
     * A null bean is ignored.
     */
    override fun getPaySuccess(bean: PaySuccessBean?) {
        bean ?: return
        // newUser is true only when isFirstTime is exactly 1, while the first-recharge log and
        // event fire for any positive value; e.g. 2 gives newUser false but still posts
        // event_pay_success_first.
        val newUser = (bean.isFirstTime) == 1
        AnalyticsHelper.logRechargeSuccess(bean.num, newUser, bean.amount)
        if (bean.isFirstTime > 0) {
            AnalyticsHelper.logRechargeSuccessFirst()
            EventBusUtils.post(EventBusBean<Any>("event_pay_success_first"))
        }
        AnalyticsHelper.logDepositAmounts(
            bean.unReadRechargeList, bean.rechargeAmount.toBigDecimalOrDefault(), bean.isFirstRequest
        )
        // lastPayId is cached only when present, so a null never clears the stored one.
        if (bean.lastPayId != null)
            CacheData.lastPayId.setValue(bean.lastPayId)
    }

    override fun getUser(bean: UserParentBean?) {
        // The user is saved before the trading card, certification row and status popup are
        // redrawn.
        UserHelper.saveUserParent(bean)
        initTradingCard()

        initCertification(bean)

        AccountStatusHelper(_mActivity as? BaseActivity).showAccountStatusPopup()
    }

    private fun initCertification(bean: UserParentBean?) {
        with(binding) {
            // Hidden only when a bank card is bound and the identity check has passed
            flAssetsCertification?.setVisibility(
                if (bean?.user?.bankCardInfo != null && bean.user?.identifyInfo?.status == 1) View.GONE else View.VISIBLE
            )
            // Example: with a bound card, status 0 shows verifying and 1 shows authenticated; any
            // other status, or no card at all, shows not certified.
            tvAssetsCertification?.text = if (bean?.user?.bankCardInfo != null) {
                when (bean.user?.identifyInfo?.status) {
                    0 -> getResString(R.string.verifying)
                    1 -> getResString(R.string.authenticated)
                    else -> getResString(R.string.not_certified)
                }
            } else {
                getResString(R.string.not_certified)
            }
            // The click listener is rebound on each getUser result.
            flAssetsCertification?.setOnSafeClick {
                InternalJumpHelper.openCertification(_mActivity)
            }
        }
    }

    override fun initLanguageText() {
        super.initLanguageText()
        // Language events can arrive while there is no view; the binding would then fail on
        // contentView!!, so it returns early.
        if (view == null || _mActivity == null) return
        with(binding) {
            tvSubTitleAsset?.text = getResString(R.string.mine_my_assets)
            tvYestEarningKey?.text = getResString(R.string.asset_yest_earnings)
            tvRecharge?.text = getResString(R.string.recharge)

            tvTradingAccountTitle?.text = getResString(R.string.wallet_trading_title)
            arrayOf(
                stvMt5AccountType,
                stvMt5AccountTypeSub,
            ).forEachElement { it.text = getResString(R.string.mine_wallet_mt5_account_type) }
            tvMt5Content?.text = getResString(R.string.mine_wallet_mt5_content)
            stvMt5Active?.text = getResString(R.string.mine_active)
            stvSecurityAccountActive?.text = getResString(R.string.to_transfer)
            tvHedgingAccountTitle?.text = getResString(R.string.asset_hedging_accounts_title_new)
            tvBonusContent?.text = getResString(R.string.bonus_content_deposit_guide)
            tvSubTitle?.text = getResString(R.string.mine_subtitle_fund_detail)
            // Resets the annualized line to the default value; initMaxInterest overwrites it when
            // the max interest arrives.
            tvHedgingAnnualized?.text = "${getResString(R.string.annualized)} ${getResString(R.string.annualized_value_bd)}"
        }
    }

    private fun initHedging() {
        with(binding) {
            // Leaves the views unchanged until hedging info has been stored.
            val info = AssetAmountHelper.hedgingInfo ?: return
            arrayOf(
                llHedgingProfit
            ).forEachElement {
                // The profit row shows only when a settlement value exists.
                it.setVisibility(if (info.settlement != null) View.VISIBLE else View.GONE)
            }
            arrayOf(
                stvSecurityAccountActive
            ).forEachElement {
                // The transfer button shows only while the parsed balance is not above zero; e.g.
                // a balance of 0.00 shows it and 15.3 hides it.
                it.setVisibility(if (info.balance.parseDoubleOrDefault() > 0.0) View.GONE else View.VISIBLE)
            }
        }
    }

    override fun initData() {
        // Logged-out users trigger no requests.
        if (!UserHelper.hasToken()) return
        presenter?.getUser()
        loadWalletData()
        presenter?.getPaySuccess()
        presenter?.getMineBonus()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Listeners and the cached balances are set up before any new data arrives, and then the
        // three-second delayed redraw is scheduled.
        setRootBackgroundColor(getFragmentColor(R.color.transparent))
        initLanguageText()
        setListeners()
        setBalance()
        initHedging()
        delayForceGet()
        initTradingCard()
    }

    private fun initMt5Wallet(mt5WalletList: List<WalletMt5AccountBean>?) {
        // The list is sorted with Mt5AccountSignComparator; the first account fills the main row
        // and the second fills the sub row.
        val list = mt5WalletList?.sortedWith(Mt5AccountSignComparator())

        // Example: two accounts set multiMt5Accounts and show llMt5sub; a single account hides it.
        multiMt5Accounts = (list?.size ?: 0) > 1
        with(binding) {
            llMt5sub?.setVisibility(if (multiMt5Accounts) View.VISIBLE else View.GONE)
            val first = list?.getAtIndexSafe(0)
            arrayOf<View>(
                llMt5AccountInfo,
                tvMt5Title,
                llMt5Profit,
            ).forEachElement {
                // With no first account, the info rows are hidden and the intro text and activate
                // button are shown instead.
                it.setVisibility(if (first != null) View.VISIBLE else View.GONE)
            }
            arrayOf<TextView>(
                tvMt5Content,
                stvMt5Active,
            ).forEachElement {
                it.setVisibility(if (first == null) View.VISIBLE else View.GONE)
            }
            val hasData = !list.isNullOrEmpty()
            if (hasData) {
                val maskedTitle = first?.accountTypeText
                tvMt5Title?.setVisibility(if (maskedTitle != null) View.VISIBLE else View.GONE)

                tvMt5Title?.text = maskedTitle

                tvMt5Account?.setMaskedText(first?.login)
                // The refresh icon appears only when the first account's asset query did not
                // succeed; its balance and profit then show the placeholder.
                with(ivRefreshMt5Balance) { setVisibility(if (first?.isAssetQuerySuccess == true) View.GONE else View.VISIBLE) }
                if (first?.isAssetQuerySuccess == true) {
                    tvMt5Balance?.setMaskedText(first.balance?.let { it.formatAmountString(true, false, 2) })
                    tvMt5Profit?.setProfitText(first.profit?.let { it.formatAmountString(true, true, 2) })
                    // The profit color comes from whether the parsed profit is at least zero.
                    tvMt5Profit?.setTextColor(
                        getFragmentColor(getColorByTrend(first.profit.parseDoubleOrDefault() >= 0.0))
                    )
                } else {
                    tvMt5Balance?.setMaskedText(placeholder)
                    tvMt5Profit?.setProfitText(placeholder)
                }
                if (list != null) {
                    // When there is no second account, this returns from initMt5Wallet and leaves
                    // the sub row's texts as they were; the row is hidden in that case by the
                    // check above.
                    val second = list.getAtIndexSafe(1) ?: return
                    val maskedTitle = second.accountTypeText
                    tvMt5TitleSub?.setVisibility(if (maskedTitle != null) View.VISIBLE else View.GONE)

                    tvMt5TitleSub?.text = maskedTitle

                    tvMt5AccountSub?.setMaskedText(second.login)
                    with(ivRefreshMt5BalanceSub) { setVisibility(if (second.isAssetQuerySuccess) View.GONE else View.VISIBLE) }
                    if (second.isAssetQuerySuccess) {
                        tvMt5BalanceSub?.setMaskedText(second.balance?.let { it.formatAmountString(true, false, 2) })
                        tvMt5ProfitSub?.setProfitText(second.profit?.let { it.formatAmountString(true, true, 2) })
                        tvMt5ProfitSub?.setTextColor(
                            getFragmentColor(getColorByTrend(second.profit.parseDoubleOrDefault() >= 0.0))
                        )
                    } else {
                        tvMt5BalanceSub?.setMaskedText(placeholder)
                        tvMt5ProfitSub?.setProfitText(placeholder)
                    }
                }
            }
        }
    }

    private fun initTradingCard() {
        with(binding) {
            val isUpgrade = UserHelper.hasAccount(SocketType.REAL)
            val isGroupB = RemoteConfigObject.bonusEventTest.isGroupB()
            arrayOf(
                tvTradingAccountContent,
            ).forEachElement {
                it.setVisibility(if (isUpgrade) View.GONE else View.VISIBLE)
            }
            llTradingProfit?.setVisibility(if (isUpgrade || (mineBonus?.gear ?: 0.0) != 0.0) View.VISIBLE else View.GONE)
            if (!isGroupB) {
                val target = getResString(R.string.mine_wallet_trading_content_link)
                val fullText = getFormattedString(R.string.mine_wallet_trading_content, target)

                tvTradingAccountContent?.setClickableSpans(
                    result = fullText,
                    spanArray = arrayOf(target to TradingCardNoop),
                    clickable = false,
                    color = getFragmentColor(R.color.colorPrimaryGreen)
                )
            } else {
                tvTradingAccountContent?.setText(getResString(R.string.mine_wallet_trading_content_other_group))
            }
        }
    }

    override fun loadMt5WalletListSuccess(mt5WalletList: List<WalletMt5AccountBean>?) {
        // Updates this card first, then forwards the same list to the constructor listener or the
        // parent fragment.
        initMt5Wallet(mt5WalletList)
        (mIMt5WalletList ?: parentFragment as? IMt5WalletListData)?.loadMt5WalletListSuccessInner(mt5WalletList)
    }

    private fun loadWalletData() {
        // Requires a token, like initData; it reloads hedging and MT5 data only.
        if (!UserHelper.hasToken()) return
        presenter?.loadHedgingAccountData()
        presenter?.loadMt5WalletList()
    }

    override fun onBusEvent(bean: EventBusBean<*>) {
        // Most actions re-run some mix of initData, setBalance and initHedging; the order matters
        // only where setBalance should show cached values before new requests answer.
        when (bean.action) {
            "EVENT_SELECT_LANGUAGE" -> {
                if (!UserHelper.hasToken()) return
                presenter?.getUser()
                loadWalletData()
                presenter?.getMineBonus()
            }
            "event_refresh_wallet_list" -> {
                initData()
                setBalance()
            }
            "event_save_language" -> initLanguageText()
            "event_socket_history_list_real" -> setBalance()
            "EVENT_HEDGING_ACCOUNT_OPEN" -> {
                initData()
                setBalance()
                initHedging()
            }
            "event_hedging_updated", "event_real_order_change",
            "event_socket_open", "event_socket_close", "event_socket_info",
            "event_socket_open_success", "event_socket_real_close",
            "event_socket_risk_close", "EVENT_OZ_ORDER_REMOVED" -> {
                initHedging()
                setBalance()
                // A real-order change redraws without refreshing the history orders.
                if (bean.action != "event_real_order_change") {
                    AssetAmountHelper.refreshHistoryOrderIfDue()
                }
            }
            "event_hedging_account_click" -> {
                // Replays a tap on the hedging card, i.e. whichever listener initMaxInterest set
                // last.
                binding.flHedgingAccount?.performClick()
            }
            "EVENT_FINISH_APP" -> {
                // The flag is reset and every amount is set back to the placeholder.
                setAssetsHidden(false)
                clearAssetData()
            }
            "event_assets_hidden_changed" -> {
                AssetAmountHelper.refreshHistoryOrderIfDue()
                refreshOnShow()
                setBalance()
                initData()
            }
            "event_assets_restart" -> {
                // Syncs the eye switch only while the fragment is visible; runIgnoringErrors wraps
                // the lazy binding access in case the view is missing.
                if (userVisibleHint) {
                    runIgnoringErrors {
                        binding.siv?.setState(CacheData.isEyeOpen.get())
                    }
                }
                setBalance()
                initData()
            }

        }
    }

    /**
     * Runs on the first onStart and on event_assets_hidden_changed. The activation dialog needs a
     * token, an upgrade that is not disabled, and no earlier showing.
     */
    private fun refreshOnShow() {
        EventBusUtils.post(EventBusBean<Any>("EVENT_REFRESH_MSG"))
        if (activationPending && UserHelper.hasToken() && !UserHelper.isUpgradeDisabled()) {
            showAccountActivationDialog()
            activationPending = false
        }
        track("Show Mine")
        // The track call and the popup helper run on every call, unlike the dialog.
        popupHelper.show(17)
    }

    override fun onStart() {
        super.onStart()
        if (pendingShowRefresh) {
            refreshOnShow()
            pendingShowRefresh = false
        }
        // Runs on every start, not only the first.
        AssetAmountHelper.refreshHistoryOrderIfDue()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Each time the fragment becomes visible, the switch is reset from the cached eye state
        // and its listener is registered again.
        setSwitch()
    }

    /**
     * Bound on first access from contentView, which must be non-null by then; every binding use in
     * this class goes through it.
     */
    val binding: FragmentAssetsOverviewBinding by lazy {
        FragmentAssetsOverviewBinding.bind(contentView!!)
    }

    override fun onError(code: Int?, msg: String?) {
        // For code 2077, the error message is shown in a dialog whose action opens recharge; all
        // other codes use the base handling.
        if (code == 2077) {
            showDialog(msg, false) {
                InternalJumpHelper.openRecharge(_mActivity as BaseActivity, null, null, null)
            }
        } else {
            super.onError(code, msg)
        }
    }

    /**
     * Example: the view shows $12.00 with the eye open and "--" comes in, so the lock keeps
     * $12.00. If the view shows "--" or the mask, the new text is written; with the eye closed,
     * the mask is always written.
     */
    private fun TextView.setMaskedText(
        originalText: CharSequence?,
        maskText: String = "******",
        isEyeOpen: Boolean = CacheData.isEyeOpen.get(),
        forceUpdate: Boolean = false, // 强制更新
    ) {
        // 第一道闸门：判断是否要"塞占位符""挡掉真值"
        val needLock = text.toString().isNotEmpty()
                && text != maskText
                && text.toString() != placeholder
                && !forceUpdate
                && originalText == placeholder // 传进来的还是占位符
                && isEyeOpen

        if (needLock) {
            return  // 已经有真值，且需要锁，不让占位符冲掉
        }
        // With the eye closed, the mask replaces any value, the placeholder included.
        text = if (isEyeOpen.not()) maskText else originalText
    }

    /**
     * Uses the same lock as setMaskedText, but rewrites a zero amount with a plus sign.
     */
    private fun TextView.setProfitText(
        originalText: CharSequence?,
        maskText: String = "******",
        isEyeOpen: Boolean = CacheData.isEyeOpen.get(),
        forceUpdate: Boolean = false, // 强制更新
    ) {
        // 第一道闸门：判断是否要"塞占位符""挡掉真值"
        val needLock = text.toString().isNotEmpty()
                && text != maskText
                && text.toString() != placeholder
                && !forceUpdate
                && originalText == placeholder // 传进来的还是占位符
                && isEyeOpen

        if (needLock) {
            return  // 已经有真值，且需要锁，不让占位符冲掉
        }
        text = if (isEyeOpen) {
            // Example: with the eye open, "$0.00" becomes "+$0.00" and "-$1.20" is shown as given.
            if (originalText == "$0.00") "+$0.00" else originalText
        } else {
            maskText
        }
    }

    /**
     * 字符串形式的占位符处理（TextView 之外的逻辑用）
     */
    private fun String.pickText(placeholder: String = "******",isEyeOpen: Boolean = CacheData.isEyeOpen.get()): String {
        // The placeholder parameter shadows the class field, so masking writes "******", not "--".
        return if (isEyeOpen.not()) placeholder else this
    }

    override fun responseHedgingAccountData(info: HedgingInfoBean?) {
        // A null result is ignored and the earlier info is kept; otherwise the info is stored and
        // the max interest is requested, which rebinds the hedging card's tap.
        info ?: return

        AssetAmountHelper.setHedgingInfo(info)
        initMaxInterest()
    }

    override fun stopRefresh() {
        super.stopRefresh()
        // Also ends the refresh animation started by a pull on srl.
        binding.srl?.finishRefresh()
    }

    /**
     * Redraws only from cached data and makes no requests; the eye state applies through
     * setMaskedText and setProfitText.
     */
    private fun setBalance() {
        with(binding) {
            val info = AssetAmountHelper.hedgingInfo
            val dollarText = AssetAmountHelper.getDollarBalanceText(assetsHidden)
            tvWorth?.setMaskedText(dollarText)

            val totalText = AssetAmountHelper.getTotalBalanceText(assetsHidden)
            tvExchange?.setMaskedText(totalText)

            val profitText = AssetAmountHelper.getSettlementProfitText(assetsHidden)
            tvYestEarningValue?.setProfitText(profitText)
            runSafely(BalanceColorSetter(binding, this@AssetsOverviewFragment, profitText))

            // The literal "--" matches placeholder, so the lock in setMaskedText still applies to
            // it.
            val secAmount = if (info?.balance != null) {
                info.balance?.let { it.formatAmountString(true, false, 2) }
            } else {
                "--"
            }
            tvSecurityAccountAmount?.setMaskedText(secAmount)

            val secProfitValue = if (info?.settlement != null) {
                info.settlement?.let { it.formatAmountString(true, true, 2) }
            } else {
                "--"
            }
            tvSecurityAccountProfit?.setProfitText(secProfitValue)
            with(tvSecurityAccountProfit) {
                // The dollar sign is removed before parsing: "-$3.20" becomes "-3.20", which is
                // negative, so getColorByTrend receives false.
                setTextColor(
                    getFragmentColor(getColorByTrend((secProfitValue?.replace("$", "")).parseDoubleOrDefault() >= 0.0))
                )
            }

            // The MT5 rows are redrawn from the helper's cached list, so eye-switch changes reach
            // them too.
            initMt5Wallet(AssetAmountHelper.mt5WalletList)


            val tradingAmount = AssetAmountHelper.getBalanceText()
            tvTradingAccountAmount?.setMaskedText(tradingAmount)

            val todayProfitText = AssetAmountHelper.getProfitText(assetsHidden)
            tvTradingAccountProfit?.setProfitText(todayProfitText)
            // The text is gray while the real socket is disabled; otherwise its color follows
            // whether today's profit is non-negative.
            if (!UserHelper.isSocketEnabled(SocketType.REAL)) {
                tvTradingAccountProfit?.setTextColor(getFragmentColor(R.color.colorGray))
            } else {
                tvTradingAccountProfit?.setTextColor(
                    getFragmentColor(getColorByTrend(AssetAmountHelper.isTodayProfitNonNegative))
                )
            }
            // Replays the stored bonus so its amount follows the eye state; this also re-runs
            // initTradingCard and the token fetch.
            mineBonus?.let { getMineBonus(it) }
        }
    }

    private fun setListeners() {
        with(binding) {
            llRecharge?.setOnSafeClick {
                // A new dialog is created on every click. The two callbacks lead to the deposit
                // page and the crypto deposit (opening the wallet first), each behind the freeze lock.
                rechargeDialog = AssetsOverviewRechargeDialog(
                    RechargeFreezeAction(this@AssetsOverviewFragment),
                    RechargeCoinFreezeAction(this@AssetsOverviewFragment)
                )
                rechargeDialog?.show(childFragmentManager, "AssetsOverviewRechargeDialog@AssetsOverviewFragment")
            }

            ivHedgingAccountQuestion?.setOnSafeClick {
                _mActivity?.let {
                    XPopup.Builder(it).asCustom(InvestmentAccountDetailsPopup(it)).show()
                }
            }
            // A pull reloads the data and immediately redraws from the cache.
            srl?.setOnRefreshListener {
                initData()
                setBalance()
            }
            ivAccountDetails?.setOnSafeClick {
                runIfLoggedInFragment {
                    // Needs login, then passes through freezeLock before opening the coins
                    // recharge page.
                    freezeLock { openInternalPage() }
                }
            }

            llTradingAccount?.setOnSafeClick {
                runIfLoggedInFragment {
                    // Posts the tab switch with index 1.
                    EventBusUtils.post(EventBusBean("event_assets_switch", 1))
                }
            }

            llMt5?.setOnSafeClick {
                runIfLoggedInFragment {
                    // an account not opened yet is opened first (the helper's dialog), then the list reloads
                    val sign = AssetAmountHelper.activeAccountSign ?: return@runIfLoggedInFragment
                    // An opened account goes straight to its wallet.
                    if (AssetAmountHelper.getMt5WalletBySign(sign)?.isOpen == true) toMt5Wallet()
                    else mt5WalletHelper.startActive(sign, { presenter?.loadMt5WalletList() }, null)
                }
            }

            llMt5sub?.setOnSafeClick {
                // Ignored until the MT5 list has loaded.
                if (!AssetAmountHelper.mt5Loaded) return@setOnSafeClick
                // the sub row is the second account (commission-free); not opened yet, it is opened first, as the card's
                val sub = AssetAmountHelper.mt5SecondAccount ?: return@setOnSafeClick
                // An opened second account is passed by its own sign, not the active sign.
                if (sub.isOpen) toMt5Wallet(sub.accountSign)
                else mt5WalletHelper.startActive(2, { presenter?.loadMt5WalletList() }, null)
            }

            llBonus?.setOnSafeClick(BonusClickAction(this@AssetsOverviewFragment))
            // bonus - bonusEvent
            arrayOf(
                llBonusEvent
            ).forEachElement {
                it.setOnSafeClick {
                    openInternalPage()
                }
            }

            // The three views share a single popup explaining yesterday's earnings.
            setOnMultiClicks(
                ivYestEarningQuestion,
                tvYestEarningKey,
                tvYestEarningValue,
                callBack = {
                    showMsgPopup(
                        getResString(R.string.asset_yest_earnings),
                        getResString(R.string.today_pnl_answer),
                        false
                    )
                }
            )

            ivRefreshMt5Balance?.setOnSafeClick {
                // Hides the icon at once; initMt5Wallet shows it again if the reloaded query still
                // fails.
                ivRefreshMt5Balance.setVisibility(View.GONE)
                presenter?.loadMt5WalletList()
            }
            // Same as above, for the second account's row.
            ivRefreshMt5BalanceSub?.setOnSafeClick {
                ivRefreshMt5BalanceSub.setVisibility(View.GONE)
                presenter?.loadMt5WalletList()
            }

        }
    }

    /**
     * Called on each visibility change, so the listener is replaced rather than stacked, if
     * setOnSwitchChangeListener keeps a single listener.
     */
    private fun setSwitch() {
        with(binding) {
            siv?.setState(CacheData.isEyeOpen.get())
            siv?.setOnSwitchChangeListener { state ->
                CacheData.isEyeOpen.put(state)
                setBalance()
            }
        }
    }

    private fun showMsgPopup(mTitle: String, content: String, isShowLogo: Boolean) {
        // Nothing is shown while the fragment has no activity.
        val activity = _mActivity ?: return
        XPopup.Builder(activity)
            .asCustom(MineMsgPopup(activity, mTitle, content, isShowLogo))
            .show()
    }

    private fun openInternalPage() {
        // Returns without any action when asBaseActivity gives null.
        InternalJumpHelper.showCoinsRecharge(_mActivity.asBaseActivity() ?: return, 0)
    }

    /**
     * Defaults to the active account sign; the llMt5sub tap passes the second account's sign.
     */
    private fun toMt5Wallet(accountSign: Int? = AssetAmountHelper.activeAccountSign) {
        runIfLoggedInFragment(ToMt5WalletAction(accountSign))
    }

    /**
     * Runs customFunction only through FreezeLockAction, inside the login check.
     */
    private fun freezeLock(customFunction: () -> Unit) {
        runIfLoggedInFragment(FreezeLockAction(customFunction, this))
    }

    /**
     * Each function forwards to a private member of the given fragment, so code outside the class
     * can reach it.
     */
    companion object {
        /** The account-activation dialog, for FreezeLockAction. */
        fun callShowAccountDialog(fragment: AssetsOverviewFragment) = fragment.showAccountActivationDialog()
        fun getSupportActivity(fragment: AssetsOverviewFragment) = fragment._mActivity
        fun callOpenInternalPage(fragment: AssetsOverviewFragment) = fragment.openInternalPage()
        fun callFreezeLock(fragment: AssetsOverviewFragment, func: () -> Unit) = fragment.freezeLock(func)
    }
}
