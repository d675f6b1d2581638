/*
 * Gson type token MessageHandler uses to decode historyOrders replies as
 * SocketBean<List<OrderHistoryBean>>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.SocketBean

internal class OrderHistoryListToken : TypeToken<SocketBean<List<OrderHistoryBean>>>()
