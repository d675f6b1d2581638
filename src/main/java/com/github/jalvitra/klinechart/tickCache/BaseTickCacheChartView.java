/*
 * A scrollable, zoomable price chart view that draws a line of tick closes taken from an adapter.
 * setAdapter and the data-set observer keep dataCount and contentWidth current, onSizeChanged
 * sizes the drawing area, and every scroll or scale change turns the scroll offset into
 * translateX. Each onDraw first finds the visible index range, the value extremes and scaleY, then
 * draws the grid, the close line via mainDraw, the axis labels, the flag line and the last price.
 * translateX, scaleX, firstIndex/lastIndex and maxValue/minValue/scaleY are shared by all draw
 * steps, so calculateExtremes must run before any valueToY call. A long press selects the nearest
 * visible point and notifies a listener.
 */
package com.github.jalvitra.klinechart.tickCache;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.core.view.GestureDetectorCompat;

import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.base.IAdapter;
import com.github.jalvitra.klinechart.base.IDateTimeFormatter;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.ICandle;
import com.github.jalvitra.klinechart.entity.IKLine;

import com.github.jalvitra.klinechart.formatter.ValueFormatter;

import com.github.jalvitra.klinechart.draw.MainDraw;

import com.github.jalvitra.klinechart.utils.ChartConfig;
import com.github.jalvitra.klinechart.utils.ViewUtil;

/**
 * 所有k线图的父View
 */
public abstract class BaseTickCacheChartView extends TickCacheScrollAndScaleView {

    /**
     * 选中点改变监听
     */
    public interface OnSelectedChangedListener {
        /**
         * Called with the adapter item at index, which is null when no adapter is set.
         */
        void onSelectedChanged(BaseTickCacheChartView view, Object point, int index);
    }


    /**
     * K线图宽度
     */
    public int chartWidth = 0;
    /**
     * 控件高度
     */
    public int viewHeight = 0;

    /**
     * X轴方向的偏移量
     */
    public float translateX = Float.MIN_VALUE;
    /**
     * 当前屏幕可见第一根k线的index
     */
    public int firstIndex = 0;
    /**
     * 当前屏幕可见最后一根k线的index
     */
    public int lastIndex = 0;

    /**
     * Y轴缩放比例
     */
    public float scaleY = 1;

    /**
     * 内容总宽度
     */
    public float contentWidth = 0;

    /**
     * 最大值
     */
    public float maxValue = Float.MAX_VALUE;
    /**
     * 最小值
     */
    public float minValue = Float.MIN_VALUE;

    /**
     * Highest high and lowest low of the visible points, refreshed by calculateExtremes on every
     * draw.
     */
    public float maxHigh = 0f;
    public float minLow = 0f;

    /**
     * 每个k线点的宽度
     */
    public float pointWidth = 6.0f;
    /**
     * 横向格栅数量
     */
    public int gridRows = 4;
    /**
     * 纵向格栅数量
     */
    public int gridColumns = 4;
    /**
     * 间距
     */
    public int topPadding;
    /**
     * Both paddings start from dimension resources in init; chartHeight and mainRect are derived
     * from them only in onSizeChanged and updateMainRect.
     */
    public int bottomPadding;

    /**
     * Null until the first onSizeChanged; every draw step reads its top, bottom or height.
     */
    public Rect mainRect;
    public int chartHeight = 0;
    /**
     * 数据适配器
     */
    public IAdapter adapter;

    public int getSelectedIndex() {
        return selectedIndex;
    }
    /**
     * Y轴格式化器
     */
    public IValueFormatter valueFormatter;
    /**
     * 当前选中的位置，长按后有效
     */
    public int selectedIndex;
    /**
     * 绘制Y轴的笔
     */
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 绘制最右边价格的笔
     */
    public Paint lastTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getTextPaint() {
        return textPaint;
    }

    /**
     * 图表背景笔
     */
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 网格背景笔
     */
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 当前的canvas，用于在设置flag价格时绘制
     */
    public Canvas lastCanvas;

    /**
     * onChanged recounts and rebuilds the scroll range and redraws; onInvalidated only refreshes
     * the count and does not redraw.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataCount = getAdapter().getCount();
            refreshData();
        }

        @Override
        public void onInvalidated() {
            dataCount = getAdapter().getCount();
        }
    };


    /**
     * Inverse of the transform set up in drawCandles: with translateX -100 and scaleX 2, screen x
     * 50 maps to 100 + 25 = 125 in content units.
     */
    public float screenToContent(float screenX) {

        return -translateX + screenX / scaleX;
    }
    public float lineWidth;

    public ValueAnimator animator;
    public long animationDuration = 500;


    public int columnWidth;
    public int dataCount;
    public float overScrollRange = 0;
    /**
     * 数据formatter
     */
    public IDateTimeFormatter dateTimeFormatter;

    /**
     * k线选中监听
     */
    public OnSelectedChangedListener onSelectedChangedListener = null;



    public int quizStyle;
    public float quizClose = 0f;
    public Paint lastLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint quizLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Draws each segment and supplies the per-point value range used for the vertical extremes;
     * when null, nothing is drawn and the extremes are not updated.
     */
    public ITickCacheChartDraw mainDraw;

    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Refers to the same object as mainDraw, typed as MainDraw; it is set only by setMainDraw.
     */
    public MainDraw appLogger;

    public BaseTickCacheChartView(Context context) {
        super(context);
        init();
    }

    public BaseTickCacheChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Object getItem(int position) {
        return adapter != null ? adapter.getItem(position) : null;
    }

    public BaseTickCacheChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so resources are read only after the view has a Context.
     */
    private void init() {
        setWillNotDraw(false);
        //创建GestureDetector对象
        this.gestureDetector = new GestureDetectorCompat(getContext(), this);
        this.scaleDetector = new ScaleGestureDetector(getContext(), this);
        topPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        bottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);

        // Runs from 0 to 1; every frame triggers a redraw, and calculateExtremes uses the animated
        // value to reveal points gradually.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        int lastLineColor;
        int quizLineColor;
        //线上买卖配置
        quizStyle = ChartConfig.style;
        // Style 0 makes the last-price line green and the flag line red; any other style swaps the
        // two colors.
        if (quizStyle == 0) {
             lastLineColor = getResources().getColor(R.color.quiz_green);
             quizLineColor = getResources().getColor(R.color.quiz_red);
        } else {
            lastLineColor = getResources().getColor(R.color.quiz_red);
            quizLineColor = getResources().getColor(R.color.quiz_green);
        }
        lastLinePaint.setAntiAlias(true);
        lastLinePaint.setStyle(Paint.Style.STROKE);
        lastLinePaint.setStrokeWidth(2);

        // Dashes of 5 px drawn, 5 px skipped, starting one pixel into the pattern.
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        lastLinePaint.setPathEffect(effect);
        lastLinePaint.setColor(lastLineColor);
        quizLinePaint.setAntiAlias(true);
        quizLinePaint.setStyle(Paint.Style.STROKE);
        // Stroke of 1 dp; this paint's color is reset on each drawQuizLine call according to the
        // price direction.
        quizLinePaint.setStrokeWidth(dpToPx(1));
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.color_dark_bg));

    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, cast to 14.
     */
    public int dpToPx(float value) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * 需要展示的最大的偏移量
     *
     * @return
     */
    private float getMaxTranslateX() {
        // When all content fits on screen, max and min are equal, so the scroll range collapses to
        // zero.
        if (!isOverflowing()) {
            return getMinTranslateX();
        }

        // Half a point of margin, so the first point is not cut at the left edge.
        return pointWidth / 2;
    }

    /**
     * 需要展示的最小的偏移量
     * @return
     */
    private float getMinTranslateX() {
        // With contentWidth 600, chartWidth 300, scaleX 1 and pointWidth 6 this gives -303;
        // applied as translateX, screen x 300 maps to content 603, so the newest point sits at the
        // right edge.
        float min = -contentWidth + chartWidth / scaleX - pointWidth / 2;
        return min;
    }

    /**
     * 当现实的和内容超过控件大小，超过才有偏移，和滑动
     * @return
     */
    public boolean isOverflowing() {
        // Compares content width with the visible width in content units, which shrinks as scaleX
        // grows.
        return contentWidth >= chartWidth / scaleX;
    }

    public IAdapter getAdapter() {
        return adapter;
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    /**
     * get the height of the whole chart
     *
     * @return
     */
    public int getDisplayHeight() {
        // Equals the height passed to onSizeChanged unless a padding was changed afterwards.
        return this.chartHeight + this.topPadding + this.bottomPadding;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getMainBottom() {
        return mainRect.bottom;
    }

    public ITickCacheChartDraw getMainDraw() {
        return mainDraw;
    }

    @Override
    public int getMaxScrollX() {
        // Using the example above, round(3 - (-303)) = 306 scroll units from the newest data back
        // to the oldest.
        return Math.round(getMaxTranslateX() - getMinTranslateX());
    }

    @Override
    public int getMinScrollX() {
        // Negative bound that allows scrolling past the newest point: overScrollRange 96 at scaleX
        // 2 gives -48.
        return (int) -(overScrollRange / scaleX);
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public float getTopPadding() {
        return topPadding;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * 根据索引索取x坐标
     *
     * @param position 点的索引
     * @return
     */
    public float indexToX(int position) {
        // Content coordinates start at 0 for the first point and step by pointWidth; scaling is
        // applied later on the canvas.
        return position * pointWidth;
    }

    public void drawSegment(Canvas canvas, Paint paint, float startPos, float start, float stopPos, float stop) {
        // Both values go through valueToY, so calculateExtremes must already have run for the
        // current frame.
        canvas.drawLine(startPos, valueToY(start), stopPos, valueToY(stop), paint);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The background is filled before the size and data checks, so an empty chart still shows
        // its background color.
        super.onDraw(canvas);
        lastCanvas = canvas;
        canvas.drawColor(backgroundPaint.getColor());
        // chartWidth and mainRect are set together in onSizeChanged, so this check keeps mainRect
        // from being read before the view is first sized.
        if (chartWidth == 0 || mainRect.height() == 0 || dataCount == 0) {
            return;
        }
        // Must come first: it sets firstIndex/lastIndex and maxValue/minValue/scaleY, which every
        // draw step below relies on.
        calculateExtremes();
        canvas.save();
        canvas.scale(1, 1);
        //画网格
        drawGrid(canvas);
        //画K线
        drawCandles(canvas);
        //画y轴数据
        drawAxisLabels(canvas);
        //画flag
        drawQuizLine(canvas);
        //画最新价格
        drawLastPrice(canvas);
        canvas.restore();
    }

    /**
     * 长按事件
     */
    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // The listener is notified only when the selection actually moves to another index.
        int lastIndex = selectedIndex;
        selectAt(e.getX());
        if (lastIndex != selectedIndex) {
            notifySelected(this, getItem(selectedIndex), selectedIndex);
        }
        invalidate();
    }

    /**
     * 选择当前位置的点
     *
     * @param x
     */
    public final void selectAt(float x) {
        //选中K线点
        selectedIndex = xToIndex(screenToContent(x));
        if (selectedIndex < firstIndex) {
            selectedIndex = firstIndex;
        }
        if (selectedIndex > lastIndex) {
            selectedIndex = lastIndex;
        }
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Keeps translateX in step with the scroll offset, so the next draw shows the new
        // position.
        setTranslateXFromScrollX(scrollOffsetX);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartWidth = w;
        viewHeight = h;
        // With w 600 and 4 columns this gives 150; the overscroll range is then 150 / 5 * 4 = 120
        // in integer math, and the view starts scrolled to -120.
        columnWidth = w / gridColumns;

        setOverScrollRange(columnWidth / 5 * 4);
        setScrollX((int) (-overScrollRange));
        // Height left for the chart after both paddings.
        this.chartHeight = h - this.topPadding - this.bottomPadding;
        updateMainRect();
        setTranslateXFromScrollX(scrollOffsetX);
    }

    /**
     * 更新K线图绘制区域
     */
    public void updateMainRect() {
        // The chart area takes the full chartHeight below topPadding and the full view width.
        int maxPrice = (int) (chartHeight * 1f);
        mainRect = new Rect(0, topPadding, chartWidth, topPadding + maxPrice);
    }

    public void refreshData() {
        if (dataCount != 0) {
            // Spacing is counted between points, so 101 points at width 6 give 600, and a single
            // point gives 0.
            contentWidth = pointWidth * (dataCount - 1);
            fixScrollX();
            setTranslateXFromScrollX(scrollOffsetX);
        } else {
            // With no data the scroll position returns to 0; contentWidth keeps its previous
            // value.
            setScrollX(0);
        }
        invalidate();
    }

    public void notifySelected(BaseTickCacheChartView chartView, Object item, int index) {
        if (onSelectedChangedListener != null) {
            onSelectedChangedListener.onSelectedChanged(chartView, item, index);
        }
    }


    @Override
    public void onScaleChanged(float scale, float oldScale) {
        // translateX is rebuilt from the scroll offset after fixScrollX runs and before the base
        // class handles the scale change.
        fixScrollX();
        setTranslateXFromScrollX(scrollOffsetX);
        super.onScaleChanged(scale, oldScale);
    }

    public final void calculateExtremes() {
        // Both extremes are reset to opposite ends of the float range, so the first visible point
        // replaces them.
        maxValue = Float.MIN_VALUE;
        minValue = Float.MAX_VALUE;
        // The visible range is the nearest data index to each screen edge, mapped into content
        // units.
        firstIndex = xToIndex(screenToContent(0));
        lastIndex = xToIndex(screenToContent(chartWidth));

        maxHigh = Float.MIN_VALUE;
        minLow = Float.MAX_VALUE;

        for (int i = firstIndex; i <= lastIndex; i++) {
            IKLine point = (IKLine) getItem(i);
            if (mainDraw != null) {
                maxValue = Math.max(maxValue, mainDraw.getMaxValue(point));
                minValue = Math.min(minValue, mainDraw.getMinValue(point));
                // Whenever the new high differs from the running maximum, the high itself becomes
                // the new maxHigh; the same applies to minLow below.
                if (maxHigh != Math.max(maxHigh, point.getHighPrice())) {
                    maxHigh = point.getHighPrice();
                }
                if (minLow != Math.min(minLow, point.getLowPrice())) {
                    minLow = point.getLowPrice();
                }
            }
        }

        // 计算最大值和最小值
        if (maxValue != minValue) {
            // Adds 5% of the range above and below: max 110 and min 90 become 111 and 89.
            float padding = (maxValue - minValue) * 0.05f;
            maxValue += padding;
            minValue -= padding;
        } else {
            // For a flat range, each bound is moved by 5% of its own size: 100 and 100 become 105
            // and 95. If both are 0, only the max is forced to 1, leaving a range of 0 to 1.
            maxValue = maxValue + Math.abs(maxValue * 0.05f);
            minValue = minValue - Math.abs(minValue * 0.05f);
            if (maxValue == 0) {
                maxValue = 1f;
            }
        }

        // Pixels per value unit: a 400 px area over the range 89 to 111 gives about 18.18.
        scaleY = (mainRect.height() * 1f / (maxValue - minValue));

        if (animator.isRunning()) {
            Float value = (Float) animator.getAnimatedValue();
            // While the animator runs, only part of the visible range is shown: at value 0.5 with
            // indexes 10 to 50, lastIndex becomes 10 + 20 = 30.
            lastIndex = firstIndex + Math.round(value * (lastIndex - firstIndex));
        }

    }

    /**
     * 在[start, end]范围内二分查找离x最近的点的索引
     */
    public int findNearestIndex(float x, int start, int end) {
        // Recursive binary search over evenly spaced points: at width 6, x 14 in 0..4 checks mid 2
        // (12), then mid 3 (18), and ends with 2 because 2 is closer to 14 than 4 is.
        if (end == start) {
            return start;
        }
        if (end - start == 1) {
            float startX = indexToX(start);
            float endX = indexToX(end);
            // On an exact tie the right-hand index wins.
            return Math.abs(x - startX) < Math.abs(x - endX) ? start : end;
        }
        int mid = start + (end - start) / 2;
        float midX = indexToX(mid);
        if (x < midX) {
            return findNearestIndex(x, start, mid);
        }
        if (x > midX) {
            return findNearestIndex(x, mid, end);
        }
        // x equals the midpoint position exactly.
        return mid;
    }

    public int xToIndex(float x) {
        return findNearestIndex(x, 0, dataCount - 1);
    }

    public final int textWidth(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // Tight glyph width plus 5 px, used to right-align the Y-axis labels.
        return bounds.width() + 5;
    }

    public final void drawLastPrice(Canvas canvas) {
        if (dataCount != 0) {
            // The newest point's close price is the value shown.
            ICandle candle = (IKLine) getItem(dataCount - 1);
            String digits = candle.getDigits();
            float nowY = valueToY(candle.getClosePrice());
            canvas.save();
            canvas.translate(translateX * scaleX, 0);
            // 计算行高
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float height = fm.descent - fm.ascent;
            float margin = dpToPx(5);
            float padding = height / 2 + dpToPx(2);
            String str = formatValue(candle.getClosePrice(), digits);
            float strWidth = textPaint.measureText(str);
            // Subtracting the canvas translation cancels it, so the label lands at the screen's
            // right edge minus the margin, whatever the scroll position.
            float right = -translateX * scaleX + chartWidth;
            // Labels too close to the top are moved down to three paddings; labels at or below the
            // view bottom are held one padding above it.
            if (nowY <= padding * 2) {
                canvas.drawText(str, right - margin - strWidth, textCenterY(padding * 3), lastTextPaint);//头部的
            } else if (nowY >= viewHeight) {
                canvas.drawText(str, right - margin - strWidth, textCenterY(viewHeight - padding), lastTextPaint);//底部的
            } else {
                canvas.drawText(str, right - margin - strWidth, textCenterY(nowY), lastTextPaint);//中间的
            }
        }
        canvas.restore();
    }

    public final void drawGrid(Canvas canvas) {
        int rightMargin = ViewUtil.Dp2Px(getContext(), 45);
        // 横向的grid
        float rowSpace = mainRect.height() / gridRows;
        for (int i = 0; i <= gridRows; i++) {
            float Y = rowSpace * i;
            // Horizontal lines stop 45 dp short of the right edge, leaving room for the axis
            // labels.
            canvas.drawLine(0, Y + mainRect.top, chartWidth - rightMargin, Y + mainRect.top, gridPaint);
        }
        // 纵向的grid
        float columnSpace = chartWidth / gridColumns;
        // Only inner column lines are drawn, starting 15 dp from the top.
        for (int i = 1; i < gridColumns; i++) {
            float X = columnSpace * i;
            canvas.drawLine(X, ViewUtil.Dp2Px(getContext(), 15), X, mainRect.bottom, gridPaint);
        }
    }

    /**
     * 画K线图
     *
     * @param canvas k线图的画布
     */
    public final void drawCandles(Canvas canvas) {
        // X轴方向内容偏移
        canvas.save();
        // Translate and then scale, so content x becomes (x + translateX) * scaleX on screen;
        // screenToContent is the exact inverse.
        canvas.translate(translateX * scaleX, 0);
        // X轴方向缩放
        canvas.scale(scaleX, 1);
        for (int i = firstIndex; i <= lastIndex; i++) {
            Object currentPoint = getItem(i);
            float currentPointX = indexToX(i);
            // The first point is paired with itself, so it gets a zero-length segment instead of
            // reading index -1.
            Object lastPoint = i == 0 ? currentPoint : getItem(i - 1);
            float lastX = i == 0 ? currentPointX : indexToX(i - 1);

            if (mainDraw != null) {
                mainDraw.drawClose(lastPoint, currentPoint, lastX, currentPointX, canvas, this, i);
            }
        }
        //retract canvas
        canvas.restore();
    }

    /**
     * 画quiz(flag)
     *
     * @param canvas k线图的画布
     */
    public void drawQuizLine(Canvas canvas) {
        //Bitmap and line
        if (dataCount == 0 || canvas == null) {
            return;
        }
        // A flag price of 0 means no flag is drawn.
        if (quizClose == 0) {
            return;
        }
        float y = valueToY(quizClose);
        //取最后一个值
        ICandle candle = (IKLine) getItem(dataCount - 1);
        Bitmap bitmap;
        int color;
        // At or above the latest close the flag uses the green icon and color under style 0, and
        // red under any other style; below the close the colors are swapped.
        if (quizClose >= candle.getClosePrice()) {
            if (quizStyle == 0) {
         bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_quiz_green);
                color = getResources().getColor(R.color.quiz_green);
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_quiz_red);
            color = getResources().getColor(R.color.quiz_red);
            }

        } else {
            if (quizStyle == 0) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_quiz_red);
                color = getResources().getColor(R.color.quiz_red);
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_quiz_green);
                color = getResources().getColor(R.color.quiz_green);
            }
        }


        quizLinePaint.setColor(color);


        // The y position is clamped so the whole icon stays inside the view vertically.
        float padding = bitmap.getHeight() / 2f;
        float newY = y;
        if (newY <= padding) {
            newY = padding;
            y = padding;
        } else if (newY >= viewHeight) {
            newY = viewHeight - padding;
            y = viewHeight - padding;
        }
        int width = canvas.getWidth();
        float xAfterScale = canvas.getWidth();
        // The line spans the full canvas width with no horizontal translation, so it does not move
        // when the chart scrolls.
        canvas.drawLine(0, newY, width, y, quizLinePaint);
        // The icon is right-aligned to the canvas and centered vertically on the line.
        canvas.drawBitmap(bitmap, xAfterScale - bitmap.getWidth(), y - bitmap.getHeight() / 2f, bitmapPaint);
        canvas.save();
        canvas.translate(translateX * scaleX, 0);
        canvas.restore();
    }

    /**
     * 画刻度和Y轴方向右边的值
     *
     * @param canvas k线图的画布
     */
    public final void drawAxisLabels(Canvas canvas) {
        // The latest point's digits set the precision of every axis label.
        IKLine lastCandle = (IKLine) getItem(dataCount - 1);
        String digits = lastCandle.getDigits();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float contentHeight = fontMetrics.descent - fontMetrics.ascent;
        // Baseline offset that centers one line of text in a box of its own height, used to keep
        // the top and bottom labels inside mainRect.
        float baseLine = (contentHeight - fontMetrics.bottom - fontMetrics.top) / 2;
        if (mainDraw != null) {
            //画Y轴的值
            canvas.drawText(formatValue(maxValue, digits), chartWidth - textWidth(formatValue(maxValue, digits)), mainRect.top + baseLine, textPaint);
            canvas.drawText(formatValue(minValue, digits), chartWidth - textWidth(formatValue(minValue, digits)), mainRect.bottom - contentHeight + baseLine, textPaint);
            // Values for the inner grid lines: max 111, min 89 and 4 rows give steps of 5.5, so
            // row 1 shows 5.5 * 3 + 89 = 105.5.
            float rowValue = (maxValue - minValue) / gridRows;
            float rowSpace = mainRect.height() / gridRows;
            for (int i = 1; i < gridRows; i++) {

                String text = formatValue(rowValue * (gridRows - i) + minValue, digits);
                // Each inner label sits just below its grid line, since textBottom places the
                // baseline one text height under the given y.
                canvas.drawText(text, chartWidth - textWidth(text), textBottom(i * rowSpace + mainRect.top), textPaint);
            }
        }
//         画X轴的时间

        float columnSpace = chartWidth / gridColumns;
        // Time labels use the view's bottom edge as their baseline.
        float tabBaseLine = viewHeight;

        // Visible content span, widened by half a point on each side; a column whose content x
        // falls outside it gets no date.
        float leftContent = indexToX(firstIndex) - pointWidth / 2;
        float rightContent = indexToX(lastIndex) + pointWidth / 2;
        for (int i = 1; i < gridColumns; i++) {
            float itemX = columnSpace * i;
            float xInContent = screenToContent(itemX);
            if (xInContent >= leftContent && xInContent <= rightContent) {
                int position = xToIndex(xInContent);
                String time = adapter.getDate(position);
                float textWidth = textPaint.measureText(time);
                canvas.drawText(time, itemX - textWidth / 2, tabBaseLine, textPaint);
            }
        }

        float leftSide = screenToContent(0);
        // When each screen edge falls within the data, its date is drawn flush with that edge.
        if (leftSide >= leftContent && leftSide <= rightContent) {
            canvas.drawText(getAdapter().getDate(firstIndex), 0, tabBaseLine, textPaint);
        }
        float rightSide = screenToContent(chartWidth);
        if (rightSide >= leftContent && rightSide <= rightContent) {
            String text = getAdapter().getDate(lastIndex);
            canvas.drawText(text, chartWidth - textPaint.measureText(text), tabBaseLine, textPaint);
        }

    }

    public void setAdapter(IAdapter adapter) {
        // The observer is removed from the old adapter first, so that adapter's later changes no
        // longer refresh this view.
        if (this.adapter != null && dataSetObserver != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(dataSetObserver);
            this.dataCount = this.adapter.getCount();
        } else {
            this.dataCount = 0;
        }
        refreshData();
    }

    /**
     * 设置选中监听
     *
     * @param onSelectedChangedListener
     */
    public void setOnSelectedChangedListener(OnSelectedChangedListener onSelectedChangedListener) {
        this.onSelectedChangedListener = onSelectedChangedListener;
    }

    public void setAnimationDuration(long duration) {
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setDarkStyle(boolean isDarkStyle) {
        // Only the border, text and grid colors change with the dark style; the value read here
        // does not affect the result.
        int themeStyle = ChartConfig.style;
        if (isDarkStyle) {
            borderPaint.setColor(getResources().getColor(R.color.color_dark_bg));
            setTextColor(getResources().getColor(R.color.color_dark_text));
            setGridLineColor(getResources().getColor(R.color.color_dark_line));
        } else {
            borderPaint.setColor(getResources().getColor(R.color.chart_white));
            setTextColor(getResources().getColor(R.color.chart_text));
            setGridLineColor(getResources().getColor(R.color.chart_grid_line));
        }



        invalidate();
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public void setGridColumns(int count) {
        // Kept at 1 or more, because onSizeChanged, drawGrid and drawAxisLabels divide by the
        // column count.
        gridColumns = count < 1 ? 1 : count;
    }

    public void setGridLineColor(int color) {
        gridPaint.setColor(color);
    }

    public void setGridLineWidth(float gridLineWidth) {
        gridPaint.setStrokeWidth(gridLineWidth);
    }

    public void setGridRows(int count) {
        // Kept at 1 or more, because drawGrid and drawAxisLabels divide by the row count.
        gridRows = count < 1 ? 1 : count;
    }

    public void setLastTextPaintColor(int color) {
       lastTextPaint.setColor(color);
    }
    public void setLastLinePaintColor(int color) {
    }





    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMainDraw(ITickCacheChartDraw mainDraw) {
        this.mainDraw = mainDraw;
        // mainDraw must also be a MainDraw, or this cast throws ClassCastException. A null
        // mainDraw passes the cast.
        appLogger = (MainDraw) mainDraw;
    }

    /**
     * 设置flag的价格
     * @param price
     */
    public void setQuizClose(float price) {
        // The flag is drawn right away onto the canvas from the last draw, if any, and invalidate
        // redraws it again on the next frame.
        this.quizClose = price;
        drawQuizLine(lastCanvas);
        invalidate();
    }

    public void setOverScrollRange(float overScrollRange) {
        // Negative ranges are treated as 0.
        if (overScrollRange < 0) {
            overScrollRange = 0;
        }

        this.overScrollRange = overScrollRange;
    }

    public void setPointWidth(float candleWidth) {
        // This only sets the width; contentWidth is recomputed on the next refreshData.
        this.pointWidth = candleWidth;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextSize(float textSize) {
        // Both paints get the same size and typeface, so label widths measured with textPaint also
        // match the last-price text.
        textPaint.setTextSize(textSize);
        lastTextPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Regular.ttf"));
        lastTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Regular.ttf"));
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /********************************
     * 一下几种都是对于屏幕内容进行偏移
     *******************************/
    /**
     * 计算屏幕偏移的位置
     *
     * @param translateXFromScrollX
     */
    public void setTranslateXFromScrollX(int translateXFromScrollX) {
        // Scroll 0 gives the minimum translation, with the newest data at the right edge; in the
        // earlier example, scroll 306 gives translateX 3, which shows the first point with half a
        // point of margin.
        translateX = translateXFromScrollX + getMinTranslateX();
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float textBottom(float centerY) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Returns a baseline one full text height below centerY.
        return centerY + fm.descent - fm.ascent;
    }

    public float textCenterY(float centerY) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Returns the baseline that centers the text's ascent-to-descent box vertically on
        // centerY.
        return centerY + (fm.descent - fm.ascent) / 2 - fm.descent;
    }

    /**
     * 将值转换为y轴的坐标
     *
     * @param value y对应的值
     * @return
     */
    public float valueToY(float value) {
        // Values grow upward: with maxValue 111, scaleY 18.18 and top 20, the value 100 maps to
        // about 11 * 18.18 + 20 ≈ 220.
        return (maxValue - value) * scaleY + mainRect.top;
    }

    public String formatValue(float value, String digits) {
        // A ValueFormatter is created on first use when none has been set.
        if (getValueFormatter() == null) {
            setValueFormatter(new ValueFormatter());
        }
        return getValueFormatter().format(value, digits);
    }
}
