/*
 * Recharge screen that reads the logged-in user's token and asks the presenter whether a currency
 * must be chosen first. If one must, it shows a currency popup that cannot be dismissed;
 * cancelling closes the screen, and choosing binds the currency. Once bound, or if no choice is
 * needed, it issues four requests: payment channels, limit warning, tips and amount limit. The
 * last three results are cached in fields. Tapping a channel opens bank selection with the cached
 * beans or asks for an investigation result. That result opens either a RechargePopup or a web
 * page, and the popup's pay result opens the payment page.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.PaymentChannelAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.CurrencyListBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.SelectCurrencyBean;
import com.dratevik.online.entity.request.BindingCurrencyRequestBean;
import com.dratevik.online.mvp.contract.RechargeContract;
import com.dratevik.online.mvp.model.RechargeModel;
import com.dratevik.online.mvp.presenter.RechargePresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.CurrencyListPopup;
import com.dratevik.online.widget.popup.RechargePopup;
import com.dratevik.online.widget.status.StatusBarUtil;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途 充值
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter, RechargeModel> implements
        RechargeContract.View, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Filled by RechargeActivity_ViewBinding when the layout is bound.
     */
    @BindView(R.id.rv_recharge)
    public RecyclerView mRvRecharge;
    @BindView(R.id.tv_recharge_limit)
    public TextView mTvRechargeLimit;
    @BindView(R.id.tv_recharge_title)
    public TextView mTvRechargeTitle;

    /**
     * Stays null when no logged-in user with a token exists; in that case initData requests
     * nothing and the list stays empty.
     */
    public String token;

    /**
     * Set by handlePayChannel on each tap and read later by getInvestigate, so the popup describes
     * the most recently tapped channel.
     */
    public PaymentChannelBean.PayBean.PayListBean selectedPayListBean;
    /**
     * These three are cached from separate presenter callbacks and are null until their response
     * arrives; they are forwarded to SelectBankActivity and RechargePopup.
     */
    public PaymentTipsBean paymentTips;
    public AmountLimitBean amountLimit;
    public PayLimitWarnShowBean payLimitWarn;

    public PaymentChannelAdapter adapter;
    /**
     * Channel list from the last getPaymentChannel, null before it arrives; adapter rows are
     * filled from this list, so click positions index into it.
     */
    public List<PaymentChannelBean.PayBean.PayListBean> data;

    /**
     * Inflated once and handed to the adapter when the channel list comes back empty.
     */
    public View empty;
    /**
     * Created in getInvestigate; showLoadMoreError and getPay call hideLoading on it.
     */
    public RechargePopup rechargePopup;


    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.recharge, "recharge"));
        StatusBarUtil.setTransparentForView(this, toolBar);

        initRecyclerView();
    }

    public final void initRecyclerView() {
        // Passing the RecyclerView's parent supplies layout params, while attachToRoot false
        // leaves attaching to the adapter's empty-view slot.
        empty = getLayoutInflater().inflate(R.layout.view_recycler_empty, (ViewGroup) mRvRecharge.getParent(), false);
        TextView mNoData = empty.findViewById(R.id.no_data);
        mNoData.setText(ResourcesUtils.getString(R.string.no_data, "no_data"));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvRecharge.setLayoutManager(linearLayoutManager);

        adapter = new PaymentChannelAdapter();
        mRvRecharge.setAdapter(adapter);
        // Row taps go to onItemClick and taps on child views to onItemChildClick, both on this
        // activity.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // Without a stored user token nothing is requested, so the whole request chain below never
        // starts.
        if (loginBean == null || loginBean.getUser() == null || loginBean.getUser().getToken() == null) {
        } else {
            //存储token
            token = loginBean.getUser().getToken();
            // Starts the chain; the answer arrives in getSelectCurrency.
            presenter.requestSelectCurrency(token);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The go button runs the same channel handling as a row tap, but without the analytics
            // log.
            case R.id.stv_item_recharge_go:
                handlePayChannel(position);
                break;

            case R.id.stv_item_recharge_title:
                String intro_url = data.get(position).getIntro_url();
                String intro_title = data.get(position).getIntro_title();
                // The intro page opens only when the channel has an intro path; the path is
                // appended to a fixed base address.
                if (!TextUtils.isEmpty(intro_url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", "https://api.service.example" + intro_url);
                    bundle.putString("web_title", intro_title);
                    startActivity(WebActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logs the chosen channel name before handling it like the go button.
        AnalyticsHelper.logSelectPayChannel(data.get(position).getPayName());
        handlePayChannel(position);
    }

    /**
     * Ignores taps before channels are loaded. loadMore 0 dispatches on status, while loadMore 1
     * opens SelectBankActivity with the four beans, any of which may still be null; other loadMore
     * values do nothing.
     */
    public final void handlePayChannel(int position) {
        if (data != null) {
            selectedPayListBean = data.get(position);
            if (selectedPayListBean.getLoadMore() == 0) {
                switch (selectedPayListBean.getStatus()) {
                    // Status 1 or 2 asks for an investigation result, answered in getInvestigate.
                    // Status 3 shows the channel's defend tip if there is one, and any other
                    // status does nothing.
                    case 1:
                    case 2:
                        if (!TextUtils.isEmpty(token)) {
                            presenter.requestInvestigate(token);
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(selectedPayListBean.getDefendTip())) {
                            showDialog(selectedPayListBean.getDefendTip(), false);
                        }
                        break;
                    default:
                        break;
                }
            } else if (selectedPayListBean.getLoadMore() == 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("pay_list_bean", selectedPayListBean);
                bundle.putParcelable("payment_tips_bean", paymentTips);
                bundle.putParcelable("amount_limit_bean", amountLimit);
                bundle.putParcelable("pay_limit_warn_show_bean", payLimitWarn);
                startActivity(SelectBankActivity.class, bundle);
            }
        }
    }

    /**
     * 显示汇率列表
     */
    public final void showCurrencyDialog(CurrencyListBean currencyListBean) {
        List<String> currencyList = new ArrayList<>();

        // Each label is "currency unit", and label i matches currency i, which setReal relies on
        // when mapping the chosen index back.
        for (CurrencyListBean.CurrencyList currencyList1 : currencyListBean.getCurrencyList()) {
            String s = currencyList1.getCurrency() + " " + currencyList1.getUnit();
            currencyList.add(s);
        }

        String[] strings = currencyList.toArray(new String[currencyList.size()]);
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        // Back press and outside touch are both disabled, so the popup ends only by cancelling,
        // which closes this screen, or by choosing a currency.
        popupBuilder.dismissOnBackPressed(Boolean.FALSE);
        popupBuilder.dismissOnTouchOutside(false);
        BasePopupView currencyListPopup = new CurrencyListPopup(this, strings, new CurrencyListPopup.CallBack() {
            @Override
            public void setCancel() {
                finish();
            }

            @Override
            public void setReal(int integerValue) {

                BindingCurrencyRequestBean bindingCurrencyRequestBean = new BindingCurrencyRequestBean();
                bindingCurrencyRequestBean.setCurrency(currencyListBean.getCurrencyList().get(integerValue).getCurrency());
                presenter.requestBindingCurrency(token, bindingCurrencyRequestBean);
                AnalyticsHelper.logBindCurrency(currencyListBean.getCurrencyList().get(integerValue).getCurrency());
            }

        });
        popupBuilder.asCustom(currencyListPopup);
        currencyListPopup.show();
    }


    @Override
    public void showPaymentModeTitle() {
        mTvRechargeTitle.setText(ResourcesUtils.getString(R.string.select_payment_mode, "select_payment_mode"));
    }

    @Override
    public void getSelectCurrency(SelectCurrencyBean selectCurrencyBean) {
        // A true isSelect means a currency must be picked first, so the currency list is fetched
        // and the title hidden. Otherwise channels and their three companion beans are requested
        // at once.
        if (selectCurrencyBean.isSelect()) {
            mTvRechargeTitle.setVisibility(View.GONE);
            presenter.requestCurrencyList(token);
        } else {
            mTvRechargeTitle.setVisibility(View.VISIBLE);
            presenter.requestPaymentChannel(token);
            presenter.requestPayLimitWarnShow(token);
            presenter.requestPaymentTips(token);
            presenter.requestAmountLimit(token);
        }
    }

    @Override
    public void getBindingCurrency(BaseBean baseBean) {
        // After binding, it issues the same four requests as the no-selection branch of
        // getSelectCurrency.
        mTvRechargeTitle.setVisibility(View.VISIBLE);
        presenter.requestPaymentChannel(token);
        presenter.requestPayLimitWarnShow(token);
        presenter.requestPaymentTips(token);
        presenter.requestAmountLimit(token);
    }

    @Override
    public void getCurrencyList(CurrencyListBean currencyListBean) {
        showCurrencyDialog(currencyListBean);
    }

    @Override
    public void getPaymentTips(PaymentTipsBean paymentTipsBean) {
        paymentTips = paymentTipsBean;
    }

    @Override
    public void getAmountLimit(AmountLimitBean amountLimitBean) {
        amountLimit = amountLimitBean;
    }

    @Override
    public void getPayLimitWarnShow(PayLimitWarnShowBean payLimitWarnShowBean) {
        payLimitWarn = payLimitWarnShowBean;
        // An empty tip hides the limit banner instead of showing a blank line.
        if (!TextUtils.isEmpty(payLimitWarnShowBean.getTips())) {
            mTvRechargeLimit.setVisibility(View.VISIBLE);
            mTvRechargeLimit.setText(payLimitWarnShowBean.getTips());
        } else {
            mTvRechargeLimit.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPaymentChannel(PaymentChannelBean paymentChannelBean) {
        data = paymentChannelBean.getPay().getPayList();
        // An empty list shows the inflated empty view instead of setting rows.
        if (data.size() == 0) {
            adapter.setEmptyView(empty);
        } else {
            adapter.setNewData(data);
        }
    }

    @Override
    public void getInvestigate(InvestigateBean investigateBean) {
        // A true bool with an empty URL opens the recharge popup; any other combination opens the
        // returned URL in WebActivity.
        if (investigateBean.isBool() && TextUtils.isEmpty(investigateBean.getUrl())) {
            // All four values must be present, so a tap made before the tips, warning or limit
            // responses arrive does nothing.
            if (selectedPayListBean == null || paymentTips == null || payLimitWarn == null || amountLimit == null) {
                return;
            }
            rechargePopup = new RechargePopup(this, selectedPayListBean, paymentTips, payLimitWarn, amountLimit);
            XPopup.Builder popupBuilder = new XPopup.Builder(this);
            // Lifts the popup above the soft keyboard when an input inside it gains focus.
            popupBuilder.moveUpToKeyboard(true);
            popupBuilder.asCustom(rechargePopup);
            rechargePopup.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", investigateBean.getUrl());
            startActivity(WebActivity.class, bundle);
        }
    }

    @Override
    public void showLoadMoreError() {
        // Stops the popup's loading state when a pay request fails.
        rechargePopup.hideLoading();
    }

    @Override
    public void getPay(PayBean bean) {
        String payUrl = bean.getPayUrl();

        Bundle bundle = new Bundle();
        // The web_no_head extra is added only when the response asks for a page without header.
        if (bean.isNoHead()) {
            bundle.putString("web_no_head", "web_no_head");
        }
        // A URL containing "http" is used as is; otherwise it is treated as a path, so "/pay/1"
        // becomes the fixed base address followed by "/pay/1".
        if (payUrl.contains("http")) {
            bundle.putString("web_url", payUrl);
        } else {
            bundle.putString("web_url", "https://api.service.example" + payUrl);
        }
        bundle.putString("web_title", ResourcesUtils.getString(R.string.recharge, "recharge"));
        startActivity(WebActivity.class, bundle);

        AnalyticsHelper.logRechargePay();
        // Clears the popup's loading state once the payment page has been launched.
        rechargePopup.hideLoading();
    }
}
