/*
 * For each bar, draws a MACD bar between the zero line and the macd value, coloured by its sign
 * with the chart's increase or decrease paint, then DIF and DEA segments from the previous bar.
 * Only two line colours are given. drawText sets the third paint to the text colour, so the MACD
 * legend entry is in the text colour. The range per bar covers macd, dif and dea.
 */
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.IKLine;

/** MACD bars around zero, DIF and DEA lines. */
public class MACDDraw extends ChildDraw {
    /**
     * Drawn ahead of the legend; the trailing spaces keep it apart from the first value.
     */
    private static final String TITLE = "MACD(12,26,9)  ";
    /**
     * Held as KLineChartView to reach getIncreasePaint and getDecreasePaint.
     */
    private final KLineChartView chart;

    public MACDDraw(KLineChartView view, int difColor, int deaColor) {
        super(view, difColor, deaColor);
        chart = view;
    }

    @Override
    public void drawTranslated(@Nullable IKLine lastPoint, @NonNull IKLine curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        // Half the candle width, so each MACD bar is as wide as a candle.
        float r = view.getCandleWidth() / 2;
        float zero = view.getChildY(0);
        float y = view.getChildY(curPoint.getMacd());
        // A macd of exactly 0 uses the increase paint.
        Paint paint = curPoint.getMacd() >= 0 ? chart.getIncreasePaint() : chart.getDecreasePaint();
        // min and max of the zero line and the value put the top above the bottom whether macd is
        // positive or negative.
        canvas.drawRect(curX - r, Math.min(zero, y), curX + r, Math.max(zero, y), paint);
        // The bar is drawn even for the first bar drawn, but the lines need a previous bar.
        if (lastPoint != null) {
            view.drawChildLine(canvas, linePaints[0], lastX, lastPoint.getDif(), curX, curPoint.getDif());
            view.drawChildLine(canvas, linePaints[1], lastX, lastPoint.getDea(), curX, curPoint.getDea());
        }
    }

    /** The title, then DIF and DEA in their lines' colours, MACD (bars, no line) in the text's. */
    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y) {
        Paint text = view.getTextPaint();
        // Set on every call, so the MACD entry follows any change to the text paint's colour.
        linePaints[2].setColor(text.getColor());
        canvas.drawText(TITLE, x, y, text);
        // The legend starts right after the title's measured width.
        super.drawText(canvas, view, position, x + text.measureText(TITLE), y);
    }

    @Override
    protected String[] legend(IKLine point) {
        return new String[]{"DIF:" + format(point.getDif()), "DEA:" + format(point.getDea()), "MACD:" + format(point.getMacd())};
    }

    @Override
    public float getMaxValue(IKLine point) {
        return Math.max(point.getMacd(), Math.max(point.getDif(), point.getDea()));
    }

    @Override
    public float getMinValue(IKLine point) {
        return Math.min(point.getMacd(), Math.min(point.getDif(), point.getDea()));
    }
}
