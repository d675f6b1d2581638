/*
 * EditText that shows a clear icon as its right compound drawable only while it has focus and
 * contains text. It listens to its own focus and text changes to toggle the icon; calling
 * setOnFocusChangeListener from outside later would replace that focus tracking. Releasing a touch
 * over the icon area empties the text and notifies the optional close listener.
 */
package com.dratevik.online.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dratevik.online.R;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {
    public Drawable clearIcon;
    public boolean hasFocus;

    public interface OnClickListener {
        void onCloseClick();
    }


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // A right drawable from XML is reused as the clear icon; otherwise ic_close is loaded.
        // Bounds are set because setCompoundDrawables draws with the bounds it is given.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_close);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Hidden at start; focus and text changes show it later.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 输入框焦点改变的监听
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 输入框内容改变的监听
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only while focused: text changes made without focus, such as a programmatic setText,
        // leave the icon hidden.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    public void setClearIconVisible(boolean visible) {
        Drawable rightIcon = visible ? clearIcon : null;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightIcon, getCompoundDrawables()[3]);
    }

    /**
     * 当手指抬起的位置在清除图标的区域
     * 我们就认为是要清除输入框的操作
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the start of the right total padding to the start of the
                // plain right padding, covering the icon and its drawable padding: width 300,
                // total 60 and padding 12 give 240 < x < 288.
                boolean isInnerWidth = (event.getX() > (getWidth()
                        - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    // Emptying the text triggers onTextChanged, which hides the icon while
                    // focused.
                    setText("");
                    if (closeClickListener != null) {
                        closeClickListener.onCloseClick();
                    }
                }
            }
        }
        // The event still goes to the base class, so cursor and focus handling keep working after
        // a clear.
        return super.onTouchEvent(event);
    }


    /**
     * 输入框内容改变之前回调的方法
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Optional; it is checked for null before each call.
     */
    public ClearEditText.OnClickListener closeClickListener;

    public void setOnCloseClickListener(ClearEditText.OnClickListener onCloseClickListener) {
        this.closeClickListener = onCloseClickListener;
    }


}
