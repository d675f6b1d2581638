/*
 * One chat row holding a user, the relation to them and the latest message, each optional.
 */
package com.dratevik.online.ui.live.helper

data class ChatListBean(
    var user: UserInfoBean? = null,
    var relation: RelationBean? = null,
    var message: ChatroomStatusMessageBean? = null,
)
