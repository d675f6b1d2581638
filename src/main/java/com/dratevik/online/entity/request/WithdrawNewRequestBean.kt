package com.dratevik.online.entity.request

/** Body of a withdrawal: the amount and the coupon applied (null for none). */
class WithdrawNewRequestBean {
    var orderMoney: String? = null
    var redId: Int? = null
}
