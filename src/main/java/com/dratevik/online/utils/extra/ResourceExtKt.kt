/*
 * Holds string-resource helpers and builds clickable keyword text. Every resource lookup goes
 * through ResourcesUtils.getLocalizedString. The formatting helpers fall back to the unformatted
 * string when String.format throws. setClickableSpans first builds a SpannableString with
 * buildSpannable, then puts it on the TextView and sets matching click, focus and movement
 * settings.
 */
@file:JvmName("ResourceExtKt")

package com.dratevik.online.utils.extra

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.mapNotNullToArrayList
import com.lib.framework.extra.value.runSafely

/**
 * A keyword to find in the text, paired with the action run when it is tapped.
 */
typealias ClickableSpansPair = Pair<String, () -> Unit>

val pendingSpans = ArrayList<ClickableSpansPair>()

// Marks the first occurrence of each keyword in result as a colored clickable span
fun buildSpannable(
    result: CharSequence,
    spanArray: Array<out ClickableSpansPair>,
    clickable: Boolean,
    color: Int,
    bold: Boolean = false,
): SpannableString? {
    // The array is copied into a list so that each span's onClick can look up its action as
    // spans[index], in the same order as keyWords.
    val spans = ArrayList<ClickableSpansPair>().apply {
        addAll(spanArray)
    }
    // An empty spanArray returns null, and setClickableSpans then leaves the TextView unchanged.
    val pendingSpansNonNull = spans.takeIf { it.isNotEmpty() } ?: return null
    val keyWords = pendingSpansNonNull.mapNotNullToArrayList { it.first }

    val string = SpannableString(result)

    keyWords.forEachIndexed { index, s ->
        val indexStart = result.indexOf(s)
        // For result "Read Terms" and keyword "Terms", indexStart is 5 and the span covers 5 to
        // 10. A keyword that is missing gives -1, setSpan throws, and the catch skips only that
        // keyword.
        try {
            string.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        spans[index].second.invoke()
                    }

                    // Because super is not called, ClickableSpan's default link styling is
                    // skipped, and only the given color is applied.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                    }
                },
                indexStart,
                indexStart + s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Bold is a separate StyleSpan laid over the same range as the clickable span.
            if (bold) {
                string.setSpan(
                    android.text.style.StyleSpan(Typeface.BOLD),
                    indexStart,
                    indexStart + s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return string
}


/**
 * If the pattern and arguments don't match, for example "%d" given a String, the receiver is
 * returned unchanged.
 */
fun String.formatArgs(vararg param: String): String {
    return try {
        String.format(this, *param)
    } catch (e: Exception) {
        param.forEach { "$it " }
        this
    }
}

fun getResString(@StringRes id: Int): String {
    return ResourcesUtils.getLocalizedString(id)
}

/**
 * The JVM name keeps this extension from clashing with the static getResString(int) signature of
 * the top-level function.
 */
@JvmName("getResStringOf")
fun Int.getResString(): String = getResString(this)

fun getFormattedString(@StringRes id: Int, vararg param: String): String {
    // With no arguments the raw string is returned, so literal % signs are never parsed as format
    // codes.
    if (param.isEmpty()) return getResString(id)
    val string = getResString(id)
    return try {
        String.format(
            string,
            *param
        )
    } catch (e: Exception) {
        param.forEach { "$it " }
        string
    }
}

fun getStr(@StringRes id: Int): String {
    return getResString(id)
}

fun TextView.setClickableSpans(
    result: CharSequence,
    spanArray: Array<out Pair<String, () -> Unit>>,
    clickable: Boolean,
    color: Int,
) {
    setClickableSpans(result, spanArray, clickable, color, false)
}

fun TextView.setClickableSpans(
    result: CharSequence,
    spanArray: Array<out Pair<String, () -> Unit>>,
    clickable: Boolean,
    color: Int,
    bold: Boolean,
) {
    runSafely {
        val string = buildSpannable(
            result = result,
            spanArray = spanArray,
            clickable = clickable,
            color = color,
            bold = bold
        )
        // This is null only when spanArray is empty.
        if (string != null) {
            setText(string)
            if (clickable) {
                isClickable = true
                isFocusableInTouchMode = true
            } else {
                isClickable = false
                isFocusableInTouchMode = false
            }
            // LinkMovementMethod is what sends taps to ClickableSpan.onClick. Null turns link
            // handling off.
            movementMethod = if (clickable) {
                //text is clickable
                LinkMovementMethod.getInstance()
            } else {
                null
            }
            // A transparent highlight hides the background that is drawn while a span is pressed.
            highlightColor = context.getContextColor(android.R.color.transparent)
        }
    }
}
