/*
 * Parcelable routing entry giving the replacement path for requests whose path hash equals oldMd5.
 */
package com.dratevik.online.http.router

import android.os.Parcelable
import androidx.annotation.Keep
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ApiRouterBean(
    val newUrl: String? = null,
    val oldMd5: String? = null,
    val oldUrl: String? = null,
) : ErrorBean(), Parcelable
