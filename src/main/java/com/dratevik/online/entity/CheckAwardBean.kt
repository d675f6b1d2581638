/*
 * Extends ErrorBean with one nullable amount string, null unless given.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class CheckAwardBean(
    var amount: String? = null
) : ErrorBean()
