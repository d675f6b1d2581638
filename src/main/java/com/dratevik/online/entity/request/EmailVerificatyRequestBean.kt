package com.dratevik.online.entity.request

/** Body of an e-mail activation or binding check: the code the user received. */
class EmailVerificatyRequestBean {
    var code: String? = null
}
