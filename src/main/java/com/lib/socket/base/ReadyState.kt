package com.lib.socket.base

/**
 * Connection state of one socket, kept by its listener.
 */
enum class ReadyState {
    NOT_YET_CONNECTED,
    OPEN,
    CLOSING,
    CLOSED
}
