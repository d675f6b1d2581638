/*
 * Adds MARKET to the socket kinds. type maps REAL and DEMO back to SocketType and gives null for
 * MARKET, while isOrder and isMarket run a callback only for the matching kind and return this for
 * chaining.
 */
package com.lib.socket.base

enum class SocketTypeExt(val tag: String, val value: Int) {
    REAL("real", 0),
    DEMO("demo", 1),
    MARKET("market", -1);

    val type: SocketType? get() {
        return when (this) {
            REAL -> SocketType.REAL
            DEMO -> SocketType.DEMO
            else -> null
        }
    }

    fun isOrder(callback: (SocketType) -> Unit): SocketTypeExt {
        type?.let(callback)
        return this
    }

    override fun toString(): String {
        return tag
    }
    fun value() = value

    fun isMarket(callback: () -> Unit) : SocketTypeExt{
        return this.also { if(MARKET == this) callback.invoke() }
    }
}
