package com.dratevik.online.entity.request

/** Body of a withdrawal cancel: the withdrawal order id. */
class WithdrawRevokeRequestBean {
    var orderId: String? = null
}
