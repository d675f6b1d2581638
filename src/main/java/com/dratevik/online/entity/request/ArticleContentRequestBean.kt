package com.dratevik.online.entity.request

/** Body of an article lookup: its id and the channel it was opened from (e.g. "email"). */
class ArticleContentRequestBean {
    var id: Int? = null
    var channel: String? = null
}
