/*
 * Shows one red envelope passed in through the arguments and a paged list of orders it can be
 * applied to, then submits the envelope against the order the user confirms. initView fills the
 * header from the envelope and sets up the list. initData asks the presenter for page pageNum, and
 * the results come back to getRedEnvelopeOrders, which either replaces or appends rows and then
 * advances pageNum. Pull-to-refresh sets pageNum back to 1 and loads again, and load-more requests
 * the next page. Tapping a row's child view opens a confirmation popup that submits the envelope.
 * A successful submit shows a dialog, posts an event and closes the screen.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.RedEnvelopeUseAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.mvp.contract.RedEnvelopeContract;
import com.dratevik.online.mvp.model.RedEnvelopeModel;
import com.dratevik.online.mvp.presenter.RedEnvelopePresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.dratevik.online.widget.popup.RedEnvelopeUsePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeUseActivity extends BaseMvpActivity<RedEnvelopePresenter, RedEnvelopeModel> implements RedEnvelopeContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Copied from the logged-in user each time loadOrders builds a request; the submit callback
     * reuses it and does not submit while it is still null.
     */
    public String token;
    public RedEnvelopeUseAdapter adapter;
    public RedEnvelopeListBean.ListBean redEnvelope;
    /**
     * Holds the same rows as the adapter in the same order, so a click position from the adapter
     * indexes the matching order here.
     */
    public List<RedEnvelopeOrdersBean.ListBean> orders = new ArrayList<>();
    /**
     * The next 1-based page to request. Refresh sets it to 1, and each arriving page increases it
     * by one, so after pages 1 and 2 have arrived it is 3.
     */
    public int pageNum = 1;

    @BindView(R.id.tv_red_envelope_use_money)
    public TextView mTvRedEnvelopeUseMoney;
    @BindView(R.id.iv_red_envelope_use_name)
    public TextView mIvRedEnvelopeUseName;
    @BindView(R.id.tv_red_envelope_use_title_left)
    public TextView mTvRedEnvelopeUseTitleLeft;
    @BindView(R.id.tv_red_envelope_use_title_right)
    public TextView mTvRedEnvelopeUseTitleRight;
    @BindView(R.id.rv_red_envelope_use)
    public RecyclerView mRvRedEnvelopeUse;
    @BindView(R.id.tv_red_envelope_use_type)
    public TextView mTvRedEnvelopeUseType;
    @BindView(R.id.iv_red_envelope_use_time)
    public TextView mIvRedEnvelopeUseTime;
    @BindView(R.id.srl_red_envelope)
    public SmartRefreshLayout mSrlRedEnvelope;


    @Override
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            // The envelope arrives as a Parcelable under this key; loadOrders and the submit
            // callback both read its type, and the header reads the rest.
            redEnvelope = arguments.getParcelable("red_envelope_list");
        }
    }

    @Override
    public void setTitleTexts() {
        super.setTitleTexts();
        mTvRedEnvelopeUseTitleLeft.setText(ResourcesUtils.getString(R.string.variety_number, "variety_number"));
        mTvRedEnvelopeUseTitleRight.setText(ResourcesUtils.getString(R.string.amount_loss, "amount_loss"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope_use;
    }

    @Override
    public void initData() {
        loadOrders();
    }

    /**
     * Builds a request for page pageNum with 20 rows per page, filtered by the envelope's type. It
     * does nothing when there is no presenter or no user token, so no callback follows in that
     * case.
     */
    public final void loadOrders() {
        if (mPresenter != null) {
            UserParentBean userInfo = UserInfoHelper.getUserInfo();
            if (userInfo != null&&userInfo.getUser()!=null&&userInfo.getUser().getToken()!=null) {
                token = userInfo.getUser().getToken();
                RedEnvelopeListRequestBean bean=new RedEnvelopeListRequestBean();
                bean.setType(redEnvelope.getType());
                bean.setPageNum(pageNum);
                // This page size must match the 20 used in getRedEnvelopeOrders, which detects the
                // last page by a short page.
                bean.setPageSize(20);
                mPresenter.loadRedEnvelopeOrders(token,bean);
            }
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.fee_exemption_ticket, "fee_exemption_ticket"));
        showRedEnvelopeInfo();
        mSrlRedEnvelope.setOnRefreshListener(this);
        initRecyclerView();
    }

    public final void showRedEnvelopeInfo() {
        if (redEnvelope != null) {
            mIvRedEnvelopeUseName.setText(redEnvelope.getName());
            mTvRedEnvelopeUseMoney.setText("$"+redEnvelope.getCash());
            // Both timestamps are stored as strings and parsed as longs; a non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            String createStr = TimeUtils.formatDate(Long.parseLong(redEnvelope.getCreate_at()));
            String validStr = TimeUtils.formatDate(Long.parseLong(redEnvelope.getValid_at()));
            mIvRedEnvelopeUseTime.setText(createStr + ResourcesUtils.getString(R.string.to, "to") + validStr);
            int type = redEnvelope.getType();
            // Only types 1, 2 and 3 have labels; any other type leaves the type view's text
            // unchanged.
            switch (type){
                case 1:
                    mTvRedEnvelopeUseType.setText(ResourcesUtils.getString(R.string.give_cash, "give_cash"));
                    break;
                case 2:
                    mTvRedEnvelopeUseType.setText(ResourcesUtils.getString(R.string.commission_credit, "commission_credit"));
                    break;
                case 3:
                    mTvRedEnvelopeUseType.setText(ResourcesUtils.getString(R.string.offset_loss, "offset_loss"));
                    break;
            }
        }
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvRedEnvelopeUse.setLayoutManager(linearLayoutManager);
        adapter=new RedEnvelopeUseAdapter();
        // Load-more stays off until the first page has arrived; getRedEnvelopeOrders turns it on.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRvRedEnvelopeUse);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvRedEnvelopeUse.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getRedEnvelopeOrders(RedEnvelopeOrdersBean bean) {
        List<RedEnvelopeOrdersBean.ListBean> list = bean.getList();
        if (pageNum == 1) {
            orders.clear();
            orders.addAll(list);
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            if (list.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
            orders.addAll(list);
        }

        // a page shorter than the page size means there is no more data
        if (list.size() < 20) {
            adapter.loadMoreEnd();
        }
        pageNum += 1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (redEnvelope!=null) {
            RedEnvelopeOrdersBean.ListBean ordersBean = orders.get(position);
            XPopup.Builder popupBuilder = new XPopup.Builder(this);
            BasePopupView basePopupView = new RedEnvelopeUsePopup(this, ordersBean,
                    () -> {
                        if (mPresenter!=null&&token!=null) {
                            RedEnvelopeSubmitRequestBean bean=new RedEnvelopeSubmitRequestBean();
                            bean.setTicket(ordersBean.getTicket());
                            bean.setType(redEnvelope.getType());
                            bean.setId(redEnvelope.getId());
                            bean.setReid(redEnvelope.getReid());
                            mPresenter.submitRedEnvelope(token,bean);
                        }

                    }
            );
            popupBuilder.attach(basePopupView);
            basePopupView.show();
        }

    }




    @Override
    public void onLoadMoreRequested() {
        loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // pageNum is reset before loading so the request asks for page 1 and the callback replaces
        // the list instead of appending to it.
        pageNum=1;
        initData();
    }

    @Override
    public void startRefresh() {
        mSrlRedEnvelope.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlRedEnvelope.finishRefresh();
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
        if (pageNum == 1) {
            showError();
        }
    }

    @Override
    public void getRedEnvelopeList(RedEnvelopeListBean bean) {

    }



    @Override
    public void getRedEnvelopeDetail(RedEnvelopeDetailBean bean) {

    }

    @Override
    public void getRedEnvelopeCheck(BaseBean bean, int redId) {

    }

    @Override
    public void getRedEnvelopeRecord(RedEnvelopeRecordBean bean) {

    }


    @Override
    public void getRedEnvelopeSubmit(BaseBean bean) {
        // The dialog's callback posts "event_red_use_success" and then closes this screen.
        showDialog(ResourcesUtils.getString(R.string.red_envelope_success, "red_envelope_success"), false, () -> {
            EventBusUtils.post(new EventBusBean("event_red_use_success"));
            finish();
        });
    }
}
