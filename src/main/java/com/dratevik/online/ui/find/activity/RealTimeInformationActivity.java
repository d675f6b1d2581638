/*
 * Lists real-time information items, ten per page. Page 1 loads on start and on pull-to-refresh,
 * and further pages load when the adapter asks for more. requestData builds the request from
 * pageNumber and passes it, with the refreshing flag, to the presenter. The presenter answers
 * through the contract callbacks: getRealTimeInformation replaces or appends items and advances
 * pageNumber, while the other callbacks update the adapter's load-more state or stop the refresh
 * layout. pageNumber is the only paging state and must be reset to 1 before a refresh.
 */
package com.dratevik.online.ui.find.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.RealTimeInformationAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.RealTimeInformationBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.mvp.contract.RealTimeInformationContract;
import com.dratevik.online.mvp.model.RealTimeInformationModel;
import com.dratevik.online.mvp.presenter.RealTimeInformationPresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RealTimeInformationActivity extends BaseMvpActivity<RealTimeInformationPresenter, RealTimeInformationModel>
        implements RealTimeInformationContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_real_time_information)
    public RecyclerView mRvRealTimeInformation;
    @BindView(R.id.srl_real_time_information)
    public SmartRefreshLayout mSrlRealTimeInformation;

    /**
     * The next page to request, counted from 1. It is advanced only when non-null data comes back.
     */
    public int pageNumber = 1;
    public boolean refreshing = true;
    public RealTimeInformationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_information;
    }

    @Override
    public void initData() {
        refreshing = true;
        requestData();
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.real_time_information, "real_time_information"));
        mSrlRealTimeInformation.setOnRefreshListener(this);
        setupList();
    }

    public final void setupList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvRealTimeInformation.setLayoutManager(layoutManager);
        adapter = new RealTimeInformationAdapter();
        // Load-more stays off until the first page arrives, so the list cannot ask for page 2
        // before page 1 lands.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRvRealTimeInformation);
        adapter.openLoadAnimation(5);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvRealTimeInformation.setAdapter(adapter);
    }


    public final void requestData(){
        // With no presenter, nothing is requested and no callback follows.
        if (presenter != null){
            FinanceCalendarRequestBean requestBean = new FinanceCalendarRequestBean();
            requestBean.setType(1);
            // The page size here must match the 10 that getRealTimeInformation compares against to
            // detect the last page.
            requestBean.setPageSize(10); //一次请求10条
            requestBean.setPageNumber(pageNumber); //请求页数
            requestBean.setDataTime(TimeUtils.formatTime(System.currentTimeMillis())); //时间默认当前时间
            presenter.loadRealTimeInformation(requestBean, refreshing);
        }
    }

    @Override
    public void getRealTimeInformation(RealTimeInformationBean data) {
        if (data != null){
            List<RealTimeInformationBean.ListBeanX.ListBean> list = data.getList().getList();
            // Page 1 covers both the first load and a refresh. It replaces the list, turns
            // load-more on and picks the empty or content state.
            if (pageNumber == 1){
                adapter.setNewData(list); //第一次默认加载，刷新加载一样操作
                adapter.setEnableLoadMore(true);
                if (list.isEmpty()){
                    showEmpty();
                }else {
                    showContent();
                }

            }else {
                // Later pages are appended, and the adapter's loading footer is cleared.
                adapter.addData(list);
                adapter.loadMoreComplete();
            }

            // A short page means there is nothing more to load. For example, 7 items on page 3
            // stop further requests, and 0 items on page 1 both show the empty state and end
            // loading.
            if (list.size() < 10){  //假如一次加载10条数据，判断是否小于
                adapter.loadMoreEnd();
            }

            // This runs even after loadMoreEnd. A refresh resets the value anyway.
            pageNumber++; //每加载一次页数叠加
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public void showLoadNoMore() {
        adapter.loadMoreEnd();
        // If there is nothing more while still on page 1, no items were ever loaded, so the empty
        // state is shown.
        if (pageNumber == 1){
            showEmpty();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset must come before initData so the request asks for page 1 and the response
        // replaces the list instead of appending to it.
        pageNumber = 1; //第一次页数
        initData();
    }

    @Override
    public void stopRefresh() {
        mSrlRealTimeInformation.finishRefresh();
    }
}
