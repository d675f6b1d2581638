/*
 * TextView drawn as a circle: a filled inner circle colored from a state list, an outline ring,
 * centered text and a progress arc. A countdown Runnable, posted on the view's own message queue,
 * moves progress one step per tick toward 0 or 100 depending on progressType, and passes each new
 * value with progressTag to the listener. start cancels any pending tick before posting a new one;
 * restart first resets progress to the type's starting end; stop and detaching from the window
 * remove the pending tick. The view's context must be an Activity, because each tick casts it to
 * check whether the activity is finishing.
 */
package com.dratevik.online.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dratevik.online.R;

@SuppressLint("AppCompatCustomView")
public class CircleProgressbar extends TextView {
    /**
     * Outline color and stroke width in px.
     */
    public int outLineColor = Color.BLACK;
    public int outLineWidth = 2;
    /**
     * Resolved against the current drawable state on each draw, so pressed or focused states can
     * change the fill.
     */
    public ColorStateList inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    /**
     * Last resolved inner color; refreshInCircleColor compares against it so it only invalidates
     * when the color really changes.
     */
    public int currentInCircleColor;

    //进度条颜色
    public int progressColor = Color.BLUE;
    //进度条宽度
    public int progressLineWidth = 8;
    public Paint paint = new Paint();//抗锯齿的画笔

    public RectF progressRect = new RectF();//进度条大小

    /**
     * Percent from 0 to 100; it starts at 100 to match the default COUNT_BACK type.
     */
    public int progress = 100;//progress mark

    public ProgressType progressType = ProgressType.COUNT_BACK;//progress type

    /**
     * Each of the 100 steps waits timeMillis/100 ms, so 3000 gives 30 ms; with long division, a
     * value under 100 gives a delay of 0.
     */
    public long timeMillis = 3000;//total time millis以毫秒为单位的时间

    public final Rect drawingRect = new Rect();

    /**
     * Returned to the listener as the `what` argument, so one listener can tell several bars
     * apart.
     */
    public int progressTag = 0;//mark index

    public OnCountdownProgressListener progressListener;

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }


    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);

    }

    /**
     * Redraws when the view state changes, such as pressed or focused, so the state-list inner
     * color follows it.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        refreshInCircleColor();
    }


    /**
     * Reads the first CircleProgressbar styleable attribute as the inner color list, defaulting to
     * transparent; recycle releases the TypedArray.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);// 设置画笔为抗锯齿
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar);
        // 内圆颜色属性
        if (t.hasValue(0)) {
            inCircleColor = t.getColorStateList(0);
        } else {
            inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        currentInCircleColor = inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);
        t.recycle();
    }

    public void restart() {
        resetProgressByType();
        start();
    }

    public final void resetProgressByType() {
        switch (progressType) {
            case COUNT:
                progress = 0;
                break;
            case COUNT_BACK:
                progress = 100;
                break;
        }
    }

    public void setProgressListener(int index, OnCountdownProgressListener listener) {
        this.progressTag = index;
        this.progressListener = listener;
    }

    /**
     * Removing the pending tick first keeps repeated start calls from running two tick chains at
     * once.
     */
    public void start() {
        stop();
        post(countdownRunnable);
    }

    public Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            // Ticks stop silently once the hosting Activity is finishing or destroyed.
            Activity activity = (Activity) getContext();
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            // Clears any other queued copy of this runnable before deciding whether to schedule
            // the next one.
            removeCallbacks(this);

            switch (progressType) {
                case COUNT:
                    progress++;
                    break;
                case COUNT_BACK:
                    progress--;
                    break;
            }
            // Example: COUNT_BACK from 100 reports 99 down to 0, one per tick; the next tick
            // reaches -1, which is clamped back to 0 and not rescheduled, ending the chain. The
            // starting value is never reported.
            if (progress >= 0 && progress <= 100) {
                if (progressListener != null) {
                    progressListener.onProgress(progressTag, progress);
                }
                invalidate();
                postDelayed(countdownRunnable, timeMillis / 100);
            } else {
                progress = clampProgress(progress);
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending countdown tick, so no tick runs after detach.
        stop();
    }


    @Override
    public void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);
        // The radius is half the shorter side, so the circle fits a non-square view.
        float radius = (drawingRect.height() > drawingRect.width() ?
                drawingRect.width() : drawingRect.height()) / 2f;

        //画内圆
        int inCircleColor = this.inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The fill radius is reduced by the outline width so the fill sits inside the ring.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius
                - outLineWidth, paint);

        //进行画圆圈轮廓
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // A stroke is centered on its path, so radius minus half the width keeps the ring inside
        // the bounds.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius
                - (outLineWidth / 2f), paint);

        //设置文字;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of (descent + ascent) centers the glyphs
        // vertically: ascent -30 and descent 8 put the baseline at centerY + 11.
        float textY = drawingRect.centerY()
                - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(getText().toString(), drawingRect.centerX(), textY,
                textPaint);

        //进行正式画进度条
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The arc box is inset by half the combined line widths (integer division) so the progress
        // stroke stays inside the view.
        int width = progressLineWidth + outLineWidth;
        progressRect.set(drawingRect.left + width / 2, drawingRect.top + width
                / 2, drawingRect.right - width / 2, drawingRect.bottom - width
                / 2);
        // Integer sweep starting at 3 o'clock and running clockwise: 50 gives 180 degrees, 33
        // gives 118.
        canvas.drawArc(progressRect, 0, progress * 360 / 100, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the view square, adding four times the combined line widths: defaults (2+8)*4 =
        // 40, so a 60x30 text measure becomes 100x100.
        int realWidth = (outLineWidth + progressLineWidth) * 4;
        realWidth += Math.max(getMeasuredWidth(), getMeasuredHeight());// 是外加宽高的
        setMeasuredDimension(realWidth, realWidth);
    }

    public final void refreshInCircleColor() {
        int inCircleColor = this.inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);
        if (currentInCircleColor != inCircleColor) {
            currentInCircleColor = inCircleColor;
            invalidate();
        }
    }

    /**
     * onDraw resolves the color from the list itself, so invalidate is enough here without
     * updating currentInCircleColor.
     */
    public void setInCircleColor(@ColorInt int color) {
        inCircleColor = ColorStateList.valueOf(color);
        invalidate();
    }

    public void setOutLineColor(@ColorInt int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setOutLineWidth(@ColorInt int outLineWidth) {
        this.outLineWidth = outLineWidth;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = clampProgress(progress);
        invalidate();
    }

    public void setProgressColor(@ColorInt int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Resets progress to the new type's starting end but neither starts nor stops the countdown.
     */
    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        resetProgressByType();
        invalidate();
    }

    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    /**
     * The delay is computed at each post, so the new time applies from the next scheduled tick.
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        invalidate();
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }


    /**
     * Example: 120 becomes 100, -5 becomes 0, and 40 stays 40.
     */
    public final int clampProgress(int progress) {
        return progress > 100 ? 100 : progress < 0 ? 0 : progress;
    }

    public void stop() {
        removeCallbacks(countdownRunnable);
    }
}
