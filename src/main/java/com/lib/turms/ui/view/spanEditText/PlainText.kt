/*
 * Holds an unstyled run of text, marked with type 0.
 */
package com.lib.turms.ui.view.spanEditText

class PlainText(override val text: String) : SpanData {
    companion object {
        const val TEXT_PLAIN = 0
    }

    override val type: Int = TEXT_PLAIN
}
