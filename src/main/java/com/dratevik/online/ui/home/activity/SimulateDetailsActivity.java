/*
 * Shows a paged list of fund entries in a pull-to-refresh layout, loaded with the stored user's
 * token. The first page is requested at size 20 from initData or a refresh. Later pages are
 * requested at size 10 from the adapter's load-more callback and also send latestTime. Results
 * return through getSimulateDetails, which uses pageNumber to choose between replacing and
 * appending rows and then advances it. Load more starts disabled and is enabled only after a first
 * page has arrived.
 */
package com.dratevik.online.ui.home.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.SimulateDetailsAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SimulateDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.SimulateDetailsContract;
import com.dratevik.online.mvp.model.SimulateDetailsModel;
import com.dratevik.online.mvp.presenter.SimulateDetailsPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.dratevik.online.widget.status.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SimulateDetailsActivity extends BaseMvpActivity<SimulateDetailsPresenter, SimulateDetailsModel> implements SimulateDetailsContract.View, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_simulate_details)
    public RecyclerView mRvSimulateDetails;
    @BindView(R.id.srl_simulate_details)
    public SmartRefreshLayout mSrlSimulateDetails;
    @BindView(R.id.account_details)
    public TextView mAccountDetails;
    @BindView(R.id.not_close_orders)
    public TextView mNotCloseOrders;

    /**
     * 页码
     */
    public int pageNumber = 1;
    /**
     * Creation time of the last entry in the most recent response, sent with the next load-more
     * request; it keeps its previous value when a response is empty.
     */
    public long latestTime;

    public SimulateDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simulate_details;
    }


    @Override
    public void initData() {
        // Always asks for page 1 at size 20, whatever pageNumber holds; nothing is sent when no
        // user info or no user record is stored.
        PageRequestBean bean = new PageRequestBean();
        bean.setPageNumber(1);
        bean.setPageSize(20);
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        if (loginBean != null && loginBean.getUser() != null){
            if (mPresenter != null) {
                mPresenter.loadSimulateDetails(loginBean.getUser().getToken(), bean);
            }
        }

    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.gold_details, "gold_details"));
        StatusBarUtil.setTransparentForView(this, toolBar);
        setupRecyclerView();
        mSrlSimulateDetails.setOnRefreshListener(this);
        AnalyticsHelper.track(1);
    }

    @Override
    public void updateText() {
        mAccountDetails.setText(ResourcesUtils.getString(R.string.account_details, "account_details"));
        mNotCloseOrders.setText(ResourcesUtils.getString(R.string.not_close_orders, "not_close_orders"));
    }

    @Override
    public void getSimulateDetails(SimulateDetailsBean simulateDetails) {
        // getFundList is read without a null check, so the response must carry a list, even an
        // empty one.
        List<SimulateDetailsBean.FundListBean> simState = simulateDetails.getFundList();
        int index = simState.size();
        // 记录最后一条的时间，用于加载更多
        if (index > 0) {
            latestTime = simulateDetails.getFundList().get(index - 1).getCreatedAt();
        }
        // Here pageNumber still names the page that was just requested; it is incremented only at
        // the end.
        if (pageNumber == 1) {
            adapter.setNewData(simState);
            // Turning load more on only after the first page keeps the adapter from asking for
            // page 2 before any rows exist.
            adapter.setEnableLoadMore(true);
            if (simState.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            adapter.addData(simState);
            adapter.loadMoreComplete();
        }
        // Fewer than 10 rows marks the end. For example, a first page of 20 leaves load more on
        // and pageNumber becomes 2; a later page of 7 is appended, and loadMoreEnd then stops
        // further requests.
        if (simState.size() < 10) {
            adapter.loadMoreEnd();
        }
        // Advanced on every response, empty ones included, so the next load-more asks for the
        // following page.
        pageNumber++;
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvSimulateDetails.setLayoutManager(linearLayoutManager);
        adapter = new SimulateDetailsAdapter();

        // 设置分隔
        if (mRvSimulateDetails.getItemDecorationCount() == 0) {
            mRvSimulateDetails.addItemDecoration(new RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL, CommonUtil.dp2px(1.0F), R.color.color_active_item_decoration));
        }
        adapter.setHasStableIds(true);
        // Stays off until getSimulateDetails turns it on after the first page.
        adapter.setEnableLoadMore(false);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested as the list is
        // scrolled toward its end.
        adapter.setOnLoadMoreListener(this, mRvSimulateDetails);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        mRvSimulateDetails.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        PageRequestBean bean = new PageRequestBean();
        // Requests the page held in pageNumber at size 10, anchored at the time of the last entry
        // already shown.
        bean.setPageNumber(pageNumber);
        bean.setPageSize(10);
        bean.setLatestTime(latestTime);
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        if (loginBean != null && loginBean.getUser() != null){
            if (mPresenter != null) {
                mPresenter.loadSimulateDetails(loginBean.getUser().getToken(), bean);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before initData so that the response replaces the rows instead of appending to
        // them.
        pageNumber = 1;
        initData();
    }

    @Override
    public void startRefresh() {
        mSrlSimulateDetails.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlSimulateDetails.finishRefresh();
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
        // pageNumber == 1 means the first page failed, so the whole screen shows the error state
        // rather than only the list footer.
        if (pageNumber == 1) {
            showError();
        }
    }

    @Override
    public void showLoadNoMore() {
        adapter.loadMoreEnd();
        // On the first page, no data means the screen shows its empty state; on later pages only
        // the footer shows the end of the list.
        if (pageNumber == 1) {
            showEmpty();
        }
    }
}
