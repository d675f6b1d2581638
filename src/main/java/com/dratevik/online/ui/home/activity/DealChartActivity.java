/*
 * Shows one trading symbol's live quote, its trading-hours state and a candlestick chart fragment,
 * with tabs to switch the chart period. From here the user can buy up or down, toggle the
 * favourite, switch symbol or account mode, pick chart indicators, or open a landscape chart.
 * Presenter callbacks fill the symbol list, user and gold-task state. Socket refresh events go
 * through checkTradingAndUpdate, which either shows the quote via updatePrice or shows
 * placeholders and the next opening time. initView dereferences symbol, so symbol must already be
 * set. initChartViews creates containerHelper, chartFragment and moreTitleView, which resetChart,
 * showPeriod and onActivityResult all use afterwards. A 30-minute refresh timer runs between
 * onStart and onStop.
 */
package com.dratevik.online.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.mvp.contract.DealChartContract;
import com.dratevik.online.mvp.model.DealChartModel;
import com.dratevik.online.mvp.presenter.DealChartPresenter;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.ui.home.fragment.DealChartFragment;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.BusinessPopup;
import com.dratevik.online.widget.popup.ChartSelectIndexPopup;
import com.dratevik.online.widget.popup.ChartSelectPopup;
import com.dratevik.online.widget.popup.DealChartSelectPopup;
import com.dratevik.online.widget.popup.NewDefaultPopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The view half of DealChartContract. The presenter delivers results through the get* callbacks,
 * while the widget and popup fields below are driven directly by click handlers and EventBus
 * events.
 */
public class DealChartActivity extends BaseMvpActivity<DealChartPresenter, DealChartModel>
        implements DealChartContract.View {

    @BindView(R.id.tool_bar_message)
    public Toolbar mToolBar;
    @BindView(R.id.tv_deal_chart_toolbar)
    public TextView mTvDealChartToolbar;
    @BindView(R.id.iv_deal_chart_state)
    public ImageView mIvDealChartState;
    @BindView(R.id.iv_deal_chart_keep)
    public ImageView mIvDealChartKeep;
    @BindView(R.id.tv_chart_price)
    public TextView mTvChartPrice;
    @BindView(R.id.tv_chart_reduce)
    public TextView mTvChartReduce;
    @BindView(R.id.tv_chart_percent)
    public TextView mTvChartPercent;
    @BindView(R.id.iv_chart_take_position)
    public SuperTextView mIvChartTakePosition;
    @BindView(R.id.stv_chart_buy_up)
    public SuperTextView mStvChartBuyUp;
    @BindView(R.id.stv_chart_buy_down)
    public SuperTextView mStvChartBuyDown;
    @BindView(R.id.tv_chart_time)
    public TextView mTvChartTime;
    @BindView(R.id.tv_chart_state)
    public TextView mTvChartState;
    @BindView(R.id.tv_chart_state_time)
    public TextView mTvChartStateTime;
    @BindView(R.id.chart_index)
    public TextView mTvChartIndex;
    @BindView(R.id.mi_account)
    public MagicIndicator mMiAccount;
    @BindView(R.id.ll_chart_tab)
    public LinearLayout mLlChartTab;

    /**
     * Created by startRefreshTimer and cancelled and nulled in onStop and releaseResources, so
     * each onStart builds a fresh one.
     */
    public CountDownHelper countDownHelper;
    /**
     * Holds the transaction most recently begun in showPeriod; releaseResources uses it to remove
     * the chart fragment.
     */
    public FragmentTransaction transaction;
    public FragmentContainerHelper containerHelper;
    public DealChartFragment chartFragment;
    /**
     * The tab title whose period item is 0 (the "more" tab), captured in getTitleView so its text
     * can later show the chosen longer period.
     */
    public SimplePagerTitleView moreTitleView;
    public DealChartSelectPopup chartSelectPopup;
    public ChartSelectPopup periodPopup;
    public ChartSelectIndexPopup indexPopup;
    /**
     * Null until getVarieties runs; while null, tapping the title bar does not open the symbol
     * switcher.
     */
    public List<VarietiesBean.SymbolListBean> symbolList;
    public VarietiesBean.SymbolListBean symbol;
    public BusinessPopup buyUpPopup;
    public BusinessPopup buyDownPopup;
    public CommonBean commonBean;
    public GoldTaskBean goldTask;
    /**
     * Only values 0 and 1 are handled. Mode 1 uses the simulate strings, getAdditionDemo and
     * SimulatePositionActivity; mode 0 uses the others. The switcher popup's onSwitch position is
     * written straight into this field.
     */
    public int webSocketMode;
    /**
     * Read from preferences in applyColorMode. 0 paints buy-up red and buy-down green, and any
     * other value swaps them; updatePrice picks price colours using the same rule.
     */
    public int redGreenMode;
    /**
     * Periods of the six tabs, in minutes judging by the tab labels. The last slot starts as 0 for
     * the "more" tab and is overwritten with whatever period that tab currently shows. showPeriod
     * reads the period from here.
     */
    public List<Integer> periods = new ArrayList<>(Arrays.asList(1, 5, 15, 30, 60, 0));
    /**
     * Label source for the tab adapter, copied from periods in initFragment. It keeps 0 in its
     * last slot even after periods changes, so the last tab's label lookup stays on "more".
     */
    public ArrayList<Integer> periodItems = new ArrayList<>(6);
    /**
     * Indicator state handed to ChartSelectIndexPopup on every open and sent with each period
     * change to the chart fragment. It is also exchanged with the landscape activity.
     */
    public int primaryPosition = 0;
    public int primaryIndexCode = 0;//临时指标存储
    public boolean primaryIndexSelected = false;
    public int secondaryPosition = 0;
    public int secondaryIndexCode = 0;//临时指标存储
    public boolean secondaryIndexSelected = false;
    /**
     * Period of the tab on screen. It is sent to the landscape activity and replaced by that
     * activity's result.
     */
    public int currentPeriod = 1;
    public boolean isFavorite =false;
    /**
     * Request code for the landscape chart; onActivityResult only reacts to results carrying it.
     */
    public int requestCodeFullScreen = 10;
    /**
     * Fallback precision until a symbol's digits string is found; initSymbolInfo and updatePrice
     * overwrite it before formatting prices.
     */
    public int decimalDigits = 2;


    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_chart;
    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {
        // These keys match the ones this activity puts into the landscape bundle. If the bundle is
        // null, symbol stays null and initView will fail when it reads the symbol name.
        if (savedInstanceState != null) {
            symbol = savedInstanceState.getParcelable("symbol_list");
            commonBean = savedInstanceState.getParcelable("common");
            webSocketMode = savedInstanceState.getInt("web_socket_mode");
        }
    }

    @Override
    public void setupTitles() {
        // Each label is resolved through ResourcesUtils with both a resource id and a key name.
        mIvChartTakePosition.setText(ResourcesUtils.getString(R.string.position_name, "position_name"));
        mTvChartIndex.setText(ResourcesUtils.getString(R.string.chart_index, "chart_index"));
    }

    @Override
    public void initData() {
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        // When the socket for the current mode is not logged in, the user and gold task are
        // re-fetched. That gives showSocketLoginTip a goldTask to claim later. Nothing is fetched
        // without a non-empty token.
        if (!LoginStateHelper.isSocketLoggedIn(webSocketMode)) {
            if (mPresenter != null && userInfo != null
                    && userInfo.getUser() != null
                    && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                mPresenter.fetchUser(userInfo.getUser().getToken());
                mPresenter.fetchGoldTask(userInfo.getUser().getToken());
            }
        }
        // The symbol list is always requested, with an empty token for guests. This method runs
        // again after a gold-task claim and after a day change.
        if (mPresenter != null) {
            if (userInfo != null
                    && userInfo.getUser() != null
                    && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                mPresenter.fetchVarieties(userInfo.getUser().getToken());
            } else {
                mPresenter.fetchVarieties("");
            }
        }

    }

    @Override
    public void initView() {
        // Order matters. initSymbolInfo sets decimalDigits and applyColorMode sets redGreenMode,
        // and updatePrice, reached through checkTradingAndUpdate, reads both. initChartViews must
        // run before any tab or period code.
        initStatusBar();
        initSymbolInfo();
        applyColorMode();
        checkTradingAndUpdate(MyApplication.getSocketData(symbol.getSymbolName()));
        initChartViews();
    }

    @Override
    public void receiveEvent(EventBusBean eventMessage) {
        // A successful socket open closes this screen. A refresh event carries one symbol's quote;
        // a null payload is ignored by checkTradingAndUpdate.
        if (TextUtils.equals("event_socket_open_success", eventMessage.getAction())) {
            finish();
        } else if (TextUtils.equals("event_socket_deal_chart_refresh", eventMessage.getAction())){
                // The payload is cast without a type check, so any other type here would throw
                // ClassCastException.
                VarietiesSocketBean.DataBean data = (VarietiesSocketBean.DataBean) eventMessage.getData();
                checkTradingAndUpdate(data);
        }
    }

    @Override
    public void getVarieties(VarietiesBean varietiesBean) {
        // The whole symbol list is kept. The shared map is cleared first, so afterwards it holds
        // only these symbols.
        symbolList = varietiesBean.getSymbolList();
        if (MyApplication.symbolMap != null) {
            MyApplication.symbolMap.clear(); // 清除旧数据
        }
        for (VarietiesBean.SymbolListBean symbolListBean : symbolList) {
            MyApplication.putSymbol(symbolListBean.getSymbolName(), symbolListBean);
        }
    }

    @Override
    public void getUser(UserParentBean getUserBean) {
        // The user result is only persisted through UserHelper; nothing on this screen is redrawn
        // from it.
        UserHelper.saveUser(getUserBean);
    }

    @Override
    public void getAddCustomizeSymbols(BaseBean baseBean) {
        // 自选添加成功
        MyApplication.addCustomizeSymbol(symbol.getSymbolName());
        // The favourite flag and icon change only after the server confirms. The posted event lets
        // other screens holding the favourites list reload it.
        isFavorite = true;
        mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep);
        EventBusUtils.post(new EventBusBean("event_add_symbol_refresh"));
    }

    @Override
    public void getRemoveCustomizeSymbols(BaseBean baseBean) {
        // 删除自选
        MyApplication.removeCustomizeSymbol(symbol.getSymbolName());
        // Mirror of the add callback: local flag and icon flip only after the server confirms
        // removal.
        isFavorite = false;
        mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
        EventBusUtils.post(new EventBusBean("event_add_symbol_refresh"));
    }

    @Override
    public void getGoldTask(GoldTaskBean goldTaskBean) {
        // Kept for showSocketLoginTip, which claims the first task from this bean.
        goldTask = goldTaskBean;
    }

    @Override
    public void getCompleteGoldTask(BaseBean baseBean) {
        // 领取成功
        initData();
        showDialog(ResourcesUtils.getString(R.string.gold_received_success, "gold_received_success"), false);
        EventBusUtils.post(new EventBusBean("event_received_success"));
    }



    public final void showSocketLoginTip() {
        // Mode 0 offers a dialog whose confirm action opens RechargeActivity. Mode 1 offers a
        // popup whose confirm action claims the first gold task. Any other mode shows nothing.
        if (webSocketMode == 0) {
            showDialog(ResourcesUtils.getString(R.string.real_socket_login_msg, "real_socket_login_msg"), true, () -> startActivity(RechargeActivity.class));
        } else if (webSocketMode == 1) {
            // 模拟交易登录提示
            XPopup.Builder builder = new XPopup.Builder(this);
            // 设置弹窗内容
            BasePopupView popupView = new NewDefaultPopup(this,
                    ResourcesUtils.getString(R.string.simulate_socket_login_msg, "simulate_socket_login_msg"),
                    ResourcesUtils.getString(R.string.get_right_now, "get_right_now"),
                    () -> {
                        // The claim needs a presenter and a token; if either is missing,
                        // confirming the popup does nothing.
                        if (mPresenter != null) {
                            UserParentBean userInfo = UserInfoHelper.getUserInfo();
                            if (userInfo != null
                                    && userInfo.getUser() != null
                                    && userInfo.getUser().getToken() != null){
                                // Only the first task is claimed, and only when its status is 1.
                                // An empty task list claims nothing.
                                if (goldTask != null && !goldTask.getTaskList().isEmpty() && goldTask.getTaskList().get(0).getStatus() == 1) {
                                    // 发送请求
                                    GoldTaskRequestBean bean = new GoldTaskRequestBean();
                                    // The request carries only the first task's id;
                                    // getCompleteGoldTask handles the server's answer.
                                    bean.setTasksId(goldTask.getTaskList().get(0).getId());
                                    mPresenter.completeGoldTask(userInfo.getUser().getToken(), bean);
                                }
                            }
                        }
                    });
            // The builder applies its settings to the custom popup view, which is then shown
            // directly.
            builder.asCustom(popupView);
            popupView.show();
        }
    }

    public final void updatePrice(VarietiesSocketBean.DataBean socketBean) {
        if (socketBean != null) {
            // Precision comes from the shared symbol info for the quote's symbol s, when it has a
            // digits string. Newlines are stripped before parsing, so "3\n" gives 3 digits;
            // otherwise the previous decimalDigits is kept.
            if (socketBean.getS() != null && MyApplication.getSymbolInfo(socketBean.getS()) != null
                    && MyApplication.getSymbolInfo(socketBean.getS()).getDigits() != null) {
                decimalDigits = Integer.parseInt(MyApplication.getSymbolInfo(socketBean.getS()).getDigits().replace("\n", ""));
            }
            // Field A feeds the buy-up button. Field B feeds both the buy-down button and the
            // large headline price.
            mStvChartBuyUp.setText(ResourcesUtils.getString(R.string.buy_up, "buy_up") + "\n"
                    + BigDecimalUtil.format(socketBean.getA(), decimalDigits, 0));
            mStvChartBuyDown.setText(ResourcesUtils.getString(R.string.buy_down, "buy_down") + "\n"
                    + BigDecimalUtil.format(socketBean.getB(), decimalDigits, 0));
            mTvChartPrice.setText(BigDecimalUtil.format(socketBean.getB(), decimalDigits, 0));

            // 计算并更新价格和涨跌幅
            if (MyApplication.getReferencePrice(socketBean.getS()) != null) {
                String changePercent = CalculateHelper.formatChangePercent(socketBean, MyApplication.getReferencePrice(socketBean.getS()));
                // An empty or "--" percent leaves the difference, percent and colours unchanged.
                if (!TextUtils.isEmpty(changePercent) && !changePercent.equals("--")) {
                    // The absolute difference is derived from the percent and B, not from the
                    // reference price. With B = 2000.00 and percent "1.50", 2000 × 1.5 / 100 =
                    // 30.0, shown as "30.00" with 2 digits.
                    double priceDifference = socketBean.getB() * Double.parseDouble(changePercent) / 100.0;
                    String priceDifferenceStr = BigDecimalUtil.format(priceDifference, decimalDigits, 0);
                    mTvChartReduce.setText(priceDifferenceStr); // 刷新差价
                    mTvChartPercent.setText(changePercent + "%"); // 刷新百分比
                    // 根据涨跌设置颜色
                    double change = Double.parseDouble(changePercent);
                    // With mode 0 a negative change is green and zero or positive is red; any
                    // other mode flips this. For example, -0.20 in mode 0 paints the three labels
                    // green, the same colour as the mode-0 buy-down button.
                    if ((change >= 0 && redGreenMode != 0) ||
                            (change < 0 && redGreenMode == 0)) {
                        mTvChartPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        mTvChartReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        mTvChartPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    } else {
                        mTvChartPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        mTvChartReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        mTvChartPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    }
                }
            }
            // Any non-null quote reaching here sets the state label to the trading-hours text,
            // replacing a "next opening" message.
            mTvChartState.setText(ResourcesUtils.getString(R.string.current_trading_hour, "current_trading_hour"));
        }
    }

    public final void checkTradingAndUpdate(VarietiesSocketBean.DataBean socketBean) {
        if (socketBean != null) {
            // Seconds are scaled to milliseconds because the trading ranges are compared as
            // millisecond timestamps.
            long currentTime = TimeUtils.getCurrentSeconds() * 1000L;
            if (symbol != null) {
                // Each inner list holds one day's ranges as "start-end" millisecond pairs, or "-"
                // for no session.
                List<List<String>> tradingTime = symbol.getTradingTime();
                for (List<String> dayTradingTime : tradingTime) {
                    for (String timeRange : dayTradingTime) {
                        // A "-" entry shows placeholders but does not stop the scan, so a later
                        // range that contains now still shows the live quote.
                        if (!timeRange.equals("-")) {
                            String[] times = timeRange.split("-");
                            long startTime = Long.parseLong(times[0]);
                            long endTime = Long.parseLong(times[1]);
                            // Both ends are inclusive. With the range "1000-2000", a now of 1500
                            // or 2000 shows the quote, while 2001 falls through to placeholders.
                            if (startTime <= currentTime && endTime >= currentTime) {
                                updatePrice(socketBean);
                                return;
                            }
                        } else {
                            showPlaceholder();
                        }
                    }
                }
            }
            // Reached when no range contains now, or when symbol is null; updateTradingState then
            // writes the next opening time.
            showPlaceholder();
        }
    }

    public final void showPlaceholder() {
        // All three price labels and both buttons get the placeholder string, so stale quotes are
        // not left visible outside trading hours.
        mTvChartPrice.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        mTvChartReduce.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        mTvChartPercent.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        mStvChartBuyUp.setText(ResourcesUtils.getString(R.string.buy_up, "buy_up") + "\n" + ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        mStvChartBuyDown.setText(ResourcesUtils.getString(R.string.buy_down, "buy_down") + "\n" + ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        // Called last so the state label explains why placeholders are shown.
        updateTradingState();
    }

    public final void updateTradingState() {
        if (symbol != null) {
            long currentTime = TimeUtils.getCurrentSeconds() * 1000L;
            // The day index picks today's entry in tradingTime, so the list needs an entry for
            // every index getDayOfWeek can return.
            int currentDay = TimeUtils.getDayOfWeek(new Date(currentTime));
            List<List<String>> tradingTime = symbol.getTradingTime();
            List<String> dayTradingTime = tradingTime.get(currentDay);
            // Each of today's ranges is checked in order. Only a future start returns early; every
            // other path writes the label and keeps looping, so a later range can overwrite it.
            for (String timeRange : dayTradingTime) {
                // A "-" entry splits into fewer than two parts and takes the else branch below.
                String[] times = timeRange.split("-");
                if (times.length >= 2) {
                    // Despite its name, endTime holds now in milliseconds.
                    long endTime = TimeUtils.getCurrentSeconds() * 1000L;
                    long nextStartTime = Long.parseLong(times[0]);
                    // A range of today that has not started yet gives the answer directly. With
                    // now = 1000 and the range "5000-9000", the label shows the opening at 5000
                    // and the method returns.
                    if (nextStartTime > endTime) {
                        mTvChartState.setText(ResourcesUtils.getString(R.string.rest_open_time, "rest_open_time") + TimeUtils.formatDateTime(nextStartTime));
                        return;
                    }
                    String firstTimeRange = tradingTime.get(0).get(0);
                    // A "-" on the first day becomes Long.MAX_VALUE, so the startTime < now test
                    // cannot pick the week wrap for it.
                    long startTime = firstTimeRange.equals("-") ? Long.MAX_VALUE : Long.parseLong(firstTimeRange.split("-")[0]);
                    // The week wraps when today is the last day, when the first day's first start
                    // is already past, or when today has no session. Otherwise the opening is
                    // taken from the next day.
                    if (currentDay == tradingTime.size() - 1 ||
                            startTime < endTime || tradingTime.get(currentDay).get(0).equals("-")) {
                        // If the first day has no session either, the label is left as it was and
                        // the loop moves on.
                        String nextTimeRange = tradingTime.get(0).get(0);
                        if (nextTimeRange.equals("-")) {
                            continue;
                        }
                        long nextStartTimeOfWeek = Long.parseLong(nextTimeRange.split("-")[0]);
                        // 604800000 is 7 × 86,400,000 ms, one week. The first day's stored start
                        // is pushed a week ahead to name next week's opening.
                        mTvChartState.setText(ResourcesUtils.getString(R.string.rest_open_time, "rest_open_time") + TimeUtils.formatDateTime(nextStartTimeOfWeek + 604800000L));
                    } else {
                        // Uses the next day's first range. It is only reached when today is not
                        // the last index, so currentDay + 1 stays in the list.
                        String nextTimeRange = tradingTime.get(currentDay + 1).get(0);
                        if (nextTimeRange.equals("-")) {
                            continue;
                        }
                        // Reuses nextStartTime for the next day's opening instead of today's range
                        // start.
                        nextStartTime = Long.parseLong(nextTimeRange.split("-")[0]);
                        mTvChartState.setText(ResourcesUtils.getString(R.string.rest_open_time, "rest_open_time") + TimeUtils.formatDateTime(nextStartTime));
                    }
                } else {
                    // For a "-" entry the wrap test drops the past-start check: it wraps only on
                    // the last day or when today has no session.
                    if (currentDay == tradingTime.size() - 1 || tradingTime.get(currentDay).get(0).equals("-")) {
                        String nextTimeRange = tradingTime.get(0).get(0);
                        if (nextTimeRange.equals("-")) {
                            continue;
                        }
                        long nextStartTimeOfWeek = Long.parseLong(nextTimeRange.split("-")[0]);
                        // Same one-week shift as above, so on the last day the label names the
                        // first day's opening of the following week.
                        mTvChartState.setText(ResourcesUtils.getString(R.string.rest_open_time, "rest_open_time") + TimeUtils.formatDateTime(nextStartTimeOfWeek + 604800000L));
                    } else {
                        String nextTimeRange = tradingTime.get(currentDay + 1).get(0);
                        if (nextTimeRange.equals("-")) {
                            continue;
                        }
                        // A "-" next day skips this entry, leaving any label written earlier in
                        // place.
                        long nextStartTime = Long.parseLong(nextTimeRange.split("-")[0]);
                        mTvChartState.setText(ResourcesUtils.getString(R.string.rest_open_time, "rest_open_time") + TimeUtils.formatDateTime(nextStartTime));
                    }
                }
            }
        }
    }

    public final void applyColorMode() {
        // The stored value defaults to 0 and is cast to int; updatePrice uses the same field
        // later, so this must run first.
        redGreenMode = (int) SpUtils.get("red_green", 0);
        if (redGreenMode == 0) {
            // Both the fill and the pressed colour are swapped together, so the buttons keep a
            // matching pressed shade in either mode.
            mStvChartBuyUp.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
            mStvChartBuyUp.setPressBgColor(ResourcesUtils.getColor(R.color.press_red_color));
            mStvChartBuyDown.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
            mStvChartBuyDown.setPressBgColor(ResourcesUtils.getColor(R.color.press_green_color));
        } else {
            mStvChartBuyUp.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
            mStvChartBuyUp.setPressBgColor(ResourcesUtils.getColor(R.color.press_green_color));
            mStvChartBuyDown.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
            mStvChartBuyDown.setPressBgColor(ResourcesUtils.getColor(R.color.press_red_color));
        }
    }

    public final void resetChart() {
        // Runs after the symbol or account mode changes. It needs initChartViews to have run,
        // since it uses containerHelper, chartFragment and moreTitleView.
        if (symbol != null) {
            // 重置周期和图表参数
            periods = new ArrayList<>(Arrays.asList(1, 5, 15, 30, 60, 0));
            // periodItems gets a new list; the tab adapter reads the field on each call, so later
            // lookups see this copy.
            periodItems = new ArrayList<>(6);
            periodItems.addAll(periods);
            // Refreshes precision, toolbar title, time text and prices for the new symbol or mode
            // before the quote is checked.
            initSymbolInfo();
            checkTradingAndUpdate(MyApplication.getSocketData(symbol.getSymbolName()));
            // 初始化第一个标签
            containerHelper.handlePageSelected(0, false);
            // The fragment is already added, so this only calls changePeriod with the first period
            // and the current indicator positions.
            showPeriod(0);
            // 更新其他UI
            currentPeriod = periods.get(0);
            moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
            // Same arguments initFragment used for newInstance, now with the new symbol and mode.
            chartFragment.initParams(
                    1,
                    200,
                    symbol,
                    webSocketMode,
                    0,
                    4
            );
            // 更新自选按钮状态
            if (MyApplication.isCustomizeSymbol(symbol.getSymbolName())) {
                mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep);
                isFavorite = true;
            } else {
                mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
                isFavorite = false;
            }
        }
    }

    public final void checkDailyRefresh() {
        // 0 means no open time is stored. In that case nothing happens, and this method never
        // writes the first value itself.
        long appOpenTime = (long) SpUtils.get("app_open_time", 0L);
        if (appOpenTime != 0) {
            // Both timestamps are passed to isSameDay as millisecond strings.
            String currentTimestamp = String.valueOf(System.currentTimeMillis());
            String lastTimestamp = String.valueOf(appOpenTime);
            if (!TimeUtils.isSameDay(currentTimestamp, lastTimestamp)) {
                Log.d("计时器", "是否隔天时间对比" + System.currentTimeMillis() + "----" + appOpenTime);
                // On a new day, data is reloaded here and a refresh is broadcast to other
                // listeners. Storing the new time keeps this to once per day.
                initData();
                EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
                SpUtils.put("app_open_time", System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Resources are released here and again in onDestroy. The timer and period lists are
        // nulled after the first pass, so the second pass skips them.
        super.onBackPressedSupport();
        releaseResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper is nulled in onStop, so returning to the screen starts a new 30-minute
        // countdown from zero.
        startRefreshTimer(); // CountDownTimer 自启动
        // A screen left in the background overnight reloads its data when it becomes visible
        // again.
        checkDailyRefresh(); // 隔天刷新检查
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here stops the periodic refresh while hidden; the null lets startRefreshTimer
        // build a new helper.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
    }

    @OnClick({R.id.stv_chart_buy_up, R.id.stv_chart_buy_down, R.id.ll_deal_chart, R.id.iv_deal_chart_what,
            R.id.iv_deal_chart_keep, R.id.iv_back, R.id.iv_chart_take_position, R.id.ll_chart_index,
            R.id.chart_full_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chart_take_position:
                // For a logged-in user, mode 0 posts a tab-change event and closes this screen,
                // while mode 1 opens the simulated positions screen. Guests go to login.
                if (LoginStateHelper.isLoggedIn()) {
                    if (webSocketMode == 0) {
                        // 持仓
                        EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
                        finish();
                    } else if (webSocketMode == 1) {
                        // 模拟账户
                        startActivity(SimulatePositionActivity.class);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.stv_chart_buy_up:
                // Three gates apply: app login, then socket login for the current mode, else the
                // socket login tip. A new popup is built on each tap and kept in the field so
                // releaseResources can close it.
                if (LoginStateHelper.isLoggedIn()) {
                    if (LoginStateHelper.isSocketLoggedIn(webSocketMode)) {
                        // The current symbol's volumes and commonBean are passed in; commonBean
                        // may still be null if no saved bundle supplied it.
                        buyUpPopup = new BusinessPopup(
                                this,
                                0, // 买涨
                                symbol,
                                commonBean,
                                webSocketMode,
                                symbol.getVolumes()
                        );
                        // Built with a plain builder and shown straight away, then the tap is
                        // reported to analytics with the mode.
                        XPopup.Builder builder = new XPopup.Builder(this);
                        BasePopupView popupView = buyUpPopup;
                        builder.asCustom(popupView);
                        popupView.show();
                        AnalyticsHelper.trackBuyUp("up", webSocketMode); // 统计
                    } else {
                        showSocketLoginTip();
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.stv_chart_buy_down:
                if (LoginStateHelper.isLoggedIn()) {
                    // Same gating as buy up; only the direction argument 1 and the analytics call
                    // differ.
                    if (LoginStateHelper.isSocketLoggedIn(webSocketMode)) {
                        buyDownPopup = new BusinessPopup(
                                this,
                                1, // 买跌
                                symbol,
                                commonBean,
                                webSocketMode,
                                symbol.getVolumes()
                        );
                        XPopup.Builder builder = new XPopup.Builder(this);
                        BasePopupView popupView = buyDownPopup;
                        builder.asCustom(popupView);
                        popupView.show();
                        AnalyticsHelper.trackBuyDown("down", webSocketMode); // 统计
                    } else {
                        showSocketLoginTip();
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_deal_chart:
                // Nothing opens until getVarieties has supplied the list. The popup is built once,
                // anchored under the toolbar, and reused on later taps.
                if (symbolList != null) {
                    if (chartSelectPopup == null) {
                        XPopup.Builder builder = new XPopup.Builder(this);
                        builder.atView(mToolBar);
                        builder.dismissOnTouchOutside(true);
                        builder.popupPosition(PopupPosition.Bottom);
                        // The arrow image beside the title flips while the switcher is open and
                        // flips back when it closes.
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                GlideUtils.loadImage(DealChartActivity.this, R.drawable.ic_position_up, mIvDealChartState);

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                GlideUtils.loadImage(DealChartActivity.this, R.drawable.ic_position_down, mIvDealChartState);
                            }
                        });
                        // 交易币切换列表
                        BasePopupView popupView = new DealChartSelectPopup(
                                this,
                                webSocketMode,
                                symbolList,
                                new DealChartSelectPopup.CallBack() {
                                    @Override
                                    public void onClick(int position) {
                                        // The chosen symbol is assigned in the first action and
                                        // resetChart is given as the second, so the chart reloads
                                        // for the new symbol.
                                        RxHelper.runAsync(() -> symbol = symbolList.get(position), () -> resetChart());
                                    }

                                    @Override
                                    public void onSwitch(int position) {
                                        // The popup's position is used directly as the new account
                                        // mode before the chart is reset.
                                        webSocketMode = position;
                                        resetChart();
                                    }
                                });
                        builder.asCustom(popupView);
                        chartSelectPopup = (DealChartSelectPopup) popupView;
                    }
                    chartSelectPopup.show();
                }

                break;
            case R.id.iv_deal_chart_what:
                // The help page needs the symbol's server id from the shared symbol info; without
                // that info the tap does nothing.
                if (symbol != null && MyApplication.getSymbolInfo(symbol.getSymbolName()) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", "https://api.chartapp.example/symbol/new-play-method?&symbolId=" + MyApplication.getSymbolInfo(symbol.getSymbolName()).getId());
                    bundle.putString("web_title", ResourcesUtils.getString(R.string.play, "play"));
                    startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.iv_deal_chart_keep:
                // The current flag decides between remove and add. The flag itself only changes in
                // the presenter callbacks, so a failed request leaves the icon unchanged.
                if (isFavorite) {
                    if (LoginStateHelper.isLoggedIn()) {
                        if (mPresenter != null) {
                            UserParentBean userInfo = UserInfoHelper.getUserInfo();
                            if (userInfo != null
                                    && userInfo.getUser() != null
                                    && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                                // 构造自选删除请求参数
                                CustomizeSymbolsRequestBean bean = new CustomizeSymbolsRequestBean();
                                // Both requests identify the device and the symbol by id, along
                                // with the user token.
                                bean.setUniqueId(GetDeviceIdUtils.getDeviceId(this));
                                bean.setSymbolsId(symbol.getId());
                                mPresenter.removeCustomizeSymbols(userInfo.getUser().getToken(), bean);
                            }
                        }
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else {
                    if (LoginStateHelper.isLoggedIn()) {
                        if (mPresenter != null) {
                            UserParentBean userInfo = UserInfoHelper.getUserInfo();
                            if (userInfo != null
                                    && userInfo.getUser() != null
                                    && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                                // 构造自选添加请求参数
                                CustomizeSymbolsRequestBean bean = new CustomizeSymbolsRequestBean();
                                bean.setUniqueId(GetDeviceIdUtils.getDeviceId(this));
                                bean.setSymbolsId(symbol.getId());
                                mPresenter.addCustomizeSymbols(userInfo.getUser().getToken(), bean);
                            }
                        }
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_chart_index:
                // A new index popup is built on every tap, seeded with the current positions,
                // codes and selection flags, and kept for releaseResources.
                XPopup.Builder builder = new XPopup.Builder(this);
                BasePopupView popupView = new ChartSelectIndexPopup(
                        this,
                        primaryPosition,
                        primaryIndexCode,
                        primaryIndexSelected,
                        secondaryPosition,
                        secondaryIndexCode,
                        secondaryIndexSelected,
                        new ChartSelectIndexPopup.CallBack() {
                            @Override
                            public void onItemClick(int position, boolean isSelected) {
                                // The position is always stored, but the index code is updated
                                // only when isSelected is false. The event carries the position
                                // for any subscriber that redraws the chart.
                                primaryPosition = position;
                                if (!isSelected) primaryIndexCode = position;
                                primaryIndexSelected = isSelected;
                                EventBusUtils.post(new EventBusBean("event_chart_primary_index", primaryPosition));
                            }

                            @Override
                            public void onItemClickSecondary(int position, boolean isSelected) {
                                // Same rule for the secondary indicator: the code changes only on
                                // a deselected click, and the position is broadcast.
                                secondaryPosition = position;
                                if (!isSelected) secondaryIndexCode = position;
                                secondaryIndexSelected = isSelected;
                                EventBusUtils.post(new EventBusBean("event_chart_secondary_index", secondaryPosition));
                            }
                        });
                builder.asCustom(popupView);
                indexPopup = (ChartSelectIndexPopup) popupView;
                indexPopup.show();
                break;
            case R.id.chart_full_screen:
                // 横屏处理
                AutoSizeConfig.getInstance().setDesignWidthInDp(667);
                AutoSizeConfig.getInstance().setDesignHeightInDp(375);
                // Passes symbol, mode, period and indicator positions. The landscape screen
                // returns period and positions through onActivityResult under
                // requestCodeFullScreen.
                Bundle bundle = new Bundle();
                bundle.putParcelable("symbol_list", symbol);
                bundle.putInt("web_socket_mode", webSocketMode);
                bundle.putInt("current_period", currentPeriod);
                bundle.putInt("primary_position", primaryPosition);
                bundle.putInt("secondary_position", secondaryPosition);
                startActivityForResult(DealChartHorizontalActivity.class, bundle, requestCodeFullScreen);
                break;
            default:
                break;
        }
    }

    public final void initChartViews() {
        // Order matters: the helper must exist before initIndicator attaches it, and the fragment
        // must exist before showPeriod adds it.
        containerHelper = new FragmentContainerHelper();
        initFragment();
        initIndicator();
        // The first call finds the fragment not yet added, so it is added to the container instead
        // of having its period changed.
        containerHelper.handlePageSelected(0, false);
        showPeriod(0);
        // Initial favourite state comes from the shared favourites set; later changes come from
        // the add and remove callbacks.
        if (MyApplication.isCustomizeSymbol(symbol.getSymbolName())) {
            mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep);
            isFavorite = true;
        } else {
            mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
            isFavorite = false;
        }
    }

    /**
     * 开启计时器，定时刷新数据
     */
    public final void startRefreshTimer() {
        // An existing helper is reused, so only a nulled or never-created helper gets a new one.
        // 30 × 60 × 1000 = 1,800,000 ms with a 1,000 ms tick.
        if (countDownHelper == null) {
            countDownHelper = new CountDownHelper(30 * 60 * 1000, 1000); // 每30分钟刷新一次数据
        }
        // When the countdown ends, a refresh is broadcast and this method calls start on the same
        // helper again, repeating every 30 minutes until onStop cancels it.
        countDownHelper.setOnFinishListener(() -> {
            EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
            startRefreshTimer(); // 递归调用
            Log.d("计时器", "刷新K线");
        });
        countDownHelper.start();
    }

    /**
     * 初始化fragment
     */
    public final void initFragment() {
        // Copies the six periods into the label list. This must run before initIndicator, whose
        // adapter counts periodItems.
        periodItems.addAll(periods);
        // The fragment is created with the starting symbol and mode; resetChart passes the same
        // six arguments to initParams.
        chartFragment = DealChartFragment.newInstance(
                1,
                200,
                symbol,
                webSocketMode,
                0,
                4
        );
    }

    public final void showPeriod(int position) {
        // Each call begins a new transaction and stores it in the field. Either the fragment is
        // added or its period is changed, never both.
        transaction = getSupportFragmentManager().beginTransaction();
        if (chartFragment.isAdded()) {
            // Sends the period at this position, such as 15 for tab 2, along with the current
            // indicator positions.
            chartFragment.changePeriod(
                    periods.get(position),
                    primaryPosition,
                    secondaryPosition
            );
        } else {
            transaction.add(R.id.fl_account, chartFragment);
        }
        // Committing with state loss allowed avoids the exception a plain commit throws after the
        // activity's state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 初始化指标
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the bar's width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // periodItems is nulled by releaseResources, so a late layout pass reports zero
                // tabs.
                return periodItems == null ? 0 : periodItems.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(4f);
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                indicator.setColors(ResourcesUtils.getColor(R.color.marquee_green_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                String title = null;
                // Labels come from periodItems, not periods, so the last tab keeps resolving as
                // "more" even after periods' last slot changes. A value outside these six cases
                // leaves the title null.
                switch (periodItems.get(index)) {
                    case 1:
                        title = ResourcesUtils.getString(R.string.one_minute, "one_minute");
                        break;
                    case 5:
                        title = ResourcesUtils.getString(R.string.five_minute, "five_minute");
                        break;
                    case 15:
                        title = ResourcesUtils.getString(R.string.fifteen_minute, "fifteen_minute");
                        break;
                    case 30:
                        title = ResourcesUtils.getString(R.string.thirty_minute, "thirty_minute");
                        break;
                    case 60:
                        title = ResourcesUtils.getString(R.string.one_hours, "one_hours");
                        break;
                    case 0:
                        title = ResourcesUtils.getString(R.string.more, "more");
                        break;
                }
                colorTransitionPagerTitleView.setText(title);
                colorTransitionPagerTitleView.setTextSize(12);
                colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(R.color.color_gray));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    if (periods != null) {
                        // Every tab except the last switches period directly and resets the "more"
                        // label; the last tab opens the period picker instead.
                        if (index != periods.size() - 1) {
                            containerHelper.handlePageSelected(index, false);
                            showPeriod(index);
                            // currentPeriod follows the tab so the landscape screen opens on the
                            // same period.
                            currentPeriod = periods.get(index);
                            moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
                        } else {
                            XPopup.Builder builder = new XPopup.Builder(DealChartActivity.this);
                            builder.atView(mLlChartTab);
                            builder.hasShadowBg(false);
                            builder.popupPosition(PopupPosition.Bottom);
                            builder.popupAnimation(PopupAnimation.NoAnimation);
                            builder.setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {

                                }
                            });
                            // 周期选择
                            BasePopupView popupView1 = new ChartSelectPopup(
                                    DealChartActivity.this,
                                    (position, period) -> {
                                        // Order matters: the chosen period must be written into
                                        // periods' last slot before showPeriod reads it for the
                                        // last tab.
                                        containerHelper.handlePageSelected(periodItems.size() - 1, false);
                                        periods.set(periods.size() - 1, period);
                                        showPeriod(periodItems.size() - 1);
                                        // The popup's first callback argument becomes the tab's
                                        // text, replacing "more".
                                        colorTransitionPagerTitleView.setText(position);
                                        currentPeriod = period;
                                    });
                            builder.asCustom(popupView1);
                            periodPopup = (ChartSelectPopup) popupView1;
                            periodPopup.show();
                        }
                    }
                });

                // The "more" tab's view is remembered so other code can reset or rename it.
                if (periodItems.get(index) == 0) {
                    moreTitleView = colorTransitionPagerTitleView;
                }
                return colorTransitionPagerTitleView;
            }
        });
        mMiAccount.setNavigator(commonNavigator);
        // The helper drives tab selection through handlePageSelected, since no ViewPager is
        // attached to the indicator.
        containerHelper.attachMagicIndicator(mMiAccount);
    }

    public final void initSymbolInfo() {
        if (symbol != null) {
            // Precision comes from the shared symbol info; newlines are stripped before parsing,
            // as in updatePrice.
            if (symbol.getSymbolName() != null && MyApplication.getSymbolInfo(symbol.getSymbolName()) != null && MyApplication.getSymbolInfo(symbol.getSymbolName()).getDigits() != null) {
                decimalDigits = Integer.parseInt(MyApplication.getSymbolInfo(symbol.getSymbolName()).getDigits().replace("\n", ""));
            }
            // Mode 0 and mode 1 use different title strings and different lists for the time text,
            // each reading its first entry.
            if (webSocketMode == 0) {
                mTvDealChartToolbar.setText(ResourcesUtils.getString(R.string.firm_bargain_deal_chart, "firm_bargain_deal_chart") + " " + symbol.getName());
                mTvChartTime.setText(symbol.getAddition().get(0));
            } else if (webSocketMode == 1) {
                mTvDealChartToolbar.setText(ResourcesUtils.getString(R.string.simulate_bargain_deal_chart, "simulate_bargain_deal_chart") + " " + symbol.getName());
                mTvChartTime.setText(symbol.getAdditionDemo().get(0));
            }

            // Seeds the buttons and the headline price from the symbol's own A and B strings, so
            // something shows before a socket quote arrives. Empty or "--" values are skipped.
            if (!TextUtils.isEmpty(symbol.getA()) && !symbol.getA().equals("--")) {
                double buyUpPrice = Double.parseDouble(symbol.getA());
                mStvChartBuyUp.setText(ResourcesUtils.getString(R.string.buy_up, "buy_up") + "\n" + BigDecimalUtil.format(buyUpPrice, decimalDigits, 0));
            }
            if (!TextUtils.isEmpty(symbol.getB()) && !symbol.getB().equals("--")) {
                double buyDownPrice = Double.parseDouble(symbol.getB());
                mStvChartBuyDown.setText(ResourcesUtils.getString(R.string.buy_down, "buy_down") + "\n" + BigDecimalUtil.format(buyDownPrice, decimalDigits, 0));
                mTvChartPrice.setText(BigDecimalUtil.format(buyDownPrice, decimalDigits, 0));
            }

            // The second comment entry is read as a "start-end" millisecond pair and shown as
            // hour:minute times, so the comment list needs at least two entries.
            String[] s = symbol.getComment().get(1).split("-");
            mTvChartStateTime.setText(TimeUtils.formatHourMinute(Long.parseLong(s[0])) + " - " + TimeUtils.formatHourMinute(Long.parseLong(s[1])));
        }
    }

    public final void releaseResources() {
        // 清理计时器
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }

        // 清理周期选择
        if (periodItems != null) {
            periodItems.clear();
            periodItems = null;
        }

        if (periods != null) {
            periods.clear();
            periods = null;
        }

        // 处理Fragment清理
        if (transaction != null && chartFragment != null) {
            transaction.remove(chartFragment);
            chartFragment = null;
        }

        // Each popup that was ever created is dismissed and destroyed.
        if (indexPopup != null) {
            indexPopup.dismiss();
            indexPopup.onDestroy();
        }

        if (periodPopup != null) {
            periodPopup.dismiss();
            periodPopup.onDestroy();
        }

        if (buyUpPopup != null) {
            buyUpPopup.dismiss();
            buyUpPopup.onDestroy();
        }

        if (buyDownPopup != null) {
            buyDownPopup.dismiss();
            buyDownPopup.onDestroy();
        }

        if (chartSelectPopup != null) {
            // The symbol switcher is only unregistered from EventBus, not dismissed.
            chartSelectPopup.unregisterEventBus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the landscape screen with data is applied. Missing extras come
        // back as -1.
        if (resultCode == RESULT_OK && requestCode == requestCodeFullScreen && data != null) {
            currentPeriod = data.getIntExtra("current_period", -1);
            primaryPosition = data.getIntExtra("primary_position", -1);
            secondaryPosition = data.getIntExtra("secondary_position", -1);
            int position = 0;
            // Maps the returned period to a tab index. 1, 5, 15, 30 and 60 select tabs 0 to 4 and
            // reset the "more" label. 240 and 1440 select tab 5 and rename it. Any other value
            // selects tab 0 without touching the label.
            switch (currentPeriod) {
                case 1:
                    position = 0;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
                    break;
                case 5:
                    position = 1;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
                    break;
                case 15:
                    position = 2;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
                    break;
                case 30:
                    position = 3;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
                    break;
                case 60:
                    position = 4;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.more, "more"));
                    break;
                case 240:
                    position = 5;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.four_hours, "four_hours"));
                    break;
                case 1440:
                    position = 5;
                    moreTitleView.setText(ResourcesUtils.getString(R.string.day_line, "day_line"));
                    break;
            }
            // The last slot always takes the returned period, even a standard one: a result of 5
            // gives [1, 5, 15, 30, 60, 5] and selects tab 1.
            periods.set(periods.size() - 1, currentPeriod);
            // Selecting the tab and calling showPeriod makes the fragment switch to that period
            // with the returned indicator positions.
            containerHelper.handlePageSelected(position, false);
            showPeriod(position);
            // Returned positions 2 (primary) and 3 (secondary) set the selected flags that seed
            // the next index popup.
            if (primaryPosition == 2) {
                primaryIndexSelected = true;
            }
            if (secondaryPosition == 3) {
                secondaryIndexSelected = true;
            }
            // Both positions are broadcast so subscribers apply the indicators chosen in
            // landscape.
            EventBusUtils.post(new EventBusBean("event_chart_primary_index", primaryPosition));
            EventBusUtils.post(new EventBusBean("event_chart_secondary_index", secondaryPosition));
        }
    }
}
