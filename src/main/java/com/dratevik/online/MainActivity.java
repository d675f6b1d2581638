/*
 * Hosts the app's four bottom tabs and coordinates the background work they depend on: two market
 * sockets, periodic data refresh, language resources, push topics and deep links. Presenter
 * requests started from initData, refreshUserToken and fetchAppConfig come back through the
 * MainContract.View callbacks. Those callbacks cache settings, symbols and language text in shared
 * preferences, MyApplication and the local database, then broadcast them on the event bus.
 * handleEvent is the inbound side of that bus: it switches tabs and reruns loads after login,
 * logout, a language change or a socket connection. Two self-restarting timers keep data fresh and
 * report socket state, and onDestroy tears both timers and the shared sockets down.
 */
package com.dratevik.online;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.dao.AppDatabase;
import com.dratevik.online.dao.CompleteUrlDao;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.mvp.contract.MainContract;
import com.dratevik.online.mvp.model.MainModel;
import com.dratevik.online.mvp.presenter.MainPresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.find.FindFragment;
import com.dratevik.online.ui.home.HomeFragment;
import com.dratevik.online.ui.home.activity.ActiveListActivity;
import com.dratevik.online.ui.home.activity.DealChartActivity;
import com.dratevik.online.ui.home.activity.GiftExchangeActivity;
import com.dratevik.online.ui.home.activity.SimulateDetailsActivity;
import com.dratevik.online.ui.home.activity.SimulateTradingActivity;
import com.dratevik.online.ui.mine.MineFragment;
import com.dratevik.online.ui.mine.child.activity.CertificationActivity;
import com.dratevik.online.ui.mine.child.activity.LanguageSelectActivity;
import com.dratevik.online.ui.mine.child.activity.MessageCenterActivity;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.activity.WithdrawActivity;
import com.dratevik.online.ui.mine.child.login.ChangePsdActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.ui.mine.child.login.RegisterActivity;
import com.dratevik.online.ui.position.PositionFragment;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.utils.BadgeUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.utils.helper.VarietiesHelper;
import com.dratevik.online.utils.helper.VarietiesMapHelper;
import com.dratevik.online.widget.popup.DoublePopup;
import com.dratevik.online.widget.popup.ForcedUpdatePopup;
import com.dratevik.online.widget.popup.NewUserPopup;
import com.dratevik.online.widget.popup.UpdatePopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.XPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.java_websocket.enums.ReadyState;
import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.MatrixConfiguration;

// Description: 主页面

public class MainActivity extends BaseMvpActivity<MainPresenter, MainModel> implements MainContract.View {
    /**
     * Shared socket singleton, assigned in connectWebSocket. getCommonData and the socket-connect
     * event dereference it, so connectWebSocket must have run through initData before those
     * callbacks arrive.
     */
    public WebSocketHelper webSocketHelper;
    /**
     * refreshTimer drives the hourly full reload and tickTimer the socket-state check. Each finish
     * listener cancels its timer and starts a new round, and onDestroy cancels and nulls both.
     */
    public CountDownHelper refreshTimer, tickTimer;
    @BindView(R.id.bnv_bar)
    public BottomNavigationView bottomNavigationView;


    /**
     * Root tab fragments, filled by initFragments: 0 home, 1 position, 2 find, 3 mine. Event
     * handlers and the tab listener index into this array, so it must be filled before
     * setupBottomNavigation runs or any tab event is handled.
     */
    public SupportFragment[] fragments = new SupportFragment[5];
    /**
     * Assigned on a background thread inside getLanguage; until then getCompleteUrl returns
     * without saving anything.
     */
    public CompleteUrlDao completeUrlDao;
    /**
     * Holds the location-permission subscription so onDestroy can dispose it.
     */
    public Disposable disposable;
    /**
     * Latest server settings from getCommonData. It is passed to chart screens and read by
     * openDownloadPage, and the position tab stays closed while it is null.
     */
    public CommonBean commonBean;
    /**
     * Time of the last back press that showed the exit toast, in System.currentTimeMillis
     * milliseconds; the starting 0 makes the first press always show the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Stays true until the first non-empty getCommonData result, so the update popup and the
     * message-count request happen once per activity instance rather than on every hourly refresh.
     */
    public boolean firstLoad = true;


    /**
     * requestEach emits one result per permission, so fine and coarse location are each logged
     * separately as granted, denied with rationale, or denied for good. Nothing else in the
     * activity depends on the outcome.
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        disposable = new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Logger.d("Permissions" + permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Logger.d("Permissions" + permission.name + " is denied. More info should be provided.");
                    } else {
                        Logger.d("Permissions" + permission.name + " is denied.");
                    }
                });
    }

    /**
     * Requests the symbol list, sending the stored user token when there is one and an empty
     * string otherwise rather than skipping the request. The reply arrives in getVarieties and
     * flows into handleVarieties.
     */
    public final void refreshUserToken() {
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        if (presenter != null) {
            if (userInfo != null && userInfo.getUser() != null && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                presenter.getVarieties2(userInfo.getUser().getToken());
            } else {
                presenter.getVarieties2("");
            }
        }
    }

    /**
     * 把底部所有TAB图标重置为未选中状态
     */
    public final void resetTabIcons() {
        // The navigation listener calls this before giving only the chosen item its selected
        // drawable, so the previously chosen tab loses its selected icon.
        bottomNavigationView.getMenu().findItem(R.id.menu_item_home).setIcon(R.drawable.ic_nav_active_nor);
        bottomNavigationView.getMenu().findItem(R.id.menu_item_find).setIcon(R.drawable.ic_nav_find_nor);
        bottomNavigationView.getMenu().findItem(R.id.menu_item_position).setIcon(R.drawable.ic_nav_position_nor);
        bottomNavigationView.getMenu().findItem(R.id.menu_item_mine).setIcon(R.drawable.ic_nav_mine_nor);
    }

    /**
     * Repeating socket-health check. The helper is built once; each finish re-evaluates both
     * sockets, cancels, and calls this method again, which reuses the same helper and re-registers
     * the listener, so the check keeps repeating until onDestroy cancels it.
     */
    public final void startSocketTimer() {
        if (tickTimer == null) {
            tickTimer = new CountDownHelper(1000, 1000);
        }
        tickTimer.setOnFinishListener(() -> {
            // If either socket object does not exist yet, the connected flag is left as it was for
            // this round and only the restart below happens.
            if (WebSocketHelper.getInstance().realSocket != null && WebSocketHelper.getInstance().demoSocket != null) {
                // Excluding NOT_YET_CONNECTED, CLOSED and CLOSING leaves only OPEN among the
                // library's ready states, so the flag becomes true only when both sockets are open
                // and handleVarieties has already filled symbolList.
                ReadyState readyStateReal = WebSocketHelper.getInstance().realSocket.getReadyState();
                ReadyState readyStateDemo = WebSocketHelper.getInstance().demoSocket.getReadyState();
                // 此时socket是连上了,且品种已加载
                if ((readyStateReal != ReadyState.NOT_YET_CONNECTED && readyStateReal != ReadyState.CLOSED && readyStateReal != ReadyState.CLOSING) &&
                        (readyStateDemo != ReadyState.NOT_YET_CONNECTED && readyStateDemo != ReadyState.CLOSED && readyStateDemo != ReadyState.CLOSING)
                        && symbolList != null) {
                    // Posted through RxHelper.runOnUi so the view update happens on the main
                    // thread whichever thread fires the finish listener.
                    RxHelper.runOnUi((RxHelper.UITask) () -> {
                        setSocketConnected(true);
                    });
                } else {
                    RxHelper.runOnUi((RxHelper.UITask) () -> {
                        setSocketConnected(false);
                    });
                }
            }
            // Cancelling before the recursive call lets the next start begin a fresh countdown on
            // the same helper.
            tickTimer.cancel();
            startSocketTimer();
        });
        tickTimer.start();
    }

    /**
     * Reloads server settings and then the symbol list. Unlike initData it neither reconnects the
     * sockets nor refetches the language list; getCompleteUrl and the EVENT_REFRESH_DATA event use
     * it.
     */
    public final void refreshData() {
        if (presenter != null) {
            presenter.getCommonData2();
        }
        refreshUserToken();
    }

    /**
     * 处理普通链接和动态链接
     *
     * param uri 跳转路径
     */
    public final void handleDynamicLink(Uri uri) {
        // Each query parameter is checked on its own, so one link can open a message screen and a
        // chart screen. The id parameter is accepted as another name for message_content_id and
        // sent under the same extra.
        Log.d("DynamicLink", uri.toString());
        // Extract the arguments from the Dynamic Link
        String messageContentId = uri.getQueryParameter("message_content_id");
        if (!TextUtils.isEmpty(messageContentId)) {
            // Redirect to MessageContentActivity
            Bundle bundle = new Bundle();
            bundle.putString("message_content_id", messageContentId);
            startActivity(MessageContentActivity.class, bundle);
        }
        String id = uri.getQueryParameter("id");
        if (!TextUtils.isEmpty(id)) {
            // Redirect to MessageContentActivity
            Bundle bundle = new Bundle();
            bundle.putString("message_content_id", id);
            startActivity(MessageContentActivity.class, bundle);
        }

        // Handle other parameters as needed
        String symbol = uri.getQueryParameter("symbol");
        String type = uri.getQueryParameter("type");
        // type is parsed as an integer, and a value that does not parse opens nothing. It becomes
        // web_socket_mode, where 0 is real and 1 is demo.
        if (!TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(type)) {
            // Redirect to DealChartActivity
            Bundle bundle = new Bundle();
            // The symbol is looked up by name through MyApplication, where handleVarieties stores
            // each symbol under its name.
            bundle.putParcelable("symbol_list", MyApplication.getSymbol(symbol));
            // The common settings extra is only added when CommonHelper holds a saved copy, which
            // getCommonData writes.
            if (CommonHelper.getCommon() != null) {
                bundle.putParcelable("common", CommonHelper.getCommon());
            }
            try {
                bundle.putInt("web_socket_mode", Integer.parseInt(type));
            } catch (NumberFormatException e) {
                // Returning here skips only the chart; any message screen opened above has already
                // been started.
                return;
            }
            startActivity(DealChartActivity.class, bundle);
        }

    }

    /**
     * Dispatches bus events by action string. TextUtils.equals makes a null action match nothing.
     * Tab events switch both the shown fragment and the bar selection so they stay in step.
     * setSelectedItemId also runs the navigation listener, which for the position tab repeats its
     * login and data checks.
     */
    @Override
    public void handleEvent(EventBusBean event) {
        // After login: reconnect and reload settings and languages, refetch symbols with the new
        // token, return to home, store the color preference and tell the chat helper.
        if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getAction())) {
            initData();
            refreshUserToken();
            showHideFragment(fragments[0]);
            bottomNavigationView.setSelectedItemId(R.id.menu_item_home);
            updateRedGreenSetting();
            ChatHelper.instance.onLogin();
        } else if (TextUtils.equals("EVENT_CHANGE_TAB_POSITION", event.getAction())) {
            showHideFragment(fragments[1]);
            bottomNavigationView.setSelectedItemId(R.id.menu_item_position);
        } else if (TextUtils.equals("EVENT_CHANGE_TAB_HOME", event.getAction())) {
            showHideFragment(fragments[0]);
            bottomNavigationView.setSelectedItemId(R.id.menu_item_home);
        } else if (TextUtils.equals("EVENT_CHANGE_TAB_FIND", event.getAction())) {
            showHideFragment(fragments[2]);
            bottomNavigationView.setSelectedItemId(R.id.menu_item_find);
        } else if (TextUtils.equals("EVENT_CHANGE_TAB_MINE", event.getAction())) {
            showHideFragment(fragments[3]);
            bottomNavigationView.setSelectedItemId(R.id.menu_item_mine);
        } else if (TextUtils.equals("EVENT_FINISH_APP", event.getAction())) {
            // Logout path: both saved socket tokens are blanked before initData reconnects the
            // sockets and reloads settings, then symbols are refetched and the launcher badge is
            // cleared.
            SpUtils.put("web_socket_real_token", "");
            SpUtils.put("web_socket_demo_token", "");
            initData();
            refreshUserToken();
            BadgeUtil.resetBadge(this, R.drawable.shape_badge);
        } else if (TextUtils.equals("EVENT_REFRESH_MSG", event.getAction())) {
            fetchSystemMsgCount();
        } else if (TextUtils.equals("EVENT_REGISTER_NEW_USER", event.getAction())) {
            // 获取新用户引导框信息
            BannerRequestBean requestBean = new BannerRequestBean();
            // The reply is handled in getNewUserActive, which pops up the first banner returned.
            requestBean.setType(6);
            presenter.getNewUserActive2(requestBean);
            updateRedGreenSetting();
        }else if (TextUtils.equals("EVENT_REFRESH_DATA", event.getAction())) {
            refreshData();
        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.getAction())) {
            // A null payload ends handling before initData runs, so an empty language selection
            // changes nothing.
            CompleteUrlBean completeUrlBean = (CompleteUrlBean) event.getData();
            if (completeUrlBean == null) {
                return;
            }
            initData();
            applyLanguage(completeUrlBean);
        } else if (TextUtils.equals("event_socket_connect", event.getAction())) {
            // 请求初始化本身自带的行情
            // 此时socket是连上了
            webSocketHelper.sendTick();
            // Symbols are refetched on every socket connect, which also lets the socket timer's
            // symbolList condition become true.
            refreshUserToken();
        } else if (TextUtils.equals("event_socket_tick", event.getAction())) {
            // The cast assumes the payload of this action is always a VarietiesSocketBean. Each
            // tick in the batch is then stored by its getS() value.
            VarietiesSocketBean socketBean = (VarietiesSocketBean) event.getData();
            // 新品种是直接接收的,收到什么品种,维护什么品种
            for (int i = 0; i < socketBean.getData().size(); i++) {
                MyApplication.putTick(socketBean.getData().get(i).getS(), socketBean.getData().get(i));
            }
        } else if (TextUtils.equals("event_campaign_tracking_receiver", event.getAction())) {
            // Install-referral report, sent at most once. The flag is cleared only after the
            // request is issued, so an empty payload or a missing presenter leaves it set and a
            // later event can still report.
            Boolean aBoolean = (Boolean) SpUtils.get("is_first_open_app", true);
            if (aBoolean != null) {
                // 广告统计,初次安装上报
                if (aBoolean) {
                    String data = (String) event.getData();
                    if (presenter == null || TextUtils.isEmpty(data)) {
                        return;
                    }
                    GoogleLogAddRequestBean requestBean = new GoogleLogAddRequestBean();
                    requestBean.setType("Google广告");
                    requestBean.setFeedback(data);
                    // A null or empty device id is sent as an empty string, so the request never
                    // carries null.
                    String deviceId = GetDeviceIdUtils.getDeviceId(this);
                    if (!TextUtils.isEmpty(deviceId)) {
                        requestBean.setUniqueId(deviceId);
                    } else {
                        requestBean.setUniqueId("");
                    }
                    presenter.getGoogleLogAdd2(requestBean);
                    // 存储标识
                    SpUtils.put("is_first_open_app", false);
                }
            }
        }
    }


    /**
     * isUpdate 1 shows a dismissible update prompt and 2 a forced one that back presses and
     * outside taps cannot close. Any other value leaves the builder and view null, so nothing is
     * shown. Both popups call openDownloadPage from their button.
     */
    public final void showUpdatePopup(CommonBean.CommonDataBean.ControlBean controlBean) {
        if (controlBean == null) {
            return;
        }
        BasePopupView basePopupView = null;
        XPopup.Builder popupBuilder = null;
        switch (controlBean.getIsUpdate()) {
            case 1:
                popupBuilder = new XPopup.Builder(this);
                basePopupView = new UpdatePopup(this, controlBean, this::openDownloadPage);
                break;
            case 2:
                popupBuilder = new XPopup.Builder(this);
                popupBuilder.dismissOnBackPressed(false);
                popupBuilder.dismissOnTouchOutside(false); // 强制更新 false
                basePopupView = new ForcedUpdatePopup(this, controlBean, this::openDownloadPage);
                break;
        }
        if (basePopupView != null) {
            // The custom view is attached to the configured builder before show so the dismiss
            // settings chosen above apply to it.
            popupBuilder.asCustom(basePopupView);
            basePopupView.show();
        }
    }

    /**
     * Symbols from the last getVarieties reply. It stays null until that reply arrives, and the
     * socket timer and the position tab both wait for it to be non-null.
     */
    public List<VarietiesBean.SymbolListBean> symbolList;

    /**
     * Stores the new symbol list and broadcasts the whole reply. It then rebuilds the name lookup
     * in MyApplication from scratch so symbols missing from this reply do not linger, and saves
     * the reply locally through both helpers.
     */
    public final void handleVarieties(VarietiesBean varieties) {
        symbolList = varieties.getSymbolList();

        EventBusUtils.post(new EventBusBean("EVENT_VARIETIES", varieties));

        if (MyApplication.symbolMap != null) {
            MyApplication.symbolMap.clear();
        }
        for (int i = 0; i < symbolList.size(); i++) {
            // The local variable shadows the field, so MainActivity.this.symbolList is used to
            // reach the field.
            VarietiesBean.SymbolListBean symbolList = MainActivity.this.symbolList.get(i);
            MyApplication.putSymbol(symbolList.getSymbolName(), symbolList);
        }

        // 存储本地
        VarietiesHelper.saveVarieties(varieties);
        VarietiesMapHelper.saveVarieties(varieties);

    }

    /**
     * A fresh start creates and loads the four tabs with index 0, home, shown. After recreation
     * the fragment manager has already restored them, so they are looked up by class rather than
     * added again, which would duplicate them.
     */
    public final void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            fragments[0] = new HomeFragment();
            fragments[1] = new PositionFragment();
            fragments[2] = new FindFragment();
            fragments[3] = new MineFragment();
            loadMultipleRootFragment(R.id.fl_container, 0, fragments[0],
                    fragments[1], fragments[2],
                    fragments[3]);
        } else {
            fragments[0] = findFragment(HomeFragment.class);
            fragments[1] = findFragment(PositionFragment.class);
            fragments[2] = findFragment(FindFragment.class);
            fragments[3] = findFragment(MineFragment.class);
        }
    }

    /**
     * Turns the pack's data into a string map by serialising it to JSON and parsing it back with a
     * HashMap<String, String> TypeToken. It stores that as the app-wide lookup, announces the
     * change and retitles the four tabs. getLanguage and getCompleteUrl call it from background
     * threads, which is why the view work is posted to the UI thread.
     */
    public final void applyLanguage(CompleteUrlBean completeUrlBean) {
        // 存储语言资源，刷新底部导航
        if (completeUrlBean != null) {
            String json = JsonUtil.toJson(completeUrlBean.getData());
            Gson gson = new Gson();
            MyApplication.languageMap = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            EventBusUtils.post(new EventBusBean("event_save_language"));
            RxHelper.runOnUi((RxHelper.UITask) () -> {
                refreshLanguage();
                //刷新底部导航标题
                MenuItem home = bottomNavigationView.getMenu().findItem(R.id.menu_item_home);
                MenuItem find = bottomNavigationView.getMenu().findItem(R.id.menu_item_find);
                MenuItem position = bottomNavigationView.getMenu().findItem(R.id.menu_item_position);
                MenuItem mine = bottomNavigationView.getMenu().findItem(R.id.menu_item_mine);
                home.setTitle(ResourcesUtils.getString(R.string.home_name, "home_name"));
                find.setTitle(ResourcesUtils.getString(R.string.find_name, "find_name"));
                position.setTitle(ResourcesUtils.getString(R.string.position_name, "position_name"));
                mine.setTitle(ResourcesUtils.getString(R.string.mine_name, "mine_name"));
            });
        }
        // Runs even for a null pack, storing the text ResourcesUtils resolves for the jump key at
        // that moment.
        SpUtils.put("splash_jump", ResourcesUtils.getString(R.string.jump, "jump"));
    }

    /**
     * Opens the chart in real mode, web_socket_mode 0, for the named symbol; symbolList must
     * already be loaded. The loop keeps the last match and stays at index 0 when nothing matches.
     * Example: names A, B, C with name C gives position 2, while an unknown name opens A.
     */
    public final void openRealChart(String name) {
        int position = 0;

        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getSymbolName().equals(name)) {
                position = i;
            }
        }

        Bundle bundle = new Bundle();
        VarietiesBean.SymbolListBean symbolResultsBean = symbolList.get(position);
        bundle.putParcelable("symbol_list", symbolResultsBean);
        bundle.putParcelable("common", commonBean);
        bundle.putInt("symbol_list_position", position);
        bundle.putInt("web_socket_mode", 0);
        startActivity(DealChartActivity.class, bundle);
    }

    /**
     * Same lookup as openRealChart, but web_socket_mode 1 selects the demo socket.
     */
    public final void openDemoChart(String name) {
        int position = 0;

        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getSymbolName().equals(name)) {
                position = i;
            }
        }

        Bundle bundle = new Bundle();
        VarietiesBean.SymbolListBean symbolResultsBean = symbolList.get(position);
        bundle.putParcelable("symbol_list", symbolResultsBean);
        bundle.putParcelable("common", commonBean);
        bundle.putInt("symbol_list_position", position);
        bundle.putInt("web_socket_mode", 1);
        startActivity(DealChartActivity.class, bundle);
    }

    /**
     * An empty reply is ignored entirely. Otherwise it enables socket auto-reconnect, saves the
     * settings, stores the real and demo server addresses on every reply, handles the first-load
     * work, publishes the asset URL and broadcasts the settings. It ends by reconnecting any
     * socket that is not open.
     */
    @Override
    public void getCommonData(CommonBean dealResultsEntity) {
        if (dealResultsEntity == null || dealResultsEntity.getCommonData() == null) {
            return;
        }
        webSocketHelper.reconnectOnClose = true;
        CommonHelper.saveCommon(dealResultsEntity);
        commonBean = dealResultsEntity;
        SpUtils.put("web_socket_real", dealResultsEntity.getCommonData().getSocketServer().getMt4RealServer());
        SpUtils.put("web_socket_demo", dealResultsEntity.getCommonData().getSocketServer().getMt4DemoServer());

        // 初次加载
        if (firstLoad) {
            // Update popup and unread count only on the first successful load; the hourly refresh
            // also lands here and must not prompt again.
            showUpdatePopup(dealResultsEntity.getCommonData().getControl());
            fetchSystemMsgCount();
            firstLoad = false;
        }
        SpUtils.put("asset_url", dealResultsEntity.getCommonData().getAssetUrl());


        // Listeners on EVENT_WEB_SOCKET_COMMON receive the full settings object.
        EventBusUtils.post(new EventBusBean("EVENT_WEB_SOCKET_COMMON",dealResultsEntity));

        // 任一socket未连接时重新连接
        WebSocketHelper socketHelper = WebSocketHelper.getInstance();
        // Returning early when both sockets are open avoids reinitialising live connections; if
        // either is not open, the helper is reinitialised and each closed socket reconnected.
        if (socketHelper.realSocket.isOpen() && socketHelper.demoSocket.isOpen()) {
            return;
        }
        socketHelper.init();
        socketHelper.reconnectIfClosed("real");
        socketHelper.reconnectIfClosed("demo");
    }

    /**
     * Saves a downloaded language pack on a background thread, then applies it and reloads
     * settings and symbols. getLanguage passes true for a newly chosen language, so the row is
     * inserted, and false when a cached pack's version changed, so the row is updated.
     */
    @Override
    public void getCompleteUrl(CompleteUrlBean dealResultsEntity, boolean isNeedResetLanguage) {
        // 添加下载到数据库中
        if (isNeedResetLanguage) {
            // completeUrlDao is set only inside getLanguage's background task, so a reply arriving
            // before that task has run is dropped.
            if (completeUrlDao == null) {
                return;
            }
            RxHelper.runOnThread(() -> {
                completeUrlDao.insert(dealResultsEntity);
                applyLanguage(dealResultsEntity);
                refreshData();
            });
        } else {
            if (completeUrlDao == null) {
                return;
            }
            RxHelper.runOnThread(() -> {
                completeUrlDao.update(dealResultsEntity);
                applyLanguage(dealResultsEntity);
                refreshData();
            });
        }
    }

    /**
     * Chooses and loads the language pack once fetchAppConfig returns the server's language list.
     * The preferred code is the saved language or the system language, lower-cased. With a cached
     * pack, the version of the matching server entry decides between reusing the cache and
     * downloading anew. Without a cache, on first run only: a built-in default language downloads
     * directly, another language the server lists prompts the user, and anything else falls back
     * to the default language.
     */
    @Override
    public void getLanguage(LanguageSelectBean languageSelectBean) {
        String lowerCase;
        // Falls back to en only when this lookup yields null.
        String language = (String) SpUtils.get("language", LocalManageUtil.getSystemLanguage());
        if (language != null) {
            lowerCase = language.toLowerCase();
        } else {
            lowerCase = "en";
        }
        // Copied into an effectively final local so the background lambda can capture it.
        String finalLowerCase = lowerCase;
        RxHelper.runOnThread(()->{
            // The database is opened and read inside runOnThread, off the main thread, and the DAO
            // is kept in the field for getCompleteUrl.
            completeUrlDao = AppDatabase.getInstance(this).getCompleteUrlDao();
            CompleteUrlBean dbData = completeUrlDao.getData(); // 数据库中获取
            if (dbData != null) {
                // 不为空，缓存了当前版本的语言资源
                for (LanguageSelectBean.LanguageBean languageListBean : languageSelectBean.getLanguage()) {
                    if (languageListBean.getLanguage().toLowerCase().equals(finalLowerCase)) {
                        double dVersion = languageListBean.getVersion(); // 服务器的版本号
                        // Versions compare as doubles. A server 1.2 against a stored "1.1" differs
                        // and triggers a download saved as an update (false), while equal values
                        // reuse the cached pack.
                        double localVersion = Double.parseDouble(dbData.getVersion()); // 本地的版本号
                        // 判断是否是同一个版本的
                        if (dVersion != localVersion) {
                            // 语言版本不一致，存在则更新
                            if (presenter != null) {
                                Log.d("语言资源为", "有缓存，版本不一致，更新缓存");
                                presenter.getCompleteUrl2(languageListBean.getPath(), false);
                            }
                        } else {
                            // 版本一致，加载本地
                            Log.d("语言资源为", "有缓存，版本一致，加载缓存");
                            applyLanguage(dbData);
                        }
                    }
                }
            } else {
                // First run only; once is_first_language is false and no pack is cached, nothing
                // is loaded here.
                Boolean isFirstLanguage = (Boolean) SpUtils.get("is_first_language", true);
                if (isFirstLanguage) {
                    // A preferred code that is one of the built-in defaults and is offered by the
                    // server downloads straight away, after its code and display name are saved.
                    // The return ends the whole background task.
                    for (String key : MyApplication.defaultLanguages) {
                        if (finalLowerCase.equals(key)) {
                            Log.d("语言资源为", "无缓存，默认语言");
                            for (LanguageSelectBean.LanguageBean languageList : languageSelectBean.getLanguage()) {
                                if (languageList.getLanguage().toLowerCase().equals(finalLowerCase)) {
                                    if (presenter != null) {
                                        SpUtils.put("language", languageList.getLanguage());
                                        SpUtils.put("language_name", languageList.getName());
                                        presenter.getCompleteUrl2(languageList.getPath(), true);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // Otherwise, if the server offers the preferred language, the user is asked on
                    // the UI thread whether to switch to it. The popup ignores back presses and
                    // outside taps, so the user must pick one of the two buttons.
                    for (LanguageSelectBean.LanguageBean languageList : languageSelectBean.getLanguage()) {
                        if (languageList.getLanguage().toLowerCase().equals(finalLowerCase)) {
                            // 找出当前所选语言
                            Log.d("语言资源为", "无缓存，切换后台配置语言");
                            RxHelper.runOnUi((RxHelper.UITask) () -> {
                            XPopup.Builder popupBuilder = new XPopup.Builder(MainActivity.this);
                            popupBuilder.dismissOnBackPressed(false);
                            popupBuilder.dismissOnTouchOutside(false);
                            BasePopupView basePopupView = new DoublePopup(MainActivity.this,
                                    ResourcesUtils.getStringByKey("switch_language") + languageList.getName(),
                                    ResourcesUtils.getStringByKey("confirm"),
                                    ResourcesUtils.getStringByKey("cancel"), new DoublePopup.CallBack() {
                                @Override
                                public void cancel() {
                                    // Cancel looks for the server entry matching LocalManageUtil's
                                    // default language, saves it as the chosen language and
                                    // downloads that pack instead.
                                    for (LanguageSelectBean.LanguageBean languageListBean : languageSelectBean.getLanguage()) {
                                        if (languageListBean.getLanguage().toLowerCase().equals(LocalManageUtil.getDefaultLanguage())) {
                                            // 找出当前所选语言
                                            Log.d("语言资源为", "无缓存，切换后台配置语言，取消");
                                            if (presenter != null) {
                                                SpUtils.put("language", languageListBean.getLanguage());
                                                SpUtils.put("language_name", languageListBean.getName());
                                                presenter.getCompleteUrl2(languageListBean.getPath(), true);

                                            }
                                        }
                                    }
                                }

                                @Override
                                public void confirm() {
                                    // Confirm saves the offered language and downloads its pack as
                                    // a new insert.
                                    Log.d("语言资源为", "无缓存，切换后台配置语言，确认");
                                    if (presenter != null) {
                                        SpUtils.put("language", languageList.getLanguage());
                                        SpUtils.put("language_name", languageList.getName());
                                        presenter.getCompleteUrl2(languageList.getPath(), true);
                                    }
                                }
                            });
                            popupBuilder.asCustom(basePopupView);
                            basePopupView.show();
                            });
                            // Return right after posting the popup: the choice happens later, and
                            // the remaining fallbacks must not run.
                            return;
                        }
                    }
                    // When the preferred language is not offered at all, the default language's
                    // entry is saved and downloaded.
                    for (LanguageSelectBean.LanguageBean languageList2 : languageSelectBean.getLanguage()) {
                        if (languageList2.getLanguage().toLowerCase().equals(LocalManageUtil.getDefaultLanguage())) {
                            Log.d("语言资源为", "无缓存，不属于任何语言");
                            if (presenter != null) {
                                SpUtils.put("language", languageList2.getLanguage());
                                SpUtils.put("language_name", languageList2.getName());
                                presenter.getCompleteUrl2(languageList2.getPath(), true);
                                return;
                            }
                        }
                    }
                    // Reached only when no branch above returned, for example when the server
                    // lists neither the preferred nor the default language or the presenter is
                    // null; later launches then skip this first-run block.
                    SpUtils.put("is_first_language", false);
                }
            }
        });
    }


    /**
     * Shows the first banner of the reply as a new-user popup when it has an image. A tap uses the
     * banner's link_url and type: type 1 opens a web page, type 2 opens a named screen, and other
     * types do nothing. The banner's bundle value is reused as a message id, a symbol name or an
     * account type, depending on the target.
     */
    @Override
    public void getNewUserActive(BannerBean bannerBean) {
        BannerBean.IndexBannerBean indexBannerBean = bannerBean.getIndexBanner().get(0);
        if (TextUtils.isEmpty(indexBannerBean.getImage_url())) {
            return;
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        BasePopupView basePopupView = new NewUserPopup(this, indexBannerBean.getImage_url(), () -> {
            String redirectString = indexBannerBean.getLink_url();
            String messageID = indexBannerBean.getBundle();
            if (!TextUtils.isEmpty(redirectString)) {
                // 跳转
                int type = indexBannerBean.getType();
                switch (type) {
                    case 1: // web
                        Bundle bundle = new Bundle();
                        // Relative links get the API host prepended; any value containing http is
                        // used as is.
                        if (!redirectString.contains("http")) {
                            redirectString = "https://api.broker.example" + redirectString;
                        }
                        bundle.putString("web_url", redirectString);
                        bundle.putString("web_title", indexBannerBean.getTitle());
                        startActivity(WebActivity.class, bundle);
                        break;
                    case 2:
                        int index = -1;
                        Bundle bundle1 = null;
                        // Screen names are first mapped to numbers 0 to 19 and then dispatched. A
                        // name not in the list keeps -1 and reaches the default branch.
                        switch (redirectString) {
                            case "SimulateTradingActivity":
                                index = 0;
                                break;
                            case "MessageCenterActivity":
                                index = 1;
                                break;
                            case "MessageContentActivity":
                                index = 2;
                                break;
                            case "RechargeActivity":
                                index = 3;
                                break;
                            case "WithdrawActivity":
                                index = 4;
                                break;
                            case "DealChartActivityReal":
                                index = 5;
                                break;
                            case "DealChartActivityDemo":
                                index = 6;
                                break;
                            case "ActiveListActivity":
                                index = 7;
                                break;
                            case "GiftExchangeActivity":
                                index = 8;
                                break;
                            case "SimulateDetailsActivity":
                                index = 9;
                                break;
                            case "ZopimChatHelper":
                                index = 10;
                                break;
                            case "AllPositionFragment":
                                index = 11;
                                break;
                            case "HistoryOrderFragment":
                                index = 12;
                                break;
                            case "FindFragment":
                                index = 13;
                                break;
                            case "LoginActivity":
                                index = 14;
                                break;
                            case "RegisterActivity":
                                index = 15;
                                break;
                            case "AccountDetailsActivity":
                                index = 16;
                                break;
                            case "CertificationActivity":
                                index = 17;
                                break;
                            case "LanguageSelectActivity":
                                index = 18;
                                break;
                            case "ChangePsdActivity":
                                index = 19;
                                break;
                        }
                        switch (index) {
                            case 0:
                                Bundle bundle4 = new Bundle();
                                // The cast requires the locally saved symbol list to be an
                                // ArrayList of parcelable items.
                                bundle4.putParcelableArrayList("symbol_list", (ArrayList<? extends Parcelable>) VarietiesHelper.getVarieties().getSymbolList());

                                bundle4.putParcelable("common", commonBean);
                                startActivity(SimulateTradingActivity.class, bundle4);
                                break;
                            case 1:
                                // Account screens send logged-out users to login instead.
                                if (!LoginStateHelper.isLoggedIn()) {
                                    openActivity(LoginActivity.class);
                                } else {
                                    openActivity(MessageCenterActivity.class);
                                }
                                break;
                            case 2:
                                bundle1 = new Bundle();
                                bundle1.putString("message_content_id", messageID);
                                startActivity(MessageContentActivity.class, bundle1);
                                break;
                            case 3:
                                if (!LoginStateHelper.isLoggedIn()) {
                                    openActivity(LoginActivity.class);
                                } else {
                                    AnalyticsHelper.logRechargeEntry("main");
                                    openActivity(RechargeActivity.class);
                                }
                                break;
                            case 4:
                                if (!LoginStateHelper.isLoggedIn()) {
                                    openActivity(LoginActivity.class);
                                } else {
                                    openActivity(WithdrawActivity.class);
                                }
                                break;
                            case 5:

                                // The banner's bundle value is taken as the symbol name; see
                                // openRealChart for what an unknown name opens.
                                openRealChart(messageID);

                                break;
                            case 6:

                                openDemoChart(messageID);

                                break;
                            case 7:
                                openActivity(ActiveListActivity.class);
                                break;
                            case 8:
                                if (!LoginStateHelper.isLoggedIn()) {
                                    openActivity(LoginActivity.class);
                                } else {
                                    openActivity(GiftExchangeActivity.class);
                                }
                                break;
                            case 9:
                                openActivity(SimulateDetailsActivity.class);
                                break;
                            case 10: // 客服
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("form", "HomeFragment");

                                // Logs a customer_service analytics event with the source screen
                                // before opening chat.
                                MyApplication.getInstance().analytics.logEvent("customer_service", bundle2);
                                ChatHelper.instance.openChat(this);
                                break;
                            case 11:
                                showHideFragment(fragments[1]);
                                bottomNavigationView.setSelectedItemId(R.id.menu_item_position);
                                break;
                            case 12:
                                showHideFragment(fragments[1]);
                                bottomNavigationView.setSelectedItemId(R.id.menu_item_position);
                                // After switching to the position tab, EVENT_CHANGE_TAB_HISTORY is
                                // posted for listeners on the bus.
                                EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_HISTORY"));
                                break;
                            case 13:
                                showHideFragment(fragments[2]);
                                bottomNavigationView.setSelectedItemId(R.id.menu_item_find);
                                break;
                            case 14:
                                openActivity(LoginActivity.class);
                                break;
                            case 15:
                                openActivity(RegisterActivity.class);
                                break;
                            case 16:
                                if (!LoginStateHelper.isLoggedIn()) {
                                    openActivity(LoginActivity.class);
                                } else {
                                    bundle1 = new Bundle();
                                    // The bundle value must hold a whole number here, since
                                    // Integer.parseInt throws otherwise.
                                    bundle1.putInt("account_type", Integer.parseInt(messageID));
                                    startActivity(AccountDetailsActivity.class, bundle1);
                                }
                                break;
                            case 17:
                                openActivity(CertificationActivity.class);
                                break;
                            case 18:
                                openActivity(LanguageSelectActivity.class);
                                break;
                            case 19:
                                if (!LoginStateHelper.isLoggedIn()) {
                                    openActivity(LoginActivity.class);
                                } else {
                                    openActivity((ChangePsdActivity.class));
                                }
                                break;
                            // Any other name is taken as a fully qualified class name and started
                            // directly; a missing class is only printed.
                            default:
                                try {
                                    Class<?> clazz = Class.forName(redirectString);
                                    Intent intent = new Intent(this, clazz);
                                    startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                }
            }
        });
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    /**
     * Clearing the tint list lets each tab show its own drawables, which resetTabIcons and the
     * selected icons swap by hand. Home and mine switch at once, while find and a logged-in
     * position share the tail. Returning true in every branch keeps the tapped item selected.
     */
    public void setupBottomNavigation() {
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            SupportFragment selectedFragment;
            switch (item.getItemId()) {
                case R.id.menu_item_home:
                    resetTabIcons();
                    item.setIcon(R.drawable.ic_nav_active_sel);
                    showHideFragment(fragments[0]);
                    return true;
                case R.id.menu_item_position:
                    // 判断是否登录
                    if (LoginStateHelper.isLoggedIn()) {
                        // Position opens only once settings and symbols have loaded; until then
                        // the tap is accepted but the shown fragment does not change.
                        if (commonBean != null && symbolList != null) {
                            resetTabIcons();
                            item.setIcon(R.drawable.ic_nav_position_sel);
                            selectedFragment = fragments[1];
                        } else {
                            return true;
                        }
                    } else {
                        // 未登录，跳转登录页面，取消选中
                        item.setCheckable(false);
                        // The item is made uncheckable before login opens; the tail below makes it
                        // checkable again on its next successful switch.
                        openActivity(LoginActivity.class);
                        return true;
                    }
                    break;
                case R.id.menu_item_find:
                    resetTabIcons();
                    item.setIcon(R.drawable.ic_nav_find_sel);
                    selectedFragment = fragments[2];
                    break;
                case R.id.menu_item_mine:
                    resetTabIcons();
                    item.setIcon(R.drawable.ic_nav_mine_sel);
                    showHideFragment(fragments[3]);
                    return true;
                default:
                    return true;
            }
            showHideFragment(selectedFragment);
            item.setCheckable(true);
            return true;
        });
    }

    public final void subscribeTopic() {
        // Subscribes to a push topic named after the app's package name, so every install of this
        // package shares one topic. Only failed attempts are logged.
        FirebaseMessaging.getInstance().subscribeToTopic(MyApplication.getInstance().getPackageName())
                .addOnCompleteListener(task -> {
                    if (task != null && !task.isSuccessful()) {
                        Log.d("推送主题订阅:", task.isSuccessful() ? "订阅成功" : "订阅失败");
                    }
                });
    }

    /**
     * Gets the shared socket helper, initialises it, and asks real and demo to reconnect if
     * closed. Called through initData after login, logout, a language change and each hourly
     * refresh.
     */
    public final void connectWebSocket() {
        webSocketHelper = WebSocketHelper.getInstance();
        webSocketHelper.init();
        webSocketHelper.reconnectIfClosed("real");
        webSocketHelper.reconnectIfClosed("demo");
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void getGoogleLogAdd(BaseBean baseBean) {

    }

    /**
     * Symbols reply for refreshUserToken's request.
     */
    @Override
    public void getVarieties(VarietiesBean varieties) {
        handleVarieties(varieties);
    }

    /**
     * Resets the launcher badge, then sets it to the unread count from the server.
     */
    @Override
    public void getSystemMsgCount(SystemMsgCountBean systemMsgCountBean) {
        int count = systemMsgCountBean.getCount();
        BadgeUtil.resetBadge(this, R.drawable.shape_badge);
        BadgeUtil.setBadgeCount(this, count, R.drawable.shape_badge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Full reload. Sockets are connected first so webSocketHelper is assigned before the settings
     * reply reaches getCommonData; then settings and the language list are requested.
     */
    @Override
    public void initData() {
        connectWebSocket();
        if (presenter != null) {
            presenter.getCommonData2();
        }
        fetchAppConfig();
    }

    @Override
    public void initView() {
        setupViews();
    }

    /**
     * Saves red_green as 0 when the user's area code is "+86" and 1 for any other code; nothing is
     * stored without a user.
     */
    public final void updateRedGreenSetting() {
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.getUser() != null) {
            SpUtils.put("red_green", userInfo.getUser().getAreaCode().equals("+86") ? 0 : 1);
        }
    }

    /**
     * Requests the unread system message count with this device's id; the reply updates the
     * launcher badge in getSystemMsgCount.
     */
    public final void fetchSystemMsgCount() {
        // 发起获取系统消息数量的请求
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        // Returns without a user or a token; an empty token string still goes through.
        if (userInfo == null || userInfo.getUser() == null || userInfo.getUser().getToken() == null) {
            return;
        }
        NewCommonRequestBean newCommonRequestBean = new NewCommonRequestBean();
        newCommonRequestBean.setUniqueId(GetDeviceIdUtils.getDeviceId(this));
        presenter.getSystemMsgCount2(userInfo.getUser().getToken(), newCommonRequestBean);
    }

    /**
     * initFragments runs before setupBottomNavigation because the listener indexes the fragments
     * array. A deep link in the launch intent is handled here; links sent to the running activity
     * arrive through onNewIntent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        requestLocationPermission();
        initFragments(savedInstanceState);
        setupBottomNavigation();
        startRefreshTimer();
        startSocketTimer();
        subscribeTopic();

        // 获取传递的动态链接
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            // 如果deepLink不为null，表示Activity是通过深度链接启动的
            handleDynamicLink(deepLink);
        }
        initMatrix();
    }

    /**
     * Releases what the activity started before the base class tears down: the permission
     * subscription, both timers (nulled after cancelling), pending RxHelper tasks, and the shared
     * sockets with their heartbeat.
     */
    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
        RxHelper.cancelAll();
        WebSocketHelper.getInstance().reset();
        WebSocketHelper.getInstance().closeSockets();
        WebSocketHelper.getInstance().cancelHeartbeat();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press to exit: a press more than 2000 ms after the last toast shows the toast
        // again, and a second press within 2000 ms finishes. Example: toast at 10,000 ms, then a
        // press at 11,500 (gap 1,500) exits, but a press at 12,500 (gap 2,500) shows the toast
        // again. Every back key-down is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                showToast(ResourcesUtils.getString(R.string.exit_again, "exit_again"));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles links sent to the running activity. A VIEW intent's data goes through
     * handleDynamicLink, then the same intent is also passed to Firebase Dynamic Links, whose
     * resolved link gets the same parameter handling inline.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 当Activity已经在运行时，新的Intent会被传递给onNewIntent()
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri deepLink = intent.getData();
            if (deepLink != null) {
                // 如果deepLink不为null，表示Activity是通过深度链接启动的
                handleDynamicLink(deepLink);
            }
        }
        // getIntent() here still returns the intent the activity was started with, because
        // setIntent is never called. So the dynamic link lookup reads the intent passed to this
        // method directly.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // A null result means the intent held no dynamic link, so nothing opens.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink != null) {
                            Log.d("DynamicLink", deepLink.toString());
                            // Extract the arguments from the Dynamic Link
                            String messageContentId = deepLink.getQueryParameter("message_content_id");
                            if (!TextUtils.isEmpty(messageContentId)) {
                                // Redirect to MessageContentActivity
                                Bundle bundle = new Bundle();
                                bundle.putString("message_content_id", messageContentId);
                                startActivity(MessageContentActivity.class, bundle);
                            }
                            String id = deepLink.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id)) {
                                // Redirect to MessageContentActivity
                                Bundle bundle = new Bundle();
                                bundle.putString("message_content_id", id);
                                startActivity(MessageContentActivity.class, bundle);
                            }

                            // Handle other parameters as needed
                            String symbol = deepLink.getQueryParameter("symbol");
                            String type = deepLink.getQueryParameter("type");
                            if (!TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(type)) {
                                // Redirect to DealChartActivity
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("symbol_list", MyApplication.getSymbol(symbol));
                                if (CommonHelper.getCommon() != null) {
                                    bundle.putParcelable("common", CommonHelper.getCommon());
                                }
                                try {
                                    bundle.putInt("web_socket_mode", Integer.parseInt(type));
                                } catch (NumberFormatException e) {
                                    // As in handleDynamicLink, a type that does not parse skips
                                    // only the chart.
                                    return;
                                }
                                startActivity(DealChartActivity.class, bundle);
                            }

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Resolution failures are only logged.
                        Log.d("DynamicLink", "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Turns automatic push token generation back on each time the activity returns from being
        // stopped.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // After a restore the home tab is shown and selected so the bar and the fragment agree;
        // the selection also runs the tab listener.
        if (savedInstanceState != null) {
            // 恢复后重新选中首页
            showHideFragment(fragments[0]);
            bottomNavigationView.setSelectedItemId(R.id.menu_item_home);
        }
    }

    /**
     * Opens the server-supplied Android download address with a VIEW intent; does nothing when the
     * settings are missing or the address is empty.
     */
    public final void openDownloadPage() {
        if (commonBean != null && commonBean.getCommonData() != null
                && commonBean.getCommonData().getControl() != null
                && !TextUtils.isEmpty(commonBean.getCommonData().getControl().getAndroidDownload())) {
            Intent downloadIntent = new Intent();
            downloadIntent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(commonBean.getCommonData().getControl().getAndroidDownload());
            downloadIntent.setData(uri);
            startActivity(downloadIntent);
        }
    }

    /**
     * 初始化客服
     */
    public final void initMatrix() {
        // The chat helper is initialised first, then the Matrix SDK with a default configuration
        // and this activity as context.
        ChatHelper.instance.init();
        Matrix.Companion.initialize(MainActivity.this, new MatrixConfiguration());
    }

    /**
     * Hourly full refresh: 60 * 60 * 1000 is 3,600,000, one hour when read as milliseconds. On
     * finish it reloads everything, refetches symbols, and replaces refreshTimer with a new helper
     * before starting it.
     */
    public final void startRefreshTimer() {
        refreshTimer = new CountDownHelper(60 * 60 * 1000, 1000);
        refreshTimer.setOnFinishListener(() -> {
            initData();
            refreshUserToken();
            refreshTimer.cancel();
            startRefreshTimer();
            Log.d("计时器", "刷新全局");
        });
        refreshTimer.start();

    }

    /**
     * Requests the server's language list; the reply is handled in getLanguage.
     */
    public final void fetchAppConfig() {
        if (presenter != null) {
            // 获取语言配置
            presenter.getLanguage2();
        }
    }

}
