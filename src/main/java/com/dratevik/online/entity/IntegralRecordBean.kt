/*
 * Wraps a nullable ItemIntegralRecordBean list, and @Parcelize generates its Parcelable code.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntegralRecordBean(
    val list: List<ItemIntegralRecordBean>?
) : Parcelable
{
    override fun toString(): String
    {
        // A null list prints as list=null.
        return "IntegralRecordBean(list=$list)"
    }
}
