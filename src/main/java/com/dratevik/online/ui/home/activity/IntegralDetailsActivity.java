/*
 * Shows a vertical, divider-separated list inside a pull-to-refresh layout. initData fills the
 * adapter with ten strings, "0" through "9", without going through the presenter. A refresh reruns
 * initData and closes the refresh indicator at once. initView must run before initData, because
 * setupRecyclerView creates the adapter that initData fills.
 */
package com.dratevik.online.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.adapter.IntegralDetailsAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.mvp.contract.IntegralDetailsContract;
import com.dratevik.online.mvp.model.IntegralDetailsModel;
import com.dratevik.online.mvp.presenter.IntegralDetailsPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 积分明细
 */
public class IntegralDetailsActivity extends BaseMvpActivity<IntegralDetailsPresenter, IntegralDetailsModel> implements IntegralDetailsContract.View, OnRefreshListener {

    /**
     * RecyclerView
     */
    @BindView(R.id.rv_integral_details)
    public RecyclerView mRvIntegralDetails;

    /**
     * 下拉刷新
     */
    @BindView(R.id.srl_integral_details)
    public SmartRefreshLayout mSrlIntegralDetails;

    /**
     * Adapter
     */
    public IntegralDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_details;
    }

    @Override
    public void initData() {

        // Each call builds a fresh list that setNewData uses in place of the old one, so a refresh
        // shows the same ten rows again instead of twenty.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mList.add(String.valueOf(i));
        }
        adapter.setNewData(mList);
    }

    @Override
    public void getIntegralDetails(BaseBean bean) {

    }

    @Override
    public void initView() {
        setTitle("积分明细");
        mSrlIntegralDetails.setOnRefreshListener(this);
        setupRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvIntegralDetails.setLayoutManager(linearLayoutManager);

        // 设置分隔
        if (mRvIntegralDetails.getItemDecorationCount() == 0) {
            // Converts 1 dp to pixels for the divider height.
            int heightSpace = CommonUtil.dp2px(1.0F);
            mRvIntegralDetails.addItemDecoration(new RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL, heightSpace, R.color.color_active_item_decoration));
        }
        adapter = new IntegralDetailsAdapter();
        mRvIntegralDetails.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
        // finishRefresh can follow immediately because initData sets its data synchronously.
        refreshLayout.finishRefresh();
    }
}
