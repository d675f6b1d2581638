/*
 * Drives a landscape trading screen for one instrument: a chart fragment on the left, a right-hand
 * container that swaps between a trading panel and an order list, a header with price, change and
 * high/low, a footer with profit and available margin, and a left drawer for picking another
 * instrument. initView resolves the symbol first and finishes if none is found, then builds the
 * fragments, subscribes market data and wires the drawer. After that the screen is driven by
 * EventBus actions from the socket layer, which route ticks, market snapshots and account changes
 * into the update methods. The symbol, socketType and digits fields are state shared by these
 * update methods; switching account mode or instrument rewrites them and then pushes the change to
 * the chart and right-side fragments. On leaving, the current symbol name is handed back to the
 * caller as the result.
 */
package com.dratevik.online.ui.chart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.MarketHighLowBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.chart.dialog.DealTypeSelectPopup;
import com.dratevik.online.ui.chart.fragment.DealChartHorizontalRightListFragment;
import com.dratevik.online.ui.chart.fragment.DealChartHorizontalRightTradingFragment;
import com.dratevik.online.ui.chart.fragment.DealChartHorizontalTradingViewFragment;
import com.dratevik.online.ui.chart.fragment.SymbolSwitchFragment;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.MarketUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ScreenUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.extra.FunctionsProEntityKt;
import com.dratevik.online.utils.extra.FunctionsResourceKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.TickUpDownHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.lib.framework.extra.view.FunctionsViewKt;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.bean.TickBean;
import com.lib.socket.data.AccountManager;
import com.lib.socket.interf.SocketRequest;
import com.lxj.xpopup.XPopup;
import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * 下单横屏交易页面
 * * 布局包含：
 * * 1. fl_account：
 * * - 放置 DealChartHorizontalTradingViewFragment, 用于展示交易图表页。
 * * 2. fl_frame：
 * * - 放置 DealChartHorizontalRightListFragment 或 DealChartHorizontalRightTradingFragment，
 * *   用于展示交易页或者订单列表页。
 */
@SocketRequest
public class DealChartHorizontalTradingViewActivity extends BaseActivity {

    /**
     * 下单相关
     */
    @BindView(R.id.iv_narrow)
    public ImageView mIvNarrow;
    //模拟真实的标志的布局
    @BindView(R.id.stv_deal_chart_state)
    public SuperTextView mStvDealChartState;
    @BindView(R.id.ll_deal_chart_bg)
    public LinearLayout mLlDealChartBg;
    //品种名称
    @BindView(R.id.tv_chart_name)
    public TextView mTvChartName;
    //品种价格
    @BindView(R.id.tv_chart_price)
    public TextView mTvChartPrice;
    //品种涨幅
    @BindView(R.id.tv_varieties_profit)
    public TextView mVarietiesProfit;
    //品种涨损
    @BindView(R.id.tv_varieties_profit_loss)
    public TextView mVarietiesProfitLoss;

    // 底部账户信息
    @BindView(R.id.tv_earnings)
    public TextView mTvEarning;
    @BindView(R.id.tv_earnings_name)
    public TextView mTvEarningsName;
    @BindView(R.id.stv_account_margin_fee)
    public SuperTextView stvAccountMarginFee;
    @BindView(R.id.tv_account_margin_fee_key)
    public TextView tvAccountMarginFeeKey;
    @BindView(R.id.iv_socket_mode)
    public ImageView ivSocketMode;

    //品种最高最低
    @BindView(R.id.tvHigh)
    public TextView tvHigh;
    @BindView(R.id.tvLow)
    public TextView tvLow;
    /**
     * 右侧切换按钮
     */
    @BindView(R.id.rl_switch_right)
    public RelativeLayout rlSwitchRight;
    @BindView(R.id.drawerRoot)
    public DrawerLayout drawerRoot;
    /**
     * 右侧内容区域容器
     */
    @BindView(R.id.fl_frame)
    public FrameLayout mFlFrame;
    /**
     * 当前账户模式（真实/模拟）
     */
    public SocketType socketType;
    /**
     * 模拟真实切换
     */
    public DealTypeSelectPopup dealTypePopup;

    public DealChartHorizontalTradingViewFragment chartFragment;    // 左侧：交易图表 Fragment

    /**
     * 右侧 交易 Fragment
     */
    public DealChartHorizontalRightTradingFragment rightTradingFragment;
    /**
     * 右侧 订单列表 Fragment
     */
    public DealChartHorizontalRightListFragment rightListFragment;

    /**
     * Chart period: starts at 1, is overwritten from the "current_period" extra (0 when that key
     * is absent, as Bundle.getInt returns), is kept in step by the chart fragment's period
     * listener, and is reset to 1 in refreshSymbolState.
     */
    public int period = 1;
    public VarietiesBean.SymbolListBean symbol;  // 当前处理的品种对象
    public int digits = 2; // 价格小数位（默认 2）
    /**
     * A single final instance is reused for every tick passed to updateTickPrice, and its result
     * chooses the trend color, so successive ticks all go through the same helper.
     */
    public final TickUpDownHelper tickUpDownHelper = new TickUpDownHelper();

    /**
     * 标记当前右侧显示的内容：
     * - true：显示 订单列表
     * - false：显示 交易面板
     */
    public boolean rightPanelTrading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_chart_horizontal_trading_view;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideToolbar2();
        //接收上个页面传递的品种标识symbol
        resolveSymbol();
        // Every later step dereferences symbol, so without one the screen closes before any
        // fragment or subscription is created.
        if (symbol == null) {
            finish();
            return;
        }
        // 更新状态标签（模拟/真实）
        updateStateTag();
        // Draws the cached tick at once so the header has a price before the first socket tick
        // arrives; a null cache entry is ignored by updateTickPrice.
        updateTickPrice(GlobalDataHelper.getTick(symbol.getSymbolName()));
        // 初始化图表fragment
        init();
        // 订阅品种行情
        subscribeSymbol();
        // 初始化底部账户信息和右侧 Fragment
        setupViews();

        // 防止系统手势抢走抽屉左边缘滑动
        excludeDrawerGesture();
        setupDrawerListener();
    }

    /**
     * Builds one exclusion rectangle in drawerRoot's own coordinates, from x 0 to its width plus
     * one pixel and from y 0 to the screen height, so edge swipes inside it reach the DrawerLayout
     * instead of system back navigation. For a width of 2400 px the rectangle spans 0 to 2401.
     * ViewCompat applies it only on platform versions that support gesture exclusion.
     */
    public final void excludeDrawerGesture() {
        Rect rect = new Rect();
        rect.top = 0;
        rect.left = 0;
        rect.right = drawerRoot.getWidth() + 1; // 预留 1px
        rect.bottom = CommonUtil.getScreenHeight(this);
        List<Rect> rects = new ArrayList<>();
        rects.add(rect);
        ViewCompat.setSystemGestureExclusionRects(drawerRoot, rects);
    }

    /**
     * Adds the instrument picker fragment, created with argument 1, to flSymbolHorizontal and
     * records the drawer's open or closed state in GlobalDataHelper; commitAllowingStateLoss lets
     * the add go through even after state has been saved.
     */
    public final void setupDrawerListener() {
        // 添加侧边栏
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.flSymbolHorizontal, SymbolSwitchFragment.newInstance(1));
        transaction.commitAllowingStateLoss();
        // drawer 状态监听
        drawerRoot.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // 无需特殊处理
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                GlobalDataHelper.setSymbolDrawerOpen(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                GlobalDataHelper.setSymbolDrawerOpen(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // 无需特殊处理
            }

        });
    }

    /**
     * createChartFragment must run first because this transaction adds the chartFragment field it
     * assigns; the chart goes into fl_account.
     */
    public final void init() {
        // 创建图表 Fragment
        createChartFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_account, chartFragment)
                .commit();
    }

    /**
     * The right fragments built here read symbol and socketType into their arguments, so both
     * fields must already be set when this runs.
     */
    public final void setupViews() {
        mTvEarningsName.setText(ResourcesUtils.getLocalizedString(R.string.profit_and_loss_deal_chart));
        // 刷新账户数据
        refreshAccount();
        // 创建右侧 Fragment（固定放在同一个容器里）
        addRightFragments();
    }


    /**
     * Only the account mode is passed to the order list, under "web_socket_mode"; the trading
     * fragment below also receives the symbol under "symbol_list".
     */
    public final DealChartHorizontalRightListFragment createRightListFragment() {
        DealChartHorizontalRightListFragment fragment = DealChartHorizontalRightListFragment.Companion.createInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("web_socket_mode", socketType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final DealChartHorizontalRightTradingFragment createRightTradingFragment() {
        DealChartHorizontalRightTradingFragment fragment = DealChartHorizontalRightTradingFragment.Companion.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("symbol_list", symbol);
        bundle.putSerializable("web_socket_mode", socketType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The drawer icon and the instrument name both open the left drawer; the close icon closes it
     * only if it is open; the narrow icon leaves with the current symbol; the state tag opens the
     * account-mode popup, whose choice comes back through onSocketTypeChosen.
     */
    @OnClick({R.id.iv_drawer,
            R.id.ivCloseDrawer,
            R.id.tv_chart_name,
            R.id.iv_narrow,
            R.id.stv_deal_chart_state,
            R.id.rl_switch_right})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_drawer || viewId == R.id.tv_chart_name) {
            drawerRoot.openDrawer(Gravity.LEFT);
        } else if (viewId == R.id.ivCloseDrawer) {
            if (drawerRoot != null && drawerRoot.isDrawerOpen(Gravity.LEFT)) {
                drawerRoot.closeDrawer(Gravity.LEFT);
            }
        } else if (viewId == R.id.iv_narrow) {
            finishWithSymbol();
        } else if (viewId == R.id.rl_switch_right) {
            // 切换右侧内容
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // Traced from the start: rightPanelTrading is false and the trading panel is visible,
            // so the first click shows the list and sets the flag to true; the second click shows
            // the trading panel again and sets it back to false.
            if (rightPanelTrading) {
                ft.show(rightTradingFragment)
                        .hide(rightListFragment);
            } else {
                ft.show(rightListFragment)
                        .hide(rightTradingFragment);
            }
            ft.commit();
            rightPanelTrading = !rightPanelTrading;
        } else if (viewId == R.id.stv_deal_chart_state) {
            // The popup receives the current socketType and the popup_horizontal_deal_type_select
            // layout, and the shown instance is kept in dealTypePopup.
            dealTypePopup = (DealTypeSelectPopup) new XPopup.Builder(this)
                    .asCustom(new DealTypeSelectPopup(this,
                            R.layout.popup_horizontal_deal_type_select,
                            socketType,
                            this::onSocketTypeChosen))
                    .show();
        }
    }

    /**
     * Returns kotlin Unit so the method reference fits the Kotlin function type the popup takes;
     * choosing the mode already active does nothing, so no switch is made or logged.
     */
    private kotlin.Unit onSocketTypeChosen(SocketType type) {
        // 切换模拟或真实
        if (type != socketType) {
            switchSocketType(type);
            AnalyticsHelper.logChartToggle();
        }

        return Unit.INSTANCE;
    }


    /**
     * profit must be a non-empty formatted string, since its first character decides the sign. In
     * real mode "-12.50" becomes "-$12.50" and "3.00" becomes "$3.00"; in demo mode they stay
     * "-12.50" and "3.00". key becomes the margin label with a trailing colon.
     */
    @SuppressLint("SetTextI18n")
    public final void showAccountPanel(String profit,
                                  String fee,
                                  int visibility,
                                  String key) {
        boolean isNeg = profit.subSequence(0, 1).equals("-");
        String subProfit =  GlobalDataHelper.isRealSocket(socketType) ? "$": "";
        String subProfit1 =  GlobalDataHelper.isRealSocket(socketType) ? "-$": "-";

        mTvEarning.setText(isNeg ? subProfit1+profit.substring(1): subProfit+profit);
        // 利润颜色，根据设置里面的红绿涨跌色
        int i = (int) SpUtils.getSp("red_green", 1);
        int colorMarqueeRed = i == 0 ? R.color.marquee_red_color : R.color.marquee_green_color;
        int colorMarqueeGreen = i == 0 ? R.color.marquee_green_color : R.color.marquee_red_color;
        mTvEarning.setTextColor(ResourcesUtils.getContextColor(this,
                isNeg ? colorMarqueeGreen : colorMarqueeRed));

        // 可用保证金
        stvAccountMarginFee.setText(fee);

        // Margin text and mode icon use the orange color and ic_real_small for REAL, and the dark
        // blue demo styling for any other mode.
        stvAccountMarginFee.setTextColor(ResourcesUtils.getContextColor(this, socketType == SocketType.REAL
                ? R.color.color_real_tag_orange
                : R.color.color_demo_tag_blue_dark));
        ivSocketMode.setImageDrawable(ResourcesUtils.getContextDrawable(this, socketType == SocketType.REAL ? R.drawable.ic_real_small : R.drawable.ic_demo_small));

        tvAccountMarginFeeKey.setText(key + ":");
    }

    /**
     * Within trading hours, judged by server time, a market snapshot only refreshes high and low
     * and leaves the price to the tick stream; outside them the snapshot's bid is drawn through
     * the fallback styling.
     */
    public final void updateMarketData(TickBean tick) {
        if (tick == null) return;
        long time = TimeUtils.getCurrentServerTime();
        if (symbol != null && symbol.isDealTime(time)) {
            updateHighLow();
        } else {
            updatePriceFallback(tick);
        }
    }

    /**
     * Same trading-hours split as updateMarketData, but inside hours the tick updates price,
     * change and trend color through updateTickPrice.
     */
    public final void updateTick(TickBean tick) {
        if (tick == null) return;
        long time = TimeUtils.getCurrentServerTime();
        if (symbol != null && symbol.isDealTime(time)) {
            updateTickPrice(tick);
        } else {
            updatePriceFallback(tick);
        }
    }

    /**
     * Used outside trading hours: price and both change fields are painted in plain white text
     * color instead of a trend color. The whole update is skipped when the bid is null, and the
     * current digits value is passed as the default precision for the tick's name.
     */
    public final void updatePriceFallback(TickBean tick) {
        if (tick != null && tick.getBid() != null) {
            digits = GlobalDataHelper.getDigitsOrDefault(tick.getName(), digits);
            mTvChartPrice.setText(BigDecimalUtil.format(tick.getBid(), digits, BigDecimal.ROUND_HALF_UP));

            mVarietiesProfit.setText(tick.getPercentChangeString() + " %");
            mVarietiesProfitLoss.setText(tick.getValueChangeString());

            // 高低价
            updateHighLow();
            // 仅更新静态颜色
            mTvChartPrice.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_dark_text_white));
            mVarietiesProfit.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_dark_text_white));
            mVarietiesProfitLoss.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_dark_text_white));
        }
    }

    /**
     * Unlike the fallback, a null bid here still lets the percent and value change update. Percent
     * text gets " %" appended, so "0.35" shows as "0.35 %". The same trend color is applied to
     * price and both change fields.
     */
    public final void updateTickPrice(TickBean tick) {
        if (tick != null) {
            digits = GlobalDataHelper.getDigitsOrDefault(tick.getName());
            Double bid = tick.getBid();
            if (bid != null) {
                mTvChartPrice.setText(BigDecimalUtil.format(bid, digits, BigDecimal.ROUND_HALF_UP));
            }

            mVarietiesProfit.setText(tick.getPercentChangeString() + " %");
            mVarietiesProfitLoss.setText(tick.getValueChangeString());
            // 涨跌颜色
            int color = ResourcesUtils.getContextColor(this,
                    FunctionsResourceKt.getTrendColor(tickUpDownHelper.updateBidFromTick(tick)));
            mTvChartPrice.setTextColor(color);
            mVarietiesProfit.setTextColor(color);
            mVarietiesProfitLoss.setTextColor(color);

            // 高低价
            updateHighLow();
        }
    }

    /**
     * Reads the cached high/low for the current symbol and prefixes them with "H: " and "L: ";
     * when no entry exists both lines show the localized placeholder after the prefix.
     */
    public final void updateHighLow() {
        if (symbol == null) return;

        MarketHighLowBean marketHighLowBean = MarketUtils.getMarketHighLow(symbol.getSymbolName());

        String absPlaceholder = ResourcesUtils.getLocalizedString(R.string.placeholder);

        tvHigh.setText("H: " + (marketHighLowBean == null ? absPlaceholder : marketHighLowBean.getHigh()));
        tvLow.setText("L: " + (marketHighLowBean == null ? absPlaceholder : marketHighLowBean.getLow()));
    }

    /**
     * 账户数据更新
     */
    public final void refreshAccount() {
        loadAccountData(socketType);
    }

    /**
     * Both fragments live in fl_frame and are added in one transaction with the list hidden, so
     * later switching is only show and hide and neither fragment is recreated.
     */
    public final void addRightFragments() {
        rightListFragment = createRightListFragment();
        rightTradingFragment = createRightTradingFragment();
        // 初始只显示 交易面板
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_frame, rightListFragment)
                .add(R.id.fl_frame, rightTradingFragment)
                .hide(rightListFragment)
                .commit();
    }

    /**
     * Without a login token the panel shows "0.00" for both values with a label chosen by the
     * current mode. With a token, the numbers always come from the account of this.socketType
     * while the parameter only picks the label; callers pass either this.socketType or a mode they
     * have already checked equals it. Values are formatted to two decimals with HALF_UP rounding,
     * and a mode other than REAL or DEMO leaves the panel unchanged.
     */
    public final void loadAccountData(SocketType socketType) {
        if (!UserHelper.hasToken()) {
            showAccountPanel("0.00", "0.00",
                    0, GlobalDataHelper.isRealSocket(this.socketType) ?
                            ResourcesUtils.getLocalizedString(R.string.account_balance) : ResourcesUtils.getLocalizedString(R.string.simulate_gold));
        } else {
            SocketAccountData accountData = AccountManager.getAccount(this.socketType);
            if (socketType == SocketType.REAL) {
                double profit = accountData.getProfitOrLoss();
                double fee = accountData.getMarginAvailable();
                showAccountPanel(
                        BigDecimalUtil.format((profit), 2, BigDecimal.ROUND_HALF_UP),
                        BigDecimalUtil.format((fee), 2, BigDecimal.ROUND_HALF_UP),
                        accountData.getPositionList().size(), ResourcesUtils.getLocalizedString(R.string.account_balance));
            } else if (socketType == SocketType.DEMO) {
                double profit = accountData.getProfitOrLoss();
                double fee = accountData.getMarginAvailable();
                showAccountPanel(
                        BigDecimalUtil.format((profit), 2, BigDecimal.ROUND_HALF_UP),
                        BigDecimalUtil.format((fee), 2, BigDecimal.ROUND_HALF_UP),
                        accountData.getPositionList().size(), ResourcesUtils.getLocalizedString(R.string.simulate_gold));
            }
        }
    }

    /**
     * 模拟/真实状态标签和品种名称更新
     */
    public final void updateStateTag() {
        // Refreshes digits for the symbol, keeping the old value as the default, then sets the tag
        // text and fill for REAL or DEMO; any other mode leaves the tag as it was, while the
        // instrument name is set whenever a symbol exists.
        if (symbol != null) {
            digits = GlobalDataHelper.getDigitsOrDefault(symbol.getSymbolName(), digits);
            switch (socketType) {
                case REAL:
                    mStvDealChartState.setText(ResourcesUtils.getLocalizedString(R.string.real_tag));
                    mStvDealChartState.setSolid(ResourcesUtils.getAppColor(R.color.color_real_tag_orange));
                    break;
                case DEMO:
                    mStvDealChartState.setText(ResourcesUtils.getLocalizedString(R.string.demo_tag));
                    mStvDealChartState.setSolid(ResourcesUtils.getAppColor(R.color.color_demo_tag_blue_dark));
                    break;
                default:
                    break;
            }
            mTvChartName.setText(symbol.getName());
        }
    }

    // 图表周期
    private kotlin.Unit updatePeriod(Integer selectedPeriod) {
        // Registered as the chart fragment's period-change listener; returns Unit to fit the
        // Kotlin listener type.
        this.period = selectedPeriod;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * 创建并初始化图表 Fragment
     */
    public final void createChartFragment() {
        // The chart starts with 200 candles at the current period for the current symbol.
        int candleCount = 200;

        chartFragment = DealChartHorizontalTradingViewFragment.newInstance(
                period,
                candleCount,
                symbol);

        chartFragment.setPeriodChangeListener(this::updatePeriod);
    }

    /**
     * 从 Intent 中解析出选中的品种对象（symbol）
     * 1. 优先从 Intent 的 symbol 字段获取
     * 2. 如果没有，就尝试通过 symbol 名称去查找
     */
    public final void resolveSymbol() {
        // Keeps a symbol already assigned, for example by handleIntentExtras; otherwise it tries
        // the "symbol_list" parcelable from the extras bundle, the same key through
        // getParcelableExtra, then a lookup by the "symbol_name" string, using the localized
        // default_symbol_name when that string is empty or missing. The lookup may still yield
        // null, which initView handles by finishing.
        if (symbol == null) {
            symbol = getIntent().getExtras().getParcelable("symbol_list");
            //判断symbol为空，尝试直接获取
            if (symbol == null) {
                symbol = getIntent().getParcelableExtra("symbol_list");
            }
            if (symbol == null) {
                // 获取上个 Activity 传递的 symbol 名称
                String symbolName = getIntent().getStringExtra("symbol_name");
                // 如果 symbolName 为空，则使用默认值
                if (TextUtils.isEmpty(symbolName)) {
                    // 默认使用多语言资源"default_symbol_name"指定的值
                    symbolName = ResourcesUtils.getLocalizedString(R.string.default_symbol_name);
                }
                // 根据名称查找对应的品种对象
                symbol = GlobalDataHelper.getSymbolBean(symbolName);
            }
        }
    }

    /**
     * The market request takes a list, so the single current symbol name is wrapped in a
     * one-element list.
     */
    public final void subscribeSymbol() {
        ArrayList<String> symbolList = new ArrayList<>();
        symbolList.add(symbol.getSymbolName());
        SocketSend.requestMarket(symbolList);
    }

    /**
     * The tick check stands apart from the else-if chain below, so every event is tested against
     * both. Ticks for other instruments are dropped by comparing names. "event_socket_info"
     * refreshes the account and writes the end of the switch log that switchSocketType starts.
     * Order-change events reload the account only when they match the mode currently shown.
     */
    @Override
    public void handleEventBus(EventBusBean eventBusBean) {
        /*******************************Socket数据返回处理*********************************/
        //头部刷新当前品种的Tick行情
        if (TextUtils.equals("event_socket_chart_tick", eventBusBean.getAction())) {
            TickBean tick = (TickBean) eventBusBean.getData();
            if (symbol.getSymbolName().equals(tick.getName())) {
                updateTick(tick);
            }
        }
        if (TextUtils.equals("event_socket_info", eventBusBean.getAction())) {
            refreshAccount();
            DataReportHelperKt.endSwitchLog(socketType.value(), this.getClass().getSimpleName());
        } else if (TextUtils.equals("event_socket_market", eventBusBean.getAction())) {
            updateMarketData(GlobalDataHelper.getTick(symbol.getSymbolName()));
        } else if (TextUtils.equals("event_real_order_change", eventBusBean.getAction())) {
            if (socketType == SocketType.REAL)
                loadAccountData(SocketType.REAL);
        } else if (TextUtils.equals("event_demo_order_change", eventBusBean.getAction())) {
            if (socketType == SocketType.DEMO)
                loadAccountData(SocketType.DEMO);
        } else if (TextUtils.equals("event_received_success", eventBusBean.getAction())) {
            refreshAccount();
        } else if (TextUtils.equals("event_symbol_bottom", eventBusBean.getAction())) {
            // 关闭侧边
            if (drawerRoot != null && drawerRoot.isDrawerOpen(Gravity.LEFT)) {
                drawerRoot.closeDrawer(Gravity.LEFT);
            }
            //响应品种切换的事件
            VarietiesBean.SymbolListBean selectedSymbol = (VarietiesBean.SymbolListBean) eventBusBean.getData();
            // The drawer has already been closed; picking the instrument already shown returns
            // here, so nothing is resubscribed or logged.
            if (selectedSymbol != null && this.symbol != null && selectedSymbol.getSymbolName().equals(this.symbol.getSymbolName())) {
                return;
            }
            // Otherwise the activity and the trading fragment both move to the new symbol.
            selectSymbol(selectedSymbol);
            AnalyticsHelper.logChartToggleSymbol();
            rightTradingFragment.setSymbol(selectedSymbol);
        }
    }

    /**
     * A null choice is ignored. reloadSymbol reads the symbol field, so it depends on setSymbol
     * having stored the new value before it runs.
     */
    public final void selectSymbol(VarietiesBean.SymbolListBean symbol) {
        if (symbol != null) {
            RxHelper.runInOrder(
                    () -> setSymbol(symbol),
                    this::reloadSymbol);
        }
    }

    /**
     * Subscribes ticks and requests market data for the new name, and redraws header, tag and
     * chart from cached data; an empty symbol name skips all of it.
     */
    private void reloadSymbol() {
        if (symbol != null && !TextUtils.isEmpty(symbol.getSymbolName())) {
            SocketSend.subscribeTick(symbol.getSymbolName());
            refreshSymbolState();
            //切换品种时，显示占位符，防止旧数据闪现
            tvHigh.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
            tvLow.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
            subscribeSymbol();
        }
    }

    /**
     * 设置当前选中的品种对象 symbol
     */
    private void setSymbol(VarietiesBean.SymbolListBean symbol) {
        this.symbol = symbol;
    }

    /**
     * Shared by instrument switching and account-mode switching: updates tag and name, redraws the
     * price from the cached tick, resets period to 1 and hands the symbol to the chart.
     * chartFragment is nulled only in onDestroy.
     */
    public final void refreshSymbolState() {
        if (symbol != null) {
            // 刷新状态文本（模拟/真实）
            updateStateTag();
            // 刷新行情（用最近缓存的 tick）
            updateTick(GlobalDataHelper.getTick(symbol.getSymbolName()));
            period = 1;
            // 切换图表品种
            chartFragment.updateSymbol(symbol);
        }
    }

    /**
     * The switch log starts only on an actual change, and its end is written when
     * "event_socket_info" arrives. The new mode is stored and given to AccountManager before
     * anything redraws, so refreshSymbolState and refreshAccount both read it. Right fragments are
     * told only once they are added.
     */
    public final void switchSocketType(SocketType socketType) {
        if (this.socketType != socketType) {
            DataReportHelperKt.startSwitchLog(this.socketType.value(), this.getClass().getSimpleName());
        }
        this.socketType = socketType;
        AccountManager.setCurrentType(this.socketType);
        // 刷新状态文本（模拟/真实）
        refreshSymbolState();
        // 右侧：更新订单列表和交易面板的 socketType
        if (rightListFragment != null && rightListFragment.isAdded()) {
            rightListFragment.onSocketModeChange(this.socketType);
        }
        if (rightTradingFragment != null && rightTradingFragment.isAdded()) {
            rightTradingFragment.onSocketModeChanged(this.socketType);
        }
        if (rightPanelTrading) {
            // callOnClick runs the rl_switch_right click handler, so when the order list is
            // showing the panel flips back to trading and the flag returns to false.
            rlSwitchRight.callOnClick();
        }
        refreshAccount();
    }

    /**
     * Returns the current symbol name under "symbol_name" with RESULT_OK, letting the caller
     * follow an instrument switch made on this screen.
     */
    public final void finishWithSymbol() {
        Intent result = new Intent();
        result.putExtra("symbol_name", symbol.getSymbolName());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The horizontal-chart flag is true only while resumed with a login token; onPause and
     * onDestroy both clear it.
     */
    @Override
    public void onPause() {
        super.onPause();
        GlobalDataHelper.setHorizontalChartVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalDataHelper.setHorizontalChartVisible(UserHelper.hasToken());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the chart fragment reference once the activity is destroyed.
        chartFragment = null;
        GlobalDataHelper.setHorizontalChartVisible(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下返回键时带上当前品种返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before super handles the key, so a back press leaves with the
            // current symbol just as the narrow icon does.
            finishWithSymbol();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change into landscape re-runs AutoSize's global density conversion.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 适配
            AutoSize.autoConvertDensityOfGlobal(this);
        }
    }

    @Override
    public Resources getResources() {
        // Every resource lookup first pushes the current screen width and height in pixels into
        // AutoSizeConfig, so AutoSize works from the dimensions reported at that moment.
        configureAutoSize();
        return super.getResources();
    }

    public final void configureAutoSize() {
        int screenWidthPx = ScreenUtils.getScreenWidthPx();
        int screenHeightPx = ScreenUtils.getScreenHeightPx();
        AutoSizeConfig.getInstance().setScreenWidth(screenWidthPx).setScreenHeight(screenHeightPx);
    }

    /**
     * 接收上个页面传递过来的 Bundle 参数
     */
    @Override
    public void handleIntentExtras(Bundle bundle) {
        // A null bundle leaves symbol, socketType and period at their current values, and
        // resolveSymbol can still read a symbol from the Intent. A found symbol is passed to
        // updateQuote before initView uses it.
        if (bundle == null) {
            return;
        }
        // 从 Bundle 中取出品种对象
        symbol = bundle.getParcelable("symbol_list");
        socketType = (SocketType) bundle.getSerializable("web_socket_mode");
        period = bundle.getInt("current_period");
        if (symbol != null) {
            FunctionsProEntityKt.updateQuote(symbol);
        }
    }

    @Override
    public void initLanguageText() {
        // showAccountPanel also writes tvAccountMarginFeeKey from its key argument, so the margin
        // label shown depends on which of the two ran last.
        super.initLanguageText();
        tvAccountMarginFeeKey.setText(ResourcesUtils.getLocalizedString(R.string.can_use) + ":");
        mTvEarningsName.setText(ResourcesUtils.getLocalizedString(R.string.profit_and_loss_deal_chart));
    }
}
