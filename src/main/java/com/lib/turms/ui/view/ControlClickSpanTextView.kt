/*
 * Prevents a clickable span from firing when a press lasts longer than 500 ms, unless
 * isLinkIsResponseLongClick is true. It records the nanosecond time on ACTION_DOWN and swallows
 * the matching ACTION_UP if more than 500,000,000 ns have passed. Null text, non-Spannable text,
 * and text with no ClickableSpan all get normal TextView handling.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.ktUtil.getCurrentTimeNano

/**
 * 可控的点击Span的文字显示
 */
open class ControlClickSpanTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 是否响应链接的长按
     */
    var isLinkIsResponseLongClick = false
    /**
     * The time of the last ACTION_DOWN in nanoseconds, read only on ACTION_UP.
     */
    private var mTime = 0L

    override fun onTouchEvent(event: MotionEvent): Boolean {
        text ?: return super.onTouchEvent(event)
        if (!isLinkIsResponseLongClick && text is Spannable) {
            (text as Spannable)
                .getSpans(0, (text as Spannable).length, ClickableSpan::class.java)
                .let {
                    // Plain text with no ClickableSpan takes the normal path, so this check is
                    // skipped.
                    if (it.isNullOrEmpty())
                        return super.onTouchEvent(event)
                    // 按下时间过长时抬起不触发链接点击
                    if (event.action == MotionEvent.ACTION_DOWN)
                        mTime = getCurrentTimeNano()
                    else if (event.action == MotionEvent.ACTION_UP && getCurrentTimeNano() - mTime > 500 * 1_000_000L)
                        // Returns true without calling super, so neither the span nor the view
                        // sees the release. For example, a down at 0 and an up at 600 ms gives
                        // 600,000,000 > 500,000,000, so the release is consumed.
                        return true
                }
        }
        // Other actions, and quick releases, go through normal handling, which fires the span.
        return super.onTouchEvent(event)
    }
}
