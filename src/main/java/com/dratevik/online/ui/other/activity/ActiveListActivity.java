/*
 * Lists past activities in a vertical RecyclerView. initData asks the presenter for the list. The
 * presenter's getActiveList callback stores the result and hands it to the adapter. A tap on a row
 * opens that entry's Android link through InternalJumpHelper, but only when the link is non-empty
 * and the entry's status is not 0.
 */
package com.dratevik.online.ui.other.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.ui.other.adapter.ActivityListAdapter;
import com.dratevik.online.ui.other.mvp.contract.ActiveListContract;
import com.dratevik.online.ui.other.mvp.presenter.ActiveListPresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.InternalJumpHelper;

import java.util.List;

        /**
         * 历史活动
         */

public class ActiveListActivity extends BaseMvpActivity<ActiveListContract.Presenter> implements ActiveListContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_activity_list)
    public RecyclerView mRvActivityList;

    public ActivityListAdapter adapter;
    public List<ActiveListBean.ListBean> activeList;

    public ActiveListActivity() {
        // The presenter is attached in the constructor, so it already exists when initView and
        // initData run.
        attachPresenter(new ActiveListPresenter(this, getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.history_active));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvActivityList.setLayoutManager(layoutManager);
        adapter = new ActivityListAdapter();
        mRvActivityList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // If no presenter is attached, nothing is requested and the list stays empty.
        if (getPresenter() == null) {
            return;
        }
        getPresenter().getActiveList();
    }

    @Override
    public void getActiveList(ActiveListBean activeListBean) {
        // The same list handed to the adapter is kept here, so onItemClick indexes exactly the
        // rows on screen.
        activeList = activeListBean.getList();
        adapter.setNewData(activeList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps arriving before data is loaded, or with a position past the end of the list, are
        // ignored.
        if (activeList != null && position < activeList.size()) {
            ActiveListBean.ListBean listBean = activeList.get(position);
            String url = listBean.getAndroid_url();
            if(!TextUtils.isEmpty(url)) {
                // Entries with status 0 are not opened even when they have a link.
                if(listBean.getStatus() != 0) {
                    InternalJumpHelper.INSTANCE.jumpToUri(this, Uri.parse(url), "");
                }
            }
        }
    }
}
