/*
 * Shows text and hints taken from string resource IDs, rebuilding them whenever refreshText runs,
 * either in this view or from I18nUtil, with which the view registers while attached to a window.
 * Setters store a resource ID plus either plain format arguments or a list of clickable pieces,
 * then re-render. For clickable pieces, refreshText formats the string, locates each piece and
 * wraps it in a ClickableSpan whose colour, underline and clickability come from setSpanStyle.
 */
package com.ellenor.ui.i18n

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.ellenor.ui.R
import com.ellenor.ui.util.color
import com.ellenor.ui.util.fitRange
import com.ellenor.ui.util.logE
import com.ellenor.ui.util.toNewList
import java.lang.ref.WeakReference

class I18nTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), I18nInterface {
    
    /**
     * Created once on first access, so getWeakRef hands out the same reference every time.
     */
    private val weakReference: WeakReference<I18nInterface> by lazy { WeakReference(this) }
    override fun getWeakRef() = weakReference
    /**
     * -1 means no text resource; refreshText only touches the text when this is zero or more.
     */
    private var i18nTextRes: Int = -1
    private var i18nHintRes: Int = -1
    private var contents: Array<out String>? = null
    /**
     * spanArray and spanArrayString are kept mutually exclusive by the two setClickable methods,
     * and refreshText prefers spanArray when both hold entries.
     */
    private var spanArray = ArrayList<Pair<Int, () -> Unit>>()
    private var spanArrayString = ArrayList<Pair<String, () -> Unit>>()
    @ColorInt
    private var spanColor: IntArray
    private var canSpanClick: Boolean
    
    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////
    
    init {
        spanColor = intArrayOf(context.color(R.color.ellenor_textBlue))
        canSpanClick = true
        if (null != attrs) {
            // Resource IDs read here are -1 when the attribute is absent; in the layout editor
            // they are skipped entirely.
            context.obtainStyledAttributes(attrs, R.styleable.I18nTextView).run {
                if (!isInEditMode) {
                    setI18nRes(getResourceId(R.styleable.I18nTextView_android_text, -1))
                    setI18nHintRes(getResourceId(R.styleable.I18nTextView_android_hint, -1))
                }
                recycle()
            }
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        I18nUtil.register(this)
        // Re-renders on every attach so the text matches the current state after the view was
        // detached.
        refreshText()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        I18nUtil.unregister(this)
    }
    
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // I18N
    ///////////////////////////////////////////////////////////////////////////
    
    override fun refreshText() {
        if (i18nTextRes >= 0) {
            if (spanArray.isNotEmpty()) spanArray.run {
                toNewList(this) { it.first }.run {
                    val originalString = string(i18nTextRes, *toIntArray())
                    onSpan(toNewList(spanArray) { string(it.first) }, originalString)
                }
            }
            else if (spanArrayString.isNotEmpty()) spanArrayString.run {
                toNewList(this) { it.first }.run {
                    onSpan(this, string(i18nTextRes, *toTypedArray()))
                }
            }
            else contents.run {
                setText(
                    if (this?.isNotEmpty() == true) string(i18nTextRes, *this)
                    else string(i18nTextRes)
                )
            }
        }
        // The hint is set independently of the text branch above, so a hint can show with no text
        // resource.
        if (i18nHintRes != -1) hint = string(i18nHintRes)
        if (!isInEditMode) requestLayout()
    }
    
    private fun onSpan(getStrings: List<String>, originalString: String) {
        val str = originalString
        SpannableString(str).apply {
            for ((indexSpan, span) in getStrings.withIndex()) {
                // Only the first occurrence of each piece is marked; a piece absent from the
                // string gives -1, setSpan then throws, and the catch below logs it and moves on
                // to the next piece.
                val startSpan = str.indexOf(span)
                try {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            (if (spanArray.isNotEmpty()) spanArray else spanArrayString)[indexSpan].second.invoke()
                        }
                        
                        override fun updateDrawState(paint: TextPaint) {
                            paint.color = spanColor[fitRange(indexSpan, spanColor.indices)]
                            paint.isUnderlineText = canSpanClick
                        }
                    }, startSpan, startSpan + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    e.logE
                }
            }
            text = this
        }
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; with clicking off, the
        // default method leaves spans as styled text only.
        movementMethod = if (canSpanClick) {
            isClickable = true
            isFocusableInTouchMode = true
            LinkMovementMethod.getInstance()
        } else {
            isClickable = false
            isFocusableInTouchMode = false
            defaultMovementMethod
        }
        // Clears the background LinkMovementMethod would otherwise paint over a tapped span.
        setHighlightColor(context.color(android.R.color.transparent))
    }
    
    /**
     * Replaces both lists, so calling either setClickable method discards pieces set through the
     * other.
     */
    fun setClickableTextRes(vararg spanArray: Pair<Int, () -> Unit>) {
        this.spanArray.clear()
        spanArrayString.clear()
        this.spanArray.addAll(spanArray)
        refreshText()
    }
    
    fun setClickableTextString(vararg spanArray: Pair<String, () -> Unit>) {
        this.spanArray.clear()
        spanArrayString.clear()
        spanArrayString.addAll(spanArray)
        refreshText()
    }
    
    fun setContent(vararg contents: String) {
        // Skips re-rendering when the same arguments arrive again; contentEquals also treats a
        // null current value as different from any array.
        if (this.contents.contentEquals(contents)) return
        this.contents = contents
        refreshText()
    }
    
    fun setI18nContent(@StringRes i18nTextRes: Int, vararg contents: String) {
        if (this.i18nTextRes == i18nTextRes && this.contents.contentEquals(contents)) return
        this.i18nTextRes = i18nTextRes
        this.contents = contents
        refreshText()
    }
    
    fun setI18nHintRes(@StringRes i18nHintRes: Int) {
        if (this.i18nHintRes == i18nHintRes) return
        (arrayOf<String>()).let {
            // Existing format arguments are kept, only a null value becomes an empty array.
            contents = contents ?: it
            this.i18nHintRes = i18nHintRes
            refreshText()
        }
    }
    
    fun setI18nRes(@StringRes i18nTextRes: Int) {
        if (this.i18nTextRes == i18nTextRes) return
        (arrayOf<String>()).let {
            // Unlike the hint setter, a new text resource always drops earlier format arguments.
            contents = it
            this.i18nTextRes = i18nTextRes
            refreshText()
        }
    }
    
    /**
     * Does not call refreshText, so the displayed text stays until the next setter runs, and the
     * hint resource is left as is.
     */
    fun clearI18n() {
        spanArray.clear()
        spanArrayString.clear()
        contents = arrayOf()
        i18nTextRes = -1
    }
    
    fun setSpanStyle(clickable: Boolean, @ColorInt vararg color: Int) {
        spanColor = color
        canSpanClick = clickable
        refreshText()
    }
}
