/*
 * Callbacks for room info, clearing messages and muting the whole room.
 */
package com.lib.turms.ui.partChat.helper

interface OnTitleMenuClick {

    fun roomInfo()

    fun clearMessage()

    fun muteAll(mute: Boolean)
}
