package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A quote that carries its own previous close.
 */
@Keep
data class TickBeanNew(
    @SerializedName("s")
    var name: String? = null,
    @SerializedName("b")
    var bid: Double? = null,
    @SerializedName("c")
    var close: Double? = null
) : SocketBaseBean()
