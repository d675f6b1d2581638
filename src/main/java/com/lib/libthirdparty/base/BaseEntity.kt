/*
 * Base type that is both Parcelable and Serializable, with an errors string that error() reports
 * as null when it is empty.
 */
package com.lib.libthirdparty.base

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
open class BaseEntity: Parcelable, Serializable {

    var errors: String? = null
    open fun error(): String? {
        return if (errors.isNullOrEmpty()) {
            null
        } else {
            errors
        }
    }
}
