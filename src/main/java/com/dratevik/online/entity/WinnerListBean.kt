/*
 * Groups a winner config, winner list and Result, extending ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class WinnerListBean(
    var config: WinnerConfig? = null,
    var list: WinnerList? = null,
    var result: Result? = null
) : ErrorBean()
