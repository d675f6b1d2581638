/*
 * Shows the current account's open positions in a selectable list and closes the selected one over
 * the trading socket, reporting the result in popups. Positions are requested over the socket and
 * arrive as an "event_socket_info" bus event, which rebuilds tradeBeans from the account's
 * position list. Tick events then rewrite close prices only for rows the scroll helper reports as
 * visible. A close runs from the button, through an optional confirm popup, to startClose, which
 * sends the order and arms a 5-second timeout. The close events, fail popup and onDestroy all
 * cancel that timeout through the shared handler and timeoutRunnable, while isClosing and
 * canClickClose block new closes and price updates in the meantime.
 */
package com.dratevik.online.ui.chart.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.entity.request.DemoContentRequestBean
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean
import com.dratevik.online.ui.chart.adapter.DealChartHorizontalRightListAdapter
import com.dratevik.online.ui.chart.dialog.DemoDealHorizontalPopup
import com.dratevik.online.ui.chart.dialog.HorizontalDealCloseOutConfirmPopup
import com.dratevik.online.ui.chart.dialog.HorizontalDealCloseOutPopup
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.position.mvp.contract.AllPositionContract
import com.dratevik.online.ui.position.mvp.presenter.AllPositionPresenter
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.BridgeOrderHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager
import com.dratevik.online.utils.helper.TaskHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.OnItemEnterOrExitVisibleHelper
import com.dratevik.online.widget.popup.OpenOrderFailPopup
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getColor2
import com.lib.framework.extra.value.booleanOrTrue
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.base.checkServerType
import com.lib.socket.base.serverTypeOfExt
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_deal_chart_horizontal_right_list.*
import com.lxj.xpopup.XPopup

/**
 * Acts as the View of AllPositionContract; the presenter only calls back into getDemoContent and
 * onError here.
 */
class DealChartHorizontalRightListFragment : BaseMvpFragment<AllPositionContract.Presenter>(),
    AllPositionContract.View {
    companion object {
        /**
         * Arguments are an empty Bundle; nothing is read back from them.
         */
        fun createInstance(): DealChartHorizontalRightListFragment {
            val fragment = DealChartHorizontalRightListFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Stays null until initRecyclerView runs, so every use goes through a safe call.
     */
    private var adapter: DealChartHorizontalRightListAdapter? = null

    //定时检测sock5秒钟没有收到数据就弹居中的popWindow
    private var handler: Handler? = null
    /**
     * Built in startClose and removed by the close-result events, showOrderFailPopup, the timeout
     * itself and onDestroy.
     */
    private var timeoutRunnable: Runnable? = null

    //正在平仓中
    private var isClosing = false

    //平仓操作popup
    private var closeOutPopup: HorizontalDealCloseOutPopup? = null

    /**
     * Kept so a second close request while it is showing does not stack another confirm popup.
     */
    private var closeOutConfirmPopup: HorizontalDealCloseOutConfirmPopup? = null

    // Demo模式-平仓盈利大于0
    private var demoHandler: Handler? = null
    /**
     * Posted 5000 ms after a profitable demo close as a fallback result display; getDemoContent
     * and onError remove it.
     */
    private var demoRunnable: Runnable? = null
    /**
     * The latest demo close result, read later by demoRunnable and by onError when code is 1011.
     */
    private var demoCloseOrder: OrdersSubscribeBean? = null

    /**
     * False while the fragment is hidden or paused; refreshPrices is skipped while it is false.
     */
    private var visibleToUser = true

    init {
        // The presenter is attached in the constructor, so it exists before any lifecycle callback
        // uses presenter.
        initPresenter(AllPositionPresenter(this, coroutineContext))
    }

    /**
     * 可见范围内的持仓下标
     */
    private val selectedPositions = HashSet<Int>()
    /**
     * Replaced with a new list on every refreshPositions; row indices in selectedPositions and the
     * adapter refer to this list.
     */
    var tradeBeans = arrayListOf<TradeBean>()

    /**
     * 标记是否首次进入APP请求数据，是true,否false
     */
    private var firstLoad: Boolean = true
    /**
     * Cleared by startClose and set back by the timeout, a close result or a demo result, so the
     * button ignores taps while a close is pending.
     */
    private var canClickClose: Boolean = true

    /**
     * 支持价格刷新
     */
    private var priceRefreshEnabled: Boolean = true

    /**
     * Driven by OnItemEnterOrExitVisibleHelper; keeps selectedPositions equal to the set of row
     * indices currently on screen.
     */
    private val scrollStatusListener = object :
        OnItemEnterOrExitVisibleHelper.OnScrollStatusListener {
        override fun onStatusChange(isSelect: Boolean) {
            priceRefreshEnabled = !isSelect
        }

        override fun onSelectEnterPosition(position: Int) {
            selectedPositions.add(position)
        }

        override fun onSelectExitPosition(position: Int) {
            selectedPositions.remove(position)
        }

    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deal_chart_horizontal_right_list
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
        //初始化国际化文本
        initLanguage()

        // 平仓按钮颜色切换
        updateCloseButtonStyle()

        //点击平仓按钮
        stvCloseOut.setOnClickListener {
            // Taps are dropped while a close is in flight.
            if (!canClickClose) return@setOnClickListener
            onCloseOutClick()
        }
    }

    /**
     * 平仓按钮点击
     */
    private fun onCloseOutClick() {
        // When canShowPayPwd() returns true, the close is not attempted and the login screen opens
        // instead.
        if (GlobalDataHelper.canShowPayPwd()) {
            _mActivity.asBaseActivity()?.openActivity(LoginHomeActivity::class.java)
            return
        }
        closeSelectedPosition()
    }

    /**
     * Called when the socket mode switches; with a live connection the list keeps its current data
     * until the positions reply arrives, and refreshPositions then dismisses the loading shown
     * here.
     */
    fun onSocketModeChange(webSocketMode: SocketType) {
        showLoading()
        if (WebSocketLib.isConnected(AccountManager.getCurrentType())) {
            mLlPositionEmpty.visibility = if (tradeBeans.isNotEmpty()) GONE else VISIBLE
            mRecyclerView.visibility = if (tradeBeans.isNotEmpty()) VISIBLE else GONE
            SocketSend.requestPositions(AccountManager.getCurrentType())
        } else {
            mLlPositionEmpty.visibility = VISIBLE
            mRecyclerView.visibility = GONE
            dismissLoading()
        }
        // The adapter is told the new mode in both branches, after the visibility change.
        adapter?.setSocketMode(webSocketMode)
    }

    fun initLanguage() {
        // The synthetic view references are only valid once the view exists and the fragment is
        // attached.
        if (view != null && activity != null) {
            //初始化国际化文本
            //平仓按钮
            stvCloseOut.text = ResourcesUtils.getString(R.string.close_position)
            //无数据文本
            tvNoData.text = getResString(R.string.no_data)
        }
    }

    /**
     * firstLoad is cleared only once an account exists, so without one every call shows the empty
     * state again; the positions request is sent in both cases.
     */
    override fun initData() {
        if (firstLoad) {
            if (UserHelper.hasAccount(AccountManager.getCurrentType())) {
                firstLoad = false
            } else {
                mLlPositionEmpty.visibility = VISIBLE
                mRecyclerView.visibility = GONE
            }
        }
        SocketSend.requestPositions(AccountManager.getCurrentType())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("onHidden")
        visibleToUser = !hidden
        // The position page is flagged visible only when the fragment is shown and a token exists.
        GlobalDataHelper.setPositionPageVisible(!hidden && UserHelper.hasToken())
    }

    override fun onPause() {
        super.onPause()
        visibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment stays invisible after resume, matching onHiddenChanged.
        if (!isHidden) visibleToUser = true
    }

    override fun stopRefresh() {
        super.stopRefresh()
        // The refresh layout may be absent, hence the safe call.
        mRefreshLayout?.finishRefresh()
    }

    /**
     * With the "close_position_popup" preference unset (default true) a confirm popup asks first;
     * otherwise the close starts right away.
     */
    private fun closePositionAt(position: Int) {
        if (SpProUtils.getValue("close_position_popup", true)) {
            // isShow() != true also holds when no popup exists yet, so a new one is built in both
            // cases.
            if (closeOutConfirmPopup?.isShow() != true) {
                closeOutConfirmPopup = XPopup.Builder(_mActivity)
                    .hasShadowBg(true)
                    .asCustom(
                        HorizontalDealCloseOutConfirmPopup(
                            _mActivity,
                            AccountManager.getCurrentType(),
                            adapter?.getItem(position)
                        )
                            .withOnConfirm {
                                startClose(position)
                            }
                    ) as HorizontalDealCloseOutConfirmPopup
                closeOutConfirmPopup?.show()
            }
        } else {
            startClose(position)
        }
    }

    private fun closeSelectedPosition() {
        adapter?.let {
            closePositionAt(it.getSelectedPosition())
        }
    }

    /**
     * Dispatches on the event's action string; each branch below handles one socket or login
     * notification.
     */
    override fun onBusEvent(event: EventBusBean<*>) {
        if (TextUtils.equals("event_socket_info", event.action)) {
            refreshPositions()
        } else if (TextUtils.equals("event_socket_close", event.action)) {
            canClickClose = true
            isClosing = false
            // The flags are reset before this check, so data that is not a SocketBean still
            // re-enables the button.
            val socketBean = event.data as? SocketBean<*> ?: return
            // When checkServerType accepts the current server type and code is 0, nothing more
            // happens here, and the timeout stays posted until a close event cancels it or it
            // fires.
            if (checkServerType(serverTypeOfExt(AccountManager.getCurrentType())) && socketBean.code == 0) {
                return
            }
            //移除错误订单定时器
            timeoutRunnable?.let {
                handler?.removeCallbacks(it)
            }
            // Only a nonzero code leads to the fail popup, which itself returns unless the
            // close-out popup is showing.
            if (socketBean.code != 0) {
                showOrderFailPopup(socketBean.code, socketBean.message)
            }
        } else if (TextUtils.equals("event_real_order_change", event.action)) {
            // Price ticks update rows only in the matching mode and when scrolling has not paused
            // updates and the page is visible.
            if (GlobalDataHelper.isRealSocket() && priceRefreshEnabled && visibleToUser) {
                refreshPrices()
            }
        } else if (TextUtils.equals("event_demo_order_change", event.action)) {
            //刷新体验金
            if (GlobalDataHelper.isDemo() && priceRefreshEnabled && visibleToUser) {
                refreshPrices()
            }
        } else if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.action)) {
            // Loading is shown first so that refreshPositions, which runs when the positions reply
            // arrives, can dismiss it.
            showLoading()
            initData()
        } else if (TextUtils.equals("event_socket_real_close", event.action)) {
            val closeOutUserInfo = event.data as? OrdersSubscribeBean
            // When checkAndRemoveOz returns true the event is ignored and the timeout stays armed.
            if (BridgeOrderHelper.checkAndRemoveOz(closeOutUserInfo, SocketType.REAL)) return
            //移除错误订单定时器
            timeoutRunnable?.let {
                handler?.removeCallbacks(it)
            }
            // Uses the current tradeBeans, which still hold the closed position until the next
            // "event_socket_info" rebuilds the list.
            notifyCloseSuccess()
            closeOutUserInfo?.let {
                closeOutPopup?.showCloseOutResult(it, SocketType.REAL)
            }
        } else if (TextUtils.equals("event_socket_demo_close", event.action)) {
            demoCloseOrder = event.data as? OrdersSubscribeBean
            if (BridgeOrderHelper.checkAndRemoveOz(demoCloseOrder, SocketType.DEMO)) return
            //移除错误订单定时器
            timeoutRunnable?.let {
                handler?.removeCallbacks(it)
            }
            //Demo平仓成功，开始推送刷新持仓
            notifyCloseSuccess()
            demoCloseOrder?.let {
                // With pending task 23 and profit above 0, the task popup replaces the normal
                // result and any demo fallback runnable is removed.
                if ((TaskHelper.hasPendingTask(23) && it.profit.doubleOrZero() > 0.0)) {
                    canClickClose = true
                    isClosing = false
                    closeOutPopup?.dismiss()
                    demoRunnable?.let { r ->
                        demoHandler?.removeCallbacks(r)
                    }
                    TaskCenterHelper(_mActivity as? BaseActivity, true).showTaskCloseSuccessPopup(it)
                } else if (it.profit.doubleOrZero() > 0.0) {
                    // A profitable close without that task asks the presenter for demo content;
                    // getDemoContent shows it, and the runnable below is the fallback if it has
                    // not arrived within 5000 ms.
                    val request = DemoContentRequestBean()
                    request.sid = UserHelper.sid
                    presenter?.getDemoContent(
                        request,
                        it
                    )
                    // Handler() binds to the calling thread's Looper, so the runnable runs on the
                    // thread that delivered this event.
                    demoHandler = Handler()
                    val runnable = Runnable {
                        canClickClose = true
                        isClosing = false
                        demoCloseOrder?.let { order ->
                            closeOutPopup?.showCloseOutResult(order, SocketType.DEMO)
                        }
                        demoRunnable?.let { r ->
                            demoHandler?.removeCallbacks(r)
                        }
                    }
                    demoRunnable = runnable
                    demoHandler?.postDelayed(runnable, 5000)
                } else {
                    // Zero, negative or unparsable profit (doubleOrZero gives 0.0) shows the
                    // result directly.
                    closeOutPopup?.showCloseOutResult(it, SocketType.DEMO)
                }
            }

        } else if (TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", event.action)
            && event.data is SocketBean<*>
        ) {
            //即使挂单失败也弹出异常提示
            val socketBean = event.data as? SocketBean<*>
            // Reaches here only when data is a SocketBean, so the nullable reads always have a
            // value.
            showOrderFailPopup(socketBean?.code, socketBean?.message)
        }
    }

    /**
     * 刷新可见持仓的平仓价格
     */
    private fun refreshPrices() {
        // Refresh runs only when isClosing is false and only for rows in selectedPositions.
        // The scroll listener's onStatusChange clears priceRefreshEnabled, so a scroll that reports
        // true pauses price updates as well as a pending close.
        if (!isClosing && tradeBeans.size > 0) {
            // selectedPositions is a HashSet, so rows refresh in no fixed order; indices left over
            // from a longer list are skipped by the size check.
            for (position in selectedPositions) {
                if (position < tradeBeans.size) {
                    val tradeBean = tradeBeans[position]
                    val symbolBean = GlobalDataHelper.getSymbolBean(tradeBean.symbol)
                    val tick = GlobalDataHelper.getTick(tradeBean.symbol)
                    // Rows whose symbol has no symbol bean or no tick yet keep their old price.
                    if (symbolBean != null && tick != null) {
                        // Type 0 takes the bid and type 1 the ask; any other type keeps its price
                        // but its row is still redrawn.
                        if (tradeBean.type == 0) {
                            tradeBean.closePrice = tick.bid
                        } else if (tradeBean.type == 1) {
                            tradeBean.closePrice = tick.ask
                        }
                        adapter?.refreshNotifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * 刷新持仓列表
     */
    private fun refreshPositions() {
        val positionList = AccountManager.getAccount(AccountManager.getCurrentType()).positionList
        // A fresh list is built, so the list the adapter held before is left untouched.
        tradeBeans = arrayListOf()
        // Without a token the list stays empty but the adapter and visibility are not updated;
        // loading is still dismissed.
        if (UserHelper.hasToken()) {
            // The account's list is shared, so it is copied while holding its monitor, which keeps
            // the copy consistent with writers that lock the same object.
            synchronized(positionList) {
                tradeBeans.addAll(positionList)
            }
            adapter?.setNewData(tradeBeans)
            mLlPositionEmpty.visibility = if (tradeBeans.isNotEmpty()) GONE else VISIBLE
            mRecyclerView.visibility = if (tradeBeans.isNotEmpty()) VISIBLE else GONE
        }
        dismissLoading()
    }

    /**
     * 挂单失败
     */
    private fun showOrderFailPopup(code: Int?, message: String?) {
        // booleanOrTrue makes a missing popup count as dismissed, so the fail popup only replaces
        // a close-out popup that is showing.
        if (closeOutPopup?.isDismiss().booleanOrTrue()) return
        closeOutPopup?.dismiss()
        timeoutRunnable?.let {
            handler?.removeCallbacks(it)
        }
        // If attachedContext is null, the return inside the argument exits before C() runs, so no fail
        // popup appears.
        XPopup.Builder(attachedContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                OpenOrderFailPopup(
                    attachedContext ?: return,
                    message,
                    code
                )
            ).show()
    }

    /**
     * 通知平仓成功
     */
    private fun notifyCloseSuccess() {
        // Only updates visibility and posts EVENT_CLOSE_SUCCESS; the list itself changes on the
        // next positions reply.
        mLlPositionEmpty.visibility = if (tradeBeans.isNotEmpty()) GONE else VISIBLE
        mRecyclerView.visibility = if (tradeBeans.isNotEmpty()) VISIBLE else GONE
        EventBusUtils.post(EventBusBean<Any>("EVENT_CLOSE_SUCCESS"))
    }

    private fun initRecyclerView() {
        // The adapter is bound to the account type current at creation; later mode changes reach
        // it through setSocketMode.
        adapter = DealChartHorizontalRightListAdapter(
            _mActivity,
            AccountManager.getCurrentType()
        )
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = MyContentLinearLayoutManager(_mActivity)
        adapter?.setNewData(tradeBeans)
        mRecyclerView.disableItemAnimator()
        adapter?.setSelectListener {
            updateCloseButtonStyle()
            // The button is enabled only when some row is selected (index other than -1).
            stvCloseOut.isEnabled = adapter != null && adapter?.getSelectedPosition() != -1
        }

        // 监听Item可视范围
        val helper = OnItemEnterOrExitVisibleHelper()
        // The helper reports scroll and visibility changes to scrollStatusListener, which feeds
        // refreshPrices.
        helper.attachToRecyclerView(mRecyclerView)
        helper.setOnScrollStatusListener(scrollStatusListener)
    }

    /**
     * A null adapter gives -1 through orElse, so the button shows disabled colours until a row is
     * selected.
     */
    private fun updateCloseButtonStyle() {
        stvCloseOut.setSolid(
            getColor2(if (adapter?.getSelectedPosition()
                    .orElse(-1) > -1
            ) R.color.color_btn_close_out_enable
            else R.color.color_btn_close_out_disable, _mActivity)
        )
        stvCloseOut.setTextColor(
            getColor2(if (adapter?.getSelectedPosition().orElse(-1) > -1) R.color.white
            else R.color.color_chart_text_gray, _mActivity)
        )
    }

    private fun startClose(position: Int) {
        if (!UserHelper.hasToken()) return
        // Only the upper bound is checked; positions at or beyond the list size are ignored.
        if (tradeBeans.size <= position) return
        // Set before anything is sent so that button taps and price refreshes stop while the close
        // is pending.
        canClickClose = false
        isClosing = true
        runSafely {
            val tradeBean = tradeBeans[position]
            //显示正在平仓中
            attachedContext?.let { context ->
                closeOutPopup = HorizontalDealCloseOutPopup(context)
                XPopup.Builder(attachedContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        closeOutPopup
                    ).show()
            }
            // Any dismissal, whether from a result, a failure, a timeout or demo content, clears
            // the row selection.
            closeOutPopup?.setOnDismissListener {
                adapter?.clearSelection()
            }
            // A new Handler is created on each close; the one stored here is what the cancel paths
            // use.
            handler = Handler()

            //如果5秒钟没有收到sock消息
            timeoutRunnable = Runnable {
                closeOutPopup?.dismiss()
                showDialog(getResString(R.string.deal_overtime), false) {
                    //超时后重新请求持仓
                    SocketSend.requestPositions(AccountManager.getCurrentType())
                }
                canClickClose = true
                isClosing = false
                timeoutRunnable?.let {
                    handler?.removeCallbacks(it)
                }
            }
            timeoutRunnable?.let {
                handler?.postDelayed(it, 5000)
            }
            // A missing order or symbol is sent as an empty string and a missing volume as 0; a
            // null type leaves runSafely before sending or tracking, and the already posted
            // timeout then fires after 5 s.
            SocketSend.closeOrder(
                AccountManager.getCurrentType(),
                tradeBean.order.orEmpty(),
                tradeBean.symbol.orEmpty(),
                tradeBean.volume.intOrZero(),
                tradeBean.type ?: return@runSafely
            )
            // The tracked payload records the fragment class, the socket mode value, the order and
            // the symbol.
            track(
                "Close Position",
                0,
                "From : ${javaClass.simpleName}\nWebSocketMode: ${AccountManager.getCurrentType().value}\nOrder : ${tradeBean.order}\nSymbol :${tradeBean.symbol}"
            )
        }

    }

    /**
     * Presenter callback for the demo content request; it replaces the progress popup and cancels
     * the 5000 ms fallback so that only one result is shown.
     */
    override fun getDemoContent(bean: DemoContentBean, closeoutUserInfo: OrdersSubscribeBean) {
        closeOutPopup?.dismiss()
        demoRunnable?.let {
            demoHandler?.removeCallbacks(it)
        }
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                DemoDealHorizontalPopup(
                    _mActivity,
                    bean,
                    closeoutUserInfo,
                    bean.isAlreadyPosted,
                    object : DemoDealHorizontalPopup.CallBack {
                        override fun confirm() {
                            // The red envelope request goes out only when the content is not
                            // already posted; navigation follows only when a url exists.
                            if (!bean.isAlreadyPosted) {
                                val request = SendRedEnvelopeRequestBean()
                                request.sid = UserHelper.sid
                                request.uid = UserHelper.uid
                                presenter?.getSendRedEnvelope(request)
                            }
                            if (bean.url.isNullOrEmpty()) return
                            InternalJumpHelper.jumpToUri(
                                _mActivity, Uri.parse(bean.url), ""
                            )
                        }
                    }
                )
            ).show()
    }

    /**
     * Both pending runnables are removed so none of them fires after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        //页面销毁Handler也就要移除,不然cpu多余的运行
        timeoutRunnable?.let {
            handler?.removeCallbacks(it)
        }
        demoRunnable?.let {
            demoHandler?.removeCallbacks(it)
        }
    }

    /**
     * 网络请求失败时移除错误订单定时器
     */
    override fun onError(code: Int?, message: String?) {
        super.onError(code, message)
        // For code 1011 the stored demo close result is still shown; any other error just closes
        // the progress popup.
        if (code == 1011) {
            demoCloseOrder?.let {
                closeOutPopup?.showCloseOutResult(it, SocketType.DEMO)
            }
        } else {
            closeOutPopup?.dismiss()
        }
        // The demo fallback runnable is removed on every error, so it cannot show a second result
        // later.
        demoRunnable?.let {
            demoHandler?.removeCallbacks(it)
        }
    }
}
