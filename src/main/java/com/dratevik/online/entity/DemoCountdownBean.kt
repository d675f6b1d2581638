/*
 * Holds countdown info in a data class that also extends ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * info defaults to null, so readers must null-check it.
 */
data class DemoCountdownBean (
    //倒计时信息
    var info: DemoCountdownInfo? = null
) : ErrorBean()
