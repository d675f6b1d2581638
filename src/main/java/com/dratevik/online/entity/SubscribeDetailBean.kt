/*
 * Wraps a nullable list whose detail items may also be null; extends ErrorBean and is Parcelable
 * via @Parcelize.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeDetailBean(
    var list: List<SubscribeDetailItemBean?>? = null
) : ErrorBean(), Parcelable
