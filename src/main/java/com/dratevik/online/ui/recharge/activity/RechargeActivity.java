/*
 * Shows the deposit payment channels in a recommended group and an "other" group, then routes the
 * user to the channel they choose. On start, initData asks the presenter whether a currency must
 * be picked first. If so, a picker that cannot be dismissed binds the choice, and both paths end
 * by loading the channels and the limit tip. A click stores selectedPay, and handleSelectedChannel
 * plus jumpToPayment then pick one of four routes: an information screen, a web page, a server pay
 * request, or an amount-entry screen. Launch extras from handleIntentExtras are forwarded into the
 * pay request and the amount screen. After a web payment page returns RESULT_OK, a retain popup
 * offers to pay again or to close.
 */
package com.dratevik.online.ui.recharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.ActivityCashBean;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.AuthTriggerConfigBean;
import com.dratevik.online.entity.CurrencyListBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.SelectCurrencyBean;
import com.dratevik.online.entity.UserBean;
import com.dratevik.online.entity.request.BindingCurrencyRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.ui.recharge.adapter.PaymentChannelNewAdapter;
import com.dratevik.online.ui.recharge.dialog.CurrencyListPopup;
import com.dratevik.online.ui.recharge.dialog.RechargeRetainPopup;
import com.dratevik.online.ui.recharge.mvp.contract.RechargeContract;
import com.dratevik.online.ui.recharge.mvp.presenter.RechargePresenter;
import com.dratevik.online.ui.wallet.WalletTypeSelection;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.JumpToWeb;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class RechargeActivity extends BaseMvpActivity<RechargeContract.Presenter> implements RechargeContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_recharge_popular)
    public RecyclerView mRvRechargePopular;
    @BindView(R.id.tv_recharge_popular)
    public TextView mTtRechargePopular;
    @BindView(R.id.rv_recharge)
    public RecyclerView mRvRecharge;
    @BindView(R.id.tv_recharge)
    public TextView mTtRecharge;
    @BindView(R.id.tv_recharge_limit)
    public TextView mTvRechargeLimit;
    @BindView(R.id.stv_recharge_limit)
    public TextView mStvRechargeLimit;
    @BindView(R.id.cl_recharge_popular)
    public ConstraintLayout mClRechargePopular;
    public String activityId;   // 活动ID
    public String ruleId;// 规则ID
    public String cash;// 充值金额
    public String labelId;// 标签Id
    public String sourceId;// 来源id
    public String sourceTime;// 来源时间
    /**
     * Holds the last URL handed to a payment page. The retain popup reuses it when the channel
     * allows paying again.
     */
    public String payUrl;
    public String financialCash;// 理财充值金额
    public String financingAnnualizedIncome;// 理财年化收益
    public String task;
    /**
     * Stays null until getPayLimitWarnShow arrives, and is forwarded as-is to
     * RechargeContentActivity.
     */
    public PayLimitWarnShowBean payLimitWarn;
    public PaymentChannelNewAdapter paymentChannelAdapter, popularChannelAdapter;
    /**
     * Set only in onItemClick. Read by handleSelectedChannel, jumpToPayment and the retain popup.
     */
    public PaymentChannelBean.PayBean.PayListBean selectedPay;
    /**
     * Passed to openActivityForResult for payment pages and matched again in onActivityResult.
     */
    public final int REQUEST_CODE_PAY = 2077;
    /**
     * Time of the last accepted channel click, in the units returned by
     * TimeUtils.getCurrentServerTime.
     */
    public long lastClickTime = 0;
    /**
     * Set to true only when a payment WebActivity is opened for a result. It gates the retain
     * popup in onActivityResult.
     */
    public boolean payStarted = false;

    /**
     * Both lists are reused for every channel response and cleared at the start of
     * getPaymentChannel.
     */
    public final List<PaymentChannelBean.PayBean.PayListBean> channelList = new ArrayList<>();
    public final List<PaymentChannelBean.PayBean.PayListBean> popularList = new ArrayList<>();
    public boolean isFromFinancial = false; // 是否来源于理财

    public int walletType = WalletTypeSelection.WALLET_TRADING.getValue();
    /**
     * Passed to RechargeRetainPopup. It is 0 by default and 1 when the launch extras carry a
     * sourceId.
     */
    public int retainType=0;
    {
        // The presenter is attached during construction, so it already exists when handleIntentExtras,
        // initView and initData run.
        attachPresenter(new RechargePresenter(this, getCoroutineContext()));
    }
    @Override
    public void getCurrencyList(CurrencyListBean currencyListBean) {
        showCurrencyDialog(currencyListBean);
    }

    /**
     * Labels are built as "currency unit" in the same order as entity.getCurrencyList(), so the
     * position the popup returns indexes straight back into that list. Back and outside touches
     * are disabled, and cancel finishes the activity, so the user must pick a currency to stay on
     * this screen.
     */
    public final void showCurrencyDialog(CurrencyListBean entity) {
        List<String> currencyList = new ArrayList<>();
        for (CurrencyListBean.CurrencyList list : entity.getCurrencyList()) {
            currencyList.add(list.getCurrency() + " " + list.getUnit());
        }
        String[] currencyListData = currencyList.toArray(new String[currencyList.size()]);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CurrencyListPopup(this, currencyListData, new CurrencyListPopup.CallBack() {
                    @Override
                    public void setReal(int position) {
                        BindingCurrencyRequestBean request = new BindingCurrencyRequestBean();
                        request.setCurrency(entity.getCurrencyList().get(position).getCurrency());
                        // The presenter's answer arrives in getBindingCurrency, which then loads
                        // the channels and the limit tip.
                        getPresenter().getBindingCurrency(request);
                        AnalyticsHelper.logGoldenArea(entity.getCurrencyList().get(position).getCurrency());
                    }
                    @Override
                    public void setCancel() {
                        finish();
                    }
                }))
                .show();
    }

    @Override
    public void getSelectCurrency(SelectCurrencyBean isHave) {
            // When isSelect is true, a currency must be chosen before channels load. Otherwise
            // channels and the limit tip are requested at once.
            if (isHave.isSelect()){
                getPresenter().getCurrencyList();
            }else {
                getPresenter().getPaymentChannel();
                getPresenter().getPayLimitWarnShow();
            }

    }
    @Override
    public void getBindingCurrency() {
        getPresenter().getPaymentChannel();
        getPresenter().getPayLimitWarnShow();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleEventBus(EventBusBean eventBusBean) {
        if (TextUtils.equals("event_recharge_finish", eventBusBean.getAction())) {
            finish();
        } else if (TextUtils.equals("event_recharge_information", eventBusBean.getAction())) {
            getPresenter().getPaymentChannel();
            jumpToPayment();
        }
    }

    private void openNetworkDetection(View view) {
        AnalyticsHelper.logCustomerService("recharge");
        ChatHelper.instance.openChat(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // With no extras, every field keeps its default: trading wallet type and retainType 0.
        if (bundle == null) {
            return;
        }
        activityId = bundle.getString("activityId");
        ruleId = bundle.getString("ruleId");
        cash = bundle.getString("cash");
        labelId = bundle.getString("labelId");
        sourceId = bundle.getString("sourceId");
        sourceTime = bundle.getString("sourceTime");
        isFromFinancial = bundle.getBoolean("isFromFinancial");
        financialCash = bundle.getString("financialCash");
        financingAnnualizedIncome = bundle.getString("financingAnnualizedIncome");
        task = bundle.getString("task");
        walletType = bundle.getInt("wallet_selection_type", WalletTypeSelection.WALLET_TRADING.getValue());
        if (!TextUtils.isEmpty(sourceId)){
            retainType=1;
        }
    }

    @Override
    public void initLanguageText() {
        mTtRechargePopular.setText(ResourcesUtils.getLocalizedString(R.string.recommend));
        mTtRecharge.setText(ResourcesUtils.getLocalizedString(R.string.other));
        mStvRechargeLimit.setText(ResourcesUtils.getLocalizedString(R.string.recharge_limit));
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.select_payment_bank));
        initRecyclerViews();
    }

    @Override
    public void initData() {
        getPresenter().getSelectCurrency();
    }

    /**
     * Both adapters share this activity as their click listener. onItemClick therefore reads the
     * item from whichever adapter was tapped.
     */
    public final void initRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvRecharge.setLayoutManager(linearLayoutManager);
        paymentChannelAdapter = new PaymentChannelNewAdapter();
        mRvRecharge.setAdapter(paymentChannelAdapter);
        paymentChannelAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvRechargePopular.setLayoutManager(linearLayoutManager2);
        popularChannelAdapter = new PaymentChannelNewAdapter();
        mRvRechargePopular.setAdapter(popularChannelAdapter);
        popularChannelAdapter.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_network_detection, menu);
        MenuItem netDetection = menu.findItem(R.id.item_network_detection);
        // The menu item uses a custom action view, so the click is handled on that view rather
        // than through onOptionsItemSelected.
        netDetection.getActionView().setOnClickListener((v) -> {
            this.openNetworkDetection(v);
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A click is accepted only when more than 1500 has passed since the last accepted one, and
        // ignored clicks do not move lastClickTime. For example, with lastClickTime 10000, a click
        // at 11200 is dropped (a gap of 1200), while one at 11600 is accepted and becomes the new
        // mark.
        long now = TimeUtils.getCurrentServerTime();
        if (now - lastClickTime > 1500) {
            lastClickTime = now;
            selectedPay = (PaymentChannelBean.PayBean.PayListBean) adapter.getData().get(position);
            handleSelectedChannel();
        }
    }

    public final void handleSelectedChannel() {
        if (selectedPay == null) {
            return;
        }
        // Statuses 1 and 2 are usable. A first payment opens RechargeInformationActivity with the
        // payId, and any other payment goes straight to jumpToPayment. Status 3 only shows the
        // channel's defend tip, when one is set. Any other status does nothing.
        switch (selectedPay.getStatus()) {
            case 1:
            case 2:
                if (selectedPay.isFirstPay()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("payId", selectedPay.getPayId());
                    openActivityWithBundle(RechargeInformationActivity.class, bundle);
                } else {
                    jumpToPayment();
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(selectedPay.getDefendTip())) {
                    showDialog(selectedPay.getDefendTip(), false);
                }
                break;
        }
    }

    public final void jumpToPayment() {
        if (selectedPay == null) return;
        // Crypto channels open their requestUrl in WebActivity without the login-token check that
        // the other branch makes.
        if (selectedPay.getExtra().equals("crypto")) {
            if (TextUtils.isEmpty(selectedPay.getRequestUrl())) return;
            payUrl = selectedPay.getRequestUrl();
            AnalyticsHelper.logPaymentChannel(selectedPay.getPayName());
            Bundle bundle = new Bundle();
            bundle.putString("web_url", payUrl);
            bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
            bundle.putString("web_from", "recharge");
            openActivityForResult(WebActivity.class, bundle, REQUEST_CODE_PAY);
            payStarted = true;
            // The same finish event is posted on every route that leaves this screen for payment.
            EventBusUtils.post(new EventBusBean<>("event_recharge_information_finish"));
        } else {
            // Non-crypto channels need a login token. Without one, the method returns with no
            // message.
            if (TextUtils.isEmpty(UserHelper.getToken())) return;
            // When inputCash is 0, no amount is entered. A requestUrl containing "http" is opened
            // directly. Any other value is sent with a pay request, and the server's reply comes
            // back through getPay(PayBean).
            if (selectedPay.getInputCash() == 0) {
                payUrl = selectedPay.getRequestUrl();
                if (TextUtils.isEmpty(payUrl)) return;
                if (payUrl.contains("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", payUrl);
                    bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
                    bundle.putString("web_from", "recharge");
                    openActivityForResult(WebActivity.class, bundle, REQUEST_CODE_PAY);
                    payStarted = true;
                    EventBusUtils.post(new EventBusBean<>("event_recharge_information_finish"));
                } else {
                    UserBean userBean = UserHelper.getUser();
                    if (userBean == null || TextUtils.isEmpty(userBean.getToken()))
                        return;
                    PayRequestBean request = new PayRequestBean();
                    request.setPayId(selectedPay.getPayId());
                    // Source type is 1 when a sourceId exists, but it is overwritten with 5 when
                    // isFromFinancial is set. sourceTime and task are added independently of that.
                    if (!TextUtils.isEmpty(sourceId)) {
                        request.setSourceType(1);
                        request.setSourceId(sourceId);
                    }
                    if (!TextUtils.isEmpty(sourceTime)) {
                        request.setSourceTime(sourceTime);
                    }
                    if (isFromFinancial) {
                        request.setSourceType(5);
                    }
                    if (!TextUtils.isEmpty(task)) {
                        request.setTask(task);
                    }
                    getPresenter().getPay(request, payUrl, null);
                }
            } else if (selectedPay.getInputCash() == 1) {
                RechargeContentActivity.launch(RechargeActivity.this, selectedPay, payLimitWarn, activityId, ruleId, cash, labelId, sourceId, sourceTime, walletType,isFromFinancial, financialCash, financingAnnualizedIncome,task);
                EventBusUtils.post(new EventBusBean<>("event_recharge_information_finish"));
            }
        }
    }

    @Override
    public void getPaymentChannel(PaymentChannelBean data) {
        // The last-used channel goes to the front of the popular list. Other channels with
        // recommend 0 go to channelList, and the rest go to popular. Popular is capped at 3, and
        // its overflow moves, in order, to the front of channelList. Example: popular [A(last), B,
        // C, D, E] and channels [F] give popular A, B, C and channels D, E, F.
        List<PaymentChannelBean.PayBean.PayListBean> list = data.getPay().getPayList();
        channelList.clear();
        popularList.clear();
        for (PaymentChannelBean.PayBean.PayListBean payListBean : list) {
            if (payListBean.getPayId() == CacheData.instance.getLastPayId().getValue()) {
                popularList.add(0, payListBean);
            } else {
                if (payListBean.getRecommend() == 0) {
                    channelList.add(payListBean);
                } else {
                    popularList.add(payListBean);
                }
            }
        }
        if (popularList.size() > 3) {
            popularChannelAdapter.setNewData(popularList.subList(0, 3));
            channelList.addAll(0, popularList.subList(3, popularList.size()));
        } else {
            popularChannelAdapter.setNewData(popularList);
        }
        // This method only makes the two sections visible. It never hides them again when a later
        // response is empty.
        if (popularList.size() > 0) {
            mClRechargePopular.setVisibility(View.VISIBLE);
        }
        paymentChannelAdapter.setNewData(channelList);
        if (channelList.size() > 0) {
            mTtRecharge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPay(PayBean data) {
        payUrl = data.getPayUrl();
        // An external browser opened through JumpToWeb does not set payStarted, so returning from
        // it cannot trigger the retain popup. The web_no_head flag is added only when the server
        // asks for a page without a header.
        if (data.isExternalWeb()) {
            JumpToWeb.openWebUrl(this, payUrl);
        } else {
            Bundle bundle = new Bundle();
            if (data.isNoHead()) {
                bundle.putString("web_no_head", "web_no_head");
            }
            bundle.putString("web_url", payUrl);
            bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
            bundle.putString("web_from", "recharge");
            openActivityForResult(WebActivity.class, bundle, REQUEST_CODE_PAY);
            payStarted = true;
        }
        AnalyticsHelper.logRechargeGotoWeb();
        EventBusUtils.post(new EventBusBean<>("event_recharge_information_finish"));
    }

    /**
     * This screen takes no action on these presenter results.
     */
    @Override
    public void getActivityCash(ActivityCashBean data) {
    }

    @Override
    public void getAmountLimit(AmountLimitBean data) {
    }

    @Override
    public void getAuthTriggerConfig(AuthTriggerConfigBean data) {
    }

    @Override
    public void getInvestigate(InvestigateBean data) {
    }

    @Override
    public void getPaymentTips(PaymentTipsBean data) {
    }

    @Override
    public void getPayLimitWarnShow(PayLimitWarnShowBean data) {
        // The warning object is stored even when its tips are empty, so RechargeContentActivity
        // still receives it.
        payLimitWarn = data;
        if (!TextUtils.isEmpty(data.getTips())) {
            mTvRechargeLimit.setVisibility(View.VISIBLE);
            mTvRechargeLimit.setText(data.getTips());
        } else {
            mTvRechargeLimit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retain popup appears only for RESULT_OK on REQUEST_CODE_PAY after a payment page was
        // opened from here.
        if (resultCode == RESULT_OK) { // 支付页返回
            if (requestCode == REQUEST_CODE_PAY && payStarted) {
                AnalyticsHelper.logRechargeKeepUser();
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RechargeRetainPopup(this, retainType, new RechargeRetainPopup.CallBack() {
                            @Override
                            public void confirm() {
                                // When payAgain is 1, the stored payUrl is reopened without
                                // requesting a result, so no further popup follows. Otherwise
                                // jumpToPayment runs the selected channel's full route again.
                                if (selectedPay.getPayAgain() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("web_url", payUrl);
                                    bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
                                    openActivityWithBundle(WebActivity.class, bundle);
                                } else {
                                    jumpToPayment();
                                }
                            }
                            @Override
                            public void cancel() {
                                finish();
                            }
                        }))
                        .show();
            }
        }
    }

    @Override
    public void showLoadMoreError() {
    }

    @Override
    public void onError(Integer code, String msg) {
        super.onError(code, msg);
        // After the base class handles the error, a toast is shown only when the message is not
        // empty.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }
}
