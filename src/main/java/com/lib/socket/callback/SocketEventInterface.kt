/*
 * Callback contract the host app implements to receive connection state, account events, order and
 * chart pushes, test request logs and network tracking. Most calls are keyed by SocketType, while
 * the market connection has its own parameterless connect callbacks. EventCallbackStep stores the
 * instance in SocketContext.event. The SocketTypeExt helpers in SocketEventInterfaceKt pick
 * between the per-type and market variants. Only onMessage has a default body, so every other
 * member must be implemented, deprecated ones included.
 */
package com.lib.socket.callback

import com.lib.socket.base.SocketType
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

interface SocketEventInterface {
    fun onSocketTypeChange(type: SocketType)

    /** 链接中 */
    fun onSocketConnecting(type: SocketType)

    /** 连接事件 */
    fun onSocketConnected(type: SocketType)

    /** 断开连接事件 */
    fun onSocketDisconnected(type: SocketType)

    /** pong事件 */
    fun onSocketPong(serverTime: Long)

    fun onSocketAccountError()

    /** 账号异常和下线需要通知用户 */
    fun onSocketLogin(socketType: SocketType)
    fun onSocketBalanceChange(socketType: SocketType, accountData: SocketAccountData)

    /**
     * The two overload pairs are the targets of notifyTestRequest (hash, json, resultCode) and
     * notifyTestRequestWithCmd (msg, cmd, hash). The Market variants omit the SocketType.
     */
    fun onTestAddSocketRequest(type: SocketType, hash: String, json: String, resultCode: Int?)
    fun onTestAddMarketSocketRequest(hash: String, json: String, resultCode: Int?)
    fun onTestAddSocketRequest(msg: String, cmd: String, type: SocketType, hash: String)
    fun onTestAddMarketSocketRequest(msg: String, cmd: String, hash: String)

    /**
     * Deprecated members are still abstract, so implementations must supply bodies, even empty
     * ones.
     */
    @Deprecated(message = "弃用socket接口")
    fun onTickData(socketBean: SocketBean<List<TickBean>>)

    @Deprecated(message = "弃用socket接口")
    fun onTickHistory(socketBean: SocketBean<List<TickBean>>)

    @Deprecated(message = "弃用socket接口")
    fun onTime(socketBean: SocketBean<List<TickBean>>)
    /**
     * These order-action callbacks carry a SocketBaseBean payload plus the SocketType, except
     * onSocketStopProfit, which gets no type.
     */
    fun onSocketOpen(bean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketClose(bean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketLimit(bean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketDelete(socketBean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketStopLimit(bean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketStopProfit(socketBean: SocketBean<SocketBaseBean>)
    fun onSocketChart(socketBean: SocketBean<List<ChartBean>>)
    fun onSocketChartConverted(socketBean: SocketBean<List<ConvertedChartBean>>)
    fun onSocketChartTick(tick: TickBean)
    fun onSocketOrderRefresh(socketType: SocketType)

    /** 仓位订阅或者当前定制商品变化触发的刷新 */
    fun onSocketOrderChanged(type: SocketType, list: List<TradeBean>)

    /** 当前用户仓位订阅数据 */
    fun onSocketOthersPosition(socketType: SocketType, ordersSubscribeBean: OrdersSubscribeBean)

    /** 爆仓的仓位数据 */
    fun onSocketOrderHistory(list: List<OrderHistoryBean>, type: SocketType)
    /**
     * These cover the same kinds of actions with an OrdersSubscribeBean payload, and batch close
     * carries a list of them.
     */
    fun onSocketOrderOpen(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    fun onSocketOrderClose(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    fun onSocketOrderLimit(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    fun onSocketOrderDelete(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    fun onOrderChangeError(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    /**
     * onSocketMarket and onSocketListTick carry no SocketType, unlike most callbacks here.
     */
    fun onSocketMarket(data: List<MarketInfoBean>)
    fun onSocketBatchClose(socketBean: SocketBean<List<OrdersSubscribeBean>>, type: SocketType)
    fun onSocketBatchCancel(socketBean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketListTick(socketTick: SocketBean<List<TickBean>>)

    /**
     * 不推荐实现的方法,将onMessage的方法完全交由外部类处理
     */
    @Deprecated(message = "不推荐实现的方法,将onMessage的方法完全交由外部类处理", replaceWith = ReplaceWith("false"))
    fun onMessage(type: SocketType, hash: String, json: String): Boolean {
        // This is the only member with a body, so implementers can leave it out. The ReplaceWith
        // of false points callers to this same default.
        return false
    }

    /**
     * 市场连接中
     */
    fun onMarketConnecting()

    /**
     * 市场链接成功
     */
    fun onMarketConnected()

    /**
     * 市场链接断开
     */
    fun onMarketDisconnected()
    /**
     * onTrackNetworkNoResponse requires a code while onTrackNetworkError allows a null one, and
     * both take the message as nullable.
     */
    fun onTrackNetworkNoResponse(location: String, address: String, code: Int, msg: String?, type: String)
    fun onTrackNetworkError(location: String, address: String, code: Int?, msg: String?, type: String)
    fun onTrackSocketLogin(type: SocketType)
}
