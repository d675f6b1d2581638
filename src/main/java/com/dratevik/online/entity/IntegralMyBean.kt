/*
 * Carries a single integral count alongside whatever ErrorBean itself provides.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class IntegralMyBean(
    var integral: Int
) : ErrorBean()
