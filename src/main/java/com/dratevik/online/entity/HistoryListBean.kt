/*
 * Wraps a history page with the error fields of ErrorBean, parcelable through @Parcelize.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryListBean(
    var list: HistoryList? = null
) : ErrorBean(), Parcelable
