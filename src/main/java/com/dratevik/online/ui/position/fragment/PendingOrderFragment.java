/*
 * Shows the current account's pending orders in a pull-to-refresh list. It rebuilds the list from
 * the account's pending trades and keeps the close prices of on-screen rows current from tick
 * events. Event-bus actions drive reloads, price refreshes and the outcome of a cancel request. A
 * tap on a close control goes through handleCloseRequest, then closePosition (an optional confirm
 * popup with click throttling), then sendClosePendingOrder, which sends the delete, shows a
 * progress popup and arms a 5-second timeout. The closeEnabled and closing flags are set when a
 * request goes out and reset by a result event or by the timeout.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.ui.position.adapter.AllPositionAdapter;
import com.dratevik.online.ui.position.dialog.ClosePendingSuccessPopup;
import com.dratevik.online.ui.position.dialog.ClosePositionPopup;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CloseSocketErrorCode;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.OnItemEnterOrExitVisibleHelper;
import com.dratevik.online.widget.popup.OpenOrderFailPopup;
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup;
import com.lib.framework.extra.value.FunctionsStringKt;
import com.lib.framework.extra.view.RecyclerViewKt;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.data.AccountManager;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.lxj.xpopup.XPopup;

public class PendingOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_pending_order)
    public RecyclerView mRvPendingOrder;
    @BindView(R.id.tv_no_data)
    public TextView mTvNoData;
    @BindView(R.id.ll_pending_order_empty)
    public LinearLayout mLlPendingOrderEmpty;
    @BindView(R.id.srl_pending_order)
    public SmartRefreshLayout mSrlPendingOrder;
    @BindView(R.id.avi_position)
    public AVLoadingIndicatorView aviPosition;

    /**
     * Created in initRecyclerView. loadPendingList returns early while this is null, so any load
     * before view setup does nothing.
     */
    public AllPositionAdapter adapter;
    /**
     * Server time of the last accepted close tap. closePosition ignores taps within 1500 ms of it
     * on the popup path, and within 1000 ms on the direct path.
     */
    public long lastClickTime = 0L;
    /**
     * Replaced by a new list on every load. Adapter callbacks pass positions that index into
     * whichever list is current.
     */
    public List<TradeBean> pendingList;
    public boolean firstLoad = true;
    /**
     * Adapter positions currently on screen, kept by scrollListener. refreshPendingPrices updates
     * only these rows.
     */
    public Set<Integer> enterPositions = new HashSet<>();
    public boolean closeEnabled = true;            // 撤单请求发出后为 false，收到删除结果或超时后恢复，用于防止重复点击
    public ClosePendingSuccessPopup closePopup;
    // 为 true 时暂停价格刷新：撤单请求已发出尚未收到结果，或列表滚动状态变化时
    public boolean closing = false;
    // 记录上次确认平仓的时间，供"1秒内只触发一次平仓"判断
    public long lastCloseTime = 0L;

    /**
     * Static, so it is shared by all instances. On a real-socket account, tick events refresh
     * prices only while this is 0.
     */
    public static int currentOrderMode = 0;
    /**
     * Together with timeoutTask, this holds the timeout most recently armed by
     * sendClosePendingOrder. It is cancelled on a result event, in showOrderTimeoutPopup and in
     * onDestroy.
     */
    public Handler timeoutHandler;
    public Runnable timeoutTask;
    /**
     * Static, so the expanded-row state is shared across instances. onItemClick keeps at most one
     * entry here. It is cleared on event_socket_info because positions may point at different
     * orders after a reload.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Tick events refresh prices only when this and fragmentVisible are both true.
     */
    public boolean priceRefreshEnabled = true;

    // Fragment 是否可见，不可见时不刷新价格
    public boolean fragmentVisible = true;

    /**
     * Receives callbacks from the OnItemEnterOrExitVisibleHelper attached in initRecyclerView.
     * onStatusChange writes the same closing flag that sendClosePendingOrder sets.
     */
    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener scrollListener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            enterPositions.add(position);
            Log.d("dev", "进入Enter：" + position);
        }

        @Override
        public void onSelectExitPosition(int position) {
            // Set has no remove(int) overload, so the int is boxed and removed by value, not by
            // index.
            enterPositions.remove(position);
            Log.d("dev", "退出Exit：" + position);
        }

        @Override
        public void onStatusChange(boolean closing) {
            // 滚动状态变化时暂停或恢复价格刷新
            PendingOrderFragment.this.closing = closing;
        }
    };

    public static PendingOrderFragment newInstance() {
        return new PendingOrderFragment();
    }

    /**
     * Must run before loadPendingList can fill anything, because it creates the adapter.
     */
    public final void initRecyclerView() {
        mRvPendingOrder.setLayoutManager(new MyContentLinearLayoutManager(attachedContext, LinearLayoutManager.VERTICAL, false));
        adapter = new AllPositionAdapter(getActivity());
        mRvPendingOrder.setAdapter(adapter);
        if (mRvPendingOrder.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvPendingOrder.getItemAnimator()).setSupportsChangeAnimations(false);
            // With the animator removed, refreshNotifyItemChanged rebinds a price row in place
            // without a change animation.
            mRvPendingOrder.setItemAnimator(null);
        }
        // The divider is added only when none exists, so calling this again does not stack
        // dividers.
        if (mRvPendingOrder.getItemDecorationCount() == 0) {
            mRvPendingOrder.addItemDecoration(new RecycleViewDividerHelper(attachedContext, LinearLayoutManager.VERTICAL, CommonUtil.dpToPx(0.5f),
                    R.color.line_color));
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        OnItemEnterOrExitVisibleHelper helper = new OnItemEnterOrExitVisibleHelper();
        helper.attachToRecyclerView(mRvPendingOrder);
        helper.setOnScrollStatusListener(scrollListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initRecyclerView();
        // 首次加载：立即获取并刷新挂单列表
        loadPendingList();
        mSrlPendingOrder.setOnRefreshListener(this);
        AnalyticsHelper.logTradingPendingOrder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当Fragment从隐藏变为可见时，标记为可见，允许socket刷新
        if (!isHidden()) {
            // onPause always clears the flag; here it is set again only if the fragment is not
            // hidden.
            fragmentVisible = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 当Fragment不可见时，标记为不可见，停止socket刷新
        fragmentVisible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 兼容ViewPager场景：通过setUserVisibleHint检测Fragment可见性
        super.setUserVisibleHint(isVisibleToUser);
        // In a ViewPager, page switches set visibility here, independent of onResume and onPause.
        fragmentVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // 重新可见时主动请求socket事件
            requestSocketEvent();
        }
    }

    @Override
    public void initListeners() {
        mTvNoData.setText(ResourcesUtils.getString(R.string.no_data));
    }

    @Override
    public void startRefresh() {
        mSrlPendingOrder.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlPendingOrder.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
        requestSocketEvent();
        mSrlPendingOrder.finishRefresh(1000);
    }

    @Override
    public void initData() {
        // With no account, the list is left as it is; the empty view is shown and the loader is
        // hidden.
        if (UserHelper.hasAccount(AccountManager.getAccount())) {
            firstLoad = false;
            loadPendingList();
        } else {
            mLlPendingOrderEmpty.setVisibility(View.VISIBLE);
            mRvPendingOrder.setVisibility(View.GONE);
            hideLoading();
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onBusEvent(EventBusBean event) {
        if (TextUtils.equals("EVENT_FINISH_APP", event.getAction())) {
            firstLoad = true;
        } else if (TextUtils.equals("event_socket_info", event.getAction())) {
            loadPendingList();
            if (selectedPositions != null) {
                selectedPositions.clear();
            }
        } else if (TextUtils.equals("event_socket_delete", event.getAction())) {
            // The flags are reset before the MT5 check, so that early return still re-enables
            // clicks and price refresh.
            closeEnabled = true;
            closing = false; // 收到删除结果，恢复点击与价格刷新
            SocketBean deleteSocketBean = (SocketBean) event.getData();
            // On an MT5-type server, a code-0 delete result returns here. The timeout stays armed
            // and onCloseSuccess is not called from this branch.
            if (ServerTypeKt.isMt5DataType(ServerTypeKt.serverTypeOf(AccountManager.getAccount()))
                    && deleteSocketBean != null
                    && deleteSocketBean.getCode() != null
                    && deleteSocketBean.getCode().intValue() == 0) {
                return;
            }
            if (timeoutHandler != null && timeoutTask != null) {
                timeoutHandler.removeCallbacks(timeoutTask);
            }
            if (deleteSocketBean != null && deleteSocketBean.getCode() != null && deleteSocketBean.getCode().intValue() == 0) {
                onCloseSuccess();
            } else {
                // A missing code is passed on as null and a missing message as an empty string.
                // CloseSocketErrorCode turns them into the text shown.
                Integer closeFailCode = deleteSocketBean != null && deleteSocketBean.getCode() != null
                        ? deleteSocketBean.getCode() : null;
                String closeFailMessage = deleteSocketBean != null && deleteSocketBean.getMessage() != null
                        ? deleteSocketBean.getMessage() : "";
                showOrderFailPopup(closeFailCode, closeFailMessage);
            }
        } else if (TextUtils.equals("event_socket_limit_cancel_success", event.getAction())
                || TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", event.getAction())) {
            // 挂单取消成功/修改失败回调，弹出对应提示
            if (event.getData() instanceof SocketBean) {
                SocketBean socketBean = (SocketBean) event.getData();
                if (timeoutHandler != null && timeoutTask != null) {
                    timeoutHandler.removeCallbacks(timeoutTask);
                }
                if (socketBean != null && socketBean.getCode() != null && socketBean.getCode().intValue() == 0) {
                    onCloseSuccess();
                } else {
                    Integer closeFailCode = socketBean != null && socketBean.getCode() != null
                            ? socketBean.getCode() : null;
                    String closeFailMessage = socketBean != null && socketBean.getMessage() != null
                            ? socketBean.getMessage() : "";
                    showOrderFailPopup(closeFailCode, closeFailMessage);
                }
            }
        } else if (TextUtils.equals("event_real_order_change", event.getAction()) || TextUtils.equals("event_socket_tick", event.getAction())) {
            if (GlobalDataHelper.isRealtime() && GlobalDataHelper.isRealSocket() && priceRefreshEnabled && fragmentVisible) {
                if (currentOrderMode == 0) {
                    refreshPendingPrices();
                }
            } else if (TextUtils.equals("event_socket_tick", event.getAction())
                    && GlobalDataHelper.isRealtime() && GlobalDataHelper.isDemo() && priceRefreshEnabled && fragmentVisible) {
                refreshPendingPrices();
            }
        } else if (TextUtils.equals("event_demo_order_change", event.getAction()) || TextUtils.equals("event_socket_tick", event.getAction())) {
            if (GlobalDataHelper.isRealtime() && GlobalDataHelper.isDemo() && priceRefreshEnabled && fragmentVisible) {
                refreshPendingPrices();
            }
        } else if (TextUtils.equals("event_save_language", event.getAction())) {
            mTvNoData.setText(ResourcesUtils.getString(R.string.no_data));
        } else if (TextUtils.equals("event_switch_socket_mode", event.getAction())) {
            initData();
        } else if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getAction())) {
            showLoading2();
            initData();
        }
    }

    /**
     * 获取挂单数据并刷新列表
     */
    public final void loadPendingList() {
        // This is read before the adapter null check, so it is fetched even when nothing will be
        // shown.
        List<TradeBean> pendingAccount = AccountManager.getCurrentAccount().getPendingList();
        if (adapter == null) {
            return;
        }
        // 重新构建列表
        pendingList = new ArrayList<>();
        // Iteration holds the shared list's monitor. Other code that synchronizes on the same list
        // cannot change it mid-loop.
        synchronized (pendingAccount) {
            Iterator<TradeBean> it = pendingAccount.iterator();
            while (it.hasNext()) {
                TradeBean tradeBean = it.next();
                // Only trades with a non-null type that report isPending are kept. Each gets its
                // close price from the latest tick, if one exists.
                if (tradeBean.getType() != null && tradeBean.isPending()) {
                    TickBean tickBean = GlobalDataHelper.getTickBean(tradeBean.getSymbol());
                    updateClosePrice(tradeBean, tickBean);
                    pendingList.add(tradeBean);
                }
            }
        }
        adapter.setNewData(pendingList);
        // 根据数据量控制RecyclerView显示/隐藏
        if (pendingList.size() != 0) {
            mLlPendingOrderEmpty.setVisibility(View.GONE);
            mRvPendingOrder.setVisibility(View.VISIBLE);
        } else {
            mLlPendingOrderEmpty.setVisibility(View.VISIBLE);
            mRvPendingOrder.setVisibility(View.GONE);
        }
        hideLoading();
    }

    /**
     * 仅刷新可见项的价格（局部刷新）
     */
    public final void refreshPendingPrices() {
        // Skipped while a cancel is pending or scrolling has set closing, and when there is
        // nothing to refresh.
        if (closing || pendingList == null || pendingList.size() <= 0) {
            return;
        }
        for (Integer position : enterPositions) {
            // Positions left over from a longer list are skipped. For example, with 3 rows and
            // enterPositions {2, 4}, only row 2 is refreshed.
            if (position <= pendingList.size() - 1) {
                TradeBean tradeBean = pendingList.get(position);
                TickBean tickBean = GlobalDataHelper.getTickBean(tradeBean.getSymbol());
                if (tickBean != null && tradeBean.getType() != null) {
                    updateClosePrice(tradeBean, tickBean);
                    adapter.refreshNotifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.stv_position_add:
            case R.id.llPositionAdd:
                if (pendingList == null || pendingList.isEmpty()) {
                    return;
                }
                // The chart opens only if the symbol is known to GlobalDataHelper; otherwise the
                // tap does nothing.
                if (GlobalDataHelper.getSymbolBean(pendingList.get(position).getSymbol()) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(pendingList.get(position).getSymbol()));
                    startActivityWithBundle(DealChartActivity.class, bundle);
                }
                break;
            case R.id.stv_position_close:
            case R.id.llPositionClose:
                if (!closeEnabled) {
                    return;
                }
                handleCloseRequest(position);
                break;
            case R.id.iv_position_copy:
                // Copies the order number as text and confirms with a toast.
                FunctionsStringKt.copyToClipboard(String.valueOf(pendingList.get(position).getOrder()));
                ToastUtil.showToastWith(ResourcesUtils.getString(R.string.order_copy_success));
                break;
            case R.id.iv_position_pending:
                if (!closeEnabled) return;
                handleCloseRequest(position);
                break;
            case R.id.iv_position_up:
                // The up icon only collapses the row. On an unexpanded row it just rebinds that
                // row.
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position);
                }
                this.adapter.notifyItemChanged(position);
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPositions.contains(position)) {
            // 已选中，再次点击收起
            selectedPositions.remove(position);
        } else {
            selectedPositions.clear();
            selectedPositions.add(position);
            // 展开后若目标item超出列表可见区域，则滚动使其完整显示
            try {
                // Returns null when the row is not laid out. In that case expansion still happens
                // but no scroll is attempted.
                View itemView = this.adapter.getViewByPosition(mRvPendingOrder, position, R.id.cl_all_position);
                if (itemView != null) {
                    itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself on its first call, so it
                                    // measures the row only once, after the expanded layout.
                                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // If the row's bottom passes the list's height, it scrolls
                                    // forward; if its top is above 0, it scrolls back.
                                    if (mRvPendingOrder.getHeight() < itemView.getBottom()) {
                                        RecyclerViewKt.smoothScrollForward(mRvPendingOrder, position, 1.0f);
                                    } else if (itemView.getTop() < 0) {
                                        RecyclerViewKt.smoothScrollBackward(mRvPendingOrder, position, 1.0f);
                                    }
                                }
                            });
                }
            } catch (Exception e) {
                Logger.e("Exception:" + e);
            }
        }
        // A full rebind is used so the previously expanded row collapses as well as the tapped one
        // expanding.
        this.adapter.notifyDataSetChanged();
    }

    public final void handleCloseRequest(int position) {
        // When hosted in a BaseActivity that can show the payment password, the security dialog is
        // shown instead. This method then does not call closePosition.
        if (getActivity() instanceof BaseActivity) {
            if (GlobalDataHelper.canShowPayPwd()) {
                ((BaseActivity) getActivity()).showSecurityDialog(true);
            } else {
                closePosition(position);
            }
        } else {
            closePosition(position);
        }
    }

    public final void closePosition(final int position) {
        // The preference defaults to true, which means the confirm popup is shown.
        boolean showClosePopup = (Boolean) SpUtils.getSp("close_position_popup", true);
        if (showClosePopup) {
            long curTime = TimeUtils.getCurrentServerTime();
            if ((curTime - lastClickTime) <= 1500) {
                return;
            }
            lastClickTime = curTime;
            // The order object is captured, not the index, because the list may be rebuilt while
            // the popup is open.
            final TradeBean target = pendingList.get(position);
            ClosePositionPopup closePositionPopup = new ClosePositionPopup(
                    attachedContext,
                    AccountManager.getAccount(),
                    target,
                    1,
                    new ClosePositionPopup.CallBack() {
                        @Override
                        public void confirm() {
                            // 1秒内只能触发一次平仓，防快速连点
                            long curTime = TimeUtils.getCurrentServerTime();
                            // This throttle is separate from lastClickTime. Confirms within 1000
                            // ms of the last accepted confirm are dropped.
                            if ((curTime - lastCloseTime) <= 1000) {
                                return;
                            }
                            lastCloseTime = curTime;
                            // The order is re-found by order number. For example, if a reload
                            // moved it from row 3 to row 1, the request uses 1; if it is gone,
                            // nothing is sent.
                            int current = indexOfOrder(target);
                            if (current < 0) {
                                return;
                            }
                            sendClosePendingOrder(current);
                        }

                        @Override
                        public void show() {
                        }

                        @Override
                        public void dismiss() {
                        }
                    }, true);
            new XPopup.Builder(attachedContext).asCustom(closePositionPopup).show();
        } else {
            long curTime = TimeUtils.getCurrentServerTime();
            // Without the popup, a tap is accepted only more than 1000 ms after the last accepted
            // tap, and it is sent by position.
            if ((curTime - lastClickTime) > 1000) {
                lastClickTime = curTime;
                sendClosePendingOrder(position);
            }
        }
    }

    /**
     * Scans the list linearly, comparing order numbers with equals. Returns -1 when the list,
     * target or order number is null, or when there is no match.
     */
    private int indexOfOrder(TradeBean target) {
        if (pendingList == null || target == null || target.getOrder() == null) {
            return -1;
        }
        for (int i = 0; i < pendingList.size(); i++) {
            if (target.getOrder().equals(pendingList.get(i).getOrder())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 发送删除挂单请求并显示处理中弹窗，5 秒内无回调则提示超时。
     * 发送前禁用平仓按钮，防止重复点击。
     */
    public final void sendClosePendingOrder(int position) {
        // Every early return here leaves the flags unchanged and shows no popup, so the tap has no
        // visible effect.
        if (!UserHelper.isSocketConnected(AccountManager.getAccount())) {
            return;
        }
        if (pendingList == null || pendingList.size() == 0 || pendingList.size() <= position) {
            return;
        }
        TradeBean closeResult = pendingList.get(position);
        if (closeResult == null || closeResult.getOrder() == null || closeResult.getType() == null || closeResult.getSymbol() == null) {
            return;
        }
        // The flags are set before sending, so a second tap is blocked and price updates pause
        // until a result or the timeout.
        closeEnabled = false;
        closing = true;
        closePopup = new ClosePendingSuccessPopup(attachedContext, closeResult, 1);
        // The progress popup cannot be dismissed by back or an outside touch. A result handler or
        // the timeout closes it.
        new XPopup.Builder(attachedContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(closePopup).show();
        SocketSend.sendDeletePending(AccountManager.getAccount(), closeResult.getOrder(), closeResult.getType(), closeResult.getSymbol());
        // The no-argument Handler uses the calling thread's looper. Only the latest task is
        // tracked, so each call replaces the previous reference.
        timeoutHandler = new Handler();
        timeoutTask = () -> showOrderTimeoutPopup();
        timeoutHandler.postDelayed(timeoutTask, 5000);
    }

    /**
     * 发送请求后5S未收到成功/失败回调，弹出超时提示
     */
    private void showOrderTimeoutPopup() {
        // Dismisses the progress popup and offers a timeout popup whose action re-requests the
        // order list. It then resets the flags so the user can retry.
        if (closePopup != null) {
            closePopup.dismiss();
        }
        OpenOrderTimeoutPopup popup = new OpenOrderTimeoutPopup(attachedContext, () -> cancelOrder());
        new XPopup.Builder(attachedContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
        closeEnabled = true;
        closing = false;
        if (timeoutHandler != null && timeoutTask != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
        }
    }

    /**
     * 平仓成功回调
     */
    public final void onCloseSuccess() {
        // Once the progress popup has been dismissed, for example after a timeout, a late success
        // does nothing.
        if (closePopup == null || closePopup.isDismiss()) {
            return;
        }
        closePopup.getLoadFinish();
        // This checks the list as it stands now; it is rebuilt only when loadPendingList next
        // runs.
        if (pendingList.size() == 0) {
            mLlPendingOrderEmpty.setVisibility(View.VISIBLE);
            mRvPendingOrder.setVisibility(View.GONE);
        }
        // Asks the server for fresh orders and tells other screens about the success.
        SocketSend.requestOrderList(AccountManager.getAccount());
        EventBusUtils.post(new EventBusBean<>("EVENT_CLOSE_SUCCESS"));
    }

    /**
     * 平仓失败回调，关闭处理中弹窗并提示失败原因
     */
    public final void showOrderFailPopup(Integer code, String message) {
        // Like onCloseSuccess, this ignores results that arrive after the progress popup is gone.
        if (closePopup == null || closePopup.isDismiss()) {
            return;
        }
        closePopup.dismiss();
        String errMsg = CloseSocketErrorCode.getErrorMessage(code, message);
        OpenOrderFailPopup popup = new OpenOrderFailPopup(attachedContext, errMsg, code);
        new XPopup.Builder(attachedContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    /**
     * 超时弹窗回调：重新请求订单数据
     */
    public static void cancelOrder() {
        // Static and uses no fragment state, so the timeout popup can call it directly.
        SocketSend.requestOrderList(AccountManager.getAccount());
    }

    public final void requestSocketEvent() {
        SocketEventHelper.connectIfNeeded();
    }

    /**
     * 更新平仓价格：根据 type%2 区分买卖方向
     */
    public final void updateClosePrice(TradeBean tradeBean, TickBean tickBean) {
        // Leaves the close price untouched when the trade, its type or the tick is missing.
        if (tradeBean == null) {
            return;
        }
        if (tradeBean.getType() == null) {
            return;
        }
        if (tickBean == null) {
            return;
        }
        // An even type takes the bid and an odd type takes the ask. For example, type 2 gives bid
        // and type 3 gives ask. A negative odd type gives a remainder of -1, so neither branch
        // runs.
        if (tradeBean.getType() % 2 == 0) {
            tradeBean.setClosePrice(tickBean.getBid());
        } else if (tradeBean.getType() % 2 == 1) {
            tradeBean.setClosePrice(tickBean.getAsk());
        }
    }

    public void hideLoading() {
        // Hides the loader only if it is on screen.
        if (aviPosition != null && aviPosition.isShown()) {
            aviPosition.smoothToHide();
        }
    }

    public void showLoading2() {
        // The loader is shown only for a logged-in account; otherwise initData would never hide
        // it.
        if (UserHelper.hasAccount(AccountManager.getAccount())) {
            if (aviPosition != null) {
                aviPosition.smoothToShow();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request 101 only when the result is OK. The position defaults to 0, and only
        // socket modes 0 and 1 lead to closePosition.
        if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data != null) {
                int socketModel = data.getIntExtra("web_socket_mode", 0);
                int position = data.getIntExtra("order_detail_position", 0);
                if (pendingList.size() > position) {
                    if (socketModel == 0) {
                        closePosition(position);
                    } else if (socketModel == 1) {
                        closePosition(position);
                    }

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any armed timeout so it cannot show a popup after the fragment is destroyed.
        if (timeoutHandler != null && timeoutTask != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
        }
        super.onDestroy();
    }
}
