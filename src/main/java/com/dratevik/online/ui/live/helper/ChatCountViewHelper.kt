/*
 * Contract for a view that shows chatroom unread state. Both refresh hooks default to no-ops, so
 * implementers override only the ones they need.
 */
package com.dratevik.online.ui.live.helper

interface ChatCountViewHelper {
    val type: ChatroomNotificationType
    val needList: Boolean

    fun refreshMessage(message: ChatroomStatusMessageBean) {}
    fun refreshList(chatList: List<ChatListBean>) {}

    fun setNumberVisibility(visible: Boolean)
    fun setViewVisibility(visible: Boolean)
    fun setText(text: String)

    fun isRecycled(): Boolean
}
