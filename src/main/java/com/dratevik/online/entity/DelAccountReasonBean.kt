package com.dratevik.online.entity

/**
 *
 *description：注销账户原因数据
 */

data class DelAccountReasonBean(
    var list: MutableList<DelAccountReasonBeanItem>?
)
