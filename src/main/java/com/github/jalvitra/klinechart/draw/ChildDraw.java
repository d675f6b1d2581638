/*
 * Base for the sub-charts drawn under the main chart. The constructor makes three 1 dp stroke
 * paints, coloured from the colours passed in. Subclasses draw their lines between consecutive
 * bars with these paints through drawTranslated, and supply legend and the per-bar min and max.
 * drawText lays out the legend entries side by side, each in its line's colour. The sub-chart's
 * height is the view's childRect height.
 */
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.entity.Order;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;

/**
 * A sub-chart under the main one (MACD, KDJ, RSI). Sub-charts draw no orders, so the order
 * members do nothing here; drawClose and drawOpen draw the same as drawTranslated.
 */
public abstract class ChildDraw implements IChartDraw<IKLine> {
    protected final BaseKLineChartView view;
    /**
     * Subclasses index these 0 to 2, one per line, and drawText uses them for the legend colours.
     */
    protected final Paint[] linePaints = {new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG)};
    private final IValueFormatter valueFormatter = new ValueFormatter();

    protected ChildDraw(BaseKLineChartView view, int... colors) {
        this.view = view;
        // Multiplying by the screen density makes the stroke 1 dp wide on any screen.
        float density = view.getResources().getDisplayMetrics().density;
        for (int i = 0; i < linePaints.length; i++) {
            linePaints[i].setStrokeWidth(density);
            linePaints[i].setStyle(Paint.Style.STROKE);
            // Paints past the colours given keep Paint's default colour; MACDDraw passes two and
            // sets the third itself.
            if (i < colors.length) linePaints[i].setColor(colors[i]);
        }
    }

    /** Names and values of the lines of point, for the legend. */
    protected abstract String[] legend(IKLine point);

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y) {
        IKLine point = (IKLine) view.getItem(position);
        // Nothing is drawn when the view has no item at this position.
        if (point == null) return;
        Paint text = view.getTextPaint();
        // The text paint is the view's own and is shared, so its colour is saved here and restored
        // at the end.
        int color = text.getColor();
        String[] texts = legend(point);
        for (int i = 0; i < texts.length; i++) {
            // Entries past the third reuse the third paint's colour.
            text.setColor(linePaints[Math.min(i, linePaints.length - 1)].getColor());
            canvas.drawText(texts[i] + "  ", x, y, text);
            // Each entry moves x by its measured width, including its two trailing spaces.
            x += text.measureText(texts[i] + "  ");
        }
        text.setColor(color);
    }

    protected String format(float value) {
        // Passes "2" as the digits argument for every value, whatever digits the bar carries.
        return valueFormatter.format(value, "2");
    }

    @Override
    public void drawClose(@Nullable IKLine lastPoint, @NonNull IKLine curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        drawTranslated(lastPoint, curPoint, lastX, curX, canvas, view, position);
    }

    @Override
    public void drawOpen(@Nullable IKLine lastPoint, @NonNull IKLine curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        drawTranslated(lastPoint, curPoint, lastX, curX, canvas, view, position);
    }

    @Override
    public float getPointHeight() {
        return view.childRect.height();
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public void drawAllOrder(Canvas canvas) {
    }

    @Override
    public void drawSelectedPopup(Canvas canvas) {
    }

    @Override
    public Order getSelectedOrder() {
        return null;
    }

    @Override
    public void clearLastSave() {
    }

    @Override
    public void initOrderPool(int size) {
    }
}
