/*
 * A TextView that rewrites every text it receives. For admin views, web URLs become clickable
 * spans in linkColor that are handed to Turms.toJump. For other views, URL-like text is masked
 * with asterisks. Each constructor installs the same touch listener, which maps a touch to a
 * character offset. If the finger lifts within 500 ms of pressing on a link, the listener fires
 * the first ClickableSpan at that offset; it consumes touches only when they land on a link.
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
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.handleLinks

@SuppressLint("ClickableViewAccessibility")
class MessageTextView : AppCompatTextView {
    /**
     * Time of the last ACTION_DOWN that landed on a link, compared with the time at ACTION_UP.
     */
    private var touchDownTime = 0L
    /**
     * Read only inside setText, so setAdminLink must be called before setting the text; changing
     * it later does not reprocess the current text.
     */
    private var isAdmin = false

    /**
     * A colour resource id, resolved through context.color when links are styled.
     */
    var linkColor: Int = R.color.chat_textLink

    fun setAdminLink(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }

    /**
     * Every text set on the view passes through getSpannable; null or empty text becomes null.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(getSpannable(this, text), type)
    }

    constructor(context: Context) : super(context) {
        // A transparent highlight, so a pressed link shows no background highlight.
        this.highlightColor = 0
        setOnTouchListener { v, event ->
            if (v !is TextView) {
                return@setOnTouchListener false
            }
            val text = v.text ?: return@setOnTouchListener false
            if (text !is Spanned) {
                return@setOnTouchListener false
            }
            // Move and cancel events return false, so the view's normal touch handling runs for
            // them.
            if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener false
            }
            // Converts the touch point to layout coordinates; for example, x = 50 with left
            // padding 12 and scrollX 0 gives 38.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= v.totalPaddingLeft
            y -= v.totalPaddingTop
            x += v.scrollX
            y += v.scrollY

            val layout = v.layout ?: return@setOnTouchListener false
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Spans covering that character offset; only the first one is clicked.
            val links = text.getSpans(off, off, ClickableSpan::class.java)
            // Returning false off links lets ordinary click and long-press handling work on plain
            // text.
            return@setOnTouchListener if (links.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownTime = getCurrentTimeStamp()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // A press held 500 ms or longer is consumed without firing the link.
                    if (getCurrentTimeStamp() - touchDownTime < 500) {
                        links[0].onClick(v)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Installs the same link-tap listener as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.highlightColor = 0

        setOnTouchListener { v, event ->
            if (v !is TextView) {
                return@setOnTouchListener false
            }
            val text = v.text ?: return@setOnTouchListener false
            if (text !is Spanned) {
                return@setOnTouchListener false
            }
            if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener false
            }
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= v.totalPaddingLeft
            y -= v.totalPaddingTop
            x += v.scrollX
            y += v.scrollY

            val layout = v.layout ?: return@setOnTouchListener false
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = text.getSpans(off, off, ClickableSpan::class.java)
            return@setOnTouchListener if (links.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownTime = getCurrentTimeStamp()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    if (getCurrentTimeStamp() - touchDownTime < 500) {
                        links[0].onClick(v)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Installs the same link-tap listener as the other constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.highlightColor = 0

        setOnTouchListener { v, event ->
            if (v !is TextView) {
                return@setOnTouchListener false
            }
            val text = v.text ?: return@setOnTouchListener false
            if (text !is Spanned) {
                return@setOnTouchListener false
            }
            if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener false
            }
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= v.totalPaddingLeft
            y -= v.totalPaddingTop
            x += v.scrollX
            y += v.scrollY

            val layout = v.layout ?: return@setOnTouchListener false
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = text.getSpans(off, off, ClickableSpan::class.java)
            return@setOnTouchListener if (links.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownTime = getCurrentTimeStamp()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    if (getCurrentTimeStamp() - touchDownTime < 500) {
                        links[0].onClick(v)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * Builds the Spannable for setText, using the view's isAdmin and linkColor at the moment
         * of the call.
         */
        fun getSpannable(view: MessageTextView, text: CharSequence?): Spannable? {
            if (text.isNullOrEmpty()) {
                return null
            }
            return if (view.isAdmin) {
                SpannableString.valueOf(text).apply {
                    // addLinks returns false when no web URL is found, and the text is then left
                    // unstyled.
                    if (!Linkify.addLinks(this, Linkify.WEB_URLS)) {
                        return@apply
                    }
                    // The click callback forwards the value to Turms.toJump, and nothing happens
                    // when that is null.
                    handleLinks(
                        view.context.color(view.linkColor), true
                    ) { Turms.toJump?.invoke(it) }
                }
            } else {
                SpannableString.valueOf(
                    text.replace(
                        "^(http://|https://|t\\.me).*\$|.*www\\..*\\.com.*".toRegex(),
                        "********"
                    )
                )
            }
        }
    }
}
