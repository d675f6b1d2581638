/*
 * Gson type token MessageHandler uses for intervalTicks and tick pushes, decoded as
 * SocketBean<List<TickBean>>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean

internal class DefaultTickListToken : TypeToken<SocketBean<List<TickBean>>>()
