/*
 * Parcelable room descriptor mapped from snake_case keys; @Keep stops code shrinking from removing
 * it.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only endTime is val; the other fields can be reassigned.
 */
@Keep
@Parcelize
data class ChatRoom(
    var enabled: Int? = null,
    @SerializedName("room_id")
    var roomId: String ? = null,
    var shunt: String ? = null,
    @SerializedName("end_time")
    val endTime: String ? = null
) : Parcelable
