/*
 * Builds the concrete chart on BaseKLineChartView from one MainDraw and three sub-chart draws, and
 * adds colours and themes, axis dates in an optional time zone, and the symbol's orders. History
 * loading is a handshake: the screen sets loadSuccess after a load, onLeftSide asks the refresh
 * listener once and blocks further requests, and the next notifyChanged clears the in-flight flag.
 * An order is selected by a tap on its click region or through selectOrder, which scrolls the bar
 * of the order's open time to the middle. The selected position's stop-loss and take-profit lines
 * live in the sl and tp fields; onTouchEvent drags them through yToValue and reports each price to
 * the moving listener, and a tap on a delete region removes a line.
 */
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.github.jalvitra.klinechart.draw.KDJDraw;
import com.github.jalvitra.klinechart.draw.KModel;
import com.github.jalvitra.klinechart.draw.MACDDraw;
import com.github.jalvitra.klinechart.draw.MainDraw;
import com.github.jalvitra.klinechart.draw.RSIDraw;
import com.github.jalvitra.klinechart.draw.Status;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.entity.IMoveEntity;
import com.github.jalvitra.klinechart.entity.IPosition;
import com.github.jalvitra.klinechart.formatter.DateFormatter;
import com.github.jalvitra.klinechart.listener.ChartTouchType;
import com.github.jalvitra.klinechart.listener.OnKLineOrderClickListener;
import com.github.jalvitra.klinechart.listener.OnOrderUndefinedListener;
import com.github.jalvitra.klinechart.listener.OnSlTpMovingListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The k-line chart the screens use: the main chart with its indicator, sub-charts 0 MACD, 1 KDJ,
 * 2 RSI, the symbol's orders, and for the selected open position stop-loss and take-profit lines
 * that can be dragged (the listener prices each move) or deleted. Scrolling to the oldest bar asks
 * the refresh listener for more history once the last load said there may be more.
 */
public class KLineChartView extends BaseKLineChartView {

    /**
     * Called once per history request, from onLeftSide.
     */
    public interface KChartRefreshListener {
        void onLoadMoreBegin(KLineChartView chart);
    }

    private final MainDraw kMainDraw;
    private final Paint increasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint decreasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<IPosition> orders = new ArrayList<>();
    private boolean showOrders = true;
    private KChartRefreshListener refreshListener;
    /**
     * loadSuccess allows the next request, and isRefreshing blocks further requests until the data
     * changes.
     */
    private boolean loadSuccess = false;
    private boolean isRefreshing = false;
    private OnKLineOrderClickListener onKLineClickListener;
    private OnSlTpMovingListener onSlTpMovingListener;
    private OnOrderUndefinedListener onOrderUndefinedListener;
    private String timeZone;
    /**
     * Which line, if any, the current touch is dragging; each ACTION_DOWN resets it.
     */
    private ChartTouchType touchType = ChartTouchType.NO_TOUCH;

    /**
     * Fixed lines set by setSlLine and setTpLine; 0 means no line.
     */
    public float fixedSl;
    public float fixedTp;
    /**
     * "Shown" means the line is on the chart; "set" means it holds a real stop-loss or take-profit
     * rather than the default it starts at.
     */
    public boolean slLineShown;
    public boolean tpLineShown;
    public boolean slSet;
    public boolean tpSet;
    /**
     * The current line prices, the defaults that deleteSlLine and deleteTpLine return to, and the
     * last result from the moving listener.
     */
    public float slPrice;
    public float tpPrice;
    public float slDefault;
    public float tpDefault;
    public IMoveEntity slMove;
    public IMoveEntity tpMove;
    /**
     * Screen areas of the lines' delete marks, compared with raw touch coordinates in
     * onSingleTapUp and onTouchEvent.
     */
    public final Region slDeleteRegion = new Region();
    public final Region tpDeleteRegion = new Region();

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The main draw must exist before the colour setters below use it.
        kMainDraw = new MainDraw(this);
        setMainDraw(kMainDraw);
        // Added in this order, so setChildDraw(0) shows MACD, 1 shows KDJ and 2 shows RSI.
        addChildDraw(new MACDDraw(this, color(R.color.chart_ma5), color(R.color.chart_ma10)));
        addChildDraw(new KDJDraw(this, color(R.color.chart_ma5), color(R.color.chart_ma10), color(R.color.chart_ma30)));
        addChildDraw(new RSIDraw(this, color(R.color.chart_ma5)));
        kMainDraw.setMa5Color(color(R.color.chart_ma5));
        kMainDraw.setMa10Color(color(R.color.chart_ma10));
        kMainDraw.setMa30Color(color(R.color.chart_ma30));
        kMainDraw.setLineColor(color(R.color.color_deal_chart_open_time));
        lastPricePaint.setColor(color(R.color.color_deal_chart_open_time));
        // Gives the paints their first colours: rising bars green, with a light background and
        // light-theme text.
        setColorState(0);
        setDark(false);
        setDarkStyle(false);
    }

    private int color(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public Paint getIncreasePaint() {
        return increasePaint;
    }

    public Paint getDecreasePaint() {
        return decreasePaint;
    }

    /** 0: rising bars green, falling red; otherwise the other way round. */
    public void setColorState(int colorState) {
        int green = color(R.color.chart_green), red = color(R.color.chart_red);
        // colorState 0 paints rising bars green and falling bars red; any other value swaps the
        // two.
        increasePaint.setColor(colorState == 0 ? green : red);
        decreasePaint.setColor(colorState == 0 ? red : green);
        invalidate();
    }

    public void setDark(boolean dark) {
        // Sets only the background; text, grid and selection-line colours come from setDarkStyle,
        // so a theme change calls both.
        backgroundPaint.setColor(color(dark ? R.color.color_dark_bg : R.color.chart_white));
        invalidate();
    }

    public void setDarkStyle(boolean dark) {
        textPaint.setColor(color(dark ? R.color.color_dark_text_white : R.color.chart_text));
        gridPaint.setColor(color(dark ? R.color.color_dark_line : R.color.chart_grid_line));
        selectedLinePaint.setColor(color(dark ? R.color.color_dark_text_gray : R.color.color_chart_text_gray));
        invalidate();
    }

    public void setMa5Color(int color) {
        kMainDraw.setMa5Color(color);
    }

    public void setMa10Color(int color) {
        kMainDraw.setMa10Color(color);
    }

    public void setMa30Color(int color) {
        kMainDraw.setMa30Color(color);
    }

    public void changeMainDrawType(Status status) {
        kMainDraw.setStatus(status);
        invalidate();
    }

    public void setMainDrawLine(KModel model) {
        kMainDraw.setModel(model);
        invalidate();
    }

    /** Axis dates are formatted in this zone (an id such as "GMT+2") from the bars' start times. */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }

    /** Axis dates are the bars' own labels again. */
    public void resetTimeZone() {
        timeZone = null;
        invalidate();
    }

    @Override
    public String getAxisDate(int index) {
        IKLine point = (IKLine) getItem(index);
        if (timeZone == null || point == null || point.getDateL() == null) return super.getAxisDate(index);
        // Uses the set formatter when it is a DateFormatter, and a fresh one otherwise.
        DateFormatter formatter = dateTimeFormatter instanceof DateFormatter ? (DateFormatter) dateTimeFormatter : new DateFormatter();
        try {
            // The bars' start times are in seconds; java.util.TimeZone resolves an unknown zone id
            // to GMT.
            return formatter.format(new Date(Long.parseLong(point.getDateL()) * 1000L), java.util.TimeZone.getTimeZone(timeZone));
        } catch (NumberFormatException e) {
            // A start time that is not a number falls back to the bar's own label.
            return super.getAxisDate(index);
        }
    }

    public void setRefreshListener(KChartRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** true: the last load filled what was asked, so older bars may exist and scrolling left asks for them. */
    public void setLoadSuccess(boolean loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    /** Forgets the state of history loading, e.g. before another period loads. */
    public void resetLoadState() {
        loadSuccess = false;
        isRefreshing = false;
        selectedIndex = -1;
    }

    @Override
    public void notifyChanged() {
        // Any data change ends a pending load, so the next left-edge call may ask again once
        // setLoadSuccess(true) has been called.
        isRefreshing = false;
        super.notifyChanged();
    }

    @Override
    public void onLeftSide() {
        // Only one request per successful load: isRefreshing and the cleared loadSuccess hold off
        // repeats until new data arrives and the screen reports success again.
        if (refreshListener != null && loadSuccess && !isRefreshing) {
            isRefreshing = true;
            loadSuccess = false;
            refreshListener.onLoadMoreBegin(this);
        }
    }

    @Override
    public void onRightSide() {
    }

    public void setOnKLineClickListener(OnKLineOrderClickListener listener) {
        onKLineClickListener = listener;
    }

    public void setOnSlTpMovingListener(OnSlTpMovingListener listener) {
        onSlTpMovingListener = listener;
    }

    public void setOnOrderUndefinedListener(OnOrderUndefinedListener listener) {
        onOrderUndefinedListener = listener;
    }

    public void setSimpleOrderList(List<IPosition> orders) {
        // null becomes an empty list; a non-null list is kept as given, not copied.
        this.orders = orders == null ? new ArrayList<>() : orders;
        // The pool is sized to the number of orders in the new list.
        kMainDraw.initOrderPool(this.orders.size());
        invalidate();
    }

    public List<IPosition> getOrders() {
        return orders;
    }

    public void setShowOrders(boolean showOrders) {
        this.showOrders = showOrders;
        invalidate();
    }

    public boolean isShowOrders() {
        return showOrders;
    }

    public IPosition getSelectedPosition() {
        for (IPosition position : orders) {
            // Returns the first order flagged as selected; select leaves only one flagged.
            if (position.isSelection()) return position;
        }
        return null;
    }

    private IPosition findOrder(String orderId) {
        for (IPosition position : orders) {
            if (position.getOrderId().equals(orderId)) return position;
        }
        return null;
    }

    /** Fixed stop-loss and take-profit lines (0: none), as on the order details screen. */
    public void setSlLine(float price) {
        fixedSl = price;
        invalidate();
    }

    public void setTpLine(float price) {
        fixedTp = price;
        invalidate();
    }

    /** The selected position's take-profit line: at tp when it is set (not 0), else at defaultTp to be dragged. */
    public void showTpLine(float tp, float defaultTp, int type) {
        tpLineShown = true;
        tpSet = tp != 0;
        tpDefault = defaultTp;
        // Example: tp 0 with defaultTp 1.25 leaves tpSet false and puts the line at 1.25, ready to
        // be dragged.
        tpPrice = tpSet ? tp : defaultTp;
        // A new line drops the result of any earlier drag.
        tpMove = null;
        invalidate();
    }

    public void showSlLine(float sl, float defaultSl, int type) {
        slLineShown = true;
        slSet = sl != 0;
        slDefault = defaultSl;
        slPrice = slSet ? sl : defaultSl;
        slMove = null;
        invalidate();
    }

    public void deleteSlLine() {
        slSet = false;
        // The line stays shown, back at its default price and no longer set.
        slPrice = slDefault;
        slMove = null;
        invalidate();
    }

    public void deleteTpLine() {
        tpSet = false;
        tpPrice = tpDefault;
        tpMove = null;
        invalidate();
    }

    /** No order selected and no stop-loss or take-profit line. */
    public void clearSelectedOrder() {
        for (IPosition position : orders) position.setSelected(false);
        // Both lines hide, and any drag in progress ends.
        slLineShown = tpLineShown = false;
        slMove = tpMove = null;
        touchType = ChartTouchType.NO_TOUCH;
        invalidate();
    }

    /** Drops the orders and the selection, e.g. when another symbol is shown. */
    public void clearOrders() {
        clearSelectedOrder();
        orders = new ArrayList<>();
        // Also resets the history-loading flags and the selected bar.
        resetLoadState();
    }

    /**
     * Scrolls so that the bar the order was opened in is in the middle. false when the order or
     * its bar is not loaded.
     */
    public boolean scrollToOrder(String orderId) {
        IPosition position = orderId == null ? null : findOrder(orderId);
        // An unknown id, an order without an open time, or a missing adapter each return false
        // without scrolling.
        if (position == null || position.getOpenTime() == null || adapter == null) return false;
        int index = adapter.getPositionFromTime(position.getOpenTime());
        if (index < 0) return false;
        // The translateX that puts the bar at half the width: a width of 300, scale 1 and bar 60
        // (x 360) give -210.
        float wantedTranslateX = chartWidth / 2f / scaleX - indexToX(index);
        // Scroll x is translateX minus getMinTranslateX, the inverse of setTranslateXFromScrollX:
        // with a minimum of -303 that gives 93.
        scrollTo(Math.round(wantedTranslateX - getMinTranslateX()), 0);
        return true;
    }

    /**
     * Selects the order, scrolls to it and tells the click listener, as a tap on it would. An
     * order whose bar is not loaded goes to the undefined-order listener, which can load more.
     */
    public void selectOrder(String orderId) {
        IPosition position = findOrder(orderId);
        if (position == null) return;
        // When the bar is not loaded, nothing is selected and the undefined-order listener is told
        // instead.
        if (!scrollToOrder(orderId)) {
            if (onOrderUndefinedListener != null) onOrderUndefinedListener.onOrderUndefined(orderId);
            return;
        }
        select(position);
    }

    private void select(IPosition position) {
        // Compares by reference: exactly this order ends up selected and every other order is
        // cleared.
        for (IPosition other : orders) other.setSelected(other == position);
        invalidate();
        if (onKLineClickListener != null) onKLineClickListener.onPositionClick(position);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        int x = (int) e.getX(), y = (int) e.getY();
        // Delete marks take priority over orders, but only on a line that holds a real value; the
        // stop-loss is checked first.
        if (slLineShown && slSet && slDeleteRegion.contains(x, y)) {
            deleteSlLine();
            if (onKLineClickListener != null) onKLineClickListener.onSlDeleteClick();
            return true;
        }
        if (tpLineShown && tpSet && tpDeleteRegion.contains(x, y)) {
            deleteTpLine();
            if (onKLineClickListener != null) onKLineClickListener.onTpDeleteClick();
            return true;
        }
        // Hidden orders cannot be tapped; when several regions lie under the finger, the first in
        // the list wins.
        if (showOrders) {
            for (IPosition position : orders) {
                if (position.getClickRegion().contains(x, y)) {
                    select(position);
                    return true;
                }
            }
        }
        return false;
    }

    /** A touch on the selected position's stop-loss or take-profit line drags that line. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        IPosition selected = getSelectedPosition();
        // 12 dp in pixels, which is 36 px at density 3.
        float slop = 12 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchType = ChartTouchType.NO_TOUCH;
                // a touch on a line's x is a tap that deletes it (onSingleTapUp), not a drag
                boolean onDelete = slDeleteRegion.contains((int) event.getX(), (int) event.getY())
                        || tpDeleteRegion.contains((int) event.getX(), (int) event.getY());
                // Only a selected, non-pending position has draggable lines, and mainScaleY > 0
                // keeps the y mapping usable; when both lines are within the slop, the stop-loss
                // wins.
                if (selected != null && !selected.isPending() && mainScaleY > 0 && !onDelete) {
                    if (slLineShown && Math.abs(event.getY() - getMainY(slPrice)) < slop) {
                        touchType = ChartTouchType.MOVE_SL;
                    } else if (tpLineShown && Math.abs(event.getY() - getMainY(tpPrice)) < slop) {
                        touchType = ChartTouchType.MOVE_TP;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null && (touchType == ChartTouchType.MOVE_SL || touchType == ChartTouchType.MOVE_TP)) {
                    // The finger is clamped to the main chart so the price stays in the visible
                    // range: with a maximum of 110.5, top 15 and 25.2 px per unit, y 141 reads
                    // 105.5.
                    float y = Math.max(mainRect.top, Math.min(mainRect.bottom, event.getY()));
                    float price = yToValue(y);
                    if (touchType == ChartTouchType.MOVE_SL) {
                        slPrice = price;
                        // Dragging makes the line a real value, even if it started at its default.
                        slSet = true;
                        // The listener's answer stays in slMove until the next show, delete or
                        // clear.
                        if (onSlTpMovingListener != null) slMove = onSlTpMovingListener.onSlMoving(selected, price, selected.getType());
                    } else {
                        tpPrice = price;
                        tpSet = true;
                        if (onSlTpMovingListener != null) tpMove = onSlTpMovingListener.onTpMoving(selected, price, selected.getType());
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchType != ChartTouchType.NO_TOUCH) {
                    touchType = ChartTouchType.NO_TOUCH;
                    invalidate();
                    // The end of a drag is consumed too, so the base touch handling never sees it.
                    return true;
                }
                break;
        }
        // Every event of a touch that began on a line stops here, which keeps scrolling, zooming
        // and long press out of the drag.
        if (touchType != ChartTouchType.NO_TOUCH) return true;
        return super.onTouchEvent(event);
    }
}
