/*
 * Defines a chart layer that draws points of type T onto a BaseKLineChartView canvas. It reports
 * each point's maximum and minimum values and the layer height, supplies a value formatter for
 * text, and handles order drawing, selection popups and an order pool.
 */
package com.github.jalvitra.klinechart.base;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;

import com.github.jalvitra.klinechart.entity.Order;

/**
 * chart的绘制
 */
public interface IChartDraw<T> {
    /**
     * 绘制值
     *
     * @param y       当前的绘制高度，供参考y
     */
    void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y);

    /**
     * 获取点的最大值
     */
    float getMaxValue(T point);

    /**
     * 获取点的最小值
     */
    float getMinValue(T point);

    /**
     * 获得当前的ChildView实际高度
     */
    float getPointHeight();

    /**
     * lastPoint is nullable, so implementations must handle a current point with no predecessor.
     * lastX and curX give the horizontal positions of the two points, and drawOpen and
     * drawTranslated take the same arguments.
     */
    void drawClose(@Nullable T lastPoint, @NonNull T curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position);


    void drawOpen(@Nullable T lastPoint, @NonNull T curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position);

    /**
     * 画绘制流程
     */
    void drawTranslated(@Nullable T lastPoint, @NonNull T curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position);


    /**
     * 价格的value formatter
     */
    IValueFormatter getValueFormatter();



    /**
     * 绘制所有的positions
     */
    void drawAllOrder(Canvas canvas);

    void drawSelectedPopup(Canvas canvas);

    /**
     * 选中的position
     */
    Order getSelectedOrder();

    void clearLastSave();

    void initOrderPool(int size);
}
