/*
 * Gson type token MessageHandler uses to decode subTick replies as SocketBean<List<TickBean>>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean

internal class SubTickListToken : TypeToken<SocketBean<List<TickBean>>>()
