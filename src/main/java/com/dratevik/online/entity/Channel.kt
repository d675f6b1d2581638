/*
 * Serializable channel with picture, currencies, id and count; Gson reads the picture from the
 * channel_pic key.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Channel(
        var channel: String? = null,
        @SerializedName("channel_pic") var channelPic: String? = null,
        var currencys: MutableList<Currency>? = null,
        var id: Int? = null,
        var currencyNum: String? = null
) : Serializable
