/*
 * Wraps a nullable, mutable list of bonus records alongside the state inherited from ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class BonusRecordBean(
    var records: MutableList<BonusRecordList>? = null

) : ErrorBean()
