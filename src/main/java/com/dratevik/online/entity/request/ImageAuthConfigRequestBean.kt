/*
 * Request body holding only an optional area code, extending ErrorBean.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.base.bean.ErrorBean

data class ImageAuthConfigRequestBean(
    var areaCode: String? = null
) : ErrorBean()
