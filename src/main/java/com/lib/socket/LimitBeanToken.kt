/*
 * Gson type token MessageHandler uses to decode limit replies as SocketBean<SocketBaseBean>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean

internal class LimitBeanToken : TypeToken<SocketBean<SocketBaseBean>>()
