package com.lib.turms.ui.i18n

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference

/**
 * An edit field whose hint follows the chat language pack (the hint's string id is read from the
 * layout). Written from its callers.
 */
class TurmsI18nEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), TurmsI18nInterface {

    private val hintRes: Int =
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0) ?: 0

    private val weakReference: WeakReference<TurmsI18nInterface> by lazy { WeakReference(this) }

    override val weakRef: WeakReference<TurmsI18nInterface>
        get() = weakReference

    override fun refreshText() {
        if (hintRes != 0) hint = I18nUtil.getText(context, hintRes)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        I18nUtil.register(this)
        refreshText()
    }

    override fun onDetachedFromWindow() {
        I18nUtil.unregister(this)
        super.onDetachedFromWindow()
    }
}
