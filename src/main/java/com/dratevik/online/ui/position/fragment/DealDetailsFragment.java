/*
 * Shows a paged, pull-to-refresh list of fund entries, keeping only entries of two types.
 * requestPage asks the presenter for the page in pageNumber, and the presenter answers through
 * getDealDetails, which filters, replaces the list on page 1 or appends otherwise, and advances
 * pageNumber. Scrolling to the footer calls onLoadMoreRequested, which also sends the createdAt of
 * the last entry received. pageNumber is shared by all of these: refresh resets it to 1, each
 * reply raises it, and the error and no-more callbacks read it to choose between a whole-screen
 * state and a footer state.
 */
package com.dratevik.online.ui.position.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.DealDetailsAdapter;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.DealDetailsBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.DealDetailsContract;
import com.dratevik.online.mvp.model.DealDetailsModel;
import com.dratevik.online.mvp.presenter.DealDetailsPresenter;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DealDetailsFragment extends BaseMvpFragment<DealDetailsPresenter, DealDetailsModel>
		implements DealDetailsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.rv_deal_details)
	public RecyclerView mRvDealDetails;
	@BindView(R.id.srl_deal_details)
	public SmartRefreshLayout mSrlDealDetails;

	public DealDetailsAdapter adapter;
	/**
	 * The page to ask for next; it starts at 1 and rises by one for each non-null reply handled.
	 */
	public int pageNumber = 1;
	/**
	 * createdAt of the last raw entry of the latest non-empty reply, sent as the latest time on
	 * load-more requests.
	 */
	public long lastCreatedAt;


	/**
	 * Rebuilt on each reply with only the kept entries, and null until the first reply.
	 */
	public List<DealDetailsBean.FundListBean> dataList;

	public static DealDetailsFragment newInstance () {
		return new DealDetailsFragment();
	}

	@Override public void initView (Bundle savedInstanceState) {
		mSrlDealDetails.setOnRefreshListener(this);
		initRecyclerView();
	}


	@Override public int getLayoutId () {
		return R.layout.fragment_deal_details;
	}

	@Override public void requestData () {
		// Links the presenter to its model and to this view; every request below goes through the
		// presenter.
		presenter.attach(model,this);
	}

	@Override public void getDealDetails (DealDetailsBean data) {
		if(data != null){
			List<DealDetailsBean.FundListBean> fundList = data.getFundList();
			if (!fundList.isEmpty()) {
				// Read from the unfiltered list, so the cursor follows the server's order even
				// when the type filter drops the last entry.
				lastCreatedAt = data.getFundList().get(fundList.size() - 1).getCreatedAt();
			}
			dataList = new ArrayList<>();

			// only entries of type 1 and 2 are shown
			for (DealDetailsBean.FundListBean bean : fundList) {
				switch (bean.getType()){
					// The adapter item type is set equal to the entry type for both kept types.
					case 1: bean.setItemType(1);
						break;
					case 2: bean.setItemType(2);
						break;
					default:
						continue;
				}
				dataList.add(bean);
			}
			// Page 1 replaces the adapter's data, and load-more is switched on only now, so the
			// footer cannot fire before the first page is shown.
			if (pageNumber == 1) {
				adapter.setNewData(dataList);
				adapter.setEnableLoadMore(true);
				if (dataList.isEmpty()) {
					showEmpty();
				} else {
					showContent();
				}
			} else {
				adapter.addData(dataList);
				adapter.loadMoreComplete();
			}
			// The test uses the raw size: 10 raw entries with 3 kept adds 3 rows but keeps
			// loading, while 9 raw entries ends it.
			if (fundList.size() < 10) {
				// A page with fewer than 10 raw entries is treated as the last, so the footer
				// stops asking for more.
				adapter.loadMoreEnd();
			}
			// Raised only after a reply is handled, so a failed request leaves the same page to be
			// asked for again.
			pageNumber++;
		}
	}

	@Override public void requestPage () {
		PageRequestBean requestBean = new PageRequestBean();
		requestBean.setPageNumber(pageNumber);
		requestBean.setPageSize(10);
		UserParentBean userInfo = UserInfoHelper.getUserInfo();
		if (userInfo != null && userInfo.getUser() != null && presenter != null) {
			presenter.loadDealDetails(userInfo.getUser().getToken(), requestBean);
		}
	}

	public final void initRecyclerView () {
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		mRvDealDetails.setLayoutManager(layoutManager);
		adapter = new DealDetailsAdapter(dataList);
		adapter.setHasStableIds(true);
		// Stays off until getDealDetails handles the first page.
		adapter.setEnableLoadMore(false);
		adapter.setOnLoadMoreListener(this, mRvDealDetails);
		adapter.setLoadMoreView(new CustomLoadMoreView());
		mRvDealDetails.setAdapter(adapter);

	}

	@Override public void onLoadMoreRequested () {
		PageRequestBean requestBean = new PageRequestBean();
		requestBean.setPageNumber(pageNumber);
		requestBean.setPageSize(10);
		// Only load-more sends the cursor; requestPage, used for page 1, leaves it unset.
		requestBean.setLatestTime(lastCreatedAt);
		UserParentBean userInfo = UserInfoHelper.getUserInfo();
		if (userInfo != null && userInfo.getUser() != null && presenter != null) {
			presenter.loadDealDetails(userInfo.getUser().getToken(), requestBean);
		}
	}

	@Override public void onRefresh (RefreshLayout refreshLayout) {
		// Reset so that the reply is handled as page 1 and replaces the list instead of appending
		// to it.
		pageNumber = 1;
		requestPage();
	}

	@Override public void startRefresh () {
		mSrlDealDetails.autoRefresh();
	}

	@Override public void stopRefresh () {
		mSrlDealDetails.finishRefresh();
	}

	@Override public void showLoadMoreError () {
		adapter.loadMoreFail();
		// pageNumber is still 1 only while no page has been handled, so the failure replaces the
		// whole screen with the error state.
		if (pageNumber == 1) {
			showError();
		}
	}


	@Override public void showLoadNoMore () {
		adapter.loadMoreEnd();
		// With no page handled yet, having no more data means the list is empty.
		if (pageNumber == 1) {
			showEmpty();
		}
	}

}
