/*
 * An image button that flips between an on and an off image when clicked, and can drive an
 * EditText's password visibility. setOn is the single path that updates the image, the bound
 * EditText and the listener. In silent mode a click only reports the requested state, and the
 * caller applies it through setState.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import com.dratevik.online.R
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setPasswordVisible

/**
 *
 * 自定义开关按钮，点击开关按钮，密码输入框的明文密文开关会自动转换
 *
 */
class SwitchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr){

    private var on = false
    /**
     * When true, setOn skips the callback and clicks no longer change the state themselves.
     */
    private var silent = false
    private var editText:EditText?=null
    private var passwordTransformation: PasswordTransformationMethod?=null
    private var onDrawable: Drawable?= null
    private var offDrawable: Drawable?= null
    var onSwitchChange:((Boolean)->Unit)?=null
    init {
        if (attrs!=null){
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchImageView)
            onDrawable = typeArray.getDrawable(2)
            offDrawable = typeArray.getDrawable(1)
            val defaultOn = typeArray.getBoolean(0, false)
            // Runs during construction, while onSwitchChange and editText are still null, so no
            // callback fires and no EditText changes here.
            setOn(defaultOn)
            typeArray.recycle()
        }
        setBackgroundColor(Color.TRANSPARENT)
        setOnSafeClick {
            // The state stays unchanged, so the listener must call setState(value) for the image
            // to flip; setSilent(true) followed by a click reports !on but still shows the old
            // image.
            if (silent){
                onSwitchChange?.invoke(!on)
                return@setOnSafeClick
            }
            setOn(!on)
        }
    }

    private fun setOn(on:Boolean){
        this.on = on
        setImageDrawable(if (on) onDrawable else offDrawable)
        editText?.apply {
            // Falls back to the platform's shared PasswordTransformationMethod instance when none
            // was set.
            setPasswordVisible(on,passwordTransformation?:PasswordTransformationMethod.getInstance())
        }
        if (silent){
            return
        }
        onSwitchChange?.invoke(on)
    }

    fun bindEditText(editText: EditText){
        this.editText = editText
        this.editText?.apply {
            setPasswordVisible(on,passwordTransformation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, state changes no longer touch the EditText until bindEditText is called
        // again.
        this.editText = null
    }

    fun setPasswordTransformationMethod(passwordTransformationMethod: PasswordTransformationMethod){
        this.passwordTransformation = passwordTransformationMethod
        this.editText?.apply {
            setPasswordVisible(on,passwordTransformationMethod)
        }
    }

    fun setSilent(silent:Boolean){
        this.silent = silent
    }

    fun setOnSwitchChangeListener(callback:((Boolean)->Unit)?){
        this.onSwitchChange = callback
    }

    /**
     * Unless silent, this also calls onSwitchChange, even when active equals the current state.
     */
    fun setState(active:Boolean){
        setOn(active)
    }

    fun getState() = on
}
