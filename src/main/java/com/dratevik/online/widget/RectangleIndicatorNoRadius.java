/*
 * Draws a banner page indicator as a row of square-cornered rectangles, one per page, with the
 * current page in the selected width and color. onMeasure sizes the view to fit that row exactly.
 * Both onDraw and onMeasure skip their own work when there is one page or none.
 */
package com.dratevik.online.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 无圆角矩形指示器
 */
public class RectangleIndicatorNoRadius extends BaseIndicator {

    /**
     * The same RectF is reused for every rectangle on every draw, so onDraw allocates nothing.
     */
    public RectF rectF = new RectF();

    public RectangleIndicatorNoRadius(Context context) {
        this(context, null);
    }

    public RectangleIndicatorNoRadius(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicatorNoRadius(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemCount = config.getIndicatorSize();
        if (itemCount > 1) {
            float offsetX = 0;
            for (int index = 0; index < itemCount; index++) {
                // Example: 3 pages, current page 1, normal width 10, selected width 20 and space 5
                // give rectangles at x 0–10, 15–35 and 40–50.
                int itemWidth = config.getCurrentPosition() == index ? config.getSelectedWidth() : config.getNormalWidth();
                if (config.getCurrentPosition() == index) {
                    mPaint.setColor(config.getSelectedColor());
                } else {
                    mPaint.setColor(config.getNormalColor());
                }
                rectF.set(offsetX, 0, offsetX + itemWidth, config.getHeight());
                offsetX += itemWidth + config.getIndicatorSpace();
                // With a radius of 0, drawRoundRect draws sharp corners.
                int radius = 0;
                canvas.drawRoundRect(rectF, radius, radius, mPaint);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count > 1) {
            // Adds up the rectangles and gaps that onDraw lays out. For the example above this is
            // 5×2 + 10×2 + 20 = 50.
            int width = config.getIndicatorSpace() * (count - 1) + config.getNormalWidth() * (count - 1) + config.getSelectedWidth();
            setMeasuredDimension(width, config.getHeight());
        }

    }
}
