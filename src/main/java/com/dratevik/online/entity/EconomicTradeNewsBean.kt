package com.dratevik.online.entity

/** 交易快讯: one page of trade news. */
data class EconomicTradeNewsBean(
    var page: PageListBean<EconomicTradeNewsListBean>? = null
)
