package com.dratevik.online.entity.request

/** Body of a profile change: nickname, mood text and avatar (a data: URL with Base64 content). */
class UserBasicRequestBean {
    var nickname: String? = null
    var mood: String? = null
    var avatarBase64: String? = null
}
