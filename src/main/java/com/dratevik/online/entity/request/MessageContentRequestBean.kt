package com.dratevik.online.entity.request

/** Body of a message lookup: the message id. */
class MessageContentRequestBean {
    var id: String? = null
}
