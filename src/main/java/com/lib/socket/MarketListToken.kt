/*
 * Gson type token MessageHandler uses to decode market pushes as SocketBean<List<MarketInfoBean>>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean

internal class MarketListToken : TypeToken<SocketBean<List<MarketInfoBean>>>()
