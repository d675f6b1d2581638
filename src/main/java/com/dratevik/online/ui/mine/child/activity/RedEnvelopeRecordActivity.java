/*
 * Shows the user's red envelope usage records as a vertical, paged list with pull-to-refresh.
 * pageNum is the shared cursor. loadRecords asks the presenter for that page with a size of 20.
 * getRedEnvelopeRecord replaces the list on page 1 or appends on later pages, then advances the
 * cursor. A pull-to-refresh resets the cursor to 1 before reloading. Load-more stays off until the
 * first page arrives and ends when a page comes back shorter than 20. A failed first page shows
 * the error state.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.RedEnvelopeRecordAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.mvp.contract.RedEnvelopeContract;
import com.dratevik.online.mvp.model.RedEnvelopeModel;
import com.dratevik.online.mvp.presenter.RedEnvelopePresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 使用记录
 */
public class RedEnvelopeRecordActivity extends BaseMvpActivity<RedEnvelopePresenter, RedEnvelopeModel> implements RedEnvelopeContract.View, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.srl_red_envelope_record)
    public SmartRefreshLayout mSrlRedEnvelopeRecord;
    @BindView(R.id.rv_red_envelope_record)
    public RecyclerView mRvRedEnvelopeRecord;
    public RedEnvelopeRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a page is received, so a failed
     * load retries the same page.
     */
    public int pageNum = 1;//页数

    @Override
    public void getRedEnvelopeRecord(RedEnvelopeRecordBean record) {
        List<RedEnvelopeRecordBean.ListBean> list = record.getList();
        // First page: replace the adapter data, turn load-more on, and choose the empty or content
        // state.
        if (pageNum == 1){
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            if (list.isEmpty()) {
                showEmpty();
            }else{
                showContent();
            }
        }else{
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // A page shorter than the page size means there is nothing more. With 45 records, pages 1
        // and 2 bring 20 each and page 3 brings 5, which ends load-more and leaves pageNum at 4.
        if (list.size()<20){
            adapter.loadMoreEnd();
        }
        pageNum++;

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope_record;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.more_usage_records, "more_usage_records"));
        mSrlRedEnvelopeRecord.setOnRefreshListener(this);
        //RecyclerView
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvRedEnvelopeRecord.setLayoutManager(manager);
        adapter = new RedEnvelopeRecordAdapter();
        // Disabled so the load-more callback cannot fire before the first page is loaded;
        // getRedEnvelopeRecord enables it.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRvRedEnvelopeRecord);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvRedEnvelopeRecord.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void initData() {
        loadRecords();
    }

    /**
     * 加载记录
     */
    public final void loadRecords() {
        if (presenter != null) {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            if (loginBean != null && loginBean.getUser() != null) {
                if (loginBean.getUser().getToken() != null) {
                    String token = loginBean.getUser().getToken();
                    RedEnvelopeListRequestBean requestBean = new RedEnvelopeListRequestBean();
                    requestBean.setPageNum(pageNum);
                    // Must match the 20 used in getRedEnvelopeRecord to detect the last page.
                    requestBean.setPageSize(20);
                    presenter.loadRedEnvelopeRecords(token,requestBean);
                }
            }
        }
    }

    @Override
    public void getRedEnvelopeList(RedEnvelopeListBean result) {

    }

    @Override
    public void getRedEnvelopeOrders(RedEnvelopeOrdersBean ordersBean) {

    }

    @Override
    public void getRedEnvelopeDetail(RedEnvelopeDetailBean detailBean) {

    }


    @Override
    public void getRedEnvelopeSubmit(BaseBean result) {

    }

    @Override
    public void getRedEnvelopeCheck(BaseBean result, int type) {

    }

    @Override
    public void showLoadMoreError() {
        // On a later page, only the load-more footer shows the failure and the loaded rows stay;
        // on the first page, the whole screen switches to the error state.
        adapter.loadMoreFail();
        if (pageNum ==1){
            showError();
        }

    }

    @Override
    public void initTitles() {
        super.initTitles();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadRecords();
    }

    @Override
    public void startRefresh() {
        mSrlRedEnvelopeRecord.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlRedEnvelopeRecord.finishRefresh();
    }
}
