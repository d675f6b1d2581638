/*
 * Daily benefit record whose properties are all nullable, defaulting to null.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * Data-class equality ignores state inherited from ErrorBean.
 */
data class DailyBenefitBean(
    var endTimeMinills: Long?=null,
    var id: Int?=null,
    var isReceived: Int?=null,
    var redenvelopeCount: String?=null,
    var redenvelopePlusCount: String?=null,
    var startTimeMinills: Long?=null,
    var title: String?=null,
    var remark: String?=null,
    var content: String?=null,
    var type:Int?=null,
):ErrorBean()
