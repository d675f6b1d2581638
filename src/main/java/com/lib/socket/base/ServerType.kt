package com.lib.socket.base

/**
 * Trading server flavour; code is the flag the backend sends (0 MT4, 9 ARENA, anything else MT5).
 */
enum class ServerType(val code: Int) {
    MT4(0),
    MT5(5),
    ARENA(9)
}
