/*
 * Describes one bonus record; amounts are nullable Doubles while createTime and validTime stay as
 * text, unlike the Long validTime on BonusEventOrderBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class BonusRecordList(

    var canRecieveAmount: Double? = null,
    var createTime: String? = null,
    var enabled: Int? = null,
    var gear: Double? = null,
    var name: String? = null,
    var perAmount: Double? = null,
    var thawAmount: Double? = null,
    var validTime: String? = null,
    var id: Int? = null,
) : ErrorBean()
