/*
 * Callbacks for the chatroom toolbar menu items, including muting everyone.
 */
package com.lib.turms.ui.partChat.helper

interface OnChatroomMenuClick {

    fun roomInfo()

    fun clearMessage()

    fun muteAll(mute: Boolean)
}
