/*
 * One page of history records with its paging counts, parcelable so it can travel between Android
 * components.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryList(
    var current: Int? = null,
    var records: MutableList<HistoryRecord>? = null,
    var size: Int? = null,
    var total: Int? = null
) : Parcelable
