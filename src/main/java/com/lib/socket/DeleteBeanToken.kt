/*
 * Gson type token MessageHandler uses to decode delete replies as SocketBean<SocketBaseBean>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean

internal class DeleteBeanToken : TypeToken<SocketBean<SocketBaseBean>>()
