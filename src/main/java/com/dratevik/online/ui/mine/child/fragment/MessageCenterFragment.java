/*
 * Shows one type of message as a paged list with pull to refresh and load more, ten rows per page.
 * The type comes from the fragment arguments. requestMessages builds a request from the current
 * pageNum, the stored device id and, when logged in, the user token, then hands it to the
 * presenter. getMessageCenter replaces or appends rows and advances pageNum. Type 0 loads on
 * lazyLoad, type 1 reloads on the EVENT_FRESH_MSG event, and either type requests again whenever
 * it becomes visible.
 */
package com.dratevik.online.ui.mine.child.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.MessageCenterAdapter;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.mvp.contract.MessageCenterContract;
import com.dratevik.online.mvp.model.MessageCenterModel;
import com.dratevik.online.mvp.presenter.MessageCenterPresenter;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterFragment extends BaseMvpFragment<MessageCenterPresenter, MessageCenterModel>
    implements MessageCenterContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_message_center)
    public RecyclerView mRvMessageCenter;
    @BindView(R.id.srl_message_center)
    public SmartRefreshLayout mSrlMessageCenter;

    /**
     * Message type sent with each request; it also decides when loading starts: type 0 on
     * lazyLoad, type 1 on the refresh event.
     */
    public int centerType;
    /**
     * Page to request next, starting at 1. Refresh and the refresh event set it back to 1, and
     * each received page raises it by one.
     */
    public int pageNum = 1;
    public MessageCenterAdapter adapter;
    /**
     * Rows shown so far, in the same order as the adapter's data, so a click position indexes
     * straight into it.
     */
    public List<MessageCenterBean.ListBeanX.ListBean> messages = new ArrayList<>();

    public static MessageCenterFragment newInstance(int type) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle args = new Bundle();
        args.putInt("mes_center_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments centerType stays 0.
            centerType = arguments.getInt("mes_center_type");
        }
        mSrlMessageCenter.setOnRefreshListener(this);
        initRecyclerView();
    }

    @Override
    public void onEvent(EventBusBean event) {
        if (TextUtils.equals("EVENT_FRESH_MSG", event.getAction())) {
            // Only the type 1 list reacts to this event, and it reloads from the first page.
            if (centerType == 1) {
                pageNum = 1;
                requestMessages();
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // Only type 0 fetches here; type 1 waits for visibility or the refresh event.
        if (centerType == 0) {
            requestMessages();
        }
    }

    @Override
    public void loadData() {
        // Links the presenter to the model and to this fragment as its view.
        P.attach(M, this);
    }

    @Override
    public void showLoadNoMore() {

    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvMessageCenter.setLayoutManager(layoutManager);
        adapter = new MessageCenterAdapter();
        // Load more stays off until the first page arrives, so the list cannot ask for a later
        // page before page 1 is shown.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(MessageCenterFragment.this, mRvMessageCenter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvMessageCenter.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Sends nothing when the presenter is null or no device id is stored. It also sends nothing
     * for a logged-in user without stored user info or user. A logged-out user is sent with an
     * empty token.
     */
    public final void requestMessages() {
        if (P != null) {
            String longUUID = (String) SpUtils.get("device_id", "");
            if (!TextUtils.isEmpty(longUUID)) {
                MessageCenterRequestBean bean = new MessageCenterRequestBean();
                bean.setPageNumber(pageNum);
                // The page size of 10 is the same number getMessageCenter compares against to end
                // load more.
                bean.setPageSize(10);
                bean.setUniqueId(longUUID);
                bean.setType(centerType);
                UserParentBean infoBean = UserInfoHelper.getUserInfo();
                if (LoginStateHelper.isLoggedIn()) {
                    if (infoBean != null && infoBean.getUser() != null) {
                        P.getMessageCenter2(infoBean.getUser().getToken(), bean);
                    }
                } else {
                    P.getMessageCenter2("", bean);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestMessages();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the current pageNum is requested. After earlier
        // loads this fetches the next page rather than page 1.
        if (isVisibleToUser) {
            requestMessages();
        }
    }

    @Override
    public void getMessageCenter(MessageCenterBean bean) {
        if (bean != null) {
            if (pageNum == 1) {
                messages.clear();
            }
            messages.addAll(bean.getList().getList());
            List<MessageCenterBean.ListBeanX.ListBean> list = bean.getList().getList();
            if (pageNum == 1) {
                adapter.setNewData(list);
                adapter.setEnableLoadMore(true);
                if (!list.isEmpty()) {
                    showContent();
                } else {
                    showEmpty();
                }
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
            if (list.size() < 10) {
                adapter.loadMoreEnd();
            }
            pageNum++;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        requestMessages();
    }

    @Override
    public void stopRefresh() {
        mSrlMessageCenter.finishRefresh();
    }

    @Override
    public void showLoadMoreError() {
        // Fails the load-more footer; only while pageNum is still 1 does the whole view switch to
        // the error state.
        adapter.loadMoreFail();
        if (pageNum == 1) {
            showError();
        }
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openMessageContent(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        openMessageContent(position);
    }

    /**
     * Position indexes messages, which mirrors the adapter rows. The message id goes under
     * message_content_id along with the fixed msg_from and is_msg extras.
     */
    public final void openMessageContent(int position) {
        Bundle args = new Bundle();
        args.putString("message_content_id", messages.get(position).getId());
        args.putString("msg_from", "msg_from");
        args.putBoolean("is_msg", true);
        startActivity(MessageContentActivity.class, args);
    }
}
