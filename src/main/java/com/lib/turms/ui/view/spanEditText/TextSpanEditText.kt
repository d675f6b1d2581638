/*
 * An EditText that inserts data-carrying spans as placeholder characters and can split its content
 * back into an ordered list of plain text and span data. addSpan inserts the placeholder into a
 * copy of the text that keeps the existing spans, then replaces the whole text with it.
 * getTextWithData walks the spans by start position and fills the gaps between them with
 * PlainText.
 */
package com.lib.turms.ui.view.spanEditText

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.safeLast

class TextSpanEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun addSpan(span: TextSpan<*>) {
        // The span goes in at the selection start when the field is focused, and otherwise at the
        // end of the text.
        val index = if (isFocused) selectionStart else text?.length.getOrZero()

        SpannableStringBuilder(text).apply {
            // The span is drawn over the placeholder character
            val leftSpace = if (index == 0) "※ " else " ※ "
            insert(index, leftSpace)
            setSpan(
                span,
                index + leftSpace.length - 2,
                index + leftSpace.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setText(this, TextView.BufferType.SPANNABLE)
            setSelection(index + leftSpace.length)
        }
    }

    fun getTextWithData(): MutableList<SpanData> {
        return text?.let {
            val length = it.length
            var index = 0
            // Gaps between spans, including the spaces around each placeholder, become PlainText.
            // The placeholder itself is skipped because index jumps to the span end.
            return@let it.getSpans(0, length, TextSpan::class.java).sortedBy { span ->
                it.getSpanStart(span)
            }.fold(mutableListOf<SpanData>()) { acc, span ->
                val start = it.getSpanStart(span)
                val end = it.getSpanEnd(span)

                acc.apply {
                    if (start > index) add(
                        PlainText(
                            it.subSequence(
                                index,
                                start
                            ).toString()
                        )
                    )
                    add(span.data)
                    index = end
                }
            }.apply {
                if (index < it.length) add(
                    PlainText(
                        it.subSequence(
                            index,
                            it.length
                        ).toString()
                    )
                )

                // Blank PlainText pieces are trimmed from both ends, so "hi ※ " yields only
                // PlainText("hi ") followed by the mention data.
                while (true) {
                    val first = safeFirst() ?: break
                    if (first.type == PlainText.TEXT_PLAIN && first.text.isNullOrBlank()) {
                        remove(first)
                    } else {
                        break
                    }
                }

                while (true) {
                    val last = safeLast() ?: break
                    if (last.type == PlainText.TEXT_PLAIN && last.text.isNullOrBlank()) {
                        remove(last)
                    } else {
                        break
                    }
                }
            }
        }.orEmpty().toMutableList()
    }

}
