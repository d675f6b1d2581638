/*
 * Pairs a contents group with its page of contents, also extending ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class ArticleGroupListContentsBean(
    var group: ArticleGroupContentsGroup? = null,
    var list: ArticleGroupContentsList? = null
) : ErrorBean()
