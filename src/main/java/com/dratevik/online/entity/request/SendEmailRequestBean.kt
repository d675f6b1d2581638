package com.dratevik.online.entity.request

/** Body of a request for an e-mail code: the address and the code's purpose (type). */
class SendEmailRequestBean {
    var type: Int? = null
    var email: String? = null
}
