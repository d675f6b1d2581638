/*
 * Shows a paged, pull-to-refresh list of recharge records, handing each page to the adapter
 * unfiltered. requestPage fetches the page in pageNumber, and the presenter replies through
 * getRechargeList, which replaces the list on page 1 and appends after that. onLoadMoreRequested
 * also sends the createdAt of the last record received. pageNumber is shared state: refresh resets
 * it to 1, each handled reply raises it, and the error and no-more callbacks check it to pick a
 * whole-screen state or a footer state.
 */
package com.dratevik.online.ui.position.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.RechargeAdapter;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.RechargeRecordContract;
import com.dratevik.online.mvp.model.RechargeRecordModel;
import com.dratevik.online.mvp.presenter.RechargeRecordPresenter;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RechargeListFragment extends BaseMvpFragment<RechargeRecordPresenter, RechargeRecordModel>
		implements RechargeRecordContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.rv_recharge_withdraw)
	public RecyclerView mRvRechargeList;
	@BindView(R.id.srl_recharge_withdraw)
	public SmartRefreshLayout mSrlRechargeWithdraw;

	public RechargeAdapter adapter;
	public int pageNumber = 1;
	/**
	 * createdAt of the last record of the latest non-empty reply, used as the latest time for
	 * load-more requests.
	 */
	public long lastCreatedAt;


	public static RechargeListFragment newInstance () {
		return new RechargeListFragment();
	}

	@Override public void initView (Bundle savedInstanceState) {
		mSrlRechargeWithdraw.setOnRefreshListener(this);
		initRecyclerView();
	}


	@Override public int getLayoutId () {
		return R.layout.fragment_recharge_withdraw;
	}

	@Override public void requestData () {
		// Links the presenter to its model and this view; the requests below go through the
		// presenter.
		presenter.attach(model,this);
	}

	@Override
	public void getRechargeList(RechargeWithdrawBean data) {
		List<RechargeWithdrawBean.FundListBean> fundList = data.getFundList();
		if (!fundList.isEmpty()) {
			// An empty reply leaves the cursor at the previous page's last record.
			lastCreatedAt = data.getFundList().get(fundList.size() - 1).getCreatedAt();
		}
		if (pageNumber == 1) {
			// The reply's list is handed to the adapter as its data, and load-more is enabled only
			// once this first page arrives.
			adapter.setNewData(fundList);
			adapter.setEnableLoadMore(true);
			if (fundList.isEmpty()) {
				showEmpty();
			} else {
				showContent();
			}
		} else {
			adapter.addData(fundList);
			adapter.loadMoreComplete();
		}
		// Example: a reply of 7 records is fewer than the page size of 10, so the footer stops
		// asking for more.
		if (fundList.size() < 10) {
			adapter.loadMoreEnd();
		}
		// Raised after every handled reply, so the next load-more asks for the following page.
		pageNumber++;
	}
	
	@Override
	public void requestPage() {
		PageRequestBean requestBean = new PageRequestBean();
		requestBean.setPageNumber(pageNumber);
		requestBean.setPageSize(10);
		UserParentBean userInfo = UserInfoHelper.getUserInfo();
		if (userInfo != null && userInfo.getUser() != null && presenter != null) {
			presenter.requestRechargeList(userInfo.getUser().getToken(), requestBean);
		}
	}

	public final void initRecyclerView () {
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		mRvRechargeList.setLayoutManager(layoutManager);
		// Created with no data; the rows come from setNewData and addData.
		adapter = new RechargeAdapter();
		adapter.setHasStableIds(true);
		adapter.setEnableLoadMore(false);
		adapter.setOnLoadMoreListener(this, mRvRechargeList);
		adapter.setLoadMoreView(new CustomLoadMoreView());
		mRvRechargeList.setAdapter(adapter);

	}

	@Override
	public void onLoadMoreRequested() {
		PageRequestBean requestBean = new PageRequestBean();
		requestBean.setPageNumber(pageNumber);
		requestBean.setPageSize(10);
		// Only load-more requests carry the cursor; page 1 requests from requestPage do not.
		requestBean.setLatestTime(lastCreatedAt);
		UserParentBean userInfo = UserInfoHelper.getUserInfo();
		if (userInfo != null && userInfo.getUser() != null && presenter != null) {
			presenter.requestRechargeList(userInfo.getUser().getToken(), requestBean);
		}
	}

	@Override public void onRefresh (RefreshLayout refreshLayout) {
		// Reset so the reply is handled as page 1 and replaces the list.
		pageNumber = 1;
		requestPage();
	}

	@Override public void startRefresh () {
		mSrlRechargeWithdraw.autoRefresh();
	}

	@Override public void stopRefresh () {
		mSrlRechargeWithdraw.finishRefresh();
	}

	@Override public void showLoadMoreError () {
		adapter.loadMoreFail();
		// While pageNumber is still 1, no page has loaded, so the failure shows the error state
		// over the whole screen.
		if (pageNumber == 1) {
			showError();
		}
	}


	@Override public void showLoadNoMore () {
		adapter.loadMoreEnd();
		// An empty result before any page has loaded shows the empty state.
		if (pageNumber == 1) {
			showEmpty();
		}
	}

}
