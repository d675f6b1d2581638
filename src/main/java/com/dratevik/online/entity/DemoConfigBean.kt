/*
 * Wraps a nullable DemoConfigConfig, null by default; data-class equality ignores ErrorBean state.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class DemoConfigBean(
    var config: DemoConfigConfig? = null
):ErrorBean()
