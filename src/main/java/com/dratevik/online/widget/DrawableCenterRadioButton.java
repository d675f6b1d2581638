/*
 * Centers a radio button's compound drawable and its text together as one block, instead of
 * leaving the drawable at the edge. onLayout caches the four compound drawables and sets gravity
 * to push the content against the side that holds the drawable. For a top or bottom drawable it
 * also caches the text line height. onDraw then shifts the canvas by half the free space before
 * the normal drawing, so it depends on a layout pass having filled compoundDrawables first. Only
 * the first non-null drawable in the order left, right, top, bottom decides the shift.
 */
package com.dratevik.online.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

public class DrawableCenterRadioButton extends AppCompatRadioButton {
    public float textHeight;
    public Drawable[] compoundDrawables;
    public float offSize;

    public DrawableCenterRadioButton(Context context) {
        super(context);
        init();
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        if (compoundDrawables[0] != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float drawableWidth = compoundDrawables[0].getIntrinsicWidth();
            float bodyWidth = drawableWidth;
            if (!TextUtils.isEmpty(getText())) {
                bodyWidth = textWidth + drawableWidth;
                bodyWidth += drawablePadding;
            }
            // Left gravity draws the content from the left edge, so moving right by half the
            // leftover width centers it. Width 200, text 60, icon 24 and padding 8 give a body of
            // 92 and an offset of 54.
            offSize = (getWidth() - bodyWidth) / 2f;
            //画笔坐标系移动画布中心
            canvas.translate(offSize, 0);
        } else if (compoundDrawables[2] != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float drawableWidth = compoundDrawables[2].getIntrinsicWidth();
            float bodyWidth = drawableWidth;
            if (!TextUtils.isEmpty(getText())) {
                bodyWidth += textWidth;
                bodyWidth += drawablePadding;
            }
            // Right gravity puts the content against the right edge, so the offset is negative and
            // moves it left. The same numbers give -54.
            offSize = (bodyWidth - getWidth()) / 2f;
            canvas.translate(offSize, 0);
        } else if (compoundDrawables[1] != null) {
            float drawableHeight = compoundDrawables[1].getIntrinsicHeight();
            float bodyHeight = drawableHeight;
            if (!TextUtils.isEmpty(getText())) {
                // textHeight is set only in onLayout's top/bottom branch, and only the top and
                // bottom cases here read it.
                bodyHeight += textHeight;
                bodyHeight += drawablePadding;
            }
            offSize = (getHeight() - bodyHeight) / 2f;
            canvas.translate(0, offSize);
        } else if (compoundDrawables[3] != null) {
            float drawableHeight = compoundDrawables[3].getIntrinsicHeight();
            float bodyHeight = drawableHeight;
            if (!TextUtils.isEmpty(getText())) {
                bodyHeight += textHeight;
                bodyHeight += drawablePadding;
            }
            offSize = (bodyHeight - getHeight()) / 2f;
            canvas.translate(0, offSize);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        compoundDrawables = getCompoundDrawables();
        if (compoundDrawables[0] != null || compoundDrawables[2] != null) {
            int gravity = Gravity.CENTER_VERTICAL
                    |
                    (compoundDrawables[0] != null ? Gravity.LEFT : Gravity.RIGHT);
            setGravity(gravity);
        } else if (compoundDrawables[1] != null || compoundDrawables[3] != null) {
            // Horizontal centering comes from gravity; only the vertical position is left for
            // onDraw to shift.
            setGravity(Gravity.CENTER_HORIZONTAL | ((compoundDrawables[1] != null) ? Gravity.TOP : Gravity.BOTTOM));
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns the shift applied in the most recent draw, or zero before the first draw.
     */
    public float getOffSize() {
        return offSize;
    }
}
