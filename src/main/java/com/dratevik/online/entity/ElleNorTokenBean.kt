/*
 * Extends ErrorBean with one nullable token string, null unless given.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class ElleNorTokenBean(
    var token: String? = null
) : ErrorBean()
