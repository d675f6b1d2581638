/*
 * A TextView that keeps a string resource id, format arguments or clickable span entries, and a
 * hint resource id, and rebuilds its text from them in refreshText. Each setter stores its state
 * and calls refreshText, and most setters return early when nothing changed. The view registers
 * with I18nUtil when attached and refreshes at once, then unregisters when detached. Clickable
 * parts are made by finding each span text in the formatted string and attaching a ClickableSpan
 * that calls the matching callback.
 */
package com.lib.turms.ui.i18n

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.R
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.fitRange
import com.lib.turms.ktUtil.logE
import com.lib.turms.ktUtil.toNewList
import java.lang.ref.WeakReference

class TurmsI18nTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), TurmsI18nInterface {
    /**
     * -1 means no text resource, and refreshText applies text only when this is at least 0.
     */
    private var i18nTextRes: Int = -1

    private var i18nHintRes: Int = -1
    private var contents: Array<out String>? = null
    /**
     * Both span setters clear both lists, so only one list is filled at a time, and refreshText
     * checks this one first.
     */
    private var spanArray = arrayListOf<Pair<Int, () -> Unit>>()
    private var spanArrayString = arrayListOf<Pair<String, () -> Unit>>()
    /**
     * Colors are indexed by span position, and each index goes through fitRange over this array's
     * indices.
     */
    private var spanColor = intArrayOf(color(context, R.color.chat_textBlue))
    private var canSpanClick = true


    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TurmsI18nTextView)
            // In layout preview the resources are not resolved, but the typed array is still
            // recycled below.
            if (!isInEditMode) {
                setI18nRes(typedArray.getResourceId(R.styleable.TurmsI18nTextView_android_text, -1))
                setI18nHintRes(
                    typedArray.getResourceId(
                        R.styleable.TurmsI18nTextView_android_hint,
                        -1
                    )
                )
            }
            typedArray.recycle()
        }
    }

    /**
     * 为文本中的每个片段设置颜色和点击事件
     * */
    private fun onSpan(list: List<String>, s: String) {
        val sp = SpannableString(s)
        list.forEachIndexed { index, span ->
            val i = s.indexOf(span)
            try {
                val spLink = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The callback is chosen by the same list order that built the spans, so
                        // index N runs entry N.
                        if (spanArray.isNotEmpty()) {
                            spanArray[index].second()
                        } else {
                            spanArrayString[index].second()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = spanColor[index.fitRange(spanColor.indices)]
                        ds.isUnderlineText = canSpanClick
                    }
                }
                sp.setSpan(spLink, i, i + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.logE
            }
        }
        setText(sp)
        // ClickableSpan gets taps only through LinkMovementMethod, so it is set only when spans
        // are meant to be clicked.
        if (canSpanClick) {
            isClickable = true
            isFocusableInTouchMode = true
            movementMethod = LinkMovementMethod.getInstance()
        } else {
            isClickable = false
            isFocusableInTouchMode = false
            movementMethod = defaultMovementMethod
        }
        // A transparent highlight hides the colored background shown while a span is pressed.
        highlightColor = color(context, android.R.color.transparent)
    }

    /**
     * The hint resource and span style stay as they are, and nothing is redrawn until the next
     * refreshText.
     */
    fun clearI18n() {
        spanArray.clear()
        spanArrayString.clear()
        contents = arrayOf()
        i18nTextRes = -1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        I18nUtil.register(this)
        // Refreshing on attach picks up any change made while the view was detached.
        refreshText()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        I18nUtil.unregister(this)
    }

    override fun refreshText() {
        if (i18nTextRes >= 0) {
            if (spanArray.isNotEmpty()) {
                // The ids go to the Int overload of string, and each id is also resolved with
                // string(id) to get the text to look for in the result.
                val paramArray = spanArray.toNewList { it.first }.toIntArray()
                val text = string(i18nTextRes, *paramArray)
                onSpan(spanArray.toNewList { string(it.first) }, text)
            } else if (spanArrayString.isNotEmpty()) {
                val spanTexts = spanArrayString.toNewList { it.first }
                val paramArray = spanTexts.toTypedArray()
                val text = string(i18nTextRes, *paramArray)
                onSpan(spanTexts, text)
            } else {
                if (contents.isNullOrEmpty()) {
                    text = string(i18nTextRes)
                } else {
                    text = string(i18nTextRes, *(contents ?: arrayOf()))
                }
            }
        }
        // The hint keeps -1 as its only "unset" value, while text needs an id of 0 or more.
        if (i18nHintRes != -1) {
            hint = string(i18nHintRes)
        }
        if (!isInEditMode) {
            // New text can change the view's size, so layout is requested outside preview mode.
            requestLayout()
        }
    }

    /**
     * 同时设置i18n资源和点击事件
     * */
    fun setClickableTextRes(vararg spanArray: Pair<Int, () -> Unit>) {
        this.spanArray.clear()
        this.spanArrayString.clear()
        this.spanArray.addAll(spanArray)
        refreshText()
    }

    /**
     * 同时设置i18n资源和点击事件
     * */
    fun setClickableTextString(vararg spanArray: Pair<String, () -> Unit>) {
        this.spanArray.clear()
        this.spanArrayString.clear()
        this.spanArrayString.addAll(spanArray)
        refreshText()
    }

    fun setContent(vararg contents: String) {
        // contentEquals returns false while contents is still null, so the first call always
        // refreshes.
        if (this.contents.contentEquals(contents)) {
            return
        }
        this.contents = contents
        refreshText()
    }

    fun setI18nContent(@StringRes i18nTextRes: Int, vararg contents: String) {
        if (this.i18nTextRes == i18nTextRes && this.contents.contentEquals(contents)) {
            return
        }
        this.i18nTextRes = i18nTextRes
        this.contents = contents
        refreshText()
    }

    fun setI18nHintRes(@StringRes i18nHintRes: Int) {
        if (this.i18nHintRes == i18nHintRes) {
            return
        }
        this.i18nHintRes = i18nHintRes
        refreshText()
    }

    fun setI18nRes(@StringRes i18nTextRes: Int) {
        if (this.i18nTextRes == i18nTextRes) {
            return
        }
        // Old format arguments are dropped so they are not used with the new resource. Span
        // entries are kept.
        this.contents = arrayOf()
        this.i18nTextRes = i18nTextRes
        refreshText()
    }

    fun setSpanStyle(canClick: Boolean, @ColorInt vararg color: Int) {
        // The given colors replace the whole array, and colors are picked by span index.
        spanColor = color
        canSpanClick = canClick
        refreshText()
    }

    /**
     * One weak reference is made on first use and returned for each weakRef access.
     */
    private val weakReference: WeakReference<TurmsI18nInterface> by lazy {
        WeakReference<TurmsI18nInterface>(this)
    }

    override val weakRef: WeakReference<TurmsI18nInterface>
        get() = weakReference

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }
}
