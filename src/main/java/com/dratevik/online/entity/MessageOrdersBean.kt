/*
 * Carries the result of one order in a batch close message, parsed from JSON, and turns its status
 * into a display string and a color resource.
 */
package com.dratevik.online.entity

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.extra.getResString

data class MessageOrdersBean(
    @SerializedName("cmd") val cmd: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("profit") val profit: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("ticket") val ticket: String? = null,
    @SerializedName("volume") val volume: String? = null
) : ErrorBean() {

    fun getStatusText(): String {
        // Only status 1 counts as success; null or any other value, such as 0 or 2, gives the
        // error text.
        return if (status == null || status != 1) getResString(R.string.private_message_batch_close_status_error)
        else getResString(R.string.private_message_batch_close_status_success)
    }

    @ColorRes
    fun getStatusColor(): Int {
        // Uses the same status rule as getStatusText, so the text and its color always match.
        return if (status == null || status != 1) R.color.messageBatchOrderError
        else R.color.messageBatchOrderSuccess
    }
}
