/*
 * Shows the current account's open positions in a pull-to-refresh list and lets the user close,
 * change, add to or bulk-select them. reloadPositionList rebuilds rows from the account's
 * synchronized position Vector and sets each close price from the latest tick. Every click handler
 * indexes positionList by adapter position, so the list and the adapter must stay in the same
 * order. Event-bus actions drive reloads, price refreshes of only the visible rows, label reloads,
 * and login or socket-mode switches. Batch-close mode swaps the bottom bars, turns on adapter
 * selection and offers select-all, profit, loss and symbol filters before passing the chosen rows
 * to OrderTradeHelper, while the static selectedPositions set holds the row index toggled by item
 * clicks, the collapse control and the guided tutorials.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.DemoContentBean;
import com.dratevik.online.entity.HomeConfigBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.position.activity.OrderDetailActivity;
import com.dratevik.online.ui.position.adapter.AllPositionAdapter;
import com.dratevik.online.ui.position.dialog.ChangeDealPopup;
import com.dratevik.online.ui.position.mvp.contract.AllPositionContract;
import com.dratevik.online.ui.position.mvp.presenter.AllPositionPresenter;
import com.dratevik.online.ui.task.helper.TaskCenterHelper;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.BridgeOrderHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.GuideDemoHelper;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager;
import com.dratevik.online.utils.helper.NoviceTutorialJumpHelper;
import com.dratevik.online.utils.helper.OrderTradeHelper;
import com.dratevik.online.utils.helper.SortHelper;
import com.dratevik.online.utils.helper.TaskHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.HomePositionEmptyView;
import com.dratevik.online.widget.OnItemEnterOrExitVisibleHelper;
import com.dratevik.online.widget.actionapi.ITopLoginAction;
import com.dratevik.online.widget.popup.MineMsgPopup;
import com.dratevik.online.widget.popup.UniversalPopup;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.framework.extra.value.FunctionsContextKt;
import com.lib.framework.extra.value.FunctionsStringKt;
import com.lib.framework.extra.view.FunctionsViewKt;
import com.lib.framework.extra.view.RecyclerViewKt;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.AccountManager;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import kotlin.Unit;

/**
 * Acts as the MVP view for AllPositionPresenter and as the adapter's item-click, child-click and
 * pull-to-refresh listener, so the adapter and refresh layout call straight back into this class.
 */
public class AllPositionFragment extends BaseMvpFragment<AllPositionContract.Presenter> implements AllPositionContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.avi_position)
    public AVLoadingIndicatorView aviPosition;
    @BindView(R.id.rv_all_position)
    public RecyclerView mRvAllPosition;
    @BindView(R.id.srl_all_position)
    public SmartRefreshLayout mSrlAllPosition;
    /**
     * Created in initRecyclerView; methods that can run earlier or from callbacks check it for
     * null, and bindClickListeners only attaches the selection listener when it already exists.
     */
    public AllPositionAdapter positionAdapter;
    @BindView(R.id.tvSelectionAll)
    public TextView tvSelectionAll;
    @BindView(R.id.ivSelectionAll)
    public ImageView ivSelectionAll;
    @BindView(R.id.llBatchCloseOff)
    public LinearLayout llBatchCloseOff;
    @BindView(R.id.llBatchCloseOn)
    public LinearLayout llBatchCloseOn;
    @BindView(R.id.llBatchCloseButton)
    public LinearLayout llBatchCloseButton;

    @BindView(R.id.hPositionEmptyView)
    public HomePositionEmptyView hPositionEmptyView;


    @BindView(R.id.tvBatchClose)
    public TextView tvBatchClose;
    @BindView(R.id.stvBatchCloseSwitch)
    public SuperTextView stvBatchCloseSwitch;
    @BindView(R.id.stvFilterCancelSwitch)
    public SuperTextView stvFilterCancelSwitch;
    @BindView(R.id.stvFilterSymbol)
    public SuperTextView stvFilterSymbol;
    @BindView(R.id.stvFilterProfit)
    public SuperTextView stvFilterProfit;
    @BindView(R.id.stvFilterLoss)
    public SuperTextView stvFilterLoss;
    @BindView(R.id.stvConfirmBatchClose)
    public SuperTextView stvConfirmBatchClose;
    @BindView(R.id.ll_position_empty)
    public LinearLayout mLlPositionEmpty;
    /**
     * Rows in adapter order; replaced by a fresh list on every reloadPositionList and by the
     * adapter's data after a symbol sort, and indexed by adapter position in every click handler.
     */
    public List<TradeBean> positionList;

    /**
     * Server-time stamps of the last accepted TP/SL and detail taps, used to drop a second tap
     * that lands within 500 ms of the last accepted one.
     */
    public long lastTpSlClickTime = 0;
    public long lastDetailClickTime = 0;

    /**
     * Starts true and is set back to true on EVENT_FINISH_APP; initData clears it only once the
     * socket reports a login, and until then keeps the empty view in place of the list.
     */
    public boolean waitingForSocket = true;


    /**
     * Static, so one value is shared by all instances; real-account order-change events refresh
     * prices only while it is 0, and this class only reads it.
     */
    public static int realOrderLock = 0;
    /**
     * Static set of row indexes toggled by item clicks, the collapse control and the guide;
     * onItemClick keeps at most one index in it, and it is cleared on event_socket_info because a
     * reload can move rows under the stored indexes.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();

    /**
     * Indexes of rows currently on screen, kept by the scroll helper through scrollStatusListener;
     * refreshPositionPrices updates only these rows.
     */
    public Set<Integer> visiblePositions = new HashSet<>();
    /**
     * True while the list scrolls, which makes refreshPositionPrices skip a tick update entirely.
     */
    public boolean isScrolling = false;
    /**
     * Built at field initialisation with this fragment and used for single, batch and guided
     * closes.
     */
    public OrderTradeHelper orderTradeHelper = new OrderTradeHelper(this);

    /**
     * Attached in initRecyclerView; the enter and exit callbacks keep visiblePositions in step
     * with the screen, and the status callback mirrors scroll state into isScrolling.
     */
    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener scrollStatusListener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            visiblePositions.add(position);
            Log.d("xhw", "进入Enter：" + position);
        }

        @Override
        public void onSelectExitPosition(int position) {
            visiblePositions.remove(position);
            Log.d("xhw", "退出Exit：" + position);
        }

        @Override
        public void onStatusChange(boolean isScrolling) {
            AllPositionFragment.this.isScrolling = isScrolling;
        }
    };


    public static AllPositionFragment newInstance() {
        return new AllPositionFragment();
    }

    /**
     * The presenter is bound in the constructor, so it exists before any lifecycle callback calls
     * getPresenter.
     */
    public AllPositionFragment() {
        initPresenter(new AllPositionPresenter(this, getCoroutineContext()));
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_position;
    }


    @Override
    public void startRefresh() {
        mSrlAllPosition.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlAllPosition.finishRefresh();
    }


    /**
     * Presenter callback for the home config request: passes the config to the empty view and
     * installs the action that opens its links.
     */
    @Override
    public void getHomeConfig(HomeConfigBean homeConfigBean) {
        hPositionEmptyView.setPositionState(homeConfigBean);
        hPositionEmptyView.setIPositionEmptyAction(new ITopLoginAction() {
            @Override
            public void doUrlDeal(@Nullable String s) {
                String url = s;
                // When the current account type's value is 1, a link naming DealChartActivityReal
                // is rewritten to name DealChartActivityDemo before the web jump; other links pass
                // through unchanged.
                if (url.contains("DealChartActivityReal") && AccountManager.getCurrentType().value() == 1) {
                    url = url.replace("DealChartActivityReal", "DealChartActivityDemo");
                }
                InternalJumpHelper.INSTANCE.jumpToWebUrl(context(), url, "");
            }


        });
    }

    @Override
    public void getDemoContent(DemoContentBean demoContentBean, OrdersSubscribeBean order) {
    }

    /**
     * Order matters: initRecyclerView creates the adapter and loads rows before checkDemoTasks
     * reads positionList and before bindClickListeners hooks the adapter's selection listener.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        updateLoadingIndicator();
        initRecyclerView();
        mSrlAllPosition.setOnRefreshListener(this);
        AnalyticsHelper.logCurrentPosition();
        checkDemoTasks();
        bindClickListeners();
    }

    /**
     * 点击事件
     */
    public final void bindClickListeners() {
        // setOnSafeClick takes Kotlin lambdas, so each handler returns Unit.INSTANCE.
        FunctionsViewKt.setOnSafeClick(stvBatchCloseSwitch, v -> {
            enterBatchCloseMode();
            return Unit.INSTANCE;
        });
        FunctionsViewKt.setOnSafeClick(stvFilterCancelSwitch, v -> {
            exitBatchCloseMode();
            return Unit.INSTANCE;
        });

        // 币种筛选
        FunctionsViewKt.setOnSafeClick(stvFilterSymbol, v -> {
            resetSymbolFilter();
            return Unit.INSTANCE;
        });

        // 全选/取消全选
        FunctionsViewKt.setOnSafeClick(tvSelectionAll, v -> {
            selectAllPositions();
            return Unit.INSTANCE;
        });
        FunctionsViewKt.setOnSafeClick(ivSelectionAll, v -> {
            selectAllPositions();
            return Unit.INSTANCE;
        });

        // 盈利筛选
        FunctionsViewKt.setOnSafeClick(stvFilterProfit, v -> {
            selectProfitPositions();
            return Unit.INSTANCE;
        });

        // 亏损筛选
        FunctionsViewKt.setOnSafeClick(stvFilterLoss, v -> {
            selectLossPositions();
            return Unit.INSTANCE;
        });

        // 批量平仓确认
        FunctionsViewKt.setOnSafeClick(stvConfirmBatchClose, v -> {
            confirmBatchClose();
            return Unit.INSTANCE;
        });

        // 适配器的选择监听器
        if (positionAdapter != null) {
            // Any selection change made from a row refreshes the confirm button's count and the
            // select-all icon.
            positionAdapter.setSelectionListener(this::updateConfirmButton);
        }
    }

    /**
     * 进入批量平仓模式
     */
    public final void enterBatchCloseMode() {
        // Filters are cleared and rows reloaded first; then the off bar is swapped for the filter
        // bar and confirm button, selection mode is turned on, and initListeners restores the
        // default labels, including the confirm text that resetFilters set.
        resetFilters();
        llBatchCloseOff.setVisibility(View.GONE);
        llBatchCloseOn.setVisibility(View.VISIBLE);
        llBatchCloseButton.setVisibility(View.VISIBLE);
        positionAdapter.setSelectionMode(true);
        initListeners();
    }

    /**
     * 退出批量平仓模式
     */
    public final void exitBatchCloseMode() {
        resetFilters();
        // The off bar comes back only if there are positions to act on; with none, all three batch
        // bars stay hidden.
        llBatchCloseOff.setVisibility(positionList != null && !positionList.isEmpty() ? View.VISIBLE : View.GONE);
        llBatchCloseOn.setVisibility(View.GONE);
        llBatchCloseButton.setVisibility(View.GONE);
        positionAdapter.setSelectionMode(false);
        initListeners();
    }

    /**
     * Returns the filter chips to their plain look and reloads rows, which drops any symbol sort;
     * used on entering and leaving batch mode and on EVENT_FINISH_APP.
     */
    public final void resetFilters() {
        // Any exception from these steps is caught and dropped, so a failure part-way leaves the
        // later steps, including the reload, undone.
        try {
            resetProfitLossFilters(); // 重置盈利和亏损的视觉效果
            stvFilterSymbol.setTextColor(ResourcesUtils.getColor(R.color.colorPrimaryTextGray3));
            stvFilterSymbol.setSolid(ResourcesUtils.getColor(R.color.transparent));
            stvConfirmBatchClose.setText(ResourceExtKt.getResString(R.string.close));
            // Reloading rebuilds rows from the account; updateConfirmButton then sets the button
            // text again from the selection count, replacing the R.string.close text set just
            // above.
            reloadPositionList();
            updateConfirmButton();
        } catch (Exception e) {
        }
    }

    /**
     * 重置盈利和亏损筛选的视觉效果
     */
    public final void resetProfitLossFilters() {
        stvFilterProfit.setTextColor(ResourcesUtils.getColor(R.color.colorPrimaryTextGray3));
        stvFilterProfit.setSolid(ResourcesUtils.getColor(R.color.transparent));
        stvFilterLoss.setTextColor(ResourcesUtils.getColor(R.color.colorPrimaryTextGray3));
        stvFilterLoss.setSolid(ResourcesUtils.getColor(R.color.transparent));
    }

    /**
     * 高亮币种筛选并按币种排序显示持仓
     */
    public final void resetSymbolFilter() {
        if (positionAdapter == null) return;

        stvFilterSymbol.setTextColor(ResourcesUtils.getColor(R.color.colorPrimaryOrange));
        stvFilterSymbol.setSolid(ResourcesUtils.getColor(R.color.batchCloseLightOrange));
        // The sorted list goes to the adapter, and positionList follows the adapter's order.
        positionAdapter.setNewData(SortHelper.getSortedPositions());
        // Click handlers index positionList with adapter positions, so without this the sorted
        // rows and the stored list would refer to different trades.
        positionList = positionAdapter.getData();
    }

    /**
     * 全选/取消全选持仓
     */
    public final void selectAllPositions() {
        if (positionAdapter == null) return;

        ArrayList<String> allOrders = new ArrayList<>();
        // Select-all toggles: when every row is already selected it clears, otherwise it selects
        // every row. With no rows both counts are 0, so the clear branch runs.
        boolean isAllSelected = positionAdapter.getSelectedCount() == positionAdapter.getItemCount();

        if (isAllSelected) {
            positionAdapter.clearSelection();
            updateConfirmButton();
        } else {
            for (TradeBean trade : positionAdapter.getData()) {
                // Rows without an order id cannot be selected by id and are skipped.
                if (trade.getOrder() == null) continue;
                allOrders.add(trade.getOrder());
            }
            positionAdapter.selectOrders(allOrders);
            updateConfirmButton();
        }
    }

    /**
     * 筛选亏损持仓
     */
    public final void selectLossPositions() {
        if (positionAdapter == null) return;

        ArrayList<String> lossOrders = new ArrayList<>();
        for (TradeBean trade : positionAdapter.getData()) {
            // Only a strictly negative profit counts; a position with a null profit or a profit of
            // exactly 0 is picked by neither the loss nor the profit filter.
            if (trade.getProfit() != null && trade.getProfit() < 0 && trade.getOrder() != null) {
                lossOrders.add(trade.getOrder());
            }
        }
        positionAdapter.selectOrders(lossOrders);
        updateConfirmButton();
        highlightLossFilter();
    }

    /**
     * 筛选盈利持仓
     */
    public final void selectProfitPositions() {
        if (positionAdapter == null) return;

        ArrayList<String> profitOrders = new ArrayList<>();
        for (TradeBean trade : positionAdapter.getData()) {
            // Mirror of the loss filter: strictly positive profit with a non-null order id.
            if (trade.getProfit() != null && trade.getProfit() > 0 && trade.getOrder() != null) {
                profitOrders.add(trade.getOrder());
            }
        }
        positionAdapter.selectOrders(profitOrders);
        updateConfirmButton();
        highlightProfitFilter();
    }

    /**
     * 高亮盈利筛选
     */
    public final void highlightProfitFilter() {
        // Both chips are reset before one is lit, so profit and loss never look active together.
        resetProfitLossFilters();
        stvFilterProfit.setTextColor(ResourcesUtils.getColor(R.color.colorPrimaryOrange));
        stvFilterProfit.setSolid(ResourcesUtils.getColor(R.color.batchCloseLightOrange));
    }

    /**
     * 高亮亏损筛选
     */
    public final void highlightLossFilter() {
        resetProfitLossFilters();
        stvFilterLoss.setTextColor(ResourcesUtils.getColor(R.color.colorPrimaryOrange));
        stvFilterLoss.setSolid(ResourcesUtils.getColor(R.color.batchCloseLightOrange));
    }

    /**
     * 确认批量平仓
     */
    public final void confirmBatchClose() {
        if (positionAdapter == null) return;

        // getSelectedItems returns a raw list; a null or empty selection returns without calling
        // the helper, so batch mode stays on.
        ArrayList positions = positionAdapter.getSelectedItems();
        if (positions == null) return;
        if (positions.isEmpty()) return;

        // The helper receives exitBatchCloseModeCallback, which leaves batch mode and reloads the
        // rows; when it is invoked is up to OrderTradeHelper.
        orderTradeHelper.batchCloseOrders(positions, this::exitBatchCloseModeCallback);
    }

    /**
     * Adapts exitBatchCloseMode to the Kotlin function type the helper expects by returning
     * Unit.INSTANCE.
     */
    private Unit exitBatchCloseModeCallback() {
        exitBatchCloseMode();
        return Unit.INSTANCE;
    }


    /**
     * 更新确认按钮状态
     */
    public final void updateConfirmButton() {
        if (positionAdapter == null) return;

        int selectedCount = positionAdapter.getSelectedCount();
        // The button is live only in selection mode with at least one row chosen; selections left
        // over outside the mode keep it disabled.
        boolean hasSelection = selectedCount > 0 && positionAdapter.isSelectionMode();

        stvConfirmBatchClose.setEnabled(hasSelection);
        stvConfirmBatchClose.setSolid(FunctionsContextKt.getFragmentColor(this, hasSelection ? R.color.colorPrimaryOrange : R.color.colorPrimaryOrangeDisable));

        if (hasSelection) {
            // With 3 rows chosen the label reads the close_position text followed by (3); without
            // a selection the count is dropped.
            stvConfirmBatchClose.setText(ResourceExtKt.getResString(R.string.close_position) + "(" + selectedCount + ")");
        } else {
            stvConfirmBatchClose.setText(ResourceExtKt.getResString(R.string.close_position));
        }

        // 更新全选图标状态
        updateSelectAllIcon();
    }

    /**
     * 更新全选图标状态
     */
    public final void updateSelectAllIcon() {
        if (positionAdapter == null) return;

        // Uses the same equality test as selectAllPositions, so the icon shows checked whenever a
        // click there would clear; an empty list also shows checked because 0 equals 0.
        boolean isAllSelected = positionAdapter.getSelectedCount() == positionAdapter.getItemCount();
        ivSelectionAll.setImageDrawable(ResourcesUtils.getDrawable(isAllSelected ?
                R.drawable.btn_checkbox_press_new : R.drawable.shape_oval_gray_cf_stroke));
    }

    /**
     * 更新批量平仓可见性
     */
    public final void updateBatchCloseVisibility() {
        // Only hides the bars when the list is null or empty; showing them again is left to
        // updateBatchCloseOffVisibility and the mode switches.
        if (positionList == null || positionList.isEmpty()) {
            llBatchCloseOff.setVisibility(View.GONE);
            llBatchCloseOn.setVisibility(View.GONE);
            llBatchCloseButton.setVisibility(View.GONE);
        }

        updateConfirmButton();
    }

    @Override
    public void initData() {
        // 刚登录时等待数据初始化，数据未就绪前显示空页面
        if (waitingForSocket) {
            // Once the socket reports a login for the current account type, the wait ends and the
            // list replaces the empty view; until then the empty view stays and the spinner is
            // hidden.
            if (WebSocketLib.isLoggedIn(AccountManager.getCurrentType())) {
                waitingForSocket = false;
                mLlPositionEmpty.setVisibility(View.GONE);
                mRvAllPosition.setVisibility(View.VISIBLE);
            } else {
                updateBatchCloseOffVisibility();

                mLlPositionEmpty.setVisibility(View.VISIBLE);
                mRvAllPosition.setVisibility(View.GONE);
                hideLoading();
            }
        }
        // Runs on every call, including while waiting: when not logged in, loadPositions asks the
        // socket to connect instead of reading rows.
        loadPositions();
        // The home config is requested on each initData and again on each initListeners call.
        getPresenter().getHomeConfig(2);
    }

    @Override
    public void initListeners() {
        // Returns early when there is no view or the fragment is not added, since the bound views
        // below could not be used.
        if (getView() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        // Re-reads every label from resources, which is how the event_save_language handler
        // updates these views.
        tvSelectionAll.setText(ResourceExtKt.getResString(R.string.select_all));
        stvFilterSymbol.setText(ResourceExtKt.getResString(R.string.position_filter_symbol));
        stvFilterProfit.setText(ResourceExtKt.getResString(R.string.position_filter_profit));
        stvFilterLoss.setText(ResourceExtKt.getResString(R.string.position_filter_loss));
        stvFilterCancelSwitch.setText(ResourceExtKt.getResString(R.string.cancel));
        tvBatchClose.setText(ResourceExtKt.getResString(R.string.position_batch_close_desc));
        stvBatchCloseSwitch.setText(ResourceExtKt.getResString(R.string.close_position));
        stvConfirmBatchClose.setText(ResourceExtKt.getResString(R.string.close_position));

        getPresenter().getHomeConfig(2);
    }

    /**
     * update Loading状态的显示
     */
    public void updateLoadingIndicator() {
        // The spinner shows only while the socket is connected; reloadPositionList hides it once
        // rows are built, and otherwise it is hidden at once.
        if (UserHelper.isSocketConnected(AccountManager.getCurrentType())) {
            if (aviPosition != null) {
                aviPosition.smoothToShow();
            }
        } else {
            hideLoading();
        }
    }

    public void hideLoading() {
        // The isShown guard skips the hide animation for a view that is already hidden or has a
        // hidden ancestor.
        if (aviPosition != null && aviPosition.isShown()) {
            aviPosition.smoothToHide();
        }
    }


    /**
     * Builds the adapter and list wiring; it must run before anything else reads positionAdapter.
     */
    public final void initRecyclerView() {
        mRvAllPosition.setLayoutManager(new MyContentLinearLayoutManager(attachedContext, LinearLayoutManager.VERTICAL, false));
        positionAdapter = new AllPositionAdapter(_mActivity);
        // Stable ids are set before the adapter is attached, since RecyclerView rejects this
        // change once the adapter has observers.
        positionAdapter.setHasStableIds(true);

        mRvAllPosition.setAdapter(positionAdapter);
        // Change animations are switched off and then the animator is removed altogether, so
        // frequent item changes redraw in place; the cast requires the animator to be a
        // SimpleItemAnimator.
        if (mRvAllPosition.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvAllPosition.getItemAnimator()).setSupportsChangeAnimations(false);
            mRvAllPosition.setItemAnimator(null);
        }

        positionAdapter.setOnItemClickListener(this);
        positionAdapter.setOnItemChildClickListener(this);

        // 添加滚动监听（用于检测可见性）
        OnItemEnterOrExitVisibleHelper onItemEnterOrExitVisibleHelper = new OnItemEnterOrExitVisibleHelper();
        onItemEnterOrExitVisibleHelper.attachToRecyclerView(mRvAllPosition);
        onItemEnterOrExitVisibleHelper.setOnScrollStatusListener(scrollStatusListener);

        // Loads rows as soon as the adapter exists, so positionList is filled before
        // checkDemoTasks runs in initViews.
        loadPositions();
    }

    public final void loadPositions() {
        // Only a logged-in socket has account data to read; otherwise a connection is requested,
        // and the event_socket_info and EVENT_LOGIN_SUCCESS handlers reload rows later.
        if (WebSocketLib.isLoggedIn(AccountManager.getCurrentType())) {
            reloadPositionList();
        } else {
            SocketEventHelper.connectIfNeeded();
        }
    }

    @Override
    public void onBusEvent(EventBusBean eventBusBean) {
        // Dispatches on the event's action string, and unknown actions are ignored.
        // EVENT_FINISH_APP re-arms waitingForSocket so that the next initData checks the login
        // again.
        if (TextUtils.equals("EVENT_FINISH_APP", eventBusBean.getAction())) {
            waitingForSocket = true;
            resetFilters();
        } else if (TextUtils.equals("event_socket_info", eventBusBean.getAction())) {
            reloadPositionList();
            // Stored row indexes refer to the old list, so they are dropped after the reload.
            if (AllPositionFragment.selectedPositions != null) {
                AllPositionFragment.selectedPositions.clear();
            }
        } else if (TextUtils.equals("event_real_order_change", eventBusBean.getAction())) {
            if (GlobalDataHelper.isRealtime()) {
                // Real-account changes refresh prices only in realtime mode, on the real socket
                // and while realOrderLock is 0; demo changes need realtime mode and the demo
                // account.
                if (GlobalDataHelper.isRealSocket() && AllPositionFragment.realOrderLock == 0) {
                    refreshPositionPrices();
                }
            }
        } else if (TextUtils.equals("event_demo_order_change", eventBusBean.getAction())) {
            if (GlobalDataHelper.isRealtime()) {
                if (GlobalDataHelper.isDemo()) {
                    refreshPositionPrices();
                }
            }
        } else if (TextUtils.equals("event_save_language", eventBusBean.getAction())) {
            initListeners();
        } else if (TextUtils.equals("EVENT_LOGIN_SUCCESS", eventBusBean.getAction())) {
            initData();
        } else if (TextUtils.equals("event_switch_socket_mode", eventBusBean.getAction())) {
            // A socket-mode switch shows the list or the empty view for the new account and always
            // leaves batch mode, which also reloads rows for that account.
            if (WebSocketLib.isLoggedIn(AccountManager.getCurrentType())) {
                mLlPositionEmpty.setVisibility(View.GONE);
                mRvAllPosition.setVisibility(View.VISIBLE);
                loadPositions();
            } else {
                mLlPositionEmpty.setVisibility(View.VISIBLE);
                mRvAllPosition.setVisibility(View.GONE);
                hideLoading();
            }
            exitBatchCloseMode();
        } else if (TextUtils.equals("event_socket_real_close", eventBusBean.getAction())) {
            // A close event without data returns before updateConfirmButton runs; with
            // OrdersSubscribeBean data the matching entry is removed for the given socket type,
            // and then the button count is refreshed.
            if (eventBusBean.getData() == null) return;
            if (eventBusBean.getData() instanceof OrdersSubscribeBean) {
                BridgeOrderHelper.checkAndRemoveOz((OrdersSubscribeBean) eventBusBean.getData(), SocketType.REAL);
            }
            updateConfirmButton();
        } else if (TextUtils.equals("event_socket_demo_close", eventBusBean.getAction())) {
            if (eventBusBean.getData() == null) return;
            if (eventBusBean.getData() instanceof OrdersSubscribeBean) {
                BridgeOrderHelper.checkAndRemoveOz((OrdersSubscribeBean) eventBusBean.getData(), SocketType.DEMO);
            }
            updateConfirmButton();
        } else if (TextUtils.equals("position_hidden", eventBusBean.getAction())) {
            // When hidden positions change, rows are reloaded and the demo task popups are checked
            // again.
            loadPositions();
            checkDemoTasks();
        } else if (TextUtils.equals("EVENT_CLOSE_SUCCESS", eventBusBean.getAction())) {
            // checkEmptyState reads positionList right after the reload and leaves batch mode when
            // it is empty.
            loadPositions();
            checkEmptyState();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that openPositionDetail uses; an OK result carrying ORDER_ID
        // closes the first row whose order matches it.
        if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK || data == null || positionList == null) {
                return;
            }
            String order = data.getStringExtra("ORDER_ID");
            for (TradeBean trade : positionList) {
                if (TextUtils.equals(trade.getOrder(), order)) {
                    orderTradeHelper.closeSingleOrder(trade);
                    AnalyticsHelper.logTradingDetailedClose();
                    break;
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.stv_position_close:
            case R.id.llPositionClose:
                // The index must fall inside positionList and the order must still be in the
                // account's position or pending list; otherwise nothing is closed, and
                // isOrderExisting shows an error popup.
                if (positionList == null || positionList.size() == 0 || positionList.size() <= position)
                    return;
                if (!isOrderExisting(positionList.get(position))) {
                    return;
                }
                orderTradeHelper.closeSingleOrder(positionList.get(position));
                AnalyticsHelper.logTradingExpandClose();
                break;
            case R.id.stv_position_add:
            case R.id.llPositionAdd:
                AnalyticsHelper.logTradingExpandAdd();
                jumpToTrade(position);
                break;
            case R.id.stv_position_change:
            case R.id.llPositionChange:
                openPositionDetail(position);
                AnalyticsHelper.logTradingExpandRevise();
                break;
            case R.id.iv_commission_name:
                // The commission and swap icons open an info popup with a title and a message from
                // resources.
                new com.lxj.xpopup.XPopup.Builder(_mActivity).asCustom(new MineMsgPopup(_mActivity, ResourcesUtils.getString(R.string.commission), ResourcesUtils.getString(R.string.commission_msg), false)).show();
                break;
            case R.id.iv_swap_name:
                new com.lxj.xpopup.XPopup.Builder(_mActivity).asCustom(new MineMsgPopup(_mActivity, ResourcesUtils.getString(R.string.swap), ResourcesUtils.getString(R.string.swap_msg), false)).show();
                break;
            case R.id.iv_position_up:// 收起
                // The collapse control removes the row from the toggled set and redraws only that
                // row.
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position);
                }
                positionAdapter.notifyItemChanged(position);
                break;
            case R.id.ll_position_tp_sl:
                openTpSlPopup(position);
                break;
            case R.id.iv_position_copy:
                FunctionsStringKt.copyToClipboard(String.valueOf(positionList.get(position).getOrder()));
                ToastUtil.showNonEmptyToastWith(ResourcesUtils.getString(R.string.order_copy_success));
                break;

            default:
                break;
        }
    }

    public final void jumpToTrade(int position) {
        // Opens the chart screen for the row's symbol with source set to position; a row whose
        // symbol has no known symbol bean does nothing.
        if (positionList.size() <= position) {
            return;
        }
        if (GlobalDataHelper.getSymbolBean(positionList.get(position).getSymbol()) != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(positionList.get(position).getSymbol()));
            bundle.putString("source", "position");
            startActivityWithBundle(DealChartActivity.class, bundle);
        }
    }

    public final void openPositionDetail(int position) {
        long currentTime = TimeUtils.getCurrentServerTime();
        // Double taps are dropped: with the last accepted tap at 1000 ms, a tap at 1400 is ignored
        // (400 <= 500) and one at 1501 opens. The stamp is set before the index check, so a tap on
        // a stale row still starts the window.
        if (currentTime - lastDetailClickTime <= 500) {
            return;
        }
        lastDetailClickTime = currentTime;
        if (positionList.size() <= position) {
            return;
        }
        if (GlobalDataHelper.getSymbolBean(positionList.get(position).getSymbol()) != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(positionList.get(position).getSymbol()));
            bundle.putSerializable("trade", positionList.get(position));
            // Request code 101 ties this launch to onActivityResult, which closes the order when
            // the detail screen returns its id.
            this.startActivityForResultWithBundle(OrderDetailActivity.class, bundle, 101);
        }
    }

    public final void openTpSlPopup(int position) {
        long currentTime = TimeUtils.getCurrentServerTime();
        // Same 500 ms window as openPositionDetail, but the stamp is taken only after the index
        // check passes, so an out-of-range tap does not block the next one.
        if (currentTime - lastTpSlClickTime <= 500) {
            return;
        }
        if (positionList.size() <= position) {
            return;
        }

        lastTpSlClickTime = currentTime;

        TradeBean positionBean = positionList.get(position);
        CommonBean common = CommonHelper.loadCommon();
        VarietiesBean.SymbolListBean symbolBean = GlobalDataHelper.getSymbolBean(positionBean.getSymbol());
        // The popup needs the symbol bean and the row's type, volume and open price; a null in any
        // of them returns without showing it, although the click stamp is already set.
        if (symbolBean == null) return;
        if (positionBean.getType() == null) return;
        if (positionBean.getVolume() == null) return;
        if (positionBean.getOpenPrice() == null) return;


        // Volume is divided by 100.0 before it is passed, so 250 becomes 2.5; the contract unit
        // string must parse as a double, or parseDouble throws NumberFormatException.
        ChangeDealPopup changeDealPopup = new ChangeDealPopup(attachedContext, positionBean.getVolume().intValue() / 100.0, Double.parseDouble(symbolBean.getContractUnit()), common, positionBean.getType().intValue(), symbolBean, positionBean.getOrder(), AccountManager.getCurrentType(), String.valueOf(positionBean.getStopLoss()), String.valueOf(positionBean.getStopProfit()), positionBean.getOpenPrice().doubleValue(), AllPositionFragment::onPopupDismiss);
        new com.lxj.xpopup.XPopup.Builder(attachedContext).moveUpToKeyboard(true).asCustom(changeDealPopup).show();
        AnalyticsHelper.logTradingTpSl();
    }

    /**
     * Dismiss callback handed to ChangeDealPopup; it does nothing.
     */
    public static void onPopupDismiss() {
    }

    public final boolean isOrderExisting(TradeBean tradeBean) {
        boolean isEx = false;
        // Each Vector is iterated inside its own lock, so other code that locks or calls the same
        // Vector cannot change it mid-loop; a match in either the position list or the pending
        // list counts.
        Vector<TradeBean> list = AccountManager.getCurrentAccount().getPositionList();
        synchronized (list) {
            for (TradeBean orderBean : list) {
                if (TextUtils.equals(orderBean.getOrder(), tradeBean.getOrder())) {
                    isEx = true;
                }
            }
        }
        Vector<TradeBean> list1 = AccountManager.getCurrentAccount().getPendingList();
        synchronized (list1) {
            for (TradeBean orderBean : list1) {
                if (TextUtils.equals(orderBean.getOrder(), tradeBean.getOrder())) {
                    isEx = true;
                }
            }
        }
        // When the order is in neither list, an error popup that ignores back presses and outside
        // touches is shown, and false is returned.
        if (!isEx) {
            new com.lxj.xpopup.XPopup.Builder(_mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new UniversalPopup(_mActivity, R.drawable.ic_open_order_timeout, ResourceExtKt.getResString(R.string.chart_order_dialog_error), null,
                            ResourceExtKt.getResString(R.string.know), null, null, false)).show();
        }
        return isEx;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the toggled row removes it; tapping another row replaces the set with that
        // index, logs the expand and, after the next layout, scrolls the row into view.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.clear();
            selectedPositions.add(position);
            AnalyticsHelper.logTradingExpand();
            try {
                View selectedPosition = positionAdapter.getViewByPosition(mRvAllPosition, position, R.id.cl_all_position);
                if (selectedPosition != null) {
                    ViewTreeObserver viewTreeObserver = selectedPosition.getViewTreeObserver();
                    // The listener removes itself on its first call, so the check runs once: a
                    // bottom below the list's height scrolls forward, and a negative top scrolls
                    // backward.
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            selectedPosition.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (mRvAllPosition.getHeight() < selectedPosition.getBottom()) {
                                RecyclerViewKt.smoothScrollForward(mRvAllPosition, position, 1.0F);
                            } else if (selectedPosition.getTop() < 0) {
                                RecyclerViewKt.smoothScrollBackward(mRvAllPosition, position, 1.0F);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Logger.e("Exception:" + e);
            }
        }
        // Every row is rebound, since both the newly toggled row and the one toggled before may
        // change.
        positionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is finished straight after the reload rather than on a later
        // callback, because a logged-in reload completes synchronously.
        initData();
        loadPositions();
        mSrlAllPosition.finishRefresh();
    }

    /**
     * 检查各种新手引导任务
     */
    public final void checkDemoTasks() {
        // Nothing happens unless the demo account has at least one position. Task 23 is checked
        // before task 22, so at most one task popup is shown per call.
        if (AccountManager.getAccount(SocketType.DEMO).getPositionList().size() <= 0) {
            return;
        }
        if (TaskHelper.hasPendingTask(23, AccountManager.getCurrentType())) {
            if (positionList == null) return;
            // The current account type is switched to DEMO before the loop, even when no
            // profitable row is found and no popup is shown.
            AccountManager.setCurrentType(SocketType.DEMO);
            for (TradeBean bean : positionList) {
                if (bean != null && bean.getProfit() != null && bean.getProfit() > 0) {
                    // The popup is shown only for the first row with positive profit, and then the
                    // method returns.
                    new TaskCenterHelper((BaseActivity) _mActivity, false).showTaskCloseLimitPopup(() -> {
                        showGuideTutorial();
                        return Unit.INSTANCE;
                    });
                    return;
                }
            }

        } else if (TaskHelper.hasPendingTask(22, AccountManager.getCurrentType())) {
            AccountManager.setCurrentType(SocketType.DEMO);
            new TaskCenterHelper((BaseActivity) _mActivity, false).showTaskTpSlPopup(() -> {
                showGuideDemo();
                return Unit.INSTANCE;
            });
        }
    }


    public final void showGuideDemo() {
        if (attachedContext == null) {
            return;
        }
        // Posts the tab-change and inner-guide events, then shows the TP/SL guide over the list;
        // the guide's callback opens row 0's TP/SL popup.
        EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
        EventBusUtils.post(new EventBusBean("event_inner_guide"));
        GuideDemoHelper.showNoviceTutorialTpSl(_mActivity, mRvAllPosition, this::openFirstPosition);
    }

    /**
     * Row 0 goes through openTpSlPopup, so the 500 ms window and the null checks still apply.
     */
    private void openFirstPosition() {
        if (positionList.size() <= 0) {
            return;
        }
        openTpSlPopup(0);
    }


    public final void showGuideTutorial() {
        if (attachedContext == null) {
            return;
        }
        EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
        EventBusUtils.post(new EventBusBean("event_inner_guide"));
        // The guide targets the first row with positive profit and falls back to row 0 when no row
        // has one.
        int displayPosition = 0;
        for (int i = 0; i < positionList.size(); i++) {
            TradeBean trade = positionList.get(i);
            if (trade != null && trade.getProfit() != null && trade.getProfit() > 0) {
                displayPosition = i;
                break;
            }
        }
        // Effectively final copy for the anonymous callbacks below.
        int finalDisplayPosition = displayPosition;

        GuideDemoHelper.showNoviceTutorial5(_mActivity, mRvAllPosition, positionList.size(), displayPosition, new GuideDemoHelper.ThirdCallback() {
                    @Override
                    public void onJump() {
                        FunctionsViewKt.setRelativePadding(mRvAllPosition, 0, 0, 0, NumberConvertKt.dpToPx(15));
                        NoviceTutorialJumpHelper.INSTANCE.jumpTutorial(attachedContext, null);
                    }

                    @Override
                    public void onNext(int position) {
                        // The guide step's position is an offset from the chosen row: with row 2
                        // chosen and position 0, item 2 is scrolled to and toggled.
                        int itemPosition = finalDisplayPosition + position;
                        // Extra bottom padding leaves room to scroll the target row to the top: 80
                        // dp per row plus 500 dp, so 3 rows give 740 dp in pixels. The jump and
                        // dismiss callbacks set it back to 15 dp.
                        int h = NumberConvertKt.dpToPx(80) * positionList.size() + NumberConvertKt.dpToPx(500);
                        FunctionsViewKt.setRelativePadding(mRvAllPosition, 0, 0, 0, h);
                        RecyclerViewKt.scrollToPositionWithOffsetForced(mRvAllPosition, itemPosition, 0);
                        // Toggles the stored row index the same way onItemClick does, then redraws
                        // only that row.
                        if (AllPositionFragment.selectedPositions.contains(itemPosition)) {
                            AllPositionFragment.selectedPositions.remove(itemPosition);
                        } else {
                            AllPositionFragment.selectedPositions.clear();
                            AllPositionFragment.selectedPositions.add(itemPosition);
                        }
                        positionAdapter.notifyItemChanged(itemPosition);
                        GuideDemoHelper.showNoviceTutorial6(_mActivity, mRvAllPosition, itemPosition, new GuideDemoHelper.FourthCallback() {
                            @Override
                            public void onNext() {
                                // Returns when there are no rows; otherwise it closes the row at
                                // itemPosition through closeOrder instead of closeSingleOrder.
                                if (positionList == null || positionList.size() <= 0) {
                                    return;
                                }
                                orderTradeHelper.closeOrder(positionList.get(itemPosition));
                            }

                            @Override
                            public void dismiss() {
                                FunctionsViewKt.setRelativePadding(mRvAllPosition, 0, 0, 0, NumberConvertKt.dpToPx(15));
                            }

                            @Override
                            public void onJump() {
                                NoviceTutorialJumpHelper.INSTANCE.jumpTutorial(attachedContext, null);
                            }
                        });
                    }

                    @Override
                    public void show() {
                        // show applies the same padding as onNext and scrolls the chosen row to
                        // the top before the first guide step.
                        int h = NumberConvertKt.dpToPx(80) * positionList.size() + NumberConvertKt.dpToPx(500);
                        FunctionsViewKt.setRelativePadding(mRvAllPosition, 0, 0, 0, h);
                        RecyclerViewKt.scrollToPositionWithOffsetForced(mRvAllPosition, finalDisplayPosition, 0);
                    }
                }
        );
    }

    /**
     * Tells the first onStart, which follows initViews loading rows, apart from later returns to
     * this fragment, which reload them.
     */
    public boolean hasStarted = false;

    @Override
    public void onStart() {
        super.onStart();
        if (hasStarted) {
            loadPositions();
        } else {
            hasStarted = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads rows each time the host marks this fragment visible to the user.
        if (isVisibleToUser) {
            loadPositions();
        }
    }

    /**
     * 更新批量平仓关闭状态的显示
     */
    public final void updateBatchCloseOffVisibility() {
        // Selection mode keeps the off bar hidden; outside it the bar shows only when positions
        // exist.
        if (positionAdapter != null && positionAdapter.isSelectionMode()) {
            llBatchCloseOff.setVisibility(View.GONE);
        } else {
            llBatchCloseOff.setVisibility(positionList != null && !positionList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public final void checkEmptyState() {
        // An empty list shows the empty view and leaves batch mode, which reloads rows again
        // through resetFilters.
        if (positionList.size() == 0) {
            mLlPositionEmpty.setVisibility(View.VISIBLE);
            mRvAllPosition.setVisibility(View.GONE);
            exitBatchCloseMode();
        } else {
            mLlPositionEmpty.setVisibility(View.GONE);
            mRvAllPosition.setVisibility(View.VISIBLE);
        }
    }

    public final void reloadPositionList() {
        // A new list each time, so the adapter keeps the old rows until setNewData swaps the new
        // ones in.
        positionList = new ArrayList<>();
        Vector<TradeBean> tradeBeans = AccountManager.getCurrentAccount().getPositionList();
        // Iterates under the Vector's own lock, so other code that locks or calls the Vector
        // cannot change it during the copy.
        synchronized (tradeBeans) {
            for (TradeBean tradeBean : tradeBeans) {
                // Only entries with a type for which isPosition is true are listed, each with its
                // close price set from the latest tick for its symbol.
                if (tradeBean.getType() != null && tradeBean.isPosition()) {
                    TickBean tickBean = GlobalDataHelper.getTick(tradeBean.getSymbol());
                    updateClosePrice(tradeBean, tickBean);
                    positionList.add(tradeBean);
                }
            }
        }
        // Without an adapter the list is still rebuilt but no views are touched, which covers
        // calls made before initRecyclerView.
        if (positionAdapter == null) return;
        positionAdapter.setNewData(positionList);
        if (positionList.size() != 0) {
            mLlPositionEmpty.setVisibility(View.GONE);
            mRvAllPosition.setVisibility(View.VISIBLE);
        } else {
            mLlPositionEmpty.setVisibility(View.VISIBLE);
            mRvAllPosition.setVisibility(View.GONE);
        }
        // The visibility updates run after the data swap, so they see the new list, and the
        // spinner is hidden once rows are in place.
        updateBatchCloseVisibility();
        hideLoading();
        updateBatchCloseOffVisibility();
    }

    public final void refreshPositionPrices() {
        // 如果正在滚动，跳过这次刷新
        if (isScrolling) {
            return;
        }
        // With no rows, only the batch bars are updated.
        if (positionList == null || positionList.size() <= 0) {
            updateBatchCloseVisibility();
            return;
        }
        // 只刷新可见行的数据
        for (Integer position : visiblePositions) {
            // 安全检查
            if (position >= positionList.size()) {
                continue;
            }

            // Indexes from visiblePositions can outlive a shorter list, hence the size check
            // above; a row whose symbol has no tick keeps its price and is not redrawn.
            TradeBean tradeBean = positionList.get(position);
            TickBean tickBean = GlobalDataHelper.getTick(tradeBean.getSymbol());
            if (tickBean != null) {
                updateClosePrice(tradeBean, tickBean);
                // Only the changed row is redrawn.
                positionAdapter.refreshNotifyItemChanged(position);
            }
        }
    }

    /**
     * Sets the price a position would close at from a tick; both reloadPositionList and
     * refreshPositionPrices use it.
     */
    public final void updateClosePrice(TradeBean bean, TickBean tickBean) {
        // Does nothing without a type or a tick.
        if (bean == null || bean.getType() == null || tickBean == null) {
            return;
        }
        // Even types take the bid and odd types take the ask: type 0 gets the bid, types 1 and 3
        // get the ask. A negative odd type gives -1 here, matches neither branch and keeps its old
        // close price.
        if (bean.getType() % 2 == 0) {
            bean.setClosePrice(tickBean.getBid());
        } else if (bean.getType() % 2 == 1) {
            bean.setClosePrice(tickBean.getAsk());
        }
    }
}
