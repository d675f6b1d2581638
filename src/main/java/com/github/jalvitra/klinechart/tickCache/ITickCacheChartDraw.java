package com.github.jalvitra.klinechart.tickCache;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The tick chart's drawing (BaseTickCacheChartView's main draw), with the members of IChartDraw that the tick view
 * calls, on the tick view.
 */
public interface ITickCacheChartDraw<T> {
    /**
     * 获取点的最大值
     */
    float getMaxValue(T point);

    /**
     * 获取点的最小值
     */
    float getMinValue(T point);

    /**
     * lastPoint may be null, so implementations must check it before reading it; curPoint never is.
     */
    void drawClose(@Nullable T lastPoint, @NonNull T curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseTickCacheChartView view, int position);
}
