/*
 * Runs the help center screen, which has a four-column grid of top questions and a vertical list
 * of grouped questions. The constructor attaches HelpPresenter, initView builds both lists, and
 * initData asks the presenter for both data sets. The results come back through getHelpCenterTop
 * and getHelpCenter, which fill the adapters created in initRecyclerViews, so those adapters must
 * exist before any result is delivered. Tapping a top question opens WebActivity with its answer
 * as HTML. The "more" text opens MoreIssueActivity, and the action-bar item opens customer chat.
 */
package com.dratevik.online.ui.help.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.ui.help.adapter.HelpCenterAdapter;
import com.dratevik.online.ui.help.adapter.HelpCenterTopAdapter;
import com.dratevik.online.ui.help.mvp.contract.HelpContract;
import com.dratevik.online.ui.help.mvp.presenter.HelpPresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.widget.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the item click listener for the top-question grid adapter.
 */
public class HelpActivity extends BaseMvpActivity<HelpContract.Presenter> implements HelpContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_help_center_top)
    public RecyclerView mRvHelpCenterTop;
    @BindView(R.id.rv_help_center)
    public RecyclerView mRvHelpCenter;
    @BindView(R.id.tv_help_center_all)
    public TextView mTvHelpCenterAll;
    public HelpCenterTopAdapter helpCenterTopAdapter;
    public HelpCenterAdapter helpCenterAdapter;
    /**
     * Holds the list last delivered to getHelpCenterTop; onItemClick indexes it by adapter
     * position, so it must stay in step with what the top adapter shows.
     */
    public List<HelpCenterTopBean.ListBean> topList = new ArrayList<>();
    /**
     * This instance is handed to HelpCenterAdapter, and getHelpCenter refills it in place and then
     * notifies the adapter, so the field is final and is never reassigned.
     */
    public final List<HelpCenterBean> helpCenterItems = new ArrayList<>();

    public HelpActivity() {
        super();
        // The presenter is bound at construction and gets this view plus the activity's coroutine
        // context for its requests.
        attachPresenter(new HelpPresenter(this, getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initData() {
        // The two requests fill separate lists, so neither callback depends on the other.
        getPresenter().getHelpCenter();
        getPresenter().getHelpCenterTop();
    }

    @Override
    public void getHelpCenterTop(HelpCenterTopBean bean) {
        topList.clear();
        // The field now refers to the delivered list itself, which is also the data given to the
        // adapter next.
        topList = bean.getList();
        helpCenterTopAdapter.setNewData(bean.getList());
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.help_center));
        initRecyclerViews();
    }

    public final void initRecyclerViews() {
        //设置help center top布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Four items per row, scrolling vertically.
        mRvHelpCenterTop.setLayoutManager(layoutManager);
        helpCenterTopAdapter = new HelpCenterTopAdapter();
        mRvHelpCenterTop.setAdapter(helpCenterTopAdapter);
        // Routes taps on top items to onItemClick below.
        helpCenterTopAdapter.setOnItemClickListener(this);
        //设置help center布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvHelpCenter.setLayoutManager(linearLayoutManager);
        // The adapter reads from helpCenterItems, so later changes show up after
        // notifyDataSetChanged.
        helpCenterAdapter = new HelpCenterAdapter(helpCenterItems);
        mRvHelpCenter.setAdapter(helpCenterAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        // The menu_help resource must give item_contact a TextView action view, or this cast
        // fails.
        TextView menuItem = (TextView) menu.findItem(R.id.item_contact).getActionView();
        menuItem.setText(ResourcesUtils.getLocalizedString(R.string.customer_service));
        menuItem.setOnClickListener(this::openCustomerService);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Logs a customer-service event tagged "help" and then opens the chat screen from this
     * activity.
     */
    private void openCustomerService(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("form", "HelpActivity");
        AnalyticsHelper.logCustomerService("help");
        ChatHelper.INSTANCE.openChat(HelpActivity.this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Acts only on taps whose view is the top item's root layout.
        if (view.getId() == R.id.ll_item_help_center_top) {
            // 跳转web界面
            Bundle bundle = new Bundle();
            // The answer is wrapped as a full page and passed under "web_url", so a content of
            // "<p>Hi</p>" becomes "<html><body><p>Hi</p></body></html>".
            String html = "<html><body>" + topList.get(position).getContent() + "</body></html>";
            bundle.putString("web_url", html);
            bundle.putString("web_title", topList.get(position).getQuestion());
            openActivityWithBundle(WebActivity.class, bundle);
        }
    }

    @Override
    public void getHelpCenter(@Nullable List<? extends HelpCenterBean> bean) {
        // A null result leaves the current rows on screen unchanged.
        if (bean == null) return;
        helpCenterItems.clear();
        // 0 为类型标题，1 为问题列表
        for (HelpCenterBean item : bean) {
            // Each group adds two rows, a title row and then its question list. For example, 3
            // groups give 6 rows, with titles at positions 0, 2 and 4.
            helpCenterItems.add(new HelpCenterBean(HelpCenterBean.TYPE_TITLE, item.getType()));
            helpCenterItems.add(new HelpCenterBean(HelpCenterBean.TYPE_LIST, item.getList()));
        }
        helpCenterAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLanguageText() {
        mTvHelpCenterAll.setText(ResourcesUtils.getLocalizedString(R.string.more_issue));
    }

    /**
     * The generated binding attaches this handler through a debouncing listener.
     */
    @OnClick(R.id.tv_help_center_all)
    public void onViewClicked() {
        openActivity(MoreIssueActivity.class);
    }
}
