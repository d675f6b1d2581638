/*
 * Shows the user's gold balances and a list of gifts that can be exchanged, and lets the user
 * redeem a gift or claim a gold-task reward. Requests go through the presenter: initData always
 * asks it for the gift list, and asks for the user and the gold task only when socket login with
 * argument 1 has not happened. Results come back through getGiftList, getGoldTask, getUser and the
 * other View contract callbacks. The two balance views are filled from the shared WebSocketHelper
 * singleton when the screen starts and again whenever an EventBus event reports a socket login,
 * socket info or a demo order change. The helper's demoEnabled flag is set here when demo socket
 * info arrives, and it is reset on destroy unless the screen was opened with is_form_demo.
 */
package com.dratevik.online.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.GiftListAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.mvp.contract.GiftListContract;
import com.dratevik.online.mvp.model.GiftListModel;
import com.dratevik.online.mvp.presenter.GiftListPresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.NewDefaultPopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import com.lxj.xpopup.XPopup;

public class GiftExchangeActivity extends BaseMvpActivity<GiftListPresenter, GiftListModel> implements GiftListContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.stv_gold_use)
    public SuperTextView mStvGoldUse;
    @BindView(R.id.stv_gold_freeze)
    public SuperTextView mStvGoldFreeze;
    @BindView(R.id.rv_gift_exchange)
    public RecyclerView mRvGiftExchange;
    @BindView(R.id.tv_gift_exchange)
    public TextView mTvGiftExchange;
    @BindView(R.id.tv_gold_details)
    public TextView mTvGoldDetails;
    @BindView(R.id.tv_gift_exchange1)
    public TextView mTvGiftExchange1;
    @BindView(R.id.freeze_coin)
    public TextView mFreezeCoin;
    @BindView(R.id.can_exchange_gift)
    public TextView mCanExchangeGift;
    @BindView(R.id.stv_exchange_details)
    public SuperTextView mStvExchangeDetails;
    @BindView(R.id.tv_use_integral_title)
    public TextView mTvUseIntegralTitle;
    @BindView(R.id.tv_use_integral)
    public TextView mTvUseIntegral;
    @BindView(R.id.tv_integral_details)
    public TextView mTvIntegralDetails;

    /**
     * Placeholder inflated once in initRecyclerView and given to the adapter only when the gift
     * list comes back empty.
     */
    public View emptyView;
    public GiftListAdapter giftListAdapter;
    /**
     * Last gift list received. onItemChildClick indexes into it by adapter position, so
     * getGiftList must have set it before any row click is handled.
     */
    public List<GiftListBean.GoodsListBean> goodsList;
    /**
     * Read from the is_form_demo argument. When it is true, onDestroy leaves the helper's
     * demoEnabled flag as it is.
     */
    public boolean isFormDemo = false;
    /**
     * Stored by getGoldTask and read by the gold-details popup to find a claimable first task. It
     * stays null until the presenter delivers it.
     */
    public GoldTaskBean goldTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_exchange;
    }

    @Override
    public void initView() {
        // The balances are shown before the list is set up. Both steps write to views that must
        // already be bound.
        setTitle(ResourcesUtils.getString(R.string.exchange_gift, "exchange_gift"));
        connectDemoSocket();
        initRecyclerView();
        AnalyticsHelper.logGiftExchangeView();
    }

    public final void initRecyclerView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params but is not added to it. The adapter attaches it later.
        emptyView = getLayoutInflater().inflate(R.layout.view_recycler_empty, (ViewGroup) mRvGiftExchange.getParent(), false);
        ((TextView) (emptyView.findViewById(R.id.no_data))).setText(ResourcesUtils.getString(R.string.no_data, "no_data"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvGiftExchange.setLayoutManager(layoutManager);
        giftListAdapter = new GiftListAdapter();
        // The guard stops a second divider from being added if this runs again on the same
        // RecyclerView. With one decoration already present the count is 1, so the branch is
        // skipped.
        if (mRvGiftExchange.getItemDecorationCount() == 0) {
            mRvGiftExchange.addItemDecoration(
                    new RecycleViewDividerHelper(this, RecyclerView.VERTICAL, CommonUtil.dpToPx(1.0F),
                            R.color.color_active_item_decoration));
        }
        mRvGiftExchange.setAdapter(giftListAdapter);
        // Clicks on child views inside a row go to onItemChildClick, which starts the exchange
        // request.
        giftListAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Copies the helper's realBalance and demoMargin into the two balance views. Then, if demo
     * mode is not yet enabled, it either asks the helper to reconnect a closed demo socket or
     * re-sends the demo login on an open one. Nothing happens when the user is not logged in, and
     * the socket step is skipped when demoSocket is null.
     */
    public final void connectDemoSocket() {
        if (LoginStateHelper.isLoggedIn()) {
            WebSocketHelper helper = WebSocketHelper.getInstance();
            mStvGoldUse.setText(helper.realBalance);
            mStvGoldFreeze.setText(helper.demoMargin);
            if (!helper.demoEnabled) {
                if (helper.demoSocket != null) {
                    if (!helper.demoSocket.isOpen()) {
                        helper.reconnectIfClosed("demo");
                    } else {
                        helper.sendLogin("demo");
                    }
                }
            }
        }
    }

    /**
     * Handles three socket actions. A login result with a nonzero code replaces both balances with
     * the placeholder string. Socket info of type demo turns demoEnabled on and refreshes the
     * balances. A demo order change only refreshes them. Other actions are ignored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        if (TextUtils.equals("event_socket_login_result", eventBusBean.getAction())) {
            LoginSocketBean loginSocketBeanBase = (LoginSocketBean) eventBusBean.getData();
            // Code 0 leaves the balances as they are; only other codes blank them.
            if (loginSocketBeanBase.getCode() != 0) {
                mStvGoldUse.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                mStvGoldFreeze.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
            }
        } else if (TextUtils.equals("event_socket_info", eventBusBean.getAction())) {
            String type = (String) eventBusBean.getData();
            if (type.equals("demo")) {
                WebSocketHelper helper = WebSocketHelper.getInstance();
                // With the flag set, later calls to connectDemoSocket no longer reconnect or
                // re-send the demo login.
                helper.demoEnabled = true;
                mStvGoldUse.setText(helper.realBalance);
                mStvGoldFreeze.setText(helper.demoMargin);
            }
        } else if (TextUtils.equals("event_demo_order_change", eventBusBean.getAction())) {
            WebSocketHelper helper = WebSocketHelper.getInstance();
            mStvGoldUse.setText(helper.realBalance);
            mStvGoldFreeze.setText(helper.demoMargin);
        }
    }

    @Override
    public void readArguments(Bundle args) {
        // Without arguments isFormDemo keeps its default of false, so onDestroy will reset
        // demoEnabled.
        if (args != null) {
            isFormDemo = args.getBoolean("is_form_demo");
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void setupTexts() {
        // Both usable-coin labels get the same string.
        mTvGiftExchange.setText(ResourcesUtils.getString(R.string.usable_coin, "usable_coin"));
        mTvGoldDetails.setText(ResourcesUtils.getString(R.string.gold_details, "gold_details"));
        mTvGiftExchange1.setText(ResourcesUtils.getString(R.string.usable_coin, "usable_coin"));
        mFreezeCoin.setText(ResourcesUtils.getString(R.string.freeze_coin, "freeze_coin"));
        mCanExchangeGift.setText(ResourcesUtils.getString(R.string.can_exchange_gift, "can_exchange_gift"));
        mStvExchangeDetails.setText(ResourcesUtils.getString(R.string.exchange_details, "exchange_details"));
    }

    @Override
    public void initData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // Nothing is requested without a presenter and a non-empty token. When isSocketLoggedIn(1)
        // is false, the user and gold task load here, and that same case makes the gold-details
        // link show the claim popup.
        if (presenter != null && loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            if (!LoginStateHelper.isSocketLoggedIn(1)) {
                presenter.loadUser(loginBean.getUser().getToken());
                presenter.loadGoldTask(loginBean.getUser().getToken());
            }
            // The gift list loads whatever the socket login state is.
            presenter.loadGiftList(loginBean.getUser().getToken());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps demo mode on for the calling screen when opened with is_form_demo; otherwise the
        // flag set in onEventBus is cleared.
        if (!isFormDemo) {
            WebSocketHelper helper = WebSocketHelper.getInstance();
            helper.demoEnabled = false;
        }
    }

    @Override
    public void getGiftList(GiftListBean giftListBean) {
        // Expects the response to carry a non-null goods list, because its size is read right
        // away.
        goodsList = giftListBean.getGoodsList();
        // An empty list shows the empty view and also clears the adapter through setNewData.
        if (goodsList.size() == 0) {
            // 显示空页面
            giftListAdapter.setEmptyView(emptyView);
            giftListAdapter.setNewData(goodsList);
        } else {
            giftListAdapter.setNewData(goodsList);
        }
    }

    @Override
    public void getGoldTask(GoldTaskBean goldTaskBean) {
        // Only stored; the screen is not redrawn.
        goldTask = goldTaskBean;
    }

    @Override
    public void getCompleteGoldTask(BaseBean baseBean) {
        // Reloads the user, task and gift data so the screen reflects the claimed reward, then
        // confirms with a dialog.
        initData();
        showDialog(ResourcesUtils.getString(R.string.gold_received_success, "gold_received_success"), false);
    }

    @Override
    public void getExchange(BaseBean baseBean) {
        // Only a success dialog is shown; neither the balances nor the list are reloaded here.
        showDialog(ResourcesUtils.getString(R.string.exchange_success, "exchange_success"), false);
    }

    @Override
    public void getUser(UserParentBean getUserBean) {
        // Saves the loaded user, then refreshes the balances and the demo socket through
        // connectDemoSocket.
        UserHelper.saveUser(getUserBean);
        connectDemoSocket();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
            if (presenter != null) {
                ExchangeRequestBean requestBean = new ExchangeRequestBean();
                requestBean.setGoodsId(goodsList.get(position).getId());
                presenter.exchangeGift(loginBean.getUser().getToken(), requestBean);
            }
        }
    }

    /**
     * Routes the three detail links: gold details, the exchange rules web page and integral
     * details.
     */
    @OnClick({R.id.tv_gold_details, R.id.stv_exchange_details, R.id.tv_integral_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gold_details: {
                // When isSocketLoggedIn(1) is false, a popup offers to claim the first gold task
                // instead of opening the details screen.
                if (!LoginStateHelper.isSocketLoggedIn(1)) {
                    XPopup.Builder builder = new XPopup.Builder(GiftExchangeActivity.this);
                    BasePopupView popupView = new NewDefaultPopup(this, ResourcesUtils.getString(R.string.simulate_socket_login_msg, "simulate_socket_login_msg"),
                            ResourcesUtils.getString(R.string.get_right_now, "get_right_now"), () -> {
                        if (presenter != null) {
                            UserParentBean loginBean = UserInfoHelper.getUserInfo();
                            if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                                if (goldTask != null) {
                                    // Claims only the first task, and only when its status is 1.
                                    // An empty task list or any other status makes the confirm
                                    // action do nothing.
                                    if (!goldTask.getTaskList().isEmpty() && goldTask.getTaskList().get(0).getStatus() == 1) {
                                        // 领取金币任务奖励
                                        GoldTaskRequestBean requestBean = new GoldTaskRequestBean();
                                        requestBean.setTasksId(goldTask.getTaskList().get(0).getId());
                                        presenter.completeGoldTask(loginBean.getUser().getToken(), requestBean);
                                    }
                                }
                            }
                        }
                    });
                    builder.attach(popupView);
                    popupView.show();
                } else {
                    openActivity(SimulateDetailsActivity.class);
                }
                break;
            }
            case R.id.stv_exchange_details:
                Bundle bundle = new Bundle();
                // The web screen receives the page address and its title under the web_url and
                // web_title keys.
                bundle.putString("web_url", "https://api.service.example/gold/goods-rule");
                bundle.putString("web_title", ResourcesUtils.getString(R.string.exchange_gift, "exchange_gift"));
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.tv_integral_details:
                openActivity(IntegralDetailsActivity.class);
                break;
        }
    }
}
