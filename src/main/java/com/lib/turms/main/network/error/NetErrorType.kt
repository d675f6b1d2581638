package com.lib.turms.main.network.error

/** Why a chat HTTP request failed; the value stands as the answer's code. */
enum class NetErrorType(val value: Int) {
    ERROR_NETWORK(-100),
    ERROR_SERVER(-101),
    ERROR_DATA(-102)
}
