// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical wheel of items; the
// middle row is the selected one (drawn in the centre colour between two divider lines), dragging
// moves the selection row by row and tells the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the items around currentItem as flat text rows between two divider lines. Each item height
 * dragged moves the selection one row and calls the listener at each step. Unlike the library's
 * wheel, it has no fling, no snap animation, no curved rendering and no cyclic mode.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) { this.adapter = adapter; currentItem = 0; requestLayout(); invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }
    public void setCurrentItem(int currentItem) { this.currentItem = currentItem; invalidate(); }
    public int getCurrentItem() { return currentItem; }
    public void setItemsVisibleCount(int count) { this.visibleCount = Math.max(1, count | 1); requestLayout(); }
    public void setLineSpacingMultiplier(float m) { this.lineSpacingMultiplier = m; requestLayout(); }
    public void setTextColorCenter(int color) { this.textColorCenter = color; invalidate(); }
    public void setTextColorOut(int color) { this.textColorOut = color; invalidate(); }
    public void setDividerColor(int color) { this.dividerColor = color; invalidate(); }
    public void setDividerType(DividerType type) { this.dividerType = type; invalidate(); }
    public void setTextSize(float sizeSp) { paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity); requestLayout(); }
    public void setLabel(String label) { this.label = label; invalidate(); }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        int half = visibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            Object item = adapter.getItem(index);
            String text = String.valueOf(item) + (i == 0 && label != null ? label : "");
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float y = centerY + i * ih - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, cx, y, paint);
        }
        paint.setColor(dividerColor);
        // WRAP and CIRCLE both give lines from 20% to 80% of the width here, whereas the library
        // fits WRAP lines to the text and draws a circle for CIRCLE.
        float left = dividerType == DividerType.FILL ? 0 : getWidth() * 0.2f;
        float right = dividerType == DividerType.FILL ? getWidth() : getWidth() * 0.8f;
        canvas.drawLine(left, centerY - ih / 2, right, centerY - ih / 2, paint);
        canvas.drawLine(left, centerY + ih / 2, right, centerY + ih / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int rows = (int) ((downY - event.getY()) / itemHeight());
                if (rows != 0) {
                    int next = Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem + rows));
                    downY -= rows * itemHeight();
                    if (next != currentItem) {
                        currentItem = next;
                        invalidate();
                        if (listener != null) listener.onItemSelected(currentItem);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
