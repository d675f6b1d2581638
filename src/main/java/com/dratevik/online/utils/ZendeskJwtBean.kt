/*
 * Holds the jwt and channel key returned by getZendeskJwt, on top of ErrorBean's fields.
 */
package com.dratevik.online.utils

import androidx.annotation.Keep

import com.dratevik.online.base.bean.ErrorBean

@Keep
internal data class ZendeskJwtBean(
    var jwt: String? = null,
    var channelKey: String? = null
) : ErrorBean()
