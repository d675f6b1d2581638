/*
 * Shows a K-line chart for one symbol. initData reads the newInstance arguments, setIndicators
 * builds a fresh adapter and indicator setup, and requestChartData asks WebSocketHelper for bars.
 * Replies arrive as event-bus events: handleChartData turns the raw values into KLineEntity
 * prices, and updateAdapter runs DataHelper.calculate on a copy before passing it to the adapter.
 * After that first full load sets chartReady, ticks inside a trading window either update the last
 * candle or append a new one. dataList, barCount, chartReady and requestDisposable are shared by
 * these paths, and changePeriod resets them.
 */
package com.dratevik.online.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.Status;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.RxHelper;
import com.orhanobut.logger.Logger;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.KLineEntity;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DealChartHorizontalFragment extends BaseFragment {

    @BindView(R.id.klc_chart)
    public KLineChartView mKlcChart;
    /**
     * Replaced by a new instance on every setIndicators call, so a period change does not reuse
     * the previous adapter.
     */
    public KLineChartAdapter chartAdapter;
    /**
     * Period in minutes: updateLatestCandle multiplies it by 60, and 1440 selects
     * TimeUtils.formatDate instead of formatDateTime.
     */
    public int period;
    /**
     * Bars to request. It grows by 200 whenever a reply holds at least this many bars, and
     * changePeriod resets it to 200.
     */
    public int barCount;
    /**
     * 0 requests the "real" feed; any other value requests "demo".
     */
    public int webSocketMode;
    public VarietiesBean.SymbolListBean symbolBean;
    public String symbolName;
    /**
     * Exponent parsed from the symbol's digits string; scalePrice divides raw prices by 10 to this
     * power.
     */
    public double digits;
    /**
     * Set only when a full load reaches the adapter; until then handleTick drops every tick.
     */
    public boolean chartReady = false;

    public ChartSocketBean lastChartData;
    /**
     * Holds only the latest updateAdapter subscription, because each call overwrites it.
     * changePeriod and onDestroy dispose that one.
     */
    public Disposable requestDisposable;
    /**
     * Rebuilt from every chart reply, then edited in place by updateLatestCandle.
     */
    public List<KLineEntity> dataList;
    public int periodMinutes;
    /**
     * Derived as periodMinutes * 60 on each tick, so 5 becomes 300.
     */
    public int periodSeconds;


    public static DealChartHorizontalFragment newInstance(int period, int bar,
                                                          VarietiesBean.SymbolListBean symbolListBean,
                                                          int webSocketMode, int primaryPosition, int secondaryPosition) {
        DealChartHorizontalFragment fragment = new DealChartHorizontalFragment();
        // The keys written here must match the ones initData reads back.
        Bundle bundle = new Bundle();
        bundle.putInt("period", period);
        bundle.putInt("bar", bar);
        bundle.putParcelable("symbolListBean", symbolListBean);
        bundle.putInt("webSocketMode", webSocketMode);
        bundle.putInt("primaryPosition", primaryPosition);
        bundle.putInt("secondaryPosition", secondaryPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deal_horizontal_chart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Within this class, only the full-load path of updateAdapter dismisses this. With null
        // arguments no request is sent.
        showLoading();
        Bundle arguments = getArguments();
        if (arguments != null) {
            period = arguments.getInt("period");
            periodMinutes = period;
            barCount = arguments.getInt("bar");
            symbolBean = arguments.getParcelable("symbolListBean");
            webSocketMode = arguments.getInt("webSocketMode");
            int primaryPosition = arguments.getInt("primaryPosition");
            int secondaryPosition = arguments.getInt("secondaryPosition");
            symbolName = symbolBean.getSymbolName();
            // digits arrives as a string and is parsed for scalePrice. symbolBean must be in the
            // arguments, since its name is read just above.
            digits = Double.parseDouble(symbolBean.getDigits());

            Logger.d("当前Fragment数据为：" + "period:" + period + "  " + "bar:" + barCount + "  " + "symbolName:" + symbolName + "  " + "mDigit:" + digits + "  " + "mWebSocketMode:" + webSocketMode + "  " + "primaryPosition:" + primaryPosition + "  " + "secondaryPosition:" + secondaryPosition);
            // The adapter and indicators are set up before the request, so the chart already has
            // an adapter when the reply is handled.
            setIndicators(primaryPosition, secondaryPosition);
            requestChartData(period, barCount, symbolName);
        }
    }

    public final void setIndicators(int primaryPosition, int secondaryPosition) {
        // The chart gets a fresh adapter on each call, so bars held by the previous adapter are no
        // longer used.
        chartAdapter = new KLineChartAdapter();
        mKlcChart.setAdapter(chartAdapter);
        mKlcChart.setDateTimeFormatter(new com.github.jalvitra.klinechart.formatter.DateFormatter());
        mKlcChart.setGridRows(4);
        mKlcChart.setGridColumns(5);

        // The lambda reads the fields when it fires. A refresh therefore asks for the barCount
        // grown by the last reply, for example 400 after a first full reply of 200 bars.
        mKlcChart.setRefreshListener(v -> requestChartData(period, barCount, symbolName));

        // Main indicator: 0 is MA, 1 is BOLL, 2 is none, and any other value falls back to MA.
        switch (primaryPosition) {
            case 0:
                mKlcChart.changeMainDrawType(Status.MA);
                break;
            case 1:
                mKlcChart.changeMainDrawType(Status.BOLL);
                break;
            case 2:
                mKlcChart.changeMainDrawType(Status.NONE);
                break;
            default:
                mKlcChart.changeMainDrawType(Status.MA);
                break;
        }

        // Sub-chart: 0 to 2 go straight to setChildDraw, 3 hides it, and any other value uses 0.
        switch (secondaryPosition) {
            case 0:
                mKlcChart.setChildDraw(0);
                break;
            case 1:
                mKlcChart.setChildDraw(1);
                break;
            case 2:
                mKlcChart.setChildDraw(2);
                break;
            case 3:
                mKlcChart.hideChildDraw();
                break;
            default:
                mKlcChart.setChildDraw(0);
                break;
        }
    }

    /**
     * 切换周期
     *
     * @param period           周期
     * @param primaryPosition  当前主图指标
     * @param secondaryPosition 当前附图指标
     */
    public void changePeriod(int period, int primaryPosition, int secondaryPosition) {
        // Calling again with the current period does nothing, even when the indicator positions
        // differ.
        if (this.period != period) {
            this.period = period;
            periodMinutes = period;
            // Back to a first request of 200 bars. chartReady false makes handleTick drop ticks
            // until the new load lands.
            barCount = 200;
            chartReady = false;
            // Disposing the pending calculation stops a list built for the old period from
            // reaching the adapter.
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            showLoading();
            mKlcChart.resetLoadState();
            setIndicators(primaryPosition, secondaryPosition);
            requestChartData(this.period, barCount, symbolName);
            mKlcChart.scrollBy(500, 0);
        }
    }


    /**
     * 请求K线数据
     *
     * @param period     周期
     * @param symbolName 产品名称
     */
    public final void requestChartData(int period, int barCount, String symbolName) {
        // The parameters shadow the fields of the same names, so the caller decides which values
        // are sent.
        String mode = webSocketMode == 0 ? "real" : "demo";
        WebSocketHelper.getInstance().sendChart(mode, symbolName, period, barCount);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // A tick event carries many symbols. Only entries naming this chart's symbol go on, and
        // each must still pass the trading-time check.
        if (TextUtils.equals("event_socket_tick", eventBusBean.getAction())) {
            VarietiesSocketBean socketBean = (VarietiesSocketBean) eventBusBean.getData();
            if (socketBean.getCmd().equals("tick")) {
                List<VarietiesSocketBean.DataBean> dBeanList = socketBean.getData();
                for (VarietiesSocketBean.DataBean dataBean : dBeanList) {
                    if (symbolBean.getSymbolName().equals(dataBean.getS())) {
                        dispatchTickIfTrading(dataBean);
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_chart", eventBusBean.getAction())) {
            lastChartData = (ChartSocketBean) eventBusBean.getData();
            // Only replies whose comment contains "kLine" are treated as bars. The symbol's digits
            // string is copied onto the reply so every candle carries it.
            if (lastChartData.getComment().contains("kLine")) {
                lastChartData.setDigits(symbolBean.getDigits());
                // A reply at least as long as the request means more history may exist. Load
                // success is flagged and the next request asks for 200 more, for example 200
                // becomes 400. A shorter reply leaves barCount as it is.
                if (barCount <= lastChartData.getData().size()) {
                    mKlcChart.setLoadSuccess(true);
                    barCount = barCount + 200;
                }
                // Every reply rebuilds the whole candle list from its data, not only the new bars.
                handleChartData(lastChartData);
            }
        } else if (TextUtils.equals("event_socket_connect", eventBusBean.getAction())) {
            // After a reconnect, the current period and bar count are requested again.
            requestChartData(period, barCount, symbolName);
        } else if (TextUtils.equals("event_chart_horizontal_primary_index", eventBusBean.getAction())) {
            // Same mapping as setIndicators, applied to the chart already shown without reloading
            // data.
            int primaryIndex = (int) eventBusBean.getData();
            switch (primaryIndex) {
                case 0:
                    mKlcChart.changeMainDrawType(Status.MA);
                    break;
                case 1:
                    mKlcChart.changeMainDrawType(Status.BOLL);
                    break;
                case 2:
                    mKlcChart.changeMainDrawType(Status.NONE);
                    break;
                default:
                    mKlcChart.changeMainDrawType(Status.MA);
                    break;
            }
        } else if (TextUtils.equals("event_chart_horizontal_secondary_index", eventBusBean.getAction())) {
            int secondaryIndex = (int) eventBusBean.getData();
            switch (secondaryIndex) {
                case 0:
                    mKlcChart.setChildDraw(0);
                    break;
                case 1:
                    mKlcChart.setChildDraw(1);
                    break;
                case 2:
                    mKlcChart.setChildDraw(2);
                    break;
                case 3:
                    mKlcChart.hideChildDraw();
                    break;
                default:
                    mKlcChart.setChildDraw(0);
                    break;
            }
        }
    }

    /**
     * 处理K线数据
     *
     * @param chartDataList K线集合
     */
    public final void handleChartData(ChartSocketBean chartDataList) {
        // A new list per reply replaces the one that ticks edit. Close, high and low arrive as
        // offsets from open. Example with digits 2: o 12000 and c 15 give open 120.00 and close
        // 12015/100 = 120.15.
        dataList = new ArrayList<>();
        for (ChartSocketBean.DataBean dataBean : chartDataList.getData()) {
            KLineEntity kLineEntity = new KLineEntity();
            kLineEntity.setOpen(scalePrice(dataBean.getO()));
            kLineEntity.setClose(scalePrice(dataBean.getO() + dataBean.getC()));
            kLineEntity.setHigh(scalePrice(dataBean.getO() + dataBean.getH()));
            kLineEntity.setLow(scalePrice(dataBean.getO() + dataBean.getL()));

            kLineEntity.setVolume((float) dataBean.getV());
            // Daily bars (1440) use formatDate, all others use formatDateTime. d is multiplied by
            // 1000 only for formatting; dateL keeps d unchanged for updateLatestCandle.
            if (period == 1440) {
                kLineEntity.setDate(TimeUtils.formatDate(dataBean.getD() * 1000L));
            } else {
                kLineEntity.setDate(TimeUtils.formatDateTime(dataBean.getD() * 1000L));
            }
            kLineEntity.setDateL(String.valueOf(dataBean.getD()));
            kLineEntity.setDigits(chartDataList.getDigits());
            kLineEntity.setPeriod(period);
            dataList.add(kLineEntity);
            Logger.d("K线数据为： "
                    + "Open：" + kLineEntity.getOpenPrice()
                    + " Close：" + kLineEntity.getClosePrice()
                    + " High：" + kLineEntity.getHighPrice()
                    + " Low：" + kLineEntity.getLowPrice()
                    + " Volume：" + kLineEntity.getVolume()
                    + " Date：" + kLineEntity.getDate()
                    + " DateL：" + kLineEntity.getDateL()
                    + " Digits：" + kLineEntity.getDigits());
        }

        // true marks this as a full load, which ends loading and sets chartReady.
        updateAdapter(dataList, true);
    }

    /**
     * 处理K线Tick数据
     *
     * @param tickSocketBean Tick
     */
    public final void handleTick(VarietiesSocketBean.DataBean tickSocketBean) {
        // Ticks are dropped until a full load has reached the adapter and a chart reply has been
        // kept.
        if (!chartReady || lastChartData == null) {
            return;
        }

        updateLatestCandle(tickSocketBean);
    }

    /**
     * 更新适配器数据
     *
     * @param list 数据集合
     */
    public final void updateAdapter(List<KLineEntity> list, boolean scroll) {
        // The adapter and DataHelper.calculate receive this copy, so later adds or sets on
        // dataList do not change the list in flight. With a null list the observable emits nothing
        // and the subscriber never runs.
        List<KLineEntity> snapshot = list == null ? null : new ArrayList<>(list);
        requestDisposable = Observable.create(emitter -> {
            if (snapshot != null) {
                DataHelper.calculate(snapshot);
                emitter.onNext(snapshot);
                emitter.onComplete();
            }
        })
                .compose(RxHelper.ioToMain())
                .subscribe(list1 -> {
                    chartAdapter.addFooterData((List<KLineEntity>) list1);
                    chartAdapter.notifyDataSetChanged();
                    // Only full loads end the loading view and enable ticks; tick updates pass
                    // false.
                    if (scroll) {
                        dismissLoading();
                        chartReady = true;
                    }
                });
    }

    /**
     * 更新K线Tick数据
     *
     * @param tickSocketBean Tick数据
     */
    public final void updateLatestCandle(VarietiesSocketBean.DataBean tickSocketBean) {
        if (dataList != null && !dataList.isEmpty()) {
            // An empty list is skipped, since get(size - 1) on an empty list throws.
            KLineEntity entity = dataList.get(dataList.size() - 1);
            float open = entity.getOpenPrice();
            float close = entity.getClosePrice();
            float high = entity.getHighPrice();
            float low = entity.getLowPrice();
            float volume = entity.getVolume();
            String date = entity.getDate();
            String dateL = entity.getDateL();
            String digits = entity.getDigits();

            float nowBid = Float.parseFloat(String.valueOf(tickSocketBean.getB()));
            long nowTimeMillis = tickSocketBean.getT();

            Logger.d("K线数据为1： "
                    + "Open：" + entity.getOpenPrice()
                    + " Close：" + entity.getClosePrice()
                    + " High：" + entity.getHighPrice()
                    + " Low：" + entity.getLowPrice()
                    + " Volume：" + entity.getVolume()
                    + " Date：" + entity.getDate()
                    + " DateL：" + entity.getDateL());

            // Example: period 5 gives 300. If the last candle's dateL is 1000, a tick time of 1200
            // gives 200, which is below 300, so that candle is updated. A tick time of 1400
            // appends a new candle instead.
            periodSeconds = periodMinutes * 60;
            if (nowTimeMillis - Long.parseLong(dateL) < periodSeconds) {
                entity.setOpen(open);
                // Open stays. Close takes the bid, and high or low change only when the bid passes
                // them: high 1.20 with bid 1.25 gives 1.25, while low 1.00 stays. The tick's g
                // value is added to volume.
                entity.setClose(nowBid);
                if (high < nowBid) {
                    entity.setHigh(nowBid);
                } else {
                    entity.setHigh(high);
                }
                if (low > nowBid) {
                    entity.setLow(nowBid);
                } else {
                    entity.setLow(low);
                }
                entity.setVolume(volume + tickSocketBean.getG());
                entity.setDate(date);
                entity.setDigits(digits);
                entity.setPeriod(period);
                dataList.set(dataList.size() - 1, entity);
            } else {
                KLineEntity entity1 = new KLineEntity();
                entity1.d(close);
                entity1.a(nowBid);
                entity1.b(nowBid);
                entity1.c(nowBid);
                entity1.e(0.0F);
                if (period == 1440) {
                    // The new candle's time is the last dateL plus periodSeconds, for example 1000
                    // + 300 = 1300, multiplied by 1000 for the formatter. The daily check is the
                    // same as in handleChartData.
                    entity1.a(TimeUtils.formatDate(Long.parseLong(dateL) * 1000L + periodSeconds * 1000L));
                } else {
                    entity1.a(TimeUtils.formatDateTime(Long.parseLong(dateL) * 1000L + periodSeconds * 1000L));
                }
                // Stored unmultiplied, like the other dateL values, so the next tick compares
                // against this candle.
                entity1.b(String.valueOf(Long.parseLong(dateL) + periodSeconds));
                entity1.c(digits);
                entity1.a(period);

                dataList.add(entity1);
            }

            // false keeps a tick refresh from touching the loading view or chartReady.
            updateAdapter(dataList, false);
        }
    }

    /**
     * 判断产品是否处于交易时间
     *
     * @param tickSocketBean Tick数据
     */
    public final void dispatchTickIfTrading(VarietiesSocketBean.DataBean tickSocketBean) {
        // Windows are "start-end" strings, and entries equal to "-" are skipped. Bounds are
        // inclusive, and the first window containing now forwards the tick. Example: "100-200"
        // matches any now from 100 to 200. With no match the tick is dropped.
        long nowTimeMinute = TimeUtils.getNowSeconds() * 1000L;
        List<List<String>> tradingTimeList = symbolBean.getTradingTime();
        for (List<String> tradingTime : tradingTimeList) {
            for (String s : tradingTime) {
                if (!s.equals("-")) {
                    String[] times = s.split("-");
                    long startTimeStamp = Long.parseLong(times[0]);
                    long endTimeStamp = Long.parseLong(times[1]);
                    if (startTimeStamp <= nowTimeMinute && endTimeStamp >= nowTimeMinute) {
                        handleTick(tickSocketBean);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 缩放价格
     *
     * @param originPrice 原始价格
     * @return 缩放后的价格
     */
    public final float scalePrice(double originPrice) {
        // Divides by 10 to the power of digits, passes the result through BigDecimalUtil.format
        // with 5 and 0, and parses it back to float. For example, digits 2 turns 12345 into
        // 123.45.
        return Float.parseFloat(BigDecimalUtil.format((originPrice) / Math.pow(10, digits), 5, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the latest updateAdapter subscription and clears the reference.
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }
}
