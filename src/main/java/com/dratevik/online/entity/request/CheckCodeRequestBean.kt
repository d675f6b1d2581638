package com.dratevik.online.entity.request

/** Body of a verification-code check: the code and what it was sent for (type). */
class CheckCodeRequestBean {
    var code: String? = null
    var type: Int? = null
}
