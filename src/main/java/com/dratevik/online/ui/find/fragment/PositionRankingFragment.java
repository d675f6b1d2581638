/*
 * Shows the position leaderboard in a pull-to-refresh list, with no period selection. initViews
 * sets up the refresh listener and the adapter and shows the loading state. requestData attaches
 * the presenter to the model and this view. reloadData asks the presenter for the position list
 * with the signed-in user's token, and getPositionList fills the list or shows the empty state.
 * The demo and profit callbacks of RankingContract.View are left empty.
 */
package com.dratevik.online.ui.find.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.adapter.RankingAdapter;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RankingBean;
import com.dratevik.online.mvp.contract.RankingContract;
import com.dratevik.online.mvp.model.RankingModel;
import com.dratevik.online.mvp.presenter.RankingPresenter;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PositionRankingFragment extends BaseMvpFragment<RankingPresenter, RankingModel> implements RankingContract.View, OnRefreshListener{

    @BindView(R.id.rv_ranking)
    public RecyclerView mRvRanking;
    @BindView(R.id.srl_ranking)
    public SmartRefreshLayout mSrlRanking;

    public RankingAdapter rankingAdapter;
    /**
     * Passed to the adapter; it is cleared and refilled on each response.
     */
    public List<RankingBean.BoardBean> boardList = new ArrayList<>();

    public static PositionRankingFragment newInstance() {
        return new PositionRankingFragment();
    }

    @Override public void initViews(Bundle savedInstanceState) {
        mSrlRanking.setOnRefreshListener(this);
        initRecyclerView();
        // The loading state is dismissed when getPositionList runs.
        showLoading();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_ranking;
    }


    @Override
    public void getDemoList(RankingBean rankingBean) {

    }

    @Override
    public void getPositionList(RankingBean rankingBean) {
        dismissLoading();
        List<RankingBean.BoardBean> positionLeaderboard = rankingBean.getLeaderboard();
        // Clearing before the empty check leaves boardList empty when the response has no rows,
        // and the adapter is not updated in that case.
        boardList.clear();
        if (positionLeaderboard.isEmpty()) {
            showEmpty();
            return;
        }
        boardList.addAll(positionLeaderboard);
        rankingAdapter.setBoards(boardList);
        showContent();
    }

    @Override
    public void getProfitList(RankingBean rankingBean) {

    }

    /**
     * With no signed-in user the refresh header is stopped here, since no response will arrive to
     * end it. A missing presenter just skips the request.
     */
    @Override public void reloadData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        if (loginBean == null || loginBean.getUser() == null) {
            stopRefresh();
            return;
        }

        if (presenter != null) {
            presenter.loadPositionList(loginBean.getUser().getToken());
        }
    }

    @Override public void requestData() {
        presenter.attach(model, this);
    }


    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRvRanking.setLayoutManager(layoutManager);
        rankingAdapter = new RankingAdapter(getActivity());
        mRvRanking.setAdapter(rankingAdapter);
    }

    /**
     * Every pull goes straight to reloadData, which handles the signed-out case itself.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public void startRefresh() {
        mSrlRanking.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlRanking.finishRefresh();
    }
}
