package com.dratevik.online.entity.request

/** Body of /google-log-add: an install-source report of this device. */
data class GoogleLogAddRequestBean(
    var type: String? = null,
    var feedback: String? = null,
    var uniqueId: String? = null
)
