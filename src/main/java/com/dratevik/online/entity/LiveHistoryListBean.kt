/*
 * Wraps an optional LiveHistoryList page in a parcelable type that extends ErrorBean.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveHistoryListBean(
    var list: LiveHistoryList? = null
) : ErrorBean(), Parcelable
