/*
 * Adds an optional AddressLatest to the fields inherited from ErrorBean.
 */
package com.dratevik.online.entity

import androidx.annotation.Keep
import com.dratevik.online.base.bean.ErrorBean

@Keep
data class ShopAddressLatestBean(
    var address: AddressLatest? = null
) : ErrorBean()
