/*
 * Carries one mentioned user; its text is the name prefixed with "@", and its type is 1.
 */
package com.lib.turms.ui.view.spanEditText

class MentionText(val userName: String, val userIcon: String?, val userId: Long) : SpanData {

    companion object {
        const val TEXT_MENTION = 1
    }

    override val text: String = "@${userName}"

    override val type: Int = TEXT_MENTION
}
