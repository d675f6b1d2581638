/*
 * Names the two order socket kinds, real and demo, each with a text tag, an int value and its
 * matching SocketTypeExt; reverse and reverseValue give the other kind.
 */
package com.lib.socket.base

enum class SocketType(val tag: String, val value: Int, internal val extType: SocketTypeExt) {
    REAL("real", 0, SocketTypeExt.REAL),
    DEMO("demo", 1, SocketTypeExt.DEMO);

    fun reverse(): SocketType {
        return when (this) {
            REAL -> DEMO
            DEMO -> REAL
        }
    }

    fun reverseValue(): Int {
        return when (this) {
            REAL -> 1
            DEMO -> 0
        }
    }

    override fun toString(): String {
        return tag
    }

    fun value(): Int {
        return value
    }
}
