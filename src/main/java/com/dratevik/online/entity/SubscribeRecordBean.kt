/*
 * Holds a nullable list of non-null record items and extends ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class SubscribeRecordBean(
    var list: List<SubscribeRecordItemBean>? = null
) : ErrorBean()
