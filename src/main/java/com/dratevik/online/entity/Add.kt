/*
 * Parcelable record of a time, a direction code and a symbol; @Keep stops shrinkers from stripping
 * it, and only createTime has a custom JSON key.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Add(
    /**
     * 时间
     */
    @SerializedName("create_time")
    var createTime: String? = null,
    /**
     * 方向
     */
    var direction: Int? = null,
    var symbol: String? = null
) : ErrorBean(), Parcelable
