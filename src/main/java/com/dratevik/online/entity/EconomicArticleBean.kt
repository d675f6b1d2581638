package com.dratevik.online.entity

/**
 * 财经资讯
 */
data class EconomicArticleBean(

    //分页
    var page: PageListBean<EconomicArticleListBean>? = null
)
