package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account's bindings (phone, email, third-party sign-ins), from the binding-record request.
 * Screens pick a record by type (1 phone, 2 email) and status (1 bound, 2 bound and unconfirmed).
 * Parcelable because CacheData keeps it in MMKV.
 */
@Parcelize
data class BindingRecordBean(var list: List<ListBean>? = null) : Parcelable {

    @Parcelize
    data class ListBean(
        var type: Int? = null,
        var status: Int? = null,
        var username: String? = null,
        var areaCode: String? = null,
        var mobile: String? = null,
        var tripartite: List<Int>? = null
    ) : Parcelable
}
