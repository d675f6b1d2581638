/*
 * Carries three nullable strings, all null by default, and can be passed in an Android Parcel.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatVipRoomLinkBean(
    var textLine: String? = null,
    var id: String? = null,
    var errorUrl: String? = null
) : Parcelable
