/*
 * Lists history orders for the current socket mode and opens a detail screen for a tapped row.
 * refreshOrders sends a socket request covering 7 days, and the reply comes back as an event bus
 * message. onHistoryListReceived turns that message into FundListBean rows, and applyOrders sorts
 * them, marks oz orders, binds them to the adapter and toggles the empty view and footer. Bus
 * events, pull-to-refresh, error taps and visibility changes all lead to refreshOrders. A tapped
 * row goes to the presenter for account history details, and responseHistoryDetail passes them to
 * OrderDetailsActivity.
 */
package com.dratevik.online.ui.position.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.AccountHistoryDetailsBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.OrderDetailsBundleBean;
import com.dratevik.online.entity.request.AccountHistoryDetailsRequestBean;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.ui.position.activity.OrderDetailsActivity;
import com.dratevik.online.ui.position.adapter.HistoryOrderAdapter;
import com.dratevik.online.ui.position.mvp.contract.HistoryOrdersContract;
import com.dratevik.online.ui.position.mvp.presenter.HistoryOrdersPresenter;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.BridgeOrderHelper;
import com.dratevik.online.utils.helper.SortHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.lib.framework.extra.value.TimeUtilsKt;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.OrderHistoryBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class HistoryOrderFragment extends BaseMvpFragment<HistoryOrdersContract.Presenter> implements HistoryOrdersContract.View, OnRefreshListener {


    @BindView(R.id.rv_history_order)
    public RecyclerView mRvHistoryOrder;
    @BindView(R.id.srl_order_history)
    public SmartRefreshLayout mSrlOrderHistory;
    @BindView(R.id.tv_month)
    public TextView mtvMonth;
    @BindView(R.id.tv_recharge)
    public TextView mtvRecharge;
    @BindView(R.id.tv_screen)
    public TextView mTvScreen;
    @BindView(R.id.tv_no_data)
    public TextView mTvNoData;
    @BindView(R.id.ll_position_empty)
    public LinearLayout mLlPositionEmpty;

    public HistoryOrderAdapter adapter;

    /**
     * Holds a sorted copy of the last applied list; setUserVisibleHint compares its first order id
     * with the app's last order id to decide whether to fetch again.
     */
    public List<HistoryOrdersBean.FundListBean> cachedOrders = new ArrayList<>();

    /**
     * Stays true until the first visible fetch, and EVENT_FINISH_APP sets it again so the next
     * time the page becomes visible it reloads.
     */
    public boolean needsRefresh = true;

    /**
     * Inflated once and reused; setupFooter attaches it only when the adapter has no footer yet.
     */
    public View footerView = null;

    public List<HistoryOrdersBean.FundListBean> displayedOrders = new ArrayList<>();

    public HistoryOrderFragment() {
        // The presenter is created in the constructor, so it exists before any view callback asks
        // for history details.
        initPresenter(new HistoryOrdersPresenter(this, getCoroutineContext()));
    }

    @Override
    public void initListeners() {
        mTvNoData.setText(ResourcesUtils.getLocalizedString(R.string.day_order_foot_info_day_7));
        mTvScreen.setText(ResourcesUtils.getLocalizedString(R.string.screen));
        mtvRecharge.setText(ResourcesUtils.getLocalizedString(R.string.tp_sl) + " $0.0");
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //设置刷新监听
        mSrlOrderHistory.setOnRefreshListener(this);
        setupRecycler();
        AnalyticsHelper.logHistoryOrders();
    }

    /**
     * Runs again on language and socket-mode events: the texts and button visibility are refreshed
     * each time, while the footer is attached at most once.
     */
    public final void setupFooter() {
        if (adapter == null) return;

        if (footerView == null) {
            footerView = getLayoutInflater().inflate(R.layout.foot_history_order, null);
        }

        TextView tvInfo = footerView.findViewById(R.id.tvInfo);
        SuperTextView tvConfirm = footerView.findViewById(R.id.stvConfirm);

        tvConfirm.setText(ResourcesUtils.getLocalizedString(R.string.day_order_foot_confirm));
        // The real socket shows the weekly info and the account-details button; any other mode
        // hides the button and shows the demo text.
        if (GlobalDataHelper.readCurrentSocketType() == SocketType.REAL) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvInfo.setText(ResourcesUtils.getLocalizedString(R.string.day_order_foot_info_weekly));
        } else {
            tvConfirm.setVisibility(View.GONE);
            tvInfo.setText(ResourcesUtils.getLocalizedString(R.string.day_order_foot_info_demo));
        }

        tvConfirm.setOnClickListener((v) -> openAccountDetails(v));

        if (footerView != null && adapter != null) {
            if (adapter.getFooterLayoutCount() < 1) {
                // A failure while attaching is logged and swallowed, which leaves the list without
                // a footer.
                try {
                    adapter.addFooterView(footerView);
                } catch (Exception e) {
                    Logger.e("initFoot error = " + e.toString());
                }
            }
        }
    }

    public final void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext, RecyclerView.VERTICAL, false);
        mRvHistoryOrder.setLayoutManager(linearLayoutManager);
        adapter = new HistoryOrderAdapter(attachedContext);
        adapter.setEnableLoadMore(false);
        mRvHistoryOrder.setAdapter(adapter);
        // Turns off change animations and then removes the animator, so replacing the whole data
        // set redraws rows without fade effects.
        if (mRvHistoryOrder.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvHistoryOrder.getItemAnimator()).setSupportsChangeAnimations(false);
            mRvHistoryOrder.setItemAnimator(null);
        }
        // Row taps go through onItemClick, which returns Unit because the listener is a Kotlin
        // function type.
        adapter.setFundListClickListener(this::onItemClick);
        setupFooter();
    }

    /**
     * 处理 History List 消息
     */
    public final void onHistoryListReceived(Object data) {
        // Only the first element's type is checked. An empty list passes and clears the screen
        // through applyOrders, and a list of other beans is ignored. Three OrderHistoryBean items
        // become three FundListBean rows.
        if (!(data instanceof List)) return;
        List<?> list = (List<?>) data;
        if (list.isEmpty() || list.get(0) instanceof OrderHistoryBean) {
            @SuppressWarnings("unchecked")
            List<OrderHistoryBean> orderHistoryList = (List<OrderHistoryBean>) list;
            ArrayList<HistoryOrdersBean.FundListBean> fundList = new ArrayList<>();
            for (OrderHistoryBean bean : orderHistoryList) {
                fundList.add(new HistoryOrdersBean.FundListBean().newItem(bean));
            }
            applyOrders(fundList);
        }
    }

    private Unit onItemClick(HistoryOrdersBean.FundListBean data) {
        requestHistoryDetail(data);
        return Unit.INSTANCE;
    }

    public final void requestHistoryDetail(HistoryOrdersBean.FundListBean data) {
        // Builds a type-1 detail request keyed by the order id, with isReal taken from
        // reverseValue() of the current socket type.
        if (getPresenter() == null) return;

        AccountHistoryDetailsRequestBean requestBean = new AccountHistoryDetailsRequestBean();
        requestBean.setType(1);
        requestBean.setOrderId(String.valueOf(data.getOrderId()));
        requestBean.setIsReal(GlobalDataHelper.readCurrentSocketType().reverseValue());
        getPresenter().loadAccountHistoryDetails(data, requestBean);
    }

    /**
     * 通过 Socket 刷新历史订单数据
     */
    public final void refreshOrders() {
        // When connected, a 7-day history request is sent and loading is shown; the reply arrives
        // later through onBusEvent, and applyOrders ends the loading.
        if (UserHelper.isSocketConnected(GlobalDataHelper.readCurrentSocketType())) {
            SocketSend.historyOrders(GlobalDataHelper.readCurrentSocketType(), TimeUtilsKt.daysToMillis(7));
            showLoading();
        } else {
            // When disconnected, a connection is requested and the list is cleared at once, with
            // the empty view shown and the footer hidden; nothing is fetched in this pass.
            SocketEventHelper.connectIfNeeded();
            if (adapter != null) {
                adapter.setNewData(null);
                mLlPositionEmpty.setVisibility(View.VISIBLE);
                if (footerView != null) footerView.setVisibility(View.GONE);
            }
        }
    }

    public final void applyOrders(ArrayList<HistoryOrdersBean.FundListBean> list) {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        ArrayList<String> ozOrderIds = new ArrayList<>();
        // The list is sorted in place before it is copied, so cachedOrders and the adapter rows
        // share the close-time order and cachedOrders.get(0) is the first row shown.
        SortHelper.sortFundsByCloseTime(list);
        cachedOrders = new ArrayList<>(list);
        for (HistoryOrdersBean.FundListBean f : list) {
            String id = f.getOrderId().toString();
            // Each order's oz flag is worked out again for the current socket type before display,
            // and the flagged ids are collected.
            boolean isOz = BridgeOrderHelper.containsOrder(id, GlobalDataHelper.readCurrentSocketType());
            f.setOz(isOz);
            items.add(f);
            if (isOz) ozOrderIds.add(id);
        }

        // Needs the adapter from setupRecycler, so no data can be applied before initViews.
        adapter.setNewData(items);

        // An empty list shows the empty view and hides the footer; a non-empty one does the
        // reverse.
        if (items.isEmpty()) {
            mLlPositionEmpty.setVisibility(View.VISIBLE);
            if (footerView != null) footerView.setVisibility(View.GONE);
        } else {
            mLlPositionEmpty.setVisibility(View.GONE);
            if (footerView != null) footerView.setVisibility(View.VISIBLE);
        }

        // Ends both the pull-to-refresh spinner and the loading indicator started in
        // refreshOrders.
        mSrlOrderHistory.finishRefresh();
        dismissLoading();
        // Runs after the rows are bound with their flags; with two of five orders flagged, only
        // those two ids are handed over, and with none flagged the list is empty.
        BridgeOrderHelper.scheduleRemove(ozOrderIds, GlobalDataHelper.readCurrentSocketType());
    }

    @Override
    public void onBusEvent(EventBusBean event) {
        // Login, display, socket-close, order-message and socket-info events all reload the list.
        if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP", event.getAction())
                || TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getAction())
                || TextUtils.equals("event_socket_real_close", event.getAction())
                || TextUtils.equals("event_socket_demo_close", event.getAction())
                || TextUtils.equals("event_socket_risk_close", event.getAction())
                || TextUtils.equals("event_socket_risk_close_demo", event.getAction())
                || TextUtils.equals("event_send_orders_msg", event.getAction())
                || TextUtils.equals("event_socket_info", event.getAction())) {
            refreshOrders();
        } else if (TextUtils.equals("EVENT_FINISH_APP", event.getAction())) {
            // Puts off the reload until the page next becomes visible instead of fetching now.
            needsRefresh = true;

        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE_FINISH", event.getAction())) {
            refreshOrders();
        } else if ((TextUtils.equals("event_switch_socket_mode", event.getAction()))) {
            // The footer is rebuilt before reloading because its text and button depend on the
            // socket type that just changed.
            setupFooter();
            refreshOrders();
        } else if (TextUtils.equals("event_save_language", event.getAction())) {
            mTvNoData.setText(ResourcesUtils.getLocalizedString(R.string.day_order_foot_info_day_7));
            mTvScreen.setText(ResourcesUtils.getLocalizedString(R.string.screen));

        } else if (TextUtils.equals("event_socket_history_list_real", event.getAction())) {
            // A real-account reply is dropped unless the real socket is current, and the demo
            // branch below mirrors this, so a late reply from the other mode cannot overwrite the
            // list.
            if (!GlobalDataHelper.isRealSocket()) return;
            onHistoryListReceived(event.getData());

        } else if (TextUtils.equals("event_socket_history_list_demo", event.getAction())) {
            if (!GlobalDataHelper.isDemo()) return;
            onHistoryListReceived(event.getData());

        } else if (TextUtils.equals("EVENT_OZ_ORDER_REMOVED", event.getAction())) {
            refreshOrders();
        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.getAction())) {
            setupFooter();
        }

        // Checked outside the else-if chain, so event_app_mode reloads regardless of the branches
        // above.
        if (TextUtils.equals("event_app_mode", event.getAction())) {
            refreshOrders();
        }
    }

    @Override
    public void onError(Integer code, String message) {
        super.onError(code, message);
        // Clears the loading indicator that refreshOrders showed, because applyOrders will not run
        // to clear it.
        dismissLoading();
    }

    @Override
    public void showLoadMoreError() {
        showError();
    }

    @Override
    public void showLoadNoMore() {
        showEmpty();
    }

    @Override
    public void initData() {
        refreshOrders();
    }

    @Override
    public void startRefresh() {
        mSrlOrderHistory.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlOrderHistory.finishRefresh();
    }

    @Override
    public void onErrorClick() {
        refreshOrders();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_history;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible show, or the first after EVENT_FINISH_APP, always reloads. Later shows
        // reload only when the newest cached order id differs from
        // GlobalDataHelper.getLastOrderId(): a cached "A" against a last "B" fetches again, while
        // equal ids, a null on either side or an empty cache do nothing.
        if (isVisibleToUser && needsRefresh) {
            needsRefresh = false;
            refreshOrders();
        } else if (isVisibleToUser && adapter != null) {
            if (cachedOrders != null && cachedOrders.size() > 0) {
                String orderId = cachedOrders.get(0).getOrderId();
                String recentOrderID = GlobalDataHelper.getLastOrderId();
                if (orderId != null && recentOrderID != null && !recentOrderID.equals(orderId)) {
                    refreshOrders();
                }
            }
        }
    }

    //下拉刷新监听
    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        refreshOrders();
        // refreshOrders does not close the pull indicator when disconnected or before the reply,
        // so it is closed after 1000 ms; applyOrders may close it sooner.
        mSrlOrderHistory.finishRefresh(1000);
    }

    @Override
    public void responseHistoryDetail(AccountHistoryDetailsBean response, HistoryOrdersBean.FundListBean data) {
        Bundle bundle = new Bundle();
        if (data != null) {
            // The detail bundle is added only for a non-null row, while the row itself is put
            // under its key even when null.
            bundle.putParcelable("account_details_list", new OrderDetailsBundleBean(data.getType(), data.getOrderId(), null, Integer.valueOf(2)));
        }
        bundle.putParcelable("history_order_details_position", data);
        bundle.putSerializable("data", response);
        bundle.putSerializable("TO_ACCOUNT_DETAILS", false);
        startActivityWithBundle(OrderDetailsActivity.class, bundle);
    }

    private void openAccountDetails(View view) {
        startActivityClass(AccountDetailsActivity.class);
    }

    public static HistoryOrderFragment newInstance() {
        return new HistoryOrderFragment();
    }
}
