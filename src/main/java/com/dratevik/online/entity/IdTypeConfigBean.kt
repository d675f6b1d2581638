/*
 * Pairs an area code with its IdTypeConfigConfig entries, keyed by property names.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class IdTypeConfigBean (
    var areaCode:String? = null,
    var config : MutableList<IdTypeConfigConfig>? = null
): ErrorBean()
