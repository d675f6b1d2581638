package com.dratevik.online.entity.request

/** Body of a picture upload: the picture as Base64 text. */
class UpFileRequestBean {
    var base64: String? = null
}
