/*
 * Wraps a nullable ThawRecordsList collection, null by default, inside an ErrorBean subclass.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class ThawRecordsBean(
    var records:List<ThawRecordsList>? = null
):ErrorBean()
