/*
 * Runs the app's main screen. A bottom navigation bar switches four fragments (home, position,
 * find, mine), and the activity drives the startup data chain through MainPresenter. Language
 * comes first: initLanguage asks for the language list, getLanguage picks a pack and either
 * fetches it through getCompleteUrl or reuses the cached one, and both paths end in
 * reloadLanguageResources and loadCommonData, which then requests the user once. Event bus
 * messages re-enter that chain after a language change, login, registration or data refresh, and
 * two CountDownHelper timers drive an hourly full refresh and a socket connection poll. Shared
 * fields such as commonBean, firstCommonData and userInfoPending decide whether config is fetched
 * again and which one-time steps still run.
 */
package com.dratevik.online.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.DelAccountEnabledBean;
import com.dratevik.online.entity.FinancialCoupon;
import com.dratevik.online.entity.HomeConfigBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.entity.LiveListBean;
import com.dratevik.online.entity.LocalCurrencyItemEntity;
import com.dratevik.online.entity.NewTaskListBean;
import com.dratevik.online.entity.SnakeBarStateBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.enums.TabEnum;
import com.dratevik.online.entity.request.AreaCodeRequestBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper;
import com.dratevik.online.ui.home.help.JourneyHelp;
import com.dratevik.online.ui.live.helper.ChatroomNotificationHelper;
import com.dratevik.online.ui.live.helper.LiveDataHelper;
import com.dratevik.online.ui.lock.activity.AppLockActivity;
import com.dratevik.online.ui.lock.dialog.SecurityPasswordTypeSelectionDialog;
import com.dratevik.online.ui.login.activity.LoginActivity;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.logout.dialog.LogoutPopup;
import com.dratevik.online.ui.main.dialog.NewUserPopup;
import com.dratevik.online.ui.main.helper.MainFactory;
import com.dratevik.online.ui.main.helper.UpdateHelper;
import com.dratevik.online.ui.main.mvp.contract.MainContract;
import com.dratevik.online.ui.main.mvp.presenter.MainPresenter;
import com.dratevik.online.utils.ActivityCollector;
import com.dratevik.online.utils.BadgeUtil;
import com.dratevik.online.utils.DeviceIdUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.I18nStringLibManager;
import com.dratevik.online.utils.LanguageManager;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpProUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.ellenor.ElleNorUtil;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.firebase.RemoteConfigObject;
import com.dratevik.online.utils.helper.BridgeOrderHelper;
import com.dratevik.online.utils.helper.ChatroomUserInfoHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.JumpHelper;
import com.dratevik.online.utils.helper.MaintenanceNoticeHelper;
import com.dratevik.online.utils.helper.MsgCountHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.VarietiesHelper;
import com.dratevik.online.utils.mmkv.MmkvLanguageUtil;
import com.dratevik.online.widget.MainBottomView;
import com.dratevik.online.widget.popup.RegisterSuccessPopup;
import com.lib.framework.extra.value.BooleanConvertKt;
import com.lib.framework.extra.value.FunctionsTime;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.AccountManager;
import com.lib.socket.interf.SocketRequest;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Main activity hosting the bottom navigation tabs.
 * Handles fragment switching, language loading, refresh and socket timers,
 * common config loading and global event bus messages.
 */
@SocketRequest
public class MainActivity extends BaseMvpActivity<MainContract.Presenter> implements MainContract.View {

    /**
     * Fragment factory used for bottom navigation.
     */
    public MainFactory fragmentFactory = new MainFactory();

    /** Tab to select after the activity is created. */
    public TabEnum pendingTab;

    /** Sub tab type for the position page. */
    public int pendingTabType = 0;

    /**
     * Current visible bottom tab.
     */
    public int currentTab = 0;

    /** Time of the last back press, for the double-back exit. */
    public long lastBackPressTime = 0;

    /** Timers for global refresh and socket state polling. */
    public CountDownHelper refreshTimer;
    /**
     * Created lazily by startSocketTimer and kept between rounds; releaseResources nulls it, so a
     * later startSocketTimer would build a fresh one.
     */
    public CountDownHelper socketTickTimer;
    /** Holds the delayed first start of socketTickTimer, so releaseResources can drop it. */
    private final Handler socketTimerHandler = new Handler();

    /** Common config loaded from the backend. */
    public CommonBean commonBean = null;

    /**
     * True until the update check has run once.
     */
    public boolean firstCommonData = true;

    /**
     * Cleared by fetchUserOnce before it calls getUser, and nothing in this class sets it back to
     * true, so each activity instance requests the user at most once, even if that request fails.
     */
    public boolean userInfoPending = true;

    /** Symbol list from the varieties request. */
    public List<VarietiesBean.SymbolListBean> symbolList;
    /** Live room list, used for the find tab indicator. */
    public LiveListBean liveList;
    /**
     * Built on the first refreshMsgCount call that has a token, then reused for later refreshes.
     */
    public MsgCountHelper msgCountHelper;

    /**
     * The views below are bound through ButterKnife annotations; code that reads them must run
     * after binding, which is why setupBottomNav and selectTab are reached from initView and
     * onCreate rather than from the constructor.
     */
    @BindView(R.id.bnv_bar)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.mainBottomView)
    public MainBottomView mainBottomView;
    @BindView(R.id.mainBottomViewParent)
    public View mainBottomViewParent;
    @BindView(R.id.viewAnimaFind)
    public View viewAnimaFind;
    @BindView(R.id.animaFind)
    public LottieAnimationView animaFind;
    @BindView(R.id.ivFindLive)
    public ImageView ivFindLive;

    /**
     * Kept so releaseResources can dispose the location permission stream when the activity is
     * torn down.
     */
    public Disposable permissionDisposable;

    /**
     * Binds MainPresenter with this activity.
     */
    public MainActivity() {
        // The presenter is attached here, before onCreate, so it already exists when initView and
        // initData run; getPresenter() checks elsewhere guard calls that could still arrive
        // without it.
        attachPresenter(new MainPresenter(this, getCoroutineContext()));
    }

    /** Get activity layout resource. */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /** Reads the tab parameters from the saved state. */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Restored values only fill pendingTab and pendingTabType; nothing is selected here, and
        // onCreate applies them.
        onInitParams(savedInstanceState);
    }

    /**
     * Leaves both fields as they are when the bundle is null; a missing "switch_tab_type" key
     * falls back to 0, the live sub tab in postTabChangeEvent.
     */
    public void onInitParams(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pendingTab = (TabEnum) savedInstanceState.getSerializable("switch_tab");
            pendingTabType = savedInstanceState.getInt("switch_tab_type", 0);
        }
    }

    /** Instance state is not saved. */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /** Persistable instance state is not saved. */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    }

    /**
     * super.onCreate comes first so the views and presenter setup from the base class exist before
     * selectTab touches bottomNavigationView; with no pending tab, selectTab returns at once and
     * the home fragment from initView stays.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Select initial tab after page creation
        selectTab(pendingTab, pendingTabType);
    }

    /**
     * Extract tab and sub type from new intents.
     */
    @Override
    public void onNewIntent(Intent intent) {
        // The sub type is stored in pendingTabType before selection, and selectTab resets it to 0
        // once a position event has been queued; a null tab extra leaves the current tab
        // unchanged.
        super.onNewIntent(intent);
        if (intent == null) return;
        TabEnum tab = (TabEnum) intent.getSerializableExtra("switch_tab");
        pendingTabType = intent.getIntExtra("switch_tab_type", 0);
        selectTab(tab, pendingTabType);
    }

    /**
     * Sets up the bottom bar, first fragment, timers, permissions and push topic.
     */
    @Override
    public void initView() {
        // A ready cached config is taken here, so the first loadCommonData can post it without a
        // network request.
        hideToolbar2();
        if (CommonHelper.isReady()) {
            commonBean = CommonHelper.loadCommon();
        }
        requestLocationPermission();

        // Restores bridge orders before any tab is shown, so fragments that read them see the
        // restored state.
        DataReportHelperKt.initLog();
        BridgeOrderHelper.restoreAll();

        // Show first fragment and setup bottom nav
        switchFragment(0);
        // The item listener is attached after the first fragment is shown, so switchFragment(0)
        // above does not go through onBottomNavItemSelected.
        setupBottomNav();

        // The 2500 ms delay is posted through socketTimerHandler rather than a bare Handler call,
        // so releaseResources can remove it if the activity is closed before it fires.
        startRefreshTimer();

        // Start socket state polling after delay
        socketTimerHandler.postDelayed(this::startSocketTimer, 2500);

        subscribeTopic();

        // Passing true means showBlankLoading runs either right away, when a pay password exists,
        // or after the selection dialog is dismissed.
        checkSecurityPassword2(true);

        // Switch to the demo account if logged in without any socket account
        if (UserHelper.hasToken()
                && !UserHelper.isSocketEnabled(SocketType.REAL)
                && !UserHelper.isSocketEnabled(SocketType.DEMO)) {
            // Without this, a logged-in user with neither a real nor a demo socket account would
            // have no valid current account type; DEMO is chosen as the fallback.
            AccountManager.setCurrentType(SocketType.DEMO);
        }

        MaintenanceNoticeHelper.INSTANCE.checkMaintenanceState();
    }

    /**
     * Only code 403 is acted on; other codes and messages are dropped here.
     */
    @Override
    public void onError(Integer code, String msg) {
        // The 403 handling is skipped while a login or lock page is in front, so those pages are
        // not stacked or reset by the generic handler.
        if (code == 403) {
            // Login and lock pages handle 403 themselves
            Activity curr = ActivityCollector.getCurrentActivity();
            if (!(curr instanceof LoginActivity)
                    && !(curr instanceof AppLockActivity)
                    && !(curr instanceof LoginHomeActivity)) {
                onError403();
            }
        }
    }

    /** Language pack load failed */
    @Override
    public void onLanguageError() {
        // The failure is reported from a background context, so the fallback is moved to the main
        // thread before it touches views.
        RxHelper.runOnMain(this::handleLanguageLoadFailure);
    }

    @Override
    public void initData() {
        // initElleNor and initLanguage each return at once when there is no token or presenter, so
        // initData can be called from several events without checking state first.
        initElleNor();
        initLanguage();
        // Load local currency list
        LocalCurrencyItemEntity currency = CacheData.instance.getLocalCurrency().get();
        // The currency list is requested only when a cached local currency with an id exists;
        // otherwise no request is made.
        if (currency != null && currency.getId() != null && getPresenter() != null) {
            getPresenter().loadLocalCurrencyList();
        }
        if (getPresenter() != null) {
            getPresenter().reloadMt5Wallet();
        }
    }

    /**
     * Request common config or post the cached one.
     */
    public final void loadCommonData() {
        // A null commonBean means no usable config yet, or one cleared on purpose by a language
        // change or data refresh, so a fresh request is sent and getCommonData handles the reply.
        if (commonBean == null) {
            if (getPresenter() != null) {
                getPresenter().getCommonData();
            }
        } else {
            // firstCommonData is shared with getCommonData, so whichever path runs first performs
            // the update check and the others skip it.
            if (firstCommonData) {
                UpdateHelper.checkUpdate(this);  // check app update
                refreshMsgCount();
                firstCommonData = false;
            }
            EventBusUtils.post(new EventBusBean<>("EVENT_WEB_SOCKET_COMMON", commonBean));
        }
        // Runs on both branches, so the user request goes out once the config step has started,
        // whether cached or fetched.
        fetchUserOnce();
    }

    /** Requests the user only once. */
    public final void fetchUserOnce() {
        // getPresenter() is used without a null check here, unlike loadCommonData; callers reach
        // this only after the presenter is attached in the constructor.
        if (UserHelper.hasToken() && userInfoPending) {
            userInfoPending = false;
            getPresenter().getUser();
        }
    }

    /**
     * Everything inside depends on the presenter; with none attached, neither the language list
     * nor the deletion check, chat room user or bottom view refresh runs.
     */
    public final void initLanguage() {
        if (getPresenter() != null) {
            getPresenter().getLanguage();
            fetchDelAccountEnabled();
            refreshChatroomUser();
            mainBottomView.checkAndShow(this, null);
        }
    }

    /**
     * Picks the language pack and loads it from the server or the cache.
     */
    @Override
    public void getLanguage(LanguageSelectBean data) {
        // The stored language wins over the system language; a null stored value becomes "en" in
        // the next line, and any other code is lowercased before lookup, so "EN" and "en" select
        // the same pack.
        String appLang = (String) SpUtils.getSp("language", LocalManageUtil.getSystemLanguage());
        String lowercaseDefaultLang = appLang == null ? "en" : appLang.toLowerCase();

        // With this switch on, "mys" falls back to English
        if (BooleanConvertKt.parseBooleanOrDefault(ResourceExtKt.getResString(R.string.fd_mystoes), true)) {
            // The comparison uses appLang before lowercasing, so only the exact code "mys" is
            // redirected; the English pack is then fetched without a cache version check, and the
            // stored language is overwritten with "en".
            if ("mys".equals(appLang)) {
                LanguageSelectBean.LanguageBean bean = LanguageManager.findLanguageBean(data.getLanguage(), "en");
                if (bean == null) return;
                SpUtils.putSp("language", "en");
                getPresenter().getCompleteUrl(bean.getPath(), "en", bean.getName());
                return;
            }
        }
        // Compare local and remote versions
        LanguageSelectBean.LanguageBean bean = LanguageManager.findLanguageBean(data.getLanguage(), lowercaseDefaultLang);
        // When no pack matches the chosen code the chain stops here: no strings are reloaded and
        // loadCommonData is not called from this path.
        if (bean == null) return;

        // A missing cache or a version that differs from the server's triggers a download;
        // getCompleteUrl then reloads strings and config after storing it, so both branches end in
        // the same two calls.
        if (MmkvLanguageUtil.needsUpdate(bean.getLanguage(), bean.getVersion())) {
            Log.d("语言资源为", "无缓存或版本不一致，更新缓存");
            getPresenter().getCompleteUrl(
                    bean.getPath(), bean.getLanguage(), bean.getName());  // fetch language file
        } else {
            Log.d("语言资源为", "有缓存，版本一致，加载缓存");
            reloadLanguageResources();
            loadCommonData();
        }
    }

    /**
     * Selects the given tab; for the position tab also posts the sub tab event.
     */
    public final void selectTab(TabEnum tab, int type) {
        // A null tab leaves the current selection; any value not matched below also selects home
        // through this default id.
        if (tab == null) return;
        int selectId = R.id.menu_item_home;
        switch (tab) {
            case POSITION:
                selectId = R.id.menu_item_position;
                // A type of -1 selects the position tab without posting a sub tab event and keeps
                // pendingTabType as it was.
                if (type != -1) {
                    final int finalType = type;
                    // The event is posted after the navigation bar's pending work, so the position
                    // fragment is shown before it receives the sub tab change; for example type 2
                    // becomes event_change_tab_private_message.
                    bottomNavigationView.post(() -> postTabChangeEvent(finalType));
                    pendingTabType = 0;
                }
                break;
            case FIND:
                selectId = R.id.menu_item_find;
                break;
            case MINE:
                selectId = R.id.menu_item_mine;
                break;
        }
        // Setting the id goes through the item listener, so login checks and fragment switching in
        // onBottomNavItemSelected still apply.
        bottomNavigationView.setSelectedItemId(selectId);
    }

    /**
     * Posts the sub tab change event for live, chat room, private message or subscribe.
     */
    public static void postTabChangeEvent(int type) {
        // Types 0 to 3 map to four events; any other value posts nothing.
        switch (type) {
            case 0:
                EventBusUtils.post(new EventBusBean<>("event_change_tab_live"));
                break;
            case 1:
                EventBusUtils.post(new EventBusBean<>("event_change_tab_chart_room"));
                break;
            case 2:
                EventBusUtils.post(new EventBusBean<>("event_change_tab_private_message"));
                break;
            case 3:
                EventBusUtils.post(new EventBusBean<>("event_change_tab_subscribe"));
                break;
        }
    }

    public void setupBottomNav() {
        // A null tint list lets the selected and normal drawables set in onBottomNavItemSelected
        // show in their own colours instead of a tint.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected);
    }

    /**
     * Handles bottom nav item selection; position and mine tabs need login.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_item_home) {
            // Home is the one tab that posts true and hides mainBottomViewParent; every other tab
            // posts false and shows it.
            showFindTab(true);
            resetBottomNavIcons();
            item.setIcon(R.drawable.ic_nav_active_sel);
            switchFragment(0);
        } else if (id == R.id.menu_item_position) {
            // Returning false without a token keeps the previous item selected, and the item is
            // made uncheckable so it is not shown as chosen while the login page opens.
            if (!UserHelper.hasToken()) {
                item.setCheckable(false);
                openActivity(LoginHomeActivity.class);
                return false;
            }
            showFindTab(false);
            boolean handled = false;
            // When the journey applies and home config 1 has show type 1, the config jump runs
            // first and the tab is still selected; handled only stops selectPositionTab from
            // running twice.
            if (JourneyHelp.INSTANCE.shouldShowJourney()) {
                HomeConfigBean tip = GlobalDataHelper.readHomeConfig(1);
                if (tip != null && tip.getShowType() != null && 1 == tip.getShowType()) {
                    JumpHelper.jumpByHomeConfig(this, tip);
                    selectPositionTab(item);
                    handled = true;
                }
            }
            if (!handled) {
                selectPositionTab(item);
            }
        } else if (id == R.id.menu_item_find) {
            showFindTab(false);
            resetBottomNavIcons();
            item.setIcon(R.drawable.ic_nav_find_sel);
            // Index 2 is also the value updateLiveIndicator checks to swap the animation for a
            // static image.
            switchFragment(2);
            item.setCheckable(true);
        } else if (id == R.id.menu_item_mine) {
            if (!UserHelper.hasToken()) {
                item.setCheckable(false);
                openActivity(LoginHomeActivity.class);
                return false;
            }
            showFindTab(false);
            resetBottomNavIcons();
            item.setIcon(R.drawable.ic_nav_mine_sel);
            switchFragment(3);
            item.setCheckable(true);
        }
        // Returning true lets the navigation bar mark the item selected; the login branches return
        // false instead.
        return true;
    }

    /** Reset all bottom icons. */
    public final void resetBottomNavIcons() {
        // Every icon is reset to its normal drawable before the selected one is set, so only one
        // tab ever shows a selected icon.
        bottomNavigationView.getMenu().findItem(R.id.menu_item_home).setIcon(R.drawable.ic_nav_active_nor);
        bottomNavigationView.getMenu().findItem(R.id.menu_item_find).setIcon(R.drawable.ic_nav_find_nor);
        bottomNavigationView.getMenu().findItem(R.id.menu_item_position).setIcon(R.drawable.ic_nav_position_nor);
        bottomNavigationView.getMenu().findItem(R.id.menu_item_mine).setIcon(R.drawable.ic_nav_mine_nor);
    }

    /**
     * Shared by both position paths in onBottomNavItemSelected so the journey branch and the plain
     * branch end in the same state.
     */
    public final void selectPositionTab(MenuItem item) {
        resetBottomNavIcons();
        item.setIcon(R.drawable.ic_nav_position_sel);
        switchFragment(1);
        item.setCheckable(true);
    }

    /** Posts the find state and toggles the bottom view. */
    public final void showFindTab(boolean show) {
        // The posted bean carries the flag and a false second value; the visibility change is the
        // opposite of the flag.
        EventBusUtils.post(new EventBusBean<>(
                "event_show_find",
                new SnakeBarStateBean(show, false)));
        mainBottomViewParent.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Shows the fragment for the tab and updates the live indicator. */
    public void switchFragment(int idx) {
        // currentTab is set after the factory shows the fragment and before updateLiveIndicator
        // reads it, so the indicator always matches the fragment now shown.
        fragmentFactory.showFragment(idx, getSupportFragmentManager());
        currentTab = idx;
        updateLiveIndicator();
    }

    /**
     * Shows the live indicator on the find tab while a live room is on.
     */
    public final void updateLiveIndicator() {
        // Until a live list has arrived through the event bus, the indicator views keep whatever
        // visibility the layout gives them.
        if (liveList == null) return;
        if (liveList.isLiving()) {
            viewAnimaFind.setVisibility(View.VISIBLE);
            // Only the find tab shows the static image; on every other tab the Lottie view plays
            // instead, so exactly one of the two is visible while live.
            if (currentTab == 2) {
                // On find tab show image, not lottie
                animaFind.setVisibility(View.GONE);
                ivFindLive.setVisibility(View.VISIBLE);
            } else {
                animaFind.setVisibility(View.VISIBLE);
                ivFindLive.setVisibility(View.GONE);
            }
        } else {
            viewAnimaFind.setVisibility(View.GONE);
            animaFind.setVisibility(View.GONE);
            ivFindLive.setVisibility(View.GONE);
        }
    }

    /** Show new user banner popup. */
    @Override
    public void getNewUserActive(BannerBean data) {
        // Nothing is shown when the response, its banner list or that list's first image is
        // missing.
        if (data == null || data.getIndexBanner() == null || data.getIndexBanner().isEmpty()) return;
        // Use first banner to show
        BannerBean.IndexBannerBean bean = data.getIndexBanner().get(0);
        if (TextUtils.isEmpty(bean.getImage_url())) return;
        // The popup cannot be closed by back or an outside touch; its callback opens the banner
        // link.
        new com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new NewUserPopup(this, bean.getImage_url(), () -> {
                    jumpToBanner(bean);
                }))
                .show();
    }

    /** Opens the banner's link. */
    private void jumpToBanner(BannerBean.IndexBannerBean bean) {
        String title = bean.getTitle();
        String url = bean.getAndroid_url();
        // A banner without an Android url does nothing when tapped; the title is passed along only
        // for the opened page.
        if (!TextUtils.isEmpty(url)) {
            InternalJumpHelper.INSTANCE.jumpToUri(this, Uri.parse(url), title);
        }
    }

    /** Requests the new user banner. */
    public final void refreshNewUserActive2() {
        BannerRequestBean body = new BannerRequestBean();
        // Type 6 is the banner type this request uses for the new user popup, whose reply arrives
        // in getNewUserActive.
        body.setType(6);
        if (getPresenter() != null) getPresenter().getNewUserActive(body);
    }

    /** Shows the pending account deletion popup. */
    @Override
    public void getDelAccountEnabled(DelAccountEnabledBean result) {
        // Only an enabled value of exactly 0 shows the popup; null or any other value does
        // nothing.
        Integer status = result.getEnabled();
        boolean isOk = (status != null && status == 0);
        if (isOk) {
            // The calm time is shown as given; when the server sends none, "48" is used.
            String day = result.getCalmTime() == null ? "48" : result.getCalmTime();
            new com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new LogoutPopup(this, day, 1, new LogoutPopup.CallBack() {
                        @Override
                        public void confirm() {
                            // Confirming withdraws the deletion request; the reply is shown by
                            // getCancelLogoutApply as a success dialog.
                            getPresenter().getCancelLogoutApply();
                        }

                        @Override
                        public void cancel() {
                            // Cancelling logs the user out, returns the main screen to home and
                            // then opens the login page on top.
                            UserHelper.logout();
                            JumpHelper.toMainTab(MainActivity.this, TabEnum.HOME);
                            openActivity(LoginHomeActivity.class);
                        }
                    })).show();
        }
    }

    @Override
    public void getVarieties(VarietiesBean data) {
        // Names are cached before applyVarieties posts EVENT_VARIETIES, so listeners of that event
        // can already read them.
        cacheSymbolNames(data);
        applyVarieties(data);
    }

    /** Caches the symbol names. */
    public final void cacheSymbolNames(VarietiesBean data) {
        // The list keeps the server order of the symbols, one name per entry, duplicates included.
        List<String> list = new ArrayList<>();
        for (VarietiesBean.SymbolListBean item : data.getSymbolList()) {
            list.add(item.getSymbolName());
        }
        GlobalDataHelper.writeSymbolNames(list);
    }

    /** Stores the symbol list, passes it to the socket and posts it. */
    public final void applyVarieties(VarietiesBean data) {
        // symbolList is also the source for event_to_one_demo, which opens the chart with its
        // first entry.
        symbolList = data.getSymbolList();
        WebSocketLib.setVariety(VarietiesHelper.getSocketBean());
        EventBusUtils.post(new EventBusBean<>("EVENT_VARIETIES", data));
        GlobalDataHelper.INSTANCE.setSymbolList(symbolList);
    }

    /** Caches the task list and its background image. */
    @Override
    public void getTaskList(NewTaskListBean data) {
        // A null response or task list leaves the cached task data unchanged.
        if (data != null && data.getTasks() != null) {
            try {
                CacheData cacheData = CacheData.instance;
                // The cached list is cleared before saving, so the new tasks replace the old ones;
                // any exception while saving is logged and leaves the list cleared.
                cacheData.getOpenTaskCenterTypeList().clear();
                cacheData.getOpenTaskCenterTypeList().saveList((ArrayList) data.getTasks());
                // The background image is only overwritten when the response has one, so an
                // earlier image survives a response without it.
                if (data.getBackgroundImage() != null) {
                    cacheData.getOpenTaskCenterBg().set(data.getBackgroundImage());
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    /** Posts the live room list. */
    @Override
    public void getLiveList(LiveListBean data) {
        // Posting routes the list back into handleEventBus under event_live_list, where it is
        // stored in liveList and drives the find tab indicator.
        EventBusUtils.post(new EventBusBean<>("event_live_list", data));
    }

    /** Stores common config, sets up the socket and syncs the server time. */
    @Override
    public void getCommonData(CommonBean bean) {
        // A reply without common data is ignored, leaving commonBean as it was, so a later
        // loadCommonData still requests again if it was null.
        if (bean == null || bean.getCommonData() == null) return;
        CommonHelper.updateCommon(bean);
        commonBean = bean;

        // The socket server is set only when CommonHelper has one after the update, together with
        // the config's butler type.
        if (CommonHelper.getSocketServer() != null) {
            WebSocketLib.setServer(
                    CommonHelper.getSocketServer(),
                    bean.getCommonData().getButlerType());
        }

        // Check update only first time
        if (firstCommonData) {
            // Run on the UI thread because the update check may show UI and this callback is not
            // bound to the main thread here.
            runOnUiThread(this::checkAppUpdate);
            firstCommonData = false;
        }
        GlobalDataHelper.writeAssetUrl(bean.getCommonData().getAssetUrl());

        EventBusUtils.post(new EventBusBean<>("EVENT_WEB_SOCKET_COMMON", bean));

        // nanoTime divided by 1,000,000 gives a monotonic millisecond reading, for example
        // 5,000,000,000 ns becomes 5000 ms, passed with the server's system time so FunctionsTime
        // can compute its offset.
        long now = System.nanoTime() / 1000000;
        FunctionsTime.INSTANCE.setOffset(now, now, bean.getCommonData().getSystemTime());
    }

    /** Asks to set a security password if none is set. */
    public final void checkSecurityPassword2(boolean showCancel) {
        // With the pay password feature off nothing happens, not even the loading state.
        if (!UserHelper.isPayPwdEnabled()) return;
        if (!UserHelper.isSetPayPwd()) {
            SecurityPasswordTypeSelectionDialog dialog = new SecurityPasswordTypeSelectionDialog(this);
            dialog.show();
            if (showCancel) {
                // The loading state waits for the dialog to close; without showCancel, as from
                // EVENT_USER_SUCCESS, neither branch shows it.
                dialog.setOnDismissListener(dialogInterface -> showLoadingState());
            }
        } else {
            if (showCancel) showLoadingState();
        }
    }

    public final void showLoadingState() {
        showBlankLoading(true);
    }

    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        // requestEach emits one result per permission, so fine and coarse location are logged
        // separately.
        permissionDisposable = new RxPermissions(this)
                .requestEach("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(MainActivity::logPermissionResult);
    }

    public static void logPermissionResult(Permission permission) throws Exception {
        // The three branches cover granted, denied with rationale still allowed, and denied
        // without it.
        if (permission.granted) {
            Logger.d("Permissions" + permission.name + " is granted.");
        } else if (permission.shouldShowRequestPermissionRationale) {
            Logger.d("Permissions" + permission.name + " is denied. More info should be provided.");
        } else {
            Logger.d("Permissions" + permission.name + " is denied.");
        }
    }

    /** Event bus msgs. */
    @Override
    public void handleEventBus(EventBusBean event) {
        switch (event.getAction()) {
            case "EVENT_SELECT_LANGUAGE":
                // A language selection without a complete url payload is ignored; otherwise
                // commonBean is cleared before loadCommonData so config is fetched again in the
                // new language.
                if ((CompleteUrlBean) event.getData() == null) return;
                initData();
                reloadLanguageResources();
                commonBean = null;
                loadCommonData();
                requestVarieties();
                mainBottomView.checkAndShow(this, null);
                break;
            case "EVENT_FINISH_LOGIN":
            case "EVENT_CERTIFICATION_SUCCESS":
            case "EVENT_REFRESH_MSG":
                refreshMsgCount();
                break;
            case "EVENT_MARKET_CONNECTED":
                requestVarieties();
                // A fresh market connection reloads the varieties and reports the network as
                // connected.
                postNetworkState(true);
                break;
            case "EVENT_CHANGE_TAB_HOME":
                bottomNavigationView.setSelectedItemId(R.id.menu_item_home);
                break;
            case "event_socket_tick":
                postNetworkState(true);
                break;
            case "EVENT_LOGIN_SUCCESS":
                initElleNor();
                fetchDelAccountEnabled();
                initData();
                requestVarieties();
                bottomNavigationView.setSelectedItemId(R.id.menu_item_home);
                updateRegionFlag();
                GlobalDataHelper.refreshLoginState();
                // Switch to the demo account if there is no socket account
                if (!UserHelper.isSocketEnabled(SocketType.REAL) && !UserHelper.isSocketEnabled(SocketType.DEMO)) {
                    AccountManager.setCurrentType(SocketType.DEMO);
                }
                BridgeOrderHelper.restoreAll();
                refreshMsgCount();
                break;
            case "EVENT_FINISH_APP":
                requestVarieties();
                BadgeUtil.clearBadge(this);
                break;
            case "event_token_refresh":
                // Without a token the push token is not requested.
                if (!UserHelper.hasToken()) return;
                getPresenter().getPushToken();
                break;
            case "EVENT_REFRESH_DATA":
                commonBean = null;
                // Before the init flag is set, initLanguage alone is enough because getLanguage
                // ends in loadCommonData; once it is set, config is requested right away and the
                // language chain runs after it.
                if (!GlobalDataHelper.isInitFlag()) {
                    initLanguage();
                } else {
                    loadCommonData();
                    SpUtils.putSp("is_first_language", true);
                    initLanguage();
                }
                break;
            case "EVENT_USER_SUCCESS":
                checkSecurityPassword2(false);
                refreshChatroomUser();
                break;
            case "event_find_live_list":
            case "event_live_list":
                // Both live list events share one handler, so the indicator reflects whichever
                // list arrived last.
                liveList = (LiveListBean) event.getData();
                updateLiveIndicator();
                break;
            case "event_campaign_tracking_receiver":
                // Reports the campaign data once, on the first app open
                if (!SpProUtils.getValue("is_first_open_app", Boolean.TRUE).booleanValue()) return;
                if (getPresenter() == null) return;
                String orgData = (String) event.getData();
                if (TextUtils.isEmpty(orgData)) return;
                GoogleLogAddRequestBean body = new GoogleLogAddRequestBean();
                body.setType("Google广告");
                body.setFeedback(orgData);
                body.setUniqueId(DeviceIdUtil.getDeviceId(this));
                getPresenter().getGoogleLogAdd(body);
                SpUtils.putSp("is_first_open_app", false);
                break;
            case "event_to_one_demo":
                Bundle b = new Bundle();
                // Without any loaded symbols the chart page is not opened.
                if (symbolList == null || symbolList.isEmpty()) return;
                b.putParcelable("symbol_list", symbolList.get(0));
                b.putInt("web_socket_mode", 1);
                b.putString("source", "AllPosition guide");
                openActivityWithBundle(DealChartActivity.class, b);
                break;
            case "EVENT_REGISTER_NEW_USER":
                // The region flag is updated even without a token; everything after that needs
                // one.
                updateRegionFlag();
                if (!UserHelper.hasToken()) return;
                // Group B shows the register success popup and refreshes the bottom view when it
                // closes, then falls through to initData below.
                if (RemoteConfigObject.INSTANCE.getRegisterSuccessTest().isGroupB()) {
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    mainBottomView.checkAndShow(MainActivity.this, null);
                                }
                            })
                            .asCustom(new RegisterSuccessPopup(this)).show();
                } else {
                    // With the switch on, or unparsable since the default is true, the financial
                    // helper's popup flow replaces initData for this event; the three callbacks
                    // refresh the new user banner, do nothing, or show the bottom view with a
                    // coupon.
                    if (BooleanConvertKt.parseBooleanOrDefault(ResourcesUtils.getLocalizedString(R.string.switch_bonus_priority_register_bd), true)) {
                        new FinancialHomeEventHelper(this)
                                .registerPopup(this::refreshNewUserActiveFromCoupon, MainActivity::noOpUnit, this::showFinancialCoupon);
                        return;
                    }
                }
                initData();
                break;
        }
    }

    /**
     * Returns Unit so it can be passed where a Kotlin function type is expected.
     */
    private kotlin.Unit showFinancialCoupon(FinancialCoupon coupon) {
        mainBottomView.checkAndShow(this, coupon);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit refreshNewUserActiveFromCoupon() {
        refreshNewUserActive2();
        return kotlin.Unit.INSTANCE;
    }

    /** Stores the area type from the user's area code. */
    public final void updateRegionFlag() {
        // "+86" stores login type 0, every other area code stores 1, and a null area code leaves
        // the stored type unchanged.
        if (UserHelper.getAreaCode() != null) {
            GlobalDataHelper.writeLoginType((UserHelper.getAreaCode()
                    .equals("+86") ? 0 : 1));
        }
    }

    public final void refreshChatroomUser() {
        // Each call creates a new helper and requests fresh chat room user info; nothing happens
        // without a token.
        if (!UserHelper.hasToken()) return;
        new ChatroomUserInfoHelper(this).getChatroomUserInfo();
    }

    public final void refreshMsgCount() {
        if (!UserHelper.hasToken()) return;
        if (msgCountHelper == null) msgCountHelper = new MsgCountHelper(MainActivity.this);
        msgCountHelper.refreshMsgCount();
    }

    /**
     * The reply reaches getDelAccountEnabled, which shows the deletion popup only for a pending
     * request.
     */
    public final void fetchDelAccountEnabled() {
        if (!UserHelper.hasToken()) {
            return;
        }
        getPresenter().getDelAccountEnabled();
    }

    public final void initElleNor() {
        // The check runs only with a token, passing false and no callback.
        if (UserHelper.hasToken()) {
            ElleNorUtil.INSTANCE.checkWalletIsEnable(this, false, null);
        }
    }

    private void syncSocketState() {
        // Called from pollSocketConnection on an IO thread, so the connection check does not run
        // on the main thread.
        boolean states = WebSocketLib.isMarketConnected();
        postNetworkState(states);
    }

    /** Starts the socket state polling timer. */
    public final void startSocketTimer() {
        // The existing timer is reused on each restart; the listener is set again every time,
        // which is harmless since it is the same method.
        if (socketTickTimer == null) {
            socketTickTimer = new CountDownHelper(5000, 1000);
        }
        socketTickTimer.setListener(this::pollSocketConnection);
        socketTickTimer.start();
    }

    /**
     * The check is queued first, then the timer is cancelled and restarted, so the poll repeats
     * for as long as the activity keeps the timer alive.
     */
    private void pollSocketConnection() {
        RxHelper.runOnIo(this::syncSocketState);
        socketTickTimer.cancel();
        startSocketTimer();
    }

    public final void requestVarieties() {
        Logger.e("debug language requestVarieties");
        if (getPresenter() != null) {
            getPresenter().getVarieties();
            // The live list request uses a new area code bean with no fields set here; without a
            // token the cached task list is cleared instead of requested.
            getPresenter().getLiveList(new AreaCodeRequestBean());
            if (UserHelper.hasToken())
                getPresenter().getTaskList();
            else CacheData.instance.getOpenTaskCenterTypeList().clear();
        }
    }

    /**
     * Runs initData and requestVarieties, then replaces the hourly timer so the next refresh is a
     * full hour later.
     */
    private void refreshAllData() {
        initData();
        requestVarieties();
        refreshTimer.cancel();
        startRefreshTimer();
        Log.d("计时器","刷新全局");
    }

    /** Refreshes all data every hour. */
    public final void startRefreshTimer() {
        // 60 * 60 * 1000 = 3,600,000 ms, ticking every 1000 ms; a new helper is created on each
        // call, and refreshAllData cancels the old one first.
        refreshTimer = new CountDownHelper(60 * 60 * 1000, 1000);
        refreshTimer.setListener(this::refreshAllData);
        refreshTimer.start();
    }

    private void updateMenuTitles() {
        // initLanguageText runs first. Failures while updating menu titles or cache strings are
        // only logged.
        initLanguageText();
        try {
            // The menu is read only when the bar is bound; a missing item or string error is
            // caught and logged, leaving older titles and cached strings.
            if (bottomNavigationView == null) return;
            MenuItem item1 = bottomNavigationView.getMenu().findItem(R.id.menu_item_home);
            MenuItem findItem = bottomNavigationView.getMenu().findItem(R.id.menu_item_position);
            MenuItem item5 = bottomNavigationView.getMenu().findItem(R.id.menu_item_find);
            MenuItem item2 = bottomNavigationView.getMenu().findItem(R.id.menu_item_mine);
            item1.setTitle(ResourcesUtils.getLocalizedString(R.string.home_name));
            findItem.setTitle(ResourcesUtils.getLocalizedString(R.string.string_tab_trading));
            item5.setTitle(ResourcesUtils.getLocalizedString(R.string.find_name));
            item2.setTitle(ResourcesUtils.getLocalizedString(R.string.mine_name));
            CacheData cacheData = CacheData.instance;
            cacheData.getMaintenanceTitle().set(ResourcesUtils.getLocalizedString(R.string.maintenance_dialog_title));
            cacheData.getMaintenanceStartTitle().set(ResourcesUtils.getLocalizedString(R.string.maintenance_start_dialog_title));
            cacheData.getStringCustomerService().set(ResourcesUtils.getLocalizedString(R.string.customer_service));
            cacheData.getMaintenanceSubTitle().set(ResourcesUtils.getLocalizedString(R.string.maintenance_start_dialog_subtitle));
            // The user is requested only after strings are loaded, so the reply can be shown in
            // the current language; fetchUserOnce still limits this to one request.
            fetchUserOnce();
        } catch (Exception e) {
            Logger.e("saveLanguage" + e);
        }
    }

    public final void reloadLanguageResources() {
        // The string library is set up first so the event, the menu titles and the splash_jump
        // text all read the newly stored pack.
        I18nStringLibManager.init();
        EventBusUtils.post(new EventBusBean<>("event_save_language"));
        runOnUiThread(this::updateMenuTitles);
        SpUtils.putSp("splash_jump", ResourcesUtils.getLocalizedString(R.string.jump));
    }

    /**
     * Static wrapper used from the Function0 callback in getCompleteUrl.
     */
    public static void reloadLanguageFor(MainActivity mainActivity) {
        mainActivity.reloadLanguageResources();
    }


    /**
     * Static wrapper used from the Function0 callback in getCompleteUrl.
     */
    public static void loadCommonDataFor(MainActivity mainActivity) {
        mainActivity.loadCommonData();
    }


    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Any restored state resets the selection to home, after the base restore has run.
        if (savedInstanceState == null) return;
        bottomNavigationView.setSelectedItemId(R.id.menu_item_home);
    }

    /** Detect double back to quit. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A 2000 ms window: a first press at 10,000 ms shows the toast and stores the time,
            // and a second at 11,500 ms gives 1500, so the app releases and finishes. Since the
            // field starts at 0, the first press always shows the toast.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                showToast(ResourcesUtils.getLocalizedString(R.string.exit_again));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                releaseResources();
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Disposes the permission request, timers and socket event helpers. */
    public void releaseResources() {
        // Reached from the double-back exit and again from onDestroy; nulling the timers lets the
        // second pass skip them.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) permissionDisposable.dispose();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Removes the delayed startSocketTimer posted in initView, so the socket timer cannot
        // start after release.
        socketTimerHandler.removeCallbacksAndMessages(null);
        if (socketTickTimer != null) {
            socketTickTimer.cancel();
            socketTickTimer = null;
        }
        RxHelper.cancelAll();
        SocketEventHelper.disconnect();
    }

    @Override
    public void onDestroy() {
        // Release runs before LiveDataHelper.release and super.onDestroy, so timers and socket
        // helpers stop while the activity is still valid.
        releaseResources();
        LiveDataHelper.release();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Firebase messaging auto init is turned back on on the main thread whenever the activity
        // comes back from being stopped.
        RxHelper.runOnMain(MainActivity::enableFirebaseAutoInit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes pending chat room notifications, the bottom view and the
        // maintenance state, so changes made on other screens show up here.
        ChatroomNotificationHelper.refreshIfPending();
        mainBottomView.checkAndShow(this, null);
        MaintenanceNoticeHelper.INSTANCE.checkMaintenanceState();
    }


    @Override
    public void getCancelLogoutApply() {
        // Confirms that withdrawing the account deletion succeeded; the dialog is passed false.
        showDialog(ResourcesUtils.getLocalizedString(R.string.give_up_logout_success), false);
    }


    /** Stores the language pack, then reloads strings and common config. */
    @Override
    public void getCompleteUrl(CompleteUrlBean data, String language, String languageName) {
        // A version that cannot be parsed is stored as 0, so the next needsUpdate check compares
        // against 0.
        MmkvLanguageUtil.updateLanguageData(
                NumberConvertKt.parseIntOrDefault(data.getVersion(), 0),
                data.getData(),
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // called on a worker thread: the strings and the update popup are the UI's, as onLanguageError's
                        runOnUiThread(() -> {
                            reloadLanguageFor(MainActivity.this);
                            loadCommonDataFor(MainActivity.this);
                        });
                        return Unit.INSTANCE;
                    }
                });
    }


    private void checkAppUpdate() {
        UpdateHelper.checkUpdate(this);
    }


    private void handleLanguageLoadFailure() {
        // The cached pack is only used as a fallback before the init flag is set; afterwards a
        // failed load leaves the current strings as they are.
        if (!GlobalDataHelper.isInitFlag()) {
            Log.d("语言资源为", "新语言包读取失败,加载缓存");
            reloadLanguageResources();
            loadCommonData();
        }
    }

    /**
     * Logs a failed push topic subscription.
     */
    public static void onTopicSubscribed(Task task) {
        boolean isSuccessful = task.isSuccessful();

        // Only failed subscriptions are logged; a successful one produces no log line.
        if (!isSuccessful) {
            Log.d("推送主题订阅:", isSuccessful ? "订阅成功" : "订阅失败");
        }
    }

    /** Subscribes to the push topic named after the package. */
    public final void subscribeTopic() {
        // The topic name is the app's package name, so every install of the same package shares
        // one topic.
        FirebaseMessaging.getInstance().subscribeToTopic(MyApplication.getAppInstance().getPackageName())
                .addOnCompleteListener(MainActivity::onTopicSubscribed);
    }

    /**
     * Passed as the second registerPopup callback in handleEventBus, where nothing needs to
     * happen.
     */
    public static kotlin.Unit noOpUnit() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Turned on in onRestart, so each return to the main screen after it was stopped sets auto
     * init again.
     */
    public static void enableFirebaseAutoInit() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }
}
