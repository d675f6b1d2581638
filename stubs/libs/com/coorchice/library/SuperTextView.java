// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, package com.coorchice.library): a
// TextView that paints its own rounded background (solid or start->end gradient), a stroke, a pressed
// background/text colour and a "state drawable" at its left. XML attributes (stv_corner, stv_solid,
// stv_stroke_color, stv_stroke_width, stv_pressBgColor, stv_pressTextColor, stv_shaderEnable,
// stv_shaderStartColor, stv_shaderEndColor, stv_state_drawable, stv_state_drawable_width,
// stv_state_drawable_height, stv_isShowState) are read when the app declares them. Only the members
// this project calls.
package com.coorchice.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Paints a rounded fill (solid, press colour or horizontal gradient), an optional stroke and a
 * state drawable before the text. It reads its stv_* attributes by resource name at construction.
 * Unlike the library, which declares these attributes itself, it reads none that the app leaves
 * undeclared.
 */
@SuppressLint("AppCompatCustomView")
public class SuperTextView extends TextView {

    private static final String[] ATTRS = {
            "stv_corner", "stv_solid", "stv_stroke_color", "stv_stroke_width", "stv_pressBgColor",
            "stv_pressTextColor", "stv_shaderEnable", "stv_shaderStartColor", "stv_shaderEndColor",
            "stv_state_drawable", "stv_state_drawable_width", "stv_state_drawable_height", "stv_isShowState"};

    private float corner;
    private float[] cornerRadii; // per-corner (tl, tl, tr, tr, br, br, bl, bl) once set; else the uniform corner
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private int pressBgColor;
    private int pressTextColor;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private Drawable drawable;
    private float drawableWidth;
    private float drawableHeight;
    private boolean showState;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean pressed;
    private int normalTextColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    /** Reads the stv_* attributes by name, so the view works whether or not the app declares them. */
    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        int[] ids = new int[ATTRS.length];
        String[] names = new String[ATTRS.length];
        int n = 0;
        for (String name : ATTRS) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) {
                ids[n] = id;
                names[n] = name;
                n++;
            }
        }
        // With none of the names declared, every field stays zero or false, so the view draws no
        // background, stroke or state drawable and acts as a plain TextView.
        if (n == 0) return;
        // obtainStyledAttributes wants the ids sorted
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) order[i] = i;
        final int[] idsF = ids;
        java.util.Arrays.sort(order, (a, b) -> Integer.compare(idsF[a], idsF[b]));
        int[] sorted = new int[n];
        for (int i = 0; i < n; i++) sorted[i] = ids[order[i]];
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < n; i++) {
                if (!a.hasValue(i)) continue;
                switch (names[order[i]]) {
                    case "stv_corner": corner = a.getDimension(i, 0); break;
                    case "stv_solid": solid = a.getColor(i, 0); break;
                    case "stv_stroke_color": strokeColor = a.getColor(i, 0); break;
                    case "stv_stroke_width": strokeWidth = a.getDimension(i, 0); break;
                    case "stv_pressBgColor": pressBgColor = a.getColor(i, 0); break;
                    case "stv_pressTextColor": pressTextColor = a.getColor(i, 0); break;
                    case "stv_shaderEnable": shaderEnable = a.getBoolean(i, false); break;
                    case "stv_shaderStartColor": shaderStartColor = a.getColor(i, 0); break;
                    case "stv_shaderEndColor": shaderEndColor = a.getColor(i, 0); break;
                    case "stv_state_drawable": drawable = a.getDrawable(i); showState = drawable != null; break;
                    case "stv_state_drawable_width": drawableWidth = a.getDimension(i, 0); break;
                    case "stv_state_drawable_height": drawableHeight = a.getDimension(i, 0); break;
                    case "stv_isShowState": showState = a.getBoolean(i, showState); break;
                    default: break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    public float getCorner() { return corner; }
    public SuperTextView setCorner(float corner) { this.corner = corner; this.cornerRadii = null; invalidate(); return this; }
    public SuperTextView setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        invalidate();
        return this;
    }

    public int getSolid() { return solid; }
    public SuperTextView setSolid(int solid) { this.solid = solid; invalidate(); return this; }

    public int getStrokeColor() { return strokeColor; }
    public SuperTextView setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; invalidate(); return this; }

    public float getStrokeWidth() { return strokeWidth; }
    public SuperTextView setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; invalidate(); return this; }

    public int getPressBgColor() { return pressBgColor; }
    public SuperTextView setPressBgColor(int pressBgColor) { this.pressBgColor = pressBgColor; invalidate(); return this; }

    public int getPressTextColor() { return pressTextColor; }
    public SuperTextView setPressTextColor(int pressTextColor) { this.pressTextColor = pressTextColor; return this; }

    public boolean isShaderEnable() { return shaderEnable; }
    public SuperTextView setShaderEnable(boolean shaderEnable) { this.shaderEnable = shaderEnable; invalidate(); return this; }

    public int getShaderStartColor() { return shaderStartColor; }
    public SuperTextView setShaderStartColor(int color) { this.shaderStartColor = color; invalidate(); return this; }

    public int getShaderEndColor() { return shaderEndColor; }
    public SuperTextView setShaderEndColor(int color) { this.shaderEndColor = color; invalidate(); return this; }

    /** The state drawable (drawn at the left of the view). */
    public Drawable getDrawable() { return drawable; }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.showState = drawable != null;
        invalidate();
        return this;
    }

    public SuperTextView setDrawable(int drawableRes) {
        return setDrawable(drawableRes == 0 ? null : getContext().getDrawable(drawableRes));
    }

    public SuperTextView setDrawableWidth(float width) { this.drawableWidth = width; invalidate(); return this; }
    public SuperTextView setDrawableHeight(float height) { this.drawableHeight = height; invalidate(); return this; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressedState(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressedState(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void setPressedState(boolean p) {
        if (pressed == p) return;
        pressed = p;
        if (pressTextColor != 0) {
            if (p) {
                normalTextColor = getCurrentTextColor();
                super.setTextColor(pressTextColor);
            } else {
                super.setTextColor(normalTextColor);
            }
        }
        invalidate();
    }

    private void drawShape(Canvas canvas, float r) {
        if (cornerRadii == null) { canvas.drawRoundRect(rect, r, r, paint); return; }
        android.graphics.Path path = new android.graphics.Path();
        path.addRoundRect(rect, cornerRadii, android.graphics.Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float r = Math.min(corner, Math.min(getWidth(), getHeight()) / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        if (pressed && pressBgColor != 0) {
            paint.setColor(pressBgColor);
        } else if (shaderEnable) {
            paint.setColor(0xFFFFFFFF);
            // The gradient always runs left to right across the width here; the library's shader
            // mode, which also offers other directions, is not read.
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(solid);
        }
        if (paint.getShader() != null || paint.getColor() != 0) drawShape(canvas, r);
        paint.setShader(null);
        if (strokeWidth > 0 && strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            drawShape(canvas, r);
        }
        if (showState && drawable != null) {
            int w = drawableWidth > 0 ? (int) drawableWidth : drawable.getIntrinsicWidth();
            int h = drawableHeight > 0 ? (int) drawableHeight : drawable.getIntrinsicHeight();
            if (w <= 0) w = getHeight();
            if (h <= 0) h = getHeight();
            int top = (getHeight() - h) / 2;
            int left = getPaddingLeft();
            // The state drawable is always placed at the left padding and centred vertically; the
            // library's other state drawable modes are not supported.
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
