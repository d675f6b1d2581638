package com.dratevik.online.entity.request

/** Body of the after-close coupon hand-out: the user's sid and uid. */
class SendRedEnvelopeRequestBean {
    var sid: String? = null
    var uid: String? = null
}
