/*
 * Holds one parcelable page of live history records with its current, size and total paging
 * counts, each field nullable.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveHistoryList(
    var current: Int ?= null,
    var records: List<LiveHistoryRecord> ?= null,
    var size: Int ?= null,
    var total: Int ?= null
) : Parcelable
