/*
 * Gson type token MessageHandler uses to decode ping replies as SocketBean<PongBean>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.PongBean
import com.lib.socket.bean.SocketBean

internal class PongBeanToken : TypeToken<SocketBean<PongBean>>()
