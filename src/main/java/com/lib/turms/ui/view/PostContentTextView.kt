/*
 * Shows post text with tappable links and phrases. Every setText call goes through getSpannable,
 * which appends a trailing space, lets Linkify mark web URLs, styles them through handleLinks, and
 * adds a click range for each stored phrase before the superclass receives the result as a normal
 * buffer. A touch listener set at construction turns touch coordinates into a character offset and
 * fires the first ClickableSpan found there. setClickText only stores the phrases and the error
 * URL, so call it before setText for them to apply.
 */
package com.lib.turms.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.handleClickRange
import com.lib.turms.ktUtil.handleLinks
import com.lib.turms.ktUtil.jumpToExternalWeb
import com.lib.turms.result.StartType
import com.lib.turms.ui.util.JumpTo

@SuppressLint("ClickableViewAccessibility")
class PostContentTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ControlClickSpanTextView(context, attrs, defStyleAttr) {
    // Each pair's first is the text handed to handleClickRange, and its second is sent as the
    // textLink value when that range is tapped; null means no phrase ranges are added.
    private var clickableText: List<Pair<String, String>>? = null
    private var errorUrl: String? = null

    private val textViewOnTouchListener =
        OnTouchListener { v, event ->

            val widget = (v as? TextView) ?: return@OnTouchListener false
            val text = widget.text ?: return@OnTouchListener false

            if (text is Spanned) {
                val action = event.action

                // Only DOWN and UP are examined. Returning true on a DOWN over a span keeps the
                // gesture so that the UP arrives, while every other action falls through to false.
                if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN
                ) {
                    var x = event.x.toInt()
                    var y = event.y.toInt()

                    // Turns view coordinates into layout coordinates: a touch at x = 120 with
                    // totalPaddingLeft 20 and scrollX 0 reaches the layout as x = 100.
                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop

                    x += widget.scrollX
                    y += widget.scrollY

                    val layout = widget.layout ?: return@OnTouchListener false
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // A zero-length query returns the spans at that offset; when several overlap,
                    // only the first in the array is fired, and only on UP.
                    val spans = text.getSpans(off, off, ClickableSpan::class.java)

                    if (spans.isNotEmpty()) {
                        if (action == MotionEvent.ACTION_UP) {
                            spans[0].onClick(widget)
                        }

                        return@OnTouchListener true
                    }
                }
            }

            false
        }

    fun setClickText(
        spanArray: List<Pair<String, String>>,
        errorUrl: String?,
    ) {
        this.clickableText = spanArray
        this.errorUrl = errorUrl
    }

    init {
        setOnTouchListener(textViewOnTouchListener)
    }

    // The given buffer type is ignored. Null or empty text comes back from getSpannable as null,
    // and any other text is passed up as BufferType.NORMAL.
    override fun setText(
        sequence: CharSequence?,
        type: BufferType?,
    ) {
        super.setText(
            getSpannable(
                sequence,
                context,
                clickableText,
                errorUrl,
            ),
            BufferType.NORMAL,
        )
    }

    companion object {
        fun getSpannable(
            sequence: CharSequence?,
            context: Context,
            spanArray: List<Pair<String, String>>? = null,
            errorUrl: String?,
        ): Spannable? {
            if (sequence.isNullOrEmpty()) return null

            val spannable =
                SpannableString.valueOf(
                    sequence.toString().plus(" "),
                ) // 末尾补一个空格后再处理链接和点击区域

            Linkify.addLinks(spannable, Linkify.WEB_URLS)

            spannable.handleLinks(color(context, R.color.chat_textPrimary), false) { link ->
                jumpToExternalWeb(link, context)
            }

            spanArray?.forEach { pair ->
                spannable.handleClickRange(
                    pair.first ?: "",
                    color(context, R.color.chat_textLink),
                    true,
                ) {
                    JumpTo.outerPage(
                        context,
                        StartType.TextLink,
                        mapOf(
                            "textLink" to (pair.second ?: ""),
                            "errorUrl" to (errorUrl ?: ""),
                        ),
                    )
                }
            }

            return spannable
        }
    }
}
