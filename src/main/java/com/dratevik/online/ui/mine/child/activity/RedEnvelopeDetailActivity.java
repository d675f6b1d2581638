/*
 * Shows one used red envelope. restoreArguments takes the list item from the saved Bundle.
 * initData sends that item's activity record id, with the user's token, to the presenter. The
 * presenter's answer arrives in getRedEnvelopeDetail, which fills the card. Static labels are set
 * in initTitles, separately from the data. Cash envelopes (type 1) show only the granted amount.
 * The other types also show the traded order: symbol, lots, direction, profit, and profit plus
 * envelope. Tapping the more-orders link opens the usage record list.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.mvp.contract.RedEnvelopeContract;
import com.dratevik.online.mvp.model.RedEnvelopeModel;
import com.dratevik.online.mvp.presenter.RedEnvelopePresenter;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.status.StatusBarUtil;

import java.math.BigDecimal;

/**
 * 红包详情
 */
public class RedEnvelopeDetailActivity extends BaseMvpActivity<RedEnvelopePresenter, RedEnvelopeModel> implements RedEnvelopeContract.View {

    @BindView(R.id.tv_red_detail_title)
    public TextView mTvRedDetailTitle;//详情title
    @BindView(R.id.tv_red_detail_state)
    public TextView mTvRedDetailState;//状态
    @BindView(R.id.tv_red_detail_money)
    public TextView mTvRedDetailMoney;//金额
    @BindView(R.id.tv_red_detail_content)
    public TextView mTvRedDetailContent;//内容
    @BindView(R.id.tv_red_detail_order_title)
    public TextView mTvRedDetailOrderTitle;//订单标题
    @BindView(R.id.tv_red_detail_order)
    public TextView mTvRedDetailOrder;//订单号
    @BindView(R.id.tv_red_detail_time_title)
    public TextView mTvRedDetailTimeTitle;//使用时间标题
    @BindView(R.id.tv_red_detail_time)
    public TextView mTvRedDetailTime;//使用时间
    @BindView(R.id.tv_red_detail_volumes_title)
    public TextView mTvRedDetailVolumesTitle;//手数标题
    @BindView(R.id.iv_red_detail_name)
    public TextView mIvRedDetailName;//名称
    /**
     * Direction badge of the order; getRedEnvelopeDetail sets its fill color and text from the
     * order's cmd.
     */
    @BindView(R.id.stv_red_detail_state)
    public SuperTextView mStvRedDetailState;
    @BindView(R.id.iv_red_detail_num)
    public TextView mIvRedDetailNum;//数字
    @BindView(R.id.iv_red_detail_money)
    public TextView mIvRedDetailMoney;//钱
    @BindView(R.id.iv_red_detail_money_title)
    public TextView mIvRedDetailMoneyTitle;//盈亏
    @BindView(R.id.tv_red_detail_final_title)
    public TextView mTvRedDetailFinalTitle;//最终结果标题
    @BindView(R.id.tv_red_detail_final)
    public TextView mTvRedDetailFinal;//最终结果
    @BindView(R.id.tv_red_detail)
    public TextView mTvRedDetail;//查看更多订单
    @BindView(R.id.tv_red_title)
    public TextView mTvRedTitle;//红包金额标题
    @BindView(R.id.tv_red)
    public TextView mTvRed;//钱
    @BindView(R.id.iv_red_detail_bg)
    public ImageView mIvRedDetailBg;//背景
    /**
     * Restored from the "red_envelope_list" Bundle entry. It gives the title shown on the card and
     * the activity record id used by the detail request, so it must be set before initData runs.
     */
    public RedEnvelopeListBean.ListBean listItem;//当前红包包含数据

    @Override
    public void getRedEnvelopeRecord(RedEnvelopeRecordBean record) {

    }

    @Override
    public void getRedEnvelopeList(RedEnvelopeListBean result) {

    }

    @Override
    public void getRedEnvelopeOrders(RedEnvelopeOrdersBean ordersBean) {

    }

    @Override
    public void getRedEnvelopeDetail(RedEnvelopeDetailBean detailBean) {
        // A response without a detail object leaves the screen with only the labels from
        // initTitles.
        if (detailBean != null && detailBean.getDetail() != null) {
            RedEnvelopeDetailBean.DetailBean detail = detailBean.getDetail();
            RedEnvelopeDetailBean.DetailBean.OrderBean orderBean = detail.getOrder();
            mTvRedDetailTitle.setText(listItem.getName());
            mTvRedDetailMoney.setText("$" + detail.getCash());
            mTvRedDetailOrder.setText(String.valueOf(orderBean.getTicket()));
            // new_created_at is parsed as a long number and handed to TimeUtils for display.
            mTvRedDetailTime.setText(TimeUtils.formatTime(Long.parseLong(detail.getNew_created_at())));
            int type = detail.getType();
            // Type picks the description: 1 is give cash, 2 is commission credit, 3 is offset
            // loss; any other value leaves the content text as it was.
            switch (type) {
                case 1:
                    mTvRedDetailContent.setText(ResourcesUtils.getString(R.string.give_cash, "give_cash"));
                    break;
                case 2:
                    mTvRedDetailContent.setText(ResourcesUtils.getString(R.string.commission_credit, "commission_credit"));
                    break;
                case 3:
                    mTvRedDetailContent.setText(ResourcesUtils.getString(R.string.offset_loss, "offset_loss"));
                    break;
            }
            // Type 1 has no trade to report, so the envelope amount is shown on its own and the
            // volumes title, background, symbol, lots, profit and final-result views are hidden;
            // the other types keep them.
            if (type == 1) {
                mTvRed.setText("$" + detail.getCash());
                mTvRed.setVisibility(View.VISIBLE);
                mTvRedDetailVolumesTitle.setVisibility(View.GONE);
                mIvRedDetailBg.setVisibility(View.GONE);
                mIvRedDetailName.setVisibility(View.GONE);
                mIvRedDetailNum.setVisibility(View.GONE);
                mIvRedDetailMoney.setVisibility(View.GONE);
                mTvRedDetailFinalTitle.setVisibility(View.GONE);
                mTvRedDetailFinal.setVisibility(View.GONE);
            } else {
                String symbolName = orderBean.getSymbol();
                // Prefers the display name from the app's symbol table; when there is no entry or
                // its name is empty, the raw symbol from the order is shown.
                if (MyApplication.getSymbolInfo(orderBean.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(orderBean.getSymbol()).getName())) {
                    symbolName = MyApplication.getSymbolInfo(orderBean.getSymbol()).getName();
                }
                mIvRedDetailName.setText(symbolName);
                mIvRedDetailNum.setText(orderBean.getVolume() + ResourcesUtils.getString(R.string.hand, "hand"));
                mIvRedDetailMoney.setText("$" + orderBean.getProfit());
                // The final result adds the order profit to the envelope cash as doubles and
                // rounds to two decimals, half up; for example, profit -12.5 and cash 5 give -7.5.
                String totalMoneys = BigDecimalUtil.round(Double.valueOf(orderBean.getProfit()) + Double.valueOf(detail.getCash()), 2, BigDecimal.ROUND_HALF_UP);
                mTvRedDetailFinal.setText("$" + totalMoneys);
                String orderState;
                int colorRes;
                // cmd 0 is shown as a buy on a red badge; every other cmd value is shown as a sell
                // on a green badge.
                if (orderBean.getCmd() == 0) {
                    orderState = ResourcesUtils.getString(R.string.buy, "buy");// 买涨
                    colorRes = R.color.marquee_red_color;//红色
                } else {
                    orderState = ResourcesUtils.getString(R.string.sell, "sell");//卖跌
                    colorRes = R.color.marquee_green_color;//绿色
                }
                mStvRedDetailState.setSolid(ResourcesUtils.getColor(colorRes));
                mStvRedDetailState.setText(orderState);
            }
        }

    }

    @Override
    public void initTitles() {
        super.initTitles();
        // These labels do not depend on the response, so they are set here, apart from the data
        // that getRedEnvelopeDetail fills in.
        mTvRedDetailState.setText(ResourcesUtils.getString(R.string.state_used, "state_used"));
        mTvRedDetailOrderTitle.setText(ResourcesUtils.getString(R.string.order, "order"));
        mTvRedDetailTimeTitle.setText(ResourcesUtils.getString(R.string.use_time, "use_time"));
        mTvRedDetailVolumesTitle.setText(ResourcesUtils.getString(R.string.lots_traded_varieties, "lots_traded_varieties") + ":");
        mIvRedDetailMoneyTitle.setText(ResourcesUtils.getString(R.string.tp_sl, "tp_sl") + ":");
        mTvRedDetailFinalTitle.setText(ResourcesUtils.getString(R.string.tp_sl_after_deduction, "tp_sl_after_deduction"));
        mTvRedDetail.setText(ResourcesUtils.getString(R.string.view_more_orders, "view_more_orders"));
        mTvRedTitle.setText(ResourcesUtils.getString(R.string.red_envelope_amount, "red_envelope_amount"));
    }

    @Override
    public void getRedEnvelopeSubmit(BaseBean result) {

    }

    @Override
    public void getRedEnvelopeCheck(BaseBean result, int type) {

    }

    /**
     * Only a non-null Bundle fills listItem; with a null one the field keeps its previous value.
     */
    @Override
    public void restoreArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            listItem = savedInstanceState.getParcelable("red_envelope_list");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope_detail;
    }

    @Override
    public void initView() {
        setupStatusBar();
        // Lets the status bar show through over the toolbar inherited from the base activity.
        StatusBarUtil.setTransparentForView(this, toolBar);
    }

    @Override
    public void initData() {
        // Requires a presenter and a logged-in user with a token; if any is missing, no request is
        // sent and the card stays without data.
        if (presenter != null) {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            if (loginBean != null && loginBean.getUser() != null) {
                if (loginBean.getUser().getToken() != null) {
                    String token = loginBean.getUser().getToken();
                    RedEnvelopeSubmitRequestBean requestBean = new RedEnvelopeSubmitRequestBean();
                    requestBean.setId(listItem.getActivity_record_id());
                    presenter.loadRedEnvelopeDetail(token, requestBean);
                }
            }
        }
    }

    /**
     * The generated binding class wires both views to this method.
     */
    @OnClick({R.id.iv_red_detail_back, R.id.tv_red_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_red_detail_back:
                finish();
                break;
            case R.id.tv_red_detail://更多使用记录
                // Opens the record list without extras; that screen loads its own pages.
                launchActivity(RedEnvelopeRecordActivity.class);
                break;
        }
    }
}
