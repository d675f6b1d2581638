/*
 * Shows a paged, pull-to-refresh list of discovery articles for the category key passed in the
 * launch bundle, and opens a message-content screen when an article is tapped. initView wires up
 * the refresh layout and the recycler view, and initData asks the presenter for page 1. The
 * presenter answers through getFindArticle, showLoadNoMore, showLoadMoreError and stopRefresh.
 * Load-more scrolling, pull-to-refresh and the EVENT_FRESH_MSG event all go back through
 * loadArticles, which sends the current pageNumber. The articles list mirrors the adapter's data
 * so that a clicked position can be looked up in it.
 */
package com.dratevik.online.ui.find.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.ui.find.adapter.DiscoveryInfoListAdapter;
import com.dratevik.online.ui.find.mvp.contract.DiscoveryInfoListContract;
import com.dratevik.online.ui.find.mvp.presenter.DiscoveryInfoListPresenter;
import com.dratevik.online.ui.message.activity.MessageContentActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryInfoListActivity extends BaseMvpActivity<DiscoveryInfoListContract.Presenter> implements DiscoveryInfoListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_discovery_info_list)
    public RecyclerView mRvDiscoveryInfoList;
    @BindView(R.id.srl_discovery_info_list)
    public SmartRefreshLayout mSrlDiscoveryInfoList;

    /**
     * Stays null until initRecyclerView runs, so getFindArticle and the load-more callbacks depend
     * on initView having run first.
     */
    public DiscoveryInfoListAdapter adapter;


    public String title;
    /**
     * Category key read from the launch bundle; loadArticles sends no request while it is null or
     * empty.
     */
    public String discoveryInfoList;

    /**
     * Next page to request, counting from 1. Refresh and the event reset it to 1, and it advances
     * only after a non-null response.
     */
    public int pageNumber = 1;
    public boolean isFirstLoad = true;

    /**
     * Holds every article received since the last page-1 response, in adapter order, so
     * onItemClick can map a row position to an article id.
     */
    public List<FindArticleBean.ListBeanX.ListBean> articles = new ArrayList<>();

    public DiscoveryInfoListActivity() {
        attachPresenter(new DiscoveryInfoListPresenter(this,getCoroutineContext()));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_info_list;
    }

    @Override
    public void handleEventBus(EventBusBean eventBusBean) {
        // Starting again from page 1 makes getFindArticle replace the list instead of appending to
        // it.
        if (TextUtils.equals("EVENT_FRESH_MSG", eventBusBean.getAction())) {
            pageNumber = 1;
            loadArticles();
        }
    }

    @Override
    public void getFindArticle(FindArticleBean article) {
        if (article != null) {

            // the first page replaces the adapter data, so the click lookup list starts over too
            if (pageNumber == 1) {
                articles.clear();
            }
            articles.addAll(article.getList().getList());

            List<FindArticleBean.ListBeanX.ListBean> list = article.getList().getList();
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // Load-more stays off until the first page has arrived, so scrolling cannot ask
                // for page 2 before page 1 is shown.
                adapter.setEnableLoadMore(true);
                if(list.isEmpty()){
                    showEmpty();
                }else {
                    showContent();
                }
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
            // A page shorter than the page size of 10 is the last one. For example, 25 articles
            // arrive as 10, 10 and 5; the third response ends load-more and leaves pageNumber at
            // 4.
            if (list.size() < 10){
                adapter.loadMoreEnd();
            }
            pageNumber++;
        }
    }

    public final void initRecyclerView() {
        //设置LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvDiscoveryInfoList.setLayoutManager(linearLayoutManager);
        // The guard keeps repeated calls from stacking a second divider on the same view.
        if (mRvDiscoveryInfoList.getItemDecorationCount() == 0) {
            mRvDiscoveryInfoList.addItemDecoration(new RecycleViewDividerHelper(this, 1,
                    CommonUtil.dpToPx(8.0f), R.color.color_active_item_decoration));
        }
        adapter = new DiscoveryInfoListAdapter();
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRvDiscoveryInfoList);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvDiscoveryInfoList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        isFirstLoad = true;
        loadArticles();
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        mSrlDiscoveryInfoList.setOnRefreshListener(this);
        initRecyclerView();
    }

    public final void loadArticles() {
        if (getPresenter() != null) {
            PageRequestBean pageRequestBean = new PageRequestBean();
            pageRequestBean.setPageNumber(pageNumber);
            pageRequestBean.setPageSize(10);
            if (UserHelper.hasToken()){
                // With a token, the request also needs a stored user; without a token, only the
                // category key is required.
                if (UserHelper.getUser()!= null && !TextUtils.isEmpty(discoveryInfoList)  && getPresenter() != null) {
                    getPresenter().getFindArticle(pageRequestBean, discoveryInfoList, isFirstLoad);
                }
            }else {
                if (!TextUtils.isEmpty(discoveryInfoList)  &&getPresenter() != null) {
                    getPresenter().getFindArticle(pageRequestBean, discoveryInfoList, isFirstLoad);
                }
            }


        }
    }

    @Override
    public void stopRefresh() {
        mSrlDiscoveryInfoList.finishRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        loadArticles();
    }

    @Override
    public void showLoadNoMore() {
        adapter.loadMoreEnd();
        // pageNumber is still 1 only when no page has been added yet, so the whole list is empty.
        if(pageNumber == 1){
            showEmpty();
        }
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        // position indexes articles, whose order must match the adapter's. The web_title passed on
        // is this list's title, not the article's.
        bundle.putString("message_content_id", articles.get(position).getId());
        openActivityWithBundle(MessageContentActivity.class, bundle);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        // Going through initData also sets isFirstLoad back to true before loading.
        initData();
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString("web_title");
            discoveryInfoList = bundle.getString("discovery_info_list");
        }
    }
}
