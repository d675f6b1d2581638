/*
 * Lays the chart out and turns bars and prices into screen positions, then on every draw paints
 * the grid, bars, labels, legends and orders in that order. Data comes in through an IAdapter: its
 * observer refreshes dataCount, and notifyChanged recomputes contentWidth and derives translateX
 * from the scroll offset that ScrollAndScaleView keeps. Each onDraw first runs calculateValue,
 * which fixes firstIndex, lastIndex, the value ranges and the y scales that getMainY, getChildY
 * and the draw objects read afterwards. Bars sit pointWidth apart in content x; translateX and
 * scaleX map content x to the screen, and drawK transforms the canvas the same way so the draw
 * objects work in content x.
 */
package com.github.jalvitra.klinechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jalvitra.klinechart.base.IAdapter;
import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IDateTimeFormatter;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;
import com.github.jalvitra.klinechart.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the chart out (main chart on top, an optional sub-chart below, the time axis at the
 * bottom), maps bars to x and prices to y, and draws the grid, the bars through the main draw and
 * the sub-chart draw, the axis labels and the last price.
 */
public abstract class BaseKLineChartView extends ScrollAndScaleView {

    /**
     * Set from the view size in onSizeChanged; chartWidth stays 0 until the first layout, and
     * onDraw draws nothing while it is 0.
     */
    public int chartWidth = 0;
    public int viewHeight = 0;
    /** Content x of the left screen edge, negated: screenX = (contentX + translateX) * scaleX. */
    public float translateX = Float.MIN_VALUE;
    /**
     * The visible bar range, inclusive at both ends, set by calculateValue; when no bar is
     * selected, lastIndex also picks the bar whose legends are shown.
     */
    public int firstIndex = 0;
    public int lastIndex = 0;
    /**
     * Pixels per unit of value in the main chart and the sub-chart, set by calculateValue.
     */
    public float mainScaleY = 1;
    public float childScaleY = 1;
    public float mainMaxValue = Float.MAX_VALUE;
    public float mainMinValue = Float.MIN_VALUE;
    public float childMaxValue = Float.MAX_VALUE;
    public float childMinValue = Float.MIN_VALUE;
    public float contentWidth = 0;
    /**
     * Content-x distance between neighbouring bars before scaleX applies; indexToX returns
     * position * pointWidth.
     */
    public float pointWidth = 6;
    public float candleWidth = 0;
    public int gridRows = 4;
    public int gridColumns = 4;
    public int topPadding;
    public int bottomPadding;
    public Rect mainRect = new Rect();
    public Rect childRect = new Rect();
    /**
     * How far the view may be pulled past the newest bar, in screen pixels; getMinScrollX divides
     * it by scaleX.
     */
    public float overScrollRange = 0;
    public int dataCount;
    /**
     * -1 means no bar is selected; a long press sets it, and lifting or cancelling the touch
     * clears it.
     */
    public int selectedIndex = -1;

    public IAdapter adapter;
    public IValueFormatter valueFormatter;
    public IDateTimeFormatter dateTimeFormatter;
    public IChartDraw mainDraw;
    public IChartDraw childDraw;
    /**
     * Sub-chart draws in the order they were added; setChildDraw picks one by its index here and
     * keeps that index in childDrawPosition, which is -1 while the sub-chart is hidden.
     */
    public final List<IChartDraw> childDraws = new ArrayList<>();
    public int childDrawPosition = -1;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint lastPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Runs from 0 to 1 over 500 ms; while it runs, calculateValue shortens lastIndex by the
     * current fraction, so the bars appear from left to right.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(500);

    /**
     * Both callbacks only refresh the count and recompute the content width; items are read at the
     * next draw.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataCount = adapter.getCount();
            notifyChanged();
        }

        @Override
        public void onInvalidated() {
            dataCount = adapter.getCount();
            notifyChanged();
        }
    };

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topPadding = ViewUtil.Dp2Px(context, 15);
        bottomPadding = ViewUtil.Dp2Px(context, 15);
        textPaint.setTextSize(ViewUtil.Dp2Px(context, 10));
        lastPricePaint.setTextSize(ViewUtil.Dp2Px(context, 10));
        gridPaint.setStrokeWidth(1);
        selectedLinePaint.setStrokeWidth(1);
        // Each animator frame redraws, so calculateValue picks up the new fraction.
        animator.addUpdateListener(animation -> invalidate());
    }

    public void setAdapter(IAdapter adapter) {
        // The old adapter is detached first so its later changes no longer reach this view.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            dataCount = adapter.getCount();
        } else {
            dataCount = 0;
        }
        notifyChanged();
    }

    public IAdapter getAdapter() {
        return adapter;
    }

    public Object getItem(int position) {
        return adapter != null ? adapter.getItem(position) : null;
    }

    public void notifyChanged() {
        if (dataCount != 0) {
            // The content spans from the first bar's x to the last bar's x: 101 bars 6 apart give
            // 600, and a single bar gives 0.
            contentWidth = pointWidth * (dataCount - 1);
            fixScrollX();
            // translateX depends on contentWidth through getMinTranslateX, so it is derived again
            // from the scroll offset; at offset 0 the newest bar stays at the right edge.
            setTranslateXFromScrollX(scrollOffsetX);
        } else {
            // With no bars the scroll offset goes back to 0 and translateX keeps its last value;
            // onDraw skips drawing in this case.
            scrollOffsetX = 0;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartWidth = w;
        viewHeight = h;
        // Four fifths of one grid column: a width of 1080 with 4 columns allows 216 px.
        overScrollRange = w / (float) gridColumns * 4 / 5;
        // The rects are set first because notifyChanged and the next draw read mainRect and
        // childRect.
        layoutRects();
        notifyChanged();
    }

    /** Main chart 3/4 of the height when a sub-chart shows, all of it otherwise. */
    public void layoutRects() {
        int height = viewHeight - topPadding - bottomPadding;
        if (childDraw == null) {
            mainRect.set(0, topPadding, chartWidth, topPadding + height);
            childRect.set(0, 0, 0, 0);
        } else {
            // Example: a view 400 px high with 15 px paddings leaves 370; the main chart gets 277
            // (15 to 292), and the sub-chart runs from 307 to 385, one topPadding below it.
            int mainHeight = height * 3 / 4;
            mainRect.set(0, topPadding, chartWidth, topPadding + mainHeight);
            childRect.set(0, mainRect.bottom + topPadding, chartWidth, topPadding + height);
        }
    }

    public float getMinTranslateX() {
        // The translateX that puts the newest bar at the right edge with half a bar spacing to
        // spare: 101 bars 6 apart (contentWidth 600), a width of 300 and scale 1 give -303, so the
        // right edge shows content x 603.
        return -contentWidth + chartWidth / scaleX - pointWidth / 2;
    }

    public float getMaxTranslateX() {
        // When the bars fill the width, the oldest bar can reach the left edge (content x -3 at
        // the left for pointWidth 6); otherwise there is nothing to scroll and both limits are
        // equal.
        return isFullScreen() ? pointWidth / 2 : getMinTranslateX();
    }

    public boolean isFullScreen() {
        // true when the bars, at the current scale, are at least as wide as the view.
        return contentWidth >= chartWidth / scaleX;
    }

    @Override
    public int getMinScrollX() {
        // Negative: the scroll x may go below 0 by overScrollRange screen pixels, which leaves
        // empty space to the right of the newest bar.
        return (int) -(overScrollRange / scaleX);
    }

    @Override
    public int getMaxScrollX() {
        // In the example above, 3 - (-303) gives 306; it is 0 when the bars do not fill the width.
        return Math.round(getMaxTranslateX() - getMinTranslateX());
    }

    public void setTranslateXFromScrollX(int scrollX) {
        // Scroll x counts from the newest-bar position: 0 gives getMinTranslateX, and larger
        // values show older bars.
        translateX = scrollX + getMinTranslateX();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Reads scrollOffsetX rather than l, so the chart follows the offset that
        // ScrollAndScaleView keeps.
        setTranslateXFromScrollX(scrollOffsetX);
    }

    @Override
    protected void onScaleChanged(float scale, float oldScale) {
        // getMinTranslateX and the scroll limits divide by scaleX, so translateX is derived again
        // after fixScrollX has run at the new scale.
        fixScrollX();
        setTranslateXFromScrollX(scrollOffsetX);
        super.onScaleChanged(scale, oldScale);
    }

    public float indexToX(int position) {
        return position * pointWidth;
    }

    public float screenToContent(float screenX) {
        // With translateX -303 and scale 1, screen x 0 is content x 303.
        return -translateX + screenX / scaleX;
    }

    public float contentToScreen(float contentX) {
        return (contentX + translateX) * scaleX;
    }

    public int xToIndex(float contentX) {
        if (dataCount == 0) return 0;
        // The nearest bar, clamped to the data: content x 303 with pointWidth 6 rounds 50.5 up to
        // 51, and 603 rounds to 101, which is clamped to 100 when there are 101 bars.
        int index = Math.round(contentX / pointWidth);
        return Math.max(0, Math.min(dataCount - 1, index));
    }

    public float getMainY(float value) {
        // Higher values sit higher on the screen: mainMaxValue maps to mainRect.top.
        return (mainMaxValue - value) * mainScaleY + mainRect.top;
    }

    public float getChildY(float value) {
        return (childMaxValue - value) * childScaleY + childRect.top;
    }

    /** Inverse of getMainY. */
    public float yToValue(float y) {
        return mainMaxValue - (y - mainRect.top) / mainScaleY;
    }

    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    /** Finds the visible bars and the value ranges of the main and the sub-chart. */
    public void calculateValue() {
        // Nothing to measure without bars; onDraw never gets here in that case.
        if (dataCount == 0) return;
        firstIndex = xToIndex(screenToContent(0));
        lastIndex = xToIndex(screenToContent(chartWidth));
        // Starts from the opposite extremes so the first bar's values replace them.
        mainMaxValue = -Float.MAX_VALUE;
        mainMinValue = Float.MAX_VALUE;
        childMaxValue = -Float.MAX_VALUE;
        childMinValue = Float.MAX_VALUE;
        for (int i = firstIndex; i <= lastIndex; i++) {
            Object point = getItem(i);
            if (mainDraw != null) {
                mainMaxValue = Math.max(mainMaxValue, mainDraw.getMaxValue(point));
                mainMinValue = Math.min(mainMinValue, mainDraw.getMinValue(point));
            }
            if (childDraw != null) {
                childMaxValue = Math.max(childMaxValue, childDraw.getMaxValue(point));
                childMinValue = Math.min(childMinValue, childDraw.getMinValue(point));
            }
        }
        if (mainMaxValue != mainMinValue) {
            // Adds 5% headroom on each side: 100 to 110 becomes 99.5 to 110.5.
            float padding = (mainMaxValue - mainMinValue) * 0.05f;
            mainMaxValue += padding;
            mainMinValue -= padding;
        } else {
            // A flat range would divide by zero in the scale below; 100 becomes 95 to 105, and 0
            // becomes -0.00001 to 0.00001.
            mainMaxValue += Math.max(Math.abs(mainMaxValue * 0.05f), 1e-5f);
            mainMinValue -= Math.max(Math.abs(mainMinValue * 0.05f), 1e-5f);
        }
        if (childMaxValue == childMinValue) {
            // Flat sub-chart values get a range of 2, so childScaleY stays finite.
            childMaxValue += 1;
            childMinValue -= 1;
        }
        // Example: 277 px over 99.5 to 110.5 gives about 25.2 px per unit.
        mainScaleY = mainRect.height() / (mainMaxValue - mainMinValue);
        childScaleY = childRect.height() / (childMaxValue - childMinValue);
        if (animator.isRunning()) {
            float value = (Float) animator.getAnimatedValue();
            // During the start animation only part of the range is drawn: bars 51 to 100 at
            // fraction 0.5 draw bars 51 to 76.
            lastIndex = firstIndex + Math.round(value * (lastIndex - firstIndex));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is painted before the early return, so an empty chart still shows it.
        canvas.drawColor(backgroundPaint.getColor());
        if (chartWidth == 0 || mainRect.height() == 0 || dataCount == 0) return;
        // Must run first, because every step below reads the indices, ranges and scales it sets.
        calculateValue();
        drawGird(canvas);
        drawK(canvas);
        drawText(canvas);
        // The legends follow the selected bar, or else the last visible one.
        drawValue(canvas, selectedIndex >= 0 ? selectedIndex : lastIndex);
        // Orders are drawn last so they lie over the bars and labels.
        drawOrders(canvas);
    }

    public void drawGird(Canvas canvas) {
        // Draws gridRows + 1 lines, including the top and bottom of the main chart; setGridRows
        // keeps gridRows at 1 or more.
        float rowSpace = mainRect.height() / (float) gridRows;
        for (int i = 0; i <= gridRows; i++) {
            canvas.drawLine(0, rowSpace * i + mainRect.top, chartWidth, rowSpace * i + mainRect.top, gridPaint);
        }
        if (childDraw != null) {
            canvas.drawLine(0, childRect.top, chartWidth, childRect.top, gridPaint);
            canvas.drawLine(0, childRect.bottom, chartWidth, childRect.bottom, gridPaint);
        }
        float columnSpace = chartWidth / (float) gridColumns;
        for (int i = 1; i < gridColumns; i++) {
            // Only the interior columns, each running from the top of the view to the bottom of
            // the lowest chart.
            canvas.drawLine(columnSpace * i, 0, columnSpace * i, childDraw != null ? childRect.bottom : mainRect.bottom, gridPaint);
        }
    }

    public void drawK(Canvas canvas) {
        canvas.save();
        // Uses the same mapping as contentToScreen, so the draw objects and the selection line
        // work in content x.
        canvas.translate(translateX * scaleX, 0);
        canvas.scale(scaleX, 1);
        for (int i = firstIndex; i <= lastIndex; i++) {
            Object current = getItem(i);
            // The first bar has no predecessor: last is null and lastX equals currentX.
            Object last = i == 0 ? null : getItem(i - 1);
            float currentX = indexToX(i);
            float lastX = i == 0 ? currentX : indexToX(i - 1);
            if (mainDraw != null) mainDraw.drawTranslated(last, current, lastX, currentX, canvas, this, i);
            if (childDraw != null) childDraw.drawTranslated(last, current, lastX, currentX, canvas, this, i);
        }
        if (selectedIndex >= 0 && selectedIndex < dataCount) {
            float x = indexToX(selectedIndex);
            canvas.drawLine(x, mainRect.top, x, childDraw != null ? childRect.bottom : mainRect.bottom, selectedLinePaint);
        }
        // Restores the untransformed canvas for the text drawn next.
        canvas.restore();
    }

    /** Price labels at the grid rows, times at the grid columns, the last price on the right. */
    public void drawText(Canvas canvas) {
        // Items must implement IKLine or this cast fails; the newest bar's digits set the
        // precision of every price label.
        IKLine last = (IKLine) getItem(dataCount - 1);
        String digits = last.getDigits();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float rowValue = (mainMaxValue - mainMinValue) / gridRows;
        float rowSpace = mainRect.height() / (float) gridRows;
        for (int i = 0; i <= gridRows; i++) {
            String text = formatValue(mainMaxValue - rowValue * i, digits);
            // The top label hangs below the top line so it stays inside the chart; every other
            // label sits just above its line.
            float y = i == 0 ? mainRect.top + textHeight - fm.descent : mainRect.top + rowSpace * i - fm.descent;
            canvas.drawText(text, chartWidth - textPaint.measureText(text), y, textPaint);
        }
        float columnSpace = chartWidth / (float) gridColumns;
        // A baseline at viewHeight minus descent puts the times in the bottom padding.
        float y = viewHeight - fm.descent;
        for (int i = 1; i < gridColumns; i++) {
            float contentX = screenToContent(columnSpace * i);
            // A column that lies beyond the content by more than half a bar spacing gets no time
            // label, as happens when a few bars do not fill the width.
            if (contentX < -pointWidth / 2 || contentX > contentWidth + pointWidth / 2) continue;
            String time = getAxisDate(xToIndex(contentX));
            canvas.drawText(time, columnSpace * i - textPaint.measureText(time) / 2, y, textPaint);
        }
        float lastY = getMainY(last.getClosePrice());
        // The last-price line and its label appear only while the close lies inside the visible
        // price range.
        if (lastY >= mainRect.top && lastY <= mainRect.bottom) {
            String text = formatValue(last.getClosePrice(), digits);
            canvas.drawLine(0, lastY, chartWidth, lastY, lastPricePaint);
            canvas.drawText(text, chartWidth - lastPricePaint.measureText(text), lastY - fm.descent, lastPricePaint);
        }
    }

    /** The indicator legends of the bar at position. */
    public void drawValue(Canvas canvas, int position) {
        // A position outside the bars draws no legends.
        if (position < 0 || position >= dataCount) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Each legend baseline sits just above its chart's top, in the padding above the rect.
        if (mainDraw != null) mainDraw.drawText(canvas, this, position, 0, mainRect.top - fm.descent);
        if (childDraw != null) childDraw.drawText(canvas, this, position, 0, childRect.top - fm.descent);
    }

    public void drawOrders(Canvas canvas) {
        if (mainDraw != null) {
            mainDraw.drawAllOrder(canvas);
            mainDraw.drawSelectedPopup(canvas);
        }
    }

    /** The time label under a grid column. */
    public String getAxisDate(int index) {
        return adapter.getDate(index);
    }

    public String formatValue(float value, String digits) {
        // A default formatter is created on first use when none was set.
        if (valueFormatter == null) valueFormatter = new ValueFormatter();
        return valueFormatter.format(value, digits);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Picks the bar nearest the finger and redraws only when that bar changes.
        int index = xToIndex(screenToContent(e.getX()));
        if (index != selectedIndex) {
            selectedIndex = index;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Lifting or cancelling the touch ends the selection; the event still goes on to the
        // scroll and scale handling.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && selectedIndex >= 0) {
            selectedIndex = -1;
        }
        return super.onTouchEvent(event);
    }

    public void addChildDraw(IChartDraw draw) {
        childDraws.add(draw);
    }

    public void setChildDraw(int position) {
        // An index outside childDraws is ignored, and the current sub-chart stays.
        if (position < 0 || position >= childDraws.size()) return;
        childDrawPosition = position;
        childDraw = childDraws.get(position);
        // Showing or hiding a sub-chart changes how the height is split between the two rects.
        layoutRects();
        invalidate();
    }

    public void hideChildDraw() {
        childDrawPosition = -1;
        childDraw = null;
        layoutRects();
        invalidate();
    }

    public void setMainDraw(IChartDraw mainDraw) {
        this.mainDraw = mainDraw;
    }

    public IChartDraw getMainDraw() {
        return mainDraw;
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGridRows(int gridRows) {
        // Kept at 1 or more because the row spacing divides by gridRows.
        this.gridRows = Math.max(gridRows, 1);
    }

    public void setGridColumns(int gridColumns) {
        // Kept at 1 or more because the column spacing divides by it; overScrollRange reads it at
        // the next size change.
        this.gridColumns = Math.max(gridColumns, 1);
    }

    public void setPointWidth(float pointWidth) {
        this.pointWidth = pointWidth;
        // contentWidth and translateX are derived from pointWidth.
        notifyChanged();
    }

    public float getPointWidth() {
        return pointWidth;
    }

    public void setCandleWidth(float candleWidth) {
        this.candleWidth = candleWidth;
    }

    /** Candles take the given width, or 3/4 of the bar spacing when none was set. */
    public float getCandleWidth() {
        // A set width is capped at 90% of the spacing, so 10 with pointWidth 6 gives 5.4; with no
        // width set (0) it gives 4.5.
        return candleWidth > 0 ? Math.min(candleWidth, pointWidth * 0.9f) : pointWidth * 0.75f;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void startAnimation() {
        animator.start();
    }
}
