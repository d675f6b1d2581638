package com.dratevik.online.entity.request

/** Body of the coupon (red envelope) lists and details: the coupon id and type, and the page. */
class RedEnvelopeListRequestBean {
    var id: Long? = null
    var type: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
}
