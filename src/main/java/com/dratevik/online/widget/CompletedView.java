/*
 * Draws a round progress badge: a filled disc, a full ring around it, and, once progress is above
 * zero, a clockwise arc from the top with a centered percentage label. The constructor reads sizes
 * and colors from the view's XML attributes and then builds one Paint per layer from them, so
 * those two calls must run in that order. Paints are built only once, so changing the public color
 * or size fields afterwards does not change what is drawn. setProgress is the only method that
 * stores a value and schedules a redraw.
 */
package com.dratevik.online.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dratevik.online.R;

public class CompletedView extends View {

    /**
     * 画笔对象
     */
    public Paint circlePaint;
    public Paint ringPaint;
    public Paint progressPaint;
    public Paint textPaint;

    /**
     * 圆形颜色
     */
    public int circleColor;
    /**
     * 圆环颜色
     */
    public int ringColor;
    /**
     * 半径
     */
    public float radius;
    /**
     * 圆环宽度
     */
    public float strokeWidth;
    /**
     * 字体颜色
     */
    public int textColor;
    /**
     * 字体大小
     */
    public float textSize;
    /**
     * 圆弧
     */
    public float arcRadius;
    /**
     * 进度
     */
    public int progress;
    /**
     * 进度条颜色
     */
    public int progressColor;
    /**
     * 字的长度
     */
    public float textWidth;
    /**
     * 字的高度
     */
    public float textHeight;

    /**
     * 中心点
     */
    public int centerX;
    public int centerY;

    /**
     * 最大进度
     */
    public int maxProgress = 100;

    /**
     * initPaints reads the color and size fields, so initAttributes must run first or every paint
     * would get zero values.
     */
    public CompletedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
        initPaints();
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        // Attributes are read by raw index into the TasksCompletedView styleable. When one is
        // absent its default applies: radius 80, stroke 10, text size 10, and opaque white for
        // every color.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TasksCompletedView, 0, 0);
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(4, 10);
        textSize = typedArray.getDimension(6, 10);
        circleColor = typedArray.getColor(0, 0xFFFFFFFF);
        progressColor = typedArray.getColor(3, 0xFFFFFFFF);
        textColor = typedArray.getColor(5, 0xFFFFFFFF);
        ringColor = typedArray.getColor(2, 0xFFFFFFFF);
        typedArray.recycle();
        // Puts the stroke's center line half a stroke outside the disc so the stroke's inner edge
        // meets the disc edge. Radius 80 and stroke 10 give 85, so the ring covers 80 to 90.
        arcRadius = radius + strokeWidth / 2;
    }

    public final void initPaints() {
        /**
         * 圆形
         */
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);
        /**
         * 圆环
         */
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        /**
         * 进度条
         */
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        //获得文字高度
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Measured only here, so the vertical text offset in onDraw follows the initial text size.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Recomputed on every draw from the current size, so the badge stays centered after a
        // resize.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        //画园
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        //画圆环
        float left = centerX - arcRadius;
        float top = centerY - arcRadius;
        float right = (centerX - arcRadius) + arcRadius * 2;
        float bottom = (centerY - arcRadius) + arcRadius * 2;
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawArc(rectF, 0, 360, false, ringPaint);

        //画进度条
        if (progress > 0) {
            float leftP = centerX - arcRadius;
            float topP = centerY - arcRadius;
            float rightP = (centerX - arcRadius) + arcRadius * 2;
            float bottomP = (centerY - arcRadius) + arcRadius * 2;
            RectF rectFP = new RectF(leftP, topP, rightP, bottomP);
            // Starts at -90 degrees (the top) and sweeps clockwise by the share of maxProgress.
            // Progress 25 of 100 gives 90 degrees. Progress is not clamped.
            canvas.drawArc(rectFP, -90, ((float) progress / maxProgress) * 360, false, progressPaint);

            //draw text
            String textd = "" + progress + "%";
            textWidth = textPaint.measureText(textd, 0, textd.length());
            // Subtracting half the text width centers it horizontally. Adding a quarter of the
            // line height lowers the baseline so the glyphs sit near the middle.
            canvas.drawText(textd, centerX - textWidth / 2, centerY + textHeight / 4, textPaint);
        }

    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate lets this be called from a non-UI thread; the redraw happens later on the
        // UI thread.
        postInvalidate();
    }

}
