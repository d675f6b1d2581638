/*
 * Carries a nullable path and a Long id, and extends ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class FileStreamBean(
    var path: String? = null,
    var id: Long? = null
) : ErrorBean()
