package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame around an input field that counts as one edit field for the activity's keyboard
 * handling (a touch inside it keeps the keyboard open). Written from its callers.
 */
open class ChatSpecialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
