/*
 * Draws the K, D and J lines one segment at a time between consecutive bars, and bounds the
 * sub-chart's range by the three values of each bar.
 */
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.entity.IKLine;

/** K, D and J lines. */
public class KDJDraw extends ChildDraw {

    public KDJDraw(BaseKLineChartView view, int kColor, int dColor, int jColor) {
        super(view, kColor, dColor, jColor);
    }

    @Override
    public void drawTranslated(@Nullable IKLine lastPoint, @NonNull IKLine curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        // The first bar drawn has no earlier bar, so it adds no segment.
        if (lastPoint == null) return;
        view.drawChildLine(canvas, linePaints[0], lastX, lastPoint.getK(), curX, curPoint.getK());
        view.drawChildLine(canvas, linePaints[1], lastX, lastPoint.getD(), curX, curPoint.getD());
        view.drawChildLine(canvas, linePaints[2], lastX, lastPoint.getJ(), curX, curPoint.getJ());
    }

    @Override
    protected String[] legend(IKLine point) {
        // The order K, D, J matches paint indexes 0 to 2, so each legend entry takes its line's
        // colour.
        return new String[]{"K:" + format(point.getK()), "D:" + format(point.getD()), "J:" + format(point.getJ())};
    }

    @Override
    public float getMaxValue(IKLine point) {
        // The view takes the vertical range from these per-bar max and min values, so all three
        // lines fit.
        return Math.max(point.getK(), Math.max(point.getD(), point.getJ()));
    }

    @Override
    public float getMinValue(IKLine point) {
        return Math.min(point.getK(), Math.min(point.getD(), point.getJ()));
    }
}
