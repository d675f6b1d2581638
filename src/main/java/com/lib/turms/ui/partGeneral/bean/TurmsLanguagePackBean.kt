/*
 * Language pack that Gson can parse and that can be passed as a Parcelable. It holds a version
 * string and a map of string entries, which is empty by default.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.lib.turms.ui.base.TurmsBaseBean

import java.util.HashMap

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TurmsLanguagePackBean(
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("data")
    var data: HashMap<String, String>? = HashMap()
) : TurmsBaseBean(), Parcelable
