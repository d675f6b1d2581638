/*
 * Global holder for the data and event callbacks and a nullable session id; get and getTracker
 * both return event, so event must be assigned first.
 */
package com.lib.socket.data

import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.callback.SocketEventInterface

object SocketContext {
    @JvmStatic
    lateinit var info: SocketDataInterface
    @JvmStatic
    lateinit var event: SocketEventInterface
    @JvmStatic
    var sessionId: Int? = null

    fun get(): SocketEventInterface = event

    fun getTracker(): SocketEventInterface = event
}
