/*
 * Turns socket-library callbacks into EventBus broadcasts, so the rest of the app can react to
 * market, account and order events through string flags instead of through the socket interface.
 * Most callbacks wrap their payload in an EventBusBean under a fixed flag and post it. Callbacks
 * for order open, limit, delete and change-error post only when the socket type maps to an
 * MT5-type server. Order close, order refresh and order change update shared state in
 * GlobalDataHelper before posting. Callbacks that are left empty produce no broadcast at all.
 */
package com.dratevik.online.socket

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.FunctionsTime
import com.lib.framework.extra.value.monotonicMillis
import com.lib.socket.base.SocketType
import com.lib.socket.base.isMt5DataType
import com.lib.socket.base.serverTypeOf
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.callback.SocketEventInterface
import com.lib.socket.data.AccountManager

/**
 * Has no fields, so every call depends only on its arguments and on the shared helpers it posts to
 * or updates.
 */
class WebSocketEventAdapter : SocketEventInterface {

    override fun onMarketConnecting() {

    }

    override fun onMarketConnected() {
        // Market flags are upper case while most socket flags are lower case, and subscribers must
        // match each string exactly.
        EventBusUtils.post(EventBusBean("EVENT_MARKET_CONNECTED"))
    }

    override fun onMarketDisconnected() {
        EventBusUtils.post(EventBusBean("EVENT_MARKET_DISCONNECT"))
    }

    /**
     * An account error posts nothing here and asks AccountUpdateHelper to reload the user instead.
     */
    override fun onSocketAccountError() {
        AccountUpdateHelper.refreshUser()
    }

    override fun onSocketBatchCancel(socketBean: SocketBean<SocketBaseBean>, type: SocketType) {
    }

    override fun onSocketBatchClose(socketBean: SocketBean<List<OrdersSubscribeBean>>, type: SocketType) {
    }

    override fun onSocketBalanceChange(
        socketType: SocketType,
        accountData: SocketAccountData
    ) {
        // The socket type is dropped, so subscribers to this flag cannot tell a real-account
        // balance change from a demo one.
        EventBusUtils.post(EventBusBean("event_socket_margin_subscribe", accountData))
    }

    override fun onSocketChart(chartBean: SocketBean<List<ChartBean>>) {
        EventBusUtils.post(EventBusBean("event_socket_chart", chartBean))
    }

    override fun onSocketChartConverted(socketBean: SocketBean<List<ConvertedChartBean>>) {
    }

    override fun onSocketChartTick(tick: TickBean) {
        EventBusUtils.post(EventBusBean("event_socket_chart_tick", tick))
    }

    override fun onSocketClose(bean: SocketBean<SocketBaseBean>, type: SocketType) {
        EventBusUtils.post(EventBusBean("event_socket_close", bean))
    }

    override fun onSocketConnected(type: SocketType) {
        EventBusUtils.post(EventBusBean("event_socket_connect", type))
    }

    override fun onSocketConnecting(type: SocketType) {
    }

    override fun onSocketDelete(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketType
    ) {
        EventBusUtils.post(EventBusBean("event_socket_delete", socketBean))
    }

    override fun onSocketDisconnected(type: SocketType) {
        EventBusUtils.post(EventBusBean("EVENT_SOCKET_DISCONNECT", type))
    }

    override fun onOrderChangeError(
        socketBean: SocketBean<OrdersSubscribeBean>,
        type: SocketType
    ) {
        // serverTypeOf maps the socket type to a server type, and only MT5-type data is broadcast.
        // Any other type is dropped silently, as in the three order callbacks further down.
        if (isMt5DataType(serverTypeOf(type))) {
            EventBusUtils.post(EventBusBean("EVENT_SOCKET_ORDER_CHANGE_ERROR", socketBean))
        }
    }

    override fun onSocketLimit(bean: SocketBean<SocketBaseBean>, type: SocketType) {
        // onSocketStopLimit posts under this same flag, so subscribers cannot tell which of the
        // two callbacks fired.
        EventBusUtils.post(EventBusBean("event_socket_limit", bean))
    }

    override fun onSocketListTick(socketTick: SocketBean<List<TickBean>>) {
        EventBusUtils.post(EventBusBean("event_socket_tick", socketTick))
    }

    override fun onSocketLogin(socketType: SocketType) {
        EventBusUtils.post(EventBusBean("event_socket_login_result", socketType))
    }

    override fun onSocketMarket(data: List<MarketInfoBean>) {
        EventBusUtils.post(EventBusBean("event_socket_market", data))
    }

    override fun onSocketOpen(bean: SocketBean<SocketBaseBean>, type: SocketType) {
        EventBusUtils.post(EventBusBean("event_socket_open", bean))
    }

    override fun onSocketOrderClose(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        val bean = socketBean.data
        // State 3 is a normal close, and states 4 to 7 are risk closes. Any other state, or null
        // data, posts nothing. The safe call makes null data fail this test, so the else branch
        // needs its own null check. For example, state 5 on DEMO posts
        // "event_socket_risk_close_demo".
        if (bean?.state == 3) {
            bean.setOzOrder()
            // This when has no else branch, so it compiles only while REAL and DEMO are all the
            // SocketType values. A new value needs its own branch here and in
            // onSocketOrderChanged.
            val flag = when (type) {
                SocketType.REAL -> "event_socket_real_close"
                SocketType.DEMO -> "event_socket_demo_close"
            }
            // Only a normal close is reported to GlobalDataHelper, and that call runs before the
            // post. The risk-close branch does not call onOrderClosed.
            GlobalDataHelper.onOrderClosed(bean.order)
            EventBusUtils.post(EventBusBean(flag, bean))
        } else if (bean != null && bean.state in 4..7) {
            bean.setOzOrder()
            val flag = when (type) {
                SocketType.REAL -> "event_socket_risk_close"
                SocketType.DEMO -> "event_socket_risk_close_demo"
            }
            EventBusUtils.post(EventBusBean(flag, bean))
        }
    }

    override fun onSocketOrderDelete(
        socketBean: SocketBean<OrdersSubscribeBean>,
        type: SocketType
    ) {
        if (isMt5DataType(serverTypeOf(type))) {
            EventBusUtils.post(EventBusBean("event_socket_limit_cancel_success", socketBean))
        }
    }

    override fun onSocketOrderHistory(list: List<OrderHistoryBean>, type: SocketType) {
        // Uses if/else if rather than a when, so a socket type other than REAL or DEMO is dropped
        // without a broadcast.
        if (type == SocketType.REAL) {
            EventBusUtils.post(EventBusBean("event_socket_history_list_real", list))
        } else if (type == SocketType.DEMO) {
            EventBusUtils.post(EventBusBean("event_socket_history_list_demo", list))
        }
    }

    override fun onSocketOrderLimit(
        socketBean: SocketBean<OrdersSubscribeBean>,
        type: SocketType
    ) {
        if (isMt5DataType(serverTypeOf(type))) {
            EventBusUtils.post(EventBusBean("event_socket_limit_success", socketBean))
        }
    }

    override fun onSocketOrderOpen(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        if (isMt5DataType(serverTypeOf(type))) {
            EventBusUtils.post(EventBusBean("event_socket_open_success", socketBean))
        }
    }

    override fun onSocketOrderRefresh(type: SocketType) {
        // Recomputes equity from that account's current position list before telling subscribers
        // that account info changed.
        GlobalDataHelper.refreshEquity(AccountManager.getAccount(type).positionList, type)
        EventBusUtils.post(EventBusBean("event_socket_info", type))
    }

    override fun onSocketOrderChanged(type: SocketType, list: List<TradeBean>) {
        val flag = when (type) {
            SocketType.REAL -> "event_real_order_change"
            SocketType.DEMO -> "event_demo_order_change"
        }
        // The refresh reads the position list held by AccountManager, not the changed trades
        // passed in. The trades go to subscribers only.
        GlobalDataHelper.refreshEquity(AccountManager.getAccount(type).positionList, type)
        EventBusUtils.post(EventBusBean(flag, list))
    }

    override fun onSocketOthersPosition(
        type: SocketType,
        ordersSubscribeBean: OrdersSubscribeBean
    ) {
    }

    override fun onSocketPong(time: Long) {
        // A zero or negative server time is ignored, which leaves the existing clock offset
        // unchanged.
        if (time <= 0) return
        // Passes two monotonic readings with the server time. Each monotonicMillis call is read
        // separately.
        FunctionsTime.setOffset(monotonicMillis(), monotonicMillis(), time)
    }

    override fun onSocketStopLimit(bean: SocketBean<SocketBaseBean>, type: SocketType) {
        EventBusUtils.post(EventBusBean("event_socket_limit", bean))
    }

    override fun onSocketStopProfit(socketBean: SocketBean<SocketBaseBean>) {
        // The payload carries no socket type, so real and demo stop-loss/take-profit changes share
        // one flag.
        EventBusUtils.post(EventBusBean("event_socket_modify_sl_tp", socketBean))
    }

    override fun onTickData(socketBean: SocketBean<List<TickBean>>) {
    }

    override fun onSocketTypeChange(type: SocketType) {
        EventBusUtils.post(EventBusBean("event_switch_socket_mode", type))
    }

    override fun onTime(socketBean: SocketBean<List<TickBean>>) {
    }

    @Deprecated(
        "不推荐实现的方法,将onMessage的方法完全交由外部类处理",
        ReplaceWith("false")
    )
    /**
     * Delegates to the interface default. The deprecation note says raw message handling is meant
     * to stay outside this adapter.
     */
    override fun onMessage(
        type: SocketType,
        msg: String,
        json: String
    ): Boolean = super.onMessage(type, msg, json)

    /**
     * This and the test, tracking and tick-history hooks that follow are deliberately empty, so
     * those events are neither broadcast nor recorded.
     */
    override fun onTestAddMarketSocketRequest(hash: String, json: String, code: Int?) {
    }

    override fun onTestAddSocketRequest(type: SocketType, hash: String, json: String, code: Int?) {
    }

    override fun onTestAddMarketSocketRequest(msg: String, cmd: String, hash: String) {
    }

    override fun onTestAddSocketRequest(msg: String, cmd: String, type: SocketType, hash: String) {
    }

    override fun onTrackSocketLogin(type: SocketType) {
    }

    override fun onTrackNetworkError(
        location: String,
        address: String,
        code: Int?,
        message: String?,
        type: String
    ) {
    }

    override fun onTrackNetworkNoResponse(
        location: String,
        address: String,
        code: Int,
        message: String?,
        type: String
    ) {
    }

    override fun onTickHistory(socketBean: SocketBean<List<TickBean>>) {
    }


}
