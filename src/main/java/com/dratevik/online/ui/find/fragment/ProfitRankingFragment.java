/*
 * Shows a profit leaderboard for a chosen period (day, week or month) in a pull-to-refresh list.
 * initViews sets up the refresh listener and the adapter and shows the loading state. requestData
 * attaches the presenter to the model and this view. reloadData asks the presenter for the profit
 * list with the signed-in user's token and the current period, and the reply arrives in
 * getProfitList. setCateIndex changes the period and reloads, while the demo and position
 * callbacks are left empty.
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
import com.dratevik.online.entity.RankingCate;
import com.dratevik.online.mvp.contract.RankingContract;
import com.dratevik.online.mvp.model.RankingModel;
import com.dratevik.online.mvp.presenter.RankingPresenter;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProfitRankingFragment extends BaseMvpFragment<RankingPresenter,RankingModel> implements RankingContract.View, OnRefreshListener {

    @BindView(R.id.rv_ranking)
    public RecyclerView mRvRanking;
    @BindView(R.id.srl_ranking)
    public SmartRefreshLayout mSrlRanking;

    public RankingAdapter rankingAdapter;

    /**
     * Sent as its toString() text; starts at DAY so it agrees with cateIndex 0.
     */
    public RankingCate rankingCate = RankingCate.DAY;

    /**
     * Rows handed to the adapter; they are cleared and refilled on each response.
     */
    public List<RankingBean.BoardBean> boardList = new ArrayList<>();

    public static ProfitRankingFragment newInstance() {
        return new ProfitRankingFragment();
    }

    /**
     * Selected period tab, where 0, 1 and 2 map to DAY, WEEK and MONTH.
     */
    public int cateIndex = 0;

    /**
     * Reloads only when the index changes. An index outside 0–2 is stored and reloads with the
     * previous rankingCate; for example, going from 2 to 9 asks for MONTH again.
     */
    public void setCateIndex(int cateIndex) {
        if (this.cateIndex != cateIndex) {
            this.cateIndex = cateIndex;
            switch (cateIndex) {
                case 0:
                    rankingCate = RankingCate.DAY;
                    break;
                case 1:
                    rankingCate = RankingCate.WEEK;
                    break;
                case 2:
                    rankingCate = RankingCate.MONTH;
                    break;
                default:
                    break;
            }

            reloadData();
        }
    }

    @Override public void initViews(Bundle savedInstanceState) {
        mSrlRanking.setOnRefreshListener(this);
        initRecyclerView();
        // The loading state stays until getProfitList dismisses it.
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

    }

    @Override
    public void getProfitList(RankingBean rankingBean) {
        dismissLoading();
        List<RankingBean.BoardBean> profitLeaderboard = rankingBean.getLeaderboard();
        // Cleared before the empty check, so an empty response leaves boardList empty and shows
        // the empty state without updating the adapter.
        boardList.clear();
        if (profitLeaderboard.isEmpty()) {
            showEmpty();
            return;
        }
        boardList.addAll(profitLeaderboard);
        rankingAdapter.setBoards(boardList);
        showContent();
    }

    @Override public void reloadData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // Returns without a request when no user is signed in or the presenter is missing, so the
        // token is only read from a present user.
        if (loginBean == null || loginBean.getUser() == null) {
            return;
        }

        if (presenter != null) {
            presenter.loadProfitList(loginBean.getUser().getToken(), rankingCate.toString());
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // When no request can be sent, the pull is finished here so the header does not keep
        // spinning; unlike reloadData, a missing presenter also stops the refresh.
        if (presenter == null || loginBean == null || loginBean.getUser() == null) {
            refreshLayout.finishRefresh();
            return;
        }
        reloadData();
    }

    @Override
    public void startRefresh() {
        // Shows the refreshing header from code, as if the user had pulled.
        mSrlRanking.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlRanking.finishRefresh();
    }
}
