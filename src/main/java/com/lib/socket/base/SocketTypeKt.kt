/*
 * Maps an integer code to REAL or DEMO by comparing it with their value fields, and returns
 * defType for any other code.
 */
@file:JvmName("SocketTypeKt")

package com.lib.socket.base

fun Int.fromValue(defType: SocketType): SocketType =
    when (this) {
        SocketType.REAL.value -> {
            SocketType.REAL
        }
        SocketType.DEMO.value -> {
            SocketType.DEMO
        }
        else -> {
            defType
        }
    }
