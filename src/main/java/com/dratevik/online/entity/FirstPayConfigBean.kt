/*
 * Holds a first-pay configuration record whose fields all default to null, and extends ErrorBean
 * for error data.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class FirstPayConfigBean(
    var config: List<ConfigBean>? = null,
    var areaCode: String? = null,
    var verifiedArea: String? = null,
    var typeTitle: String? = null,
    var type: Int? = null,
    var status: Int? = null,
    var useDefault: Boolean? = null,
) : ErrorBean()
