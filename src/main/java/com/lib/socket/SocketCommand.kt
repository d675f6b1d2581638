/*
 * Holds one outgoing socket command: its command string, optional tag, typed listener and creation
 * timestamp.
 */
package com.lib.socket

import com.lib.socket.bean.SocketBean
import com.lib.socket.ext.TimeExt

class SocketCommand(
    val cmd: String, val tag: String?, listener: SocketRequest.SuspendListener<*>, val time: Long = TimeExt.nanoTimeMillis()
) {
    val listener: SocketRequest.SuspendListener<SocketBean<*>>? = listener as SocketRequest.SuspendListener<SocketBean<*>>
}
