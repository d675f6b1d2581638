/*
 * Gson model for a versioned language pack; data maps string keys to strings and defaults to an
 * empty map.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class LanguagePackBean(
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("data")
    var data: HashMap<String, String>? = HashMap()
) : BaseBean()
