/*
 * Gson fills these fields from the JSON keys content and version.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

data class UpdateVersionInfoBean(
    @SerializedName("content")
    val content: List<String>,
    @SerializedName("version")
    val version: String
)
