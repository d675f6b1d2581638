package com.dratevik.online.entity.request

/** Body of a feedback: the text, a reply address, the uploaded picture ids (comma separated), the live it is about and its type. */
class FeedbackRequestBean {
    var content: String? = null
    var email: String? = null
    var picId: String? = null
    var liveId: Int? = null
    var type: Int? = null
}
