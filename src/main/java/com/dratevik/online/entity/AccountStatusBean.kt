/*
 * Parcelable account-status result carrying one nullable flag that defaults to 0 when not
 * supplied.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountStatusBean(
    /**
     * 手机绑定标识
     */
    var mobileConfirm: Int? = 0
) : ErrorBean(), Parcelable {

}
