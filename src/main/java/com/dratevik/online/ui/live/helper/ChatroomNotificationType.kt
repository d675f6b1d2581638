/*
 * Chat categories, each carrying an integer code. ALL uses -1.
 */
package com.dratevik.online.ui.live.helper

enum class ChatroomNotificationType(val type: Int) {
    ALL(-1),
    PRIVATE(0),
    ASSISTANT(10);
}
