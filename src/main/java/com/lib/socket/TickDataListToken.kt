/*
 * Gson type token MessageHandler uses to decode tickData replies as SocketBean<List<TickBean>>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean

internal class TickDataListToken : TypeToken<SocketBean<List<TickBean>>>()
