/*
 * Gson type token MessageHandler uses to decode userInfo snapshots as
 * SocketBean<PositionListBean>.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.PositionListBean
import com.lib.socket.bean.SocketBean

internal class UserInfoBeanToken : TypeToken<SocketBean<PositionListBean>>()
