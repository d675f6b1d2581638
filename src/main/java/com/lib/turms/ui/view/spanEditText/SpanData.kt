package com.lib.turms.ui.view.spanEditText

/** Written from its implementations (PlainText, MentionText): one piece of the input's text and its kind. */
interface SpanData {
    val text: String
    val type: Int
}
