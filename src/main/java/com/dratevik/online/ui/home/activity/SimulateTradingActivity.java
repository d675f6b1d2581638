/*
 * Runs the demo trading screen. It shows the demo margin and free margin held by the
 * WebSocketHelper singleton, a three-column grid of the symbols flagged as demo, and buttons for
 * gift exchange, account reset and gold tasks. Presenter callbacks and EventBus events update
 * these views. refreshUserGold re-fetches the user, and getUser then saves it and calls
 * refreshSocketState, which re-reads the balances and may reconnect or log in the demo socket. The
 * goldTask field, filled by getGoldTask, is read by three popup actions, and setupRecyclerView
 * needs the symbolList that readArguments fills.
 */
package com.dratevik.online.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.MockTradingAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.mvp.contract.MockTradingContract;
import com.dratevik.online.mvp.model.MockTradingModel;
import com.dratevik.online.mvp.presenter.MockTradingPresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.ui.mine.child.login.RegisterActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.NewDefaultPopup;
import com.dratevik.online.widget.popup.ReceiveGoldPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟交易
 */
public class SimulateTradingActivity extends BaseMvpActivity<MockTradingPresenter, MockTradingModel> implements MockTradingContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * The bound views below are assigned by SimulateTradingActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_usable)
    public TextView mTvUsable;
    @BindView(R.id.tv_freeze)
    public TextView mTvFreeze;
    @BindView(R.id.rv_mock)
    public RecyclerView mRvMock;
    @BindView(R.id.ll_trading_not_register)
    public LinearLayout mLlTradingNotRegister;
    @BindView(R.id.ll_usable)
    public LinearLayout mLlUsable;
    @BindView(R.id.rl_mock)
    public RelativeLayout mRlMock;
    @BindView(R.id.stv_usable)
    public TextView mStvUsable;
    @BindView(R.id.stv_unusable)
    public TextView mStvUnusable;
    @BindView(R.id.tv_exchange_gift)
    public TextView mTvExchangeGift;
    @BindView(R.id.mock_trading1)
    public TextView mMockTrading1;
    @BindView(R.id.stv_mock_reset)
    public SuperTextView mStvMockReset;
    @BindView(R.id.mock_trading3)
    public TextView mMockTrading3;
    @BindView(R.id.tv_mock)
    public TextView mTvMock;
    @BindView(R.id.gold_to_register)
    public TextView mGoldToRegister;
    @BindView(R.id.grid_icon5)
    public TextView mGridIcon5;
    @BindView(R.id.go_register)
    public TextView mGoRegister;

    /**
     * 模拟交易列表
     */
    public List<VarietiesBean.SymbolListBean> symbolList;
    /**
     * 模拟交易普通数据列表
     */
    public List<VarietiesBean.SymbolListBean> demoSymbolList;
    /**
     * 模拟交易普通数据适配器
     */
    public MockTradingAdapter adapter;
    /**
     * Taken from the "common" argument and passed on unchanged under the same key when a symbol
     * opens DealChartActivity.
     */
    public CommonBean commonInfo;
    /**
     * 金豆任务信息
     */
    public GoldTaskBean goldTask;

    /**
     * Request code used for GoldTaskActivity. onActivityResult compares against this.requestCode
     * because its parameter of the same name shadows this field.
     */
    public int requestCode = 180;

    /**
     * 接收外界传参
     *
     * @param bundle 数据集
     */
    @Override
    public void readArguments(Bundle bundle) {
        // Without a bundle, symbolList and commonInfo stay null.
        if (bundle != null) {
            symbolList = bundle.getParcelableArrayList("symbol_list");
            commonInfo = bundle.getParcelable("common");
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Dispatches on the event's action string. Actions that match no branch are ignored.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        if (TextUtils.equals("EVENT_GOLD_FINISH", event.getAction())) {
            finish();
        } else if (TextUtils.equals("event_socket_login_result", event.getAction())) {
            // Any non-zero code from the socket login result counts as a failed login, and both
            // balances are reset to 0.00.
            LoginSocketBean msg = (LoginSocketBean) event.getData();
            if (msg.getCode() != 0) {
                mTvFreeze.setText("0.00");
                mTvUsable.setText("0.00");
            }
        } else if (TextUtils.equals("event_socket_info", event.getAction())) {
            String type = (String) event.getData();
            // Only info for the "demo" socket is handled, and other socket types return here. The
            // cast assumes this event's data is a String.
            if (!type.equals("demo")) {
                return;
            }
            WebSocketHelper helper = WebSocketHelper.getInstance();
            // Once demoEnabled is true, refreshSocketState stops reconnecting the demo socket and
            // stops resending its login.
            helper.demoEnabled = true;

            // The freeze view shows demoMargin and the usable view shows demoFreeMargin, the same
            // pairing used in refreshSocketState.
            mTvFreeze.setText(helper.demoMargin);
            mTvUsable.setText(helper.demoFreeMargin);
        } else if (TextUtils.equals("event_demo_order_change", event.getAction())) {
            WebSocketHelper helper = WebSocketHelper.getInstance();
            mTvFreeze.setText(helper.demoMargin);
            mTvUsable.setText(helper.demoFreeMargin);
        } else if (TextUtils.equals("event_received_success", event.getAction())) {
            refreshUserGold();
        }
    }

    @Override
    public void setTextResources() {
        // Each label is looked up through ResourcesUtils by both its resource id and a key with
        // the same name.
        mStvUsable.setText(ResourcesUtils.getString(R.string.usable_gold, "usable_gold"));
        mStvUnusable.setText(ResourcesUtils.getString(R.string.gold_freeze, "gold_freeze"));
        mTvExchangeGift.setText(ResourcesUtils.getString(R.string.exchange_gift, "exchange_gift"));
        mMockTrading1.setText(ResourcesUtils.getString(R.string.mock_trading1, "mock_trading1"));
        mStvMockReset.setText(ResourcesUtils.getString(R.string.mock_trading2, "mock_trading2"));
        mMockTrading3.setText(ResourcesUtils.getString(R.string.mock_trading3, "mock_trading3"));
        mTvMock.setText(ResourcesUtils.getString(R.string.mock_trading4, "mock_trading4"));
        mGoldToRegister.setText(ResourcesUtils.getString(R.string.gold_to_register, "gold_to_register"));
        mGridIcon5.setText(ResourcesUtils.getString(R.string.grid_icon5, "grid_icon5"));
        mGoRegister.setText(ResourcesUtils.getString(R.string.go_register, "go_register"));
    }

    /**
     * Only the first index banner is used. An empty list, or a first banner with an empty image
     * URL, shows no popup.
     */
    @Override
    public void getBannerList(BannerBean data) {
        List<BannerBean.IndexBannerBean> bannerBeans = data.getIndexBanner();
        if (bannerBeans.isEmpty()) {
            return;
        }
        BannerBean.IndexBannerBean bannerBean = bannerBeans.get(0);
        if (!TextUtils.isEmpty(bannerBean.getImage_url())) {
            XPopup.Builder builder = new XPopup.Builder(this);
            BasePopupView popupView = new ReceiveGoldPopup(this, bannerBean.getImage_url(), () -> {
                // When the popup is confirmed, a guest is sent to LoginActivity instead of
                // completing the task.
                if (!LoginStateHelper.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    UserParentBean userData = UserInfoHelper.getUserInfo();
                    if (userData == null || userData.getUser() == null || userData.getUser().getToken() == null) {
                        return;
                    }
                    // Only the first gold task is completed, and only while its status is 1. If
                    // getGoldTask has not delivered goldTask yet, the confirm does nothing.
                    if (goldTask != null && !goldTask.getTaskList().isEmpty() && goldTask.getTaskList().get(0).getStatus() == 1) {
                        GoldTaskRequestBean goldTaskRequestBean = new GoldTaskRequestBean();
                        goldTaskRequestBean.setTasksId(goldTask.getTaskList().get(0).getId());
                        mPresenter.fetchCompleteGoldTask(userData.getUser().getToken(), goldTaskRequestBean);
                    }
                }
            });
            builder.attach(popupView);
            popupView.show();
        }
    }

    /**
     * Answer to fetchCompleteGoldTask. It redraws the grid if an adapter exists, shows the success
     * dialog, then re-fetches the user so the balances update through getUser.
     */
    @Override
    public void getCompleteGoldTask(BaseBean data) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showDialog(ResourcesUtils.getString(R.string.gold_received_success, "gold_received_success"), false);
        refreshUserGold();
    }

    /**
     * Answer to fetchGoldRetrieve from the reset button. It logs analytics, then follows the same
     * redraw, dialog and refresh steps as getCompleteGoldTask.
     */
    @Override
    public void getGoldRetrieve(BaseBean data) {
        AnalyticsHelper.logGoldRetrieve();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showDialog(ResourcesUtils.getString(R.string.gold_received_success, "gold_received_success"), false);
        refreshUserGold();
    }

    @Override
    public void getGoldTask(GoldTaskBean data) {
        // The latest task list, read by the banner popup and by the exchange-gift and reset
        // popups.
        this.goldTask = data;
    }

    @Override
    public void getUser(UserParentBean data) {
        // The user is saved before refreshSocketState runs, so the socket check and the balance
        // read see the new data.
        UserHelper.saveUser(data);
        refreshSocketState();
        if (LoginStateHelper.isSocketLoggedIn(1)) {
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simulate_trading;
    }

    @Override
    public void initData() {
        // Only while isSocketLoggedIn(1) is false and the user is logged in with a token are the
        // type 7 banner list and the gold task list requested. refreshUserGold still runs
        // afterwards and applies its own checks.
        if (!LoginStateHelper.isSocketLoggedIn(1)) {
            if (LoginStateHelper.isLoggedIn()) {
                if (mPresenter != null) {
                    UserParentBean userData = UserInfoHelper.getUserInfo();
                    if (userData != null && userData.getUser() != null && userData.getUser().getToken() != null) {
                        BannerRequestBean bannerRequestBean = new BannerRequestBean();
                        bannerRequestBean.setType(7);
                        mPresenter.fetchBannerList(userData.getUser().getToken(), bannerRequestBean);
                        mPresenter.fetchGoldTask(userData.getUser().getToken());
                    }
                }
            }
        }
        refreshUserGold();
    }

    @Override
    public void initView() {
        // The toolbar is set up after the title. refreshSocketState runs before the grid is built,
        // so the balances are filled in before the list appears.
        setTitle(ResourcesUtils.getString(R.string.mock_trading, "mock_trading"));
        initToolbar();
        refreshSocketState();
        // The login state chosen here is fixed until the screen is recreated. Guests see only the
        // register row, without balances or the mock section.
        if (LoginStateHelper.isLoggedIn()) {
            mLlTradingNotRegister.setVisibility(View.GONE);
            mLlUsable.setVisibility(View.VISIBLE);
            mRlMock.setVisibility(View.VISIBLE);
        } else {
            mLlTradingNotRegister.setVisibility(View.VISIBLE);
            mLlUsable.setVisibility(View.GONE);
            mRlMock.setVisibility(View.GONE);
        }
        setupRecyclerView();
        if (LoginStateHelper.isSocketLoggedIn(1)) {
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the user from the presenter only while isSocketLoggedIn(1) is false. Unlike the
     * other token checks in this class, an empty token also skips the request.
     */
    public final void refreshUserGold() {
        if (!LoginStateHelper.isSocketLoggedIn(1) && mPresenter != null) {
            UserParentBean userData = UserInfoHelper.getUserInfo();
            if (userData != null && userData.getUser() != null && !TextUtils.isEmpty(userData.getUser().getToken())) {
                mPresenter.fetchUser(userData.getUser().getToken());
            }
        }
    }

    /**
     * Builds a vertical three-column grid with nested scrolling turned off and a 10dp divider.
     */
    public final void setupRecyclerView() {
        mRvMock.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mRvMock.setLayoutManager(manager);
        mRvMock.addItemDecoration(new RecycleViewDividerHelper(this, 1, CommonUtil.dpToPx(10.0F), R.color.color_active_item_decoration));
        demoSymbolList = new ArrayList<>();
        // symbolList must already be set by readArguments. A symbol is kept when getIsDemo() is
        // non-zero, so flags 1, 0, 2 keep the first and third symbols.
        for (VarietiesBean.SymbolListBean symbolListBean : symbolList) {
            if (symbolListBean.getIsDemo() != 0) {
                demoSymbolList.add(symbolListBean);
            }
        }
        // With no demo symbols, no adapter is attached and adapter stays null, which is why later
        // callbacks check it before notifying.
        if (demoSymbolList == null || demoSymbolList.size() == 0) {
            return;
        }
        adapter = new MockTradingAdapter(R.layout.item_mock_trading, demoSymbolList);
        mRvMock.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user's gold is refreshed only for the GoldTaskActivity request (180) and only when
        // it returns RESULT_OK.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            refreshUserGold();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_take_position, menu);
        MenuItem item = menu.findItem(R.id.item_take_position);
        // The login state is read only when the menu is created. A guest gets the take-position
        // item hidden, while a logged-in user gets its action view labelled and linked to
        // SimulatePositionActivity.
        if (!(LoginStateHelper.isLoggedIn())) {
            item.setVisible(false);
        } else {
            TextView textView = (TextView) item.getActionView();
            textView.setText(ResourcesUtils.getString(R.string.take_position, "take_position"));
            textView.setOnClickListener(view -> {
                openActivity(SimulatePositionActivity.class);
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing demoEnabled lets the next refreshSocketState reconnect the demo socket or
        // resend its login.
        WebSocketHelper.getInstance().demoEnabled = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes demoSymbolList, the same list the adapter was built from, so it matches
        // the clicked cell. web_socket_mode 1 is passed with the symbol, the shared common data
        // and the position.
        bundle.putParcelable("symbol_list", demoSymbolList.get(position));
        bundle.putParcelable("common", commonInfo);
        bundle.putInt("symbol_list_position", position);
        bundle.putInt("web_socket_mode", 1);
        startActivity(DealChartActivity.class, bundle);
        AnalyticsHelper.logSymbolClick(demoSymbolList.get(position).getSymbolName(), "demo");
    }

    @OnClick({R.id.ll_trading_not_register, R.id.tv_exchange_gift, R.id.stv_mock_reset, R.id.tv_mock})
    public void onViewClicked(View view) {
        // For the three buttons that need a login, a guest is sent to LoginActivity. The
        // not-registered row always opens RegisterActivity.
        switch (view.getId()) {
            case R.id.ll_trading_not_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_exchange_gift:
                if (LoginStateHelper.isLoggedIn()) {
                    // When isSocketLoggedIn(1) is true, gift exchange opens with is_form_demo set.
                    // Otherwise a popup is shown whose action completes the first gold task under
                    // the same status-1 rule as the banner popup.
                    if (LoginStateHelper.isSocketLoggedIn(1)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_form_demo", true);
                        startActivity(GiftExchangeActivity.class, bundle);
                    } else {
                        XPopup.Builder builder = new XPopup.Builder(SimulateTradingActivity.this);
                        BasePopupView popupView = new NewDefaultPopup(
                                SimulateTradingActivity.this,
                                ResourcesUtils.getString(R.string.simulate_socket_login_msg, "simulate_socket_login_msg"),
                                ResourcesUtils.getString(R.string.get_right_now, "get_right_now"), () -> {
                            if (mPresenter != null) {
                                UserParentBean userData = UserInfoHelper.getUserInfo();
                                if (userData == null || userData.getUser() == null || userData.getUser().getToken() == null) {
                                    return;
                                }
                                if (goldTask != null && !goldTask.getTaskList().isEmpty() && goldTask.getTaskList().get(0).getStatus() == 1) {
                                    GoldTaskRequestBean goldTaskRequestBean = new GoldTaskRequestBean();
                                    goldTaskRequestBean.setTasksId(goldTask.getTaskList().get(0).getId());
                                    mPresenter.fetchCompleteGoldTask(userData.getUser().getToken(), goldTaskRequestBean);
                                }
                            }
                        });
                        builder.attach(popupView);
                        popupView.show();
                    }
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.stv_mock_reset:
                if (LoginStateHelper.isLoggedIn()) {
                    if (mPresenter != null) {
                        // Reset goes straight to fetchGoldRetrieve, answered by getGoldRetrieve,
                        // only when isSocketLoggedIn(1) is true. Otherwise a reset prompt is
                        // shown.
                        if (LoginStateHelper.isSocketLoggedIn(1)) {
                            mPresenter.fetchGoldRetrieve(UserInfoHelper.getUserInfo().getUser().getToken());
                        } else {
                            XPopup.Builder builder = new XPopup.Builder(SimulateTradingActivity.this);
                            BasePopupView popupView = new NewDefaultPopup(SimulateTradingActivity.this,
                                    ResourcesUtils.getString(R.string.simulate_socket_login_msg_reset, "simulate_socket_login_msg_reset"),
                                    ResourcesUtils.getString(R.string.reset_right_now, "reset_right_now"), () -> {
                                // This callback does not check mPresenter again, but it is only
                                // created inside the branch where mPresenter was non-null.
                                UserParentBean userData = UserInfoHelper.getUserInfo();
                                if (userData == null || userData.getUser() == null || userData.getUser().getToken() == null) {
                                    return;
                                }
                                if (goldTask != null && !goldTask.getTaskList().isEmpty() && goldTask.getTaskList().get(0).getStatus() == 1) {
                                    GoldTaskRequestBean goldTaskRequestBean = new GoldTaskRequestBean();
                                    goldTaskRequestBean.setTasksId(goldTask.getTaskList().get(0).getId());
                                    mPresenter.fetchCompleteGoldTask(userData.getUser().getToken(), goldTaskRequestBean);
                                }
                            });
                            builder.attach(popupView);
                            popupView.show();
                        }
                    }
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_mock:
                if (LoginStateHelper.isLoggedIn()) {
                    AnalyticsHelper.logGoldTaskClick();
                    // Opened for a result with requestCode, so a RESULT_OK return triggers
                    // refreshUserGold in onActivityResult.
                    openActivityForResult(GoldTaskActivity.class, requestCode);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * For guests this does nothing. For a logged-in user it copies the current demo balances into
     * the views before deciding whether to reconnect the socket or log it in again.
     */
    public final void refreshSocketState() {
        if (LoginStateHelper.isLoggedIn()) {
            WebSocketHelper helper = WebSocketHelper.getInstance();

            mTvFreeze.setText(helper.demoMargin);
            mTvUsable.setText(helper.demoFreeMargin);

            // 模拟盘未登录时：连接已断开则重连，否则重新发送登录
            if (!helper.demoEnabled && helper.demoSocket !=
                    null) {
                if (!helper.demoSocket.isOpen()) {
                    helper.reconnectIfClosed("demo");
                } else {
                    helper.sendLogin("demo");
                }
            }
        }

    }
}
