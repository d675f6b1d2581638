/*
 * Shows the demo trading screen. It has four panels (login prompt, not yet activated, expired, and
 * an active demo account with balance, remaining days and open positions) above a three-column
 * grid of the symbols flagged as demo. With a token, initData asks the presenter for the user.
 * getUser then re-checks the login panel and requests the countdown, and getDemoCountdown stores
 * the remaining days, requests the config and picks a panel. The create, renewal and gold-change
 * callbacks end in refreshUser, which runs that chain again. EventBus events update the balance,
 * position and message badges and the quotes in place.
 */
package com.dratevik.online.ui.simulate.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.RemindRefreshBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.entity.request.DemoRenewalBean
import com.dratevik.online.entity.request.DemoRenewalCheckBean
import com.dratevik.online.entity.request.DemoRenewalCheckInfo
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.mine.activity.ChangeBindingActivity
import com.dratevik.online.ui.simulate.adapter.MockTradingAdapter
import com.dratevik.online.ui.simulate.dialog.ChangeDemoMoneyPopup
import com.dratevik.online.ui.simulate.dialog.DemoExpiredPopup
import com.dratevik.online.ui.simulate.dialog.DemoUseRulePopup
import com.dratevik.online.ui.simulate.dialog.PostponePopup
import com.dratevik.online.ui.simulate.dialog.RenewedSuccessPopup
import com.dratevik.online.ui.simulate.mvp.contract.MockTradingContract
import com.dratevik.online.ui.simulate.mvp.presenter.MockTradingPresenter
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.GuideDemoHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.MsgCountHelper
import com.dratevik.online.utils.helper.TaskHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.dratevik.online.widget.popup.NewDefaultPopup
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.framework.extra.view.fadeOut
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setInvisible
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.SocketEventHelper
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.activity_simulate_trading.*
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 模拟交易界面
 */

@SocketRequest
class SimulateTradingActivity : BaseMvpActivity<MockTradingContract.Presenter>(), MockTradingContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Full symbol list. It is restored from saved state under "symbol_list", or else loaded from
     * VarietiesHelper in initRecyclerView; only its demo entries are displayed.
     */
    private var symbolList: List<VarietiesBean.SymbolListBean>? = null
    /**
     * Entries of symbolList whose isDemo is not 0, in their original order. Adapter positions
     * index straight into this list, so goDealChatAt, onItemClick and updateTickPrices all rely on
     * that order.
     */
    private var demoSymbolList: List<VarietiesBean.SymbolListBean>? = null
    /**
     * Latest countdown result. Its applyCount is forwarded in the EVENT_REFRESH_MINE_DEMO event
     * that getDemoConfig posts.
     */
    private var demoCountdown: DemoCountdownBean? = null
    private var demoConfig: DemoConfigBean? = null
    /**
     * Set by getDemoCountdown before it requests the config, so getDemoConfig compares remindDays
     * against the current value. A null value is read as 0 through intOrZero.
     */
    private var remainingDays:Int? = null
    /**
     * Created on the first refreshMsgCount call made while a token exists, then reused.
     */
    private var msgCountHelper: MsgCountHelper? = null
    /**
     * True from onStart until onStop. While it is false, tick events are dropped so the grid is
     * not refreshed off screen.
     */
    private var isVisible: Boolean? = true
    private val adapter: MockTradingAdapter by lazy {
        MockTradingAdapter()
    }
    /**
     * The presenter is attached at construction, so it already exists when initView, initData and
     * the click handlers call presenter?.
     */
    init {
        attachPresenter(MockTradingPresenter(this, coroutineContext))
    }

    /**
     * Only the full symbol list is restored. Everything else is fetched again through initData.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            symbolList = getParcelableArrayList("symbol_list")
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * initRecyclerView runs before initClick, and refreshLoginState runs before any server data
     * arrives. It picks a panel from the token and socket state alone.
     */
    override fun initView() {
        bindTexts()
        StatusBarUtil.setPaddingTop(this, getBaseToolbar())
        refreshLoginState()
        initRecyclerView()
        initClick()
    }

    /**
     * Without a token no request is made, and the login panel set by refreshLoginState stays in
     * place.
     */
    override fun initData() {
        if(!UserHelper.hasToken()) {
            return
        }
        refreshUser()
        refreshMsgCount()
    }


    /**
     * Labels are filled in code from ResourcesUtils.getLocalizedString. The remaining-days label
     * gets a ":" appended.
     */
    fun bindTexts() {
        tvDemo?.text = ResourcesUtils.getLocalizedString(R.string.mock_trading)
        tvUsable?.text = ResourcesUtils.getLocalizedString(R.string.simulate_gold)
        tvRemaining?.text = ResourcesUtils.getLocalizedString(R.string.remaining) + ":"
        tvDay?.text = ResourcesUtils.getLocalizedString(R.string.day)
        stvPostpone?.text = ResourcesUtils.getLocalizedString(R.string.postpone)
        tvHot?.text = ResourcesUtils.getLocalizedString(R.string.hot_symbol)
        tvInactivated?.text = ResourcesUtils.getLocalizedString(R.string.inactivated_hint)
        tvInactivatedGo?.text = ResourcesUtils.getLocalizedString(R.string.activate_now)
        tvRegisterTop?.text = ResourcesUtils.getLocalizedString(R.string.app_name)
        tvRegister?.text = ResourcesUtils.getLocalizedString(R.string.mobile_investment_exper)
        tvRegisterBottom?.text = ResourcesUtils.getLocalizedString(R.string.first_login)
        tvRegisterGo?.text = ResourcesUtils.getLocalizedString(R.string.quick_login)
        tvExpiredTop?.text = ResourcesUtils.getLocalizedString(R.string.expired_hint_top)
        tvExpired?.text = ResourcesUtils.getLocalizedString(R.string.expired_hint)
        tvExpiredGo?.text = ResourcesUtils.getLocalizedString(R.string.expired_hint_go)
    }

    private fun initClick() {
        ivBack?.setOnSafeClick { finish() }
        ivMessage?.setOnSafeClick { InternalJumpHelper.openPrivateMessage(this@SimulateTradingActivity) }
        // The support button needs a token. Without one it opens the login screen instead of the
        // chat.
        ivSign?.setOnSafeClick {
            if(UserHelper.hasToken()) {
                AnalyticsHelper.logCustomerService("demo")
                ChatHelper.startChat(this@SimulateTradingActivity)
            } else {
                openActivity(LoginHomeActivity::class.java)
            }
        }
        tvUsable?.setOnSafeClick { XPopup.Builder(this@SimulateTradingActivity).asCustom(MineMsgPopup(this@SimulateTradingActivity, ResourcesUtils.getLocalizedString(R.string.account_balance), ResourcesUtils.getLocalizedString(R.string.account_balance_popup), false)).show() }
        ivUsable?.setOnSafeClick { XPopup.Builder(this@SimulateTradingActivity).asCustom(DemoUseRulePopup(this@SimulateTradingActivity)).show() }
        // Does nothing until getDemoConfig has stored demoConfig. The popup's bounds are the
        // config's minAmount and maxAmount. A non-null amount goes to the presenter, which answers
        // through getRetrieveGold.
        ivUsableValue?.setOnSafeClick {
            demoConfig?.let {
                XPopup.Builder(this@SimulateTradingActivity).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(ChangeDemoMoneyPopup(this@SimulateTradingActivity, it.config?.minAmount, it.config?.maxAmount, false, object : ChangeDemoMoneyPopup.CallBack {
                    override fun confirm(amount: String?) {
                        amount?.run {
                            presenter?.getRetrieveGold(RetrieveGoldRequestBean(this))
                            AnalyticsHelper.logDemoRevise(this)
                        }
                    }
                })).show()
            }
        }
        // With a token, opens the main POSITION tab, posts a loading event and switches
        // AccountManager to the DEMO account.
        clPosition?.setOnSafeClick {
            if(UserHelper.hasToken()) {
                JumpHelper.openMainTab(this@SimulateTradingActivity, TabEnum.POSITION)
                EventBusUtils.post(EventBusBean<Any>("EVENT_CHANGE_TAB_POSITION_LOADING"))
                AccountManager.setCurrentType(SocketType.DEMO)
            } else {
                openActivity(LoginHomeActivity::class.java)
            }
        }
        // Only runs a check. The result comes back in getDemoRenewalCheck, which opens the
        // postpone popup, and the renewal itself starts from that popup's confirm.
        stvPostpone?.setOnSafeClick {
            presenter?.getDemoRenewalCheck()
        }
        clRegister?.setOnSafeClick { openActivity(LoginHomeActivity::class.java) }
        // The not-activated and expired panels both create the demo account. Success comes back
        // through getDemoCreate.
        clInactivated?.setOnSafeClick {  presenter?.getDemoCreate() }
        clExpired?.setOnSafeClick {  presenter?.getDemoCreate() }
    }

    /**
     * Builds demoSymbolList from symbolList, refreshing each entry's quote through updateQuote. It
     * then applies any cached tick per position with refreshSymbolItem. Example: entries with
     * isDemo 1, 0, 1, 1, 0 put entries 0, 2 and 3 at adapter positions 0, 1 and 2.
     */
    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rvDemo?.layoutManager = gridLayoutManager
        if (symbolList == null) {
            symbolList = VarietiesHelper.getVarieties().symbolList
        }
        symbolList?.run {
            val demoList = mutableListOf<VarietiesBean.SymbolListBean>()
            forEach {  e ->
                e.updateQuote()
                if (e.isDemo != 0) {
                    demoList.add(e)
                }
            }
            demoSymbolList = demoList
            rvDemo?.adapter = adapter
            rvDemo?.disableItemAnimator()
            adapter.setNewData(demoSymbolList)
            adapter.setOnItemClickListener(this@SimulateTradingActivity)
            demoSymbolList?.forEachIndexed { index, simpleSymbolBean ->
                refreshSymbolItem(simpleSymbolBean.symbolName, index)
            }
        }
        // The footer is added even when symbolList is null. Its button switches the account type
        // to DEMO, opens MainActivity and posts EVENT_MORE_SYMBOL.
        val footView = layoutInflater.inflate(R.layout.foot_simulate_trading, null)
        adapter.addFooterView(footView)
        footView?.findViewById<TextView>(R.id.stvDemoMore)?.run {
            text = ResourcesUtils.getLocalizedString(R.string.more_symbol)
            setOnSafeClick {
                AccountManager.setCurrentType(SocketType.DEMO)
                openActivity(MainActivity::class.java)
                EventBusUtils.post(EventBusBean<Any>("EVENT_MORE_SYMBOL"))
            }
        }
    }

    /**
     * With a token, the active panel and balance are shown only once the DEMO socket is logged in.
     * Otherwise the panels are left for getDemoCountdown to choose. The login panel is hidden
     * whenever a token exists.
     */
    private fun refreshLoginState() {
        if(UserHelper.hasToken()) {
            if(WebSocketLib.isLoggedIn(SocketType.DEMO)) {
                refreshBalance()
                clInactivated?.setGone()
                clExpired?.setGone()
                clDemo?.show()
                viewPlaceholder?.fadeOut(200)
                refreshPositionCount()
            }
            clRegister?.setGone()
        } else {
            clRegister?.show()
            clDemo?.setGone()
            clInactivated?.setGone()
            clExpired?.setGone()
            viewPlaceholder?.fadeOut(200)
        }
    }

    /**
     * An index outside demoSymbolList gives null from safeGet, so nothing opens. Otherwise it
     * switches the account type to DEMO, opens the deal chart for that symbol's name with source
     * "SimulateTrading" and logs the symbol.
     */
    public fun goDealChatAt(index: Int) {
        demoSymbolList?.safeGet(index)?.let { symbol ->
            run {
                val bd = Bundle()
                bd.putParcelable("symbol_list", symbol)
                AccountManager.setCurrentType(SocketType.DEMO)
                bd.putString("source", "SimulateTrading")
                InternalJumpHelper.openDealChart(this@SimulateTradingActivity, symbol.symbolName, SocketType.DEMO, "SimulateTrading")
                AnalyticsHelper.logDemoSymbol(symbol.symbolName)
            }
        }
    }

    /**
     * For a privileged VIP, the countdown and postpone views are hidden and viewDemo is made
     * invisible; no event is posted. Otherwise remindDays is compared with remainingDays. Example:
     * remindDays "3" and remainingDays 2 give 3 > 2, so remind colours are used and postpone is
     * shown. With remainingDays 5, the normal colours are used and postpone is hidden. A null
     * remindDays leaves the colours unchanged and postpone visible.
     */
    override fun getDemoConfig(bean: DemoConfigBean) {
        demoConfig = bean
        if(bean.config?.isPrivilegeVip == true) {
            tvRemaining?.setGone()
            stvRemaining?.setGone()
            tvDay?.setGone()
            stvPostpone?.setGone()
            viewDemo?.setInvisible()
        } else {
            tvRemaining?.show()
            stvRemaining?.show()
            tvDay?.show()
            stvPostpone?.show()
            viewDemo?.show()
            val remindDays = bean.config?.remindDays
            remindDays?.let {
                if(it.toIntOrDefault() > remainingDays.intOrZero()) {
                    stvRemaining?.setSolid(getActivityColor(R.color.color_demo_remind_bg))
                    stvRemaining?.setTextColor(getActivityColor(R.color.color_demo_remind_text))
                    stvPostpone?.show()
                } else {
                    stvRemaining?.setSolid(getActivityColor(R.color.color_remaining_days_bg))
                    stvRemaining?.setTextColor(getActivityColor(R.color.color_remaining_days_text))
                    stvPostpone?.setGone()
                }
            }
            EventBusUtils.post(EventBusBean("EVENT_REFRESH_MINE_DEMO", RemindRefreshBean(remainingDays, demoCountdown?.info?.applyCount, remindDays)))
        }
    }

    /**
     * The config is requested every time, before the panel is chosen. When remainingDays is null
     * or 0 or less, an applyCount of exactly 0 shows the not-activated panel. Any other
     * applyCount, null included, shows the expired panel and popup. A positive count is written
     * into the badge, and the first-open popup follows if task 21 is pending.
     */
    override fun getDemoCountdown(bean: DemoCountdownBean) {
        demoCountdown = bean
        remainingDays = bean.info?.remainingDays
        presenter?.getDemoConfig()
        if (remainingDays.intOrZero() <= 0) {
            if (bean.info?.applyCount == 0) {
                clInactivated?.show()
                clRegister?.setGone()
                clExpired?.setGone()
                clDemo?.setGone()
                viewPlaceholder?.fadeOut(200)
                checkDemoTaskState()
                initTaskCenter()
            } else {
                clInactivated?.setGone()
                clRegister?.setGone()
                clExpired?.show()
                clDemo?.setGone()
                viewPlaceholder?.fadeOut(200)
                showDemoExpired()
            }
        } else {
            stvRemaining?.text = remainingDays.toString()
            if(TaskHelper.hasPendingTask(21, SocketType.DEMO)) {
                showTaskFirstOpen()
            }
        }
    }

    /**
     * The grid is redrawn and the user reloaded, which reruns the countdown chain. A pending task
     * 20 shows the activation popup, which leads on to the first-open popup. Otherwise a plain
     * success dialog is shown.
     */
    override fun getDemoCreate() {
        adapter.notifyDataSetChanged()
        refreshUser()
        if(TaskHelper.hasPendingTask(20, SocketType.DEMO)) {
            TaskCenterHelper(this).showTaskActivationPopup { showTaskFirstOpen() }
        } else {
            showDialog(ResourcesUtils.getLocalizedString(R.string.gold_received_success), false)
        }
    }

    /**
     * The success popup is shown first, then the user is reloaded so the countdown and badge
     * reflect the renewal.
     */
    override fun getDemoRenewal(bean: DemoRenewalBean) {
        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(RenewedSuccessPopup(this, bean)).show()
        refreshUser()
    }

    override fun getDemoRenewalCheck(bean: DemoRenewalCheckBean) {
        showPostponeDialog(bean)
    }

    /**
     * Mirrors getDemoCreate: it redraws, confirms the change in a dialog and reloads the user,
     * which refreshes the countdown chain.
     */
    override fun getRetrieveGold() {
        adapter.notifyDataSetChanged()
        showDialog(ResourcesUtils.getLocalizedString(R.string.gold_change_success), false)
        refreshUser()
    }

    /**
     * A null user does nothing. A non-null one re-evaluates the panels and then requests the
     * countdown, which continues the chain.
     */
    override fun getUser(bean: UserParentBean?) {
        bean?.run {
            refreshLoginState()
            presenter?.getDemoCountdown()
            return
        }
    }

    /**
     * The popup appears only with a token and when UserHelper reports no DEMO account. Confirming
     * creates the account and logs the activation.
     */
    private fun showDemoExpired() {
        if(UserHelper.hasToken() && !UserHelper.hasAccount(SocketType.DEMO)) {
            XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(DemoExpiredPopup(this, false, object : DemoExpiredPopup.CallBack {
                override fun confirm() {
                    presenter?.getDemoCreate()
                    AnalyticsHelper.logDemoPopActivation(true)
                }
            })).show()
        }
    }

    /**
     * Task 20 takes precedence, but only while no DEMO account exists: its popup creates the
     * account. Otherwise a pending task 21 shows the first-open popup.
     */
    private fun checkDemoTaskState() {
        val type = SocketType.DEMO
        if(TaskHelper.hasPendingTask(20, type) && !UserHelper.hasAccount(type)) {
            TaskCenterHelper(this).showTaskActivationPopup ({
                presenter?.getDemoCreate()
                AnalyticsHelper.logDemoPopActivation(true)
            })
        } else if(TaskHelper.hasPendingTask(21, type)){
            showTaskFirstOpen()
        }
    }

    /**
     * The base handling always runs first, and only error code 2077 gets extra handling here. The
     * messages "recharge", "verified" and "email" open the postpone popup, built locally with
     * first info values 2, 1 and 3. Any other message shows a popup whose action creates the demo
     * account.
     */
    override fun onError(code: Int?, msg: String?) {
        super.onError(code, msg)
        if(code == 2077) {
            when(msg) {
                "recharge" -> {
                    showPostponeDialog(DemoRenewalCheckBean(DemoRenewalCheckInfo(2, null, null, false)))
                    return
                }
                "verified" -> {
                    showPostponeDialog(DemoRenewalCheckBean(DemoRenewalCheckInfo(1, null, false)))
                    return
                }
                "email" -> {
                    showPostponeDialog(DemoRenewalCheckBean(DemoRenewalCheckInfo(3, null, false)))
                    return
                }
            }
            XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asCustom(NewDefaultPopup(this, 2, ResourcesUtils.getLocalizedString(R.string.gold_received_success3),
                            ResourcesUtils.getLocalizedString(R.string.gold_received_success4),
                            ResourcesUtils.getLocalizedString(R.string.gold_received_success5), false)
                    {
                         presenter?.getDemoCreate()
                         AnalyticsHelper.logDemoPopActivation(true)
                    })
                    .show()
        }
    }

    /**
     * The recharge, certification and email callbacks do nothing when bean.info is null. confirm
     * requests the renewal, and its result arrives in getDemoRenewal.
     */
    private fun showPostponeDialog(bean: DemoRenewalCheckBean) {
        XPopup.Builder(this)
                .asCustom(PostponePopup(this, bean, object : PostponePopup.CallBack {
                    override fun recharge() {
                        bean.info?.run {
                            InternalJumpHelper.openRecharge(this@SimulateTradingActivity)
                        }
                    }

                    override fun certification() {
                        bean.info?.run {
                            openActivity(CertificationActivity::class.java)
                        }
                    }

                    override fun email() {
                        bean.info?.run {
                            // The email change screen opens only when the user has a non-empty
                            // email. It receives register_type 2 and that email.
                            UserHelper.getUser()?.email?.ifNotEmpty {
                                val bundle = Bundle()
                                bundle.putInt("register_type", 2)
                                bundle.putString("event_binding_email", it)
                                InternalJumpHelper.launchActivity(this@SimulateTradingActivity, ChangeBindingActivity::class.java, bundle)
                            }
                        }
                    }

                    override fun confirm() {
                        presenter?.getDemoRenewal()
                    }
                }))
                .show()
    }

    /**
     * The position is used directly as an index into demoSymbolList.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        goDealChatAt(position)
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        when {
            TextUtils.equals("EVENT_GOLD_FINISH", event.action) -> finish()
            // A socket info event refreshes the panels only for a type that
            // GlobalDataHelper.isDemo accepts. The connect event below requires exactly
            // SocketType.DEMO.
            TextUtils.equals("event_socket_info", event.action) -> {
                (event.data as? SocketType)?.run {
                    if(GlobalDataHelper.isDemo(this)) {
                        refreshLoginState()
                    }
                }
            }
            TextUtils.equals("event_demo_order_change", event.action) -> refreshBalance()
            TextUtils.equals("event_received_success", event.action) -> refreshUser()
            TextUtils.equals("event_socket_connect", event.action) -> {
                (event.data as? SocketType)?.run {
                    if(this == SocketType.DEMO) {
                        refreshLoginState()
                    }
                }
            }
            // Ticks arriving while the screen is stopped are ignored. The payload's data is cast
            // to a list of TickBean before the quotes are updated.
            TextUtils.equals("event_socket_tick", event.action) -> {
                if(isVisible == true) {
                    (event.data as? SocketBean<*>)?.run {
                        val tickList = this.data as List<TickBean>?
                        tickList?.run { updateTickPrices(this) }
                    }
                }
            }
            // Any open, close, risk-close or order event can change the DEMO position count, so
            // the badge is recomputed.
            TextUtils.equals("event_socket_open_success_real", event.action) || TextUtils.equals("event_socket_open_success_demo", event.action) || TextUtils.equals("EVENT_CLOSE_SUCCESS", event.action) || TextUtils.equals("event_socket_risk_close", event.action)
                    || TextUtils.equals("event_socket_risk_close_demo", event.action) || TextUtils.equals("event_send_orders_msg", event.action) -> refreshPositionCount()
            TextUtils.equals("EVENT_FRESH_MSG", event.action) -> refreshMsgCount()
            // The badge shows the count only when it is above 0. A null, zero or non-Int payload
            // hides it.
            TextUtils.equals("event_private_msg_count", event.action) || TextUtils.equals("event_private_chart_count", event.action) -> {
                val msgCount = event.data as? Int
                if (msgCount.intOrZero() > 0) {
                    stvMessageRed?.run { show() }
                    stvMessageRed?.text = msgCount.toString()
                } else {
                    stvMessageRed?.run { setGone() }
                }
            }
        }
    }

    /**
     * Reads realBalance of the DEMO account held by AccountManager. It is formatted by
     * BigDecimalUtil.formatAmount with two decimals and half-up rounding.
     */
    private fun refreshBalance() {
        val type = SocketType.DEMO
        tvUsableValue?.text = BigDecimalUtil.formatAmount(AccountManager.getAccount(type).realBalance, 2, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * Each tick is compared with every demo symbol by name, so the work is ticks times symbols.
     * Every matching position gets its quote refreshed and its item redrawn.
     */
    private fun updateTickPrices(tickList: List<TickBean>) {
        tickList.forEach { tickBean ->
            demoSymbolList?.forEachIndexed { index, simpleSymbolBean ->
                if(simpleSymbolBean.symbolName == tickBean.name) {
                    simpleSymbolBean.updateQuote()
                    adapter.refreshNotifyItemChanged(index)
                }
            }
        }
    }

    /**
     * When the DEMO socket is not logged in, a reconnect is requested, but the current position
     * list is still read at once. The badge shows only with a token and at least one position.
     */
    private fun refreshPositionCount() {
        val type = SocketType.DEMO
        if(!WebSocketLib.isLoggedIn(type)) {
            SocketEventHelper.reconnectIfAppActive()
        }
        val size = AccountManager.getAccount(type).positionList.size
        if(UserHelper.hasToken() && size > 0){
            stvPosition.show()
            stvPosition.text = size.toString()
        } else {
            stvPosition.setGone()
        }
    }

    /**
     * Without a token no helper is created and nothing is requested.
     */
    private fun refreshMsgCount() {
        if(!UserHelper.hasToken()) {
            return
        }
        if(msgCountHelper == null) {
            msgCountHelper = MsgCountHelper(this)
        }
        msgCountHelper?.refreshMsgCount()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simulate_trading
    }

    /**
     * Every refresh goes through the presenter's getUser. Its getUser callback then drives the
     * countdown and config requests.
     */
    private fun refreshUser() {
        presenter?.getUser()
    }

    /**
     * Reward type 1 maps to coupon, 2 to integral and anything else to bonus. Only type 2 omits
     * the "$" prefix, so type 3 with value 100 gives "$100" plus the bonus text. The span's click
     * action is empty. Without a type 20 task, a plain activation text is shown.
     */
    private fun initTaskCenter() {
        // Task type 20 carries the demo activation reward
        val taskBean = CacheData.openTaskCenterTypeList.getList().find { it.type == 20 }
        if (taskBean != null) {
            taskBean.rewards?.safeGet(0)?.run {
                val string = when(type) {
                    1 -> getResString(R.string.coupon)
                    2 -> getResString(R.string.integral)
                    else -> getResString(R.string.bonus)
                }
                val span = if(type == 2) "${value}$string" else "$${value}$string"
                tvInactivatedTop?.setClickableSpans(
                    getFormattedString(R.string.inactivated_hint_top_new, span),
                    arrayOf(span to {}),
                    false,
                    getActivityColor(R.color.colorMineText)
                )
            }
        } else {
            tvInactivatedTop?.text = ResourcesUtils.getLocalizedString(R.string.demo_account_activation)
        }
    }

    /**
     * After the first-open popup comes the tutorial on the grid. Finishing the tutorial opens the
     * chart for the second demo symbol, and does nothing if fewer than two exist.
     */
    private fun showTaskFirstOpen() {
        TaskCenterHelper(this).showTaskFirstOpenPopup {
            GuideDemoHelper.showNoviceTutorial1(this@SimulateTradingActivity, rvDemo) {
                goDealChatAt(1)
            }
        }
    }

    /**
     * Recomputes the position badge on every return to the screen, because position events may
     * have been missed meanwhile.
     */
    override fun onStart() {
        super.onStart()
        refreshPositionCount()
        isVisible = true
    }

    override fun onStop() {
        super.onStop()
        isVisible = false
    }

    /**
     * Applies the cached tick for a symbol. It returns early when no tick is cached, the tick's
     * name differs from the symbol, or the position is not below the adapter's item count. The
     * quote goes to the bean that GlobalDataHelper returns for that name.
     */
    private fun refreshSymbolItem(symbol: String, position: Int) {
        val tickBean = GlobalDataHelper.getTickBean(symbol) ?: return
        val symbolBean = GlobalDataHelper.getSymbolBean(tickBean.name)
        if(symbol != tickBean.name) return
        if(position >= adapter.itemCount) return
        symbolBean?.run { updateQuote(tickBean) }
        adapter.refreshNotifyItemChanged(position)
    }
}
