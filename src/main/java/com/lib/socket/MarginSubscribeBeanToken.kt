/*
 * Gson type token MessageHandler uses to decode marginSubscribe pushes as SocketBean<MarginBean>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.MarginBean
import com.lib.socket.bean.SocketBean

internal class MarginSubscribeBeanToken : TypeToken<SocketBean<MarginBean>>()
