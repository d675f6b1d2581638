package com.lib.socket.interf

/**
 * Marks an activity that uses the sockets: while one is resumed the app counts as in the
 * foreground for the socket library, which then keeps its connections up.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SocketRequest
