/*
 * Gson fills this mutable record from JSON, mapping snake_case keys to properties through
 * @SerializedName, while @Parcelize generates the code that writes it to and reads it from a
 * Parcel.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class LiveInfoConfig(
    var add: Add? = null,
    var amount: String? = null,
    var enabled: Int? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("fall_count")
    var fallCount: Int? = null,
    var id: Int? = null,
    @SerializedName("img_url")
    var imgUrl: String? = null,
    @SerializedName("public_interval")
    var publicInterval: Int? = null,
    @SerializedName("rose_count")
    var roseCount: Int? = null,
    @SerializedName("rule_rich")
    var ruleRich: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    var symbol: String? = null,
    @SerializedName("target_end")
    var targetEnd: String? = null,
    @SerializedName("target_start")
    var targetStart: String? = null,

    @SerializedName("coupon_type")
    var couponType: String? = null,

    @SerializedName("activity_url")
    var activityUrl: String? = null,

    @SerializedName("start_second")
    var startSecond: String? = null,

    @SerializedName("end_second")
    var endSecond: String? = null,


    ) : Parcelable
