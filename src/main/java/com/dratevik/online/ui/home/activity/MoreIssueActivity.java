/*
 * Lists help questions, each as an expandable item whose single child holds its answer, and lets
 * the user search them. initData and the search field's clear button both request the full list by
 * sending a request bean with no keywords. The search text instead sends the trimmed keywords. The
 * presenter answers through getHelpCenterAll, which copies the results into issueList and rebuilds
 * the RecyclerView's adapter from them.
 */
package com.dratevik.online.ui.home.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.adapter.HelpCenterListAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterFirstBean;
import com.dratevik.online.entity.HelpCenterSecondBean;
import com.dratevik.online.entity.request.HelpSearchRequestBean;
import com.dratevik.online.mvp.contract.MoreIssueContract;
import com.dratevik.online.mvp.model.MoreIssueModel;
import com.dratevik.online.mvp.presenter.MoreIssuePresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 更多问题
 */
public class MoreIssueActivity extends BaseMvpActivity<MoreIssuePresenter, MoreIssueModel> implements MoreIssueContract.View, com.dratevik.online.widget.ClearEditText.OnClickListener {


    @BindView(R.id.rv_more_issue)
    public RecyclerView mRvMoreIssue;

    @BindView(R.id.et_more_issue)
    public ClearEditText mEtMoreIssue;

    @BindView(R.id.tv_more_issue)
    public TextView mTvMoreIssue;


    /**
     * Latest results from the presenter, replaced in full on each response.
     */
    public List<HelpCenterBean.ListBean> issueList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_issue;
    }

    @Override
    public void updateText() {
        mTvMoreIssue.setText(ResourcesUtils.getString(R.string.search, "search"));
        mEtMoreIssue.setHint(ResourcesUtils.getString(R.string.search_problems_have, "search_problems_have"));
    }

    @Override
    public void initData() {
        requestIssues();
    }

    @Override
    public void getHelpCenterAll(List<HelpCenterBean.ListBean> list) {
        issueList.clear();
        issueList.addAll(list);
        showIssues(issueList);
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.more_issue, "more_issue"));
        // This activity is the ClearEditText's close listener, so clearing the field reloads the
        // unfiltered list.
        mEtMoreIssue.setOnCloseClickListener(this);
    }


    @OnClick({R.id.tv_more_issue})
    public void onViewClicked() {
        HelpSearchRequestBean bean = new HelpSearchRequestBean();
        // Empty input sends nothing. The text is trimmed only after this check, so input of "  "
        // passes it and is sent as "".
        if (!TextUtils.isEmpty(mEtMoreIssue.getText())){
            bean.setKeyWords(mEtMoreIssue.getText().toString().trim());
            // Both request paths check mPresenter for null before use.
            if (mPresenter != null) {
                mPresenter.fetchHelpCenterAll(bean);
            }
        }
    }
    @Override
    public void onCloseClick() {
        requestIssues();
    }


    /**
     * 显示问题列表
     */
    public final void showIssues(List<HelpCenterBean.ListBean> list) {
        // A null list leaves the current adapter and rows untouched.
        if (list != null) {
            ArrayList data = new ArrayList<>();
            for (HelpCenterBean.ListBean bean : list) {
                // Each result becomes a first-level item wrapping the bean, with exactly one
                // second-level item holding its content; three results give three expandable
                // items.
                HelpCenterSecondBean second = new HelpCenterSecondBean(bean.getContent());
                HelpCenterFirstBean first = new HelpCenterFirstBean(bean);
                first.addSubItem(second);
                data.add(first);
            }

            //设置管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // A new layout manager and a new adapter are created on every response, so rows
            // expanded before a search do not stay expanded afterward.
            mRvMoreIssue.setLayoutManager(linearLayoutManager);
            //设置适配器
            HelpCenterListAdapter adapter = new HelpCenterListAdapter(data);
            // 设置分隔
            if (mRvMoreIssue.getItemDecorationCount() == 0) {
                // Although this method runs for every response, the count check adds the 1 dp
                // divider only once.
                int heightSpace = CommonUtil.dp2px(1.0F);
                mRvMoreIssue.addItemDecoration(new RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL, heightSpace, R.color.color_active_item_decoration));
            }
            mRvMoreIssue.setAdapter(adapter);
        }
    }

    /**
     * 加载数据
     */
    public final void requestIssues() {
        // Sending a bean whose keywords are never set asks for the unfiltered list.
        HelpSearchRequestBean bean = new HelpSearchRequestBean();
        if (mPresenter != null) {
            mPresenter.fetchHelpCenterAll(bean);
        }
    }
}
