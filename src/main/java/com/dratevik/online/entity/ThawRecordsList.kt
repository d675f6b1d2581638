/*
 * One record: amount, perAmount and volume are Doubles, cmd an Int, others Strings; all nullable,
 * defaulting to null.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class ThawRecordsList(
    var amount : Double ? = null,
    var orderNumber : String ? = null,
    var perAmount : Double ? = null,
    var symbol : String? = null,
    var time : String ? = null,
    var volume : Double? = null,
    var cmd : Int ? = null
):ErrorBean()
