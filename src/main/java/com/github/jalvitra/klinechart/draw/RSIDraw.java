/*
 * Draws the RSI sub-chart as one line joining the previous bar's RSI to the current bar's, shows
 * the current value in the legend, and fixes the vertical range at 0 to 100 rather than deriving
 * it from the data.
 */
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.entity.IKLine;

/** RSI(14) on a 0 to 100 scale. */
public class RSIDraw extends ChildDraw {

    public RSIDraw(BaseKLineChartView view, int color) {
        super(view, color);
    }

    @Override
    public void drawTranslated(@Nullable IKLine lastPoint, @NonNull IKLine curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        // A null lastPoint draws nothing, so a lone bar shows no line.
        if (lastPoint != null) view.drawChildLine(canvas, linePaints[0], lastX, lastPoint.getRsi(), curX, curPoint.getRsi());
    }

    @Override
    protected String[] legend(IKLine point) {
        return new String[]{"RSI(14):" + format(point.getRsi())};
    }

    @Override
    public float getMaxValue(IKLine point) {
        return 100;
    }

    @Override
    public float getMinValue(IKLine point) {
        return 0;
    }
}
