/*
 * Gson type token MessageHandler uses to decode subOpenOrder pushes as
 * SocketBean<OrdersSubscribeBean> payloads.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean

internal class SubOpenOrderBeanToken : TypeToken<SocketBean<OrdersSubscribeBean>>()
