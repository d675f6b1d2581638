/*
 * Plain exception whose message defaults to saying SocketLib is not initialized.
 */
package com.lib.socket.exception

class SocketLibUninitialisedException(msg: String? = "SocketLib is not initialized") : Exception(msg)
