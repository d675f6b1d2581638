package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * 观看直播 data
 */

data class LiveCountBean(
    var uuid:String ?= null
) : ErrorBean()
