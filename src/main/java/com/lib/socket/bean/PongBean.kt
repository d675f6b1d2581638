package com.lib.socket.bean

import androidx.annotation.Keep

/**
 * Reply to ping: the server time in milliseconds.
 */
@Keep
data class PongBean(var time: Long? = null) : SocketBaseBean()
