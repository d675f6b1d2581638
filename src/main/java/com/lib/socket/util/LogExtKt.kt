/*
 * Logs a string or throwable through SocketLogger only when the receiver is non-null.
 */
package com.lib.socket.util

fun String?.logE() = run { if (this != null) SocketLogger.error(this) }
fun Throwable?.logE() = run { if (this != null) SocketLogger.error(this) }
fun String?.logWTF() = run { if (this != null) SocketLogger.wtf(this) }
