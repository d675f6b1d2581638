/*
 * Routes order replies from the socket to at most one pending symbol-based callback and one
 * order-based callback, chosen by command name in registerCallback. dispatchOrders matches order
 * updates to the pending callback by symbol or by order ID and drops the reference after delivery.
 * dispatchCommand passes a failed command's reply to the same callback with an empty order
 * payload. Callbacks are held weakly, so a caller that has been garbage-collected receives
 * nothing.
 */
package com.lib.socket.helper

import com.lib.socket.SocketCommand
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import java.lang.ref.WeakReference

object SocketDispatcher {
    @JvmStatic val instance get() = this
    /**
     * Pending caller for open, limit and stopLimit; each new registration replaces the previous
     * one.
     */
    private var symbolCallback: WeakReference<SocketCommand>? = null
    private var orderCallback: WeakReference<SocketCommand>? = null
    /**
     * Acts only on a non-zero code with a known command, and does not clear the callback, so a
     * later orders message can still reach it.
     */
    fun dispatchCommand(bean: SocketBean<SocketBaseBean>, cmd: String?) {
        if (bean.code != 0 && cmd != null) {
            when (cmd) {
                "close",
                "delete" -> {
                    orderCallback?.get()?.listener?.onSuccess(
                        SocketBean(
                            bean.cmd,
                            bean.code,
                            bean.comment,
                            OrdersSubscribeBean(),
                            bean.message
                        )
                    )
                    return
                }

                "limit",
                "stopLimit",
                "open" -> {
                    symbolCallback?.get()?.listener?.onSuccess(
                        SocketBean(
                            bean.cmd,
                            bean.code,
                            bean.comment,
                            OrdersSubscribeBean(),
                            bean.message
                        )
                    )
                    return
                }
            }
        }
    }

    fun dispatchOrders(bean: SocketBean<OrdersSubscribeBean>) {
        val data = bean.data
        if (data != null) {
            val state = data.state
            // States 0 and 1 are matched by symbol and states 2 through 7 by order ID; any other
            // state is ignored.
            if (state == 0 || state == 1) {
                if (!data.symbol.isNullOrEmpty()) {
                    if (data.symbol == symbolCallback?.get()?.tag) { // 按照标的返回
                        symbolCallback?.get()?.listener?.onSuccess(bean)
                        symbolCallback = null
                    }
                }
            } else if (state in 2..7) {
                if (!data.order.isNullOrEmpty()) {
                    if (data.order == orderCallback?.get()?.tag) { // 按照订单ID返回
                        orderCallback?.get()?.listener?.onSuccess(bean)
                        orderCallback = null
                    }
                }
            }
        } else {
            // With no data, a non-zero code goes to both pending callbacks and clears them.
            if (bean.code != 0) {
                symbolCallback?.get()?.listener?.onSuccess(bean)
                orderCallback?.get()?.listener?.onSuccess(bean)
                symbolCallback = null
                orderCallback = null
            }
        }
    }

    fun registerCallback(cmd: String?, callback: SocketCommand?) {
        cmd?.let {
            when (cmd) {
                "open", "limit", "stopLimit" -> {
                    symbolCallback = WeakReference(callback)
                }
                "close", "delete" -> {
                    orderCallback = WeakReference(callback)
                }
            }
        }
    }
}
