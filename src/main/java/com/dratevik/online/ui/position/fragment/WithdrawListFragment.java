/*
 * Shows a paged, pull-to-refresh list of withdraw records. requestPage fetches the page in
 * pageNumber, and the presenter replies through getWithdrawList, which replaces the list on page 1
 * and appends after that. onLoadMoreRequested also sends the createdAt of the last record
 * received. pageNumber is shared by refresh, replies and the error callbacks. A pull to refresh
 * that arrives while a load-more is in progress is ended without a request, so pageNumber is not
 * reset under the pending reply.
 */
package com.dratevik.online.ui.position.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.WithdrawAdapter;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.WithdrawListContract;
import com.dratevik.online.mvp.model.WithdrawListModel;
import com.dratevik.online.mvp.presenter.WithdrawListPresenter;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WithdrawListFragment extends BaseMvpFragment<WithdrawListPresenter, WithdrawListModel>
		implements WithdrawListContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.rv_recharge_withdraw)
	public RecyclerView mRvRechargeWithdraw;
	@BindView(R.id.srl_recharge_withdraw)
	public SmartRefreshLayout mSrlRechargeWithdraw;

	public WithdrawAdapter adapter;
	public int pageNumber = 1;
	/**
	 * createdAt of the last record of the latest non-empty reply, sent as the latest time on
	 * load-more.
	 */
	public long lastCreatedAt;


	public static WithdrawListFragment newInstance () {
		return new WithdrawListFragment();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		mSrlRechargeWithdraw.setOnRefreshListener(this);
		initRecyclerView();
	}


	@Override
	public int getLayoutId() {
		return R.layout.fragment_recharge_withdraw;
	}

	@Override
	public void requestData() {
		// Links the presenter to its model and this view; every request goes through the
		// presenter.
		presenter.attach(model,this);
	}

	@Override
	public void getWithdrawList(RechargeWithdrawBean data) {
		List<RechargeWithdrawBean.FundListBean> fundList = data.getFundList();
		if (!fundList.isEmpty()) {
			// An empty reply keeps the cursor at the previous page's last record.
			lastCreatedAt = data.getFundList().get(fundList.size() - 1).getCreatedAt();
		}
		if (pageNumber == 1) {
			adapter.setNewData(fundList);
			// Load-more is switched on only after the first page arrives, so the footer cannot
			// request page 2 first.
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
		// Fewer than 10 records, the page size used in the requests, marks the last page: a reply
		// of 4 ends loading.
		if (fundList.size() < 10) {
			adapter.loadMoreEnd();
		}
		// Raised only after a reply is handled, so a failed request is retried with the same page
		// number.
		pageNumber++;
	}
	
	@Override
	public void requestPage() {
		PageRequestBean requestBean = new PageRequestBean();
		requestBean.setPageNumber(pageNumber);
		requestBean.setPageSize(10);
		UserParentBean userInfo = UserInfoHelper.getUserInfo();
		if (userInfo != null && userInfo.getUser() != null && presenter != null) {
			presenter.loadWithdrawList(userInfo.getUser().getToken(), requestBean);
		}
	}

	public final void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		mRvRechargeWithdraw.setLayoutManager(layoutManager);
		// Created empty; rows arrive through setNewData and addData.
		adapter = new WithdrawAdapter();
		adapter.setHasStableIds(true);
		adapter.setEnableLoadMore(false);
		adapter.setOnLoadMoreListener(this, mRvRechargeWithdraw);
		adapter.setLoadMoreView(new CustomLoadMoreView());
		mRvRechargeWithdraw.setAdapter(adapter);

	}

	@Override
	public void onLoadMoreRequested() {
		PageRequestBean requestBean = new PageRequestBean();
		requestBean.setPageNumber(pageNumber);
		requestBean.setPageSize(10);
		// Only load-more sends the cursor; requestPage leaves it unset.
		requestBean.setLatestTime(lastCreatedAt);
		UserParentBean userInfo = UserInfoHelper.getUserInfo();
		if (userInfo != null && userInfo.getUser() != null && presenter != null) {
			presenter.loadWithdrawList(userInfo.getUser().getToken(), requestBean);
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		if (adapter.isLoading()) {
			// A later page is still on its way; its reply must not be taken as page 1.
			stopRefresh();
			return;
		}
		// Reset so the reply is handled as page 1 and replaces the list.
		pageNumber = 1;
		requestPage();
	}

	@Override
	public void startRefresh() {
		mSrlRechargeWithdraw.autoRefresh();
	}

	@Override
	public void stopRefresh() {
		mSrlRechargeWithdraw.finishRefresh();
	}

	@Override
	public void showLoadMoreError() {
		adapter.loadMoreFail();
		// pageNumber stays at 1 until a first page is handled, so the error then covers the whole
		// screen.
		if (pageNumber == 1) {
			showError();
		}
	}


	@Override
	public void showLoadNoMore() {
		adapter.loadMoreEnd();
		if (pageNumber == 1) {
			// Having no data before any page has loaded shows the empty state.
			showEmpty();
		}
	}
}
