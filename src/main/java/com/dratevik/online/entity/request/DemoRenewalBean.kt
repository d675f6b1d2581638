/*
 * Pairs nullable renewal info with whatever its ErrorBean base class declares.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.base.bean.ErrorBean

data class DemoRenewalBean(
    var info: DemoRenewalInfo? = null
) : ErrorBean()
