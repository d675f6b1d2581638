/*
 * Shows a list of activity entries and turns a tap on an entry into navigation. initView creates
 * the vertical RecyclerView and adapter and registers this class for item clicks. initData asks
 * the presenter for the list, passing the saved user token or an empty string. The presenter
 * answers through getActiveList, which stores the list in listBeans and hands it to the adapter.
 * onItemClick reads the tapped entry's url, bundle, status and type. Type 1 opens the url in
 * WebActivity. Type 2 treats the url as a route name that opens a screen, posts an EventBus tab
 * change, or names a class to launch.
 */
package com.dratevik.online.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.adapter.ActivityListAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.mvp.contract.ActiveListContract;
import com.dratevik.online.mvp.model.ActiveListModel;
import com.dratevik.online.mvp.presenter.ActiveListPresenter;
import com.dratevik.online.ui.mine.child.activity.CertificationActivity;
import com.dratevik.online.ui.mine.child.activity.LanguageSelectActivity;
import com.dratevik.online.ui.mine.child.activity.MessageCenterActivity;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.activity.WithdrawActivity;
import com.dratevik.online.ui.mine.child.login.ChangePsdActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.ui.mine.child.login.RegisterActivity;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.web.WebActivity;

import java.util.List;

/**
 * 历史活动列表
 */
public class ActiveListActivity extends BaseMvpActivity<ActiveListPresenter, ActiveListModel> implements ActiveListContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned by ActiveListActivity_ViewBinding from R.id.rv_activity_list.
     */
    @BindView(R.id.rv_activity_list)
    public RecyclerView mRvActivityList;
    /**
     * Created in initView. getActiveList dereferences it, so it must exist before the presenter
     * delivers a result.
     */
    public ActivityListAdapter listAdapter;
    /**
     * The list last given to the adapter. onItemClick indexes it by adapter position, so it has to
     * be the same list passed to setNewData.
     */
    public List<ActiveListBean.ListBean> listBeans;

    @Override
    public void getActiveList(ActiveListBean activeListBean) {
        listBeans = activeListBean.getList();
        // Replaces the whole adapter contents rather than appending, so each load shows only the
        // latest list.
        listAdapter.setNewData(listBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // Falls back to an empty token when there is no saved user, no user object, or no token,
        // so the list is still requested for guests.
        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
            presenter.loadActiveList(loginBean.getUser().getToken());
        } else {
            presenter.loadActiveList("");
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.history_active,"history_active"));
        // Vertical and not reversed, so entries appear in list order from the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvActivityList.setLayoutManager(linearLayoutManager);
        listAdapter = new ActivityListAdapter();
        mRvActivityList.setAdapter(listAdapter);
        // Taps come back to onItemClick with the adapter position.
        listAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String url = listBeans.get(position).getUrl();
        // bundle is a route-specific string argument: an event payload for the chart routes, a
        // message id for MessageContentActivity, or a number for AccountDetailsActivity.
        String bundle = listBeans.get(position).getBundle();
        // Entries with an empty url or a status of 0 do nothing when tapped, and so do entries
        // whose type is neither 1 nor 2.
        if (!TextUtils.isEmpty(url) && listBeans.get(position).getStatus() != 0) {
            if (listBeans.get(position).getType() == 1) {
                Bundle bundleParams = new Bundle();
                if (!url.contains("http")) {
                    url = "https://api.example" + url;
                }
                // The url and the entry's name are passed to WebActivity under the keys "web_url"
                // and "web_title".
                bundleParams.putString("web_url", url);
                bundleParams.putString("web_title", listBeans.get(position).getName());
                startActivity(WebActivity.class, bundleParams);
            } else if (listBeans.get(position).getType() == 2) {
                // Routes that open a plain screen only set this. The screen is opened once, after
                // the switch.
                Class<?> startClass = null;
                // 跳内部activity. 跳转页面
                switch (url) {
                    // The chart routes post a tab-change event carrying bundle and close this
                    // screen without opening anything. Returning skips the shared finish at the
                    // end.
                    case "DealChartActivityDemo":
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_DEMO_CHART", bundle));
                        finish();
                        return;
                    case "DealChartActivityReal":
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_REAL_CHART", bundle));
                        finish();
                        return;
                    case "ActiveListActivity":
                        startClass = ActiveListActivity.class;
                        break;
                    case "SimulateDetailsActivity":
                        startClass = SimulateDetailsActivity.class;
                        break;
                    case "MessageCenterActivity":
                        // Routes that need a signed-in user open LoginActivity instead when no one
                        // is logged in.
                        if (LoginStateHelper.isLoggedIn()) {
                            startClass = MessageCenterActivity.class;
                        } else {
                            startClass = LoginActivity.class;
                        }
                        break;
                    case "MessageContentActivity":
                        // This route starts its screen directly with the message id, leaving
                        // startClass null. It then falls through to the shared finish.
                        Bundle messageBundle = new Bundle();
                        messageBundle.putString("message_content_id", bundle);
                        startActivity(MessageContentActivity.class, messageBundle);
                        break;
                    case "SimulateTradingActivity":
                        // The simulated-trading route only switches tab, with no payload.
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_DEMO"));
                        finish();
                        return;
                    case "GiftExchangeActivity":
                        if (LoginStateHelper.isLoggedIn()) {
                            startClass = GiftExchangeActivity.class;
                        } else {
                            startClass = LoginActivity.class;
                        }
                        break;
                    case "LoginActivity":
                        startClass = LoginActivity.class;
                        break;
                    case "RegisterActivity":
                        startClass = RegisterActivity.class;
                        break;
                    case "AccountDetailsActivity":
                        if (LoginStateHelper.isLoggedIn()) {
                            Bundle detailsBundle = new Bundle();
                            // Here bundle must hold a decimal integer such as "1".
                            // Integer.parseInt throws on anything else, including null.
                            detailsBundle.putInt("account_type", Integer.parseInt(bundle));
                            startActivity(AccountDetailsActivity.class, detailsBundle);
                        } else {
                            startClass = LoginActivity.class;
                        }
                        break;
                    case "CertificationActivity":
                        startClass = CertificationActivity.class;
                        break;
                    case "RechargeActivity":
                        if (LoginStateHelper.isLoggedIn()) {
                            // Recharge is tracked with the source "active" only when the user is
                            // logged in and the screen actually opens.
                            AnalyticsHelper.trackRecharge("active");
                            startClass = RechargeActivity.class;
                        } else {
                            startClass = LoginActivity.class;
                        }
                        break;
                    case "WithdrawActivity":
                        if (LoginStateHelper.isLoggedIn()) {
                            startClass = WithdrawActivity.class;
                        } else {
                            startClass = LoginActivity.class;
                        }
                        break;
                    case "LanguageSelectActivity":
                        startClass = LanguageSelectActivity.class;
                        break;
                    case "ChangePsdActivity":
                        if (LoginStateHelper.isLoggedIn()) {
                            startClass = ChangePsdActivity.class;
                        } else {
                            startClass = LoginActivity.class;
                        }
                        break;
                    // 跳 Fragment Tab 页面
                    case "FindFragment":
                        // MainActivity is opened before the tab event is posted, and this list is
                        // closed.
                        openActivity(MainActivity.class);
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_FIND"));
                        finish();
                        return;
                    case "AllPositionFragment":
                        openActivity(MainActivity.class);
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION"));
                        finish();
                        return;
                    case "HistoryOrderFragment":
                        openActivity(MainActivity.class);
                        // Two events in order: first switch to the position tab, then to its
                        // history sub-tab.
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION"));
                        EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_HISTORY"));
                        finish();
                        return;
                    case "ZopimChatHelper":
                        // Starts the chat from this activity, then reaches the shared finish
                        // below.
                        ChatHelper.instance.startChat(this);
                        break;
                    // 按类名启动页面
                    default:
                        // Any other route is taken as a fully qualified class name for
                        // Class.forName. An unknown name prints the stack trace and returns before
                        // finish, so this list stays open.
                        try {
                            Class activityClass = Class.forName(url);
                            Intent intent = new Intent(this, activityClass);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                        break;
                }
                // Null when the branch already started its own screen or started nothing.
                if (startClass != null) {
                    openActivity(startClass);
                }
                // Every type-2 route that gets this far closes the list, whether or not it opened
                // a screen.
                finish();
            }
        }
    }

}
