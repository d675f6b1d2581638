/*
 * Holds a sign-in record filled by Gson, with SerializedName mapping snake_case keys; Serializable
 * lets it be passed whole.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Sign(
    @SerializedName("last_sign_date")
    val lastSignDate: String,
    val rewardType: Int,
    @SerializedName("running_days")
    val runningDays: Int,
    val imageUrl: String,
    val amount: String?,
    val icon: String?,
    val unit: String?,
    val checkIn:Int?,
    val confirmButton:String?,
    val androidUrl:String?,
    val content:String?
):Serializable{
    /**
     * A null checkIn, or any value but 1, counts as not checked in.
     */
    fun isCheckIn() = checkIn !=null && checkIn==1
}
