/*
 * Bottom-sheet order form for opening a position on one symbol, in the real (accountMode 0) or
 * demo (accountMode 1) account and in one of two directions (tradeType 0 or 1). onCreate binds the
 * views and asks WebSocketHelper to connect, log in or subscribe. It then builds three tag rows:
 * volume, take-profit and stop-loss. EventBus events update the balance, leverage, limit prices
 * and margin totals. The buy click checks the opening window and the take-profit and stop-loss
 * limits, then sends the order over the socket with a 5-second timeout. The tag rows, the
 * SetDealPopup callbacks and the tick handler all share the fields volume, stopProfitPrice,
 * stopLossPrice, tpOptions and slOptions. refreshView must fill tpOptions and slOptions before the
 * first tag setup inserts the leading 0.0 "not set" entry.
 */
package com.dratevik.online.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenRulesBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.entity.socket.MarginSubscribeBean;
import com.dratevik.online.entity.socket.OpenSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.home.activity.DealChartActivity;
import com.dratevik.online.ui.home.activity.SimulatePositionActivity;
import com.dratevik.online.ui.home.activity.SimulateTradingActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ListUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.utils.helper.VarietiesHelper;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.lxj.xpopup.util.XPopupUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 交易弹窗
 */
public class BusinessPopup extends BottomPopupView {
    //可用余额描述
    @BindView(R.id.tv_deal_top)
    public TextView mTvDealTop;
    @BindView(R.id.tv_deal_top_money)
    public TextView mTvDealTopMoney;
    @BindView(R.id.deal_num)
    public TextView mDealNum;
    @BindView(R.id.tfl_num)
    public TagFlowLayout mTflNum;
    @BindView(R.id.deal_stop_profit)
    public TextView mDealStopProfit;
    @BindView(R.id.deal_stop_loss)
    public TextView mDealStopLoss;
    @BindView(R.id.tfl_stop_profit)
    public TagFlowLayout mTflStopProfit;
    @BindView(R.id.tfl_stop_loss)
    public TagFlowLayout mTflStopLoss;
    @BindView(R.id.deal_freeze_money)
    public TextView mDealFreezeMoney;
    @BindView(R.id.deal_comprehensive_money)
    public TextView mDealComprehensiveMoney;
    @BindView(R.id.tv_deal_hint_top)
    public TextView mTvDealHintTop;
    @BindView(R.id.tv_deal_hint_bottom)
    public TextView mTvDealHintBottom;
    @BindView(R.id.deal_total)
    public TextView mDealTotal;
    @BindView(R.id.tv_deal_freeze_money)
    public TextView mTvDealFreezeMoney;
    @BindView(R.id.tv_deal_comprehensive_money)
    public TextView mTvDealComprehensiveMoney;
    @BindView(R.id.tv_deal_total)
    public TextView mTvDealTotal;
    @BindView(R.id.deal_risk_msg)
    public TextView mDealRiskMsg;
    @BindView(R.id.tv_deal_title)
    public TextView mTvDealTitle;
    @BindView(R.id.stv_buy_right)
    public SuperTextView mStvBuyRight;
    //充值
    @BindView(R.id.stv_deal_recharge)
    public SuperTextView mStvDealRecharge;
    @BindView(R.id.tv_num_more)
    public TextView mTvNumMore;
    @BindView(R.id.tv_stop_profit_more)
    public TextView mTvStopProfitMore;
    @BindView(R.id.tv_stop_loss_more)
    public TextView mTvStopLossMore;

    @BindView(R.id.tv_stop_profit_customize)
    public TextView mTvStopProfitCustomize; //自定义止盈
    @BindView(R.id.tv_stop_loss_customize)
    public TextView mTvStopLossCustomize; //自定义止损

    /**
     * Price sent with the order. Several checks compare it with the exact text "0.0" as the marker
     * for no take-profit, so any other spelling of zero would count as a set price in those
     * checks.
     */
    public String stopProfitPrice = "0.0"; //止盈价格
    public String stopLossPrice = "0.0"; //止损价格

    /**
     * Dollar amounts for the chosen stop-loss and take-profit. They come from a tag click (option
     * value times volume option, 2 decimals) or from the SetDealPopup callbacks. refreshHint
     * compares slAmount with freezeMoney.
     */
    public String slAmount = "0.0"; //止损金额
    public String tpAmount = "0.0"; //止盈金额

    /**
     * Comes from the constructor's cast of the context, so constructing with any other Context
     * type throws ClassCastException. It is set to null in onDismiss, onDestroy and
     * onDetachedFromWindow.
     */
    public DealChartActivity activity;
    /**
     * 0 is the direction whose button uses confirm_buy_up and the tick's getA() value; 1 uses
     * confirm_buy_down and getB(). Any other value leaves most direction branches untaken.
     */
    public int tradeType;
    public VarietiesBean.SymbolListBean symbol;
    public CommonBean commonBean;
    /**
     * Parsed from the symbol in refreshView and used as a divisor in both price calculations, so a
     * zero value makes those divisions yield infinity.
     */
    public double contractUnit; //几张
    public double marginScale; //保证金比例
    /**
     * 0 maps to the "real" socket and 1 to the "demo" socket in every WebSocketHelper call here.
     */
    public int accountMode;
    /**
     * Volume labels as numeric strings. Index 0 is the default, and only positions 0 to 3 are
     * visible as standard tags.
     */
    public List<String> volumeOptions;
    /**
     * Stays 0 until an event_socket_margin_subscribe event arrives. setDealTotal skips the margin
     * formulas while it is 0, so they never divide by it.
     */
    public double leverage; //杠杆值
    /**
     * Lots for the order, sent as Math.round(volume * 100); for example 0.01 becomes 1 and 1.25
     * becomes 125.
     */
    public double volume = 0.01; //手数
    /**
     * Two-decimal margin string, null until the first margin calculation. refreshHint returns
     * early while it is empty.
     */
    public String freezeMoney;
    /**
     * Commission times volume, formatted to 2 decimals. The margin methods parse it, which is why
     * setVolume assigns it before calling setDealTotal.
     */
    public String commissionText; //手续费

    //手数选择标签适配器
    public TagAdapter volumeAdapter;
    //止盈选择标签适配器
    public TagAdapter stopProfitAdapter;
    //止损选择标签适配器
    public TagAdapter stopLossAdapter;


    //当前选择的手数索引
    public int selectedVolumeIndex = 0;
    //当前选择的止盈索引
    public int selectedStopProfitIndex = 0;
    //当前选择的止损索引
    public int selectedStopLossIndex = 0;

    //自定义手数
    public boolean isVolumeCustom = false;

    //是否显示止盈标签
    public boolean showStopProfit = true;
    //是否显示止损标签
    public boolean showStopLoss = true;

    //倒计时
    public CountDownHelper countDownHelper;
    /**
     * Per-lot option amounts copied from commonData in refreshView. The first setup*Tags call with
     * isAggregately true inserts 0.0 at index 0, so index i of each list matches tag position i.
     */
    public List<Double> tpOptions = new ArrayList<>();
    public List<Double> slOptions = new ArrayList<>();
    /**
     * Warning prefixes that onCreate picks by tradeType. The buy click shows them followed by the
     * limit price.
     */
    public String slHint;
    public String tpHint;
    /**
     * Limit prices recomputed on every matching tick for the option at index 1. The buy click
     * compares the chosen prices against them. Both hold "0.0" until the first tick for this
     * symbol.
     */
    public String tpPrice = "0.0";
    public String slPrice = "0.0";
    /**
     * Loading and result popup created anew on each buy click. The event_socket_open branch either
     * finishes it or dismisses it.
     */
    public DealSuccessPopup dealSuccessPopup;
    /**
     * Five-second order timeout. It is removed when an open result arrives and when the popup is
     * detached.
     */
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    /**
     * Single-entry list shown as the only volume tag when a custom volume, or one beyond the
     * fourth option, is chosen.
     */
    public List<String> customVolumeList;
    /**
     * Filled inside the adapters' getView as tags are drawn. stopProfitValues and stopLossValues
     * point to these same list objects, so a click at position p reads the label text drawn for p,
     * such as "$2.5".
     */
    public List<String> stopProfitLabels;
    public List<String> stopLossLabels;
    public List<String> stopProfitValues;
    public List<String> stopLossValues;


    /**
     * Only stores its arguments. Views are bound later in onCreate, so no view field may be
     * touched before then.
     */
    public BusinessPopup(@NonNull Context context, int tradeType, VarietiesBean.SymbolListBean symbol, CommonBean commonBean, int accountMode, List<String> volumeOptions) {
        super(context);
        this.activity = (DealChartActivity) context;
        this.tradeType = tradeType;
        this.symbol = symbol;
        this.commonBean = commonBean;
        this.accountMode = accountMode;
        this.volumeOptions = volumeOptions;
    }

    /**
     * 绑定布局文件
     *
     * @return 布局文件id
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public int getMaxHeight() {
        // 85% of the value XPopupUtils.getScreenHeight returns for this context, truncated to an int.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
        // ButterKnife.bind must run before ensureSocketConnected and refreshView, because both
        // write to bound views. EventBus is registered first, so events from the login it triggers
        // reach onEventBus.
        ButterKnife.bind(this);
        // Set true here and back to false in onDetachedFromWindow.
        MyApplication.isBusinessPopupShowing = true;
        //检查WebSocket连接状态
        ensureSocketConnected();
        //刷新标题、余额描述与按钮颜色
        refreshView();
        //初始化手数、止盈、止损标签
        if (volumeOptions != null) {
            // Drawing the volume tags calls setVolume, which sets volume and the commission and
            // refreshes the margin totals.
            setupVolumeTags(0, volumeOptions);
            // volumeOptions needs at least one entry, because get(0) throws on an empty list.
            if (volumeOptions.get(0) != null) {
                if (tpOptions != null) {
                    // Passing true inserts the leading 0.0 "not set" entry into tpOptions and
                    // slOptions. It is done only here, and later rebuilds pass false so no second
                    // zero is added.
                    setupStopProfitTags(volumeOptions.get(0), tpOptions, true, 0);
                }
                if (slOptions != null) {
                    setupStopLossTags(volumeOptions.get(0), slOptions, true, 0);
                }
            }

            // The hints follow the buy-click checks. Direction 0 rejects a stop-loss above slPrice
            // and a take-profit below tpPrice, so it gets the max-SL and min-TP texts; direction 1
            // gets the opposite pair.
            if (tradeType == 0) {
                slHint = ResourcesUtils.getString(R.string.set_max_sl, "set_max_sl");
            } else if (tradeType == 1) {
                slHint = ResourcesUtils.getString(R.string.set_min_sl, "set_min_sl");
            }

            if (tradeType == 0) {
                tpHint = ResourcesUtils.getString(R.string.set_min_tp, "set_min_tp");
            } else if (tradeType == 1) {
                tpHint = ResourcesUtils.getString(R.string.set_max_tp, "set_max_tp");
            }

        }
        // Runs last and only sets fixed labels, so its position does not affect the values
        // computed above.
        bindStaticTexts();
    }

    @Override
    public void onDismiss() {
        // Cancels the refresh countdown when the popup is dismissed. onDetachedFromWindow repeats
        // this and also drops the EventBus registration.
        super.onDismiss();
        //关闭定时器
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        //启动定时刷新，并检查是否隔天，需要时通知首页刷新数据
        startRefreshTimer();
        // Runs each time the popup is shown. It restarts the 30-minute refresh and posts
        // EVENT_REFRESH_DATA if the calendar day has changed since the stored open time.
        checkAppOpenTime();
    }

    /**
     * 启动定时刷新定时器
     */
    public final void startRefreshTimer() {
        // 30 * 60 * 1000 = 1,800,000 ms total, ticking every 1000 ms. The helper is created only
        // once and reused. On finish, the listener posts the refresh and calls this method again,
        // which restarts the same helper for another 30 minutes.
        if (countDownHelper == null) {
            countDownHelper = new CountDownHelper(30 * 60 * 1000L, 1000L);
        }
        countDownHelper.setOnFinishListener(() -> {
            //通知首页刷新数据
            EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
            //重新启动倒计时
            startRefreshTimer();
            Log.d("计时器", "刷新交易");
        });
        // The listener is set again before each start, so the restart loop continues until the
        // helper is cancelled and set to null.
        countDownHelper.start();
    }

    /**
     * 在销毁的时候调用
     */
    @Override
    public void onDestroy() {
        // Only drops the activity reference. The timer and EventBus cleanup happen in onDismiss
        // and onDetachedFromWindow.
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * 从窗口移除时调用
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Matches the register call in onCreate. Without it, a detached popup would keep receiving
        // events and writing to its views.
        EventBusUtils.unregister(this);
        //关闭定时器
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        // 停止超时控制
        if (timeoutHandler != null && timeoutRunnable != null) {
            // Removes a pending order timeout, so its dialog cannot appear after the popup has
            // left the window.
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        MyApplication.isBusinessPopupShowing = false;
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * 检查WebSocket连接并发起登录请求
     */
    public final void ensureSocketConnected() {
        // 根据账户模式选择对应 Socket
        if (accountMode == 0) {
            // real 模式
            com.dratevik.online.socket.WebSocketHelper helper =
                    com.dratevik.online.socket.WebSocketHelper.getInstance();
            // Real mode. With no socket object it returns without showing anything. Before
            // realEnabled is set, a closed socket triggers a reconnect, and an open one falls
            // through to sendLogin. After it is set, the balance is shown first, then the code
            // reconnects, subscribes if a token is stored, or logs in.
            if (helper.realSocket == null) {
                return;
            }
            if (!helper.realEnabled) {
                if (!helper.realSocket.isOpen()) {
                    // 未建立则建立连接
                    helper.reconnectIfClosed("real");
                    return;
                }
            } else {
                mTvDealTopMoney.setText("$ " + helper.realFreeMargin);
                if (!helper.realSocket.isOpen()) {
                    helper.reconnectIfClosed("real");
                    return;
                }
                String token = (String) SpUtils.get("web_socket_real_token", "");
                if (!TextUtils.isEmpty(token)) {
                    // token 已有，则直接发出杠杆订阅
                    helper.sendMarginSubscribe("real");
                    return;
                }
            }
            // Reached when the socket is open and either realEnabled is false or it is true but no
            // real token is stored.
            helper.sendLogin("real");
        } else if (accountMode == 1) {
            // demo 模式
            com.dratevik.online.socket.WebSocketHelper helper =
                    com.dratevik.online.socket.WebSocketHelper.getInstance();
            // Demo mode follows the same steps without the realEnabled gate. A closed socket
            // reconnects; an open one logs in when no demo token is stored and subscribes
            // otherwise.
            if (helper.demoSocket == null) {
                return;
            }
            if (!helper.demoSocket.isOpen()) {
                helper.reconnectIfClosed("demo");
            } else {
                String token = (String) SpUtils.get("web_socket_demo_token", "");
                if (TextUtils.isEmpty(token)) {
                    helper.sendLogin("demo");
                } else {
                    helper.sendMarginSubscribe("demo");
                }
            }
            // Shown after any demo branch, including the reconnect branch, so the last known demo
            // free margin appears at once.
            mTvDealTopMoney.setText("$ " + helper.demoFreeMargin);
        }
    }


    /**
     * Reads the saved open time. While it is 0 (never stored) nothing happens, because this method
     * writes a new time only after detecting a day change. When the current time and the saved
     * time fall on different days, it posts a refresh and saves the current time.
     */
    public final void checkAppOpenTime() {
        //上次打开app时间
        long lastAppOpenTime = (long) SpUtils.get("app_open_time", 0L);
        if (lastAppOpenTime != 0L) {
            //判断是否隔天
            boolean isDay = TimeUtils.isSameDay(String.valueOf(System.currentTimeMillis()), String.valueOf(lastAppOpenTime));
            if (!isDay) {
                Log.d("计时器", "是否隔天时间对比" + System.currentTimeMillis() + "----" + lastAppOpenTime);
                //通知首页刷新资源
                EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
                //最新的打开app时间
                SpUtils.put("app_open_time", System.currentTimeMillis());
            }
        }
    }

    /**
     * eventBus接收消息
     *
     * @param eventBus 接收参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBus) {
        // Runs on the main thread and dispatches on the action string. Each branch casts getData()
        // to the type that action carries, so a different payload type throws ClassCastException.
        if (eventBus == null) return;
        if (TextUtils.equals("event_socket_login_result", eventBus.getAction())) {
            LoginSocketBean loginInfo = (LoginSocketBean) eventBus.getData();
            // A non-zero login code replaces the balance with the placeholder text.
            if (loginInfo.getCode() != 0) {
                mTvDealTopMoney.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
            }
        } else if (TextUtils.equals("event_socket_info", eventBus.getAction())) {
            // The info event marks the real socket as enabled, which changes the path
            // ensureSocketConnected takes on the next call. The balance for the current mode is
            // then refreshed.
            com.dratevik.online.socket.WebSocketHelper.getInstance().realEnabled = true;
            String code = (String) eventBus.getData();
            if (accountMode == 0) {
                mTvDealTopMoney.setText("$ " + com.dratevik.online.socket.WebSocketHelper.getInstance().realFreeMargin); //设置可用余额
            } else if (accountMode == 1) {
                mTvDealTopMoney.setText("$ " + com.dratevik.online.socket.WebSocketHelper.getInstance().demoFreeMargin); //设置可用余额
            }
        } else if (TextUtils.equals("event_real_order_change", eventBus.getAction())) {
            // Order-change events refresh the balance only when their account matches accountMode.
            if (accountMode == 0) {
                mTvDealTopMoney.setText("$ " + com.dratevik.online.socket.WebSocketHelper.getInstance().realFreeMargin); //设置可用余额
            }
        } else if (TextUtils.equals("event_demo_order_change", eventBus.getAction())) {
            if (accountMode == 1) {
                mTvDealTopMoney.setText("$ " + com.dratevik.online.socket.WebSocketHelper.getInstance().demoFreeMargin); //设置可用余额
            }
        } else if (TextUtils.equals("event_socket_tick", eventBus.getAction())) {
            // Only entries whose getS() equals this symbol's name are used. Index 1 is the first
            // real option after the inserted zero, so tpOptions and slOptions need at least two
            // entries. The value is divided by 100 and priced at 0.01 lots. For example, option
            // 500 becomes "5.0"; with the default symbol and contractUnit 100 the offset is 5.0 /
            // 0.01 / 100 = 5, the same as 500 at one lot.
            VarietiesSocketBean tick = (VarietiesSocketBean) eventBus.getData();
            List<VarietiesSocketBean.DataBean> tickDatas = tick.getData();
            for (VarietiesSocketBean.DataBean data : tickDatas) {
                if (data.getS().equals(symbol.getSymbolName())) {
                    //按第二个止盈、止损选项与0.01手计算止盈、止损限价
                    tpPrice = BigDecimalUtil.format(calcStopProfitPrice(tradeType, String.valueOf((tpOptions.get(1)) / 100), MyApplication.getLatestTick(symbol.getSymbolName()), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);

                    slPrice = BigDecimalUtil.format(calcStopLossPrice(tradeType, String.valueOf((slOptions.get(1)) / 100), MyApplication.getLatestTick(symbol.getSymbolName()), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    // Refreshes the margin, the total and the button price with this tick's
                    // values.
                    setDealTotal(data);
                }
            }
        } else if (TextUtils.equals("event_socket_margin_subscribe", eventBus.getAction())) {
            // Saves the leverage, then recomputes with the cached latest tick, since the margin
            // formulas were skipped while leverage was 0.
            MarginSubscribeBean data = (MarginSubscribeBean) eventBus.getData();
            leverage = data.getData().getLeverage();
            setDealTotal(MyApplication.getLatestTick(symbol.getSymbolName()));
        } else if (TextUtils.equals("event_socket_open", eventBus.getAction())) {
            OpenSocketBean openResult = (OpenSocketBean) eventBus.getData();
            // Cancels the timeout before handling the result, so the overtime dialog is not shown
            // after a reply has arrived.
            if (timeoutHandler != null && timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
            if (openResult.getCode() == 0) {
                //下单成功
                dealSuccessPopup.getLoadFinish();
                dealSuccessPopup.setCallBack(() -> {
                    // Real accounts go to the main screen and switch tab, demo accounts go to
                    // simulated positions. Any other mode returns before dismiss() is called.
                    if (accountMode == 0) {
                        activity.openActivity(MainActivity.class);
                        EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
                    } else if (accountMode == 1) {
                        activity.openActivity(SimulatePositionActivity.class);
                        EventBusUtils.post(new EventBusBean("event_socket_open_success"));
                    } else {
                        return;
                    }
                    dismiss();
                });
            } else {
                //下单失败 关闭动画loading
                dealSuccessPopup.dismiss();

                // The server message is matched by substring in this order, and the first match
                // wins. Each known case shows its own localized string; the network case opens a
                // dialog instead of a toast, and anything else shows the raw message.
                if (openResult.getMessage().contains("可用余额不足")) {
                    activity.showToast(ResourcesUtils.getString(R.string.insufficient_available_balance, "insufficient_available_balance"));
                } else if (openResult.getMessage().contains("收盘时间")) {
                    activity.showToast(ResourcesUtils.getString(R.string.closing_time_no_trading, "closing_time_no_trading"));
                } else if (openResult.getMessage().contains("止损错误")) {
                    activity.showToast(ResourcesUtils.getString(R.string.loss_gain_error, "loss_gain_error"));
                } else if (openResult.getMessage().contains("最高同时持仓")) {
                    activity.showToast(ResourcesUtils.getString(R.string.failed_order, "failed_order"));
                } else if (openResult.getMessage().contains("下单失败")) {
                    activity.showToast(ResourcesUtils.getString(R.string.order_failed, "order_failed"));
                } else if (openResult.getMessage().contains("网络接连不稳定")) {
                    activity.showDialog(ResourcesUtils.getString(R.string.network_failed, "network_failed"), true);
                } else {
                    activity.showToast(openResult.getMessage());
                }
            }
        }
    }

    /**
     * One handler for the recharge, the three "more" links and the buy button, dispatched by view
     * id.
     */
    @OnClick({R.id.stv_deal_recharge, R.id.tv_num_more, R.id.tv_stop_profit_more, R.id.tv_stop_loss_more, R.id.stv_buy_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_buy_right: //购买
                // Without user info or a symbol the click does nothing, and no message is shown.
                UserParentBean userBean = UserInfoHelper.getUserInfo();
                if (userBean != null && userBean.getUser() != null) {
                    if (symbol != null) {
                        long currentTime = System.currentTimeMillis();
                        //检查当前品种是否处于不可开仓时间，是则提示
                        for (OpenRulesBean symbolTimeInfo : userBean.getUser().getOpenRulesList()) {
                            if (symbolTimeInfo.getSymbolName().equals(symbol.getSymbolName())) {
                                String notOpenTimes = symbolTimeInfo.getNotOpenTime();
                                if (!notOpenTimes.equals("-")) {
                                    if (notOpenTimes.contains("-")) {
                                        String[] timeArrs = notOpenTimes.split("-");
                                        long startTime = Long.parseLong(timeArrs[0]);
                                        long endTime = Long.parseLong(timeArrs[1]);
                                        if (startTime < currentTime && endTime > currentTime) {
                                            if (!TextUtils.isEmpty(userBean.getUser().getNotOpenTips())) {
                                                activity.showToast(userBean.getUser().getNotOpenTips());
                                                return;
                                            }
                                        }
                                    }
                                }

                            }
                        }


                        // Direction 0: a take-profit below tpPrice or a stop-loss above slPrice
                        // shows a warning and stops the order. For example, tpPrice "105.0" and a
                        // chosen "104.5" gives the warning. An empty price or "0.0" skips its
                        // check.
                        if (tradeType == 0) {
                            if (!TextUtils.isEmpty(stopProfitPrice) && !stopProfitPrice.equals("0.0")) {
                                //止盈价低于最小止盈价时提示
                                if (Double.parseDouble(stopProfitPrice) < (Double.parseDouble(tpPrice))) {
                                    // The builder applies its settings to the popup through
                                    // asCustom, and show() then displays it. Every popup in this
                                    // class follows this pattern.
                                    com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                                    SinglePopup selectPopup = new SinglePopup(activity, tpHint + tpPrice);
                                    popupBuilder.asCustom(selectPopup);
                                    selectPopup.show();
                                    return;
                                }
                            }

                            if (!TextUtils.isEmpty(stopLossPrice) && !stopLossPrice.equals("0.0")) {
                                //止损价高于最大止损价时提示
                                if (Double.parseDouble(stopLossPrice) > (Double.parseDouble(slPrice))) {
                                    com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                                    SinglePopup selectPopup = new SinglePopup(activity, slHint + slPrice);
                                    popupBuilder.asCustom(selectPopup);
                                    selectPopup.show();
                                    return;
                                }
                            }
                        } else if (tradeType == 1) {
                            // Direction 1 reverses both comparisons: a take-profit above tpPrice
                            // or a stop-loss below slPrice is rejected.
                            if (!TextUtils.isEmpty(stopProfitPrice) && !stopProfitPrice.equals("0.0")) {
                                //止盈价高于最大止盈价时提示
                                if (Double.parseDouble(stopProfitPrice) > (Double.parseDouble(tpPrice))) {
                                    com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                                    SinglePopup selectPopup = new SinglePopup(activity, tpHint + tpPrice);
                                    popupBuilder.asCustom(selectPopup);
                                    selectPopup.show();
                                    return;
                                }
                            }

                            if (!TextUtils.isEmpty(stopLossPrice) && !stopLossPrice.equals("0.0")) {
                                //止损价低于最小止损价时提示
                                if (Double.parseDouble(stopLossPrice) < (Double.parseDouble(slPrice))) {
                                    com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                                    SinglePopup selectPopup = new SinglePopup(activity, slHint + slPrice);
                                    popupBuilder.asCustom(selectPopup);
                                    selectPopup.show();
                                    return;
                                }
                            }
                        }


                        // The loading popup ignores back presses and outside touches. It closes
                        // only through the open result, the timeout or its success callback.
                        dealSuccessPopup = new DealSuccessPopup(activity, ResourcesUtils.getString(R.string.deal_success, "deal_success"), ResourcesUtils.getString(R.string.dealing, "dealing"));
                        com.lxj.xpopup.XPopup.Builder dealPopupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                        dealPopupBuilder.dismissOnBackPressed(Boolean.valueOf(false));
                        dealPopupBuilder.dismissOnTouchOutside(false);
                        dealPopupBuilder.asCustom(dealSuccessPopup);
                        dealSuccessPopup.show();

                        // 发送下单请求
                        String accountMode1;
                        // Any accountMode other than 0 or 1 sends an empty account string.
                        if (accountMode == 0) {
                            accountMode1 = "real";
                        } else if (accountMode == 1) {
                            accountMode1 = "demo";
                        } else {
                            accountMode1 = "";
                        }
                        // Math.round keeps the lot count exact where the floating-point product
                        // lands just below the integer, such as 28.999999999999996, which an int
                        // cast alone would truncate to 28. A price of "0.0" is sent as 0.0.
                        com.dratevik.online.socket.WebSocketHelper.getInstance().sendOpen(accountMode1, tradeType, (int) Math.round(volume * 100), symbol.getSymbolName(),
                                Double.parseDouble(stopLossPrice), Double.parseDouble(stopProfitPrice));

                        // 下单超时控制
                        timeoutHandler = new Handler();
                        // Runs if no open result has removed it within 5 seconds. It closes the
                        // loading popup and shows an overtime dialog whose button sends the user
                        // to positions and dismisses this popup. Removing itself at the end has no
                        // further effect, because it is already running.
                        timeoutRunnable = () -> {
                            // 关闭加载动画
                            if (dealSuccessPopup != null) {
                                dealSuccessPopup.dismiss();
                            }

                            // 弹出弹框和返回按钮
                            activity.showDialog(ResourcesUtils.getString(R.string.deal_overtime, "deal_overtime"), false, () -> {
                                // 点击返回按钮，跳转到持仓界面
                                if (accountMode == 0) {
                                    activity.openActivity(MainActivity.class);
                                    EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
                                } else if (accountMode == 1) {
                                    activity.openActivity(SimulatePositionActivity.class);
                                } else {
                                    return;
                                }
                                dismiss();
                            });

                            // 清除超时控制
                            if (timeoutHandler != null && timeoutRunnable != null) {
                                timeoutHandler.removeCallbacks(timeoutRunnable);
                            }
                        };
                        // 延迟5秒执行
                        timeoutHandler.postDelayed(timeoutRunnable, 5 * 1000);
                    }
                }
                break;
            case R.id.stv_deal_recharge: //充值
                // Real accounts log an analytics event and open recharge. Demo accounts open the
                // simulated trading screen, but only when both the common data and the symbol list
                // exist. The (ArrayList) cast throws if getSymbolList() returns another List type.
                if (accountMode == 0) {
                    //代表真实账号
                    AnalyticsHelper.logEvent("business");
                    activity.openActivity(RechargeActivity.class);
                } else if (accountMode == 1) {
                    //代表领取模拟
                    CommonBean common = CommonHelper.getCommon();
                    VarietiesBean stapleVarieties = VarietiesHelper.getVarieties();
                    if (common != null && stapleVarieties != null) {
                        if (stapleVarieties.getSymbolList() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("symbol_list", (ArrayList) stapleVarieties.getSymbolList());
                            bundle.putParcelable("common", common);
                            activity.startActivity(SimulateTradingActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.tv_num_more: { //查看更多
                com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                // index -1 means the popup returned a typed value, which becomes the only custom
                // tag. For an index of 3 or less the standard list is reused. A higher index is
                // hidden among standard tags, so it is shown alone; for example index 5 gives
                // customVolumeList [volumeOptions[5]].
                VolumesPopup volumePopup = new VolumesPopup(activity, volumeOptions, volume, isVolumeCustom, (index, newValue) -> {
                    List<String> labels;
                    //处理手数变化
                    if (index == -1) {
                        isVolumeCustom = true;
                        customVolumeList = new ArrayList<>();
                        customVolumeList.add(newValue);
                        labels = customVolumeList;
                    } else {
                        volume = Double.parseDouble(volumeOptions.get(index));
                        selectedVolumeIndex = index;
                        if (index <= 3) {
                            isVolumeCustom = false;
                            labels = volumeOptions;
                        } else {
                            isVolumeCustom = true;
                            customVolumeList = new ArrayList<>();
                            customVolumeList.add(volumeOptions.get(index));
                            labels = customVolumeList;
                        }
                    }

                    // In custom mode setupVolumeTags selects position 0, and drawing that tag
                    // calls setVolume. That is how volume gets set for index -1, which the branch
                    // above leaves unchanged.
                    setupVolumeTags(index, labels);

                    // Rebuilds both stop rows with the new volume and the current selections.
                    // false prevents a second leading zero.
                    setupStopProfitTags(newValue, tpOptions, false, selectedStopProfitIndex);
                    setupStopLossTags(newValue, slOptions, false, selectedStopLossIndex);

                });
                popupBuilder.asCustom(volumePopup);
                volumePopup.show();
            }
            break;
            case R.id.tv_stop_profit_more:
            case R.id.tv_stop_loss_more: {
                com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                popupBuilder.moveUpToKeyboard(true);
                // The popup receives the current volume, prices and amounts, and reports custom
                // values through the two callbacks.
                SetDealPopup setDealPopup = new SetDealPopup(activity, volume, contractUnit, commonBean, tradeType, symbol, stopLossPrice, slAmount, stopProfitPrice, tpAmount, new SetDealPopup.DealCallBack() {
                    @Override
                    public void setSlReal(String sl, String amount) {
                        // A custom stop-loss replaces the tag row with its text. showStopLoss
                        // becomes false, so later setupStopLossTags calls leave the row alone. The
                        // hint is then refreshed for the new price.
                        mTvStopLossCustomize.setVisibility(VISIBLE);
                        mTflStopLoss.setVisibility(GONE);
                        mTvStopLossCustomize.setText(sl);
                        stopLossPrice = sl;
                        slAmount = amount;
                        showStopLoss = false;
                        refreshHint();
                    }

                    @Override
                    public void setTpReal(String tp, String amount) {
                        // Same switch for take-profit. No hint refresh is needed, because the
                        // hint's visibility depends only on the stop-loss.
                        mTvStopProfitCustomize.setVisibility(VISIBLE);
                        mTflStopProfit.setVisibility(GONE);
                        mTvStopProfitCustomize.setText(tp);
                        stopProfitPrice = tp;
                        tpAmount = amount;
                        showStopProfit = false;
                    }
                });
                popupBuilder.asCustom(setDealPopup);
                setDealPopup.show();
            }
            break;
        }
    }

    /**
     * 根据止损设置刷新提示文本
     */
    @SuppressLint("SetTextI18n")
    public final void refreshHint() {
        // With no stop-loss, the top hint for the account mode is shown. Otherwise the bottom hint
        // shows the selected stop option times the selected volume option; for example 50.0 * 0.1
        // gives "5.00". When freezeMoney is at least slAmount, the text uses slAmount; otherwise
        // it picks a text by which prices are set. An early return leaves the previous bottom text
        // in place.
        if (Double.parseDouble(stopLossPrice) == 0.0) {
            mTvDealHintTop.setVisibility(View.VISIBLE);
            mTvDealHintBottom.setVisibility(View.GONE);
            if (accountMode == 0) {
                mTvDealHintTop.setText(ResourcesUtils.getString(R.string.deal_hint_top1, "deal_hint_top1"));
            } else if (accountMode == 1) {
                mTvDealHintTop.setText(ResourcesUtils.getString(R.string.deal_hint_top1_demo, "deal_hint_top1_demo"));
            }
        } else {
            mTvDealHintTop.setVisibility(View.GONE);
            mTvDealHintBottom.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(volumeOptions.get(selectedVolumeIndex))) return;
            double amountFormula = slOptions.get(selectedStopLossIndex) * Double.parseDouble(volumeOptions.get(selectedVolumeIndex));
            String amount = BigDecimalUtil.format(amountFormula, 2, BigDecimal.ROUND_HALF_UP);
            if (TextUtils.isEmpty(freezeMoney) || TextUtils.isEmpty(slAmount)) return;
            if (Double.parseDouble(freezeMoney) >= Double.parseDouble(slAmount)) {
                mTvDealHintBottom.setText(ResourcesUtils.getString(R.string.deal_hint_top2, "deal_hint_top2") + slAmount + ResourcesUtils.getString(R.string.deal_hint_top3, "deal_hint_top3"));
            } else {
                if (!stopProfitPrice.equals("0.0") && !stopLossPrice.equals("0.0")) {
                    mTvDealHintBottom.setText(ResourcesUtils.getString(R.string.deal_hint_top6, "deal_hint_top6")
                            + stopProfitPrice + "/" + stopLossPrice + ResourcesUtils.getString(R.string.deal_hint_top7, "deal_hint_top7") + ResourcesUtils.getString(R.string.deal_hint_top4, "deal_hint_top4") + amount + ResourcesUtils.getString(R.string.deal_hint_top5, "deal_hint_top5"));
                } else if (!stopProfitPrice.equals("0.0")) {
                    mTvDealHintBottom.setText(ResourcesUtils.getString(R.string.deal_hint_top8, "deal_hint_top8")
                            + stopProfitPrice + ResourcesUtils.getString(R.string.deal_hint_top9, "deal_hint_top9") + ResourcesUtils.getString(R.string.deal_hint_top4, "deal_hint_top4") + amount + ResourcesUtils.getString(R.string.deal_hint_top5, "deal_hint_top5"));
                } else if (!stopLossPrice.equals("0.0")) {
                    mTvDealHintBottom.setText(ResourcesUtils.getString(R.string.deal_hint_top10, "deal_hint_top10")
                            + stopLossPrice + ResourcesUtils.getString(R.string.deal_hint_top11, "deal_hint_top11") + ResourcesUtils.getString(R.string.deal_hint_top4, "deal_hint_top4") + amount + ResourcesUtils.getString(R.string.deal_hint_top5, "deal_hint_top5"));
                }
            }
        }
    }

    //根据止损金额计算止损价格
    public final Double calcStopLossPrice(int type, String lossAmount, VarietiesSocketBean.DataBean sDataBean, double volumeValue) {
        // Returns 0.0 for the "not stop loss" label or a missing tick. The offset is amount /
        // volumeValue / contractUnit times a factor: the tick's getA() for USDJPY, USDHKD for HSI,
        // 1.0 for others. For example "$10" at 0.1 lots with contractUnit 100 gives 10 / 0.1 / 100
        // = 1.0. A label that is not "$" plus a number throws NumberFormatException.
        if (lossAmount.equals(ResourcesUtils.getString(R.string.not_stop_loss, "not_stop_loss")) || sDataBean == null) {
            return 0.0;
        }
        double slVolume = Double.parseDouble(lossAmount.replace("$", "")); //止损金额文本 如：$999
        // Direction 0 subtracts the offset from getA(), direction 1 adds it to getB(), and any
        // other type returns 0.0. The switch keys on this popup's symbol, not on the tick's
        // getS().
        if (type == 0) {
            //买涨情况：止损价 = 最新买入价 - 止损金额/手数/几张*汇率
            switch (symbol.getSymbolName()) {
                case "USDJPY":
                    return sDataBean.getA() - (slVolume / volumeValue / contractUnit * sDataBean.getA());
                case "HSI":
                    return sDataBean.getA() - (slVolume / volumeValue / contractUnit * commonBean.getCommonData().getUSDHKD());
                default:
                    return sDataBean.getA() - (slVolume / volumeValue / contractUnit * 1.0);
            }
        } else if (type == 1) {
            //买跌情况：止损价 = 最新卖出价 + 止损金额/手数/几张*汇率
            switch (symbol.getSymbolName()) {
                case "USDJPY":
                    return sDataBean.getB() + (slVolume / volumeValue / contractUnit * sDataBean.getA());
                case "HSI":
                    return sDataBean.getB() + (slVolume / volumeValue / contractUnit * commonBean.getCommonData().getUSDHKD());
                default:
                    return sDataBean.getB() + (slVolume / volumeValue / contractUnit * 1.0);
            }
        }
        return 0.0;
    }

    /**
     * 根据买卖方向刷新冻结保证金、合计与下单按钮文本
     */
    private void setDealTotal(VarietiesSocketBean.DataBean data) {
        // A null tick leaves everything unchanged. Direction 0 prices with getA() and direction 1
        // with getB(). The margin is computed only once leverage is known, and the button text
        // returns early if no symbol info is cached, after the margin update.
        if (data == null) {
            return;
        }
        if (tradeType == 0) {
            if (leverage != 0) {
                switch (data.getS()) {
                    case "USDJPY":
                        setUSDJPYData(data.getA());
                        break;
                    case "HSI":
                        setHSIData(data.getA());
                        break;
                    default:
                        setDefaultData(data.getA());
                        break;
                }
            }
            if (MyApplication.getSymbolInfo(data.getS()) == null) return;
            mStvBuyRight.setText(ResourcesUtils.getString(R.string.confirm_buy_up, "confirm_buy_up") + " " + BigDecimalUtil.format(data.getA(), Integer.parseInt(MyApplication.getSymbolInfo(data.getS()).getDigits()), BigDecimal.ROUND_HALF_UP));
        } else if (tradeType == 1) {
            if (leverage != 0) {
                switch (data.getS()) {
                    case "USDJPY":
                        setUSDJPYData(data.getB());
                        break;
                    case "HSI":
                        setHSIData(data.getB());
                        break;
                    default:
                        setDefaultData(data.getB());
                        break;
                }
            }
            if (MyApplication.getSymbolInfo(data.getS()) == null) return;
            mStvBuyRight.setText(ResourcesUtils.getString(R.string.confirm_buy_down, "confirm_buy_down") + " " + BigDecimalUtil.format(data.getB(), Integer.parseInt(MyApplication.getSymbolInfo(data.getS()).getDigits()), BigDecimal.ROUND_HALF_UP));
        }


    }

    /**
     * 根据数量与最新价格计算出冻结保证金与合计
     *
     * @param value 最新价格
     */
    @SuppressLint("SetTextI18n")
    private void setDefaultData(double value) {
        //冻结保证金 = 最新价*手数*几张*保证金比例/杠杆
        double amountFormula = (value * volume * contractUnit * marginScale) / leverage;
        // For example price 2000, volume 0.1, contractUnit 100, marginScale 1 and leverage 100
        // give 2000 * 0.1 * 100 * 1 / 100 = 200, so "200.00". ROUND_UP rounds away from zero, so
        // 12.341 becomes 12.35. refreshHint runs after this assignment because it reads
        // freezeMoney.
        freezeMoney = BigDecimalUtil.format(amountFormula, 2, BigDecimal.ROUND_UP);
        refreshHint();
        mTvDealFreezeMoney.setText("$" + freezeMoney);
        //保证金+手续费
        mTvDealTotal.setText("$" + BigDecimalUtil.format((Double.parseDouble(freezeMoney) + Double.parseDouble(commissionText)), 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 根据数量与最新价格计算出冻结保证金与合计
     *
     * @param value 最新价格
     */
    @SuppressLint("SetTextI18n")
    private void setHSIData(double value) {
        //冻结保证金 = 最新价*手数*几张*保证金比例/杠杆，再换算为美元
        double actualValue = value == 0 ? 1.0 : commonBean.getCommonData().getUSDHKD();
        // The margin is rounded up to 2 decimals, divided by USDHKD and rounded up again; for
        // example 781.234 becomes 781.24, and 781.24 / 7.8 = 100.158... becomes 100.16. The
        // divisor falls back to 1.0 only for a zero price.
        double amountFormula = (value * volume * contractUnit * marginScale) / leverage;
        double finalAmountFormula = Double.parseDouble(BigDecimalUtil.format(amountFormula, 2, BigDecimal.ROUND_UP));
        freezeMoney = BigDecimalUtil.format(finalAmountFormula / actualValue, 2, BigDecimal.ROUND_UP); //冻结保证金美元价
        refreshHint();
        mTvDealFreezeMoney.setText("$" + freezeMoney);
        //保证金+手续费
        mTvDealTotal.setText("$" + BigDecimalUtil.format((Double.parseDouble(freezeMoney) + Double.parseDouble(commissionText)), 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 根据数量与最新价格计算出冻结保证金与合计
     *
     * @param value 最新价格
     */
    @SuppressLint("SetTextI18n")
    private void setUSDJPYData(double value) {
        //冻结保证金 = 最新价*手数*几张*保证金比例/杠杆，再除以最新价换算为美元
        double actualValue = value == 0 ? 1.0 : value;
        // The margin is divided by the price itself. For example price 150, volume 1, contractUnit
        // 1000, marginScale 1 and leverage 100 give 1500.00 / 150 = "10.00". A zero price uses 1.0
        // as the divisor.
        double amountFormula = (value * volume * contractUnit * marginScale) / leverage;
        double finalAmountFormula = Double.parseDouble(BigDecimalUtil.format(amountFormula, 2, BigDecimal.ROUND_UP));
        freezeMoney = BigDecimalUtil.format(finalAmountFormula / actualValue, 2, BigDecimal.ROUND_UP); //冻结保证金美元价
        refreshHint();
        mTvDealFreezeMoney.setText("$" + freezeMoney);
        //保证金+手续费
        mTvDealTotal.setText("$" + BigDecimalUtil.format((Double.parseDouble(freezeMoney) + Double.parseDouble(commissionText)), 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 刷新view
     */
    @SuppressLint("SetTextI18n")
    public final void refreshView() {
        // Without a symbol, the texts, contract values and options are skipped, but the button
        // color is still set. getContractUnit and getMarginScale must be numeric strings, because
        // they are parsed here.
        if (symbol != null) {
            if (accountMode == 0) {
                mStvDealRecharge.setText(ResourcesUtils.getString(R.string.go_recharge, "go_recharge"));
                //设置title文本
                if (tradeType == 0) {
                    mTvDealTitle.setText(ResourcesUtils.getString(R.string.deal_title_real, "deal_title_real") + symbol.getName());
                } else if (tradeType == 1) {
                    mTvDealTitle.setText(ResourcesUtils.getString(R.string.deal_title_real_sell, "deal_title_real_sell") + symbol.getName());
                }
                mTvDealTop.setText(ResourcesUtils.getString(R.string.available_balance_dols, "available_balance_dols")); //顶部描述如：可用余额（美元）
            } else if (accountMode == 1) {
                mStvDealRecharge.setText(ResourcesUtils.getString(R.string.get, "get"));
                mTvDealTitle.setText(ResourcesUtils.getString(R.string.deal_title_simulate, "deal_title_simulate") + symbol.getName());
                mTvDealTop.setText(ResourcesUtils.getString(R.string.available_balance_gold, "available_balance_gold"));
            }
            contractUnit = Double.parseDouble(symbol.getContractUnit());
            marginScale = Double.parseDouble(symbol.getMarginScale());
            //设置手数提示框
            if (accountMode == 0) {
                mTvDealHintTop.setText(ResourcesUtils.getString(R.string.deal_hint_top1, "deal_hint_top1"));
            } else if (accountMode == 1) {
                mTvDealHintTop.setText(ResourcesUtils.getString(R.string.deal_hint_top1_demo, "deal_hint_top1_demo"));
            }
            // "--" cannot be parsed, and the bid only suits a sell, so otherwise the button text is
            // left until the first tick sets it through setDealTotal.
            if (tradeType == 1 && !symbol.getB().equals("--")) {
                mStvBuyRight.setText(ResourcesUtils.getString(R.string.confirm_buy_down, "confirm_buy_down") + " " + BigDecimalUtil.format(Double.parseDouble(symbol.getB()), Integer.parseInt(symbol.getDigits()), BigDecimal.ROUND_HALF_UP));
            }

            // Clearing first keeps a repeat call from appending duplicates. Both lists must be
            // filled here before onCreate's setup*Tags inserts the leading zero.
            if (commonBean != null && commonBean.getCommonData() != null) {
                tpOptions.clear();
                tpOptions.addAll(commonBean.getCommonData().getTpOptions());
                slOptions.clear();
                slOptions.addAll(commonBean.getCommonData().getSlOptions());
            }
        }

        //根据红绿设置与买卖方向设置按钮颜色
        int isRedGreen = (int) SpUtils.get("red_green", 0);
        // With the preference at 0, direction 0 is red and direction 1 green; any other value
        // swaps the two colors.
        if (tradeType == 0) {
            if (isRedGreen == 0) {
                mStvBuyRight.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
                mStvBuyRight.setPressBgColor(ResourcesUtils.getColor(R.color.press_red_color));
            } else {
                mStvBuyRight.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
                mStvBuyRight.setPressBgColor(ResourcesUtils.getColor(R.color.press_green_color));
            }
        } else if (tradeType == 1) {
            if (isRedGreen == 0) {
                mStvBuyRight.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
                mStvBuyRight.setPressBgColor(ResourcesUtils.getColor(R.color.press_green_color));
            } else {
                mStvBuyRight.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
                mStvBuyRight.setPressBgColor(ResourcesUtils.getColor(R.color.press_red_color));
            }
        }
    }

    /**
     * 设置手数
     */
    @SuppressLint("SetTextI18n")
    public final void setupVolumeTags(int selected, List<String> labels) {
        // Every tag drawn calls setVolume, so drawing the row recomputes the commission and
        // margin. In custom mode the single label is selected at 0. In standard mode the given
        // index is selected and positions above 3 are hidden.
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        mTflNum.removeAllViews();
        if (isVolumeCustom) {
            mTflNum.setAdapter(new TagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = mInflater.inflate(R.layout.item_flow_business, mTflNum, false);
                    TextView mT1FFlowTv = view.findViewById(R.id.tv_item_flow);
                    mT1FFlowTv.setText(s + ResourcesUtils.getString(R.string.hand, "hand"));
                    setVolume(labels.get(0));
                    return view;
                }
            });
            volumeAdapter = mTflNum.getAdapter();
            volumeAdapter.setSelectedList(0);
        } else {
            mTflNum.setAdapter(new TagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = mInflater.inflate(R.layout.item_flow_business, mTflNum, false);
                    TextView mT1FFlowTv = view.findViewById(R.id.tv_item_flow);
                    mT1FFlowTv.setText(s + ResourcesUtils.getString(R.string.hand, "hand"));
                    setVolume(labels.get(selected));
                    if (position > 3) {
                        mT1FFlowTv.setVisibility(GONE);
                    }
                    return view;
                }
            });
            volumeAdapter = mTflNum.getAdapter();
            volumeAdapter.setSelectedList(selected);
        }
        mTflNum.setOnTagClickListener((view, position, parent) -> {
            // Tapping the selected tag again only re-applies the selection. A new tag rebuilds
            // both stop rows for its volume, without adding a leading zero. Either way setVolume
            // runs, and returning true marks the tap handled.
            if (selectedVolumeIndex == position) {
                volumeAdapter.setSelectedList(selectedVolumeIndex);
            } else {
                // 更新选中索引
                selectedVolumeIndex = position;
                //更新依赖的手数标签值列表
                if (labels.get(position) != null) {
                    setupStopProfitTags(labels.get(position), tpOptions, false, selectedStopProfitIndex);
                    setupStopLossTags(labels.get(position), slOptions, false, selectedStopLossIndex);
                }
            }
            //按所选手数刷新手续费与冻结保证金
            setVolume(labels.get(position));
            return true;
        });


    }

    @SuppressLint("SetTextI18n")
    public final void setVolume(String labels) {
        // The label must be numeric. For example a commission of 7 at 0.1 lots gives "0.70". The
        // margin is then refreshed with the cached latest tick, and a null tick leaves the totals
        // as they were.
        volume = Double.parseDouble(labels);
        commissionText = BigDecimalUtil.format(symbol.getCommission() * volume, 2, BigDecimal.ROUND_HALF_UP);
        mTvDealComprehensiveMoney.setText("$" + commissionText);

        VarietiesSocketBean.DataBean data = MyApplication.getLatestTick(symbol.getSymbolName());
        setDealTotal(data);
    }

    /**
     * 设置止盈
     */
    @SuppressLint("SetTextI18n")
    public final void setupStopProfitTags(String volumeLabels, List<Double> stopProfitList, boolean isAggregately, int defaultIndex) {
        // With isAggregately true, 0.0 is inserted at index 0 of the passed list, which is the
        // tpOptions field itself. The row is rebuilt only while showStopProfit is true, since a
        // custom take-profit replaces it.
        if (isAggregately && stopProfitList != null) {
            //首次配置时在最前面加入“不设置”选项
            stopProfitList.add(0, 0.0);
        }
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        stopProfitLabels = new ArrayList<>();
        if (showStopProfit) {
            mTflStopProfit.removeAllViews();
            mTflStopProfit.setAdapter(new TagAdapter<Double>(stopProfitList) {
                @Override
                public View getView(FlowLayout parent, int position, Double d) {
                    View view = mInflater.inflate(R.layout.item_flow_business, mTflStopProfit, false);
                    TextView mT1FFlowTv = view.findViewById(R.id.tv_item_flow);
                    // The label is the option times the volume label, to 1 decimal; for example
                    // 25.0 * 0.1 gives "$2.5". Hidden positions above 3 still add their label, so
                    // label indices stay aligned with tag positions as long as tags are drawn in
                    // order.
                    String setMoneyNums = BigDecimalUtil.format(d * Double.parseDouble(volumeLabels), 1, BigDecimal.ROUND_HALF_UP);

                    if (position == 0) {
                        mT1FFlowTv.setText(ResourcesUtils.getString(R.string.not_stop_profit, "not_stop_profit"));
                        mT1FFlowTv.setSelected(true);
                        stopProfitLabels.add(ResourcesUtils.getString(R.string.not_stop_profit, "not_stop_profit"));
                    } else {
                        if (position <= 3) {
                            mT1FFlowTv.setText("$" + setMoneyNums);
                            stopProfitLabels.add("$" + setMoneyNums);

                        } else {
                            mT1FFlowTv.setVisibility(GONE);
                            stopProfitLabels.add("$" + setMoneyNums);
                        }
                    }
                    return view;
                }
            });

            stopProfitAdapter = mTflStopProfit.getAdapter();
            // Selects the default tag, which is position 0 ("not set") on the first build and the
            // previous selection on later rebuilds.
            stopProfitAdapter.setSelectedList(defaultIndex); //默认选中

            // 与标签列表共用同一个集合，适配器刷新时会重新填充
            List<String> labelList = stopProfitLabels;
            ListUtil.removeNullElements(labelList);
            stopProfitValues = labelList;


            // Tapping the selected tag clears the shared label list and re-applies the selection.
            // A new position 0 clears the price. Any other position prices the label at the
            // current volume and latest tick; for example "$2.5" at 0.1 lots with contractUnit 100
            // gives getA() + 0.25 for direction 0.
            mTflStopProfit.setOnTagClickListener((view, position, parent) -> {
                if (selectedStopProfitIndex == position) {
                    stopProfitValues.clear();
                    stopProfitAdapter.setSelectedList(position);
                } else {
                    // 更新选中索引
                    selectedStopProfitIndex = position;
                    if (position == 0) {
                        //不设置止盈
                        stopProfitPrice = "0.0";
                    } else {
                        //设置止盈
                        if (symbol != null && symbol.getDigits() != null) {
                            //计算所选止盈对应的价格
                            String calcPrice = BigDecimalUtil.format(calcStopProfitPrice(tradeType, stopProfitValues.get(position), MyApplication.getLatestTick(symbol.getSymbolName()), volume), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                            stopProfitPrice = calcPrice;
                        }
                    }
                }
                // The amount uses volumeOptions at selectedVolumeIndex, not the volume field; for
                // example 0.1 * 25.0 gives "2.50".
                if (tpOptions.get(position) != null) {
                    if (!TextUtils.isEmpty(volumeOptions.get(selectedVolumeIndex))) {
                        //止盈金额 = 选项值 * 手数
                        tpAmount = BigDecimalUtil.format(Double.parseDouble(volumeOptions.get(selectedVolumeIndex)) * (double) tpOptions.get(position), 2, BigDecimal.ROUND_HALF_UP);
                    }
                }

                return true;
            });

            // Sets the starting take-profit amount for the default selection, so it matches the
            // tag highlighted above.
            if (tpOptions != null) {
                if (volumeOptions != null) {
                    if (tpOptions.get(defaultIndex) != null) {
                        if (!TextUtils.isEmpty(volumeOptions.get(selectedVolumeIndex))) {
                            //止盈金额 = 选项值 * 手数
                            tpAmount = BigDecimalUtil.format(Double.parseDouble(volumeOptions.get(selectedVolumeIndex)) * (double) tpOptions.get(defaultIndex), 2, BigDecimal.ROUND_HALF_UP);
                        }
                    }
                }
            }
        }
    }

    //根据止盈金额计算止盈价格
    public final Double calcStopProfitPrice(int type, String tpStr, VarietiesSocketBean.DataBean sDataBean, double volumeValue) {
        // The label is parsed before the tick is checked, so a non-numeric label throws even when
        // the tick is null. Direction 0 adds the offset to getA(), direction 1 subtracts it from
        // getB(). For HSI, "$10" at 0.5 lots with contractUnit 50 and USDHKD 7.8 gives 10 / 0.5 /
        // 50 * 7.8 = 3.12.
        if (tpStr.equals(ResourcesUtils.getString(R.string.not_stop_profit, "not_stop_profit"))) {
            return 0.0;
        }
        double tpVolume = Double.parseDouble(tpStr.replace("$", ""));
        if (sDataBean != null) {
            if (type == 0) { //买涨情况
                //止盈价 = 最新买入价 + 止盈金额/手数/几张*汇率
                switch (symbol.getSymbolName()) {
                    case "USDJPY": //计算方式与HSI不同
                        return sDataBean.getA() + (tpVolume / volumeValue / contractUnit * sDataBean.getA());
                    case "HSI": //计算方式与USDJPY不同
                        return sDataBean.getA() + (tpVolume / volumeValue / contractUnit * commonBean.getCommonData().getUSDHKD());
                    default:
                        return sDataBean.getA() + (tpVolume / volumeValue / contractUnit * 1.0);
                }
            } else if (type == 1) {
                //买跌情况：止盈价 = 最新卖出价 - 止盈金额/手数/几张*汇率
                switch (symbol.getSymbolName()) {
                    case "USDJPY": //计算方式与HSI不同
                        return sDataBean.getB() - (tpVolume / volumeValue / contractUnit * sDataBean.getA());
                    case "HSI": //计算方式与USDJPY不同
                        return sDataBean.getB() - (tpVolume / volumeValue / contractUnit * commonBean.getCommonData().getUSDHKD());
                    default:
                        return sDataBean.getB() - (tpVolume / volumeValue / contractUnit * 1.0);
                }
            }
        }
        return 0.0;
    }

    /**
     * 设置止损
     */
    @SuppressLint("SetTextI18n")
    public final void setupStopLossTags(String volumeLabels, List<Double> stopLossList, boolean isAggregately, int defaultIndex) {
        // Mirrors setupStopProfitTags for slOptions and showStopLoss. Unlike it, each click ends
        // with refreshHint, because the hint depends on the stop-loss.
        if (isAggregately && stopLossList != null) {
            //首次配置时在最前面加入“不设置”选项
            stopLossList.add(0, 0.0);
        }
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        stopLossLabels = new ArrayList<>();
        if (showStopLoss) {
            mTflStopLoss.removeAllViews();
            mTflStopLoss.setAdapter(new TagAdapter<Double>(stopLossList) {
                @Override
                public View getView(FlowLayout parent, int position, Double d) {
                    View view = mInflater.inflate(R.layout.item_flow_business, mTflStopLoss, false);
                    TextView mT1FFlowTv = view.findViewById(R.id.tv_item_flow);
                    String setMoneyNums = BigDecimalUtil.format(d * Double.parseDouble(volumeLabels), 1, BigDecimal.ROUND_HALF_UP);

                    if (position == 0) {
                        mT1FFlowTv.setText(ResourcesUtils.getString(R.string.not_stop_loss, "not_stop_loss"));
                        mT1FFlowTv.setSelected(true);
                        stopLossLabels.add(ResourcesUtils.getString(R.string.not_stop_loss, "not_stop_loss"));
                    } else {
                        if (position <= 3) {
                            mT1FFlowTv.setText("$" + setMoneyNums);
                            stopLossLabels.add("$" + setMoneyNums);

                        } else {
                            mT1FFlowTv.setVisibility(GONE);
                            stopLossLabels.add("$" + setMoneyNums);
                        }
                    }
                    return view;
                }
            });
            stopLossAdapter = mTflStopLoss.getAdapter();
            stopLossAdapter.setSelectedList(defaultIndex); //默认选中

            // 与标签列表共用同一个集合，适配器刷新时会重新填充
            List<String> labelList = stopLossLabels;
            ListUtil.removeNullElements(labelList);
            stopLossValues = labelList;
            // Same click rules as the take-profit row: re-tapping clears the shared labels,
            // position 0 clears the price, and other positions go through calcStopLossPrice at the
            // current volume.
            mTflStopLoss.setOnTagClickListener((view, position, parent) -> {
                if (selectedStopLossIndex == position) {
                    stopLossValues.clear();
                    stopLossAdapter.setSelectedList(selectedStopLossIndex);
                } else {
                    // 更新选中索引
                    selectedStopLossIndex = position;
                    if (position == 0) {
                        //不设置止损
                        stopLossPrice = "0.0";

                    } else {
                        //设置止损
                        if (symbol != null && symbol.getDigits() != null) {
                            //计算所选止损对应的价格
                            String calcPrice = BigDecimalUtil.format(calcStopLossPrice(tradeType, stopLossValues.get(position), MyApplication.getLatestTick(symbol.getSymbolName()), volume), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                            stopLossPrice = calcPrice;
                        }
                    }
                }
                // Stop-loss amount is the volume option at selectedVolumeIndex times the option;
                // for example 0.1 * 50.0 gives "5.00". refreshHint compares this value with
                // freezeMoney.
                if (slOptions.get(position) != null) {
                    if (!TextUtils.isEmpty(volumeOptions.get(selectedVolumeIndex))) {
                        //止损金额 = 选项值 * 手数
                        slAmount = BigDecimalUtil.format(Double.parseDouble(volumeOptions.get(selectedVolumeIndex)) * (double) slOptions.get(position), 2, BigDecimal.ROUND_HALF_UP);
                    }
                }

                refreshHint();
                return true;
            });

            // Sets the starting stop-loss amount for the default selection. slOptions must be at
            // least defaultIndex + 1 long, because get throws otherwise.
            if (slOptions.get(defaultIndex) != null) {
                if (!TextUtils.isEmpty(volumeOptions.get(selectedVolumeIndex))) {
                    //止损金额 = 选项值 * 手数
                    slAmount = BigDecimalUtil.format(Double.parseDouble(volumeOptions.get(selectedVolumeIndex)) * (double) slOptions.get(defaultIndex), 2, BigDecimal.ROUND_HALF_UP);
                }
            }
        }
    }

    /**
     * Fills the fixed captions from string resources. It touches no computed state, so it can run
     * at any point after binding.
     */
    public final void bindStaticTexts() {
        mDealNum.setText(ResourcesUtils.getString(R.string.deal_num, "deal_num"));
        mTvNumMore.setText(ResourcesUtils.getString(R.string.more, "more"));
        mDealStopProfit.setText(ResourcesUtils.getString(R.string.deal_stop_profit, "deal_stop_profit"));
        mTvStopProfitMore.setText(ResourcesUtils.getString(R.string.more, "more"));
        mDealStopLoss.setText(ResourcesUtils.getString(R.string.deal_stop_loss, "deal_stop_loss"));
        mTvStopLossMore.setText(ResourcesUtils.getString(R.string.more, "more"));
        // 详细说明（默认文本）
        mDealFreezeMoney.setText(ResourcesUtils.getString(R.string.deal_freeze_money, "deal_freeze_money")); // 冻结保证金
        mDealComprehensiveMoney.setText(ResourcesUtils.getString(R.string.deal_comprehensive_money, "deal_comprehensive_money")); // 综合手续费
        mDealRiskMsg.setText(ResourcesUtils.getString(R.string.deal_risk_msg, "deal_risk_msg")); // 风险提示
        mDealTotal.setText(ResourcesUtils.getString(R.string.deal_total, "deal_total")); // 总计
    }

}
