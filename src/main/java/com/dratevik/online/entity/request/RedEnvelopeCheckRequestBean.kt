package com.dratevik.online.entity.request

/** Body of a coupon claim check: the activity, the coupon (reid) and the row id. */
class RedEnvelopeCheckRequestBean {
    var activityId: Int? = null
    var reid: Int? = null
    var id: Long? = null
}
