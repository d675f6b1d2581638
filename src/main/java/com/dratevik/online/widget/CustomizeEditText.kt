/*
 * Wraps an inflated layout so that an edit field, a clear icon, an eye icon and a background
 * container act as one input widget. Construction reads hint and input type from styled attributes
 * by index, sets up the eye toggle, then attaches this class as the field's text and focus
 * listener. Text and focus events update the clear icon and background, then go to an optional
 * callback interface and an optional Kotlin function, in that order. Callers set error or default
 * looks explicitly through updateErrorState and setDefaultState.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.utils.EditTextUtil
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setPasswordVisible
import kotlinx.android.synthetic.main.customize_edit_text_layout.view.*

class CustomizeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener {

    // The three backgrounds are loaded once at construction and then swapped onto rlBg by state,
    // so no drawable is created per event.
    private var defaultBackground: Drawable =
        getViewDrawable(this@CustomizeEditText, R.drawable.shape_edit_text_default)

    private var successBackground: Drawable =
        getViewDrawable(this@CustomizeEditText, R.drawable.shape_edit_text_success)

    private var errorBackground: Drawable =
        getViewDrawable(this@CustomizeEditText, R.drawable.shape_edit_text_error)

    private var textChangedCallBack: TextChangedCallBack? = null
    private var focusChangeCallBack: FocusChangeCallBack? = null

    // Shares one slot with setTextChangedFunction and the onTextChanged property, so whichever is
    // set last wins.
    private var textChangedFunction: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? =
        null
    private var focusChangeFunction: ((v: View?, hasFocus: Boolean) -> Unit)? = null

    private var isPasswordVisible: Boolean = false

    init {
        // Inflated with a null parent, so the root's own layout_ attributes are not applied;
        // addView then gives it default LinearLayout params.
        val root: View = LayoutInflater.from(context).inflate(
            R.layout.customize_edit_text_layout,
            null
        )
        addView(root)

        // Attributes are read by position in CustomizeEditTextView, so reordering that styleable
        // changes which value lands where.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomizeEditTextView)
        editText?.hint = typedArray.getString(3)

        val inputType =
            typedArray.getString(4)

        editText?.let { EditTextUtil.applyInputType(it, inputType) }

        // The eye is offered only when the declared type is exactly "textPassword"; the field
        // starts hidden because isPasswordVisible starts false.
        var showEye = "textPassword" == inputType
        if (showEye) {
            editText?.setPasswordVisible(isPasswordVisible)
        }
        initEye(showEye)
        initView()
        // Recycled last, after every attribute read, because a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
    }


    fun initEye(isEyeEnable: Boolean) {
        ivEye?.setVisibility(if (isEyeEnable) View.VISIBLE else View.GONE)
        // The icon is picked from the old flag before flipping it: from hidden (false) it shows
        // ic_visible, the flag becomes true and the text is revealed.
        ivEye?.setOnSafeClick {
            ivEye.setImageDrawable(
                getViewDrawable(
                    this@CustomizeEditText,
                    if (isPasswordVisible) R.drawable.ic_invisible else R.drawable.ic_visible
                )
            )
            isPasswordVisible = !isPasswordVisible
            editText?.setPasswordVisible(isPasswordVisible)
        }
    }

    fun initView() {
        editText?.addTextChangedListener(this)
        editText?.onFocusChangeListener = this
        rlBg?.background = defaultBackground
        // Hiding first and then clearing is consistent, since setText("") fires onTextChanged,
        // which also hides the icon for empty text.
        ivClose?.setOnSafeClick {
            ivClose?.setGone()
            editText?.setText("")
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    // Trimmed, so text that is only spaces reads as empty here even though onTextChanged still
    // counts those spaces.
    val text: String?
        get() = editText?.text?.toString()?.trim()

    fun updateErrorState(isError: Boolean) {
        // Empty trimmed text always gets the default look, whatever isError says; for example, "
        // " with isError true stays default.
        if (text.isNullOrEmpty()) {
            rlBg?.background = defaultBackground
            editText?.setTextColor(getViewColor(this@CustomizeEditText, R.color.colorBlack))
        } else {
            rlBg?.background =
                if (isError) errorBackground else successBackground
            editText?.setTextColor(
                if (isError) getViewColor(
                    this@CustomizeEditText,
                    R.color.colorPrimaryRed
                ) else getViewColor(
                    this@CustomizeEditText,
                    R.color.colorBlack
                )
            )
        }
    }

    fun setDefaultState() {
        rlBg?.background = defaultBackground
        // Uses a different text color resource from the black used by updateErrorState and
        // onFocusChange.
        editText?.setTextColor(getViewColor(this@CustomizeEditText, R.color.colorPrimaryTextBlack1))
    }

    // Java-friendly alternative to the function slot; when both are set, both run, interface
    // first.
    fun interface TextChangedCallBack {
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }

    fun interface FocusChangeCallBack {
        fun onFocusChange(v: View?, hasFocus: Boolean)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus alone picks the background, so a previous error background is replaced on any
        // focus change.
        rlBg?.background =
            if (hasFocus) successBackground else defaultBackground
        if (hasFocus) {
            editText?.setTextColor(getViewColor(this@CustomizeEditText, R.color.colorBlack))
        }
        val currentText = text
        // With empty text the clear icon is left as it is, since onTextChanged already keeps it
        // hidden then.
        if (currentText != null && currentText.isNotEmpty()) {
            ivClose?.setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
        }
        focusChangeCallBack?.onFocusChange(v, hasFocus)
        focusChangeFunction?.invoke(v, hasFocus)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Uses the raw untrimmed length, so a lone space shows the clear icon.
        ivClose?.setVisibility(if (s?.length.intOrZero > 0) View.VISIBLE else View.GONE)
        textChangedCallBack?.onTextChanged(s, start, before, count)
        textChangedFunction?.invoke(s, start, before, count)
    }

    fun setText(content: String) {
        editText?.setText(content)
    }

    fun setHintText(hint: String) {
        editText?.hint = hint
    }

    fun setTextChangedCallBack(callBack: TextChangedCallBack) {
        this.textChangedCallBack = callBack
    }

    fun setFocusChangeCallBack(callBack: FocusChangeCallBack) {
        this.focusChangeCallBack = callBack
    }

    fun setTextChangedFunction(function: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)?) {
        this.textChangedFunction = function
    }

    var onFocusChange: ((v: View?, hasFocus: Boolean) -> Unit)?
        get() = focusChangeFunction
        set(value) {
            focusChangeFunction = value
        }

    var onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)?
    get() = textChangedFunction
    set(value) {
        textChangedFunction = value
    }

    // Kotlin-function overload that fills the same slot as onFocusChange; it does not replace this
    // view's own OnFocusChangeListener.
    fun setOnFocusChangeListener(function: ((v: View?, hasFocus: Boolean) -> Unit)?) {
        focusChangeFunction = function
    }
}
