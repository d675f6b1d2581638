package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SwitchCompat

/**
 * The chat library's switch, written from its callers: a tap (on it or on a bound view) first asks
 * the before-change listener, which may take the change over (return true) and set the state itself
 * later with setChecked.
 */
class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    private var beforeCheckChange: ((view: SwitchView, newCheck: Boolean) -> Boolean)? = null
    private var onCheckChange: ((view: SwitchView, isChecked: Boolean) -> Unit)? = null
    private var inTouch = false

    fun setBeforeCheckChange(listener: (view: SwitchView, newCheck: Boolean) -> Boolean) {
        beforeCheckChange = listener
    }

    fun setOnCheckChange(listener: (view: SwitchView, isChecked: Boolean) -> Unit) {
        onCheckChange = listener
    }

    /** A tap on [view] toggles this switch as a tap on it would. */
    fun bindClickView(view: View) {
        view.setOnClickListener { toggle() }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        inTouch = true
        try {
            return super.onTouchEvent(ev)
        } finally {
            inTouch = false
        }
    }

    override fun setChecked(checked: Boolean) {
        if (!inTouch || checked == isChecked) {
            super.setChecked(checked)
            return
        }
        if (beforeCheckChange?.invoke(this, checked) == true) {
            super.setChecked(isChecked)
            return
        }
        setChecked(checked, true, true)
    }

    override fun toggle() {
        val newCheck = !isChecked
        if (beforeCheckChange?.invoke(this, newCheck) == true) return
        setChecked(newCheck, true, true)
    }

    /** Sets the state; [notify] tells the change listener. Animation is not drawn here. */
    fun setChecked(checked: Boolean, animate: Boolean, notify: Boolean) {
        super.setChecked(checked)
        if (notify) onCheckChange?.invoke(this, checked)
    }
}
