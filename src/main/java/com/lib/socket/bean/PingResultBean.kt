package com.lib.socket.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One ping of a network test: when it was sent and how long the reply took (-1 until it comes,
 * or for a lost ping).
 */
@Keep
data class PingResultBean(var startTime: Long) : Serializable {
    var pingTime: Long = -1L
    val isPingLost: Boolean get() = pingTime == -1L
}
