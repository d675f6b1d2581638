/*
 * Gson type token for batchClose replies, decoded as a SocketBean holding a list of
 * OrdersSubscribeBean.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean

internal class BatchCloseListToken : TypeToken<SocketBean<List<OrdersSubscribeBean>>>()
