/*
 * Turns a TextView into the registration consent sentence with three tappable segments, each
 * forwarding to its own Callback method.
 */
package com.dratevik.online.utils.helper

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dratevik.online.R
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getViewColor

object RegisterLinkHelper {

    @JvmStatic
    fun setLink(textView: TextView, callback: Callback?) {
        val colorTextBlack = textView.getViewColor(R.color.colorTextBlack)
        // The first two clickable segments are wrapped in 《》. string_registering_5 stays plain,
        // and string_registering_6 is the third link.
        val spannableString = SpanUtils()
            .append(getResString(R.string.string_registering_1))
            .append("《${getResString(R.string.string_registering_2)}》")
            .setClickSpan(createClickableSpan(colorTextBlack) { callback?.click1() })
            .append(getResString(R.string.string_registering_3))
            .append("《${getResString(R.string.string_registering_4)}》")
            .setClickSpan(createClickableSpan(colorTextBlack) { callback?.click2() })
            .append(getResString(R.string.string_registering_5))
            .append(getResString(R.string.string_registering_6))
            .setClickSpan(createClickableSpan(colorTextBlack) { callback?.click3() })
            .create()
        // LinkMovementMethod is required for taps on ClickableSpan to reach onClick, and the
        // transparent highlight hides the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
        textView.highlightColor = Color.TRANSPARENT
    }

    fun createClickableSpan(
        @ColorInt color: Int,
        action: () -> Unit
    ): ClickableSpan {
        return object : ClickableSpan() {
            /**
             * Drawing the link in the given color with no underline makes it look like
             * colorTextBlack body text instead of a default link.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                action.invoke()
            }
        }
    }

    /**
     * click1, click2 and click3 fire for the first, second and third link; with a null callback,
     * taps do nothing.
     */
    interface Callback {
        fun click1()
        fun click2()
        fun click3()
    }
}
