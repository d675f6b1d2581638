package com.lib.framework.extra.value

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt
import com.lib.framework.Ext
import java.util.regex.Pattern
import kotlin.math.pow

/**
 * A null name or value returns url untouched. Only the value is Uri-encoded, and a '?' anywhere in
 * url makes the parameter join with '&'.
 */
fun appendQueryParam(url: String?, paramName: String?, paramValue: String?) =
    if (paramName == null || paramValue == null) url
    else url?.run {
        if (contains("?"))
            "${this}&${paramName}=${Uri.encode(paramValue)}"
        else "${this}?${paramName}=${Uri.encode(paramValue)}"
    }

fun appendQueryParams(url: String?, vararg pairs: Pair<String, String>) =
    url?.run {
        if (isNotEmpty()) {
            try {
                // Existing query parameters decide the first separator, so '/p?a=1' plus
                // (b,2),(c,3) gives '/p?a=1&b=2&c=3'; names and values are appended without
                // encoding.
                val urlHasParams = Uri.parse(this).queryParameterNames.size > 0
                var updateUrl = this
                pairs.forEachIndexed { index, pair ->
                    updateUrl += if (index == 0) {
                        //首个参数:url已存在参数列表时用&拼接,否则用?
                        "${if(urlHasParams) "&" else "?"}${pair.first}=${pair.second}"
                    } else "&${pair.first}=${pair.second}"
                }
                // The rebuilt url is parsed only so that an exception lands in the catch, which
                // returns the original url; an empty url skips all of this.
                if (updateUrl.isNotEmpty()) {
                    Uri.parse(updateUrl)
                    updateUrl
                } else this//防止截取出错
            } catch (e: Exception) {
                url
            }
        } else url
    }

fun appendSource(url: String?, source: String) = appendQueryParams(url, "source" to source)

fun String?.ifNotEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

/**
 * The whole string must match, and the pattern is compiled on every call; null never matches.
 */
fun String?.matchesRegex(reg: String): Boolean {
    if (this == null)
        return false
    return Pattern.compile(reg).matcher(this).matches()
}

fun String.isAnyOf(vararg targets: String) = targets.any { this == it }

fun String?.copyToClipboard() {
    if (this == null) return
    // Any failure getting the clipboard service or setting the clip is swallowed, so the call then
    // does nothing.
    try {
        val cm = Ext.application.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("Label", this))
    } catch (e: Exception) {
    }
}

fun String?.htmlToSpanned() = this?.let { Html.fromHtml(it) }

/**
 * 用于中间打码
 * @param [range] first表示从字符串的该索引开始打码, last表示打码到该索引位置
 * @param [fillStart] 是否打码在范围两侧并保留范围内字符(如果不填或者填false则打码范围内字符)
 */
fun String?.maskIndexRange(
    char: String,
    fillStart: Boolean = false,
    range: String.() -> IntRange
): String {
    // Null or empty input yields two mask strings. For 'abcdefgh' with range 2..5, the result is
    // 'ab****gh' without fillStart and '***cdef**' with it.
    if (this.isNullOrEmpty())
        return "$char$char"
    else {
        val buffer = StringBuilder()
        // range() is evaluated once per bound. The start is clamped into the string's indices and
        // the end into start..lastIndex.
        val startIndex = range().first.coerceIn(this.indices)
        val endIndex = range().last.coerceIn(startIndex until length)
        if (fillStart) {
            // The left mask is repeated max(startIndex, 3) times, so it has at least three masks
            // however many characters it hides.
            if (startIndex > 0) {
                (0..(startIndex - 1).coerceAtLeast(2)).forEach { _ -> buffer.append(char) }
            }
            //添加未打码部分字符串
            buffer.append(substring(startIndex..endIndex))
            // The right mask is repeated max(lastIndex - endIndex, 2) times.
            if (endIndex < lastIndex) {
                ((endIndex + 1).coerceAtMost(lastIndex - 1)..lastIndex).forEach { _ -> buffer.append(char) }
            }
        } else {
            //添加左侧未打码部分字符串
            if (startIndex > 0) {
                buffer.append(substring(0 until startIndex))
            }
            (startIndex..endIndex.coerceAtLeast(startIndex + 1)).forEach { _ -> buffer.append(char) }
            if (endIndex < lastIndex)
                buffer.append(substring(endIndex + 1..lastIndex))
        }
        return buffer.toString()
    }
}

/**
 *字符串Unicode转为String中文字符
 */
fun String?.decodeUnicodeEscapes(): String? {
    if (this == null) return null
    //没有转义字符直接返回
    if (indexOf("\\u").orZero() < 0) return this
    val sb = StringBuilder(this.length shr 2)
    val ss = this.split("\\u").toTypedArray()
    //首段不含转义字符,直接添加
    if (ss[0].isNotEmpty())
        sb.append(ss[0])
    // Any exception thrown inside the loop makes the whole call return null.
    try {
        for (i in 1 until ss.size) {
            //排除掉 \u或\u123错误形式这时ss[i]的长度均小于等于3
            if (ss[i].length > 3) {
                var restString = ""
                if (ss[i].length > 4) {
                    //unicode格式为\u1234
                    restString = ss[i].substring(4, ss[i].length)
                }
                //取前面4个字符
                val tmpString = ss[i].substring(0, 4)
                //nn 当前位的数值 mm 累加后的字符编码
                var nn: Int
                var mm = 0
                try {
                    //先用来检测tmpString是否是4位16进制的数
                    tmpString.toInt(16)
                } catch (e: Exception) {
                    sb.append("\\u")
                    sb.append(ss[i])
                    continue
                }
                for (j in 0 until tmpString.length) {
                    //取第j+1位数
                    nn = tmpString[j].toString().toInt(16)
                    mm += nn * 16.0.pow((tmpString.length - j - 1).toDouble())
                        .toInt()
                }
                sb.append(mm.toChar())
                sb.append(restString)
            } else {
                sb.append("\\u")
                sb.append(ss[i])
            }
        }
    } catch (e: Exception) {
        //这里处理还有部分容错情况例如\u\uF151000
        return null
    }
    return sb.toString()
}

fun Spannable?.handleLinks(
    @ColorInt color: Int,
    underline: Boolean = true,
    onClick: (String) -> Unit
): Spannable? {
    // The type check also rejects null, which returns null; otherwise the same Spannable is
    // changed in place and returned.
    return if (this is Spannable) {
        val length = this.length
        val spans = getSpans(0, length, URLSpan::class.java)
        spans.forEach {
            try {
                val spanEnd = getSpanEnd(it)
                val spanStart = getSpanStart(it)
                val url = it.url
                // Each URLSpan with a non-empty range is swapped for a ClickableSpan at the same
                // bounds, which captures the url for onClick. A failure on one span is swallowed
                // and the remaining spans are still processed.
                if (spanEnd > spanStart) {
                    removeSpan(it)
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick.invoke(url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // A color of -1 keeps the default link drawing and ignores underline;
                            // any other value sets both color and underline.
                            if (color != -1) {
                                ds.color = color
                                ds.isUnderlineText = underline
                            } else
                                super.updateDrawState(ds)
                        }
                    }, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
            }
        }
        this
    } else
        null
}

fun String?.htmlToClickableSpannable(
    @ColorInt color: Int,
    onClick: (String) -> Unit
): Spannable? {
    // Html.fromHtml turns anchor tags into URLSpans, and SpannableString.valueOf supplies the
    // Spannable that handleLinks edits; links are always underlined here.
    return this?.let { htmlToSpanned() }?.let {
        val spannable = SpannableString.valueOf(it)
        spannable.handleLinks(color, true, onClick)
    }
}

class UrlClickSpan : ClickableSpan() {
    @ColorInt
    var color = 0
    /**
     * onUrlClick and url must both be assigned before a click, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onUrlClick: (String) -> Unit
    lateinit var url: String

    override fun updateDrawState(ds: TextPaint) {
        // As in handleLinks, -1 keeps the default drawing, while any other value, including the
        // default 0, is painted and underlined.
        if (color != -1) {
            ds.color = color
            ds.isUnderlineText = true
        } else
            super.updateDrawState(ds)
    }

    override fun onClick(widget: View) {
        onUrlClick(url)
    }
}

/**
 * Null or empty lists give an empty string; otherwise the separator goes between elements, so [a,
 * b] with '/' gives 'a/b'.
 */
fun List<String>?.joinWithSeparator(separator: String): String =
    if (this.isNullOrEmpty()) ""
    else buildString {
        forEachIndexed { index, s ->
            if (index > 0) append(separator)
            append(s)
        }
    }

/**
 * The texts joined by ", ", at most [maxLength] characters: a longer text is cut there, followed by
 * "..." when [isAppend]. Null stays null. Written from its caller (a symbol's tips as the subscription
 * list's one-line description).
 */
fun List<String>?.limitText(maxLength: Int = 30, isAppend: Boolean = true): String? {
    val text = this?.joinToString(", ") ?: return null
    if (text.length <= maxLength) return text
    // Example: a 40-character join with maxLength 30 returns the first 30 characters plus '...',
    // 33 characters in all.
    return text.substring(0, maxLength) + if (isAppend) "..." else ""
}
