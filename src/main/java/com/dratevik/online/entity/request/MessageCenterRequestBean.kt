package com.dratevik.online.entity.request

/** Body of /new-system-msg: one page of this device's system messages of a type. */
data class MessageCenterRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var uniqueId: String? = null,
    var type: Int? = null
)
