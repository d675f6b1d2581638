/*
 * Response bean with a non-null list of strings alongside ErrorBean's members.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class ScrollListBean(
    val list: List<String>
) : ErrorBean()
