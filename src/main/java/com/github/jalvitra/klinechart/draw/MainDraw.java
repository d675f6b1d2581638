/*
 * Draws the main chart and the order overlay. For each bar, drawTranslated draws a candle or a
 * close-price segment, then MA or BOLL segments with the three MA paints. getMaxValue and
 * getMinValue bound the range according to model and status. drawAllOrder resets the order count,
 * then draws a line and label for each visible position, filling reused Order objects from a pool
 * and setting the click regions, and ends with the stop-loss and take-profit lines.
 * drawSelectedPopup and getSelectedOrder only read the Orders filled by the latest drawAllOrder
 * pass, so they rely on it having run first.
 */
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.ICandle;
import com.github.jalvitra.klinechart.entity.IMoveEntity;
import com.github.jalvitra.klinechart.entity.IPosition;
import com.github.jalvitra.klinechart.entity.Order;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main chart: closes as a line or candles, MA 5/10/30 or BOLL over them, the orders of the
 * symbol as price lines with labels, and the selected order's stop-loss and take-profit lines.
 */
public class MainDraw implements IChartDraw<ICandle> {
    private final KLineChartView view;
    /**
     * MA and BOLL pick the overlay; any other value (NONE) draws no overlay and no legend, and
     * leaves the range to prices alone.
     */
    public Status status = Status.MA;
    public KModel model = KModel.CANDLE;
    /**
     * Used for the close-price line in LINE model, and by drawOpen.
     */
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The three MA paints also draw BOLL's UP, middle and DN lines, in that order.
     */
    public final Paint ma5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ma10Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ma30Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dashed, and recoloured just before each line it draws.
     */
    public final Paint orderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fill colour and alpha are set per label in drawLabel.
     */
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Grows to the largest number of positions seen and never shrinks; orderCount says how many
     * entries the current pass has filled.
     */
    private final List<Order> orderPool = new ArrayList<>();
    private int orderCount = 0;
    /**
     * Created on first use in getValueFormatter unless setValueFormatter supplies one.
     */
    private IValueFormatter valueFormatter;

    public MainDraw(KLineChartView view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{linePaint, ma5Paint, ma10Paint, ma30Paint}) {
            paint.setStrokeWidth(density);
            paint.setStyle(Paint.Style.STROKE);
        }
        orderLinePaint.setStrokeWidth(density);
        orderLinePaint.setStyle(Paint.Style.STROKE);
        // Dashes of 4 dp, with 4 dp gaps.
        orderLinePaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        labelTextPaint.setColor(0xFFFFFFFF);
        labelTextPaint.setTextSize(10 * density);
    }

    @Override
    public void drawTranslated(@Nullable ICandle lastPoint, @NonNull ICandle curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        // LINE draws only close segments; CANDLE draws each bar's own candle.
        if (model == KModel.LINE) {
            drawClose(lastPoint, curPoint, lastX, curX, canvas, view, position);
        } else {
            drawCandle(view, canvas, curX, curPoint);
        }
        // A candle is drawn even for the first bar drawn, but the overlay lines need a previous
        // bar.
        if (lastPoint == null) return;
        if (status == Status.MA) {
            view.drawMainLine(canvas, ma5Paint, lastX, lastPoint.getMA5Price(), curX, curPoint.getMA5Price());
            view.drawMainLine(canvas, ma10Paint, lastX, lastPoint.getMA10Price(), curX, curPoint.getMA10Price());
            view.drawMainLine(canvas, ma30Paint, lastX, lastPoint.getMA30Price(), curX, curPoint.getMA30Price());
        } else if (status == Status.BOLL) {
            view.drawMainLine(canvas, ma5Paint, lastX, lastPoint.getUp(), curX, curPoint.getUp());
            view.drawMainLine(canvas, ma10Paint, lastX, lastPoint.getMb(), curX, curPoint.getMb());
            view.drawMainLine(canvas, ma30Paint, lastX, lastPoint.getDn(), curX, curPoint.getDn());
        }
    }

    private void drawCandle(BaseKLineChartView view, Canvas canvas, float x, ICandle point) {
        float high = view.getMainY(point.getHighPrice());
        float low = view.getMainY(point.getLowPrice());
        float open = view.getMainY(point.getOpenPrice());
        float close = view.getMainY(point.getClosePrice());
        float r = view.getCandleWidth() / 2;
        // A bar whose close equals its open counts as rising.
        Paint paint = point.getClosePrice() >= point.getOpenPrice() ? this.view.getIncreasePaint() : this.view.getDecreasePaint();
        // The body is at least 1 px tall: with open and close both at y 100, it runs from 100 to
        // 101, so a flat bar still shows.
        canvas.drawRect(x - r, Math.min(open, close), x + r, Math.max(Math.max(open, close), Math.min(open, close) + 1), paint);
        // The wick runs from high to low in the body's paint and passes through the body.
        canvas.drawLine(x, high, x, low, paint);
    }

    @Override
    public void drawClose(@Nullable ICandle lastPoint, @NonNull ICandle curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        if (lastPoint != null) view.drawMainLine(canvas, linePaint, lastX, lastPoint.getClosePrice(), curX, curPoint.getClosePrice());
    }

    @Override
    public void drawOpen(@Nullable ICandle lastPoint, @NonNull ICandle curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        if (lastPoint != null) view.drawMainLine(canvas, linePaint, lastX, lastPoint.getOpenPrice(), curX, curPoint.getOpenPrice());
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y) {
        ICandle point = (ICandle) view.getItem(position);
        // No legend when the bar is missing or the overlay is off.
        if (point == null || status == Status.NONE) return;
        // The bar's own digits set how many decimals the legend values get.
        String digits = point.getDigits();
        String[] texts;
        // Indexes match texts, so UP, BOLL and DN take the MA5, MA10 and MA30 colours.
        Paint[] paints = {ma5Paint, ma10Paint, ma30Paint};
        if (status == Status.MA) {
            texts = new String[]{"MA5:" + view.formatValue(point.getMA5Price(), digits) + "  ",
                    "MA10:" + view.formatValue(point.getMA10Price(), digits) + "  ",
                    "MA30:" + view.formatValue(point.getMA30Price(), digits)};
        } else {
            texts = new String[]{"UP:" + view.formatValue(point.getUp(), digits) + "  ",
                    "BOLL:" + view.formatValue(point.getMb(), digits) + "  ",
                    "DN:" + view.formatValue(point.getDn(), digits)};
        }
        Paint text = view.getTextPaint();
        // The text paint is shared with the view, so its colour is restored after the loop.
        int color = text.getColor();
        for (int i = 0; i < texts.length; i++) {
            text.setColor(paints[i].getColor());
            canvas.drawText(texts[i], x, y, text);
            x += text.measureText(texts[i]);
        }
        text.setColor(color);
    }

    @Override
    public float getMaxValue(ICandle point) {
        // LINE draws only closes, so high and low are left out of the range. Example: high 10,
        // close 9 and MAs of 9.5 or less give 9.5 in LINE and 10 in CANDLE.
        float max = model == KModel.LINE ? point.getClosePrice() : point.getHighPrice();
        if (status == Status.MA) {
            max = Math.max(max, Math.max(point.getMA5Price(), Math.max(point.getMA10Price(), point.getMA30Price())));
        } else if (status == Status.BOLL) {
            // In BOLL only the upper band is added to the top of the range.
            max = Math.max(max, point.getUp());
        }
        return max;
    }

    @Override
    public float getMinValue(ICandle point) {
        float min = model == KModel.LINE ? point.getClosePrice() : point.getLowPrice();
        if (status == Status.MA) {
            min = Math.min(min, Math.min(point.getMA5Price(), Math.min(point.getMA10Price(), point.getMA30Price())));
        } else if (status == Status.BOLL) {
            // In BOLL only the lower band is added to the bottom of the range.
            min = Math.min(min, point.getDn());
        }
        return min;
    }

    @Override
    public float getPointHeight() {
        return view.mainRect.height();
    }

    @Override
    public IValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter();
        return valueFormatter;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void initOrderPool(int size) {
        while (orderPool.size() < size) orderPool.add(new Order());
    }

    @Override
    public void clearLastSave() {
        // Only resets the count; old pool entries keep their data until they are overwritten.
        orderCount = 0;
    }

    /**
     * Each order of the symbol: a dashed line at its open price, a label with side, volume and
     * profit at the left (its touch area goes into the position's click region), and a dot on
     * the bar it was opened in when that bar is on screen.
     */
    @Override
    public void drawAllOrder(Canvas canvas) {
        // Reset first, so getSelectedOrder and drawSelectedPopup only see this pass.
        clearLastSave();
        List<IPosition> positions = view.getOrders();
        // When orders are hidden or the list is null, the fixed and movable SL/TP lines are
        // skipped as well.
        if (!view.isShowOrders() || positions == null) return;
        // Makes sure there is one pool entry per position, so orderCount++ below stays inside the
        // pool.
        initOrderPool(positions.size());
        for (IPosition position : positions) {
            // An open price that fails to parse becomes 0.
            float price = parse(position.getOpenPrice());
            float y = view.getMainY(price);
            // Cleared first, so a position that is skipped below keeps no stale tap area.
            position.getClickRegion().setEmpty();
            // A price outside the main area gets no line, label or Order entry.
            if (y < view.mainRect.top || y > view.mainRect.bottom) continue;
            float x = -1;
            Long openTime = position.getOpenTime();
            // -1 when the position has no open time or its bar is not found; x then stays -1 and
            // no dot is drawn.
            int index = openTime == null ? -1 : view.getAdapter().getPositionFromTime(openTime);
            if (index >= 0) x = view.contentToScreen(view.indexToX(index));
            position.setPoint(x);
            // Type 0 is a buy (see orderLabel) and takes the increase colour; every other type
            // takes the decrease colour.
            Paint side = position.getType() == 0 ? view.getIncreasePaint() : view.getDecreasePaint();
            orderLinePaint.setColor(side.getColor());
            canvas.drawLine(0, y, view.chartWidth, y, orderLinePaint);
            // The dot is only drawn when x falls within the chart width.
            if (x >= 0 && x <= view.chartWidth) canvas.drawCircle(x, y, 3 * density(), side);
            Order order = orderPool.get(orderCount++);
            order.set(position, x, y);
            // The label sits at the left edge and is fully opaque when its position is selected.
            RectF label = drawLabel(canvas, orderLabel(position), 0, y, side.getColor(), position.isSelection());
            // The float rectangle is cut to ints for the region; the position's click region gets
            // the same bounds.
            order.labelRegion.set((int) label.left, (int) label.top, (int) label.right, (int) label.bottom);
            position.getClickRegion().set(order.labelRegion);
        }
        drawSlTp(canvas);
    }

    /** The selected position's stop-loss and take-profit lines, and the fixed ones of setSlLine/setTpLine. */
    private void drawSlTp(Canvas canvas) {
        // Cleared each pass, so a delete button that is no longer drawn cannot be tapped.
        view.slDeleteRegion.setEmpty();
        view.tpDeleteRegion.setEmpty();
        // A value of 0 means no fixed line. These draw even with no selection.
        if (view.fixedSl != 0) drawPriceLine(canvas, "SL " + format(view.fixedSl), view.fixedSl, view.getDecreasePaint().getColor());
        if (view.fixedTp != 0) drawPriceLine(canvas, "TP " + format(view.fixedTp), view.fixedTp, view.getIncreasePaint().getColor());
        IPosition selected = view.getSelectedPosition();
        // Movable lines are only for a selected position that is not pending.
        if (selected == null || selected.isPending()) return;
        if (view.slLineShown) {
            RectF delete = drawMovableLine(canvas, "SL", view.slPrice, view.slSet, view.slMove, view.getDecreasePaint().getColor());
            // Only set when the line shows its delete label, which drawMovableLine returns.
            if (delete != null) view.slDeleteRegion.set((int) delete.left, (int) delete.top, (int) delete.right, (int) delete.bottom);
        }
        if (view.tpLineShown) {
            RectF delete = drawMovableLine(canvas, "TP", view.tpPrice, view.tpSet, view.tpMove, view.getIncreasePaint().getColor());
            if (delete != null) view.tpDeleteRegion.set((int) delete.left, (int) delete.top, (int) delete.right, (int) delete.bottom);
        }
    }

    private void drawPriceLine(Canvas canvas, String text, float price, int color) {
        // Unlike movable lines, a fixed line whose price is off screen is not drawn.
        float y = view.getMainY(price);
        if (y < view.mainRect.top || y > view.mainRect.bottom) return;
        orderLinePaint.setColor(color);
        canvas.drawLine(0, y, view.chartWidth, y, orderLinePaint);
        drawLabel(canvas, text, view.chartWidth / 2f, y, color, false);
    }

    /** A line the user can drag; its label shows the amount the listener worked out, and an x to delete it. */
    private RectF drawMovableLine(Canvas canvas, String name, float price, boolean set, IMoveEntity move, int color) {
        // The y is clamped into the main area, so a movable line stays at the top or bottom edge
        // when its price is off screen.
        float y = Math.max(view.mainRect.top, Math.min(view.mainRect.bottom, view.getMainY(price)));
        // The screens set the flag when the price is on the allowed side of its limit; a line past it is greyed.
        if (move != null && !move.isEnable()) color = 0xFF9E9E9E;
        orderLinePaint.setColor(color);
        canvas.drawLine(0, y, view.chartWidth, y, orderLinePaint);
        // The listener's value is rounded half-up to two places and added after the price.
        String text = name + " " + format(price) + (move == null ? "" : "  " + new java.math.BigDecimal(move.getValue()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        RectF label = drawLabel(canvas, text, view.chartWidth / 2f, y, color, true);
        // The "×" delete label is only drawn when set is true, 2 dp right of the main label; its
        // rectangle becomes the delete tap area.
        return set ? drawLabel(canvas, "×", label.right + 2 * density(), y, color, true) : null;
    }

    private RectF drawLabel(Canvas canvas, String text, float left, float centerY, int color, boolean strong) {
        Paint.FontMetrics fm = labelTextPaint.getFontMetrics();
        float pad = 3 * density();
        // Label height is the text's ascent-to-descent plus padding above and below, centred on
        // centerY.
        float height = fm.descent - fm.ascent + 2 * pad;
        RectF rect = new RectF(left, centerY - height / 2, left + labelTextPaint.measureText(text) + 2 * pad, centerY + height / 2);
        labelPaint.setColor(color);
        // setColor also sets alpha, so alpha is applied after it: 200 for plain labels, 255 for
        // strong ones.
        labelPaint.setAlpha(strong ? 255 : 200);
        canvas.drawRect(rect, labelPaint);
        // The baseline sits pad plus descent above the rectangle's bottom, so the text is inside
        // the padding.
        canvas.drawText(text, rect.left + pad, rect.bottom - pad - fm.descent, labelTextPaint);
        return rect;
    }

    /** The selected order's label again, on top of the others. */
    @Override
    public void drawSelectedPopup(Canvas canvas) {
        Order order = getSelectedOrder();
        // Null when no position was selected in the last drawAllOrder pass.
        if (order == null) return;
        Paint side = order.position.getType() == 0 ? view.getIncreasePaint() : view.getDecreasePaint();
        // Redrawn at the left and y stored in the Order, at full opacity, so it covers labels
        // drawn later over it.
        drawLabel(canvas, orderLabel(order.position), order.labelRegion.getBounds().left, order.y, side.getColor(), true);
    }

    @Override
    public Order getSelectedOrder() {
        // Only the first orderCount entries belong to this pass; entries past that still hold
        // older data.
        for (int i = 0; i < orderCount; i++) {
            Order order = orderPool.get(i);
            if (order.position != null && order.position.isSelection()) return order;
        }
        return null;
    }

    private String orderLabel(IPosition position) {
        String side = position.getType() == 0 ? "Buy" : "Sell";
        String volume = position.getVolume();
        try {
            // Moves the volume two places left: "150" becomes "1.5" and "100" becomes "1". A value
            // that is not a number is shown as it is.
            volume = new java.math.BigDecimal(volume).movePointLeft(2).stripTrailingZeros().toPlainString();
        } catch (RuntimeException ignored) {
        }
        // Pending orders show no profit.
        return side + " " + volume + (position.isPending() ? "" : "  " + position.getProfit());
    }

    private String format(float price) {
        // Uses the last bar's digits; with no last bar, null is passed as digits.
        ICandle last = (ICandle) view.getItem(view.dataCount - 1);
        return view.formatValue(price, last == null ? null : last.getDigits());
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private static float parse(String value) {
        try {
            // A null or non-numeric value throws, and is caught below.
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * These setters only store the value or colour; none of them redraws the view.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    public void setModel(KModel model) {
        this.model = model;
    }

    public void setMa5Color(int color) {
        ma5Paint.setColor(color);
    }

    public void setMa10Color(int color) {
        ma10Paint.setColor(color);
    }

    public void setMa30Color(int color) {
        ma30Paint.setColor(color);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }
}
