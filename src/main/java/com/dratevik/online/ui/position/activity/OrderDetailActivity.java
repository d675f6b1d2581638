/*
 * Shows one open trade position: its symbol, direction and volume, live price and change, open
 * price and time, profit, commission, swap, stop-loss and take-profit, the day's high and low, and
 * a line chart of the symbol. handleIntentExtras restores symbolInfo, tradeInfo, socketType and
 * the digit count from a bundle, and initView relies on them, so it must run after. initView draws
 * the static details, seeds prices from the cached tick, builds the chart and requests its points
 * over the socket. Ticks then arrive through handleEventBus and go through handleTick, which
 * updates the price views and the last chart point while the symbol is in dealing time. A
 * 30-minute countdown, started in onStart and cancelled in onStop, posts a data refresh event each
 * time it fires.
 */
package com.dratevik.online.ui.position.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.KModel;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.MarketHighLowBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.position.dialog.ChangeDealPopup;
import com.dratevik.online.ui.position.fragment.AllPositionFragment;
import com.dratevik.online.ui.position.mvp.contract.CreateFeedContract;
import com.dratevik.online.ui.position.mvp.presenter.CreateFeedPresenter;
import com.dratevik.online.ui.task.helper.TaskCenterHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.DeviceIdUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.MarketUtils;
import com.dratevik.online.utils.NightModeUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.SpanUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.TaskHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.web.WebActivity;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.SocketRequestJavaExt;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerType;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.ConvertedChartBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.callback.SocketRequestJavaCallback;
import com.lib.socket.data.AccountManager;
import com.lib.socket.interf.SocketRequest;
import com.lib.socket.util.TradeCalculator;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.github.jalvitra.klinechart.formatter.DateFormatter;

import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.DataHelper;
import java.math.BigDecimal;

import kotlin.Unit;

/**
 * Activity for one position. Its CreateFeedPresenter adds or removes the symbol from the user's
 * customized symbols, and it reports back through getAddCustomizeSymbols and
 * getRemoveCustomizeSymbols.
 */
@SocketRequest
public class OrderDetailActivity extends BaseMvpActivity<CreateFeedPresenter> implements CreateFeedContract.View {

    @BindView(R.id.tv_order_detail_description)
    public TextView mTvOrderDetailState;

    @BindView(R.id.tv_order_detail_name)
    public TextView mTvOrderDetailName;

    @BindView(R.id.stv_order_detail_volumes)
    public SuperTextView mStvOrderDetailVolumes;

    @BindView(R.id.stv_order_detail_add)
    public SuperTextView mStvOrderDetailAdd;

    @BindView(R.id.tv_order_detail_symbol_name)
    public TextView mTvOrderDetailSymbolName;

    @BindView(R.id.tv_order_detail_percent)
    public TextView mTvOrderDetailPercent;

    @BindView(R.id.tv_order_detail_reduce)
    public TextView mTvOrderDetailReduce;

    @BindView(R.id.tv_order_detail_price)
    public TextView mTvOrderDetailPrice;

    @BindView(R.id.tv_order_detail_time)
    public TextView mTvOrderDetailTime;

    @BindView(R.id.tv_order_detail_tp_sl)
    public TextView mTvOrderDetailTpSl;

    @BindView(R.id.tv_order_detail_open_price)
    public TextView mTvOrderDetailOpenPrice;

    @BindView(R.id.tv_order_detail_profit)
    public TextView mTvOrderDetailProfit;
    @BindView(R.id.tv_order_detail_change)
    public TextView mTvOrderDetailChange;

    @BindView(R.id.tv_commission)
    public TextView mTvCommission;
    @BindView(R.id.tv_swap)
    public TextView mTvSwap;

    @BindView(R.id.rl_order_detail_tp_sl)
    public RelativeLayout mRlOrderDetailTpSl;

    /**
     * k线
     */
    @BindView(R.id.klc_chart)
    public KLineChartView mKlcChart;

    @BindView(R.id.iv_deal_chart_keep)
    public ImageView mIvDealChartKeep;

    /**
     * Symbol being shown; most methods dereference it without a check, so it must be restored
     * before initView.
     */
    public VarietiesBean.SymbolListBean symbolInfo;
    /**
     * The position itself; direction comes from getType(), where 0 is buy and 1 is sell.
     */
    public TradeBean tradeInfo;
    /**
     * Filled by showOrderInfo and passed on to ChangeDealPopup.
     */
    public CommonBean commonInfo;

    /**
     * Time of the last click that opened the change popup, used for the 2-second throttle in
     * showChangePopup.
     */
    public long lastClickTime = 0L;

    public KLineChartAdapter klineAdapter;

    /**
     * Chart points in time order. The same list instance is rebuilt by buildChartEntities, changed
     * in place by updateLastKlinePoint and handed to the adapter.
     */
    public List<KLineEntity> klineEntities;
    /**
     * Read from preferences in initView; 0 paints gains red and losses green, and any other value
     * swaps them.
     */
    public int redGreenMode;
    /**
     * Defaults to the current account type, and a value in the restored bundle overrides it.
     */
    public SocketType socketType = AccountManager.getCurrentType();
    /**
     * Subscription from the latest updateKlineChart call, disposed in onDestroy.
     */
    public Disposable chartDisposable;
    /**
     * Passed back unchanged in the close result so the caller can find the row.
     */
    public int positionIndex;
    public CountDownHelper countDownHelper;
    /**
     * Set only after the first full chart load; until then ticks do not touch the chart.
     */
    public boolean chartLoaded = false;
    /**
     * Raw chart response; while it is null (for example after a failed request) tick updates to
     * the chart are skipped.
     */
    public SocketBean<List<ConvertedChartBean>> chartBean;
    /**
     * Mirrors whether the symbol is in the recent or kept list; it decides whether the keep icon
     * removes or adds.
     */
    public boolean isSymbolKept = false;
    /**
     * Created lazily by getSocketRequest.
     */
    public SocketRequestJavaExt socketRequest = null;

    /**
     * The presenter is attached in the constructor, so it exists before any lifecycle callback can
     * trigger a request.
     */
    public OrderDetailActivity() {
        CreateFeedPresenter presenter = new CreateFeedPresenter(this, getCoroutineContext());
        attachPresenter(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * A null bundle leaves every field at its default. With a bundle, the symbol must be present
     * because its digit string is parsed right away. The trade is taken only if the stored object
     * really is a TradeBean.
     */
    @Override
    public void handleIntentExtras(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            symbolInfo = savedInstanceState.getParcelable("symbol_list");
            positionIndex = savedInstanceState.getInt("order_detail_position");
            SocketType socketType = (SocketType) savedInstanceState.getSerializable("web_socket_mode");
            if (socketType != null) {
                this.socketType = socketType;
            }
            Serializable serializable = savedInstanceState.getSerializable("trade");
            if (serializable instanceof TradeBean) {
                tradeInfo = (TradeBean) serializable;
            }
            // Stores the decimal digit count, for example "5" gives 5.0; toChartPrice uses it both
            // as a power of ten and as the rounding scale.
            priceDigitsFactor = Double.parseDouble(symbolInfo.getDigits());
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // The only start-up data work here is the task center check.
        requestTaskCenter();
    }

    @Override
    public void initLanguageText() {
        mOpenPrice.setText(ResourcesUtils.getString(R.string.open_price));
        mSlTp.setText(ResourcesUtils.getString(R.string.sl_tp));
        mTvOrderDetailChange.setText(ResourcesUtils.getString(R.string.change));
        mOpenPriceTime.setText(ResourcesUtils.getString(R.string.open_price_time));
        mStvOrderDetailAdd.setText(ResourcesUtils.getString(R.string.add_position));
        mTvOrderDetailClose.setText(ResourcesUtils.getString(R.string.close_position));
        mTvCommissionName.setText(ResourcesUtils.getString(R.string.commission));
        mTvSwapName.setText(ResourcesUtils.getString(R.string.swap));
    }

    /**
     * Fills the title and the name, TP and SL views, and decides whether the TP/SL row is shown.
     * The title gets the real or demo prefix only for those two account types. For the server's
     * stop-profit control, 0 always hides the row, 2 hides it for demo, 3 hides it for real, and
     * any other value leaves it visible.
     */
    public final void showOrderInfo() {
        if (symbolInfo != null) {
            switch (socketType) {
                case REAL:
                    setTitle(ResourcesUtils.getString(R.string.firm_bargain_deal_chart) + " " + symbolInfo.getName());
                    break;
                case DEMO:
                    setTitle(ResourcesUtils.getString(R.string.simulate_bargain_deal_chart) + " " + symbolInfo.getName());
                    break;
            }
            mTvOrderDetailName.setText(symbolInfo.getName());
            mTvOrderDetailSymbolName.setText(symbolInfo.getName());

            // Needs a non-null tradeInfo.
            updateTpSlViews(tradeInfo);

            commonInfo = CommonHelper.loadCommon();
            if (commonInfo != null && commonInfo.getCommonData() != null && commonInfo.getCommonData().getControl() != null) {
                switch (commonInfo.getCommonData().getControl().getStopProfit()) {
                    case 0:
                        mRlOrderDetailTpSl.setVisibility(View.GONE);
                        break;
                    case 2:
                        if (socketType == SocketType.DEMO) {
                            mRlOrderDetailTpSl.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (socketType == SocketType.REAL) {
                            mRlOrderDetailTpSl.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_what_play, menu);
        TextView whatPlay = (TextView) menu.findItem(R.id.item_what_play).getActionView();
        whatPlay.setText(ResourcesUtils.getString(R.string.what_play));
        whatPlay.setOnClickListener(this::openPlayMethodPage);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void initView() {
        hideToolbar2();
        showOrderInfo();
        //获取用户存储设置的红涨绿跌
        redGreenMode = (int) SpUtils.getSp("red_green", 1);

        if (GlobalDataHelper.getTick(symbolInfo.getSymbolName()) != null) {
            handleTick(GlobalDataHelper.getTick(symbolInfo.getSymbolName()));
        }
        initChart();
        requestChartData();
        updateVolumeView();
        // 订阅 Tick
        String symbolName = symbolInfo.getSymbolName();
        SocketSend.subscribeTick(symbolName);
        subscribeSymbol(symbolName);
        // 设置时间
        long time = tradeInfo.getOpenTime() == null ? 0 : tradeInfo.getOpenTime();
        mTvOrderDetailTime.setText(TimeUtils.formatSlashDateTime(time * 1000));
        if (tradeInfo.getCommission() != null && tradeInfo.getCommission() != 0.0) {
            // Real accounts always show "-$" with the absolute value, so -3.5 and 3.5 both read
            // "-$3.5"; demo shows the raw number, and null or zero shows the placeholder.
            if (socketType == SocketType.REAL) {
                mTvCommission.setText("-$" + Math.abs(tradeInfo.getCommission()));
            } else {
                mTvCommission.setText(String.valueOf(tradeInfo.getCommission()));
            }
        } else {
            mTvCommission.setText(ResourcesUtils.getString(R.string.placeholder));
        }
        if (tradeInfo.getSwap() != null && tradeInfo.getSwap() != 0.0) {
            // Real accounts show "$" with the swap's sign ("-$" when charged), demo accounts the
            // raw value, and null or zero the placeholder.
            if (socketType == SocketType.REAL) {
                mTvSwap.setText((tradeInfo.getSwap() < 0 ? "-$" : "$") + Math.abs(tradeInfo.getSwap()));
            } else {
                mTvSwap.setText(String.valueOf(tradeInfo.getSwap()));
            }
        } else {
            mTvSwap.setText(ResourcesUtils.getString(R.string.placeholder));
        }
        if (GlobalDataHelper.isRecentSymbol(symbolInfo.getSymbolName())) {
            mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep);
            isSymbolKept = true;
        } else {
            mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
            isSymbolKept = false;
        }

        AnalyticsHelper.logTradingDetailed();
        // On MT5 servers the commission row is hidden when there is no commission; other server
        // types keep the row showing the placeholder.
        if (ServerTypeKt.serverTypeOf(AccountManager.getCurrentType()) == ServerType.MT5) {
            if (tradeInfo.getCommission() == null || tradeInfo.getCommission() == 0.0) {
                rlCommission.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 打开玩法说明
     */
    private void openPlayMethodPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", SpUtils.getSp("base_url", "") + "/symbol/new-play-method?&symbolId=" + symbolInfo.getId());
        bundle.putString("web_title", ResourcesUtils.getString(R.string.play));
        openActivityWithBundle(WebActivity.class, bundle);
    }

    /**
     * Wraps the list in an Observable, applies RxHelper's transformer and hands the result to
     * updateChartData. Only the first full load passes true, which ends the loading mask.
     */
    public final void updateKlineChart(final List<KLineEntity> klineEntities, boolean isShowLoadMask) {
        chartDisposable = io.reactivex.Observable.<List<KLineEntity>>create(emitter -> emitChartList(klineEntities, emitter)).compose(RxHelper.ioToMain()).subscribe(list -> {
            updateChartData(isShowLoadMask, list);
        });
    }

    /**
     * A null list emits nothing, so the subscriber is never called and the chart keeps its old
     * data.
     */
    public static void emitChartList(final List<KLineEntity> klineEntities, ObservableEmitter<List<KLineEntity>> emitter) throws Exception {
        if (klineEntities != null) {
            emitter.onNext(klineEntities);
            emitter.onComplete();
        }
    }

    /**
     * DataHelper.calculate runs over the whole list before it reaches the adapter, so every update
     * recomputes the derived chart values, not only the changed point.
     */
    private void updateChartData(boolean isShowLoadMask, List<KLineEntity> ts) throws Exception {
        DataHelper.calculate(ts);
        klineAdapter.setData(ts);
        klineAdapter.notifyDataSetChanged();
        if (isShowLoadMask) {
            dismissLoading();
            chartLoaded = true;
        }
    }

    @Override
    public void getAddCustomizeSymbols() {
        GlobalDataHelper.addRecentSymbol(symbolInfo.getSymbolName());
        isSymbolKept = true;
        mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep);
        EventBusUtils.post(new EventBusBean<>("event_add_symbol_refresh"));
    }

    @Override
    public void getRemoveCustomizeSymbols() {
        GlobalDataHelper.removeRecentSymbol(symbolInfo.getSymbolName());
        isSymbolKept = false;
        mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
        EventBusUtils.post(new EventBusBean<>("event_add_symbol_refresh"));
    }

    @Override
    public void handleEventBus(EventBusBean event) {
        if (TextUtils.equals("event_socket_chart_tick", event.getAction())) {
            TickBean tickBean = (TickBean) event.getData();
            if (TextUtils.equals(tickBean.getName(), symbolInfo.getSymbolName())) {
                onTickChanged(tickBean);
            }
        } else if (TextUtils.equals("event_socket_login_result", event.getAction())
                || TextUtils.equals("EVENT_MARKET_CONNECTED", event.getAction())) {
            SocketSend.subscribeTick(symbolInfo.getSymbolName());
        } else if (TextUtils.equals("event_socket_market", event.getAction())) {
            if (symbolInfo == null) {
                return;
            }
            String currentSymbol = symbolInfo.getSymbolName();
            if (TextUtils.isEmpty(currentSymbol)) {
                return;
            }
            updateHighLow();
        }
    }

    public final void onTickChanged(TickBean tickBean) {
        handleTick(tickBean);
    }

    /**
     * The high and low are refreshed on every tick. The tick is applied only when the symbol is in
     * dealing time by server time; otherwise showPriceFallback ignores the incoming tick and uses
     * the cached one for this symbol.
     */
    public final void handleTick(TickBean tickBean) {
        updateHighLow();
        long now = TimeUtils.getCurrentServerTime();
        if (symbolInfo != null && symbolInfo.isDealTime(now)) {
            applyTick(tickBean);
        } else {
            showPriceFallback();
        }
    }

    /**
     * Hides the market-closed hint and refreshes profit, prices and volume. The last chart point
     * is updated only once the first chart load has finished and a chart response is stored.
     */
    public final void applyTick(TickBean tickBean) {
        llCloseHit.setVisibility(View.GONE);
        updateProfitColor();
        updatePriceViews(tickBean);
        updateVolumeView();
        if (chartLoaded && chartBean != null) {
            updateLastKlinePoint(tickBean);
        }
    }

    /**
     * Reads the stored market high and low for the symbol and shows the placeholder for both when
     * none is stored.
     */
    public final void updateHighLow() {
        if (symbolInfo == null) return;

        String currentSymbol = symbolInfo.getSymbolName();
        MarketHighLowBean highLowBean = MarketUtils.getMarketHighLow(currentSymbol);

        String placeholder = ResourcesUtils.getString(R.string.placeholder);

        tvHigh.setText(highLowBean == null ? placeholder : highLowBean.getHigh());
        tvLow.setText(highLowBean == null ? placeholder : highLowBean.getLow());
    }

    /**
     * Used outside dealing time. Without a cached tick, price and change show placeholders. In
     * both cases the profit color, the next open time and the closed hint are shown.
     */
    public final void showPriceFallback() {
        TickBean tickBean = GlobalDataHelper.getTick(symbolInfo.getSymbolName());
        if (tickBean == null) {
            mTvOrderDetailPrice.setText(ResourcesUtils.getString(R.string.placeholder));
            mTvOrderDetailReduce.setText(ResourcesUtils.getString(R.string.placeholder));
            mTvOrderDetailPercent.setText(ResourcesUtils.getString(R.string.placeholder));
        } else {
            updatePriceViews(tickBean);
        }
        updateProfitColor();
        updateNextOpenTime();
        llCloseHit.setVisibility(View.VISIBLE);
    }

    /**
     * Buys show the bid and sells show the ask, rounded half up to the symbol's digits; for
     * example a bid of 1.234565 with digits "5" shows 1.23457. A null type returns before anything
     * is set. Any other type, or a missing price, skips only the current price.
     */
    public final void updatePriceViews(TickBean tickBean) {
        if (tradeInfo.getType() == null) {
            return;
        } else if (tradeInfo.getType() == 0 && tickBean.getBid() != null) {
            mTvOrderDetailPrice.setText(BigDecimalUtil.round(tickBean.getBid(), Integer.parseInt(symbolInfo.getDigits()), BigDecimal.ROUND_HALF_UP));
        } else if (tradeInfo.getType() == 1 && tickBean.getAsk() != null) {
            mTvOrderDetailPrice.setText(BigDecimalUtil.round(tickBean.getAsk(), Integer.parseInt(symbolInfo.getDigits()), BigDecimal.ROUND_HALF_UP));
        }
        Double openPrice = tradeInfo.getOpenPrice();
        if (openPrice != null) {
            mTvOrderDetailOpenPrice.setText(BigDecimalUtil.round(openPrice, Integer.parseInt(symbolInfo.getDigits()), BigDecimal.ROUND_HALF_UP));
        }
        mTvOrderDetailPercent.setText(tickBean.getPercentChangeString() + "%");
        mTvOrderDetailReduce.setText(tickBean.getValueChangeString());
    }

    public final void updateProfitColor() {
        // Profit is computed from the trade and the cached tick of the trade's own symbol, not
        // from the tick being handled.
        Double profitEntity = TradeCalculator.getProfit(tradeInfo, GlobalDataHelper.getTick(tradeInfo.getSymbol()));

        String profit;
        if (profitEntity == null) {
            profit = ResourcesUtils.getString(R.string.placeholder);
        } else {
            profit = FormatUtil.formatCurrency(profitEntity, GlobalDataHelper.isRealSocket(), true, 2);
        }

        // Zero counts as a gain. A null profit shows the placeholder and takes the loss colors.
        if (profitEntity != null && profitEntity >= 0) {
            if (redGreenMode == 0) {
                mTvOrderDetailPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mTvOrderDetailReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mTvOrderDetailPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mTvOrderDetailProfit.setText(profit);
                mTvOrderDetailProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                mTvOrderDetailPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mTvOrderDetailReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mTvOrderDetailPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mTvOrderDetailProfit.setText(profit);
                mTvOrderDetailProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            }
        } else {
            if (redGreenMode == 0) {
                mTvOrderDetailPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mTvOrderDetailReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mTvOrderDetailPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mTvOrderDetailProfit.setText(profit);
                mTvOrderDetailProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            } else {
                mTvOrderDetailPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mTvOrderDetailReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mTvOrderDetailPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mTvOrderDetailProfit.setText(profit);
                mTvOrderDetailProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            }
        }
    }

    /**
     * Colors the direction label like a gain for buys and like a loss for sells under the current
     * red/green mode. The shown volume is the integer volume divided by 100, so 150 reads as 1.5
     * lots. Types other than 0 and 1 leave the view unchanged.
     */
    public final void updateVolumeView() {
        if (tradeInfo == null || tradeInfo.getType() == null) {
            return;
        }
        if (tradeInfo.getType() == 0) {
            // 买入   buy Up
            if (redGreenMode == 0) {
                mStvOrderDetailVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mStvOrderDetailVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                mStvOrderDetailVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mStvOrderDetailVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            }
            mStvOrderDetailVolumes.setText(ResourcesUtils.getString(R.string.buy_up) + " " + (tradeInfo.getVolume().intValue() / 100.0) + ResourcesUtils.getString(R.string.hand_num));
        } else if (tradeInfo.getType() == 1) {
            // 卖出  buy Down
            if (redGreenMode == 0) {
                mStvOrderDetailVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                mStvOrderDetailVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            } else {
                mStvOrderDetailVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                mStvOrderDetailVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            }
            mStvOrderDetailVolumes.setText(ResourcesUtils.getString(R.string.buy_down) + " " + (tradeInfo.getVolume().intValue() / 100.0) + ResourcesUtils.getString(R.string.hand_num));
        }

    }

    public final void updateLastKlinePoint(TickBean tickBean) {
        // An empty list is skipped. Both ask and bid are parsed before the timestamp check, so the
        // tick must carry both.
        if (klineEntities != null && !klineEntities.isEmpty()) {
            KLineEntity lastEntity = klineEntities.get(klineEntities.size() - 1);
            float lastOpen = lastEntity.getOpenPrice();
            float lastClose = lastEntity.getClosePrice();
            float lastHigh = lastEntity.getHighPrice();
            float lastLow = lastEntity.getLowPrice();
            float lastVolume = lastEntity.getVolume();
            String lastTime = lastEntity.getDate();
            String lastTimeStamp = lastEntity.getDateL();
            String lastDigits = lastEntity.getDigits();
            float ask = Float.parseFloat(String.valueOf(tickBean.getAsk()));
            float bid = Float.parseFloat(String.valueOf(tickBean.getBid()));
            if (tickBean.getTimeStamp() == null) {
                return;
            }
            // within 60 seconds of the last point the point is updated, otherwise a new one is appended
            long stamp = tickBean.getTimeStamp() - Long.parseLong(lastTimeStamp);
            if (stamp < 60) {
                // Buys take ask as open and bid as close and track high and low by the bid; sells
                // do the reverse. The volume field is set to the bid price in both cases.
                if (tradeInfo.getType() == 0) {
                    lastEntity.setOpen(ask);
                    lastEntity.setClose(bid);
                    lastEntity.setHigh(Math.max(lastHigh, bid));
                    lastEntity.setLow(Math.min(lastLow, bid));
                } else if (tradeInfo.getType() == 1) {
                    lastEntity.setOpen(bid);
                    lastEntity.setClose(ask);
                    lastEntity.setHigh(Math.max(lastHigh, ask));
                    lastEntity.setLow(Math.min(lastLow, ask));
                }

                lastEntity.setVolume(bid);
                lastEntity.setDate(lastTime);
                lastEntity.setDigits(lastDigits);
                lastEntity.setDataType(1);
                // lastEntity is already the element in the list, so this set keeps the same
                // object; the whole list then goes through updateKlineChart again.
                klineEntities.set(klineEntities.size() - 1, lastEntity);
                updateKlineChart(klineEntities, false);
            } else {
                KLineEntity newEntity = new KLineEntity();
                if (tradeInfo.getType() == 0) {
                    newEntity.setOpen(ask);
                    newEntity.setClose(bid);
                    newEntity.setHigh(bid);
                    newEntity.setLow(bid);
                } else if (tradeInfo.getType() == 1) {
                    newEntity.setOpen(bid);
                    newEntity.setClose(ask);
                    newEntity.setHigh(ask);
                    newEntity.setLow(ask);
                }

                newEntity.setVolume(bid);
                // The new point is always stamped one minute after the previous point, not at the
                // tick's time; a tick 200 seconds later still gets lastTimeStamp + 60.
                newEntity.setDate(TimeUtils.formatTime(Long.parseLong(lastTimeStamp) * 1000 + 60 * 1000));
                newEntity.setDateL(String.valueOf(Long.parseLong(lastTimeStamp) + 60));
                newEntity.setDigits(lastDigits);
                newEntity.setDataType(1);
                klineEntities.add(newEntity);
                updateKlineChart(klineEntities, false);
            }
        }
    }

    /**
     * Stores the response on the activity and returns it; the callback in requestChartData reads
     * it back with getChartBean.
     */
    public static SocketBean setChartBean(OrderDetailActivity orderDetailActivity, SocketBean socketBean) {
        return orderDetailActivity.chartBean = socketBean;
    }

    public static SocketBean getChartBean(OrderDetailActivity orderDetailActivity) {
        return orderDetailActivity.chartBean;
    }

    /**
     * Converts the stored response into chart points through buildChartEntities.
     */
    public static void applyChartBean(OrderDetailActivity orderDetailActivity, SocketBean socketBean) {
        orderDetailActivity.buildChartEntities(socketBean);
    }

    /**
     * Sets up the adapter, a 4-by-5 grid, line drawing mode and the colors. The chart's color
     * state comes from GlobalDataHelper.readRedGreenMode, not from the redGreenMode field.
     */
    public final void initChart() {
        klineAdapter = new KLineChartAdapter();
        mKlcChart.setAdapter(klineAdapter);
        mKlcChart.setDateTimeFormatter(new DateFormatter());
        mKlcChart.setGridRows(4);
        mKlcChart.setGridColumns(5);
        mKlcChart.setMainDrawLine(KModel.LINE);
        mKlcChart.startAnimation();
        mKlcChart.setDark(false);
        int colorState = GlobalDataHelper.readRedGreenMode();
        mKlcChart.setColorState(colorState);
        boolean defaultNightMode = NightModeUtil.getDefaultNightMode();
        applyChartTheme(defaultNightMode);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Success stores the response before
     * building points, so the tick path sees chartBean set. Failure only ends the loading mask,
     * which leaves the chart empty and blocks tick updates to it.
     */
    public final void requestChartData() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoading();
        getSocketRequest().chartConverted(symbolInfo.getSymbolName(), 1, 300, new SocketRequestJavaCallback<List<ConvertedChartBean>>() {
            @Override
            public void onSuccess(@NonNull com.lib.socket.bean.SocketBean<List<ConvertedChartBean>> result) {
                setChartBean(OrderDetailActivity.this, result);
                applyChartBean(OrderDetailActivity.this, getChartBean(OrderDetailActivity.this));
                dismissLoading();
            }

            @Override
            public void onFail(@Nullable com.lib.socket.bean.SocketBean<?> result) {
                dismissLoading();
            }
        });
    }

    /**
     * A null body or data returns without touching the chart. Each call replaces klineEntities
     * with a new list. Candles without a timestamp are dropped after their prices are converted.
     * The volume is truncated to an int and goes through the same power-of-ten scaling as the
     * prices.
     */
    public final void buildChartEntities(com.lib.socket.bean.SocketBean<List<ConvertedChartBean>> body) {
        if (body == null || body.getData() == null) {
            return;
        }

        klineEntities = new ArrayList<>();
        for (ConvertedChartBean data : body.getData()) {
            KLineEntity entity = new KLineEntity();
            entity.setOpen(toChartPrice(data.getOpen()));
            entity.setClose(toChartPrice(data.getClose()));
            entity.setHigh(toChartPrice(data.getHigh()));
            entity.setLow(toChartPrice(data.getLow()));
            entity.setVolume(toChartPrice(data.getVolume() == null ? 0 : (double) data.getVolume().intValue()));
            if (data.getTimeStamp() == null) {
                continue;
            }
            entity.setDate(TimeUtils.formatTime(data.getTimeStamp() * 1000));
            entity.setDateL(String.valueOf(data.getTimeStamp()));
            entity.setDigits(GlobalDataHelper.getDigitsOrDefault(symbolInfo.getSymbolName()) + "");
            entity.setDataType(1);
            klineEntities.add(entity);
        }
        updateKlineChart(klineEntities, true);
    }

    /**
     * Divides the raw value by 10 to the digit count, then rounds half up to that many digits.
     * With digits 5, 123456 becomes 1.23456; null becomes 0.
     */
    public final float toChartPrice(Double value) {
        return Float.parseFloat(BigDecimalUtil.round((value == null ? 0.0 : value.doubleValue()) / Math.pow(10.0, priceDigitsFactor), (int) priceDigitsFactor, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Created once and tied to the activity lifecycle.
     */
    public final com.lib.socket.SocketRequestJavaExt getSocketRequest() {
        if (socketRequest == null) {
            socketRequest = new SocketRequestJavaExt(getLifecycle());
        }
        return socketRequest;
    }

    @Override
    public void onStart() {
        super.onStart();
        startCountDown();
        TimeUtils.checkDayChangedAndRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The helper is dropped, so the next onStart builds a new one with a full 30 minutes.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the last chart subscription, stops the countdown and ends the tick subscription
        // that initView started.
        super.onDestroy();
        if (chartDisposable != null) {
            chartDisposable.dispose();
            chartDisposable = null;
        }
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        SocketSend.unsubscribeTick();
    }

    /**
     * Countdown listener: posts the refresh event and starts the countdown again, so it fires
     * every 30 minutes while the activity is started.
     */
    private void refreshOrderData() {
        EventBusUtils.post(new EventBusBean<>("EVENT_REFRESH_DATA"));
        startCountDown();
        Log.d("计时器", "刷新订单");
    }

    /**
     * A value that prints as "0.0" is treated as unset and shows the placeholder. The chart's SL
     * and TP lines get the parsed text, with 0f as the default passed for text that cannot be
     * parsed.
     */
    public final void updateTpSlViews(TradeBean tradeBean) {
        String sl = String.valueOf(tradeBean.getStopLoss());
        String tp = String.valueOf(tradeBean.getStopProfit());
        if (sl.equals("0.0")) sl = ResourcesUtils.getString(R.string.placeholder);
        if (tp.equals("0.0")) tp = ResourcesUtils.getString(R.string.placeholder);
        mTvOrderDetailTpSl.setText(sl + " / " + tp);
        if (mKlcChart != null) {
            mKlcChart.setSlLine(NumberConvertKt.parseFloatOrDefault(sl, 0.0f));
            mKlcChart.setTpLine(NumberConvertKt.parseFloatOrDefault(tp, 0.0f));
        }
    }

    /**
     * Reuses the existing helper if there is one. The listener is set again on every call, so
     * restarting from the listener keeps the loop going.
     */
    public final void startCountDown() {
        if (countDownHelper == null) {
            countDownHelper = new CountDownHelper(30 * 60 * 1000L, 1000);
        }
        countDownHelper.setListener(this::refreshOrderData);
        countDownHelper.start();
    }

    @BindView(R.id.llCloseHit)
    public LinearLayout llCloseHit;

    @BindView(R.id.tvHigh)
    public TextView tvHigh;

    @BindView(R.id.tvLow)
    public TextView tvLow;

    /**
     * Digit count as a double, set in handleIntentExtras.
     */
    public double priceDigitsFactor;
    @BindView(R.id.rlCommission)
    public RelativeLayout rlCommission;
    @BindView(R.id.tv_order_detail_close)
    public TextView mTvOrderDetailClose;
    @BindView(R.id.open_price)
    public TextView mOpenPrice;
    @BindView(R.id.open_price_time)
    public TextView mOpenPriceTime;
    @BindView(R.id.sl_tp)
    public TextView mSlTp;
    @BindView(R.id.tv_commission_name)
    public TextView mTvCommissionName;
    @BindView(R.id.tv_swap_name)
    public TextView mTvSwapName;

    /**
     * Requests market data for just this symbol; the market events that follow refresh the high
     * and low in handleEventBus.
     */
    public final void subscribeSymbol(String symbol) {
        ArrayList<String> symbolList = new ArrayList<>();
        symbolList.add(symbol);
        SocketSend.requestMarket(symbolList);
    }

    /**
     * When the symbol has no next open time, the state text keeps its previous content.
     */
    public final void updateNextOpenTime() {
        if (symbolInfo != null) {
            long now = TimeUtils.getCurrentServerTime();
            Long nextOpenTime = symbolInfo.getNextOpenTime(now);
            if (nextOpenTime != null) {
                mTvOrderDetailState.setText(buildOpenTimeText(nextOpenTime));
            }
        }
    }

    /**
     * Always sets the light style and the MA5, MA10 and MA30 colors from this activity's
     * resources.
     */
    public final void applyChartTheme(boolean isDark) {
        mKlcChart.setDarkStyle(false);
        mKlcChart.setMa5Color(ResourcesUtils.getContextColor(this, R.color.chart_ma5));
        mKlcChart.setMa10Color(ResourcesUtils.getContextColor(this, R.color.chart_ma10));
        mKlcChart.setMa30Color(ResourcesUtils.getContextColor(this, R.color.chart_ma30));
        mKlcChart.setDark(false);
    }

    /**
     * When task 22 is pending for the current account type, shows the task popup; its action opens
     * the TP/SL change popup.
     */
    public final void requestTaskCenter() {
        if (TaskHelper.hasPendingTask(22, AccountManager.getCurrentType())) {
            new TaskCenterHelper(this, false).showTaskTpSlPopup(OrderDetailActivity.this::changeTpSl);
        }
    }

    /**
     * Builds the label, two spaces and the formatted open time, adding the time zone name in
     * full-width parentheses only when it is non-empty. The color is set right after the time
     * segment is appended.
     */
    public final SpannableStringBuilder buildOpenTimeText(long openTime) {
        String timeZone = LocalManageUtil.getTimeZoneName();
        boolean hasTimeZone = !TextUtils.isEmpty(timeZone);
        return new SpanUtils().append(ResourcesUtils.getString(R.string.order_detail_rest_open_time)).append("  " + TimeUtils.formatMonthDayTime(openTime) + (hasTimeZone ? " （" + timeZone + "）" : "")).setForegroundColor(getResources().getColor(R.color.color_deal_chart_open_time)).create();
    }

    @OnClick({R.id.tv_order_detail_close, R.id.iv_deal_chart_keep, R.id.iv_deal_chart_what, R.id.tv_order_detail_change, R.id.stv_order_detail_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_deal_chart_what:
                if (symbolInfo != null && GlobalDataHelper.getSymbolBean(symbolInfo.getSymbolName()) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", SpUtils.getSp("base_url", "") + "/symbol/new-play-method?&symbolId=" + GlobalDataHelper.getSymbolBean(symbolInfo.getSymbolName()).getId());
                    bundle.putString("web_title", ResourcesUtils.getString(R.string.play));
                    openActivityWithBundle(WebActivity.class, bundle);
                }
                break;
            case R.id.iv_deal_chart_keep:
                // The keep icon toggles: a kept symbol is removed, otherwise it is added. Both
                // paths need a login token and send the device id with the symbol id; without a
                // token the login screen opens instead.
                if (isSymbolKept) {
                    if (UserHelper.hasToken()) {
                        if (getPresenter() != null && UserHelper.hasToken()) {
                            CustomizeSymbolsRequestBean customizeSymbolsRequestBean = new CustomizeSymbolsRequestBean();
                            customizeSymbolsRequestBean.setUniqueId(DeviceIdUtil.getDeviceId(this));
                            customizeSymbolsRequestBean.setSymbolsId(this.symbolInfo.getId());
                            getPresenter().getRemoveCustomizeSymbols(customizeSymbolsRequestBean);
                        }
                    } else {
                        openActivity(LoginHomeActivity.class);
                    }
                } else {
                    if (UserHelper.hasToken()) {
                        if (getPresenter() != null && UserHelper.hasToken()) {
                            CustomizeSymbolsRequestBean customizeSymbolsRequestBean = new CustomizeSymbolsRequestBean();
                            customizeSymbolsRequestBean.setUniqueId(DeviceIdUtil.getDeviceId(this));
                            customizeSymbolsRequestBean.setSymbolsId(this.symbolInfo.getId());
                            getPresenter().getAddCustomizeSymbols(customizeSymbolsRequestBean);
                        }
                    } else {
                        openActivity(LoginHomeActivity.class);
                    }
                }
                break;
            case R.id.stv_order_detail_add:
                // Opens the trade chart for the same symbol and account mode so the user can add
                // to the position.
                Bundle bundle = new Bundle();
                bundle.putParcelable("symbol_list", symbolInfo);
                bundle.putSerializable("web_socket_mode", socketType);
                bundle.putString("source", "Position OrderDetail");
                openActivityWithBundle(DealChartActivity.class, bundle);
                AnalyticsHelper.logTradingDetailedAdd();
                break;
            case R.id.tv_order_detail_change:
                showChangePopup();
                break;
            case R.id.tv_order_detail_close:
                // Returns RESULT_OK with the account mode, list position and, when known, the
                // order id, then finishes; closing the position is left to the caller.
                Intent result = new Intent(this, AllPositionFragment.class);
                result.putExtra("web_socket_mode", socketType);
                result.putExtra("order_detail_position", positionIndex);
                if (tradeInfo != null) {
                    result.putExtra("ORDER_ID", tradeInfo.getOrder());
                }
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }

    public final void showChangePopup() {
        // Opens the popup only when more than 2 seconds have passed since the last opening and the
        // trade has volume, type and open price. Clicks at 10.0 s and 11.5 s open it only once,
        // because the gap is 1500 ms. The analytics event below is logged even when nothing opens.
        long mil = System.currentTimeMillis();
        boolean cancelType = mil - lastClickTime > 2 * 1000;
        if (cancelType && tradeInfo.getVolume() != null && tradeInfo.getType() != null && tradeInfo.getOpenPrice() != null) {
            lastClickTime = mil;
            DataReportHelperKt.track("Update Take Profit And Stop Loss Click", 0, "From : " + this.getClass().getSimpleName() + "\nOrder : " + tradeInfo.getOrder());
            // Passes the volume in lots (raw volume / 100) and the parsed contract unit; when the
            // popup calls setReal, this activity finishes.
            ChangeDealPopup changeDealPopup = new ChangeDealPopup(this, tradeInfo.getVolume().intValue() / 100.0, Double.parseDouble(symbolInfo.getContractUnit()), commonInfo, tradeInfo.getType(), symbolInfo, tradeInfo.getOrder(), socketType, String.valueOf(tradeInfo.getStopLoss()), String.valueOf(tradeInfo.getStopProfit()), tradeInfo.getOpenPrice(), new ChangeDealPopup.DealCallBack() {

                @Override
                public void setReal() {
                    finish();
                }
            });
            new com.lxj.xpopup.XPopup.Builder(this).moveUpToKeyboard(Boolean.TRUE).asCustom(changeDealPopup).show();
        }
        AnalyticsHelper.logTradingDetailedTpSl();
    }

    /**
     * Returns Unit so it can serve as the task popup's action; it opens the same change popup.
     */
    private Unit changeTpSl() {
        showChangePopup();
        return Unit.INSTANCE;
    }
}
