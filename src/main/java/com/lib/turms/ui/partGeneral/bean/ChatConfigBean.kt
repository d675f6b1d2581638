/*
 * Groups nullable chat settings such as token, language and profile fields; @Parcelize generates
 * the Parcelable code, while Serializable also permits Java serialization.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ChatConfigBean(
    var token: String? = null,
    var language: String? = null,
    var nickName: String? = null,
    var icon: String? = null,
    var vipLevel: String? = null,
    var areaCode: String? = null,
    var isNight: Boolean? = null,
    var isRiseRed: Boolean? = null,
): Serializable, Parcelable
