/*
 * A switch view: a click toggles it, and each actual change of state redraws it and calls the
 * listener.
 */
package com.suke.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Stand-in for the SwitchButton widget library (com.suke.widget, JitPack only): a two-state switch that a tap
 * toggles, telling its listener. Only the members the app calls.
 */
public class SwitchButton extends View implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) { this(context, null); }

    /**
     * Styled XML attributes are ignored here, unlike the library's switch, which reads them.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override public boolean isChecked() { return checked; }

    @Override public void toggle() { setChecked(!checked); }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) { listener = l; }

    @Override protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        paint.setColor(checked ? 0xFF51D846 : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? w - r : r, r, r * 0.85f, paint);
    }
}
