/*
 * Shows one type of red envelope as a paged list with pull to refresh, load more and per-row
 * buttons, twenty per page. requestRedEnvelopes sends the current pageNum with the stored user
 * token and caches that token for later calls. getRedEnvelopeList wraps each envelope in a
 * RedEnvelopeFirstBean holding one RedEnvelopeSecondBean with its remark, then replaces or appends
 * adapter data and advances pageNum. One row button sends a check request carrying the row
 * position. getRedEnvelopeCheck uses that position to either submit the envelope or open
 * RedEnvelopeUseActivity; the other button opens RedEnvelopeDetailActivity.
 */
package com.dratevik.online.ui.mine.child.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.R;
import com.dratevik.online.adapter.RedEnvelopeAdapter;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeFirstBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.RedEnvelopeSecondBean;
import com.dratevik.online.entity.request.RedEnvelopeCheckRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.mvp.contract.RedEnvelopeContract;
import com.dratevik.online.mvp.model.RedEnvelopeModel;
import com.dratevik.online.mvp.presenter.RedEnvelopePresenter;
import com.dratevik.online.ui.mine.child.activity.RedEnvelopeDetailActivity;
import com.dratevik.online.ui.mine.child.activity.RedEnvelopeUseActivity;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeFragment extends BaseMvpFragment<RedEnvelopePresenter, RedEnvelopeModel>
    implements RedEnvelopeContract.View, OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_red_envelope)
    public RecyclerView mRvRedEnvelope;
    @BindView(R.id.srl_red_envelope)
    public SmartRefreshLayout mSrlRedEnvelope;

    /**
     * Page to request next. Refresh and the use-success event reset it to 1, and only a non-empty
     * page raises it by one.
     */
    public int pageNum = 1;
    /**
     * Envelope type from the arguments, sent with each list request and given to the adapter; it
     * is 0 when no arguments are set.
     */
    public int envelopeType;
    /**
     * Empty-state view inflated once in initRecyclerView and reused whenever page 1 comes back
     * empty.
     */
    public View emptyView;
    /**
     * Token cached by requestRedEnvelopes when it sends a request. The check button and the submit
     * step do nothing while it is null, so they only act after a list request has gone out.
     */
    public String token;
    /**
     * Holds only the most recently received page. The click handlers take the envelope of the
     * adapter's row at the position they are given.
     */
    public List<RedEnvelopeListBean.ListBean> envelopes;
    public RedEnvelopeAdapter adapter;
    /**
     * Rows built from the latest page only. A fresh list is made per page, and that list is set
     * into or appended to the adapter.
     */
    public ArrayList<MultiItemEntity> items;

    public static RedEnvelopeFragment newInstance(int type) {
        RedEnvelopeFragment fragment = new RedEnvelopeFragment();
        Bundle args = new Bundle();
        args.putInt("red_envelope_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            envelopeType = arguments.getInt("red_envelope_type");
        }
        mSrlRedEnvelope.setOnRefreshListener(this);
        initRecyclerView();
    }

    @Override
    public void onEvent(EventBusBean event) {
        if (TextUtils.equals("event_red_use_success", event.getAction())) {
            // The use-success event resets to page 1 and reloads, which replaces all rows.
            pageNum = 1;
            lazyLoad();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void getRedEnvelopeCheck(BaseBean bean, int position) {
        if (envelopes != null) {
            if (((RedEnvelopeFirstBean) adapter.getItem(position)).getListBean().getType() == 1) {
                if (P != null && token != null) {
                    if (envelopes != null) {
                        RedEnvelopeListBean.ListBean listBean = ((RedEnvelopeFirstBean) adapter.getItem(position)).getListBean();
                        RedEnvelopeSubmitRequestBean requestBean = new RedEnvelopeSubmitRequestBean();
                        requestBean.setType(listBean.getType());
                        requestBean.setId(listBean.getId());
                        requestBean.setReid(listBean.getReid());
                        P.submitRedEnvelope(token, requestBean);
                    }
                }
            } else {
                Bundle args = new Bundle();
                args.putParcelable("red_envelope_list", ((RedEnvelopeFirstBean) adapter.getItem(position)).getListBean());
                startActivity(RedEnvelopeUseActivity.class, args);
            }
        }
    }

    @Override
    public void getRedEnvelopeDetail(RedEnvelopeDetailBean bean) {

    }

    @Override
    public void getRedEnvelopeList(RedEnvelopeListBean bean) {
        envelopes = bean.getList();
        if (envelopes.size() != 0) {
            items = new ArrayList<>();
            RedEnvelopeFirstBean firstBean;
            for (RedEnvelopeListBean.ListBean envelope : envelopes) {
                firstBean = new RedEnvelopeFirstBean(envelope);
                // Each parent row gets exactly one child, holding the envelope's remark.
                firstBean.addSubItem(new RedEnvelopeSecondBean(envelope.getRemark()));
                items.add(firstBean);
            }
            if (pageNum == 1) {
                adapter.setNewData(items);
                adapter.setEnableLoadMore(true);
                if (items.isEmpty()) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                adapter.addData(items);
                adapter.loadMoreComplete();
            }
            if (items.size() < 20) {
                adapter.loadMoreEnd();
            }
            pageNum++;
        } else {
            // An empty page 1 clears the old rows and shows the empty view; an empty later page
            // ends load more. pageNum stays unchanged.
            if (pageNum == 1) {
                adapter.setNewData(new ArrayList<MultiItemEntity>());
                adapter.setEmptyView(emptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void getRedEnvelopeOrders(RedEnvelopeOrdersBean bean) {

    }

    @Override
    public void getRedEnvelopeRecord(RedEnvelopeRecordBean bean) {

    }

    @Override
    public void getRedEnvelopeSubmit(BaseBean bean) {

    }

    @Override
    public void lazyLoad() {
        requestRedEnvelopes();
    }

    @Override
    public void loadData() {
        P.attach(M, this);
    }

    public final void initRecyclerView() {
        // Inflated with the RecyclerView's parent for layout params but not attached there; it
        // only appears through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.view_recycler_empty_red, (ViewGroup) mRvRedEnvelope.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.no_data);
        textView.setText(ResourcesUtils.getString(R.string.no_red_envelopes, "no_red_envelopes"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvRedEnvelope.setLayoutManager(layoutManager);
        adapter = new RedEnvelopeAdapter(items, envelopeType);
        // Load more stays off until the first page has been set.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(RedEnvelopeFragment.this, mRvRedEnvelope);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvRedEnvelope.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Sends nothing unless the presenter exists and a stored user with a non-null token is found.
     * The page size of 20 is what getRedEnvelopeList compares against to end load more.
     */
    public final void requestRedEnvelopes() {
        if (P != null) {
            UserParentBean bean = UserInfoHelper.getUserInfo();
            if (bean != null && bean.getUser() != null && bean.getUser().getToken() != null) {
                token = bean.getUser().getToken();
                RedEnvelopeListRequestBean requestBean = new RedEnvelopeListRequestBean();
                requestBean.setType(envelopeType);
                requestBean.setPageNum(pageNum);
                requestBean.setPageSize(20);
                P.loadRedEnvelopeList(token, requestBean);
            }
        }
    }

    @Override
    public void startRefresh() {
        // Starts the refresh layout's own refresh, which calls onRefresh and so reloads page 1.
        mSrlRedEnvelope.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        lazyLoad();
    }

    @Override
    public void stopRefresh() {
        mSrlRedEnvelope.finishRefresh();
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.stv_item_red_envelope:
                if (P != null && token != null) {
                    if (envelopes != null) {
                        RedEnvelopeListBean.ListBean listBean = ((RedEnvelopeFirstBean) adapter.getItem(position)).getListBean();
                        RedEnvelopeCheckRequestBean requestBean = new RedEnvelopeCheckRequestBean();
                        requestBean.setActivityId(listBean.getActivity_id());
                        requestBean.setReid(listBean.getReid());
                        requestBean.setId(listBean.getId());
                        P.checkRedEnvelope(token, requestBean, position);
                    }
                }
                break;
            case R.id.stv_item_red_envelope_un:
                if (envelopes != null) {
                    Bundle args = new Bundle();
                    args.putParcelable("red_envelope_list", ((RedEnvelopeFirstBean) adapter.getItem(position)).getListBean());
                    startActivity(RedEnvelopeDetailActivity.class, args);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestRedEnvelopes();
    }
}
