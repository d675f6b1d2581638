/*
 * Carries two nullable Int values, both null by default, and extends ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class SubscribeConfigBean(
    var isQuote: Int? = null,
    var quoteSwitch: Int? = null
) : ErrorBean()
