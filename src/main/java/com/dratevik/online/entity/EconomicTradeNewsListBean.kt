/*
 * Holds one news list item as nullable fields, all null by default.
 */
package com.dratevik.online.entity

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class EconomicTradeNewsListBean(
    var create_time: String?=null,
    var domain: String?=null,
    var id: Int?=null,
    var lang: String?=null,
    var name: String?=null,
    var path: String?=null,
    var title: String?=null
) : Parcelable
