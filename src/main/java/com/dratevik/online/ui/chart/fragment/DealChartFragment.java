/*
 * Shows a price chart for one trading symbol, keeps its newest bar live from market ticks, and
 * draws the account's open and pending orders on it. On a load, `initViews` or a period change
 * builds the chart view and calls `loadChartData`, which calls `requestChartData`; the response
 * goes through `handleChartResponse` into `klineEntities`, and `loadChartDataAsync` then computes
 * indicators and pushes the bars to the adapter. Ticks come in through `onBusEvent`, pass through
 * `onTick` and `updateCandleFromTick`, and reuse that same async path. Tapping an order marker
 * opens a `ChartOrderDialog`, whose callbacks close, cancel or edit stop-loss/take-profit through
 * `OrderTradeHelper`. Before acting, they check that the order is still in the account lists. The
 * flags `isLoadPending`, `isTickReady`, `isVisible`, `isLoaded` and `isMoveChart` decide when
 * loads and ticks are accepted.
 */
package com.dratevik.online.ui.chart.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.KModel;
import com.github.jalvitra.klinechart.draw.Status;
import com.github.jalvitra.klinechart.entity.IMoveEntity;
import com.github.jalvitra.klinechart.entity.IPosition;
import com.github.jalvitra.klinechart.listener.OnKLineOrderClickListener;
import com.github.jalvitra.klinechart.listener.OnSlTpMovingListener;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.entity.ChartMoveEntity;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.ui.chart.helper.BusinessUtil;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ChartPositionHelper;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.NumberUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.OrderTradeHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.widget.dialog.ChartOrderDialog;
import com.dratevik.online.widget.popup.UniversalPopup;
import com.lib.framework.extra.value.CollectionUtils;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.SocketRequestJavaExt;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.ConvertedChartBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.callback.SocketRequestJavaCallback;
import com.lib.socket.data.AccountManager;
import com.orhanobut.logger.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.KLineEntity;

import kotlin.Pair;
import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.lxj.xpopup.XPopup;

/**
 * 交易图表
 * <p>
 * 交易图表页
 * </p>
 */

public class DealChartFragment extends BaseFragment {
    /**
     * Symbol being charted; it is taken from `symbol` in `initViews` and `updateFragment`, and
     * request code and tick lookups use it.
     */
    public String symbolName;
    @BindView(R.id.view_empty)
    public View mViewEmpty;
    @BindView(R.id.klc_chart)
    public KLineChartView mKlcChart;

    /**
     * Bar length in minutes, as the `period * 60` second arithmetic and the 1440/10080/43200
     * day/week/month checks show; a selected period of -1 is stored here as 1.
     */
    public int period;
    /**
     * Bars requested on a normal load; a response with at least this many bars marks the chart
     * load as successful.
     */
    public int barCount;
    public VarietiesBean.SymbolListBean symbol;
    /**
     * Period as selected, and it may be -1; -1 selects line mode in `initChartView` and a 300-bar
     * request in `getTickNum`.
     */
    public int currentPeriod;
    public SocketType socketType;
    public KLineChartAdapter adapter;
    /**
     * Price decimal places of the symbol; `scalePrice` uses it as the power of ten to divide raw
     * prices by.
     */
    public double digits;
    /**
     * Bars ordered from oldest to newest: a response puts older history before the current list,
     * and ticks edit or append the last element.
     */
    public List<KLineEntity> klineEntities;
    /**
     * Only the most recent async subscription is kept here, and `onDestroy` disposes it.
     */
    public Disposable disposable;

    /**
     * Trade now shown in the order dialog; it is passed to `ChartPositionHelper` on every position
     * lookup.
     */
    public TradeBean selectedTrade = null;
    public final int maxTickNum = 1000;
    /**
     * True while extra history is being fetched to reach an order; while set, `getTickNum` asks
     * for 1000 bars.
     */
    public boolean isMoveChart = false;
    /**
     * Follows `onStart`/`onStop`; a chart response that arrives while this is false is dropped and
     * loading is re-enabled.
     */
    public boolean isVisible = true;
    /**
     * Set once a full load has reached the adapter; ticks are not applied to bars before that.
     */
    public boolean isLoaded = false;
    /**
     * Cleared as soon as a chart request is issued and set again when it succeeds or fails; while
     * false, tick events are ignored so bars are not changed in the middle of a load.
     */
    public boolean isLoadPending = true;//是否可加载
    /**
     * Goes false on the first chart-specific tick event, after which general tick batches are
     * skipped; this class never sets it back to true.
     */
    public boolean isTickReady = true;//是否可接收tick数据
    /**
     * Order to scroll to once the next load with scrolling finishes; `scrollToMoveOrder` clears
     * it.
     */
    public String moveOrderId = null;//要滚动到的订单id

    /**
     * Order markers on the chart; it is refilled in place, so the indexes the order dialog uses
     * stay tied to this one list.
     */
    public final ArrayList<IPosition> positions = new ArrayList<>();
    public OrderTradeHelper orderTradeHelper = new OrderTradeHelper(this);
    /**
     * Single instance reused by every drag callback; each call overwrites its value and enable
     * flag.
     */
    public ChartMoveEntity moveEntity = null;

    public ChartOrderDialog orderDialog = null;
    /**
     * Cached take-profit and stop-loss defaults; 0 means not yet computed, and `updateOrderLines`
     * resets both to 0.
     */
    public double takeProfitPrice = 0;
    public double stopLossPrice = 0;

    /**
     * 图表数据请求工具
     */
    public SocketRequestJavaExt socketRequest = null;


    /**
     * Called by the chart when asked to select an order outside the loaded bars. The helper
     * compares the first adapter bar with the order. A state of 0 means "fetch more history at
     * this period", -1 means failure, and any other value is a period to switch to. Any exception
     * is swallowed, so nothing happens in that case.
     */
    private void onOrderUndefined(String orderId) {

        //滚动
        try {
            KLineEntity tick = (KLineEntity) adapter.getItem(0);
            int state = ChartPositionHelper.getTimeframeForOrder(tick, selectedTrade, orderId, period, 1000, symbol.getSymbolName());

            //0 不用切换周期，继续下拉加载更多
            if (state == 0) {
                moveOrderId = orderId;
                isMoveChart = true;
                Logger.e("moveLastOrder setOnOrderUndefinedListener isMoveChart = true");
                // With `reLoad` true the current bars are kept and older ones are requested; with
                // `isMoveChart` set, 1000 bars are requested so the order can come into range.
                loadChartData(period, symbolName, true, true);

            } else if (state != -1) {//切换周期
                moveOrderId = orderId;
                isMoveChart = true;
                // The order id is kept so the chart can scroll to it after the new period's data
                // has loaded.
                EventBusUtils.post(new EventBusBean<>("event_chart_order_switch_period", state));

            } else {
                ToastUtil.showToastWith("error");
            }

        } catch (Exception e) {
        }

    }


    /**
     * Runs as a posted task, so the fragment may have been detached by the time it runs. The id is
     * cleared whether or not the scroll worked, so later loads do not scroll again.
     */
    private void scrollToMoveOrder() {
        if (isDetached() || !isAdded()) return;

        boolean isScroll = mKlcChart.scrollToOrder(moveOrderId);
        Logger.e("moveLastOrder isScroll = " + isScroll);
        moveOrderId = null;
    }

    /**
     * Success callback for a stop-loss/take-profit edit; it returns `Unit` because it is passed
     * where a Kotlin function is expected.
     */
    private Unit refreshChart() {
        mKlcChart.clearSelectedOrder();
        return Unit.INSTANCE;
    }

    /**
     * Wired to the dialog's cancel callback: it only closes the dialog and clears the selection,
     * with no order request.
     */
    private Unit onTradeClosed(TradeBean order) {
        mKlcChart.clearSelectedOrder();
        selectedTrade = null;
        orderDialog.dismiss();
        mKlcChart.invalidate();

        return Unit.INSTANCE;
    }

    /**
     * Wired to the dialog's close callback: if the order still exists, the position is closed
     * through `OrderTradeHelper`.
     */
    private Unit onTradeModified(TradeBean order) {
        if (!checkOrderExists(order)) return Unit.INSTANCE;

        closeOrder(order);
        orderDialog.dismiss();
        selectedTrade = null;
        mKlcChart.invalidate();
        return Unit.INSTANCE;
    }

    /**
     * Wired to the dialog's revoke callback: it cancels a pending order after the existence check.
     */
    private Unit onTradeCancelled(TradeBean order) {
        if (!checkOrderExists(order)) return Unit.INSTANCE;

        cancelPendingOrder(order);
        orderDialog.dismiss();

        selectedTrade = null;
        mKlcChart.invalidate();

        return Unit.INSTANCE;
    }

    /**
     * Wired to the dialog's confirm callback: it sends the new stop-loss and take-profit after the
     * existence check.
     */
    private Unit onTradeSlTpModified(TradeBean trade, Double sl, Double tp) {
        if (!checkOrderExists(trade)) return Unit.INSTANCE;

        submitSlTp(trade, sl, tp);
        orderDialog.dismiss();
        selectedTrade = null;
        mKlcChart.invalidate();
        return Unit.INSTANCE;
    }

    /**
     * The dialog moved to another order index, so the matching marker is highlighted on the chart.
     */
    private Unit onOrderSelected(Integer index) {
        focusOrder(index);
        selectedTrade = null;
        mKlcChart.invalidate();
        return Unit.INSTANCE;
    }

    /**
     * Runs when the dialog is dismissed; `refresh` true rebuilds the markers without turning off
     * the secondary chart.
     */
    private Unit refreshOrders() {
        selectedTrade = null;
        mKlcChart.clearSelectedOrder();
        refreshSimpleOrders(true);
        return Unit.INSTANCE;
    }

    /**
     * Result callback of `ChartPositionHelper.loadPositions`; it replaces the contents of
     * `positions` instead of the list itself, so existing references stay valid.
     */
    private Unit onOrderListUpdated(ArrayList positionList) {
        positions.clear();
        positions.addAll(positionList);
        mKlcChart.setSimpleOrderList(positions);
        adapter.notifyDataSetChanged();
        Logger.e("notifyDataSetChanged");
        return Unit.INSTANCE;
    }

    /**
     * Runs on the main thread after indicators are computed. The tick refresh event is posted only
     * for tick-driven updates. A full load, with `showLoadSuccessView` true, ends the loading
     * state and sets `isLoaded`, and from then on ticks may change bars.
     */
    private void onChartDataLoaded(TickBean tick, boolean showLoadSuccessView, boolean scrollToOrder, List entities) throws Exception {
        adapter.addFooterData(entities);
        adapter.notifyDataSetChanged();

        if (tick != null) {
            EventBusUtils.post(new EventBusBean<>("event_socket_deal_chart_refresh", tick));
        }

        if (mViewEmpty.getVisibility() == View.VISIBLE) {
            mViewEmpty.setVisibility(View.GONE);
        }
        if (showLoadSuccessView) {
            dismissLoading();
            this.isLoaded = true;
        }

        if (scrollToOrder) {
            scrollToOrderAfterLayout();
        }

    }

    /**
     * Emits the list once and completes. For a null list nothing is emitted and the observable
     * never completes, so the subscriber never runs.
     */
    public static void emitChartData(List entities, ObservableEmitter emitter) throws Exception {
        if (entities != null) {
            emitter.onNext(entities);
            emitter.onComplete();
        }
    }

    /**
     * Packs the creation parameters under the keys that `initViews` reads back.
     */
    public static DealChartFragment newInstance(int period, int bar, VarietiesBean.SymbolListBean symbol, SocketType socketType, int mainIndex, int secondaryIndex) {
        DealChartFragment dealChartFragment = new DealChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("period", period);
        bundle.putInt("bar", bar);
        bundle.putParcelable("symbolListBean", symbol);
        bundle.putSerializable("webSocketMode", socketType);

        bundle.putInt("primaryPosition", mainIndex);
        bundle.putInt("secondaryPosition", secondaryIndex);

        dealChartFragment.setArguments(bundle);

        return dealChartFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deal_chart;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }


    /**
     * 选中了一个订单
     */
    public final void selectOrder(IPosition position) {

        // Without a symbol, or when the helper finds no matching trade, the tap is ignored.
        if (symbol == null) return;

        // The pair holds the marker index used by the dialog and the trade behind the tapped
        // marker.
        Pair<Integer, TradeBean> result = ChartPositionHelper.findPosition(position, symbol.getSymbolName(), selectedTrade);

        if (result == null) return;

        TradeBean trade = result.getSecond();

        if (trade == null) return;

        selectedTrade = trade;

        int index = result.getFirst();

        // A new dialog is built when none exists or the last one is dismissed; otherwise the open
        // dialog switches to this trade.
        if (orderDialog == null || orderDialog.isDismiss()) {
            //弹窗
            showOrderDialog(index);
        } else {
            orderDialog.showTrade(selectedTrade, index);
        }

        // Stop-loss/take-profit lines are drawn only for filled positions; for a pending order the
        // chart is just redrawn.
        if (!selectedTrade.isPending()) {
            updateOrderLines(position);
        } else {
            mKlcChart.invalidate();
        }


    }

    /**
     * Highlights the marker at `index` on the chart. The size check keeps `getOrLastIfOverflow`
     * from falling back to the last marker when the index is too large.
     */
    public final void focusOrder(int index) {
        if (positions.size() <= index) {
            return;
        }
        IPosition position = CollectionUtils.getOrLastIfOverflow(positions, index, true);
        if (position == null) return;
        if (mKlcChart == null) return;
        mKlcChart.selectOrder(position.getOrderId());
    }


    /**
     * Ticks change bars only after a full load has set `isLoaded`.
     */
    public final void handleTick(TickBean tick) {
        if (isLoaded) {
            updateCandleFromTick(tick);
        }
    }

    /**
     * Skips the request when the fragment or its activity is going away. The response is handled
     * in the callback on the fragment's lifecycle-bound request helper.
     */
    public final void requestChartData(String symbolName, int period, int barCount, long from, boolean isMoveChart, boolean initChildDraw) {
        if (isDetached() || _mActivity == null || _mActivity.isFinishing() || _mActivity.isDestroyed()) {
            return;
        }

        // The blank loading view appears only when there are no bars yet; otherwise the load runs
        // without blanking the chart.
        if (this.klineEntities == null || this.klineEntities.isEmpty()) {
            showBlankLoading(true);
        } else {
            //如果不是空的，就静默加载
            showBlankLoading(false);
        }

        getSocketRequest().chartConverted(
                this.symbolName,
                period,
                barCount,
                new SocketRequestJavaCallback<List<ConvertedChartBean>>() {
                    @Override
                    public void onSuccess(@NonNull SocketBean<List<ConvertedChartBean>> bean) {

                        // A response that arrives after `onStop` is dropped; the flag is set back
                        // so later loads and ticks can proceed.
                        if (!isVisible) {
                            isLoadPending = true;
                            dismissLoading();
                            return;
                        }

                        if (bean.getData() == null) return;

                        // For example, with `barCount` 200, a response of 200 or more bars calls
                        // `setLoadSuccess(true)`; a shorter one leaves the chart's load state
                        // unchanged.
                        if (DealChartFragment.this.barCount <= bean.getData().size()) {
                            mKlcChart.setLoadSuccess(true);
                        }

                        isLoadPending = true;
                        // The field is reset before handling, but the captured parameter still
                        // decides scrolling inside `handleChartResponse`.
                        DealChartFragment.this.isMoveChart = false;
                        Logger.e("moveLastOrder isMoveChart = " + isMoveChart);
                        handleChartResponse(bean, isMoveChart, initChildDraw);

                    }

                    @Override
                    public void onFail(@Nullable SocketBean<?> error) {
                        // On failure, both flags are restored and the loading view closes, so
                        // later loads are not blocked.
                        isLoadPending = true;
                        DealChartFragment.this.isMoveChart = false;
                        dismissLoading();
                    }
                },
                from,
                3000L
        );

    }

    /**
     * Day and longer periods (1440 minutes and up) use the time zone from `CommonHelper`; shorter
     * periods use the chart's default.
     */
    public final void applyTimeZone() {
        if (period >= 1440) {
            mKlcChart.setTimeZone(CommonHelper.getTimeZone());
        } else {
            mKlcChart.resetTimeZone();
        }
    }

    /**
     * The MA colours are read from resources each time the style is applied.
     */
    public final void applyDarkStyle(boolean on) {
        // 设置样式
        mKlcChart.setDarkStyle(on);
        mKlcChart.setMa5Color(ResourcesUtils.getContextColor(_mActivity, R.color.chart_ma5));
        mKlcChart.setMa10Color(ResourcesUtils.getContextColor(_mActivity, R.color.chart_ma10));
        mKlcChart.setMa30Color(ResourcesUtils.getContextColor(_mActivity, R.color.chart_ma30));
        mKlcChart.setDark(on);
    }

    /**
     * Merges one tick into the newest bar, or starts a new bar once the tick is a full period past
     * that bar's start. For example, with period 5 (300 s) and a last-bar time of 1000, a tick at
     * 1200 updates that bar, and a tick at 1350 opens a new one.
     */
    public final void updateCandleFromTick(TickBean tick) {
        // A tick is ignored when it is missing bid, ask, timestamp or volume, or when no bars are
        // loaded yet.
        if (this.klineEntities == null || this.klineEntities.isEmpty()) return;
        if (tick.getBid() == null ||
                tick.getAsk() == null ||
                tick.getTimeStamp() == null ||
                tick.getVolume() == null
        )
            return;

        KLineEntity lastCandle = this.klineEntities.get(this.klineEntities.size() - 1);
        float open = lastCandle.getOpenPrice();
        float high = lastCandle.getHighPrice();
        float low = lastCandle.getLowPrice();
        float close;
        float volume = lastCandle.getVolume();
        String date = lastCandle.getDate();
        String timeStamp = lastCandle.getDateL();
        String digits = lastCandle.getDigits();

        // Bid and ask are rounded to the last bar's digit count before being turned into floats;
        // an unparsable result becomes 0. A non-numeric digits string throws
        // `NumberFormatException` here.
        float bid = NumberConvertKt.parseFloatOrDefault(NumberConvertKt.toFixedDoubleString(tick.getBid(), Integer.parseInt(digits)), 0.0F);
        float ask = NumberConvertKt.parseFloatOrDefault(NumberConvertKt.toFixedDoubleString(tick.getAsk(), Integer.parseInt(digits)), 0.0F);
        long tickTimeStamp = tick.getTimeStamp();

        // Tick and bar times are both seconds, so the period in minutes is multiplied by 60 for
        // the comparison.
        if ((tickTimeStamp - Long.parseLong(timeStamp)) < period * 60) {
            open = lastCandle.getOpenPrice();
            high = lastCandle.getHighPrice();
            low = lastCandle.getLowPrice();
            // Close tracks the bid; ask is stored on its own, and high and low widen only when the
            // bid goes past them.
            close = bid;

            high = Math.max(high, bid);
            low = Math.min(low, bid);
            // Tick volume is cut to an int before it is added to the bar's volume.
            volume += tick.getVolume().intValue();
            date = lastCandle.getDate();

            lastCandle.setOpen(open);
            lastCandle.setClose(close);
            lastCandle.setAsk(ask);
            lastCandle.setHigh(high);
            lastCandle.setLow(low);
            lastCandle.setVolume(volume);
            lastCandle.setDate(date);

            lastCandle.setDigits(digits);
            lastCandle.setPeriod(period);

            this.klineEntities.set(this.klineEntities.size() - 1, lastCandle);
        } else {
            // A new bar opens, closes, peaks and bottoms at the bid and starts with zero volume.
            KLineEntity kLineEntity = new KLineEntity();
            open = bid;
            close = bid;
            high = bid;
            low = bid;
            volume = 0;

            kLineEntity.setOpen(open);
            kLineEntity.setClose(close);
            kLineEntity.setAsk(ask);
            kLineEntity.setHigh(high);
            kLineEntity.setLow(low);
            kLineEntity.setVolume(volume);
            // The date label is the previous bar's start plus one period, even if the tick lies
            // further ahead; the numeric start comes from `calcTimeStamp`.
            if (period == 1440 || period == 10080 || period == 43200) {
                kLineEntity.setDate(TimeUtils.formatShortDate((Long.parseLong(timeStamp) + period * 60) * 1000));
            } else {
                kLineEntity.setDate(TimeUtils.formatTime((Long.parseLong(timeStamp) + period * 60) * 1000));
            }
            kLineEntity.setDateL(calcTimeStamp(tickTimeStamp, period * 60, Long.parseLong(timeStamp)));

            kLineEntity.setDigits(digits);
            kLineEntity.setPeriod(period);
            this.klineEntities.add(kLineEntity);
        }

        // The whole list goes through indicator calculation again; no loading state change and no
        // scroll follow.
        loadChartDataAsync(this.klineEntities, tick, false, false);
    }


    /**
     * With `reLoad` false the bars are cleared and a fresh load starts from current server time.
     * With `reLoad` true the request ends one period before the oldest bar. For example, an oldest
     * bar at 10000 s with period 15 gives `from` = 10000 − 900 = 9100 s, sent as 9100000 ms.
     */
    public final void loadChartData(int period, String symbolName, boolean reLoad, boolean isMoveChart) {
        new FrameLayout(_mActivity).removeAllViews();

        //加载图表
        if (!reLoad && this.klineEntities != null)
            this.klineEntities.clear();

        KLineEntity entity = CollectionUtils.getFirstSafe(this.klineEntities);
        int tickNum = getTickNum();

        long from = entity == null
                ? TimeUtils.getCurrentServerTime() / 1000L
                : NumberConvertKt.parseLongOrDefault(
                entity.getDateL(),
                TimeUtils.getCurrentServerTime() / 1000L
        ) - period * 60L;

        Logger.e("moveLastOrder tickNum = " + tickNum);
        // `reLoad` travels on as the last argument and comes back as `reLoad` in
        // `handleChartResponse`. `isLoadPending` is cleared right after this call, and the
        // callbacks set it again.
        requestChartData(symbolName, period, tickNum, from * 1000L, isMoveChart, reLoad);

        //禁止加载
        isLoadPending = false;

    }

    /**
     * The candle is updated only inside the symbol's trading time, but marker profits and the open
     * dialog get every tick.
     */
    public final void onTick(TickBean tick) {
        if (tick == null) return;
        long currentTimestamp = TimeUtils.getCurrentServerTime();
        if (symbol != null && symbol.isDealTime(currentTimestamp)) {
            handleTick(tick);
        }

        updateProfit(tick);
        updatePopupTick(tick);
    }


    /**
     * Sets the shared secondary-hidden flag, resets the activity's secondary index to 0 and
     * switches the chart to child draw 0.
     */
    public final void disableChildDraw() {
        CacheData.INSTANCE.isSecondaryHide().set(true);

        if (_mActivity != null && _mActivity instanceof DealChartActivity) {
            ((DealChartActivity) _mActivity).updateSecondaryIndex(0);
        }
        mKlcChart.setChildDraw(0);
    }

    /**
     * The popup cannot be closed by back or outside touch, so only the dialog's own actions close
     * it; those actions are wired up below right after it is shown.
     */
    public final void showOrderDialog(int index) {
        orderDialog = new ChartOrderDialog(_mActivity, selectedTrade, symbol, index, positions.size());

        new XPopup
                .Builder(_mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(orderDialog)

                .show();

        //不显示右下角切换子图
        disableChildDraw();

        orderDialog.withOnCancel(this::onTradeClosed);
        orderDialog.withOnClose(this::onTradeModified);
        orderDialog.withOnRevoke(this::onTradeCancelled);
        orderDialog.withOnConfirm(this::onTradeSlTpModified);
        orderDialog.withOnSelectionChange(this::onOrderSelected);
        orderDialog.withOnDismiss(this::refreshOrders);

    }

    /**
     * Both cached prices are reset, so `getTakeProfitPrice` and `getStopLossPrice` compute fresh
     * defaults. A stop-loss or take-profit that is null or 0 falls back to that default, while the
     * first line argument still gets the raw value, with null turned into 0.
     */
    public final void updateOrderLines(IPosition position) {
        if (position.isPending()) return;

        takeProfitPrice = 0;
        stopLossPrice = 0;

        Double tp = position.getTp();
        Double sl = position.getSl();

        takeProfitPrice = tp != null && tp != 0 ? toFloatPrice(tp) : getTakeProfitPrice(position.getType());
        stopLossPrice = sl != null && sl != 0 ? toFloatPrice(sl) : getStopLossPrice(position.getType());

        mKlcChart.showTpLine(
                toFloatPrice(tp),
                (float) takeProfitPrice,
                position.getType()
        );

        mKlcChart.showSlLine(
                toFloatPrice(sl),
                (float) stopLossPrice,
                position.getType()
        );

    }

    /**
     * Needs loaded bars and a symbol. `refresh` false also turns off the secondary chart, and the
     * marker list arrives through `onOrderListUpdated`.
     */
    public final void refreshSimpleOrders(boolean refresh) {
        if (this.adapter == null || this.adapter.getDatas().isEmpty()) return;

        if (symbol == null) return;
        if (symbol.getSymbolName() == null) return;

        if (!refresh) {
            disableChildDraw();
        }

        ChartPositionHelper.loadPositions(
                this.adapter.getDatas(),
                selectedTrade,
                this.symbol.getSymbolName(),
                this::onOrderListUpdated
        );

    }

    /**
     * The list is emitted on an IO thread and handled on the main thread through
     * `RxHelper.ioToMain`; each call replaces the stored disposable.
     */
    public final void loadChartDataAsync(List klineEntities, TickBean tick, boolean showLoadSuccessBtn, boolean scrollToOrder) {

        disposable = io.reactivex.Observable.<List>create(e -> emitChartData(klineEntities, e))
                .compose(RxHelper.ioToMain())
                .subscribe(entity -> {
                    // The view may be gone by the time the result arrives; the result is then
                    // dropped.
                    if (getView() == null) return;
                    // Ticks change the same list on the main thread, so the indicators are calculated here.
                    DataHelper.calculate(entity);
                    onChartDataLoaded(tick, showLoadSuccessBtn, scrollToOrder, entity);
                });
    }

    @Override
    public void initData() {

    }

    /**
     * Switches symbol and period. A period of -1 is stored as 1, the open dialog closes, and a
     * full load with cleared bars follows.
     */
    public void updateFragment(int period, VarietiesBean.SymbolListBean symbol) {

        if (period == -1) {
            this.period = 1;
        } else {
            this.period = period;
        }


        mKlcChart.clearOrders();

        Logger.e("updateFragment mPeriod = " + this.period);

        //记录选中的周期
        currentPeriod = period;
        this.symbol = symbol;
        symbolName = this.symbol.getSymbolName();
        if (orderDialog != null && orderDialog.isShow())
            orderDialog.dismiss();
        // Unlike `initViews`, this parses digits as an integer, so a non-integer string throws
        // here.
        digits = Integer.parseInt(this.symbol.getDigits());

        reloadChart(this.period, this.symbolName, false);

        applyTimeZone();

    }

    /**
     * Each marker gets the profit of its matching trade, formatted as currency with 2 decimals;
     * markers with no trade or no profit keep their old text.
     */
    public final void updateProfit(TickBean tick) {

        if (tick == null) return;
        for (IPosition o : positions) {

            Pair<Integer, TradeBean> result = ChartPositionHelper.findPosition(o, symbol.getSymbolName(), selectedTrade);

            if (result == null) continue;

            TradeBean order = result.getSecond();

            if (order == null) continue;
            if (order.getProfit() == null) continue;

            o.setProfit(FormatUtil.formatCurrency(order.getProfit(), GlobalDataHelper.isRealSocket(), false, 2));


        }

    }

    /**
     * Passes the tick to the dialog only while it is open.
     */
    public final void updatePopupTick(TickBean tick) {

        if (orderDialog == null) return;

        if (orderDialog.isDismiss()) return;

        if (tick == null) return;

        orderDialog.onTick(tick);


    }


    /**
     * 更新周期
     *
     * @param periodLocal 周期
     */
    public void updatePeriod(int periodLocal, int main, int secondary, boolean movingChart) {


        //如果选中的不是当前的周期
        if (currentPeriod != periodLocal) {
            //记录选中的周期
            if (periodLocal == -1) {
                // Requests use 1 for the -1 selection, while `currentPeriod` keeps -1 so the chart
                // shows line mode.
                this.period = 1;
            } else {
                this.period = periodLocal;
            }

            //记录选中的周期
            currentPeriod = periodLocal;
            Logger.e("updatePeriod mPeriod = " + this.period);

            //重新加载图表数据
            showLoading();
            // `initChartView` installs a new adapter, so old bars leave the chart before the fresh
            // load; the chart is then scrolled 500 px horizontally.
            mKlcChart.resetLoadState();
            initChartView(main, secondary);
            loadChartData(period, symbolName, false, movingChart);
            mKlcChart.scrollBy(500, 0);
            applyTimeZone();
        }
    }

    /**
     * Clears the highlighted order and closes the dialog if it is showing.
     */
    public void resetChart() {
        mKlcChart.clearSelectedOrder();

        if (orderDialog != null && orderDialog.isShow()) {
            orderDialog.dismiss();
        }
    }

    /**
     * 滚动到orderdialog打开时停留的订单跟周期
     */
    public final void scrollToOrderAfterLayout() {
        // Does nothing unless an order is waiting to be scrolled to.
        if (moveOrderId == null) return;

        // 使用 post 确保在当前主线程消息队列处理完布局后执行
        mKlcChart.post(this::scrollToMoveOrder);
    }


    /**
     * After a successful edit, `refreshChart` clears the highlighted order; a null order id or
     * symbol skips the request.
     */
    public final void submitSlTp(TradeBean order, double sl, double tp) {

        String orderId = order.getOrder();
        String symbolName = order.getSymbol();

        if (orderId == null) return;
        if (symbolName == null) return;

        orderTradeHelper.setSuccessCallback(this::refreshChart);
        orderTradeHelper.editSlTp(
                orderId,
                sl,
                tp,
                symbolName
        );
    }

    /**
     * Searches both position and pending lists and does not stop at the first match. If the order
     * is in neither, the dialog closes and a notice popup appears before false is returned.
     */
    public final boolean checkOrderExists(TradeBean trade) {
        boolean result
                = false;
        //判断订单是否存在
        Vector<TradeBean> positionList = AccountManager.getCurrentAccount().getPositionList();
        // Holding the `Vector`'s own lock blocks its synchronized methods in other threads, so the
        // list cannot be changed during the loop.
        synchronized (positionList) {
            for (TradeBean item : positionList) {
                if (TextUtils.equals(item.getOrder(), trade.getOrder())) {
                    result = true;
                }
            }
        }

        Vector<TradeBean> pendingList = AccountManager.getCurrentAccount().getPendingList();
        synchronized (pendingList) {
            for (TradeBean item : pendingList) {
                if (TextUtils.equals(item.getOrder(), trade.getOrder())) {
                    result = true;
                }
            }
        }

        if (!result) {
            orderDialog.dismiss();
            new XPopup.Builder(_mActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UniversalPopup(
                            _mActivity,
                            R.drawable.ic_open_order_timeout,
                            ResourceExtKt.getResString(R.string.chart_order_dialog_error),
                            null,
                            ResourceExtKt.getResString(R.string.know),
                            null,
                            null,
                            false))
                    .show();
        }

        return result;

    }

    /**
     * Turns raw bars into chart entities and rebuilds `positions` from the orders whose time falls
     * in each bar. The new bars go before any existing ones. A fresh load, with neither moving nor
     * reloading, also closes the dialog and selection.
     */
    public final void handleChartResponse(SocketBean<List<ConvertedChartBean>> bean, boolean isMoveChart, boolean reLoad) {
        if (bean == null || bean.getData() == null) return;

        List<KLineEntity> entities = new ArrayList<>();
        positions.clear();
        for (ConvertedChartBean chartBean : bean.getData()) {
            KLineEntity entity = new KLineEntity();
            entity.setOpen(scalePrice(chartBean.getOpen()));
            entity.setClose(scalePrice(chartBean.getClose()));
            // Every converted bar gets the ask of the symbol's latest global tick, if there is
            // one.
            TickBean tick = GlobalDataHelper.getTick(symbolName);
            if (tick != null && tick.getAsk() != null) {
                entity.setAsk(tick.getAsk().floatValue());
            }
            entity.setHigh(scalePrice(chartBean.getHigh()));
            entity.setLow(scalePrice(chartBean.getLow()));
            // A missing volume is stored as 0, and a missing timestamp formats the date label from
            // time 0.
            entity.setVolume(chartBean.getVolume() == null ? 0 : chartBean.getVolume().intValue());

            long time = 0L;
            if (chartBean.getTimeStamp() != null) {
                time = chartBean.getTimeStamp();
            }
            //日、周、月周期只显示日期
            if (period != 1440 && period != 10080 && period != 43200) {
                entity.setDate(TimeUtils.formatTime(time * 1000L));
            } else {
                entity.setDate(TimeUtils.formatShortDate(time * 1000L));
            }
            entity.setDateL(String.valueOf(chartBean.getTimeStamp()));
            // Digit count comes from global symbol data, not from the `digits` field.
            entity.setDigits("" + GlobalDataHelper.getDigitsOrDefault(symbolName));
            entity.setPeriod(period);

            List<IPosition> candlePositions = ChartPositionHelper.getPositionsInEntityRange(entity, selectedTrade, symbol.getSymbolName());
            positions.addAll(candlePositions);
            entities.add(entity);
        }

        //新加载的数据在前，已有数据接在后面
        if (klineEntities != null && !klineEntities.isEmpty()) {
            entities.addAll(klineEntities);
        }

        if (!isMoveChart && !reLoad) {
            resetChart();
        }

        klineEntities = entities;
        // Orders not tied to a loaded bar are added here, so they are drawn too.
        ChartPositionHelper.appendMissingPositions(symbol.getSymbolName(), selectedTrade, positions);
        mKlcChart.setSimpleOrderList(positions);
        // A full load ends the loading view and scrolls to `moveOrderId` when this load was
        // fetching history for it.
        loadChartDataAsync(klineEntities, null, true, isMoveChart);
    }

    /**
     * 关闭订单
     */
    public final void closeOrder(TradeBean tradeBean) {
        orderTradeHelper.closeSingleOrder(tradeBean);
    }

    /**
     * 取消挂单
     */
    public final void cancelPendingOrder(TradeBean tradeBean) {
        // `preRevoke` in `OrderTradeHelper` handles cancelling the pending order.
        orderTradeHelper.preRevoke(tradeBean);
    }


    /**
     * 重新加载图表
     */
    public final void reloadChart(int period, String symbolName, boolean reLoad) {
        loadChartData(period, symbolName, reLoad, false);
    }

    /**
     * Pull-to-load on the chart keeps the current bars and asks for older history.
     */
    private void onRefresh(KLineChartView view) {
        loadChartData(period, symbolName, true, false);
    }

    /**
     * A null price becomes 0.
     */
    public final float toFloatPrice(Double price) {
        return NumberConvertKt.floatOrDefault(price, 0.0f);
    }

    /**
     * Raw prices are integers scaled by 10^digits. For example, raw 123456 with digits 3 becomes
     * 123.456, rounded half-up; null becomes 0.
     */
    public final float scalePrice(Double rawPrice) {
        double price = rawPrice == null ? 0.0 : rawPrice;
        return Float.parseFloat(
                BigDecimalUtil.format(
                        price / Math.pow(10.0, digits),
                        (int) digits,
                        BigDecimal.ROUND_HALF_UP
                )
        );
    }

    /**
     * Neutral drag result: value 0, not disabled.
     */
    public final ChartMoveEntity createEmptyMoveEntity() {
        return this.getMoveEntity(0.0, false);
    }

    /**
     * Returns the shared instance, so a caller must read its values before the next drag callback
     * changes them.
     */
    public final ChartMoveEntity getMoveEntity(Double value, Boolean enable) {
        if (moveEntity == null) {
            moveEntity = new ChartMoveEntity();
        }

        moveEntity.setValue(value);
        moveEntity.setEnable(enable);

        return moveEntity;
    }

    /**
     * Moves `interval` forward by `diff` while the next boundary is not after `timestamp`, for at
     * most six steps. For example, interval 1000, diff 300 and timestamp 1650 give 1300, then
     * 1600; 1900 is past the timestamp, so "1600" is returned.
     */
    public final String calcTimeStamp(long timestamp, long diff, long interval) {
        int b = 5;//计算得次数

        while (interval + diff <= timestamp && b >= 0) {
            interval = interval + diff;
            b--;
        }

        return String.valueOf(interval);
    }

    /**
     * The cached value is used when non-zero; otherwise `BusinessUtil` computes it, and a computed
     * 0 is recomputed on the next call.
     */
    public final double getStopLossPrice(int type) {
        if (stopLossPrice != 0) {
            return stopLossPrice;
        } else {
            stopLossPrice = BusinessUtil.calcStopLossPrice(type, symbol, 0);
        }
        return stopLossPrice;
    }

    /**
     * Same caching as the stop-loss getter: 0 means compute again through `BusinessUtil`.
     */
    public final double getTakeProfitPrice(int type) {
        if (takeProfitPrice != 0) {
            return takeProfitPrice;
        } else {
            takeProfitPrice = BusinessUtil.calcTakeProfitPrice(type, symbol, 0);
        }
        return takeProfitPrice;
    }

    /**
     * Created on first use and bound to the fragment's lifecycle.
     */
    public final SocketRequestJavaExt getSocketRequest() {
        if (this.socketRequest == null) {
            this.socketRequest = new SocketRequestJavaExt(getLifecycle());
        }
        return this.socketRequest;
    }



    /**
     * Bars to request: 1000 while scrolling to an order, 300 in line mode (period -1), otherwise
     * `barCount`.
     */
    public final int getTickNum() {
        if (isMoveChart) {
            return 1000;
        } else {
            if (currentPeriod == -1) {
                return 300;
            } else {
                return barCount;
            }
        }
    }

    /**
     * Reads the creation arguments, builds the chart and starts the first load. If no symbol can
     * be found, it returns before any listener is attached.
     */
    @Override
    public void initViews(@Nullable Bundle bundle) {

        showLoading();

        Bundle arguments = getArguments();
        // Without arguments both index choices stay 1, and the chart indexes are not set up here.
        int paramMainPrimary = 1;
        int paramMainSecondary = 1;
        if (arguments != null) {
            currentPeriod = arguments.getInt("period");

            this.period = currentPeriod;

            barCount = arguments.getInt("bar");

            symbol = arguments.getParcelable("symbolListBean");

            socketType = (SocketType) arguments.getSerializable("webSocketMode");
            paramMainPrimary = arguments.getInt("primaryPosition");
            paramMainSecondary = arguments.getInt("secondaryPosition");

            // Falls back to a global lookup by `symbolName`; it returns when that also fails.
            if (symbol == null) {
                symbol = GlobalDataHelper.getSymbolBean(symbolName);

                if (symbol == null) {
                    return;
                }
            }

            symbolName = symbol.getSymbolName();

            // Digits are parsed as a double here, so a string like "5" gives 5.0.
            digits = Double.parseDouble(symbol.getDigits());

            //初始化图表view
            initChartView(paramMainPrimary, paramMainSecondary);
            //加载图表数据
            reloadChart(this.period, symbolName, false);
            //时区设置
            applyTimeZone();
        }

        mKlcChart.setColorState(GlobalDataHelper.readRedGreenMode());
        //点击事件监听
        mKlcChart.setOnKLineClickListener(new OnKLineOrderClickListener() {
            // 订单删除点击事件
            @Override
            public void onSlDeleteClick() {
                // Removing the stop-loss line also zeroes the dialog's stop-loss value while it is
                // showing.
                mKlcChart.deleteSlLine();
                if (orderDialog != null && orderDialog.isShow()) {
                    orderDialog.setMoveSl(0.0);
                }
            }

            @Override
            public void onTpDeleteClick() {
                mKlcChart.deleteTpLine();
                if (orderDialog != null && orderDialog.isShow()) {
                    orderDialog.setMoveTp(0.0);
                }
            }

            @Override
            public void onPositionClick(IPosition position) {
                selectOrder(position);
            }
        });

        // 拖动事件监听
        mKlcChart.setOnSlTpMovingListener(new OnSlTpMovingListener() {
            // 止损移动
            @Override
            public IMoveEntity onSlMoving(IPosition position, float price, int type) {

                // Any missing piece returns the neutral result, so the chart gets a value without
                // a profit calculation.
                if (position == null) return createEmptyMoveEntity();
                if (symbol == null) return createEmptyMoveEntity();
                if (symbol.getContractUnit() == null) return createEmptyMoveEntity();
                if (symbol.getSymbolName() == null) return createEmptyMoveEntity();

                double profit;

                boolean isDisable = false;
                if (orderDialog != null && !orderDialog.isDismiss()) {
                    // The open dialog receives the dragged price, formatted to the symbol's
                    // digits.
                    orderDialog.setMoveSl(NumberUtils.parseDoubleOrZero(FormatUtil.formatValue(price, "" + (int) digits)));
                }

                // Volume is divided by 100 before use, and the result's sign is flipped before it
                // is returned to the chart.
                profit = BusinessUtil.stopLossProfit(
                        type,
                        BigDecimal.valueOf(price),
                        GlobalDataHelper.getTick(symbol.getSymbolName()),
                        new BigDecimal(position.getOpenPrice()),
                        NumberUtils.parseDoubleOrZero(position.getVolume()) / 100.0,
                        NumberUtils.parseDoubleOrZero(symbol.getContractUnit()),
                        symbol,
                        1
                );
                profit = -profit;

                double limitPrice;
                limitPrice = BusinessUtil.calcStopLossPrice(type, symbol, 0);
                // The limit from `calcStopLossPrice` marks the drag as disabled: for type 0 when
                // below it, for any other type when above it.
                if (type == 0) {
                    isDisable = price < limitPrice;
                } else {
                    isDisable = price > limitPrice;
                }

                return getMoveEntity(profit, isDisable);
            }

            // 止盈移动
            @Override
            public IMoveEntity onTpMoving(IPosition position, float price, int type) {

                if (position == null) return createEmptyMoveEntity();
                if (symbol == null) return createEmptyMoveEntity();
                if (symbol.getContractUnit() == null) return createEmptyMoveEntity();
                if (symbol.getSymbolName() == null) return createEmptyMoveEntity();

                double profit;
                boolean isDisable = false;
                double limitPrice;

                // The take-profit limit flips the comparison: for type 0 a price above the limit
                // is disabled, for any other type a price below it.
                limitPrice = BusinessUtil.calcTakeProfitPrice(type, symbol, 0);
                if (type == 0) {
                    isDisable = price > limitPrice;
                } else {
                    isDisable = price < limitPrice;
                }

                profit = BusinessUtil.takeProfitProfit(
                        type,
                        BigDecimal.valueOf(price),
                        GlobalDataHelper.getTick(symbol.getSymbolName()),
                        new BigDecimal(position.getOpenPrice()),
                        NumberUtils.parseDoubleOrZero(position.getVolume()) / 100.0,
                        NumberUtils.parseDoubleOrZero(symbol.getContractUnit()),
                        symbol,
                        1
                );

                // Unlike the stop-loss handler, the dialog is updated only after the profit is
                // computed.
                if (orderDialog != null && !orderDialog.isDismiss()) {
                    Logger.e("time test = " + TimeUtils.getCurrentServerTime());
                    orderDialog.setMoveTp(NumberUtils.parseDoubleOrZero(FormatUtil.formatValue(price, "" + (int) digits)));
                }

                return getMoveEntity(profit, isDisable);
            }

        });

        // Orders outside the loaded bars are handled by `onOrderUndefined`.
        mKlcChart.setOnOrderUndefinedListener(this::onOrderUndefined);

        // Markers are shown from account data right away, before any bars have loaded.
        if (symbol != null && symbol.getSymbolName() != null) {
            List<IPosition> posList = ChartPositionHelper.getSimpleOrderList(symbol.getSymbolName(), selectedTrade);
            mKlcChart.setSimpleOrderList(posList);
        }

        // Starts in light style.
        applyDarkStyle(false);
    }

    /**
     * Installs a new adapter, so any bars already shown are dropped. Period -1 draws a line with
     * narrow points; otherwise candles. Primary index 1 is BOLL, 2 is none, 3 leaves the main type
     * as it is, and any other value is MA. The same mappings appear again in `onBusEvent`.
     */
    public final void initChartView(int primary, int secondary) {

        adapter = new KLineChartAdapter();
        mKlcChart.setAdapter(adapter);

        mKlcChart.setDateTimeFormatter(new com.github.jalvitra.klinechart.formatter.DateFormatter());
        mKlcChart.setGridRows(4); // 静态网格
        mKlcChart.setGridColumns(5); // 静态网格

        mKlcChart.setCandleWidth(AutoSizeUtils.dp2px(_mActivity, 6.0F));

        mKlcChart.setShowOrders(true);

        if (currentPeriod == -1) {
            mKlcChart.setPointWidth(AutoSizeUtils.dp2px(_mActivity, 2.0F));
            mKlcChart.setMainDrawLine(KModel.LINE);
        } else {
            mKlcChart.setPointWidth(AutoSizeUtils.dp2px(_mActivity, 9.0F));
            mKlcChart.setMainDrawLine(KModel.CANDLE);
        }

        mKlcChart.setRefreshListener(this::onRefresh);

        mKlcChart.startAnimation();

        switch (primary) {
            case 1:
                mKlcChart.changeMainDrawType(Status.BOLL);
                break;
            case 2:
                mKlcChart.changeMainDrawType(Status.NONE);
                break;
            case 3:
                break;
            default:
                mKlcChart.changeMainDrawType(Status.MA);
                break;
        }

        switch (secondary) {
            case 1:
                mKlcChart.setChildDraw(1);
                break;
            case 2:
                mKlcChart.setChildDraw(2);
                break;
            // Hiding the secondary chart also clears the selected order and closes the dialog.
            case 3:
                mKlcChart.hideChildDraw();
                resetChart();
                break;
            default:
                mKlcChart.setChildDraw(0);
                break;
        }
    }

    /**
     * Chart ticks turn off the general tick path. While a load is in progress, both kinds are
     * ignored, and only ticks for this symbol are used. A market reconnect reloads everything.
     * Index events use the same mappings as `initChartView`, except that hiding the secondary
     * chart here also clears the shared hidden flag.
     */
    @Override
    public void onBusEvent(EventBusBean msgEvent) {
        if (TextUtils.equals("event_socket_chart_tick", msgEvent.getAction())) {
            //行情图表数据
            TickBean tick = (TickBean) msgEvent.getData();

            //收到图表tick后不再处理普通tick消息
            isTickReady = false;

            //如果不可加载
            if (!isLoadPending) {
                return;
            }

            if (symbol.getSymbolName().equals(tick.getName()))
                onTick(tick);

        } else if (TextUtils.equals("event_socket_tick", msgEvent.getAction())) {
            //行情tick数据
            if (!isTickReady) return;
            SocketBean<List<TickBean>> data = (SocketBean<List<TickBean>>) msgEvent.getData();
            //如果不可加载
            if (!isLoadPending) {
                return;
            }

            if (data.getData() == null) return;

            //行情TICK数据
            for (TickBean tick : data.getData()) {
                // A batch can hold ticks for many symbols; each one for this symbol is handled in
                // order.
                if (symbol.getSymbolName().equals(tick.getName())) {
                    onTick(tick);
                }
            }
        } else if (TextUtils.equals("EVENT_MARKET_CONNECTED", msgEvent.getAction())) {
            reloadChart(this.period, symbolName, false);
        } else if (TextUtils.equals("event_chart_primary_index", msgEvent.getAction())) {
            //主图指标
            switch ((int) msgEvent.getData()) {
                case 1:

                    mKlcChart.changeMainDrawType(Status.BOLL);
                    break;

                case 2:
                    mKlcChart.changeMainDrawType(Status.NONE);
                    break;

                case 3:
                    break;

                default:
                    mKlcChart.changeMainDrawType(Status.MA);
                    break;
            }
        } else if (TextUtils.equals("event_chart_secondary_index", msgEvent.getAction())) {
            //副图指标
            switch ((int) msgEvent.getData()) {
                case 1:
                    mKlcChart.setChildDraw(1);
                    break;

                case 2:
                    mKlcChart.setChildDraw(2);
                    break;

                case 3:
                    mKlcChart.hideChildDraw();
                    CacheData.INSTANCE.isSecondaryHide().set(false);
                    resetChart();

                    break;

                default:
                    mKlcChart.setChildDraw(0);
                    break;
            }
        } else if (TextUtils.equals("event_socket_info", msgEvent.getAction()) || TextUtils.equals("event_switch_socket_mode", msgEvent.getAction())) {
            // Account or socket-mode changes rebuild the markers and turn off the secondary chart.
            refreshSimpleOrders(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a pending indicator calculation from delivering to a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Chart responses are accepted again once the fragment is started.
        isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
    }

}
