/*
 * Shows all help issues as expandable rows and lets the user search them by keyword. initData and
 * the clear button of the search field request every issue with a request that has no keyword, and
 * the search button sends the trimmed text. Each result arrives in getHelpCenterAll, which copies
 * it into issueList and rebuilds the list. In the rebuilt list, each issue is a first-level row
 * holding one second-level row with its content.
 */
package com.dratevik.online.ui.help.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterFirstBean;
import com.dratevik.online.entity.HelpCenterSecondBean;
import com.dratevik.online.entity.request.HelpSearchRequestBean;
import com.dratevik.online.ui.help.adapter.HelpCenterListAdapter;
import com.dratevik.online.ui.help.mvp.contract.MoreIssueContract;
import com.dratevik.online.ui.help.mvp.presenter.MoreIssuePresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClearEditText.OnClickListener to learn when the search text is cleared.
 */
public class MoreIssueActivity extends BaseMvpActivity<MoreIssueContract.Presenter> implements MoreIssueContract.View, ClearEditText.OnClickListener {

    @BindView(R.id.et_more_issue)
    public ClearEditText mEtMoreIssue;
    @BindView(R.id.tv_more_issue)
    public TextView mTvMoreIssue;
    @BindView(R.id.rv_more_issue)
    public RecyclerView mRvMoreIssue;
    /**
     * Holds the issues from the latest result, which are replaced wholesale on every response.
     */
    public List<HelpCenterBean.ListBean> issueList = new ArrayList<>();
    public MoreIssueActivity() {
        super();
        attachPresenter(new MoreIssuePresenter(this, getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_issue;
    }

    @Override
    public void initData() {
        loadAllIssues();
    }


    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.more_issue));
        mEtMoreIssue.setOnCloseClickListener(this);
    }

    /**
     * Sends a request with no keyword set, asking for every issue; nothing is sent while no
     * presenter is attached.
     */
    public final void loadAllIssues() {
        HelpSearchRequestBean bean = new HelpSearchRequestBean();
        if (getPresenter() != null) {
            getPresenter().getHelpCenterAll(bean);
        }
    }

    @Override
    public void getHelpCenterAll(@Nullable List<? extends HelpCenterBean.ListBean> items) {
        // The list is cleared even for a null result, so a null response shows an empty list.
        issueList.clear();
        if (items != null) {
            issueList.addAll(items);
        }
        showIssueList(issueList);
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field itself.
     */
    public final void showIssueList(List<HelpCenterBean.ListBean> issueList) {
        if (issueList != null) {
            final List expandableItemList = new ArrayList<>();
            for (int i = 0; i< issueList.size(); i++) {
                HelpCenterSecondBean level = new HelpCenterSecondBean(issueList.get(i).getContent());
                HelpCenterFirstBean item = new HelpCenterFirstBean(issueList.get(i));
                // Each first-level row holds exactly one child, so 2 issues give 2 expandable rows
                // with one answer each.
                item.addSubItem(level);
                expandableItemList.add(item);
            }
            // A new layout manager and adapter are set on every call, which replaces the previous
            // result.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mRvMoreIssue.setLayoutManager(layoutManager);
            HelpCenterListAdapter adapter = new HelpCenterListAdapter(expandableItemList);
            // The divider is added only on the first call, because showIssueList runs for every
            // result and repeated additions would stack dividers.
            if(mRvMoreIssue.getItemDecorationCount() == 0) {
                mRvMoreIssue.addItemDecoration(new RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL,
                        CommonUtil.dp2px(1.0F), R.color.color_active_item_decoration));
            }
            mRvMoreIssue.setAdapter(adapter);
        }
    }

    @Override
    public void initLanguageText() {
        mTvMoreIssue.setText(ResourcesUtils.getLocalizedString(R.string.search));
        mEtMoreIssue.setHint(ResourcesUtils.getLocalizedString(R.string.search_problems_have));
    }

    @OnClick(R.id.tv_more_issue)
    public void onViewClicked() {
        HelpSearchRequestBean bean = new HelpSearchRequestBean();
        // An empty field sends nothing and leaves the current list as it is. Text made only of
        // spaces passes this check and is sent as an empty keyword after trimming.
        if (!TextUtils.isEmpty(mEtMoreIssue.getText())) {
            String keyword = mEtMoreIssue.getText().toString().trim();
            bean.setKeyWords(keyword);
            if (getPresenter() != null) {
                getPresenter().getHelpCenterAll(bean);
            }
        }
    }

    /**
     * Clearing the search field brings back the full, unfiltered list.
     */
    @Override
    public void onCloseClick() {
        loadAllIssues();
    }
}
