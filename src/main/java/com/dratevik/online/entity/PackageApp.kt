/*
 * Gson model of an app's customer credentials; each @SerializedName fixes the JSON key, so
 * renaming a property leaves parsing unchanged.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

data class PackageApp(
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("customerKid")
    val customerKid: String? = null,
    @SerializedName("customerSecert")
    val customerSecert: String? = null,
    @SerializedName("customerToken")
    val customerToken: String? = null
)
