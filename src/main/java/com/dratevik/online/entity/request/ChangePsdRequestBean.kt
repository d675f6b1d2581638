package com.dratevik.online.entity.request

/** Body of a password change: the current and the new password. */
class ChangePsdRequestBean {
    var oldPassword: String? = null
    var password: String? = null
}
