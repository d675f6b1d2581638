/*
 * Holds a list of routing entries alongside the error fields inherited from ErrorBean.
 */
package com.dratevik.online.http.router

import androidx.annotation.Keep
import com.dratevik.online.base.bean.ErrorBean

@Keep
data class ApiRouterResultBean(
    val list: List<ApiRouterBean>,
) : ErrorBean()
