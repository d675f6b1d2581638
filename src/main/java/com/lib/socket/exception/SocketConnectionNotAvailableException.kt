package com.lib.socket.exception

import com.lib.socket.base.SocketTypeExt

/**
 * A request was made while its socket was not connected.
 */
class SocketConnectionNotAvailableException(type: SocketTypeExt) : Exception("Socket ($type) is not connected")
