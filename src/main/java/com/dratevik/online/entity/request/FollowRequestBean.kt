/*
 * Pairs a required fuSid string with a required fuUid integer; neither has a default.
 */
package com.dratevik.online.entity.request

data class FollowRequestBean(
    var fuSid: String,
    var fuUid: Int
)
