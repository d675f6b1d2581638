/*
 * Carries an article id plus nullable gift amount and type for a gift request; @SerializedName
 * fixes each JSON key, and Serializable allows Java serialization.
 */
package com.dratevik.online.entity.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SendBDCGiftRequestBean(
    @SerializedName("articleId")
    var articleId: Int,

    @SerializedName("giftAmount")
    var giftAmount: String?,

    @SerializedName("giftType")
    var giftType: String?

) : Serializable
