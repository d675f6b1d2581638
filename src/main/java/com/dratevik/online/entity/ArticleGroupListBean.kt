/*
 * Wraps one page of article groups in a class extending ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class ArticleGroupListBean(
    var list: ArticleGroupList? = null
) : ErrorBean()
