/*
 * Drives the position screen: a header showing profit or loss for the current account type, a risk
 * banner, and a ViewPager of three child pages (positions, pending orders, history) tied to a
 * TabLayout with custom tab views. Lifecycle callbacks (onStart, onHiddenChanged, onResume,
 * onPause) funnel into refreshPositionData and keep the realtime flag in GlobalDataHelper in step
 * with visibility, while onBusEvent maps EventBus actions to header refreshes, tab switches and
 * queued closeout popups. Shared state includes the tabTitles list read by every tab-view update,
 * the realOrders and demoOrders popup queues, the cached riskLevel and the popup references.
 * initViews must build the tabs before the pager, and tabTitles must hold one title per tab before
 * updateTabViews runs.
 */
package com.dratevik.online.ui.position.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.databinding.TabItemHomeBinding;
import com.dratevik.online.entity.DemoContentBean;
import com.dratevik.online.entity.HomeConfigBean;
import com.dratevik.online.entity.enums.TabEnum;
import com.dratevik.online.ui.local.helper.LocalCurrencyUtil;
import com.dratevik.online.ui.position.dialog.CloseoutSuccessPopup;
import com.dratevik.online.ui.position.dialog.GuidePostionPopup;
import com.dratevik.online.ui.position.dialog.PositionBalancePopup;
import com.dratevik.online.ui.position.mvp.contract.AllPositionContract;
import com.dratevik.online.ui.position.mvp.presenter.AllPositionPresenter;
import com.dratevik.online.utils.ActivityCollector;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TypefaceManager;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.JumpHelper;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.utils.helper.NewPopupListHelper;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.guide.KlineGuideStepPopup;
import com.dratevik.online.widget.popup.SwitchSocketModePopup;
import com.dratevik.online.widget.status.StatusBarUtil;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.data.AccountManager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Acts as the MVP view for AllPositionPresenter and listens to its own ViewPager's scroll state;
 * the RadioGroup callback is implemented but left empty.
 */
public class PositionFragment extends BaseMvpFragment<AllPositionContract.Presenter> implements AllPositionContract.View, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.fl_top_position_real)
    public ImageView flTopPositionReal;
    @BindView(R.id.tv_position_exchange)
    public TextView mTvPositionExchange;
    @BindView(R.id.stv_position_profit)
    public SuperTextView mStvPositionProfit;
    @BindView(R.id.iv_position_profit)
    public ImageView mIvPositionProfit;

    /**
     * Anchor view; showBalancePopup opens the balance popup directly below it.
     */
    @BindView(R.id.view_position_popup)
    public View mViewPositionPopup;
    @BindView(R.id.cl_position)
    public ConstraintLayout mClPosition;
    @BindView(R.id.iv_position_profit_arrow)
    public ImageView ivPositionProfitArrow;
    @BindView(R.id.tv_position_type)
    public TextView mTvPositionType;
    @BindView(R.id.tv_position_switch)
    public TextView mTvPositionSwitch;
    @BindView(R.id.llTopLayout)
    public LinearLayout llTopLayout;


    /**
     * Risk banner views; setRiskLevel shows or hides mClRisk and mIvRiskArrow and recolours
     * mStvRisk.
     */
    @BindView(R.id.tv_risk)
    public TextView mTvRisk;
    @BindView(R.id.iv_risk_arrow)
    public ImageView mIvRiskArrow;
    @BindView(R.id.stv_risk)
    public SuperTextView mStvRisk;
    @BindView(R.id.cl_risk)
    public ConstraintLayout mClRisk;


    /**
     * FIFO queues of closed-order notices, one per account type; the head entry is the popup on
     * screen, and entries behind it wait until it is dismissed.
     */
    public List<OrdersSubscribeBean> realOrders = new ArrayList<>();
    public List<OrdersSubscribeBean> demoOrders = new ArrayList<>();

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_position)
    public ViewPager mVpPosition;
    @BindView(R.id.spaceStateBar)
    public Space spaceStateBar;
    @BindView(R.id.spaceTop)
    public Space spaceTop;

    /**
     * Holds exactly three titles whose indexes match tab positions and pager pages; both initTabs
     * and updateLanguageTexts clear and refill it.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Filled by setupViewPager in page order 0 positions, 1 pending, 2 history, the same indexes
     * the tab-switch events use.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(3);

    /**
     * Last profit string built by updateProfitText and handed to GuidePostionPopup; it stays null
     * until updateProfitText has run once.
     */
    public String balanceText;
    @BindView(R.id.clAssetInfoCl)
    public ViewGroup clAssetInfoCl;
    /**
     * Most recently opened balance popup; the guide popup's callback dismisses it and onDestroy
     * unregisters it.
     */
    public PositionBalancePopup balancePopup;
    /**
     * Starts at -1, outside the 0..3 range, so the first setRiskLevel call cannot hit the
     * unchanged-level early return and always applies the banner state.
     */
    public int riskLevel = -1;

    @OnClick({R.id.clAssetInfoCl, R.id.stv_position_profit,R.id.fl_type_touch,R.id.stv_risk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_type_touch:
                showSocketModeDialog();

                break;
            case R.id.stv_position_profit:
            case R.id.clAssetInfoCl:
                showBalancePopup();
                break;
            case R.id.stv_risk:
                if (GlobalDataHelper.readCurrentSocketType() ==SocketType.REAL){
                    InternalJumpHelper.openRecharge(getActivity());
                }else if(GlobalDataHelper.readCurrentSocketType() ==SocketType.DEMO){
                    InternalJumpHelper.openSimulateTrading(getActivity());
                }
                break;
            default:
                break;
        }
    }

    public final void showSocketModeDialog() {
        // The mode picker cannot be closed by an outside tap or Back, so the user has to make a
        // choice in it. Once a type is chosen it is stored, a loading event goes out to listeners,
        // a switch log is opened (event_socket_info in onBusEvent closes it), and the K-line guide
        // re-checks its own conditions.
        new XPopup.Builder(attachedContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new SwitchSocketModePopup(attachedContext, AccountManager.getCurrentType(), false,new SwitchSocketModePopup.CallBack() {
                    @Override
                    public void switchMode(@NonNull SocketType selectType) {
                        AccountManager.setCurrentType(selectType);
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION_LOADING"));
                        //打点
                        DataReportHelperKt.startSwitchLog(selectType.value(),PositionFragment.this.getClass().getSimpleName());
                        AnalyticsHelper.logTradingToggle();
                        showKlineGuide();
                    }
                }))
                .show();
    }

    public PositionFragment() {

        // The presenter is created in the constructor with this fragment as its view, so it exists
        // before any lifecycle callback.
        initPresenter(new AllPositionPresenter(PositionFragment.this, getCoroutineContext()));
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: the page listener feeds realOrderLock, initTabs builds the tabs and their
        // pager listener, and setupViewPager then attaches the adapter and pages.
        adjustStatusBar();
        mVpPosition.addOnPageChangeListener(this);
        initTabs();
        setupViewPager();
        showKlineGuide();

    }

    public final void adjustStatusBar(){
        // Sizes the spacer to the status-bar height so the header starts below it.
        ViewGroup.LayoutParams layoutParams = spaceStateBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
        spaceStateBar.setLayoutParams(layoutParams);
        setImmersionBar(true,false,spaceTop);
    }
    public NewPopupListHelper popupListHelper;

    public final NewPopupListHelper getPopupListHelper() {

        // Created lazily on first use and bound to this fragment's lifecycle; the cast means the
        // host activity must be a BaseActivity.
        if (popupListHelper == null) {
            popupListHelper = new NewPopupListHelper(getLifecycle(),(BaseActivity) getActivity());
        }
        return popupListHelper;
    }

    /**
     * 创建自定义Tab视图
     */
    public final View createTabView(int position, ArrayList<String> tabTitles) {
        // Inflated with no parent; a position past the end of tabTitles keeps the layout's default
        // text.
        TabItemHomeBinding itemBinding = TabItemHomeBinding.inflate(LayoutInflater.from(getContext()), null, false);
        TextView tabItemTextview = itemBinding.tabItemTextview;
        if (position < tabTitles.size()) {
            tabItemTextview.setText(tabTitles.get(position));
        }

        return itemBinding.getRoot();
    }

    public final void hideLoadings(){
        // Only children that are attached and extend BaseFragment get dismissLoading; any
        // exception is logged rather than thrown, so hiding the fragment is never interrupted.
        if (fragments == null || fragments.isEmpty()){
            return;
        }
        try{
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()
                        && fragment instanceof BaseFragment) {
                    ((BaseFragment)fragment).dismissLoading();
                }
            }
        }catch (Exception ex){
            Logger.e(ex,"hideLoadings");
        }

    }

    public KlineGuideStepPopup guidePopup;
    /**
     * 已登录且为真实账户时，按缓存标记展示一次K线引导
     */
    public final void showKlineGuide() {
        if (!UserHelper.hasToken()) {
            return;
        }
        if (GlobalDataHelper.readCurrentSocketType() != SocketType.REAL) {
            return;
        }

        if (CacheData.INSTANCE.getShowGuidePositionOneClose().getValue()) {
            (guidePopup = (KlineGuideStepPopup) new XPopup.Builder(attachedContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .asCustom(new KlineGuideStepPopup(attachedContext, false)))
                    .show();
            CacheData.INSTANCE.getShowGuidePositionOneClose().setValue(false);
        }

    }

    /**
     * 设置各Tab的自定义视图
     */
    public final void setupTabs(TabLayout tabLayout, ArrayList<String> tabTitles) {
        if (tabLayout != null) {
            // Every existing tab gets a fresh custom view. Only tab 0 is then styled as selected
            // (16sp, bold), because the tab listener handles later selections and other tabs keep
            // the layout's default style.
            int count = tabLayout.getTabCount();

            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // 设置自定义Tab视图
                    tab.setCustomView(createTabView(i, tabTitles));
                }
            }

            // 初始化第一个Tab为选中状态
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);

            if (firstTab != null) {
                styleTab(firstTab, 16f, true);
            }
        }
    }

    /**
     * 持仓Tabs
     */


    public final void setupViewPager() {
        // Page order here must match tabTitles and the tab indexes used in onBusEvent.
        fragments.add(AllPositionFragment.newInstance());
        fragments.add(PendingOrderFragment.newInstance());
        fragments.add(HistoryOrderFragment.newInstance());
        TabLayoutAdapter myPagerAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments);
        mVpPosition.setAdapter(myPagerAdapter);

        // A limit of size - 1, which is 2 for three pages, keeps every page alive while swiping.
        mVpPosition.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * 初始化Tabs
     */
    public final void initTabs() {
        // Titles for the first two tabs depend on whether the current socket is real; the history
        // title is the same for both modes.
        if (tabLayout == null) {
            return;
        }

        String position = ResourcesUtils.getLocalizedString(R.string.real_position);
        String pending = ResourcesUtils.getLocalizedString(R.string.real_pending_order);
        String history = ResourcesUtils.getLocalizedString(R.string.tab_weekly_order);


        String simulatePosition = ResourcesUtils.getLocalizedString(R.string.simulate_position);
        String simulatePending = ResourcesUtils.getLocalizedString(R.string.simulate_pending_order);

        String tempPosition = GlobalDataHelper.isRealSocket() ? position : simulatePosition;
        String tempPending = GlobalDataHelper.isRealSocket() ? pending : simulatePending;
        tabTitles.clear();
        tabTitles.add(tempPosition);
        tabTitles.add(tempPending);
        tabTitles.add(history);

        // Removing tabs first keeps the count at exactly three when this runs again.
        tabLayout.removeAllTabs();
        // 添加新Tabs
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // 设置自定义视图
        setupTabs(tabLayout, tabTitles);
        // 绑定ViewPager与TabLayout
        mVpPosition.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Swipes reach the tabs through TabLayoutOnPageChangeListener and taps reach the pager
        // here, and each selection restyles the tab: 16sp bold for selected, 14sp regular for
        // unselected.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                mVpPosition.setCurrentItem(tab.getPosition());
                styleTab(tab, 16f, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, 14f, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * 更新自定义Tab的样式
     */
    public final void styleTab(TabLayout.Tab tab, Float textSize, Boolean isSelected) {
        // Tabs without a custom view are left untouched; otherwise the binding is rebuilt from the
        // existing view on each call.
        View customView = tab.getCustomView();
        if (null != customView) {

            TabItemHomeBinding binding = TabItemHomeBinding.bind(customView);


            // 更新文字大小
            binding.tabItemTextview.setTextSize(textSize);
            // 更新文字颜色
            if (isSelected) {
                binding.tabItemTextview.setTextColor(getResources().getColor(R.color.colorPrimaryTitleColor));
                Typeface typeface = TypefaceManager.instance.getDinBold();
                binding.tabItemTextview.setTypeface(typeface);
            } else {
                binding.tabItemTextview.setTextColor(getResources().getColor(R.color.colorGrayNew));
                Typeface typeface = TypefaceManager.instance.getDinRegular();
                binding.tabItemTextview.setTypeface(typeface);
            }


        }
    }
    @Override
    public void getHomeConfig(@Nullable HomeConfigBean data) {

    }

    @Override
    public void getDemoContent(@NonNull DemoContentBean data, @NonNull OrdersSubscribeBean ordersSubscribe) {
    }

    public final void refreshUserInfo() {
        // User info is fetched only when the REAL socket is not connected, a presenter exists and
        // a login token is present.
        if(!UserHelper.isSocketConnected(SocketType.REAL) && null != getPresenter()){
            if (UserHelper.hasToken()){
                getPresenter().getUser();
            }
        }
    }

    public CloseoutSuccessPopup closeoutPopup;

    public final void showGuidePopupIfNeeded() {
        // Skipped while the K-line one-close flag is still set, then gated on the
        // ShowGuidePosition flag and on the fragment being visible.
        if(CacheData.INSTANCE.getShowGuidePositionOneClose().getValue()){
            return;
        }
        if (CacheData.INSTANCE.getShowGuidePosition().getValue()) {
            if (isHidden()){
                return;
            }
            // Posting defers the work until after layout, so getHeight and topMargin return
            // measured values for positioning the guide overlay.
            clAssetInfoCl.post(new Runnable() {

                @Override
                public void run() {
                    int clAssetInfoH = clAssetInfoCl.getHeight();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clAssetInfoCl.getLayoutParams();
                    int topM = layoutParams.topMargin;

                    // The balance popup is opened first, so the guide overlays it, and the guide's
                    // close callback dismisses it again.
                    showBalancePopup();

                    int statusHeight = ImmersionBar.getStatusBarHeight(PositionFragment.this);
                    GuidePostionPopup guidePopup = new GuidePostionPopup(attachedContext,balanceText,statusHeight,topM,clAssetInfoH,()->dismissPopup());

                    new XPopup.Builder(attachedContext)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .hasShadowBg(false)
                            .asCustom(guidePopup)
                            .show();
                    // Cleared after showing, so the guide appears once until the flag is set
                    // again.
                    CacheData.INSTANCE.getShowGuidePosition().setValue(false);

                }

                private void dismissPopup(){
                    if (balancePopup != null){
                        balancePopup.dismiss();
                    }
                }
            });

        }
    }

    public final void enqueueCloseRisk(List<OrdersSubscribeBean> orders, OrdersSubscribeBean ordersSubscribeBean) {
        // Hidden fragment: a notice goes on the top activity instead of being queued. Visible
        // fragment: the order is appended, and only the append that makes the list size 1 opens a
        // popup. Example: two closes arrive; the first makes size 1 and shows, the second makes
        // size 2 and returns, and on dismiss remove(0) leaves one, which showCloseoutPopup
        // displays.
        if (ordersSubscribeBean == null) {
            return;
        }
        if (isHidden()) {

            // The top activity is the last entry in ActivityCollector's list and is cast to
            // BaseActivity to show the notice; tapping it calls openPositionTab.
            int size = ActivityCollector.getActivities().size();
            BaseActivity top = (BaseActivity)ActivityCollector.getActivities().get(size - 1);
            top.showNotice(ResourcesUtils.getLocalizedString(R.string.your)+"" + ordersSubscribeBean.getOrder() + "" +ResourcesUtils.getLocalizedString(R.string.order_closed), v -> {
                openPositionTab(v);
            });
            return;
        }

        orders.add(ordersSubscribeBean);

        if (orders.size() != 1) {
            return;
        }
        closeoutPopup = new CloseoutSuccessPopup(attachedContext, ordersSubscribeBean);

        new XPopup.Builder(attachedContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)

                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {

                        // Index 0 is the order whose popup just closed.
                        orders.remove(0);
                        if (orders.size() > 0) {
                            showCloseoutPopup(orders.get(0));
                        }
                    }
                }).asCustom(closeoutPopup).show();
    }

    public final void showCloseoutPopup(OrdersSubscribeBean ordersSubscribeBean) {

        closeoutPopup = new CloseoutSuccessPopup(attachedContext, ordersSubscribeBean);

        new XPopup.Builder(attachedContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // This chain advances through the list whose head is the order that was
                        // just shown.
                        List<OrdersSubscribeBean> currentOrders = !realOrders.isEmpty() && realOrders.get(0) == ordersSubscribeBean ? realOrders : demoOrders;
                        // Drops the head just shown, then recurses while entries remain, so the
                        // queue drains one popup at a time.
                        currentOrders.remove(0);
                        if (currentOrders.size() > 0) {
                            showCloseoutPopup(currentOrders.get(0));
                        }
                    }
                }).asCustom(closeoutPopup).show();
    }

    @Override
    public void onBusEvent(EventBusBean event) {

        String action = event.getAction();
        // A language change only refreshes texts and tab titles for the current type.
        if (TextUtils.equals("event_save_language", action)) {

            updateLanguageTexts(GlobalDataHelper.readCurrentSocketType());
        } else if (TextUtils.equals("event_socket_info", action)) {


            // Socket info refreshes the header for the current type, may start the position guide,
            // and then closes the switch log opened in showSocketModeDialog.
            refreshByType(GlobalDataHelper.readCurrentSocketType());
            showGuidePopupIfNeeded();

            //关闭打点
            DataReportHelperKt.endSwitchLog(GlobalDataHelper.readCurrentSocketType().value(),getClass().getSimpleName());
        } else if (TextUtils.equals("event_real_order_change", action)) {
            // Order-change events for the account type that is not active are ignored.
            if (!GlobalDataHelper.isRealSocket()){
                return;
            }
            refreshByType(SocketType.REAL);
        }else if (TextUtils.equals("event_demo_order_change", action)){
            if (!GlobalDataHelper.isDemo()){
                return;
            }
            refreshByType(SocketType.DEMO);
        }else if (TextUtils.equals("EVENT_CHANGE_TAB_POSITION", action)){
            // Indexes 0, 1 and 2 match the page order built in setupViewPager.
            mVpPosition.setCurrentItem(0);
        }else if (TextUtils.equals("event_change_tab_pending", action)){
            mVpPosition.setCurrentItem(1);
        }else if (TextUtils.equals("event_change_tab_history", action)){
            mVpPosition.setCurrentItem(2);

        }else if (TextUtils.equals("event_switch_socket_mode", action)){
            // Despite its name, onLanguageChanged fully re-themes and refreshes the header for the
            // newly selected mode.
            onLanguageChanged();
        }else if (TextUtils.equals("event_socket_risk_close", action)){
            if (!GlobalDataHelper.isRealSocket()){
                return;
            }
            // The payload is cast to OrdersSubscribeBean; a null payload makes enqueueCloseRisk
            // return without queuing.
            OrdersSubscribeBean ordersSubscribeBean = (OrdersSubscribeBean)event.getData();
            this.enqueueCloseRisk(this.getOrdersFor(SocketType.REAL), ordersSubscribeBean);
        }else if (TextUtils.equals("event_socket_risk_close_demo",action)){
            if (!GlobalDataHelper.isDemo()){
                return;
            }
            OrdersSubscribeBean ordersSubscribeBean = (OrdersSubscribeBean)event.getData();
            this.enqueueCloseRisk(this.getOrdersFor(SocketType.DEMO), ordersSubscribeBean);
        }else  if (TextUtils.equals("event_inner_guide", action)){
            // When a visible K-line guide is closed here, the one-close flag is set back to true,
            // and while it stays true showGuidePopupIfNeeded returns early.
            if (guidePopup != null &&  guidePopup.isShow()){
                guidePopup.dismiss();
                CacheData.INSTANCE.getShowGuidePositionOneClose().setValue(true);
            }
        }
    }

    public final void updateTabViews() {

        try {
            // Creates a missing custom view, otherwise only updates its text. If tabTitles holds
            // fewer entries than there are tabs, get(i) throws, and the empty catch stops the loop
            // without reporting anything.
            int count = tabLayout.getTabCount();

            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);

                if (tab != null) {

                    View customView = tab.getCustomView();
                    if (customView == null) {
                        // 设置自定义视图
                        tab.setCustomView(createTabView(i, tabTitles));
                    } else {
                        TabItemHomeBinding childBinding = TabItemHomeBinding.bind(customView);
                        String tabTitle = tabTitles.get(i);

                        childBinding.tabItemTextview.setText(tabTitle);
                    }
                }
            }
        }catch (Exception ex){

        }
    }



    public final void updateProfitText() {

        // Three cases: disconnected shows the placeholder, connected formats the account's profit,
        // and anything else formats 0 with two decimals.
        double profit = AccountManager.getAccount(GlobalDataHelper.readCurrentSocketType()).getProfitOrLoss();
        if (UserHelper.isSocketDisconnected(AccountManager.getCurrentType())) {

            balanceText = ResourcesUtils.getLocalizedString(R.string.placeholder);
        } else if (UserHelper.isSocketConnected(GlobalDataHelper.readCurrentSocketType())) {

            balanceText = FormatUtil.formatCurrency(profit, GlobalDataHelper.isRealSocket(), true, 2);
        } else {
            balanceText = FormatUtil.formatCurrency(0, GlobalDataHelper.isRealSocket(), true, 2);
        }

        // The profit figure is shown with any "$" removed.
        mStvPositionProfit.setText(balanceText.replace("$", ""));
        // The labelled line below needs a user with a non-empty unit; without one, only the figure
        // above is updated.
        if (UserHelper.getUser() == null || TextUtils.isEmpty(UserHelper.getUser().getUnit())) {
            return;
        }



        // Zero counts as profit for the label. For REAL, only a positive value gets "+": profit
        // 12.5 becomes the profit label, a space, "+" and formatMoney("12.5", false), while 0 gets
        // no sign.
        String positionProfit = ResourceExtKt.getResString(profit >= 0 ? R.string.position_profit : R.string.position_loss);
        String text;

        if (GlobalDataHelper.isRealSocket()) {

            text = positionProfit + " " + (profit > 0 ? "+" : "") + LocalCurrencyUtil.formatMoney(profit + "", false);
        } else {
            text = positionProfit + " " + FormatUtil.formatCurrency(profit, GlobalDataHelper.isRealSocket(), true, 2);
        }

        mTvPositionExchange.setText(text);
    }

    public final void updateRiskLevel(SocketType socketType) {
        // Risk levels apply only while connected and with at least one position and non-zero
        // margin; every other case, including margin 0, which would otherwise be a divisor, maps
        // to level 0.
        SocketAccountData data = AccountManager.getAccount(socketType);
        if (UserHelper.isSocketConnected(socketType)) {

            if (data.getPositionList().size() > 0 && data.getMargin() != 0) {
                // equity / (margin / 100) is equity as a percentage of margin, truncated by the
                // int cast. Example: equity 150 and margin 100 give 150, level 1; equity 30 gives
                // 30, level 3; 200 or more gives level 0.
                int percent = (int) (data.getEquity() / (data.getMargin() / 100));
                if (percent >= 200) {
                    setRiskLevel(0);
                } else if (percent >= 70) {
                    setRiskLevel(1);
                } else if (percent >= 40) {
                    setRiskLevel(2);
                } else {
                    setRiskLevel(3);
                }

            } else {
                setRiskLevel(0);
            }
        } else {
            setRiskLevel(0);
        }

    }

    public final void setRiskLevel(int level) {
        // An unchanged level returns at once, so banner resources are reloaded only when the level
        // changes.
        if (riskLevel == level) {
            return;
        }
        riskLevel = level;
        int iconId = R.drawable.ic_risk_first1;
        int bgId = R.drawable.shape_risk_first;
        int colorId = R.color.colorRiskFirst;
        // Level 1 keeps the first-level icon, background and colour set above; levels 2 and 3 swap
        // all three.
        switch (level) {
            case 1:

                break;
            case 2:
                iconId = R.drawable.ic_risk_second;
                bgId = R.drawable.shape_risk_second;
                colorId = R.color.colorRiskSecond;
                break;
            case 3:
                iconId = R.drawable.ic_risk_third;
                bgId = R.drawable.shape_risk_third;
                colorId = R.color.colorRiskThird;
                break;
        }
        // Levels 1 to 3 show the banner; 0 or any other value hides it.
        if (level == 1 || level == 2 || level == 3) {
            mClRisk.setVisibility(View.VISIBLE);
            mIvRiskArrow.setVisibility(View.VISIBLE);
            mStvRisk.setTextColor(getResources().getColor(colorId));
        } else {
            mClRisk.setVisibility(View.GONE);
            mIvRiskArrow.setVisibility(View.GONE);
        }
        // isShown also requires every ancestor to be visible, so while the fragment is hidden the
        // icon and background are not loaded.
        if (mIvRiskArrow.isShown()) {
            GlideUtils.loadLocalImage(attachedContext, iconId, mIvRiskArrow);
        }
        if (mClRisk.isShown()) {
            mClRisk.setBackground(ResourcesUtils.getContextDrawable(getActivity(), bgId));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The realtime flag follows visibility. Becoming visible runs a full refresh, a user
        // fetch, a tracking call and a position_hidden broadcast; becoming hidden clears the flag
        // and dismisses child loading indicators.
        super.onHiddenChanged(hidden);
        Logger.e("onHiddenChanged:" + hidden);
        GlobalDataHelper.writeRealtimeFlag( !hidden);
        if (!hidden) {
            refreshPositionData();
            refreshUserInfo();
            DataReportHelperKt.track("Show Position");
            EventBusUtils.post(new EventBusBean<>("position_hidden"));
        }else{
            GlobalDataHelper.writeRealtimeFlag(false);
            hideLoadings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears the realtime flag, and onResume sets it again only if the fragment is not
        // hidden, so a hidden fragment stays off.
        GlobalDataHelper.writeRealtimeFlag(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()){
            GlobalDataHelper.writeRealtimeFlag(true);
        }
    }
    public final void refreshPositionData(){
        // Runs on every onStart and every unhide. refreshTypeTheme also refreshes texts and tab
        // titles, after which the profit and risk values are recomputed, the socket is connected
        // if needed and the realtime flag is set.
        adjustStatusBar();
        refreshTypeTheme();
        updateProfitText();
        updateRiskLevel(GlobalDataHelper.readCurrentSocketType());
        refreshSocket();
        GlobalDataHelper.writeRealtimeFlag(true);
        getPopupListHelper().show(15);
    }

    /**
     * Lets onStart fetch user info only on the first start; later fetches come from
     * onHiddenChanged.
     */
    public boolean firstStart = true;
    @Override
    public void onStart() {
        super.onStart();
        refreshPositionData();
        if(firstStart){
            firstStart = false;
            refreshUserInfo();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Publishes the ViewPager scroll state (idle, dragging or settling) through the static
        // AllPositionFragment.realOrderLock field for that page to read.
        AllPositionFragment.realOrderLock = state;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the balance popup's registration and closes any closeout popup still showing.
        if (balancePopup != null) {

            balancePopup.unregister();
        }
        if(closeoutPopup != null){
            closeoutPopup.dismiss();
        }
    }

    public final void showBalancePopup() {
        // The popup is anchored below mViewPositionPopup, closes automatically and is built for
        // the socket type current at call time. Its callbacks flip the header arrow up on show and
        // down on dismiss, with null checks in case the view is unbound.
        AnalyticsHelper.logHomeBtnRecharge();
        (balancePopup = (PositionBalancePopup) new XPopup.Builder(attachedContext)
                .atView(mViewPositionPopup)
                .autoDismiss(Boolean.TRUE)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        if (null != ivPositionProfitArrow) {
                            ivPositionProfitArrow.setImageResource(R.drawable.icon_tag_arrow);
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        if (null != ivPositionProfitArrow) {
                            ivPositionProfitArrow.setImageResource(R.drawable.icon_tag_arrow_down);
                        }
                    }
                })
                .asCustom(new PositionBalancePopup(attachedContext, GlobalDataHelper.readCurrentSocketType()))).show();


    }

    public final void onLanguageChanged() {
        // Re-themes for the current type, connects the socket if needed, then recomputes risk and
        // profit.
        refreshTypeTheme();

        refreshSocket();
        Logger.e("setLanguage1 socketType = " + GlobalDataHelper.readCurrentSocketType());
        updateRiskLevel(GlobalDataHelper.readCurrentSocketType());
        updateProfitText();
    }

    public final void updateLanguageTexts(SocketType socketType) {
        // A type other than REAL or DEMO leaves the type label unchanged. Tab titles follow
        // isRealSocket rather than the socketType argument, and updateTabViews then applies them
        // to the existing tabs.
        mTvPositionSwitch.setText(ResourcesUtils.getLocalizedString(R.string.position_top_switch_mode));
        if (socketType == SocketType.REAL) {
            mTvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.real));
        } else if (socketType == SocketType.DEMO) {
            mTvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.demo));
        }
        mStvRisk.setText(ResourcesUtils.getLocalizedString(R.string.add_now));//string.add_now
        mTvRisk.setText(ResourcesUtils.getLocalizedString(R.string.risk_msg));//string.risk_msg

        String position = ResourcesUtils.getLocalizedString(R.string.real_position);
        String pending = ResourcesUtils.getLocalizedString(R.string.real_pending_order);
        String history = ResourcesUtils.getLocalizedString(R.string.tab_weekly_order);


        String simulatePosition = ResourcesUtils.getLocalizedString(R.string.simulate_position);
        String simulatePending = ResourcesUtils.getLocalizedString(R.string.simulate_pending_order);

        String tempPosition = GlobalDataHelper.isRealSocket() ? position : simulatePosition;
        String tempPending = GlobalDataHelper.isRealSocket() ? pending : simulatePending;
        tabTitles.clear();
        tabTitles.add(tempPosition);
        tabTitles.add(tempPending);
        tabTitles.add(history);
        updateTabViews();
    }

    /**
     * 刷新Socket
     */
    public final void refreshSocket() {
        SocketEventHelper.connectIfNeeded();
    }

    private void openPositionTab(View v) {
        // Opens the main screen's position tab with argument 2; the clicked view is not used.
        JumpHelper.openMainTab(getActivity(), TabEnum.POSITION, 2);
    }

    public final List<OrdersSubscribeBean> getCurrentOrders() {
        return getOrdersFor(GlobalDataHelper.readCurrentSocketType());
    }

    public final List<OrdersSubscribeBean> getOrdersFor(SocketType socketType) {
        // Picks the queue by account type, so real and demo closeouts never share a list.
        return GlobalDataHelper.isRealSocket(socketType) ? realOrders : demoOrders;
    }

    public final void refreshByType(SocketType socketType) {
        // The profit text always uses the current type; only the risk level uses the given type.
        updateProfitText();
        updateRiskLevel(socketType);
    }

    public final void refreshTypeTheme() {

        // REAL and DEMO each swap the header background, top image, profit icon and texts; any
        // other type leaves the header as it is.
        if (GlobalDataHelper.readCurrentSocketType() == SocketType.REAL) {
            clAssetInfoCl.setBackgroundResource(R.drawable.ic_position_asset_bg_real);
            flTopPositionReal.setImageResource(R.drawable.fl_top_position_real);
            mIvPositionProfit.setImageResource(R.drawable.ic_real_gold_new1);
            updateLanguageTexts(SocketType.REAL);
        } else if (GlobalDataHelper.readCurrentSocketType() == SocketType.DEMO) {
            clAssetInfoCl.setBackgroundResource(R.drawable.ic_position_asset_bg_dome);
            flTopPositionReal.setImageResource(R.drawable.fl_top_position_dome);
            mIvPositionProfit.setImageResource(R.drawable.ic_demo_gold_new1);
            updateLanguageTexts(SocketType.DEMO);
        }
    }



}
