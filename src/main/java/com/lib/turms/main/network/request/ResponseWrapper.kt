package com.lib.turms.main.network.request

import androidx.annotation.Keep

/** The chat HTTP API's answer: a code (1000..1099 is success), its data, the reason of a failure and the server time. */
@Keep
data class ResponseWrapper<T>(
    var code: Int? = null,
    var data: T? = null,
    var reason: String? = null,
    var timestamp: String? = null
)
