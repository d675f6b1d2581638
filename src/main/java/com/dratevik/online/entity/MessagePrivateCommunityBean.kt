/*
 * Holds one private community message: sender details, article id, cash, content and finish time,
 * all nullable and mutable.
 */
package com.dratevik.online.entity

data class MessagePrivateCommunityBean(
    var sid: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var articleId: String? = null,
    var cash: String? = null,
    var content: String? = null,
    var finishTime: Long? = null
)
