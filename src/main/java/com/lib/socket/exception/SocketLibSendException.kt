/*
 * Exception for a failed send whose message is looked up from its numeric code.
 */
package com.lib.socket.exception

import com.lib.socket.exception.SocketLibErrors

class SocketLibSendException(code: Int) : Exception(SocketLibErrors.messageFor(code))
