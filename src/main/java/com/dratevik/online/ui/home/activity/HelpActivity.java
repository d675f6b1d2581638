/*
 * Shows the help center screen: a four-column grid of top questions above a vertical list of help
 * sections, both filled by the presenter after initData asks for them. initView must run before
 * those presenter callbacks, because setupRecyclerViews creates the two adapters that the
 * callbacks fill and notify. A tap on a grid item opens WebActivity with a page built from that
 * item's stored content. The "all" text opens MoreIssueActivity, and the options-menu action logs
 * an analytics event and then opens chat.
 */
package com.dratevik.online.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import com.dratevik.online.adapter.HelpCenterAdapter;
import com.dratevik.online.adapter.HelpCenterTopAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.mvp.contract.HelpContract;
import com.dratevik.online.mvp.model.HelpModel;
import com.dratevik.online.mvp.presenter.HelpPresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.NickAvatarHelper;
import com.dratevik.online.widget.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 帮助中心
 */
public class HelpActivity extends BaseMvpActivity<HelpPresenter, HelpModel> implements
        HelpContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * RecyclerView
     */
    @BindView(R.id.rv_help_center_top)
    public RecyclerView mRvHelpCenterTop;
    @BindView(R.id.rv_help_center)
    public RecyclerView mRvHelpCenter;

    /**
     * Text
     */
    @BindView(R.id.tv_help_center_all)
    public TextView mTvHelpCenterAll;

    /**
     * Data
     */
    public HelpCenterTopAdapter topAdapter;
    public HelpCenterAdapter helpCenterAdapter;
    /**
     * Holds the list last handed to the grid adapter; onItemClick indexes it by adapter position,
     * so it has to match what the grid shows.
     */
    public List<HelpCenterTopBean.ListBean> topList = new ArrayList<>();
    /**
     * Passed by reference to HelpCenterAdapter; getHelpCenter refills this same list in place so
     * the adapter sees the new rows without a new adapter.
     */
    public List<HelpCenterBean> helpCenterList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void updateText() {
        mTvHelpCenterAll.setText(ResourcesUtils.getString(R.string.more_issue, "more_issue"));
    }

    /**
     * Both loads start back to back; their results come back through getHelpCenter and
     * getHelpCenterTop in whatever order the presenter delivers them.
     */
    @Override
    public void initData() {
        // 加载帮助中心数据
        mPresenter.loadHelpCenter();
        // 加载帮助中心顶部数据
        mPresenter.loadHelpCenterTop();
    }


    @Override
    public void getHelpCenter(List<HelpCenterBean> helpCenter) {
        // Flattens each section into two rows: a header row built from 0 and the section type,
        // then a body row built from 1 and the section's list. For example, three sections give
        // six rows in the order header, body, header, body, header, body, and an empty response
        // leaves the list empty.
        helpCenterList.clear();
        for (HelpCenterBean bean : helpCenter) {
            helpCenterList.add(new HelpCenterBean(0, bean.getType()));
            helpCenterList.add(new HelpCenterBean(1, bean.getList()));
        }
        // The adapter holds helpCenterList itself, so a full notify is enough to redraw it.
        helpCenterAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHelpCenterTop(HelpCenterTopBean topBean) {
        topList.clear();
        // topList is repointed at the new list so that the positions onItemClick receives match
        // the grid's data.
        topList = topBean.getList();
        topAdapter.setNewData(topBean.getList());
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.help_center, "help_center"));
        setupRecyclerViews();
    }

    /**
     * 初始化RecyclerView
     */
    public final void setupRecyclerViews() {
        // 设置帮助中心顶部
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Four columns, so eight top questions fill two rows.
        mRvHelpCenterTop.setLayoutManager(layoutManager);
        topAdapter = new HelpCenterTopAdapter();
        mRvHelpCenterTop.setAdapter(topAdapter);
        // This activity handles grid taps; onItemClick filters them by the clicked view's id.
        topAdapter.setOnItemClickListener(this);

        // 设置帮助中心列表
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvHelpCenter.setLayoutManager(listLayoutManager);
        // helpCenterList goes in by reference, which getHelpCenter relies on when it refills the
        // list.
        helpCenterAdapter = new HelpCenterAdapter(helpCenterList);
        mRvHelpCenter.setAdapter(helpCenterAdapter);
    }

    @OnClick({R.id.tv_help_center_all})
    public void onViewClicked() {
        openActivity(MoreIssueActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
           String imgUrl = "https://api.service.example" + NickAvatarHelper.getNickAvatar().getAvatar();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        MenuItem item = menu.findItem(R.id.item_contact);
        // Requires the contact item in R.menu.menu_help to have a TextView as its action view,
        // because it is cast and given text directly.
        TextView tvContact = (TextView) item.getActionView();
        tvContact.setText(ResourcesUtils.getString(R.string.customer_service, "customer_service"));
        tvContact.setOnClickListener((v) -> {
            // 联系客服
            Bundle bundle = new Bundle();
            bundle.putString("form", "HelpActivity");
            // Logs an analytics event named customer_service, with a form parameter naming this
            // screen, before handing off to ChatHelper.
            MyApplication.getInstance().mFirebaseAnalytics.logEvent("customer_service", bundle);
            ChatHelper.INSTANCE.openChat(HelpActivity.this);
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reacts only when the tapped view has the item's root layout id; taps reported for other
        // ids are ignored.
        if (view.getId() == R.id.ll_item_help_center_top) {
            Bundle bundle = new Bundle();
            // The item's content is wrapped in a minimal html/body document and passed under
            // web_url, with the question as the page title, so WebActivity receives markup rather
            // than an address.
            bundle.putString("web_url", "<html><body>" + topList.get(position).getContent() + "</body></html>");
            bundle.putString("web_title", topList.get(position).getQuestion());
            startActivity(WebActivity.class, bundle);
        }
    }
}
