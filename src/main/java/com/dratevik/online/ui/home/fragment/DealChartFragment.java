/*
 * Renders a candlestick chart for one symbol and keeps it live from socket events received over
 * the event bus. Setup reads the period, bar count, symbol and socket mode from arguments or
 * initParams, configures the chart and asks WebSocketHelper for candles. Each chart reply rebuilds
 * the whole candle list through loadChartData. A tick is applied only when the symbol is inside
 * one of its trading slots and the first full load has finished; applyTick then either extends the
 * last candle or appends a new one. Every refresh goes through refreshChart, which computes
 * indicators with DataHelper and passes the list to the adapter.
 */
package com.dratevik.online.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.Status;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.RxHelper;
import com.orhanobut.logger.Logger;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.KLineEntity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图界面
 */
public class DealChartFragment extends BaseMvpFragment {

    @BindView(R.id.klc_chart)
    public KLineChartView mKlcChart;

    /**
     * Candle interval in minutes as sent to the socket; a value of 1440 switches dates to a
     * day-only format.
     */
    public int period;// K线的间距
    /**
     * Copy of period used to group ticks into candles; applyTick turns it into seconds.
     */
    public int periodMinutes;// K线的间距
    /**
     * Number of candles requested. It grows by 200 each time a reply fills the request, so the
     * next pull-to-refresh asks for more history.
     */
    public int bar;// K线的数量

    /**
     * Decimal places parsed from the symbol; convertPrice divides raw prices by 10 to this power.
     */
    public double digits;// 小数点的位数
    public VarietiesBean.SymbolListBean symbol; // 品种
    public String symbolName;
    /**
     * subscribeChart sends "real" for 0 and "demo" for any other value.
     */
    public int webSocketMode;// 0 为真实账户  其他为模拟账户
    /**
     * False between onStop and onStart; chart events that arrive in that window are dropped.
     */
    public boolean resumed = true;
    /**
     * Set after the first full chart load; ticks are ignored until then.
     */
    public boolean loaded = false;
    /**
     * Cleared whenever a chart request is sent and set again when its reply is handled, so ticks
     * do not change a list that is about to be replaced.
     */
    public boolean tickEnabled = true;

    /**
     * The last chart reply; onTickUpdate ignores ticks while it is null.
     */
    public ChartSocketBean chartData;
    /**
     * Rebuilt on each chart reply and then changed in place by applyTick.
     */
    public List<KLineEntity> klineList;
    public KLineChartAdapter adapter;
    /**
     * Holds only the most recent refresh subscription, which onDestroy disposes.
     */
    public Disposable subscription;

    /**
     * Packs all setup values into the argument bundle so they survive fragment recreation;
     * initFromArguments reads the same keys.
     */
    public static DealChartFragment newInstance(int period, int bar, VarietiesBean.SymbolListBean symbolListBean, int webSocketMode,
                                                int primaryPosition, int secondaryPosition) {
        DealChartFragment fragment = new DealChartFragment();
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
    public int getLayoutId() {
        return R.layout.fragment_deal_chart;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initFromArguments(Bundle arguments) {
        // The loading view stays until the first refresh with modChart true dismisses it.
        showLoading();

        Bundle bundle = getArguments();
        if (bundle != null) {
            period = bundle.getInt("period");
            periodMinutes = period;

            bar = bundle.getInt("bar");
            symbol = bundle.getParcelable("symbolListBean");
            webSocketMode = bundle.getInt("webSocketMode");
            int primaryPosition = bundle.getInt("primaryPosition");
            int secondaryPosition = bundle.getInt("secondaryPosition");

            // symbolListBean must be present, because its name and digits are read without a null
            // check; digits must be a numeric string.
            this.symbolName = symbol.getSymbolName();
            this.digits = Double.parseDouble(symbol.getDigits());

            Logger.d("当前Fragment数据为：" + "period:" + period +
                    "  bar:" + bar +
                    "  symbolName:" + symbolName +
                    "  mDigit:" + digits +
                    "  mWebSocketMode:" + webSocketMode +
                    "  primaryPosition:" + primaryPosition +
                    "  secondaryPosition:" + secondaryPosition);

            // initChart must run before any data arrives, because it creates the adapter that
            // refreshChart fills.
            initChart(primaryPosition, secondaryPosition);

            subscribeChart(period, bar, symbolName);
        }
    }

    /**
     * 转换价格 把后台返回的价格除  10*的Digits方
     */
    public final float convertPrice(double price) {
        // Example: a price of 112345 with digits 5 gives 1.12345. The quotient is rounded by
        // BigDecimalUtil with 5 as the place count and then parsed back to a float.
        return Float.parseFloat(BigDecimalUtil.round(price / Math.pow(10, digits), 5, 0));
    }

    /**
     * 事件总线接受socket推送的数据
     */
    @Override
    public void onEventBus(EventBusBean eventbus) {
        if (TextUtils.equals("event_socket_tick", eventbus.getAction())) {//TICK数据
            VarietiesSocketBean socketBean = (VarietiesSocketBean) eventbus.getData();
            // Only "tick" commands are handled; the cast above assumes event_socket_tick always
            // carries a VarietiesSocketBean.
            if (!socketBean.getCmd().equals("tick")) {//tick数据
                return;
            }
            if (!tickEnabled) {
                return;
            }
            for (VarietiesSocketBean.DataBean varietiesBean : socketBean.getData()) {
                // Only entries whose s field matches this fragment's symbol are applied.
                if (TextUtils.equals(this.symbol.getSymbolName(), varietiesBean.getS())) {// 同一个品种的数据才会进行切换
                    dispatchTickIfTrading(varietiesBean);
                }
            }
        } else if (TextUtils.equals("event_socket_chart", eventbus.getAction())) {//K线数据
            if (!resumed) {
                return;
            }
            chartData = (ChartSocketBean) eventbus.getData();
            if (chartData != null && chartData.getComment().contains("kLine")) {
                chartData.setDigits(symbol.getDigits());
                // When the reply holds at least the requested number of candles,
                // setLoadSuccess(true) is called and bar grows by 200. Example: bar 200 with 200
                // candles received makes bar 400 for the next request.
                if (bar <= chartData.getData().size()) {
                    mKlcChart.setLoadSuccess(true);
                    bar = bar + 200;
                }
                // Turns ticks back on now that a fresh candle list is about to replace klineList.
                tickEnabled = true;
                // 刷新折线图
                loadChartData(chartData);
            }
        } else if (TextUtils.equals("event_socket_connect", eventbus.getAction())) {
            // After a reconnect, the current period and bar count are requested again.
            subscribeChart(period, bar, symbolName);
        } else if (TextUtils.equals("event_chart_primary_index", eventbus.getAction())) {
            int position = (int) eventbus.getData();
            // Same mapping as initChart: 0 is MA, 1 is BOLL, 2 is none, 3 leaves the main overlay
            // unchanged and any other value falls back to MA.
            switch (position) {
                case 0:// MA
                    mKlcChart.changeMainDrawType(Status.MA);
                    break;
                case 1:// BOLL
                    mKlcChart.changeMainDrawType(Status.BOLL);
                    break;
                case 2:// NONE
                    mKlcChart.changeMainDrawType(Status.NONE);
                    break;
                case 3:
                    break;
                default:
                    mKlcChart.changeMainDrawType(Status.MA);
                    break;
            }
        } else if (TextUtils.equals("event_chart_secondary_index", eventbus.getAction())) {
            int position = (int) eventbus.getData();
            // Values 0 to 2 select that sub-chart, 3 hides it and any other value shows sub-chart
            // 0.
            switch (position) {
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
     * 加载K线数据
     */
    public final void loadChartData(ChartSocketBean chartBean) {
        // A new list is built on each reply, so ticks applied to the old list are discarded.
        klineList = new ArrayList<>();
        List<ChartSocketBean.DataBean> candleDatas = chartBean.getData();

        for (ChartSocketBean.DataBean candleData : candleDatas) {
            KLineEntity data = new KLineEntity();

            data.setOpen(convertPrice(candleData.getO()));// 开盘价
            // o is an absolute raw price while c, h and l are offsets from it, so each is added to
            // o before scaling. Example: o 112345, c 12 and digits 5 give open 1.12345 and close
            // 1.12357.
            data.setClose(convertPrice(candleData.getO() + candleData.getC()));// 收盘价
            data.setHigh(convertPrice(candleData.getO() + candleData.getH()));// 最高价
            data.setLow(convertPrice(candleData.getO() + candleData.getL()));// 最低价
            data.setVolume((float) candleData.getV());// 成交量

            // d is a timestamp in seconds, multiplied by 1000 for formatting; daily candles
            // (period 1440) show the date only.
            data.setDate(period == 1440 ? TimeUtils.formatDate(candleData.getD() * 1000L) : TimeUtils.formatDateTime(candleData.getD() * 1000L));// 时间

            data.setDateL(String.valueOf(candleData.getD()));// 日期 十位秒时间戳

            data.setDigits(chartBean.getDigits());// 小数点位数

            data.setPeriod(period);

            klineList.add(data);

            Logger.d("K线数据为： Open：" + data.getOpenPrice() +
                    " Close：" + data.getClosePrice() +
                    " High：" + data.getHighPrice() +
                    " Low：" + data.getLowPrice() +
                    " Volume：" + data.getVolume() +
                    " Date：" + data.getDate() +
                    " DateL：" + data.getDateL() +
                    " Digits：" + data.getDigits());
        }

        // modChart true marks this as a full load, so the refresh dismisses the loading view and
        // sets loaded.
        refreshChart(klineList, null, true);
    }

    /**
     * 接受到TICk数据，切换界面显示的数据
     */
    public final void onTickUpdate(VarietiesSocketBean.DataBean varietiesBean) {
        // Ticks are applied only after the first full load and once a chart reply exists.
        if (loaded) {
            if (chartData == null) {
                return;
            }
            applyTick(varietiesBean);
        }
    }

    public final void initChart(int primaryPosition, int secondaryPosition) {
        // 初始化折线图
        adapter = new KLineChartAdapter();

        mKlcChart.setAdapter(adapter);
        mKlcChart.setDateTimeFormatter(new com.github.jalvitra.klinechart.formatter.DateFormatter());
        mKlcChart.setGridRows(4);
        mKlcChart.setGridColumns(5);
        // Pulling the chart sends the request again with the current bar count, which onEventBus
        // enlarges after a full reply.
        mKlcChart.setRefreshListener(chart -> subscribeChart(period, bar, symbolName));

        // 默认MA
        switch (primaryPosition) {
            case 0:// MA
                mKlcChart.changeMainDrawType(Status.MA);
                break;
            case 1:// BOLL
                mKlcChart.changeMainDrawType(Status.BOLL);
                break;
            case 2:// NONE
                mKlcChart.changeMainDrawType(Status.NONE);
                break;
            // Position 3 leaves the main overlay at its current type.
            case 3:
                break;
            default:
                mKlcChart.changeMainDrawType(Status.MA);
                break;
        }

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

    public final void refreshChart(final List<KLineEntity> list, final VarietiesSocketBean.DataBean varietiesBean, final boolean modChart) {
        // The emitter sends the list once and completes; a null list emits nothing, so the
        // consumer never runs.
        subscription = Observable.create((ObservableOnSubscribe<List<KLineEntity>>) emitter -> {
            if (null != list) {
                emitter.onNext(list);
                emitter.onComplete();
            }
        })
                .compose(RxHelper.ioToMain())
                .subscribe((Consumer<List<KLineEntity>>) list1 -> {
                    // Recomputes indicators over the whole list before handing it to the adapter
                    // with addFooterData.
                    DataHelper.calculate(list1);
                    adapter.addFooterData(list1);
                    adapter.notifyDataSetChanged();
                    if (varietiesBean != null) {
                        // A tick refresh passes its tick on through
                        // event_socket_deal_chart_refresh once the chart has been updated.
                        EventBusUtils.post(new EventBusBean("event_socket_deal_chart_refresh", varietiesBean));
                    }
                    if (modChart) {
                        dismissLoading();
                        loaded = true;
                    }
                });
    }

    /**
     * Moves lastTime forward by intervalSeconds until it reaches timestamp, taking at most six
     * steps, and returns it as a string. Example: lastTime 1000, interval 300 and timestamp 1401
     * give 1300, then 1600, and the method returns "1600". If the gap is more than six intervals,
     * the result stops short of timestamp.
     */
    public final String alignTimestamp(long timestamp, long intervalSeconds, long lastTime) {
        for (int count = 5; lastTime < timestamp && count >= 0; count--, lastTime += intervalSeconds) {
        }
        return String.valueOf(lastTime);
    }

    /**
     * 利用取的k线数据构造最新的Candle数据对象
     */
    public final void applyTick(VarietiesSocketBean.DataBean varietiesBean) {
        if (klineList != null && !klineList.isEmpty()) {
            // An empty list is skipped. The last entry is either updated or followed by a new one.
            KLineEntity lastBean = klineList.get(klineList.size() - 1);

            //上一根K线的开盘价
            float lastOpenPrice = lastBean.getOpenPrice();

            //上一根K线的收盘价
            float CalPrice = lastBean.getClosePrice();

            float highPrice = lastBean.getHighPrice();
            float lowPrice = lastBean.getLowPrice();
            float volume = lastBean.getVolume();
            String date = lastBean.getDate();
            String dateStamp = lastBean.getDateL();
            String digits = lastBean.getDigits();

            // 价格
            float closePrice = Float.parseFloat(BigDecimalUtil.round(varietiesBean.getB(), Integer.parseInt(digits.replace("\n", "")), 0));// 买入价
            long lastTime = varietiesBean.getT();//当前的秒时间戳

            Logger.d("最后一根K线数据为： Open：" + lastBean.getOpenPrice() +
                    " Close：" + lastBean.getClosePrice() +
                    " High：" + lastBean.getHighPrice() +
                    " Low：" + lastBean.getLowPrice() +
                    " Volume：" + lastBean.getVolume() +
                    " Date：" + lastBean.getDate() +
                    " DateL：" + lastBean.getDateL());

            //与上个时间戳相差多少秒
            int timeNum = periodMinutes * 60;//与下一周期时间差，秒为单位
            // Seconds between the tick and the start stamp of the last candle. Example: period 5
            // gives timeNum 300; with a last stamp of 1000, a tick at 1250 (gap 250) updates the
            // last candle and a tick at 1700 (gap 700) starts a new one.
            long disTime = (lastTime - Long.parseLong(dateStamp));
            if (disTime < timeNum) {//一个周期内
                lastBean.setOpen(lastOpenPrice);            //开盘价
                lastBean.setClose(closePrice);            //收盘
                lastBean.setHigh(Math.max(highPrice, closePrice));  //最高
                lastBean.setLow(Math.min(lowPrice, closePrice)); // 最低
                // g is added to the stored volume, so each tick's g adds up within the candle.
                lastBean.setVolume((float) varietiesBean.getG() + volume); //累计成交量
                lastBean.setDate(date); //本交易日期
                lastBean.setDigits(digits); //小数点位数
                lastBean.setPeriod(period); //K线周期

                //刷新Candle数据
                klineList.set(klineList.size() - 1, lastBean);
            } else {//超出了一个周期，新建一个Candle
                KLineEntity data = new KLineEntity();

                // The new candle opens at the previous close, starts with high, low and close at
                // the tick price, and has zero volume.
                data.setOpen(CalPrice);// 开盘价
                data.setClose(closePrice);// 收盘价
                data.setHigh(closePrice);// 最高价
                data.setLow(closePrice);// 最低价
                data.setVolume(0);// 成交量

                // Passing lastTime - timeNum + 1 makes alignTimestamp stop at the start of the
                // interval that contains the tick. Example: a tick at 1700 with last stamp 1000
                // and timeNum 300 aligns from 1401 and yields 1600.
                String newStamp = alignTimestamp(lastTime - timeNum + 1, timeNum, Long.parseLong(dateStamp));
                //将dataTime转化为年月日的时间
                data.setDate(period == 1440 ? TimeUtils.formatDate(Long.parseLong(newStamp) * 1000L)
                        : TimeUtils.formatDateTime(Long.parseLong(newStamp) * 1000L));// 时间
                data.setDateL(newStamp);//当前的秒时间戳
                data.setDigits(digits); //小数点
                data.setPeriod(period); //K线周期

                //刷新Candle数据
                klineList.add(data);
            }

            //刷新 KChart 接口
            refreshChart(klineList, varietiesBean, false);
        }
    }

    /**
     * Tick 刷新
     */
    public final void dispatchTickIfTrading(VarietiesSocketBean.DataBean varietiesBean) {
        if (varietiesBean == null) {
            return;
        }

        //获取当前时间戳
        long currentTime = TimeUtils.getCurrentTime() * 1000L;

        List<List<String>> tradingTimes = symbol.getTradingTime();

        for (List<String> tradingTime : tradingTimes) {
            for (String timeSlot : tradingTime) {
                //判断交易时间是否关闭
                if (!timeSlot.equals("-")) {
                    //遍历交易时间戳数组
                    //交易时间段是否包含当前时间
                    String[] split = timeSlot.split("-");
                    long startTime = Long.parseLong(split[0]);
                    long endTime = Long.parseLong(split[1]);
                    if (startTime <= currentTime && endTime >= currentTime) {
                        onTickUpdate(varietiesBean);
                        return;
                    }
                }
            }
        }
    }

    public final void subscribeChart(int period, int bar, String sym) {
        // Mode 0 requests the "real" feed and any other value the "demo" feed; tickEnabled stays
        // false until the chart reply arrives.
        String token = webSocketMode == 0 ? "real" : "demo";
        WebSocketHelper.getInstance().sendChart(token, sym, period, bar);//获取具体的kline数据
        tickEnabled = false;
    }

    public void changePeriod(int period, int primaryPosition, int secondaryPosition) {
        // The same period does nothing. Otherwise bar resets to 200, the load state and indicators
        // are reset and a new request is sent, and a 500 px horizontal scroll is applied right
        // after.
        if (this.period != period) {
            this.period = period;
            this.periodMinutes = period;
            bar = 200;
            showLoading();
            mKlcChart.resetLoadState();
            initChart(primaryPosition, secondaryPosition);
            subscribeChart(this.period, bar, symbolName);
            mKlcChart.scrollBy(500, 0);
        }
    }

    /**
     * Sets the same state as initFromArguments and sends a request, but it does not call
     * initChart, so the chart adapter must already exist.
     */
    public void initParams(int period, int bar, VarietiesBean.SymbolListBean symbol, int webSocketMode, int primaryPosition, int secondaryPosition) {
        this.period = period;
        this.periodMinutes = period;

        this.bar = bar;
        this.symbol = symbol;
        this.webSocketMode = webSocketMode;
        this.symbolName = this.symbol.getSymbolName();
        this.digits = Double.parseDouble(this.symbol.getDigits());

        subscribeChart(this.period, this.bar, symbolName);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending refresh from touching the chart after the fragment is
        // destroyed.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Chart events are accepted again once the fragment is visible.
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }
}
