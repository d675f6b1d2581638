/*
 * Shows the user's linked third-party accounts and lets them link a Google or Facebook account.
 * The constructor attaches the presenter. initData asks the presenter for the binding records, and
 * its getBindingTripartite callback fills the adapter. Tapping row 0 or 1 shows loading and starts
 * sign-in through a ThirdAuthHelper that is built on first use; its completion callback ends in
 * getBindingAccount, which toasts and closes the screen. Binding-success or certification-success
 * events from the event bus make initData fetch the list again.
 */
package com.dratevik.online.ui.login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.ui.login.adapter.BindingTripartiteAdapter;
import com.dratevik.online.ui.login.helper.ThirdAuthHelper;
import com.dratevik.online.ui.login.mvp.contract.BindingTripartiteContract;
import com.dratevik.online.ui.login.mvp.presenter.BindingTripartitePresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserHelper;

import kotlin.Unit;

public class BindingTripartiteActivity extends BaseMvpActivity<BindingTripartiteContract.Presenter> implements BindingTripartiteContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_binding_tripartite)
    public RecyclerView mRvBindingTripartite;
    public BindingTripartiteAdapter adapter;

    public BindingTripartiteActivity() {
        // The presenter is attached in the constructor, so it already exists when lifecycle
        // callbacks such as initData call getPresenter.
        attachPresenter(new BindingTripartitePresenter(this, getCoroutineContext()));
    }

    public ThirdAuthHelper authHelper = null;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleEventBus(EventBusBean event) {
        // Only these two action strings trigger a reload; any other event is ignored.
        if (TextUtils.equals("EVENT_BINDING_SUCCESS", event.getAction())
                || TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.getAction())) {
            initData();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_tripartite;
    }

    @Override
    public void initData() {
        // With no token no request is sent, and the list keeps whatever the adapter already holds.
        if (UserHelper.hasToken()) {
            getPresenter().getBindingTripartite();
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.tripartite_account_binding));
        initRecyclerView();
    }

    /**
     * 授权
     */
    public final ThirdAuthHelper getAuthHelper() {
        // Built once on the first tap and then reused, so the completion listener is registered a
        // single time.
        if (authHelper == null) {
            authHelper = new ThirdAuthHelper(this, false);
            authHelper.setOnAuthComplete(this::onAuthSuccess);
        }
        return authHelper;
    }

    /**
     * 授权成功
     */
    private Unit onAuthSuccess() {
        getBindingAccount();
        return Unit.INSTANCE;
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);    //设置RecyclerView 布局
        mRvBindingTripartite.setLayoutManager(linearLayoutManager);
        adapter = new BindingTripartiteAdapter();
        // The divider is half a dp, converted to pixels for the current screen density.
        mRvBindingTripartite.addItemDecoration(new RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL, CommonUtil.dp2px(0.5f), R.color.color_active_item_decoration));
        mRvBindingTripartite.setAdapter(adapter);
        // Must run after the adapter is created; the activity itself receives row clicks in
        // onItemClick.
        adapter.setOnItemClickListener(BindingTripartiteActivity.this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are chosen by position, not by the item data: 0 starts Google sign-in, 1 starts
        // Facebook sign-in, and any other row does nothing.
        if (position == 0) {
            showLoading();
            getAuthHelper().signInWithGoogle();
        }
        if (position == 1) {
            showLoading();
            getAuthHelper().signInWithFacebook();
        }
    }


    @Override
    public void getBindingTripartite(BindingRecordBean bean) {
        // Replaces the adapter's whole content with the returned list.
        adapter.setNewData(bean.getList());
    }

    /**
     * 绑定成功
     */
    public void getBindingAccount() {
        showToast(ResourcesUtils.getLocalizedString(R.string.binding_success));
        finish();
    }
}
