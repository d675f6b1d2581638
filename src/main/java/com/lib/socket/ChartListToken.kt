/*
 * Gson type token MessageHandler uses to decode chart replies as SocketBean<List<ChartBean>>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.SocketBean

internal class ChartListToken : TypeToken<SocketBean<List<ChartBean>>>()
