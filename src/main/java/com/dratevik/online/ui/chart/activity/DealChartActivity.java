/*
 * Shows a trading chart for one symbol, with live bid and ask prices, the day's change, high and
 * low, the next opening time, chart-period tabs, indicator selection and buy-up or buy-down
 * buttons that open order popups. handleIntentExtras picks the symbol and the account type.
 * initView restores the cached period and indicator choices, builds the period tabs, adds
 * DealChartFragment and subscribes to ticks. onStart starts a 30-minute refresh timer and calls
 * initData, whose presenter callbacks lead into the account checks, demo-account offers and guide
 * popups. Live prices and mode changes arrive as EventBus actions in handleEventBus. Those
 * handlers update the shared fields currentSymbol, periods and the indicator indexes, and several
 * of those fields are saved to CacheData.
 */
package com.dratevik.online.ui.chart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.AuthTriggerConfig;
import com.dratevik.online.entity.AuthTriggerConfigBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.DemoCountdownBean;
import com.dratevik.online.entity.DemoCountdownInfo;
import com.dratevik.online.entity.MarketHighLowBean;
import com.dratevik.online.entity.PositionPercentBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.enums.TabEnum;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean;
import com.dratevik.online.ui.certification.activity.CertificationActivity;
import com.dratevik.online.ui.chart.dialog.BusinessPopup;
import com.dratevik.online.ui.chart.dialog.ChartSelectIndexPopup;
import com.dratevik.online.ui.chart.dialog.ChartSelectPopup;
import com.dratevik.online.ui.chart.dialog.ChartSharePopup;
import com.dratevik.online.ui.chart.dialog.HorizontalTransitionPopup;
import com.dratevik.online.ui.chart.dialog.NoviceTutorial2Popup;
import com.dratevik.online.ui.chart.dialog.SymbolBottomPopup;
import com.dratevik.online.ui.chart.fragment.DealChartFragment;
import com.dratevik.online.ui.chart.helper.MarketSubscribeHelper;
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract;
import com.dratevik.online.ui.chart.mvp.presenter.DealChartPresenter;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.simulate.dialog.DemoExpiredPopup;
import com.dratevik.online.ui.task.helper.TaskCenterHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.DeviceIdUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.MarketUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ScreenUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.SpanUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.extra.FunctionsProEntityKt;
import com.dratevik.online.utils.extra.FunctionsResourceKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.AuthTriggerConfigHelper;
import com.dratevik.online.utils.helper.BitmapHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.JumpHelper;
import com.dratevik.online.utils.helper.NewPopupListHelper;
import com.dratevik.online.utils.helper.NoviceTutorialJumpHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.TaskHelper;
import com.dratevik.online.utils.helper.TickUpDownHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.guide.KlineGuideStepPopup;
import com.dratevik.online.widget.popup.DoublePopup;
import com.dratevik.online.widget.popup.NewDefaultPopup;
import com.dratevik.online.widget.popup.SwitchSocketModePopup;
import com.dratevik.online.widget.status.StatusBarTextUtil;
import com.dratevik.online.widget.status.StatusBarUtil;
import com.dratevik.online.widget.web.WebActivity;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.base.SocketTypeKt;
import com.lib.socket.bean.TickBean;
import com.lib.socket.data.AccountManager;
import com.lib.socket.interf.SocketRequest;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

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

import com.lxj.xpopup.XPopup;
import java.math.BigDecimal;

/**
 * The presenter is attached in the constructor, before any lifecycle call. Every presenter result
 * comes back through the DealChartContract.View callbacks below, which then drive the account
 * checks and the popups.
 */
@SocketRequest
public class DealChartActivity extends BaseMvpActivity<DealChartContract.Presenter> implements DealChartContract.View {

    /**
     * 从新手教程中开仓时置为 true
     */
    public static boolean isTutorialTrading;

    @BindView(R.id.drawerRoot)
    public DrawerLayout drawerRoot;
    @BindView(R.id.tv_deal_chart_toolbar)
    public TextView mTvDealChartToolbar;
    @BindView(R.id.rl_account)
    public RelativeLayout mRlAccount;
    @BindView(R.id.stv_deal_chart_position)
    public SuperTextView mStvDealChartPosition;
    @BindView(R.id.tv_deal_chart_position)
    public TextView mTvDealChartPosition;
    @BindView(R.id.tv_deal_chart_state)
    public TextView mTvDealChartState;
    @BindView(R.id.ll_deal_chart_state)
    public LinearLayout mLlDealChartState;
    @BindView(R.id.cl_chart)
    public ConstraintLayout mRlChart;
    @BindView(R.id.tv_chart_price)
    public TextView mTvChartPrice;
    @BindView(R.id.tv_varieties_profit)
    public TextView mVarietiesProfit;
    @BindView(R.id.tv_varieties_profit_loss)
    public TextView mVarietiesProfitLoss;
    @BindView(R.id.tvDealChartTime)
    public TextView mTvDealChartTime;
    @BindView(R.id.iv_deal_chart_keep)
    public ImageButton mIvDealChartKeep;
    @BindView(R.id.tv_high)
    public TextView mTvHigh;
    @BindView(R.id.tv_low)
    public TextView mTvLow;
    @BindView(R.id.ll_chart_tab)
    public LinearLayout mLlChartTab;
    /**
     * Hosts the period tab strip that initPeriodNavigator builds. periodTabHelper drives which tab
     * is highlighted.
     */
    @BindView(R.id.mi_account)
    public MagicIndicator mMiAccount;
    @BindView(R.id.iv_market_subscribe)
    public ImageView mIvMarketSubscribe;
    @BindView(R.id.tv_chart_buy_up)
    public TextView mTvChartBuyUp;
    @BindView(R.id.tv_chart_buy_up_name)
    public TextView mTvChartBuyUpName;
    @BindView(R.id.tv_chart_buy_down)
    public TextView mTvChartBuyDown;
    @BindView(R.id.tv_chart_buy_down_name)
    public TextView mTvChartBuyDownName;
    @BindView(R.id.cl_chart_buy_up)
    public ConstraintLayout mClChartBuyUp;
    @BindView(R.id.cl_chart_buy_down)
    public ConstraintLayout mClChartBuyDown;
    @BindView(R.id.tool_bar_message)
    public Toolbar mToolBar;
    /**
     * updateWatermark makes this visible in demo mode and hides it in real mode.
     */
    @BindView(R.id.iv_chart_watermark)
    public ImageView mIvChartWatermark;
    @BindView(R.id.chart_index)
    public TextView mTvChartIndex;
    /**
     * The share button captures this layout into a bitmap, so only what sits inside it appears in
     * the shared image.
     */
    @BindView(R.id.llChartBitmap)
    public LinearLayout llChartBitmap;
    @BindView(R.id.ll_deal_chart_bottom)
    public LinearLayout mLlDealChartBottom;
    @BindView(R.id.tvPendingOrder)
    public TextView tvPendingOrder;
    @BindView(R.id.tvClosedTitle)
    public TextView tvClosedTitle;
    /**
     * Shown by updatePriceDisplay when the symbol is outside its dealing time, and hidden again by
     * showLiveTickPrice, which swaps it with the two buy buttons.
     */
    @BindView(R.id.groupClosedButton)
    public Group groupClosedButton;

    /**
     * Time in milliseconds of the last accepted click. The keep button and the buy buttons ignore
     * clicks that come within 1500 ms of the previous accepted one. Both buy buttons share
     * lastOrderClickTime.
     */
    public long lastKeepClickTime = 0, lastOrderClickTime = 0;
    /**
     * Tab periods in minutes, in tab order. The trailing 0 is the "More" slot. selectMorePeriod
     * overwrites that last entry with the period picked from the popup. For example, picking 240
     * turns the list into [1, 5, 15, 30, 60, 240].
     */
    public List<Integer> periods = new ArrayList<>(Arrays.asList(1, 5, 15, 30, 60, 0));
    /**
     * A copy of periods used only for tab titles and the tab count. Because it is a separate list,
     * it keeps the 0 in its last slot even after periods is changed, so the last tab keeps its
     * "More" identity. It is filled in initChartFragment and rebuilt in reloadSymbolData.
     */
    public ArrayList<Integer> displayPeriods = new ArrayList<>(6);
    /**
     * The index values are restored from CacheData in initView and passed to DealChartFragment on
     * creation and on every period update. The sub-index values change only when the indicator
     * popup reports a selection that is not a cancel.
     */
    public int primaryIndicatorIndex = 0, primaryIndicatorSubIndex = 0, secondaryIndicatorIndex = 0, secondaryIndicatorSubIndex = 0;
    /**
     * Loaded from CacheData isPrimaryHide and isSecondaryHide, and written back from the isCancel
     * argument of the indicator popup callbacks.
     */
    public boolean isPrimaryIndicatorOn = false, isSecondaryIndicatorOn = false;
    /**
     * Chart period in minutes, restored from the cached selection in initView. The full-screen
     * click sends 1 instead when this is -1.
     */
    public int currentPeriod = 1;
    /**
     * Both openActivityForResult calls and the check in onActivityResult use the literal 10, which
     * equals this value.
     */
    public final int requestCode = 10;
    /**
     * Starts at 2 and is replaced per symbol by getDigitsOrDefault. Each lookup passes the current
     * value as the fallback, so a symbol with no digits entry keeps the previous symbol's
     * precision.
     */
    public int decimalDigits = 2;
    public VarietiesBean.SymbolListBean currentSymbol;
    /**
     * isTickEnabled starts true and is set to false by onChartTick after the first tick that
     * matches the current symbol. After that, handleEventBus drops every chart-tick event. Nothing
     * in this class sets it back to true.
     */
    public boolean isSymbolKept = false, isTickEnabled = true;
    /**
     * moreTitleView is the tab whose period is 0. Its text is reset to "More" when a fixed period
     * is chosen. periodTitleView holds whichever title view the adapter created last, and the
     * More-period callbacks rename that view.
     */
    public SimplePagerTitleView moreTitleView, periodTitleView;
    public ChartSelectIndexPopup indexPopup;
    public ChartSelectPopup periodPopup;
    public KlineGuideStepPopup guidePopup;
    /**
     * Read from the "source" intent extra, so it is null when that extra is missing. It is passed
     * to BusinessPopup and written into the tracking text.
     */
    public String source = "";
    /**
     * Kept alongside currentSymbol. onStart falls back to it for the tick subscription when
     * currentSymbol is null, and onActivityResult sets it from the returned extra.
     */
    public String currentSymbolName;
    public NewPopupListHelper popupListHelper;
    public BusinessPopup buyBusinessPopup, sellBusinessPopup;
    public String timeZoneName;
    public MarketSubscribeHelper marketSubscribeHelper;
    public FragmentContainerHelper periodTabHelper;
    public DealChartFragment chartFragment;
    /**
     * Stays null until getAuthTriggerConfig delivers a list. While it is non-null, both buy flows
     * show the auth trigger popup before the order popup.
     */
    public List<AuthTriggerConfig> authTriggerConfigs;
    /**
     * Created by startRefreshTimer. It is cancelled and nulled in onStop and onDestroy, so each
     * onStart builds a fresh timer.
     */
    public CountDownHelper refreshCountDown;
    /**
     * Remembers the previous bid so updatePriceColor can pick the up or down trend color for each
     * new tick.
     */
    public TickUpDownHelper tickUpDownHelper = new TickUpDownHelper();

    /**
     * The coroutine context comes from the base activity, so presenter requests are tied to it.
     * getPresenter is checked for null before most calls all the same.
     */
    public DealChartActivity() {
        attachPresenter(new DealChartPresenter(this, getCoroutineContext()));
    }

    @Override
    public void onError(Integer errorCode, String msg) {
        // The base class handles every error first. The extra handling below applies only to error
        // code 2077 and switches on the message text.
        super.onError(errorCode, msg);
        // A null message becomes "", so it falls into the default branch and shows the
        // demo-account popup.
        String errorMsg = msg != null ? msg : "";
        if (errorCode == 2077) {
            switch (errorMsg) {
                case "verified":
                    // "verified" shows a dialog that opens the certification screen, and
                    // "recharge" shows one that opens the recharge page. Both dialogs are built
                    // with false as their second argument.
                    showDialog(ResourcesUtils.getLocalizedString(R.string.mine_certification_top), false, this::openCertification);
                    break;
                case "recharge":
                    showDialog(ResourcesUtils.getLocalizedString(R.string.complete_activation), false, this::openActivationPage);
                    break;
                default:
                    // Any other message shows a popup that cannot be dismissed by the back button
                    // or by an outside touch. Its action callback creates a demo account through
                    // createDemoAccount.
                    new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(new NewDefaultPopup(this, 2, ResourcesUtils.getLocalizedString(R.string.gold_received_success3), ResourcesUtils.getLocalizedString(R.string.gold_received_success4), ResourcesUtils.getLocalizedString(R.string.gold_received_success5), false, this::createDemoAccount)).show();
                    break;
            }
        }
    }

    private void openActivationPage() {
        // The three trailing arguments are passed as null.
        InternalJumpHelper.openRecharge(this, null, null, null);
    }

    private void openCertification() {
        openActivity(CertificationActivity.class);
    }

    @Override
    public void getAuthTriggerConfig(AuthTriggerConfigBean bean) {
        // Replaces any earlier list. A null config list keeps the buy flows on the direct path
        // without the auth popup.
        authTriggerConfigs = bean.getConfigList();
    }

    @Override
    public void getDemoCreate() {
        // Runs after the presenter reports that the demo account was created. It reloads data
        // first, so account checks and favourites reflect the new account before the popups
        // appear.
        initData();
        EventBusUtils.post(new EventBusBean<>("event_received_success"));
        // If TaskHelper reports a pending task for the arguments 20 and DEMO, the task activation
        // popup is shown and its finish callback continues with checkDemoTaskOrGuide. Otherwise a
        // plain success dialog is shown.
        if (TaskHelper.hasPendingTask(20, SocketType.DEMO)) {
            new TaskCenterHelper(this, false).showTaskActivationPopup(this::onDemoTaskFinished);
        } else {
            showDialog(ResourcesUtils.getLocalizedString(R.string.gold_received_success), false);
        }
    }

    /**
     * Returns Unit so it can be passed where a Kotlin function type is expected.
     */
    private Unit onDemoTaskFinished() {
        checkDemoTaskOrGuide();
        return Unit.INSTANCE;
    }

    @Override
    public void getUser(UserParentBean bean) {
        // Called after the user fetch that initData starts when the current account type had no
        // account. Now that the user data is loaded, it re-runs the account check.
        checkAccountState();
    }

    /**
     * Passes the whole symbol list from the response to the name map.
     */
    @Override
    public void getVarieties(VarietiesBean listBean) {
        GlobalDataHelper.updateSymbolNameMap(listBean.getSymbolList());
    }

    @Override
    public void getPositionPercent(@Nullable PositionPercentBean bean) {

    }

    @Override
    public void getAddCustomizeSymbols() {
        // Runs only after the server confirms the add. The local favourite list is updated before
        // the refresh event is posted, so listeners that read GlobalDataHelper see the new symbol.
        GlobalDataHelper.addRecentSymbol(currentSymbol.getSymbolName());
        isSymbolKept = true;
        mIvDealChartKeep.setImageResource(R.drawable.ic_symbol_keeped);
        EventBusUtils.post(new EventBusBean<>("event_add_symbol_refresh"));
        showToast(ResourcesUtils.getLocalizedString(R.string.optional_add_success));
    }

    @Override
    public void getRemoveCustomizeSymbols() {
        // Mirrors getAddCustomizeSymbols. The symbol is removed locally, the icon and flag are
        // cleared, listeners are told to refresh and a toast confirms the removal.
        GlobalDataHelper.removeRecentSymbol(currentSymbol.getSymbolName());
        isSymbolKept = false;
        mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
        EventBusUtils.post(new EventBusBean<>("event_add_symbol_refresh"));
        showToast(ResourcesUtils.getLocalizedString(R.string.optional_remove_success));
    }

    @Override
    public void customizeSymbolsResponse(@Nullable List<String> data) {
    }

    @Override
    public void getDemoCountdown(DemoCountdownBean bean) {
        // Each missing level of the response (the bean, its info, remainingDays, applyCount) ends
        // the method without any popup.
        if (bean == null) return;
        DemoCountdownInfo info = bean.getInfo();
        if (info == null) return;
        Integer remainingDays = info.getRemainingDays();
        if (remainingDays == null) return;
        // Acts only once the demo period has run out. For example, remainingDays 3 does nothing.
        // remainingDays 0 with applyCount 0 opens the task center to create a demo account, and
        // remainingDays 0 with applyCount 2 shows the expired popup.
        if (remainingDays <= 0) {
            Integer applyCount = info.getApplyCount();
            if (applyCount == null) return;
            if (applyCount == 0) {
                showDemoTaskCenter();
            } else {
                showDemoExpiredPopup();
            }
        }
    }

    @Override
    public void getBannerList(BannerBean listBean) {

    }

    @Override
    public void initData() {
        // Does nothing when the presenter is missing.
        if (getPresenter() == null) {
            return;
        }
        // A logged-in user with no account for the current type first fetches the user, and
        // getUser then runs checkAccountState. In every other case the account check runs at once.
        if (UserHelper.hasToken() && !UserHelper.hasAccount(GlobalDataHelper.readCurrentSocketType())) {
            getPresenter().getUser();
        } else {
            checkAccountState();
        }
        // The auth trigger config is requested only when a user object and a non-empty sid exist.
        // The varieties request below always runs.
        if (UserHelper.getUser() != null && !TextUtils.isEmpty(UserHelper.getSid())) {
            getPresenter().getAuthTriggerConfig(new ImageAuthConfigRequestBean(UserHelper.getSid()));
        }
        getPresenter().getVarieties();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_chart;
    }

    /**
     * Uses AccountManager.getCurrentType. If that type has no account, it offers recharge or a
     * demo account. Otherwise it shows the demo task popup or the K-line guide.
     */
    public final void checkAccountState() {
        if (!UserHelper.hasAccount(AccountManager.getCurrentType())) {
            checkRealAccountOrDemo();
        } else {
            checkDemoTaskOrGuide();
        }
    }

    public final void checkAuthAndBuyDown() {
        // With a config list, the order popup opens only on confirm and cancel does nothing. The
        // return stops the direct call below from opening a second popup. The value 3 is passed to
        // showAuthTriggerPopup as given.
        List<AuthTriggerConfig> list = authTriggerConfigs;
        if (list != null) {
            AuthTriggerConfigHelper.showAuthTriggerPopup(this, list, 3, new AuthTriggerConfigHelper.CallBack() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    openBuyDownPopup();
                }
            });
            return;
        }
        openBuyDownPopup();
    }

    public final void checkAuthAndBuyUp() {
        // The same flow as checkAuthAndBuyDown, ending in openBuyUpPopup.
        List<AuthTriggerConfig> list = authTriggerConfigs;
        if (list != null) {
            AuthTriggerConfigHelper.showAuthTriggerPopup(this, list, 3, new AuthTriggerConfigHelper.CallBack() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    openBuyUpPopup();
                }
            });
            return;
        }
        openBuyUpPopup();
    }

    /**
     * Callback from MarketSubscribeHelper. The first flag shows or hides the subscribe icon, and
     * the second picks which icon to show. It returns Unit to match the Kotlin lambda.
     */
    private Unit onMarketSubscribeChanged(Boolean enability, Boolean subscribed) {

        if (enability) {
            mIvMarketSubscribe.setVisibility(View.VISIBLE);
            updateSubscribeIcon(subscribed);
        } else {
            mIvMarketSubscribe.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }


    private void onRefreshTimerFinish() {
        // Posts the refresh event and then restarts the timer, so while the activity is started a
        // refresh is posted every 30 minutes.
        EventBusUtils.post(new EventBusBean<>("EVENT_REFRESH_DATA"));
        startRefreshTimer();
        Log.d("计时器", "刷新K线");
    }

    public final void updateBuyButtonBackground() {
        // When the symbol cannot be traded, both buttons get the close-time shape. Otherwise
        // getDrawableByTrend picks one of the two selectors from the direction flag: true for buy
        // up, false for buy down.
        boolean closed = isSymbolClosed();
        if (closed) {
            mClChartBuyUp.setBackground(ResourcesUtils.getContextDrawable(this, R.drawable.shape_chart_close_time));
            mClChartBuyDown.setBackground(ResourcesUtils.getContextDrawable(this, R.drawable.shape_chart_close_time));
        } else {
            mClChartBuyUp.setBackground(ResourcesUtils.getContextDrawable(this, FunctionsResourceKt.getDrawableByTrend(true, R.drawable.selector_red8, R.drawable.selector_green8)));
            mClChartBuyDown.setBackground(ResourcesUtils.getContextDrawable(this, FunctionsResourceKt.getDrawableByTrend(false, R.drawable.selector_red8, R.drawable.selector_green8)));
        }
    }

    public final void updateSubscribeIcon(boolean subscribed) {
        // A subscribed result also marks the symbol as kept. A false value only swaps the
        // subscribe icon and leaves the keep icon and isSymbolKept as they were.
        if (subscribed) {
            mIvMarketSubscribe.setImageDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.ic_market_subscribe));
            mIvDealChartKeep.setImageResource(R.drawable.ic_symbol_keeped);
            isSymbolKept = true;
        } else {
            mIvMarketSubscribe.setImageDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.ic_market_no_subscribe));
        }
    }

    public final void subscribeCurrentSymbol() {
        // When no symbol name is available, requestMarket is still called, with an empty list.
        ArrayList<String> list = new ArrayList<>();
        if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
            list.add(currentSymbol.getSymbolName());
        }
        SocketSend.requestMarket(list);
    }

    @Override
    public void initLanguageText() {
        mTvChartIndex.setText(ResourcesUtils.getLocalizedString(R.string.chart_index));
        mTvDealChartPosition.setText(ResourcesUtils.getLocalizedString(R.string.position_name));
        tvPendingOrder.setText(ResourcesUtils.getLocalizedString(R.string.deal_chart_pending_order));
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // With no extras, currentSymbol stays null and the account type is left unchanged. Later
        // setup steps check for a null symbol.
        if (extras == null) {
            return;
        }
        currentSymbol = extras.getParcelable("symbol_list");
        // Fallback chain when the "symbol_list" parcel is missing: the localized default symbol
        // name, then "BTCUSD", then "BTCUSDT". The symbol stays null if none of these is in the
        // global symbol map.
        if (currentSymbol == null) {
            currentSymbol = GlobalDataHelper.getSymbolBean(ResourcesUtils.getLocalizedString(R.string.default_symbol_name));
        }
        if (currentSymbol == null) {
            currentSymbol = GlobalDataHelper.getSymbolBean("BTCUSD");
        }
        if (currentSymbol == null) {
            currentSymbol = GlobalDataHelper.getSymbolBean("BTCUSDT");
        }
        if (currentSymbol != null) {
            currentSymbolName = currentSymbol.getSymbolName();
        }
        this.source = extras.getString("source");
        // The "mode" extra overrides the account type. When it is absent, the current type's value
        // is used, so fromValue returns the same type. fromValue also gets the current type as its
        // fallback. The result is written back to AccountManager, so it affects every later
        // readCurrentSocketType call.
        int target = AccountManager.getCurrentType().value();
        SocketType origin = AccountManager.getCurrentType();
        target = extras.getInt("mode", target);
        SocketType socketType = SocketTypeKt.fromValue(target, origin);
        AccountManager.setCurrentType(socketType);
    }

    @Override
    public void initView() {
        // The cached period and indicators are restored before init so DealChartFragment is
        // created with them. updateDecimalDigits runs before the first tick display so prices are
        // formatted with the symbol's digits.
        hideToolbar2();


        CacheData cacheData = CacheData.INSTANCE;
        currentPeriod = (int) cacheData.getChartSelectPeriod().get();
        primaryIndicatorIndex = (int) cacheData.getChartPrimaryPosition().get();
        secondaryIndicatorIndex = (int) cacheData.getChartSecondaryPosition().get();
        isPrimaryIndicatorOn = cacheData.isPrimaryHide().get();
        isSecondaryIndicatorOn = cacheData.isSecondaryHide().get();
        timeZoneName = LocalManageUtil.getCurrentTimeZoneName();
        mTvChartBuyUpName.setText(ResourcesUtils.getLocalizedString(R.string.buy_up));
        mTvChartBuyUp.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        mTvChartBuyDownName.setText(ResourcesUtils.getLocalizedString(R.string.buy_down));
        mTvChartBuyDown.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        updateDecimalDigits();
        updateBuyButtonBackground();
        if (currentSymbol != null && currentSymbol.getSymbolName() != null) {
            // Shows the last cached tick at once, before any socket update arrives.
            updateTickDisplay(GlobalDataHelper.getTickBean(currentSymbol.getSymbolName()));
        }
        init();
        subscribeCurrentSymbol();
        // The value 14 is passed to the popup list helper as given.
        getPopupListHelper().show(14);
        // Pushes this symbol to the front of the cached recent-search list.
        saveRecentSymbol();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10 that are OK and carry data are handled. Both the
        // pending-order screen and the horizontal chart screen are opened with that code.
        if (requestCode != 10 || resultCode != RESULT_OK || data == null) {
            return;
        }
        String symbolName = data.getStringExtra("symbol_name");
        if (symbolName == null) {
            return;
        }
        currentSymbolName = symbolName;
        // setCurrentSymbolFrom ignores a name that is not in the global symbol map, and then
        // currentSymbolName alone has changed.
        setCurrentSymbolFrom(GlobalDataHelper.getSymbolBean(symbolName));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the refresh timer so its finish callback cannot post refresh events after
        // destroy.
        if (refreshCountDown != null) {
            refreshCountDown.cancel();
            refreshCountDown = null;
        }
        // With these lists nulled, the navigator adapter's getCount returns 0, and onTabClick and
        // the period-switch event return early.
        if (displayPeriods != null) {
            displayPeriods.clear();
            displayPeriods = null;
        }
        if (periods != null) {
            periods.clear();
            periods = null;
        }
        if (chartFragment != null) {
            chartFragment = null;
        }
        // Each popup is dismissed and destroyed if it was ever created.
        if (indexPopup != null) {
            indexPopup.dismiss();
            indexPopup.onDestroy();
        }
        if (periodPopup != null) {
            periodPopup.dismiss();
            periodPopup.onDestroy();
        }
        if (buyBusinessPopup != null) {
            buyBusinessPopup.dismiss();
            buyBusinessPopup.onDestroy();
        }

        if (sellBusinessPopup != null) {
            sellBusinessPopup.dismiss();
            sellBusinessPopup.onDestroy();
        }
        // Ticks are unsubscribed only when a symbol name exists, matching the condition used for
        // subscribing.
        if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
            SocketSend.unsubscribeTick();

        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-reads the favourite list and the subscribe config, since both may have changed while
        // the activity was stopped.
        refreshKeepState();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Starts or restarts the 30-minute refresh timer that onStop cancelled.
        startRefreshTimer();
        // initData runs only when TimeUtils reports that the day has not changed.
        boolean dayChanged = TimeUtils.checkDayChangedAndRefresh();

        if (!dayChanged) {
            initData();
        }
        updatePositionCount();
        // Resubscribes ticks on every start. It uses the full symbol when possible and otherwise
        // the saved name.
        if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
            SocketSend.subscribeTick(currentSymbol.getSymbolName());
        } else if (!TextUtils.isEmpty(currentSymbolName)) {
            SocketSend.subscribeTick(currentSymbolName);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (refreshCountDown != null) {
            // Nulled as well as cancelled so the next startRefreshTimer builds a new helper.
            refreshCountDown.cancel();
            refreshCountDown = null;
        }
    }

    @OnClick({R.id.iv_market_subscribe, R.id.ll_chart_index, R.id.iv_drawer, R.id.iv_deal_chart_what, R.id.ibShare, R.id.cl_chart_buy_up, R.id.cl_chart_buy_down, R.id.tv_deal_chart_toolbar, R.id.rl_deal_chart_position, R.id.chart_full_screen, R.id.iv_deal_chart_keep, R.id.ll_deal_chart_state, R.id.ib_back, R.id.rlPendingOrder})
    public void onViewClicked(View view) {
        // The nested conditions act as a dispatch on the clicked id. The toolbar title and the
        // drawer icon open the symbol picker. The other ids, in order, are the play guide, share,
        // buy up, buy down, positions, indicators, full screen, keep, mode switch, back, pending
        // orders and the market subscribe icon.
        int viewId = view.getId();
        if (viewId != R.id.tv_deal_chart_toolbar && viewId != R.id.iv_drawer) {
            if (viewId != R.id.iv_deal_chart_what) {
                if (viewId != R.id.ibShare) {
                    if (viewId != R.id.cl_chart_buy_up) {
                        if (viewId != R.id.cl_chart_buy_down) {
                            if (viewId != R.id.rl_deal_chart_position) {
                                if (viewId != R.id.ll_chart_index) {
                                    if (viewId != R.id.chart_full_screen) {
                                        if (viewId != R.id.iv_deal_chart_keep) {
                                            if (viewId != R.id.ll_deal_chart_state) {
                                                if (viewId != R.id.ib_back) {
                                                    if (viewId != R.id.rlPendingOrder) {
                                                        if (viewId != R.id.iv_market_subscribe) {
                                                            return;
                                                        }

                                                        // The subscribe dialog opens only for a logged-in
                                                        // user and after setMarketSubscribe has created the
                                                        // helper.
                                                        if (marketSubscribeHelper != null && UserHelper.hasToken()) {
                                                            marketSubscribeHelper.showSubscribeDialog();
                                                        }


                                                    } else if (currentSymbol != null) {
                                                        // Opened for a result with code 10, so a
                                                        // "symbol_name" returned from the pending-order
                                                        // screen switches the chart symbol.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("data", currentSymbol.getSymbolName());
                                                        openActivityForResult(PendingOrderActivity.class, bundle, 10);
                                                    }
                                                } else {
                                                    finish();
                                                }
                                            } else {
                                                showSocketModeSwitch();
                                            }
                                        } else {
                                            // Clicks within 1500 ms of the last accepted one are
                                            // ignored. The request depends on isSymbolKept. The
                                            // icon and the flag change only in the presenter's
                                            // success callbacks, so a failed request leaves them
                                            // as they were. Users who are not logged in are sent
                                            // to login.
                                            long current = System.currentTimeMillis();
                                            if (current - lastKeepClickTime > 1500) {
                                                lastKeepClickTime = current;
                                                if (isSymbolKept) {
                                                    if (UserHelper.hasToken()) {
                                                        if (getPresenter() != null && UserHelper.hasToken()) {
                                                            CustomizeSymbolsRequestBean bean = new CustomizeSymbolsRequestBean();
                                                            bean.setUniqueId(DeviceIdUtil.getDeviceId(this));
                                                            bean.setSymbolsId(currentSymbol.getId());
                                                            getPresenter().getRemoveCustomizeSymbols(bean);
                                                        }
                                                    } else {

                                                        openActivity(LoginHomeActivity.class);
                                                    }
                                                } else {
                                                    if (UserHelper.hasToken()) {
                                                        if (getPresenter() != null) {
                                                            CustomizeSymbolsRequestBean bean = new CustomizeSymbolsRequestBean();
                                                            bean.setUniqueId(DeviceIdUtil.getDeviceId(this));
                                                            bean.setSymbolsId(currentSymbol.getId());
                                                            getPresenter().getAddCustomizeSymbols(bean);
                                                            AnalyticsHelper.logChartHeed(currentSymbol.getSymbolName());
                                                        }
                                                    } else {

                                                        openActivity(LoginHomeActivity.class);
                                                    }
                                                }
                                            }
                                        }
                                    } else {


                                        // The full-screen chart receives the symbol, period,
                                        // account type and indicator positions, and also the
                                        // symbol name when one exists. A currentPeriod of -1 is
                                        // sent as 1.
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putParcelable("symbol_list", currentSymbol);
                                        bundle2.putInt("current_period", currentPeriod != -1 ? currentPeriod : 1);
                                        bundle2.putSerializable("web_socket_mode", GlobalDataHelper.readCurrentSocketType());
                                        bundle2.putInt("primary_position", primaryIndicatorIndex);
                                        bundle2.putInt("secondary_position", secondaryIndicatorIndex);
                                        if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
                                            bundle2.putString("symbol_name", currentSymbol.getSymbolName());

                                        }
                                        // The first time, a full-screen transition popup is shown,
                                        // and its callback openHorizontalTrading clears the flag.
                                        // Later clicks open the horizontal screen directly.
                                        if ((Boolean) SpUtils.getSp("FIRST_TO_HORIZONTAL_DEAL", true)) {
                                            new XPopup.Builder(this).popupWidth(ScreenUtils.getScreenWidthPx()).popupHeight(ScreenUtils.getScreenHeightPx()).asCustom(new HorizontalTransitionPopup(this, () -> openHorizontalTrading(bundle2))).show();
                                        } else {

                                            openActivityForResult(DealChartHorizontalTradingViewActivity.class, bundle2, 10);
                                        }

                                    }
                                } else {
                                    (indexPopup = (ChartSelectIndexPopup) new XPopup.Builder(this).asCustom(new ChartSelectIndexPopup(this, primaryIndicatorIndex, primaryIndicatorSubIndex, isPrimaryIndicatorOn, secondaryIndicatorIndex, secondaryIndicatorSubIndex, isSecondaryIndicatorOn, new ChartSelectIndexPopup.CallBack() {
                                        @Override
                                        public void onItemClick(int index, boolean isCancel) {
                                            // The index and the cancel flag are saved to
                                            // CacheData. The sub-index is kept only for a real
                                            // selection. isPrimaryIndicatorOn takes the value of
                                            // isCancel, and the posted event carries the new
                                            // index.
                                            primaryIndicatorIndex = index;
                                            CacheData.INSTANCE.getChartPrimaryPosition().set(primaryIndicatorIndex);
                                            if (!isCancel) {
                                                primaryIndicatorSubIndex = index;
                                            }
                                            isPrimaryIndicatorOn = isCancel;
                                            CacheData.INSTANCE.isPrimaryHide().set(isPrimaryIndicatorOn);
                                            EventBusUtils.post(new EventBusBean<>("event_chart_primary_index", primaryIndicatorIndex));
                                        }

                                        @Override
                                        public void onItemClickSecondary(int index, boolean isCancel) {
                                            // The same handling for the secondary indicator, saved
                                            // under the secondary cache keys and posted with its
                                            // own event action.
                                            secondaryIndicatorIndex = index;
                                            CacheData.INSTANCE.getChartSecondaryPosition().set(secondaryIndicatorIndex);
                                            if (!isCancel) {
                                                secondaryIndicatorSubIndex = index;
                                            }
                                            isSecondaryIndicatorOn = isCancel;
                                            CacheData.INSTANCE.isSecondaryHide().set(isSecondaryIndicatorOn);
                                            EventBusUtils.post(new EventBusBean<>("event_chart_secondary_index", secondaryIndicatorIndex));
                                        }
                                    }))).show();
                                }
                            } else if (UserHelper.hasToken()) {
                                // Logged-in users go to the position tab of the main screen, and a
                                // loading event is posted for that tab. Everyone else goes to
                                // login.
                                JumpHelper.openMainTab(this, TabEnum.POSITION);
                                EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION_LOADING"));
                                AnalyticsHelper.logChartHold();
                            } else {
                                openActivity(LoginHomeActivity.class);
                            }
                        } else {
                            // Buy down. The click is ignored while the symbol cannot be traded,
                            // and again within 1500 ms of the last accepted buy click on either
                            // button. A pending payment-password prompt takes precedence over the
                            // order flow.
                            if ((isSymbolClosed())) {
                                return;
                            }
                            long current = System.currentTimeMillis();
                            if ((current - lastOrderClickTime) > 1500) {
                                lastOrderClickTime = current;
                                if (GlobalDataHelper.canShowPayPwd()) {
                                    showSecurityDialog(true);
                                } else {
                                    checkAuthAndBuyDown();
                                }
                                // Tracking sits in its own try block, so any exception raised
                                // while building or sending the event is swallowed and does not
                                // affect the order flow. DealType 1 matches the type BusinessPopup
                                // gets for buy down.
                                try {
                                    DataReportHelperKt.track("Open Position Click", 0, ("DealType : 1" + "\n" + "Symbol : " + currentSymbol.getSymbolName()));
                                } catch (Exception ignored) {

                                }
                            }
                        }
                    } else {
                        // Buy up, with the same closed-symbol check, 1500 ms throttle and
                        // payment-password precedence as buy down. It is tracked as DealType 0.
                        if ((isSymbolClosed())) {
                            return;
                        }
                        long current = System.currentTimeMillis();
                        if ((current - lastOrderClickTime) > 1500) {
                            lastOrderClickTime = current;
                            if (GlobalDataHelper.canShowPayPwd()) {
                                showSecurityDialog(true);
                            } else {
                                checkAuthAndBuyUp();
                            }
                            try {
                                DataReportHelperKt.track("Open Position Click", 0, ("DealType : 0" + "\n" + "Symbol : " + currentSymbol.getSymbolName()));
                            } catch (Exception ignored) {

                            }
                        }
                    }
                } else {
                    // Captures the chart area as a bitmap. A null capture shows a failure toast
                    // instead of the share popup.
                    Bitmap bitmap = BitmapHelper.viewToBitmap(llChartBitmap);
                    if (bitmap == null) {
                        ToastUtil.showNonEmptyToastWith(ResourcesUtils.getLocalizedString(R.string.share_fail));
                        return;
                    }
                    new XPopup.Builder(this).asCustom(new ChartSharePopup(this, bitmap)).show();
                }
            } else {

                // Opens the play-method web page only when the symbol is found in the global map.
                // The URL joins the stored "base_url" preference with that symbol's id.
                if (currentSymbol != null && GlobalDataHelper.getSymbolBean(currentSymbol.getSymbolName()) != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("web_url", SpUtils.getSp("base_url", "") + "/symbol/new-play-method?&symbolId=" + GlobalDataHelper.getSymbolBean(currentSymbol.getSymbolName()).getId());
                    bundle3.putString("web_title", ResourcesUtils.getLocalizedString(R.string.play));
                    openActivityWithBundle(WebActivity.class, bundle3);

                }
            }
        } else {

            // The picked symbol comes back through the "event_symbol_bottom" action in
            // handleEventBus.
            new XPopup.Builder(this).isDestroyOnDismiss(true).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(new SymbolBottomPopup(this)).show();
        }


    }

    /**
     * 当前账户类型下该品种不可交易时返回 true
     */
    public final boolean isSymbolClosed() {
        if (currentSymbol == null) {
            return true;
        }
        // For example, a symbol with isLive 0 counts as closed in real mode but not in demo mode.
        // A symbol with isDemo 0 counts as closed only in demo mode.
        boolean close = (currentSymbol.getIsLive() == 0 && GlobalDataHelper.isRealSocket()) || (currentSymbol.getIsDemo() == 0 && GlobalDataHelper.isDemo());
        return close;

    }

    public final void updateTradeModeLabel() {
        SocketType socketType = GlobalDataHelper.readCurrentSocketType();
        // Only the REAL and DEMO types change the title and the badge. Any other type leaves the
        // previous text. Both branches read currentSymbol without a null check, so callers reach
        // this only with a symbol set.
        switch (socketType) {
            case REAL:
                mTvDealChartToolbar.setText(currentSymbol.getName());
                mTvDealChartState.setText(ResourcesUtils.getLocalizedString(R.string.real_tag));
                mLlDealChartState.setBackground(ResourcesUtils.getAppDrawable(R.drawable.shape_orange_radius24_5_fill));
                break;
            case DEMO:
                mTvDealChartToolbar.setText(currentSymbol.getName());
                mTvDealChartState.setText(ResourcesUtils.getLocalizedString(R.string.demo_tag));
                mLlDealChartState.setBackground(ResourcesUtils.getAppDrawable(R.drawable.shape_blue_dark_radius24_5));
                break;
        }
    }

    public final void init() {
        // Order matters here. The fragment is created before the navigator and fills
        // displayPeriods, which sets the tab count. The cached tab position is highlighted, and
        // then showChartFragment adds the fragment to the container.
        periodTabHelper = new FragmentContainerHelper();
        initChartFragment();
        initPeriodNavigator();
        periodTabHelper.handlePageSelected(((int) CacheData.INSTANCE.getChartSelectPosition().get()), false);
        showChartFragment(currentPeriod, false);
        // The keep state, the subscribe helper, the tick subscription and the watermark are set up
        // only when a symbol name exists.
        if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
            refreshKeepState();
            setMarketSubscribe();
            SocketSend.subscribeTick(currentSymbol.getSymbolName());
            updateWatermark();

        }
    }

    public final void updateWatermark() {
        // Real mode hides the watermark and demo mode shows it. Any other mode leaves its
        // visibility unchanged.
        boolean paid = GlobalDataHelper.isRealSocket();
        if (paid) {
            mIvChartWatermark.setVisibility(View.GONE);
        } else {
            boolean trial = GlobalDataHelper.isDemo();
            if (trial) {
                mIvChartWatermark.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void refreshKeepState() {
        if (currentSymbol == null) {
            return;
        }
        // The keep state comes from the local favourite list, not from the server. The subscribe
        // helper is then rebuilt, and its callback may mark the symbol as kept again.
        boolean customizeSymbol = GlobalDataHelper.isRecentSymbol(currentSymbol.getSymbolName());
        if (customizeSymbol) {
            mIvDealChartKeep.setImageResource(R.drawable.ic_symbol_keeped);
            isSymbolKept = true;
        } else {
            mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
            isSymbolKept = false;
        }
        setMarketSubscribe();
    }

    public final void initPeriodNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs over the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 after onDestroy has nulled the list.
                return displayPeriods == null ? 0 : displayPeriods.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                periodTitleView = new ColorTransitionPagerTitleView(context);
                String title = null;
                // Maps each period in minutes to a tab label, and 0 to "More". Any other value
                // leaves the title null.
                int period = displayPeriods.get(index);
                switch (period) {
                    case 0:
                        title = ResourcesUtils.getLocalizedString(R.string.more);
                        break;
                    case 1:
                        title = ResourcesUtils.getLocalizedString(R.string.one_minute);
                        break;
                    case 5:
                        title = ResourcesUtils.getLocalizedString(R.string.five_minute);
                        break;
                    case 15:
                        title = ResourcesUtils.getLocalizedString(R.string.fifteen_minute);
                        break;
                    case 30:
                        title = ResourcesUtils.getLocalizedString(R.string.thirty_minute);
                        break;
                    case 60:
                        title = ResourcesUtils.getLocalizedString(R.string.one_hours);
                        break;
                    default:
                        break;
                }
                periodTitleView.setText(title);
                periodTitleView.setTextSize(12);
                periodTitleView.setNormalColor(ResourcesUtils.getAppColor(R.color.color_gray));
                periodTitleView.setSelectedColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                periodTitleView.setOnClickListener(v -> onTabClick(index, v));

                // The tab with period 0 becomes moreTitleView, whose text selectPeriod resets.
                if (displayPeriods.get(index) == 0) {
                    moreTitleView = periodTitleView;
                }


                return periodTitleView;
            }

            private void onTabClick(int index, View v) {
                if (periods == null) {
                    return;
                }
                // The last tab, the More slot, opens a period popup anchored under the tab row
                // with no shadow and no animation. Every other index selects its fixed period
                // directly.
                if (index != periods.size() - 1) {
                    selectPeriod(index, false);
                } else {

                    periodPopup = (ChartSelectPopup) new XPopup.Builder(DealChartActivity.this).atView(mLlChartTab).hasShadowBg(false).popupPosition(PopupPosition.Bottom).popupAnimation(PopupAnimation.NoAnimation).asCustom(new ChartSelectPopup(DealChartActivity.this, (selectTitle, period) -> onMorePeriodSelected(index, selectTitle, period)));
                    periodPopup.show();
                }
            }

            private void onMorePeriodSelected(int index, String selectTitle, int period) {
                // Renames periodTitleView as it stands when the callback runs.
                selectMorePeriod(index, selectTitle, period, periodTitleView, false);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 20 dp by 2.5 dp orange line with rounded corners marks the selected tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(4);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                indicator.setColors(ResourcesUtils.getAppColor(R.color.color_orange));
                return indicator;
            }
        });
        mMiAccount.setNavigator(commonNavigator);
        periodTabHelper.attachMagicIndicator(mMiAccount);
    }

    public final void selectMorePeriod(int index, String title, int period, SimplePagerTitleView titleView, boolean isLocalData) {
        Logger.e("mCurrentPeriod  776.getChartSelectPosition = " + index);
        // Saves the given index as the selected tab position, highlights the last tab and writes
        // the picked period into the last slot of periods before redrawing the chart. For example,
        // picking 240 sets currentPeriod to 240 and caches it.
        CacheData.INSTANCE.getChartSelectPosition().set(index);
        periodTabHelper.handlePageSelected(displayPeriods.size() - 1, false);
        periods.set(periods.size() - 1, period);
        showChartFragment(periods.get(periods.size() - 1), isLocalData);
        titleView.setText(title);
        currentPeriod = period;
        Logger.e("mCurrentPeriod = " + currentPeriod);
        CacheData.INSTANCE.getChartSelectPeriod().set(currentPeriod);
    }

    public void updateSecondaryIndex(int index) {
        // Turns the secondary indicator flag off and syncs an open popup. Unlike the popup
        // callbacks, it does not write to CacheData.
        secondaryIndicatorIndex = index;
        isSecondaryIndicatorOn = false;
        if (indexPopup != null) {
            indexPopup.setSecondaryDisplayed(false);
        }
    }

    public final void selectPeriod(int index, boolean isLocalData) {
        Logger.e("mCurrentPeriod  760.getChartSelectPosition = " + index);

        // Saves the position, highlights the tab, reads the period at that index and caches it.
        // For example, index 2 gives 15. The More tab goes back to its "More" label because a
        // fixed period is now active.
        CacheData.INSTANCE.getChartSelectPosition().set(index);

        periodTabHelper.handlePageSelected(index, false);
        // An index of -1, which the period-switch event gets for a period not in the list, makes
        // this get throw. That caller wraps the call in a try block.
        currentPeriod = periods.get(index);
        showChartFragment(currentPeriod, isLocalData);
        Logger.e("mCurrentPeriod = " + currentPeriod);

        CacheData.INSTANCE.getChartSelectPeriod().set(currentPeriod);
        moreTitleView.setText(ResourcesUtils.getLocalizedString(R.string.more));
    }

    public final void reloadSymbolData() {
        if (currentSymbol != null) {
            // Rebuilds both period lists from the defaults, so a custom period in the More slot is
            // dropped from the list while currentPeriod keeps its value.
            periods = new ArrayList<>(Arrays.asList(1, 5, 15, 30, 60, 0));
            displayPeriods = new ArrayList<>(6);
            displayPeriods.addAll(periods);
            updateDecimalDigits();
            updateTickDisplay(GlobalDataHelper.getTickBean(currentSymbol.getSymbolName()));
            // Re-highlights the cached tab, redraws with the current period, and then gives the
            // fragment the new symbol and period.
            periodTabHelper.handlePageSelected(((int) CacheData.INSTANCE.getChartSelectPosition().get()), false);
            showChartFragment(currentPeriod, false);
            moreTitleView.setText(ResourcesUtils.getLocalizedString(R.string.more));
            chartFragment.updateFragment(currentPeriod, currentSymbol);
            // Recomputes the keep state from the local favourites and repaints the buy buttons for
            // the new symbol and mode.
            boolean customizeSymbol = GlobalDataHelper.isRecentSymbol(currentSymbol.getSymbolName());
            if (customizeSymbol) {
                mIvDealChartKeep.setImageResource(R.drawable.ic_symbol_keeped);
                isSymbolKept = true;
            } else {
                mIvDealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
                isSymbolKept = false;
            }
            updateBuyButtonBackground();
        }
    }

    public final void initChartFragment() {
        if (currentSymbol == null) {
            return;
        }
        // displayPeriods is filled only when the fragment is first created, so repeated calls do
        // not append duplicate tabs. The value 200 is passed to newInstance as given.
        if (chartFragment == null) {
            displayPeriods.addAll(periods);
            chartFragment = DealChartFragment.newInstance(currentPeriod, 200, currentSymbol, GlobalDataHelper.readCurrentSocketType(), primaryIndicatorIndex, secondaryIndicatorIndex);
        }
    }

    public final void showChartFragment(int displayPeriod, boolean isLocalData) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (chartFragment == null) {
            initChartFragment();
        }
        if (chartFragment == null) {
            return;
        }

        // The fragment is added to the container only once. Later calls only pass it the new
        // period and indicators. commitAllowingStateLoss lets the transaction commit even after
        // the state has been saved.
        if (chartFragment.isAdded()) {
            chartFragment.updatePeriod(displayPeriod, primaryIndicatorIndex, secondaryIndicatorIndex, isLocalData);
        } else {
            fragmentTransaction.add(R.id.fl_account, chartFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void updateDecimalDigits() {
        if (currentSymbol == null) {
            return;
        }
        // Passes the current digits as the fallback, and then refreshes the mode label.
        decimalDigits = GlobalDataHelper.getDigitsOrDefault(currentSymbol.getSymbolName(), decimalDigits);
        updateTradeModeLabel();
    }

    public final void startRefreshTimer() {
        if (refreshCountDown == null) {
            // 30 * 60 * 1000 = 1,800,000 ms in total, with a 1000 ms step. An existing helper is
            // reused, and its listener is set again before each start.
            refreshCountDown = new CountDownHelper(30 * 60 * 1000L, 1000);
        }
        refreshCountDown.setListener(this::onRefreshTimerFinish);
        refreshCountDown.start();
    }

    public final void updateTickDisplay(TickBean tickBean) {
        if (tickBean == null) {
            return;
        }
        long timestamp = TimeUtils.getCurrentServerTime();
        // During dealing time, the live view with both buy buttons is shown. Outside it, or with
        // no symbol, the closed view with the next opening time is used.
        if (currentSymbol != null && currentSymbol.isDealTime(timestamp)) {
            showLiveTickPrice(tickBean);
        } else {
            updatePriceDisplay(tickBean);
        }
    }

    public final void updateMarketTick(@Nullable TickBean data) {
        if (data == null) {
            return;
        }
        long timestamp = TimeUtils.getCurrentServerTime();
        // During dealing time only the high and low are refreshed, because updateTickDisplay has
        // already drawn the price for the same event. Outside dealing time the closed display is
        // redrawn.
        if (currentSymbol != null && currentSymbol.isDealTime(timestamp)) {
            updateHighLow();
        } else {
            updatePriceDisplay(data);
        }
    }

    /**
     * Each of the three demo-creation entry points checks the presenter and the login, requests a
     * demo with the "DealChart" tag and logs the activation. They differ only in return type, to
     * fit each caller's callback shape.
     */
    private void createDemoAccount() {
        if (getPresenter() == null) {
            return;
        }
        if (!UserHelper.hasToken()) {
            return;
        }
        getPresenter().getDemoCreate("DealChart");
        AnalyticsHelper.logDemoPopActivation(true);
    }

    private void createDemoAccountAfterLogin() {
        if (getPresenter() == null) {
            return;
        }
        if (!UserHelper.hasToken()) {
            return;
        }
        getPresenter().getDemoCreate("DealChart");
        AnalyticsHelper.logDemoPopActivation(true);
    }

    private Unit createDemoAccountOnCallback() {
        if (getPresenter() == null) {
            return Unit.INSTANCE;
        }
        if (!UserHelper.hasToken()) {
            return Unit.INSTANCE;
        }
        getPresenter().getDemoCreate("DealChart");
        AnalyticsHelper.logDemoPopActivation(true);
        return Unit.INSTANCE;
    }

    public final void showDemoExpiredPopup() {
        // The expired popup cannot be dismissed by back or an outside touch. Its action creates a
        // new demo account.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new DemoExpiredPopup(this, false, this::createDemoAccountAfterLogin)).show();
    }

    public final void showDemoTaskCenter() {
        // The popup's action creates a demo account. The second callback is passed as null.
        new TaskCenterHelper(this, false).showTaskNotDemoPopup(this::createDemoAccountOnCallback, null);
    }

    public final void checkDemoTaskOrGuide() {
        if (!UserHelper.hasToken()) {
            return;
        }
        SocketType socketType = AccountManager.getCurrentType();
        // In demo mode, the first-open task popup is shown and continues into the novice tutorial.
        // In any other mode the K-line guide is tried instead.
        if (socketType == SocketType.DEMO) {
            new TaskCenterHelper(this, false).showTaskFirstOpenPopup(this::showNoviceTutorialCallback);
        } else {
            showKlineGuide();
        }
    }

    private Unit showNoviceTutorialCallback() {
        showNoviceTutorial();
        return Unit.INSTANCE;
    }

    public final void showKlineGuide() {
        if (!UserHelper.hasToken()) {
            return;
        }
        SocketType socketType = GlobalDataHelper.readCurrentSocketType();
        if (socketType != SocketType.REAL) {
            return;
        }
        CacheData cacheData = CacheData.INSTANCE;
        // The guide appears only when logged in, in real mode and while the cached flag is true.
        // The flag is cleared right after showing, so the guide appears once unless
        // showNoviceTutorial sets the flag again.
        if (!cacheData.getShowGuidePositionKlineSP().get()) return;
        guidePopup = (KlineGuideStepPopup) new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .asCustom(new KlineGuideStepPopup(this, true));
        guidePopup.show();
        cacheData.getShowGuidePositionKlineSP().set(false);
    }

    public final void checkRealAccountOrDemo() {
        if (!UserHelper.hasToken()) {
            return;
        }
        SocketType socketType = GlobalDataHelper.readCurrentSocketType();
        // Real mode without an account offers recharge. Demo mode without a demo account fetches
        // the countdown, and getDemoCountdown then picks the popup.
        if (socketType == SocketType.REAL) {
            new XPopup.Builder(this).asCustom(new DoublePopup(this, ResourcesUtils.getLocalizedString(R.string.real_socket_login_msg), ResourcesUtils.getLocalizedString(R.string.go_recharge), ResourcesUtils.getLocalizedString(R.string.cancel), new DoublePopup.CallBack() {
                @Override
                public void confirm() {
                    InternalJumpHelper.openRecharge(DealChartActivity.this);
                }

                @Override
                public void cancel() {

                }
            })).show();
        } else if (socketType == SocketType.DEMO && !UserHelper.hasAccount(SocketType.DEMO) && getPresenter() != null) {
            getPresenter().getDemoCountdown();
        }
    }

    public final void showNoviceTutorial() {
        // If the K-line guide is still open, it is closed and its flag set back to true so it can
        // show later. The tutorial then replaces it.
        if (guidePopup != null && guidePopup.isShow()) {
            guidePopup.dismiss();
            CacheData.INSTANCE.getShowGuidePositionKlineSP().set(true);
        }
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .asCustom(new NoviceTutorial2Popup(this, mRlChart, mVarietiesProfit, mRlAccount, mLlDealChartBottom, mClChartBuyDown, new NoviceTutorial2Popup.CallBack() {
                    private void finishTutorial() {
                        finish();
                        EventBusUtils.post(new EventBusBean<>("EVENT_GOLD_FINISH"));
                    }

                    @Override
                    public void onNextBuy() {
                        if (GlobalDataHelper.canShowPayPwd()) {
                            showSecurityDialog(true);
                        } else {
                            // Marks the order as coming from the tutorial before the order popup
                            // opens. The payment-password prompt takes precedence, as in the buy
                            // button flow.
                            isTutorialTrading = true;
                            openBuyUpPopup();
                        }
                    }

                    @Override
                    public void onNextSell() {
                        if (GlobalDataHelper.canShowPayPwd()) {
                            showSecurityDialog(true);
                        } else {
                            isTutorialTrading = true;
                            openBuyDownPopup();
                        }
                    }

                    @Override
                    public void onJump() {

                        // Leaving the tutorial finishes this screen and posts the finish event
                        // once the jump helper calls back.
                        NoviceTutorialJumpHelper.INSTANCE.jumpTutorial(DealChartActivity.this, this::finishTutorial);

                    }
                }, mVarietiesProfit))
                .show();
    }

    public final void saveRecentSymbol() {
        if (currentSymbol == null) return;
        CacheData cacheData = CacheData.INSTANCE;
        // New names go to the front, and the list is capped at five by dropping the oldest. For
        // example, a full list of five plus a new name reaches six, and the last one is removed. A
        // name already in the list keeps its place.
        cacheData.getSymbolSearchList().clear();
        ArrayList<String> list = cacheData.getSymbolSearchNameList().getList();
        if (!TextUtils.isEmpty(currentSymbol.getSymbolName()) && !list.contains(currentSymbol.getSymbolName())) {
            list.add(0, currentSymbol.getSymbolName());
        }
        if (list.size() > 5) {
            list.remove(list.size() - 1);
        }
        cacheData.getSymbolSearchNameList().clear();
        cacheData.getSymbolSearchNameList().saveList(list);
        EventBusUtils.post(new EventBusBean<>("event_search_cache"));
    }

    public final void switchSocketMode(SocketType socketType, Boolean forceRefresh) {
        SocketType currentSocketType = GlobalDataHelper.readCurrentSocketType();
        // Switching to the current mode is skipped unless forceRefresh is set. The switch log is
        // started here and ended when "event_socket_info" arrives.
        if (socketType == currentSocketType && !forceRefresh) {
            return;
        }
        DataReportHelperKt.startSwitchLog(GlobalDataHelper.readCurrentSocketType().value(), this.getClass().getSimpleName());
        // The new mode is set first, so the label, the symbol reload and the watermark all read
        // it. The position count is updated only for logged-in users.
        AccountManager.setCurrentType(socketType);
        updateTradeModeLabel();
        reloadSymbolData();
        updateWatermark();
        if (!UserHelper.hasToken()) {
            return;
        }
        updatePositionCount();
    }

    public final void updatePositionCount() {
        int count = 0;
        // The badge shows the number of open positions for the current mode's account, and it is
        // hidden when logged out or when there are none.
        count = AccountManager.getAccount(GlobalDataHelper.readCurrentSocketType()).getPositionList().size();
        if ((UserHelper.hasToken() && count > 0)) {
            mStvDealChartPosition.setVisibility(View.VISIBLE);
            mStvDealChartPosition.setText(String.valueOf(count));
        } else {
            mStvDealChartPosition.setVisibility(View.GONE);
        }
    }

    public final void showSocketModeSwitch() {
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SwitchSocketModePopup(this, AccountManager.getCurrentType(), false, new SwitchSocketModePopup.CallBack() {
            @Override
            public void switchMode(@NonNull SocketType socketType) {
                // The popup cannot be dismissed by back or an outside touch. Choosing the active
                // mode changes nothing.
                SocketType currentSocketType = GlobalDataHelper.readCurrentSocketType();
                if (socketType != currentSocketType) {
                    switchSocketMode(socketType, false);
                    AnalyticsHelper.logChartToggle();
                }
            }
        })).show();
    }

    public final void onChartTick(Object eventData) {
        if (eventData == null) {
            return;
        }
        // Only TickBean data for the current symbol is used. It is merged into currentSymbol, and
        // then chart ticks are turned off before display. Any exception on this path is swallowed.
        try {
            if (!(eventData instanceof TickBean)) {
                return;
            }
            TickBean tick = (TickBean) eventData;
            if (!TextUtils.equals(tick.getName(), currentSymbol.getSymbolName())) {
                return;
            }
            FunctionsProEntityKt.updateQuote(currentSymbol, tick);
            isTickEnabled = false;
            updateTickDisplay(tick);
        } catch (Exception ignored) {
        }
    }

    public final void updatePriceDisplay(TickBean tickBean) {
        if (tickBean == null) {
            return;
        }
        // The closed-market view. Prices are still formatted half-up with the symbol's digits, but
        // the buy buttons are hidden in favour of the closed group with the rest-time title.
        decimalDigits = GlobalDataHelper.getDigitsOrDefault(tickBean.getName(), decimalDigits);
        if (tickBean.getAsk() != null) {
            mTvChartBuyUp.setText(BigDecimalUtil.formatDecimal(tickBean.getAsk(), decimalDigits, BigDecimal.ROUND_HALF_UP));
        }
        if (tickBean.getBid() != null) {
            mTvChartBuyDown.setText(BigDecimalUtil.formatDecimal(tickBean.getBid(), decimalDigits, BigDecimal.ROUND_HALF_UP));
            mTvChartPrice.setText(BigDecimalUtil.formatDecimal(tickBean.getBid(), decimalDigits, BigDecimal.ROUND_HALF_UP));
        }
        mVarietiesProfit.setText(tickBean.getPercentChangeString() + " %");
        mVarietiesProfitLoss.setText(tickBean.getValueChangeString());
        groupClosedButton.setVisibility(View.VISIBLE);
        updateHighLow();
        updateNextOpenTime();
        updatePriceColor(tickBean);
        mClChartBuyUp.setVisibility(View.GONE);
        mClChartBuyDown.setVisibility(View.GONE);
        groupClosedButton.setVisibility(View.VISIBLE);
        tvClosedTitle.setText(ResourcesUtils.getLocalizedString(R.string.rest_close_time));
    }

    public final void showLiveTickPrice(TickBean tickBean) {
        if (tickBean == null) {
            return;
        }
        // The buy buttons are shown before the prices are written, so the first tick after
        // reopening makes them visible again.
        mClChartBuyUp.setVisibility(View.VISIBLE);
        mClChartBuyDown.setVisibility(View.VISIBLE);
        groupClosedButton.setVisibility(View.GONE);
        decimalDigits = GlobalDataHelper.getDigitsOrDefault(tickBean.getName(), decimalDigits);
        // A null ask or bid leaves that field showing its previous text. The bid is used for both
        // the sell button and the main price.
        Double ask = tickBean.getAsk();
        if (ask != null) {
            mTvChartBuyUp.setText(BigDecimalUtil.formatDecimal(ask, decimalDigits, BigDecimal.ROUND_HALF_UP));
        }
        Double bid = tickBean.getBid();
        if (bid != null) {
            mTvChartBuyDown.setText(BigDecimalUtil.formatDecimal(bid, decimalDigits, BigDecimal.ROUND_HALF_UP));
            mTvChartPrice.setText(BigDecimalUtil.formatDecimal(bid, decimalDigits, BigDecimal.ROUND_HALF_UP));
        }
        mVarietiesProfit.setText(tickBean.getPercentChangeString() + " %");
        mVarietiesProfitLoss.setText(tickBean.getValueChangeString());
        updatePriceColor(tickBean);
        updateHighLow();
        updateNextOpenTime();
    }

    public final void updatePriceColor(TickBean tickBean) {
        if (currentSymbol == null || TextUtils.isEmpty(currentSymbol.getSymbolName())) {
            return;
        }
        // The trend color comes from tickUpDownHelper, which compares this bid with the previous
        // one, and it is applied to the price and both change fields.
        int color = ResourcesUtils.getContextColor(this, FunctionsResourceKt.getTrendColor(tickUpDownHelper.updateBidFromTick(tickBean)));
        mTvChartPrice.setTextColor(color);
        mVarietiesProfit.setTextColor(color);
        mVarietiesProfitLoss.setTextColor(color);
    }

    private Unit openHorizontalTrading(Bundle bundle) {
        // Clears the first-time flag, so later full-screen clicks skip the transition popup.
        SpUtils.putSp("FIRST_TO_HORIZONTAL_DEAL", false);
        openActivityForResult(DealChartHorizontalTradingViewActivity.class, bundle, 10);
        AnalyticsHelper.logChartHorizontal();
        return Unit.INSTANCE;
    }

    public final void updateNextOpenTime() {
        if (currentSymbol == null) {
            return;
        }
        long timestamp = TimeUtils.getCurrentServerTime();
        Long nextOpenTime = currentSymbol.getNextOpenTime(timestamp);
        // When the symbol reports no next opening time, the previous text is left unchanged.
        if (nextOpenTime != null) {
            mTvDealChartTime.setText(buildOpenTimeText(nextOpenTime, timeZoneName));
        }
    }

    public final SpannableStringBuilder buildOpenTimeText(long timestamp, String timezoneName) {
        boolean isTimezoneEmpty = TextUtils.isEmpty(timezoneName);
        // The zone name is appended in full-width parentheses and left off when empty. For
        // example, an empty zone gives only the label, two spaces and the formatted time.
        String timezoneSuffix = isTimezoneEmpty ? "" : "（" + timezoneName + "）";
        return new SpanUtils().append(ResourcesUtils.getLocalizedString(R.string.rest_open_time)).append("  " + TimeUtils.formatMonthDayTime(timestamp) + timezoneSuffix).setForegroundColor(getResources().getColor(R.color.color_deal_chart_open_time)).create();
    }

    public final void updateHighLow() {
        if (currentSymbol == null) {
            return;
        }
        MarketHighLowBean entity = MarketUtils.getMarketHighLow(currentSymbol.getSymbolName());
        String text = ResourcesUtils.getLocalizedString(R.string.placeholder);
        // Each of high and low falls back to the placeholder text when no high-low entry exists
        // for the symbol.
        mTvHigh.setText(entity == null ? text : entity.getHigh());
        mTvLow.setText(entity != null ? entity.getLow() : text);
    }

    public final NewPopupListHelper getPopupListHelper() {
        if (popupListHelper == null) {
            // Created once and tied to this activity's lifecycle.
            popupListHelper = new NewPopupListHelper(getLifecycle(), this);
        }
        return popupListHelper;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleEventBus(EventBusBean event) {
        if (TextUtils.equals("event_socket_deal_chart_refresh", event.getAction())) {
            // The cached or pushed tick drives the live or closed display.
            updateTickDisplay((TickBean) event.getData());
        } else if (TextUtils.equals("event_socket_login_result", event.getAction())) {
            // After a socket login or a market reconnect, the tick subscription and the market
            // request are sent again for the current symbol.
            if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
                SocketSend.subscribeTick(currentSymbol.getSymbolName());
            }
            subscribeCurrentSymbol();
        } else if (TextUtils.equals("EVENT_MARKET_CONNECTED", event.getAction())) {
            if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
                SocketSend.subscribeTick(currentSymbol.getSymbolName());
            }
            subscribeCurrentSymbol();
        } else if (TextUtils.equals("event_socket_market", event.getAction())) {

            // The pushed list is only checked for null. The display uses the global tick cache
            // entry for the current symbol, which is merged into currentSymbol and then drawn.
            List<TickBean> entityList = (List<TickBean>) event.getData();
            if (entityList == null || currentSymbol == null) {
                return;
            }
            if (!TextUtils.isEmpty(currentSymbol.getSymbolName())) {
                TickBean entity = GlobalDataHelper.getTickBean(currentSymbol.getSymbolName());
                FunctionsProEntityKt.updateQuote(currentSymbol, entity);
                updateTickDisplay(entity);
                updateMarketTick(entity);
            }

        } else if (TextUtils.equals("event_app_mode", event.getAction())) {
            // After a theme change, the price color and button backgrounds are redrawn and the
            // status bar is set to white, with dark text when the event data is true.
            Boolean isDark = (Boolean) event.getData();
            if (currentSymbol != null && !TextUtils.isEmpty(currentSymbol.getSymbolName())) {
                TickBean tickBean = GlobalDataHelper.getTickBean(currentSymbol.getSymbolName());
                if (tickBean != null) {
                    updatePriceColor(tickBean);
                }
            }
            updateBuyButtonBackground();
            StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0);
            StatusBarTextUtil.setDarkText(this, isDark);
        } else if (TextUtils.equals("deal_chart_back", event.getAction())) {
            finish();
        } else if (TextUtils.equals("event_socket_info", event.getAction())) {
            // Ends the switch log started in switchSocketMode and refreshes the position badge.
            DataReportHelperKt.endSwitchLog(GlobalDataHelper.readCurrentSocketType().value(), this.getClass().getSimpleName());
            updatePositionCount();
        } else if (TextUtils.equals("event_switch_socket_mode", event.getAction())) {
            SocketType socketType = (SocketType) event.getData();
            switchSocketMode(socketType, false);
        } else if (TextUtils.equals("event_socket_open_success", event.getAction()) || TextUtils.equals("event_socket_open", event.getAction())) {
            updatePositionCount();
        } else if (TextUtils.equals("event_market_subscribe", event.getAction())) {
            // A true value also adds the symbol to the local favourites and tells other screens to
            // refresh. A false value only swaps the icon.
            Boolean guid = (Boolean) event.getData();
            updateSubscribeIcon(guid);
            if (guid) {
                GlobalDataHelper.addRecentSymbol(currentSymbol.getSymbolName());
                isSymbolKept = true;
                mIvDealChartKeep.setImageResource(R.drawable.ic_symbol_keeped);
                EventBusUtils.post(new EventBusBean<>("event_add_symbol_refresh"));
            }
        } else if (TextUtils.equals("event_socket_chart_tick", event.getAction())) {
            // Only the first matching chart tick passes, because onChartTick turns this flag off.
            if (!isTickEnabled) {
                return;
            }
            if (currentSymbol == null) {
                return;
            }
            onChartTick(event.getData());
        } else if (TextUtils.equals("event_chart_order_switch_period", event.getAction())) {
            if (event.getData() == null) {
                return;
            }
            int period = (int) event.getData();
            if (period == 0) {
                return;
            }
            if (periods == null) {
                return;
            }
            try {
                // Periods under 240 are looked up among the fixed tabs, so 15 selects index 2.
                // Larger periods go into the More slot with a matching label, so 1440 gives the
                // day-line label. Values without a label keep "More".
                if (period < 240) {
                    selectPeriod(periods.indexOf(period), true);
                } else {
                    String s = ResourcesUtils.getLocalizedString(R.string.more);
                    if (period == 240) {
                        s = ResourcesUtils.getLocalizedString(R.string.four_hours);
                    } else if (period == 1440) {
                        s = ResourcesUtils.getLocalizedString(R.string.day_line);
                    } else if (period == 10080) {
                        s = ResourcesUtils.getLocalizedString(R.string.week_line);
                    } else if (period == 43200) {
                        s = ResourcesUtils.getLocalizedString(R.string.month);
                    }
                    selectMorePeriod(periods.size() - 1, s, period, periodTitleView, true);
                }
            } catch (Exception ignored) {

            }
        } else if (TextUtils.equals("event_symbol_keep", event.getAction())) {
            // Favourites changed elsewhere, so the keep icon is re-read.
            refreshKeepState();
        } else if (TextUtils.equals("event_symbol_bottom", event.getAction())) {
            VarietiesBean.SymbolListBean varieties = (VarietiesBean.SymbolListBean) event.getData();
            // Ignored when the data is null.
            setCurrentSymbolFrom(varieties);
        }
    }

    private void setCurrentSymbol(VarietiesBean.SymbolListBean symbol) {
        // Keeps currentSymbolName in step with the symbol.
        currentSymbol = symbol;
        currentSymbolName = symbol.getSymbolName();
    }

    public final void openBuyUpPopup() {
        // Users who are not logged in go to login. Users without an account for the current mode
        // get checkRealAccountOrDemo. Otherwise a BusinessPopup of type 0 opens for the current
        // symbol, and the reference is kept for onDestroy.
        if (UserHelper.hasToken()) {
            if (UserHelper.hasAccount(GlobalDataHelper.readCurrentSocketType())) {
                if (currentSymbol != null) {
                    buyBusinessPopup = new BusinessPopup(this, 0, currentSymbol, GlobalDataHelper.readCurrentSocketType(), currentSymbol.getVolumes(), source);
                    new XPopup.Builder(this).asCustom(buyBusinessPopup).show();
                }
            } else {
                checkRealAccountOrDemo();
            }
        } else {
            openActivity(LoginHomeActivity.class);
        }
        // Tracking runs on every call, whichever branch was taken, and any exception it raises is
        // swallowed.
        try {

            DataReportHelperKt.track("Open Click", 0, ("Form : " + this.getClass().getSimpleName() + "\n" + "DealType : 0" + "\n" + "Symbol : " + currentSymbol.getSymbolName() + "\n" + "source : " + source));
        } catch (Exception ignored) {

        }

    }

    public final void openBuyDownPopup() {
        // The same checks as openBuyUpPopup, but it opens a BusinessPopup of type 1 and tracks
        // DealType 1.
        if (UserHelper.hasToken()) {
            if (UserHelper.hasAccount(GlobalDataHelper.readCurrentSocketType())) {
                if (currentSymbol != null) {
                    sellBusinessPopup = new BusinessPopup(this, 1, currentSymbol, GlobalDataHelper.readCurrentSocketType(), currentSymbol.getVolumes(), source);
                    new XPopup.Builder(this).asCustom(sellBusinessPopup).show();
                }
            } else {
                checkRealAccountOrDemo();
            }
        } else {
            openActivity(LoginHomeActivity.class);
        }
        try {
            DataReportHelperKt.track("Open Click", 0, ("Form : " + this.getClass().getSimpleName() + "\n" + "DealType : 1" + "\n" + "Symbol : " + currentSymbol.getSymbolName() + "\n" + "source : " + source));

        } catch (Exception ignored) {

        }
    }

    public final void setMarketSubscribe() {
        if (currentSymbol == null) {
            return;
        }
        // A new helper is built on every call. Its config result arrives in
        // onMarketSubscribeChanged.
        marketSubscribeHelper = new MarketSubscribeHelper(this, currentSymbol, (aBoolean, aBoolean2) -> onMarketSubscribeChanged(aBoolean, aBoolean2));
        marketSubscribeHelper.loadSubscribeConfig();
    }

    public final void setCurrentSymbolFrom(VarietiesBean.SymbolListBean symbol) {
        if (symbol == null) {
            return;
        }
        // The assignment and the refresh are passed to RxHelper.runAsyncThen as two steps.
        // refreshSymbolData reads currentSymbol, so it relies on the first step having set it.
        RxHelper.runAsyncThen(() -> setCurrentSymbol(symbol), () -> refreshSymbolData());
    }

    private void refreshSymbolData() {
        // The order is: subscribe ticks for the new symbol, reload the chart and views, rebuild
        // the subscribe helper, clear the high and low to placeholders until new data arrives,
        // then send the market request.
        if (currentSymbol == null || TextUtils.isEmpty(currentSymbol.getSymbolName())) return;
        SocketSend.subscribeTick(currentSymbol.getSymbolName());
        reloadSymbolData();
        setMarketSubscribe();
        mTvHigh.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        mTvLow.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        subscribeCurrentSymbol();
    }

}
