package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * 直播 反馈 evaluate
 */

data class LiveEvaluationBean(
    val evaluateId: Int? = null
) : ErrorBean()
