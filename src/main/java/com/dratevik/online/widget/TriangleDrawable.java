/*
 * Draws a filled, anti-aliased isosceles triangle in a single colour across the drawable's bounds.
 * The direction field picks which edge the apex sits on. Each draw call reloads the shared Paint
 * from the public color field and builds a fresh Path, so changes to color or direction show on
 * the next draw.
 */
package com.dratevik.online.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TriangleDrawable extends Drawable
{
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ARROWLEFT, ARROWRIGHT, ARROWTOP})
    public @interface ARROWDIRECTION
    {
    }

    /**
     * Public and reread on every draw, so it can be changed after construction.
     */
    public int color = Color.WHITE;
    public Paint paint = new Paint();
    public static final int ARROWLEFT = 12;
    public static final int ARROWRIGHT = 13;
    public static final int ARROWTOP= 14;
    /**
     * ARROWDIRECTION checks this only at compile time; any other int falls through to the final
     * branch of createPath.
     */
    public @ARROWDIRECTION int direction;

    /*
    direction：箭头的方向，其他值按默认方向绘制
    color：箭头的颜色
     */
    public TriangleDrawable(@ARROWDIRECTION int direction, int color) {
        this.direction = direction;
        this.color = color;
    }

    /**
     * Vertices use bounds.right and bounds.bottom as width and height from origin 0,0; halves use
     * integer division, so right = 25 puts the apex at x = 12.
     */
    public final Path createPath()
    {
        Rect rect = getBounds();
        int right = rect.right;
        int bottom = rect.bottom;
        Path path = new Path();
        // ARROWLEFT puts the apex at top centre with the base along the bottom edge.
        if (direction == ARROWLEFT)
        {
            path.moveTo(right / 2, 0);
            path.lineTo(0, bottom);
            path.lineTo(right, bottom);
            path.close();//封闭
        }
        else if (direction == ARROWRIGHT)
        {
            path.moveTo(right / 2, bottom);
            path.lineTo(0, 0);
            path.lineTo(right, 0);
            path.close();//封闭
        }
        else if (direction == ARROWTOP)
        {
            path.moveTo(0, bottom / 2);
            path.lineTo(right, 0);
            path.lineTo(right, bottom);
            path.close();//封闭
        }
        else
        {
            path.moveTo(right, bottom / 2);
            path.lineTo(0, 0);
            path.lineTo(0, bottom);
            path.close();//封闭
        }
        return path;
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        // Paint is set up here, not in the constructor, so the latest color value is always used.
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);//充满
        Path path = createPath();//得到path
        canvas.drawPath(path, paint);
    }

    /**
     * 设置Drawable的透明度，此处不做处理
     * @param i Drawable的透明度（0-255）
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {
        // ignore

    }

    /**
     * 设置Drawable的颜色过滤器，此处不做处理
     * @param colorFilter 设置的ColorFilter
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // ignore

    }

    /**
     * 获取Drawable的不透明度。
     * @return PixelFormat.TRANSLUCENT
     */
    @Override
    public int getOpacity() {
        // Only the triangle is painted; the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
