/*
 * Holder of nullable height, is_silhouette, url and width values, all defaulting to null,
 * inheriting errors from BaseEntity.
 */
package com.lib.libthirdparty.facebook

import androidx.annotation.Keep

import com.lib.libthirdparty.base.BaseEntity

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DataBean(
    var height: Int? = null,
    var is_silhouette: Boolean? = null,
    var url: String? = null,
    var width: Int? = null
): BaseEntity()
