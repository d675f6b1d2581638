package com.dratevik.online.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *地址列表Data
 */
@Keep
data class AddressLatest(
    var area: String? = null,
    var city: String? = null,
    var country: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    var detail: String? = null,
    var id: Long? = null,
    var mobile: String? = null,
    var name: String? = null,
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    var province: String? = null,
    var sid: Long? = null,
    var type: Int? = null,
    var uid: Long? = null
) : Serializable
