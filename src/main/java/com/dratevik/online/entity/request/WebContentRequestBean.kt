package com.dratevik.online.entity.request

/** Body of a web-content lookup: type names the page (e.g. "7" the registration agreement). */
class WebContentRequestBean {
    var type: String? = null
}
