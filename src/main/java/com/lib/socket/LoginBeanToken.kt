/*
 * Gson type token MessageHandler uses to decode login replies as SocketBean<LoginBean>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.LoginBean
import com.lib.socket.bean.SocketBean

internal class LoginBeanToken : TypeToken<SocketBean<LoginBean>>()
