/*
 * Holds one banner entry that can be passed between Android components as a Parcelable. Gson maps
 * the snake_case JSON keys onto camelCase properties through @SerializedName. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexBanner(
    @SerializedName("activity_id")
    val activityId: Int? = null,
    @SerializedName("android_url")
    val androidUrl: String? = null,
    val id: Int? = null,
    @SerializedName("ios_url")
    val iosUrl: String? = null,
    val name: String? = null,
    @SerializedName("pic_path")
    val picPath: String? = null,
    val type: Int? = null,
    val n_button_text: String? = null,
    val n_img_path: String? = null,
    val n_subtitle: String? = null,
    @SerializedName("show_type")
    val showType: Int? = null
) : Parcelable
