/*
 * Runs the deposit screen for a single payment channel. It reads the channel, campaign and
 * financial-product extras from the launching intent, shows preset amount tags and an editable
 * amount field, and converts between US dollars and the channel's local currency using the
 * channel's exchange rate. Tag clicks, typing and the currency switch all end in
 * updateAmountDisplay, which works out the received and paid amounts from the channel's discount
 * or bonus list. A debounced press on the commit button stores orderMoney and localAmount and asks
 * the presenter for the auth-trigger config. Its callback then runs an optional limit popup and an
 * optional notice popup before goPay, and the result arrives in getPay. After an in-app web
 * payment returns OK, onActivityResult shows a popup that asks the user to stay. The inputWatching
 * and onSelected flags, and removing the text listener, stop code-driven setText calls from
 * re-running the typing logic.
 */
package com.dratevik.online.ui.recharge.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.ActivityCashBean;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.AuthTriggerConfigBean;
import com.dratevik.online.entity.CurrencyListBean;
import com.dratevik.online.entity.HedgingInfoBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.SelectCurrencyBean;
import com.dratevik.online.entity.UserBean;
import com.dratevik.online.entity.WalletMt5AccountBean;
import com.dratevik.online.entity.request.ActivityCashRequestBean;
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper;
import com.dratevik.online.ui.recharge.dialog.RechargeLimitPopup;
import com.dratevik.online.ui.recharge.dialog.RechargeRetainPopup;
import com.dratevik.online.ui.recharge.dialog.WalletAccountSelectionDialog;
import com.dratevik.online.ui.recharge.mvp.contract.RechargeContract;
import com.dratevik.online.ui.recharge.mvp.presenter.RechargePresenter;
import com.dratevik.online.ui.redPacket.bean.LiveRechargeWelfareBean;
import com.dratevik.online.ui.redPacket.helper.LiveRechargeWelfareHelper;
import com.dratevik.online.ui.wallet.WalletTypeSelection;
import com.dratevik.online.ui.wallet.WalletTypeSelectionKt;
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.JumpToWeb;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.StringUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.AuthTriggerConfigHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.SortHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.popup.MineMsgPopup;
import com.dratevik.online.widget.popup.UniversalPopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lib.framework.extra.value.NumberConvertKt;
import com.orhanobut.logger.Logger;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

/**
 * Serves as the View of the recharge MVP contract and as the TextWatcher of its own amount field.
 * Only onTextChanged does any work; the other two watcher callbacks are empty.
 */
public class RechargeContentActivity extends BaseMvpActivity<RechargeContract.Presenter> implements RechargeContract.View, TextWatcher {
    @BindView(R.id.llBonusOrderLive)
    public LinearLayout llBonusOrderLive;
    @BindView(R.id.tvBonusOrderLiveTitle)
    public TextView tvBonusOrderLiveTitle;
    @BindView(R.id.tvBonusOrderLiveContent)
    public TextView tvBonusOrderLiveContent;
    @BindView(R.id.tvTradingKey)
    public TextView tvTradingKey;
    @BindView(R.id.ivTrading)
    public ImageView ivTrading;
    @BindView(R.id.tvTradingValue)
    public TextView tvTradingValue;
    @BindView(R.id.iv_recharge_popup_switch)
    public ImageView ivRechargePopupSwitch;
    @BindView(R.id.tv_recharge)
    public TextView mTvRecharge;
    @BindView(R.id.recharge_money)
    public TextView mRechargeMoney;
    @BindView(R.id.final_money)
    public TextView mFinalMoney;
    @BindView(R.id.first_recharge)
    public TextView mFirstRecharge;
    @BindView(R.id.tv_recharge_money)
    public TextView mTvRechargeMoney;
    @BindView(R.id.tv_final_money)
    public TextView mTvFinalMoney;
    @BindView(R.id.tv_first_recharge)
    public TextView mTvFirstRecharge;
    @BindView(R.id.tv_final_money_exchange)
    public TextView mTvFinalMoneyExchange;
    @BindView(R.id.channel_preference)
    public TextView mChannelPreference;
    @BindView(R.id.tv_channel_preference)
    public TextView mTvChannelPreference;
    @BindView(R.id.iv_channel_preference)
    public ImageView mIvChannelPreference;
    @BindView(R.id.iv_first_recharge)
    public ImageView mIvFirstRecharge;
    @BindView(R.id.tfl_recharge_popup)
    public TagFlowLayout mTflRechargePopup;
    @BindView(R.id.space_recharge)
    public Space spaceRecharge;
    @BindView(R.id.cl_recharge_rebate)
    public ConstraintLayout clRechargeRebate;
    @BindView(R.id.iv_recharge_rebate)
    public ImageView mIvRechargeRebate;
    @BindView(R.id.tv_recharge_rebate)
    public TextView mTvRechargeRebate;
    @BindView(R.id.tv_coupon)
    public TextView mTvCoupon;
    @BindView(R.id.tv_recharge_popup_bottom_money)
    public TextView mTvRechargePopupBottomMoney;
    @BindView(R.id.tv_recharge_popup_bottom)
    public TextView mTvRechargePopupBottom;
    @BindView(R.id.tv_recharge_popup_currency)
    public TextView mTvRechargePopupCurrency;
    @BindView(R.id.tv_recharge_popup_currency_content)
    public TextView mTvRechargePopupCurrencyContent;
    @BindView(R.id.et_recharge_popup)
    public EditText mEtRechargePopup;
    @BindView(R.id.tv_recharge_popup_top)
    public TextView mTvRechargePopupTop;
    @BindView(R.id.stv_recharge_popup_commit)
    public SuperTextView mStvRechargePopupCommit;
    @BindView(R.id.iv_recharge_icon)
    public ImageView mIvRechargeIcon;
    @BindView(R.id.tv_recharge_name)
    public TextView mIvRechargeName;
    @BindView(R.id.stv_recharge_state)
    public SuperTextView mStvRechargeState;
    @BindView(R.id.avi_popup_recharge)
    public AVLoadingIndicatorView mAviPopupRecharge;
    @BindView(R.id.tv_recharge_popup_time)
    public TextView mTvRechargePopupTime;
    @BindView(R.id.ll_perks)
    public LinearLayout llPerks;
    @BindView(R.id.tv_perks)
    public TextView tvPerks;
    @BindView(R.id.tv_perks_value)
    public TextView tvPerksValue;
    @BindView(R.id.tvRechargeTo)
    public TextView tvRechargeTo;
    @BindView(R.id.clFinancialRecharge)
    public ConstraintLayout clFinancialRecharge;
    @BindView(R.id.tvFinancialRechargeTop)
    public TextView tvFinancialRechargeTop;
    @BindView(R.id.tvFinancialRechargeBottom)
    public TextView tvFinancialRechargeBottom;
    @BindView(R.id.tvFinancialRechargeTag)
    public TextView tvFinancialRechargeTag;
    /**
     * Used both when opening WebActivity for a result and when matching the answer in
     * onActivityResult. The method parameter there has the same name, so that code reads this
     * field through this.requestCode.
     */
    public final int requestCode = 2077;
    // 支付页面的支付通道
    public PaymentChannelBean.PayBean.PayListBean selectedPay;
    // 入金信息
    public PayLimitWarnShowBean payLimitWarnShow;
    // 订单金额（美元）
    public String orderMoney;
    // 当地货币
    public String localAmount;
    // 优惠金额
    public String preferentialAmount;
    // 汇率
    public String exchangeRate;
    // 选中金额的下标
    public int selectedIndex = 0;
    /**
     * Campaign identifiers read from the intent. initData parses activityId, ruleId and labelId as
     * integers to ask for the first-deposit cash; any parse failure is logged and that row stays
     * hidden.
     */
    public String activityId;
    public String ruleId;
    public String cash;
    public String labelId;
    /**
     * A non-empty sourceId sets sourceType to 1, loads the live-welfare banner and adds the source
     * fields to the pay request.
     */
    public String sourceId;
    public String sourceTime;
    /**
     * Cleared only while the currency switch rewrites both amount fields. onTextChanged then skips
     * its reformatting, so the swapped values are not reparsed in the wrong currency.
     */
    public boolean inputWatching = true;
    /**
     * Preset amounts split from the channel's prices string on '|'. For example, "10|50|100|0"
     * gives four tags. A "0" entry is the free-entry "other" tag, and onTagSelected treats it as
     * free entry only when it is the last element.
     */
    public List<String> prices;
    /**
     * True while the edit box holds dollars and the bottom line holds local currency. The switch
     * icon flips it, and almost every amount path branches on it.
     */
    public boolean isDefaultCurrency = true;
    /**
     * Shared decimal flag that several paths overwrite before formatting. Its value is only
     * meaningful right after the branch that set it.
     */
    public boolean showDecimals;
    public TagAdapter tagAdapter;
    /**
     * False only while onTagSelected runs. The setText calls there fire onTextChanged, which would
     * otherwise move the selection onto the last tag.
     */
    public boolean onSelected = true;
    /**
     * Remembered so that bindPriceTags can restore the same tag after the currency switch rebuilds
     * the adapter.
     */
    public int selectedTagPosition = 0;
    /**
     * When true, the first tag view the adapter builds also sets the selected state and fills the
     * bottom amount. That first call resets it to false, so only one view does this per binding.
     */
    public boolean flagFirst = true;
    /**
     * The last payment page URL, from the channel's requestUrl or from the pay response. The
     * stay-here popup reopens it when the channel allows paying again.
     */
    public String webUrl;
    /**
     * Financial-product entry mode, read from the "isFromFinancial" extra. It prefills
     * financialCash, hides the tags, locks the wallet choice and tags the order with source type
     * 5.
     */
    public boolean fromFinancial = false;
    public String financialCash;
    public String financingAnnualizedIncome;
    /**
     * Task marker from the intent. "liveGiftRecharge" turns on the perks row, and any non-empty
     * value goes into the pay request.
     */
    public String task;
    // 防抖阈值
    private static final long QUICK_CLICK_INTERVAL = 2500;
    /**
     * Updated on every accepted press, even one that then fails validation, so a retry inside the
     * interval is ignored.
     */
    public long lastClickTime = 0;
    /**
     * 资金来源类型，0、无 1、活动
     */
    public int sourceType = 0;

    /**
     * The presenter is attached in the constructor, so it exists before any lifecycle callback. It
     * is built with the coroutine context from the base activity.
     */
    public RechargeContentActivity() {
        setPresenter(new RechargePresenter(this, getCoroutineContext()));
    }

    /**
     * Packs every argument into intent extras under the keys that initView reads back.
     * fromFinancial is stored as "isFromFinancial", and the two beans travel as Parcelables. The
     * activity is started from the given context with no extra flags.
     */
    public static void launch(Context context, PaymentChannelBean.PayBean.PayListBean payBean,
                              PayLimitWarnShowBean payLimitWarnShowBean, String activityId, String ruleId,
                              String cash, String labelId, String sourceId, String sourceTime,
                              int walletSelectionType, boolean fromFinancial,
                              String financialCash, String financingAnnualizedIncome, String task
    ) {
        Intent intent = new Intent(context, RechargeContentActivity.class);
        intent.putExtra("payBean", payBean);
        intent.putExtra("payLimitWarnShowBean", payLimitWarnShowBean);
        intent.putExtra("activityId", activityId);
        intent.putExtra("ruleId", ruleId);
        intent.putExtra("cash", cash);
        intent.putExtra("labelId", labelId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("sourceTime", sourceTime);
        intent.putExtra("walletSelectionType", walletSelectionType);
        intent.putExtra("isFromFinancial", fromFinancial);
        intent.putExtra("financialCash", financialCash);
        intent.putExtra("financingAnnualizedIncome", financingAnnualizedIncome);
        intent.putExtra("task", task);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Needs the presenter and the activity and rule ids that initView copied from the intent.
        // A cash value passed in is shown directly. Otherwise the amount is requested and arrives
        // in getActivityCash.
        try {
            if (getPresenter() == null || TextUtils.isEmpty(activityId)
                    || TextUtils.isEmpty(ruleId)) {
                return;
            }
            if (!TextUtils.isEmpty(cash)) {
                showFirstRecharge(cash);
                return;
            }
            ActivityCashRequestBean requestBean = new ActivityCashRequestBean();
            // Integer.parseInt throws on null or non-numeric ids, including a missing labelId. The
            // catch below logs it, and the first-deposit row then never appears.
            requestBean.setActivityId(Integer.parseInt(activityId));
            requestBean.setRuleId(Integer.parseInt(ruleId));
            requestBean.setLabelId(Integer.parseInt(labelId));
            getPresenter().getActivityCash(requestBean);
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.recharge));
        Intent intent = getIntent();
        // The Parcelable extras come back under the keys written by launch. A missing payBean
        // makes the GlideUtils and setText calls below fail.
        selectedPay = intent.getParcelableExtra("payBean");
        payLimitWarnShow = intent.getParcelableExtra("payLimitWarnShowBean");
        activityId = intent.getStringExtra("activityId");
        ruleId = intent.getStringExtra("ruleId");
        cash = intent.getStringExtra("cash");
        labelId = intent.getStringExtra("labelId");
        sourceId = intent.getStringExtra("sourceId");
        sourceTime = intent.getStringExtra("sourceTime");
        fromFinancial = intent.getBooleanExtra("isFromFinancial", false);
        financialCash = intent.getStringExtra("financialCash");
        financingAnnualizedIncome = intent.getStringExtra("financingAnnualizedIncome");
        task = intent.getStringExtra("task");
        // The wallet type comes in as its int value and defaults to the trading wallet when the
        // extra is missing.
        selectedWallet = WalletTypeSelectionKt.fromValue(intent.getIntExtra("walletSelectionType",
                WalletTypeSelection.WALLET_TRADING.getValue()));
        if (!TextUtils.isEmpty(sourceId)) {
            sourceType = 1;
        }

        GlideUtils.loadImage(this, selectedPay.getPayImgUrl(), mIvRechargeIcon);
        mIvRechargeName.setText(selectedPay.getPayName());
        // A recommended channel shows its badge and forces the rebate container visible, even when
        // showRebateInfo later hides the offer text inside it.
        if (selectedPay.getRecommend() == 0) {
            mStvRechargeState.setVisibility(View.GONE);
        } else {
            mStvRechargeState.setText(ResourcesUtils.getLocalizedString(R.string.recharge_state));
            mStvRechargeState.setVisibility(View.VISIBLE);
            clRechargeRebate.setVisibility(View.VISIBLE);
        }
        // This value is overwritten a few lines below, because isDefaultCurrency starts true.
        showDecimals = selectedPay.getDigits() != 0;
        // The watcher is registered before the first setText below, so that call already runs
        // onTextChanged. tagAdapter is still null then, so no tag selection happens from it.
        mEtRechargePopup.addTextChangedListener(this);
        if (payLimitWarnShow != null) {
            mEtRechargePopup.setHint(payLimitWarnShow.getPerOrderAmount());
        }
        // A non-zero isInput disables typing. The user then picks amounts only through the tags.
        if (selectedPay.getIsInput() != 0) {
            mEtRechargePopup.setEnabled(false);
        }
        setupCommitTouch();
        if (selectedPay != null) {
            mTvRechargePopupBottom.setText(selectedPay.getUnit());
            // The rate is fixed to two decimals for all later math. For example, a currency value
            // of 36.5 becomes "36.50", so 100 dollars converts to 3650.
            exchangeRate = NumberConvertKt.toFixedString(selectedPay.getCurrency(), 2);
            mTvRechargePopupCurrency.setText(ResourcesUtils.getLocalizedString(R.string.exchange_rate));
            // The label shows the raw currency value, while the calculations use the two-decimal
            // exchangeRate string.
            mTvRechargePopupCurrencyContent.setText("1:" + selectedPay.getCurrency());
            prices = Arrays.asList(selectedPay.getPrices().split("\\|"));
            if (!prices.isEmpty()) {
                if (isDefaultCurrency) showDecimals = true;
                else showDecimals = selectedPay.getDigits() != 0;
                // Seeds the field with the first preset. This fires onTextChanged, which formats
                // it and fills the bottom line; updateAmountDisplay is then run again with the raw
                // preset.
                mEtRechargePopup.setText(StringUtils.formatAmount(prices.get(0), showDecimals));
                updateAmountDisplay(prices.get(0));
                mEtRechargePopup.setSelection(mEtRechargePopup.getText().toString().trim().length());
                showRebateInfo();
            }
            // flagFirst makes the first tag view drawn mark itself selected and write its
            // converted amount to the bottom line. Index 0 is also passed as the adapter's initial
            // selection.
            flagFirst = true;
            bindPriceTags(prices, 0);
        }
        // Order matters here. The financial prefill replaces the preset amount, and the
        // live-welfare and perks rows rely on fields read above. The default-unit switch runs
        // after the tags are bound because its handler rebinds them at selectedTagPosition.
        showFinancialPopup();
        loadLiveWelfare();
        showPerks();
        if (selectedPay != null && selectedPay.getDefaultUnit() == 1) {
            // A channel whose default unit is 1 starts in local-currency mode. The code does this
            // by running the same click handler the switch icon uses.
            ivRechargePopupSwitch.callOnClick();
        }
        updateWalletDisplay(selectedWallet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_content;
    }

    @Override
    public void initLanguageText() {
        mStvRechargePopupCommit.setText(ResourcesUtils.getLocalizedString(R.string.recharge_now));
        mTvRecharge.setText(ResourcesUtils.getLocalizedString(R.string.recharge_amount));
        mRechargeMoney.setText(ResourcesUtils.getLocalizedString(R.string.amount_received));
        mTvRechargePopupTime.setText(ResourcesUtils.getLocalizedString(R.string.recharge_popup_time));
        tvRechargeTo.setText(ResourcesUtils.getLocalizedString(R.string.recharge_to));
    }

    /**
     * Shows the first-deposit row and coupon tag with a "$+" prefix; for example, cash "20" shows
     * "$+20". Empty cash leaves the row hidden, so both initData and getActivityCash can call this
     * without checking.
     */
    public final void showFirstRecharge(String cash) {
        if (TextUtils.isEmpty(cash)) return;
        mFirstRecharge.setVisibility(View.VISIBLE);
        mTvFirstRecharge.setVisibility(View.VISIBLE);
        mIvFirstRecharge.setVisibility(View.VISIBLE);
        mTvCoupon.setVisibility(View.VISIBLE);
        mFirstRecharge.setText(ResourcesUtils.getLocalizedString(R.string.first_recharge));
        mTvCoupon.setText(ResourcesUtils.getLocalizedString(R.string.coupon));
        mTvFirstRecharge.setText("$+" + cash);
    }

    public final void updateWalletDisplay(WalletTypeSelection selection) {
        // Stores the choice first, because goPay reads it through getWalletTypeCode when the order
        // is built.
        selectedWallet = selection;
        tvTradingKey.setText(selection.showAccountType());
        // Hidden by default and shown again only for the two MT5 cases, so a switch back to
        // trading or hedging removes the badge.
        stvMt5AccountType.setVisibility(View.GONE);
        switch (selection) {
            case WALLET_TRADING:
                ivTrading.setImageResource(R.drawable.ic_trading_account);
                tvTradingValue.setText(AssetAmountHelper.getDisplayBalance());
                break;
            case WALLET_MT5:
                stvMt5AccountType.setVisibility(View.VISIBLE);
                stvMt5AccountType.setText(ResourcesUtils.getLocalizedString(R.string.wallet_mt5_type_standard));
                ivTrading.setImageResource(R.drawable.ic_mt5);
                // Sign 1 is the wallet labelled standard and sign 2, below, the one labelled
                // commission free. If no account or balance is found, the previous balance text
                // stays.
                WalletMt5AccountBean mt5 = AssetAmountHelper.getMt5WalletBySign(1);
                if (mt5 != null && mt5.getBalance() != null) {
                    tvTradingValue.setText(FormatUtil.formatAmountString(mt5.getBalance(), true, false, 2));
                }
                break;
            case WALLET_MT5_FREE:
                stvMt5AccountType.setVisibility(View.VISIBLE);
                stvMt5AccountType.setText(ResourcesUtils.getLocalizedString(R.string.wallet_mt5_type_commission_free));
                ivTrading.setImageResource(R.drawable.ic_mt5);
                WalletMt5AccountBean zeroCommission = AssetAmountHelper.getMt5WalletBySign(2);
                if (zeroCommission != null && zeroCommission.getBalance() != null) {
                    tvTradingValue.setText(FormatUtil.formatAmountString(
                            zeroCommission.getBalance(), true, false, 2));
                }
                break;
            case WALLET_HEDGING:
                ivTrading.setImageResource(R.drawable.ic_hedging_v2);
                HedgingInfoBean hedgingInfoBean = AssetAmountHelper.getHedgingInfo();
                if (hedgingInfoBean != null && hedgingInfoBean.getBalance() != null) {
                    tvTradingValue.setText(FormatUtil.formatAmountString(
                            hedgingInfoBean.getBalance(), true, false, 2));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns Unit because it is passed as a Kotlin function callback to
     * LiveRechargeWelfareHelper. It fills the banner with the anchor name from the welfare data.
     */
    private Unit showLiveWelfare(LiveRechargeWelfareBean welfare) {
        llBonusOrderLive.setVisibility(View.VISIBLE);
        tvBonusOrderLiveTitle.setText(ResourcesUtils.getLocalizedString(R.string.bonus_order_live_title));
        tvBonusOrderLiveContent.setText(ResourceExtKt
                        .getFormattedString(R.string.bonus_order_live_content, welfare.getAnchorName()));
        return Unit.INSTANCE;
    }

    public final void loadLiveWelfare() {
        if (TextUtils.isEmpty(sourceId)) return;
        // Integer.valueOf needs sourceId to be a decimal integer string. The banner appears only
        // when the helper calls back.
        new LiveRechargeWelfareHelper(this).getLiveRechargeWelfare(Integer.valueOf(sourceId), this::showLiveWelfare);
    }

    public final void showPerks() {
        if (TextUtils.isEmpty(task)) return;
        // Only the live-gift task shows the perks row. The value inside it is written later by
        // updateAmountDisplay.
        if (task.equals("liveGiftRecharge")) {
            llPerks.setVisibility(View.VISIBLE);
            tvPerks.setText(ResourcesUtils.getLocalizedString(R.string.perks));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: RESULT_OK, this screen's request code and a web payment
        // started by goPay or getPay. webPaymentStarted is never cleared, so any later OK result
        // for the same code also shows the popup.
        if (resultCode == RESULT_OK && requestCode == this.requestCode && webPaymentStarted) {
            // 充值挽留弹窗
            AnalyticsHelper.logRechargeKeepUser();
            // The popup cannot be closed with back or by touching outside, so the user must choose
            // one of its two actions.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new RechargeRetainPopup(this, sourceType, new RechargeRetainPopup.CallBack() {
                        @Override
                        public void cancel() {
                            // Posts the finish event before closing, so other screens listening on
                            // the event bus can close too.
                            EventBusUtils.post(new EventBusBean<>("event_recharge_finish"));
                            finish();
                        }

                        @Override
                        public void confirm() {
                            // When payAgain is 1, the last payment page is reopened without asking
                            // for a result, so returning from it does not show this popup again.
                            // Otherwise the whole pay flow runs again from the notice popup.
                            if (selectedPay.getPayAgain() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("web_url", webUrl);
                                bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
                                openActivityWithBundle(WebActivity.class, bundle);
                            } else {
                                showPayPopupOrPay();
                            }
                        }
                    }))
                    .show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item uses a custom action view, so its click listener is set on that view
        // rather than handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_network_detection, menu);
        menu.findItem(R.id.item_network_detection).getActionView()
                .setOnClickListener(this::onNetworkDetectionClick);
        return super.onCreateOptionsMenu(menu);
    }

    private void onNetworkDetectionClick(View view) {
        AnalyticsHelper.logCustomerService("recharge");
        // Opens customer-service chat and passes the channel's name as context.
        ChatHelper.INSTANCE.startChat(this, selectedPay.getPayName());
    }

    public void showFinancialPopup() {
        // Runs only for the financial entry. Setting financialCash fires onTextChanged, which also
        // moves the tag selection to the last tag, even though the tags are hidden here.
        if (!fromFinancial) return;
        AnalyticsHelper.logFinancialRechargeFlowEntry();
        // 自动充值金额
        mEtRechargePopup.setText(financialCash);
        updateAmountDisplay(financialCash);
        // 显示理财充值区域
        clFinancialRecharge.setVisibility(View.VISIBLE);
        // 隐藏充值流程
        mTvRecharge.setVisibility(View.GONE);
        mTflRechargePopup.setVisibility(View.GONE);

        // The annualized income is shown with a percent sign appended; for example, "5.2" becomes
        // "5.2%".
        tvFinancialRechargeTop.setText(ResourceExtKt
                .getFormattedString(R.string.financial_home_popup_content, financingAnnualizedIncome + "%"));
        tvFinancialRechargeBottom.setText(ResourceExtKt.getResString(R.string.financial_recharge));
        tvFinancialRechargeTag.setText(ResourceExtKt.getResString(R.string.first_benefit));
    }

    /**
     * 根据金额匹配优惠
     */
    public final PaymentChannelBean.PayBean.PayListBean.PreferentialBean findPreferential(String amount) {
        // The "0" other-tag never has an offer. Category 0 entries match only the exact same
        // string, so "100" matches "100" but not "100.00". After that, the list is sorted in place
        // by SortHelper, and the first category 1 entry whose threshold is at most the amount
        // wins. Any exception, such as a null list, a failed cast or an unparsable number, ends in
        // null.
        if (amount.equals("0")) return null;
        try {
            if (selectedPay != null) {
                ArrayList<PaymentChannelBean.PayBean.PayListBean.PreferentialBean>
                        preferentialBeans = (ArrayList<PaymentChannelBean.PayBean.PayListBean.PreferentialBean>) selectedPay.getPreferentialList();
                for (PaymentChannelBean.PayBean.PayListBean.PreferentialBean mPreferentialList :
                        preferentialBeans) {
                    if (mPreferentialList != null) {
                        if (mPreferentialList.getCategory() == 0) {
                            if (mPreferentialList.getAmount().equals(amount)) return mPreferentialList;
                        }
                    }
                }
                // Sorting changes the channel's own list object. This matters because
                // bindPriceTags and updateAmountDisplay call this for every amount.
                SortHelper.sortPreferentialsByAmount(preferentialBeans);
                for (PaymentChannelBean.PayBean.PayListBean.PreferentialBean bean : preferentialBeans) {
                    if (bean != null) {
                        if (bean.getCategory() == 1) {
                            if (Double.parseDouble(bean.getAmount()) <= Double.parseDouble(amount))
                                return bean;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 充值支付页面的勾选入金金额
     */
    @SuppressLint("SetTextI18n")
    public final void bindPriceTags(List<String> prices, int index) {
        // Rebuilds the whole adapter on each call. The initial binding and the currency switch
        // both use it to redraw the tag labels in the current currency and restore the selection
        // at index.
        if (selectedPay != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            mTflRechargePopup.removeAllViews();
            // 初始化
            mTflRechargePopup.setAdapter(new TagAdapter<String>(prices) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = inflater.inflate(R.layout.item_flow_recharge_popup, mTflRechargePopup,
                            false);
                    // Each tag looks up its own offer. Tags without one hide both the offer title
                    // and the offer amount line.
                    PaymentChannelBean.PayBean.PayListBean.PreferentialBean bean = findPreferential(s);
                    TextView preferential = view.findViewById(R.id.tv_item_preference);
                    TextView money = view.findViewById(R.id.tv_item_money);
                    TextView exchange = view.findViewById(R.id.tv_item_exchange);
                    if (bean != null) {
                        preferential.setVisibility(View.VISIBLE);
                        exchange.setVisibility(View.VISIBLE);
                        String type = "";
                        String pleft = "";
                        // A preferential type of 1 means discount and 2 means bonus money. Any
                        // other type leaves the title and prefix empty.
                        switch (selectedPay.getPreferentialType()) {
                            case 1:
                                type = ResourcesUtils.getLocalizedString(R.string.discount_title);
                                pleft = " -$";
                                break;
                            case 2:
                                type = ResourcesUtils.getLocalizedString(R.string.add_money_title);
                                pleft = " $";
                                break;
                        }
                        String pAmount = "";
                        switch (bean.getType()) {
                            case 0:
                            case 1:
                                pAmount = bean.getPreferential();
                                break;
                            // Type 2 treats the offer value as a rate. The tag amount times the
                            // rate is cut to two decimals, rounding down. Tiny positive results
                            // are raised to 0.01. For example, "50" at 0.03 gives "1.50", and
                            // "0.2" at 0.03 gives 0.006, which would be "0.00" and so becomes
                            // "0.01".
                            case 2:
                                double p = Double.parseDouble(s) * Double.parseDouble(bean.getPreferential());
                                pAmount = new BigDecimal(s).multiply(new BigDecimal(bean.getPreferential()))
                                        .setScale(2, RoundingMode.DOWN)
                                        .toPlainString();
                                if (p > 0 && p <= 0.01) pAmount = "0.01";
                                break;
                        }
                        preferential.setText(type);
                        if (!TextUtils.isEmpty(pAmount))
                            exchange.setText(type + pleft + pAmount);
                    } else {
                        preferential.setVisibility(View.GONE);
                        exchange.setVisibility(View.GONE);
                    }
                    // The "0" entry is shown as the localized other label instead of an amount.
                    if (s.equals("0")) {
                        money.setText(ResourcesUtils.getLocalizedString(R.string.other));
                    } else {
                        // The dollar label always keeps decimals. The local label is the price
                        // times exchangeRate, for example 10 × 36.50 = 365, with decimals only
                        // when the channel has non-zero digits.
                        String price = "$ " + StringUtils.formatAmount(s, true);
                        String exchangePrice = StringUtils.formatAmount(String.valueOf(Double.parseDouble(s)
                                * Double.parseDouble(exchangeRate)), selectedPay.getDigits() != 0);
                        if (isDefaultCurrency) {
                            showDecimals = true;
                            money.setText(price);
                        } else {
                            showDecimals = selectedPay.getDigits() != 0;
                            money.setText(exchangePrice);
                        }
                    }
                    // Only the first view built after flagFirst was set runs this. If it is
                    // position 0 and no tag click is in progress, it is marked selected and the
                    // bottom line gets its price times exchangeRate.
                    if (flagFirst) {
                        if (position == 0 && onSelected) {
                            money.setSelected(true);
                            if (!isDefaultCurrency) showDecimals = true;
                            else showDecimals = !(selectedPay.getDigits() == 0);
                            mTvRechargePopupBottomMoney.setText(StringUtils
                                    .formatAmount(String.valueOf(Double.parseDouble(s) * Double.parseDouble(exchangeRate)),
                                            showDecimals));
                        } else {
                            money.setSelected(false);
                        }
                        flagFirst = false;
                    }
                    // When the list has no free-entry "0" tag, the amount field is locked. This
                    // runs for each view drawn, and repeat calls do nothing new.
                    if (!prices.contains("0")) {
                        lockAmountInput();
                    }
                    return view;
                }

                @Override
                public void onSelected(int position, View view) {
                    // The parent's onSelected and unSelected hooks still run, and these overrides
                    // then add the check-mark and color styling.
                    super.onSelected(position, view);
                    TextView money = view.findViewById(R.id.tv_item_money);
                    TextView exchange = view.findViewById(R.id.tv_item_exchange);
                    view.findViewById(R.id.chooseStateTag).setVisibility(View.VISIBLE);
                    money.setTextColor(ResourcesUtils.getContextColor(RechargeContentActivity.this,
                            R.color.color_tab_selected));
                    exchange.setTextColor(ResourcesUtils.getContextColor(RechargeContentActivity.this,
                            R.color.color_tab_selected));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView money = view.findViewById(R.id.tv_item_money);
                    TextView exchange = view.findViewById(R.id.tv_item_exchange);
                    view.findViewById(R.id.chooseStateTag).setVisibility(View.GONE);
                    money.setTextColor(ResourcesUtils.getContextColor(RechargeContentActivity.this,
                            R.color.colorBlack));
                    exchange.setTextColor(ResourcesUtils.getContextColor(RechargeContentActivity.this,
                            R.color.colorFlowRecharge));
                }
            });
            // The adapter is read back from the layout so onTagSelected can change the selection
            // later.
            tagAdapter = mTflRechargePopup.getAdapter();
            tagAdapter.setSelectedList(index);
            mTflRechargePopup.setOnTagClickListener(this::onTagSelected);
        }
    }

    private boolean onTagSelected(View view, int position, FlowLayout parent) {
        // 标签点击事件
        onSelected = false;
        selectedTagPosition = position;
        // A tap on the current tag re-applies the same selection, so it stays selected instead of
        // changing state.
        if (selectedIndex == position) {
            tagAdapter.setSelectedList(selectedIndex);
        } else {
            // 一、用户选择其他按钮
            if (position == prices.size() - 1 && prices.contains("0")) {
                selectedIndex = position;
                if (isDefaultCurrency) mTvRechargePopupBottomMoney.setText("0");
                else mTvRechargePopupBottomMoney.setText("0.00");
                updateAmountDisplay("0.00");
                mEtRechargePopup.setText("");
                mEtRechargePopup.requestFocus();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(mEtRechargePopup, InputMethodManager.SHOW_IMPLICIT);
                }
            } else {
                // 二、固定金额
                selectedIndex = position;
                // A fixed tag fills both lines in the active layout. For example, with price "100"
                // and rate "36.50", dollar mode puts 100 in the field and 3650 below. Local mode
                // reverses them. updateAmountDisplay always gets the dollar price.
                String price = prices.get(position);
                String formattedPrice = StringUtils.formatAmount(price, true);
                String exchangePrice = StringUtils.formatAmount(String.valueOf
                        (Double.parseDouble(price) * Double.parseDouble(exchangeRate)), selectedPay.getDigits() != 0);
                if (isDefaultCurrency) {
                    showDecimals = true;
                    mEtRechargePopup.setText(formattedPrice);
                    mTvRechargePopupBottomMoney.setText(exchangePrice);
                } else {
                    showDecimals = selectedPay.getDigits() != 0;
                    mEtRechargePopup.setText(exchangePrice);
                    mTvRechargePopupBottomMoney.setText(formattedPrice);
                }
                updateAmountDisplay(price);
            }
        }
        onSelected = true;
        // Returning true consumes the tap, so the layout does not change the selection again after
        // this handler.
        return true;
    }

    /**
     * These contract callbacks belong to presenter requests this screen never makes, so they have
     * no body.
     */
    @Override
    public void getPaymentChannel(PaymentChannelBean bean) {
    }

    @Override
    public void getPaymentTips(PaymentTipsBean bean) {
    }

    @Override
    public void getCurrencyList(CurrencyListBean bean) {
    }

    @Override
    public void getSelectCurrency(SelectCurrencyBean bean) {
    }

    @Override
    public void getBindingCurrency() {
    }

    @Override
    public void getActivityCash(ActivityCashBean bean) {
        // The answer to the request from initData. An empty cash value is ignored by
        // showFirstRecharge.
        showFirstRecharge(bean.getCash());
    }

    @Override
    public void getPayLimitWarnShow(PayLimitWarnShowBean bean) {
    }

    @Override
    public void getInvestigate(InvestigateBean bean) {

    }

    /**
     * All five calls are needed together to block focus, typing and taps on the field. Nothing in
     * this class turns input back on after this.
     */
    public final void lockAmountInput() {
        // 设置EditText为不可编辑状态
        mEtRechargePopup.setFocusableInTouchMode(false);  // 关闭焦点编辑模式
        mEtRechargePopup.setKeyListener(null);  // 移除键盘监听
        mEtRechargePopup.setClickable(false);
        mEtRechargePopup.setFocusable(false);
        mEtRechargePopup.setEnabled(false);
    }

    public final void goPay() {
        // The spinner is shown before the branch. The web branch hides it at once, and the order
        // branch leaves it to getPay or onError.
        if (mAviPopupRecharge != null) mAviPopupRecharge.smoothToShow();
        String requestUrl = selectedPay.getRequestUrl();
        if (!TextUtils.isEmpty(requestUrl)) {
            AnalyticsHelper.logRecharge();
            // A requestUrl containing "http" is a payment page opened directly for a result. Any
            // other value is passed to the presenter as the order endpoint.
            if (requestUrl.contains("http")) {
                webUrl = requestUrl;
                Bundle bundle = new Bundle();
                bundle.putString("web_url", requestUrl);
                bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
                bundle.putString("web_from", "recharge");
                openActivityForResult(WebActivity.class, bundle, requestCode);
                // Setting this lets onActivityResult show the stay-here popup when the page
                // returns OK.
                webPaymentStarted = true;
                hideLoading();
            } else {
                UserBean user = UserHelper.getUser();
                // The order is sent only for a logged-in user with a token. Otherwise nothing is
                // sent and the spinner keeps running.
                if (user != null && user.getToken() != null && selectedPay != null) {
                    PayRequestBean payRequestBean = new PayRequestBean();
                    payRequestBean.setOrderMoney(orderMoney);
                    payRequestBean.setLocalAmount(localAmount);
                    payRequestBean.setPayId(selectedPay.getPayId());
                    if (!TextUtils.isEmpty(preferentialAmount)) {
                        payRequestBean.setPreferentialAmount(preferentialAmount);
                    }
                    if (!TextUtils.isEmpty(sourceId)) {
                        payRequestBean.setSourceType(1); // 资金来源类型，0、无 1、活动
                        payRequestBean.setSourceId(sourceId); // 资金来源 ID
                    }
                    if (!TextUtils.isEmpty(sourceTime)) {
                        payRequestBean.setSourceTime(sourceTime); // 资金来源时间
                    }
                    // Checked after the campaign source, so a financial entry replaces source type
                    // 1 with 5 while keeping any sourceId and sourceTime.
                    if (fromFinancial) {
                        payRequestBean.setSourceType(5); // 资金来源(理财)
                    }
                    if (!TextUtils.isEmpty(task)) {
                        payRequestBean.setTask(task); // 资金来源任务
                    }
                    // The wallet code follows the current wallet choice. The presenter's answer
                    // comes back through getPay, and failures come back through onError.
                    getPresenter().getPay(payRequestBean, requestUrl, getWalletTypeCode());
                }
            }
        }
    }

    @Override
    public void getPay(PayBean bean) {
        if (fromFinancial) AnalyticsHelper.logFinancialRechargeComplete();
        // A first payment opens the information screen with the same amounts and endpoint instead
        // of paying here.
        if (bean.isFirstPay()) {
            Bundle bundle = new Bundle();
            bundle.putInt("payId", selectedPay.getPayId());
            bundle.putString("orderMoney", orderMoney);
            bundle.putString("localAmount", localAmount);
            bundle.putString("requestUrl", selectedPay.getRequestUrl());
            openActivityWithBundle(RechargeInformationActivity.class, bundle);
        } else {
            webUrl = bean.getPayUrl();
            // External links open outside the app with no result expected, so the stay-here popup
            // never appears for them. In-app pages are opened for a result and set
            // webPaymentStarted.
            if (bean.isExternalWeb()) {
                JumpToWeb.openWebUrl(this, webUrl);
            } else {
                Bundle bundle = new Bundle();
                if (bean.isNoHead()) bundle.putString("web_no_head", "web_no_head");
                bundle.putString("web_url", webUrl);
                bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge));
                bundle.putString("web_from", "recharge");
                openActivityForResult(WebActivity.class, bundle, requestCode);
                webPaymentStarted = true;
            }
            AnalyticsHelper.logRechargeGotoWeb();
        }
        // Runs on every branch, so the spinner from goPay always stops after a successful
        // response.
        hideLoading();
    }

    /**
     * Set to true by both web paths and never reset in this class.
     */
    public boolean webPaymentStarted = false;

    @Override
    public void getAmountLimit(AmountLimitBean bean) {

    }

    public final void updateAmountDisplay(String amount) {
        // The amount is in dollars and may contain commas. An empty value counts as zero, and text
        // that cannot be parsed throws NumberFormatException, which onTextChanged catches.
        if (selectedPay == null) return;
        if (TextUtils.isEmpty(amount)) amount = "0.0";
        PaymentChannelBean.PayBean.PayListBean.PreferentialBean mbean = findPreferential(amount.replace(",", ""));
        double fixedAmount = Double.parseDouble(amount.replace(",", ""));
        // 到账金额为 fixedAmount，实付金额为 finalAmount
        double finalAmount = fixedAmount;
        String preferentialAmount1 = null;
        String symbolAmount = null;
        String type = null;
        if (mbean != null) {
            switch (selectedPay.getPreferentialType()) {
                case 1:
                    mChannelPreference.setVisibility(View.VISIBLE);
                    mTvChannelPreference.setVisibility(View.VISIBLE);
                    mIvChannelPreference.setVisibility(View.VISIBLE);
                    // Type 0 or 1 subtracts a fixed value; for example, "3" turns a paid amount of
                    // 100 into 97.00. Type 2 uses the same rate-and-round-down rule as the tag
                    // labels.
                    switch (mbean.getType()) {
                        case 0:
                        case 1:
                            preferentialAmount1 = mbean.getPreferential();
                            finalAmount -= Double.parseDouble(preferentialAmount1);
                            break;
                        case 2:
                            double p = Double.parseDouble(mbean.getPreferential()) * fixedAmount;
                            preferentialAmount1 = BigDecimal.valueOf(fixedAmount).multiply(new BigDecimal(mbean.getPreferential()))
                                    .setScale(2, RoundingMode.DOWN)
                                    .toPlainString();
                            if (p > 0 && p <= 0.01) preferentialAmount1 = "0.01";
                            finalAmount -= Double.parseDouble(preferentialAmount1);
                            break;
                    }
                    type = ResourcesUtils.getLocalizedString(R.string.discount_title);
                    symbolAmount = "-$";
                    break;
                case 2:
                    mChannelPreference.setVisibility(View.VISIBLE);
                    mTvChannelPreference.setVisibility(View.VISIBLE);
                    mIvChannelPreference.setVisibility(View.VISIBLE);
                    switch (mbean.getType()) {
                        case 0:
                        case 1:
                            preferentialAmount1 = mbean.getPreferential();
                            // For a bonus, the fixed value or the computed rate is added to the
                            // received amount. For example, 100 at rate 0.05 gives 5.00, so 105.00
                            // is received and 100.00 is paid.
                            fixedAmount += Double.parseDouble(preferentialAmount1);
                            break;
                        case 2:
                            double p = Double.parseDouble(mbean.getPreferential()) * fixedAmount;
                            preferentialAmount1 = BigDecimal.valueOf(fixedAmount).multiply(new BigDecimal(mbean.getPreferential()))
                                    .setScale(2, RoundingMode.DOWN)
                                    .toPlainString();
                            if (p > 0 && p <= 0.01) preferentialAmount1 = "0.01";
                            fixedAmount += Double.parseDouble(preferentialAmount1);
                            break;
                    }
                    type = ResourcesUtils.getLocalizedString(R.string.add_money_title);
                    symbolAmount = "$";
                    break;
                case 0:
                default:
                    mChannelPreference.setVisibility(View.GONE);
                    mTvChannelPreference.setVisibility(View.GONE);
                    mIvChannelPreference.setVisibility(View.GONE);
                    break;
            }
        }
        // Stored for goPay, and reset to null when no offer matches, so a stale offer is never
        // sent.
        preferentialAmount = preferentialAmount1;
        mTvRechargeMoney.setText("$" + NumberConvertKt.toFixedString(fixedAmount, 2));
        mTvFinalMoney.setText(" $" + NumberConvertKt.toFixedString(finalAmount, 2));
        // The local amount is taken from whichever field holds local currency in the current mode.
        // It is formatted with decimals only when the channel has non-zero digits.
        if (isDefaultCurrency) {
            mTvFinalMoneyExchange.setText(selectedPay.getUnit() + " " + formatAmount(mTvRechargePopupBottomMoney.getText().toString().trim().replace(",", ""), selectedPay.getDigits() != 0));
        } else {
            mTvFinalMoneyExchange.setText(selectedPay.getUnit() + " " + formatAmount(mEtRechargePopup.getText().toString().trim().replace(",", ""), selectedPay.getDigits() != 0));
        }
        // This final visibility check overrides the one in the switch above. A matched offer whose
        // channel type is 0 or unknown still ends up hidden, because it produced no amount.
        if (preferentialAmount1 != null) {
            mChannelPreference.setVisibility(View.VISIBLE);
            mTvChannelPreference.setVisibility(View.VISIBLE);
            mIvChannelPreference.setVisibility(View.VISIBLE);
            mChannelPreference.setText(type);
            mTvChannelPreference.setText(symbolAmount + preferentialAmount1);
        } else {
            mChannelPreference.setVisibility(View.GONE);
            mTvChannelPreference.setVisibility(View.GONE);
            mIvChannelPreference.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(task)) {
            if (task.equals("liveGiftRecharge")) {
                // The perk shown is ten times the paid amount, capped by the number stored in a
                // string resource. For example, paying 100 gives 1000 unless the cap is lower. An
                // unparsable cap counts as 0.
                double num = Math.min(finalAmount * 10, NumberConvertKt.parseDoubleOrDefault(ResourceExtKt.getResString(R.string.perks_content_num_fd), 0.00));
                tvPerksValue.setText(NumberConvertKt.toFixedString(num, 2) + ResourceExtKt.getResString(R.string.bdc));
            }
        }
    }

    public final void showRebateInfo() {
        // Shows the channel's best offer, separate from the per-amount offer. Discount and bonus
        // use the same three formats: a fixed maximum, a random range starting at $0, or a
        // percentage.
        if (selectedPay == null) return;
        String amount = "";
        switch (selectedPay.getPreferentialType()) {
            case 1:
                mIvRechargeRebate.setVisibility(View.VISIBLE);
                mTvRechargeRebate.setVisibility(View.VISIBLE);
                spaceRecharge.setVisibility(View.VISIBLE);
                clRechargeRebate.setVisibility(View.VISIBLE);
                switch (selectedPay.getDiscountType()) {
                    case 0:
                        amount = ResourcesUtils.getLocalizedString(R.string.highest_discount)
                                + " $" + selectedPay.getDiscount();
                        break;
                    case 1:
                        amount = ResourcesUtils.getLocalizedString(R.string.highest_random_discount)
                                + " $" + "0" + " - $" + selectedPay.getDiscountRange();
                        break;
                    case 2:
                        // A rate is shown as a percentage without trailing zeros; for example,
                        // 0.05 becomes "5%" and 0.125 becomes "12.5%".
                        amount = ResourcesUtils.getLocalizedString(R.string.highest_discount) +
                                " " + new BigDecimal(selectedPay.getDiscount())
                                .multiply(BigDecimal.valueOf(100))
                                .stripTrailingZeros()
                                .toPlainString() + "%";
                        break;
                }
                mTvRechargeRebate.setText(amount);
                break;
            case 2:
                mIvRechargeRebate.setVisibility(View.VISIBLE);
                mTvRechargeRebate.setVisibility(View.VISIBLE);
                spaceRecharge.setVisibility(View.VISIBLE);
                clRechargeRebate.setVisibility(View.VISIBLE);
                switch (selectedPay.getAddMoneyType()) {
                    case 0:
                        amount = ResourcesUtils.getLocalizedString(R.string.highest_add_money)
                                + " $" + selectedPay.getAddMoney();
                        break;
                    case 1:
                        amount = ResourcesUtils.getLocalizedString(R.string.highest_random_add_money)
                                + " $" + "0" + " - $" + selectedPay.getAddMoneyRange();
                        break;
                    case 2:
                        amount = ResourcesUtils.getLocalizedString(R.string.highest_add_money) +
                                " " + new BigDecimal(selectedPay.getAddMoney())
                                .multiply(BigDecimal.valueOf(100))
                                .stripTrailingZeros()
                                .toPlainString() + "%";
                        break;
                }
                mTvRechargeRebate.setText(amount);
                break;
            default:
                mIvRechargeRebate.setVisibility(View.GONE);
                mTvRechargeRebate.setVisibility(View.GONE);
                spaceRecharge.setVisibility(View.GONE);
                // With no offer, the container stays only for recommended channels, matching what
                // initView set for the badge.
                if (selectedPay.getRecommend() == 0)
                    clRechargeRebate.setVisibility(View.GONE);
                else
                    clRechargeRebate.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.iv_recharge_popup_switch, R.id.iv_recharge_money, R.id.iv_first_recharge, R.id.iv_channel_preference, R.id.iv_recharge_popup_currency, R.id.iv_other
            , R.id.iv_what_perks, R.id.clAccount})
    public void onViewClicked(View view) {
        // Handles all info icons, the currency switch, the wallet row, the perks help and the
        // close icon.
        switch (view.getId()) {
            case R.id.clAccount:
                // In financial mode the wallet cannot be changed, so the tap is ignored.
                if (fromFinancial) return;
                showWalletSelection();
                break;
            case R.id.iv_recharge_popup_switch:
                // Watching is turned off while both fields swap their text, so onTextChanged does
                // not reformat or convert the swapped values.
                inputWatching = false;
                String editStr = mEtRechargePopup.getText().toString().trim();
                String tvStr = mTvRechargePopupBottomMoney.getText().toString().trim();
                // Going from dollars to local, the bottom line gets the old dollar text, the field
                // gets the old local text, and the recompute uses the dollar value. Going back,
                // the field gets the bottom dollar text and the bottom line gets it times
                // exchangeRate; for example, 100 × 36.50 = 3650.00.
                if (isDefaultCurrency) {
                    mTvRechargePopupTop.setText(selectedPay.getUnit());
                    mTvRechargePopupBottom.setText("$");
                    if (TextUtils.isEmpty(editStr)) editStr = "0.0";
                    mTvRechargePopupBottomMoney.setText(StringUtils.formatAmount(editStr, true));
                    mEtRechargePopup.setText(tvStr);
                    isDefaultCurrency = false;
                    updateAmountDisplay(editStr);
                } else {
                    mTvRechargePopupTop.setText("$");
                    mTvRechargePopupBottom.setText(selectedPay.getUnit());
                    if (TextUtils.isEmpty(tvStr)) tvStr = "0.0";
                    mTvRechargePopupBottomMoney.setText(StringUtils.formatAmount(NumberConvertKt
                                    .toFixedString((Double.parseDouble(tvStr.replace(",", ""))
                                            * Double.parseDouble(exchangeRate)), 2),
                            showDecimals));
                    mEtRechargePopup.setText(tvStr);
                    isDefaultCurrency = true;
                    updateAmountDisplay(tvStr);
                }
                // flagFirst is cleared before rebinding so the first tag view does not overwrite
                // the bottom line that was just swapped. The selection is restored from
                // selectedTagPosition.
                flagFirst = false;
                bindPriceTags(prices, selectedTagPosition);
                inputWatching = true;
                break;
            case R.id.iv_recharge_money:
                new XPopup.Builder(this)
                        .asCustom(new MineMsgPopup(this,
                                ResourcesUtils.getLocalizedString(R.string.recharge_money_title),
                                ResourcesUtils.getLocalizedString(R.string.recharge_money_content), false)).show();
                break;
            case R.id.iv_first_recharge:
                new XPopup.Builder(this)
                        .asCustom(new MineMsgPopup(this,
                                ResourcesUtils.getLocalizedString(R.string.first_recharge_title),
                                ResourcesUtils.getLocalizedString(R.string.first_recharge_content), false)).show();
                break;
            case R.id.iv_channel_preference:
                String title = ResourcesUtils.getLocalizedString(R.string.discount_title);
                String content = ResourcesUtils.getLocalizedString(R.string.discount_content);
                if (selectedPay.getPreferentialType() == 2) {
                    title = ResourcesUtils.getLocalizedString(R.string.add_money_title);
                    content = ResourcesUtils.getLocalizedString(R.string.add_money_content);
                }
                new XPopup.Builder(this)
                        .asCustom(new MineMsgPopup(this, title, content, false)).show();
                break;
            case R.id.iv_recharge_popup_currency:
                // This local exchangeRate hides the field of the same name. It is formatted to the
                // channel's digits rather than two decimals, and only this info popup uses it.
                String exchangeRate = NumberConvertKt.toFixedString(selectedPay.getCurrency(), selectedPay.getDigits());
                String unit = selectedPay.getUnit();
                new XPopup.Builder(this).asCustom(new MineMsgPopup(this,
                        ResourcesUtils.getLocalizedString(R.string.withdrawal_coin_popup_rate_unit),
                        "USD/" + unit + ": " + "1/" + exchangeRate + "," + " 1$ " +
                                ResourcesUtils.getLocalizedString(R.string.dollar) +
                                "=" + exchangeRate + unit, false)).show();
                break;
            case R.id.iv_other:
                finish();
                break;
            case R.id.iv_what_perks:
                String perkTitle = ResourcesUtils.getLocalizedString(R.string.perks_title);
                String pContent = ResourceExtKt.getFormattedString(R.string.perks_content, ResourceExtKt.getResString(R.string.perks_content_num_fd));
                new XPopup.Builder(this).asCustom(new MineMsgPopup(this,perkTitle, pContent, false)).show();
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String amount = String.valueOf(s);
        // A non-empty field enables and colors the commit button. An empty field greys it out and
        // resets every summary to zero.
        if (!TextUtils.isEmpty(amount)) {
            mStvRechargePopupCommit.setSolid(ResourcesUtils.getContextColor(this,
                    R.color.colorPrimaryBlue));
            mStvRechargePopupCommit.setPressBgColor(ResourcesUtils.getContextColor(this,
                    R.color.colorPrimaryBlue_press));
            mStvRechargePopupCommit.setEnabled(true);
            if (inputWatching) {
                // The watcher is removed while the field is rewritten, so the setText calls below
                // do not call this method again. It is added back after the try, also when parsing
                // failed.
                mEtRechargePopup.removeTextChangedListener(this);
                try {
                    //输入框输入数量则上方取消选中状态
                    if (onSelected) {
                        if (tagAdapter != null && prices != null) {
                            tagAdapter.setSelectedList(prices.size() - 1);
                            selectedTagPosition = prices.size() - 1;
                            selectedIndex = prices.size() - 1;
                        }
                    }
                    String value = amount.trim();
                    // A leading dot is completed to "0.", so ".5" is read as 0.5.
                    if (value.startsWith(".")) {
                        value = "0" + value;
                    }
                    String dollars;
                    String cents;
                    String d;
                    String c;
                    double intAmount = Double.parseDouble(value.replace(",", ""));
                    if (isDefaultCurrency) {
                        if (value.contains(".")) {
                            String[] split = value.split("\\.");
                            // In dollar mode with a decimal point, the whole part gets grouping
                            // once it has more than three characters. A third fractional digit is
                            // cut off, so "12.345" becomes "12.34". In that case the bottom line
                            // keeps its previous value.
                            if (split.length > 0) dollars = split[0];
                            else dollars = "";
                            if (split.length > 1) cents = split[1];
                            else cents = "";
                            if (dollars.length() > 3) d = StringUtils.formatAmount(dollars, false);
                            else d = dollars;
                            if (cents.length() == 3) {
                                c = cents.substring(0, 2);
                            } else {
                                c = cents;
                                mTvRechargePopupBottomMoney.setText(StringUtils.formatAmount(NumberConvertKt.toFixedString(intAmount * Double.parseDouble(exchangeRate), 2), showDecimals));
                            }
                            // "12." splits into a single part, so the empty fraction keeps the
                            // trailing dot and typing can continue.
                            value = d + "." + c;
                            mEtRechargePopup.setText(value);
                            updateAmountDisplay(value.replace(",", ""));
                            int length = mEtRechargePopup.getText().toString().trim().length();
                            mEtRechargePopup.setSelection(length);
                        } else {
                            // Without a decimal point, the bottom line is the amount times the
                            // rate; for example, 1234 × 36.50 = 45041.00. The field is then
                            // regrouped.
                            mTvRechargePopupBottomMoney.setText(StringUtils.formatAmount(NumberConvertKt.toFixedString(intAmount * Double.parseDouble(exchangeRate), 2), showDecimals));
                            String formatted = StringUtils.formatAmount(value.replace(",", ""), false);
                            updateAmountDisplay(value.replace(",", ""));
                            mEtRechargePopup.setText(formatted);
                            int length = mEtRechargePopup.getText().toString().trim().length();
                            mEtRechargePopup.setSelection(length);
                        }
                    } else {
                        // In local mode, decimals typed on a channel with non-zero digits are kept
                        // as typed, and other input is regrouped. The dollar amount is the local
                        // amount divided by the rate; for example, 3650 / 36.50 = 100.00. That
                        // dollar value drives the recompute.
                        String formatted = selectedPay.getDigits() != 0 && value.contains(".")
                                ? value : StringUtils.formatAmount(value.replace(",", ""), false);
                        mEtRechargePopup.setText(formatted);
                        int length = mEtRechargePopup.getText().toString().trim().length();
                        mEtRechargePopup.setSelection(length);
                        mTvRechargePopupBottomMoney.setText(StringUtils.formatAmount(NumberConvertKt.
                                toFixedString(intAmount / Double.parseDouble(exchangeRate), 2), true));
                        updateAmountDisplay(NumberConvertKt.toFixedString(intAmount / Double.parseDouble(exchangeRate), 2));
                    }
                } catch (NumberFormatException ignored) {
                }
                mEtRechargePopup.addTextChangedListener(this);
            }
        } else {
            mStvRechargePopupCommit.setSolid(ResourcesUtils.getContextColor(this, R.color.color_gray));
            mStvRechargePopupCommit.setPressBgColor(ResourcesUtils.getContextColor(this, R.color.color_gray));
            mStvRechargePopupCommit.setEnabled(false);
            if (isDefaultCurrency) mTvRechargePopupBottomMoney.setText("0");
            else mTvRechargePopupBottomMoney.setText("0.00");
            mChannelPreference.setVisibility(View.GONE);
            mTvChannelPreference.setVisibility(View.GONE);
            mIvChannelPreference.setVisibility(View.GONE);
            mTvRechargeMoney.setText("$0.00");
            mTvFinalMoney.setText(" $0.00");
            mTvFinalMoneyExchange.setText(selectedPay.getUnit() + " 0.00");
        }
        // The large size is for an entered amount, and the small size fits the hint text shown
        // when the field is empty.
        if (!TextUtils.isEmpty(amount)) {
            mEtRechargePopup.setTextSize(32);
        } else {
            mEtRechargePopup.setTextSize(14);
        }
    }

    // 按下提交按钮时防抖，间隔内的重复按下不会再次发起请求
    @SuppressLint("ClickableViewAccessibility")
    public final void setupCommitTouch() {
        // Only ACTION_DOWN is handled, and the listener always returns true, so the button never
        // produces a normal click.
        mStvRechargePopupCommit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下事件
                long currentTime = TimeUtils.getCurrentServerTime();
                if (currentTime - lastClickTime > QUICK_CLICK_INTERVAL) {
                    lastClickTime = currentTime;
                    // The dollar and local values are captured from whichever field holds each in
                    // the current mode, without commas.
                    if (isDefaultCurrency) {
                        orderMoney = mEtRechargePopup.getText().toString().trim().replace(",", "");
                        localAmount = mTvRechargePopupBottomMoney.getText().toString().trim().replace(",", "");
                    } else {
                        localAmount = mEtRechargePopup.getText().toString().trim().replace(",", "");
                        orderMoney = mTvRechargePopupBottomMoney.getText().toString().trim().replace(",", "");
                    }
                    if (TextUtils.isEmpty(orderMoney)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_input_recharge_amount), false);
                        return true;
                    }
                    if (TextUtils.isEmpty(localAmount)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_input_recharge_amount), false);
                        return true;
                    }
                    // Without a user or area code the press does nothing further, but it still
                    // counts for the debounce interval.
                    if (UserHelper.getUser() == null || TextUtils.isEmpty(UserHelper.getUser().getAreaCode())) {
                        return true;
                    }
                    // The pay flow continues in getAuthTriggerConfig when the presenter answers.
                    getPresenter().getAuthTriggerConfig(new ImageAuthConfigRequestBean(UserHelper.getUser().getAreaCode()));
                }
            }
            return true;
        });
    }

    public final void showPayPopupOrPay() {
        // A channel with isShowPop equal to 1 first shows its notice. Both of its buttons continue
        // to goPay, so the notice cannot stop the payment.
        if (selectedPay != null && selectedPay.getIsShowPop() == 1) {
            new XPopup.Builder(this)
                    .asCustom(new UniversalPopup(this, null, selectedPay.getPopTitle(), selectedPay.getPopContent(),
                            ResourcesUtils.getLocalizedString(R.string.know), null, new UniversalPopup.CallBack() {
                        @Override
                        public void cancel() {
                            goPay();
                        }

                        @Override
                        public void confirm() {
                            goPay();
                        }
                    }, false)).show();
        } else {
            goPay();
        }
    }

    @Override
    public void getAuthTriggerConfig(AuthTriggerConfigBean bean) {
        // Without a config list the flow stops silently after the commit press.
        if (bean.getConfigList() == null) {
            return;
        }
        AuthTriggerConfigHelper.showAuthTriggerPopup(this, bean.getConfigList(), 1, new AuthTriggerConfigHelper.CallBack() {
            @Override
            public void confirm() {
                // isPopup 1 may show the limit popup, depending on a saved preference that
                // defaults to true. isPopup 0 goes straight on. Any other value stops the flow.
                if (selectedPay.isPopup() == 1) {
                    // 判断是否需要弹出与不弹出弹窗的情况
                    boolean isPopup = (boolean) SpUtils.getSp("recharge_limit_popup", true);
                    if (isPopup) {
                        new XPopup.Builder(RechargeContentActivity.this)
                                .asCustom(new RechargeLimitPopup(RechargeContentActivity.this,
                                        selectedPay,
                                        orderMoney,
                                        localAmount, this::proceedToPay)).show();
                    } else {
                        proceedToPay();
                    }
                } else if (selectedPay.isPopup() == 0) {
                    proceedToPay();
                }
            }

            private void proceedToPay() {
                showPayPopupOrPay();
            }

            // Cancelling the auth popup ends the flow with no further action.
            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onError(Integer error, String message) {
        // Stops the spinner started by goPay and shows the server message when one is given.
        super.onError(error, message);
        hideLoading();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
    }

    /**
     * Thin wrapper over StringUtils.formatAmount, used by updateAmountDisplay for the local amount
     * line.
     */
    public final String formatAmount(String amount, boolean showDecimal) {
        return StringUtils.formatAmount(amount, showDecimal);
    }

    public void hideLoading() {
        if (mAviPopupRecharge != null) mAviPopupRecharge.smoothToHide();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Defaults to the trading wallet until initView reads the intent value. Changed only through
     * updateWalletDisplay.
     */
    public WalletTypeSelection selectedWallet = WalletTypeSelection.WALLET_TRADING;
    @BindView(R.id.stvMt5AccountType)
    public SuperTextView stvMt5AccountType;
    public WalletAccountSelectionDialog accountSelectionDialog;

    public final void showWalletSelection() {
        ArrayList<WalletTypeSelection> walletList = new ArrayList<>();
        // The current choice is passed so the dialog can show it. The chosen type goes through
        // updateWalletDisplay, which also changes the wallet code the next order sends.
        accountSelectionDialog = new WalletAccountSelectionDialog(selectedWallet, walletList, true);
        accountSelectionDialog.setOnSelectListener(type -> {
            updateWalletDisplay(type);
            return Unit.INSTANCE;
        });
        accountSelectionDialog.show(getSupportFragmentManager(), "RechargeContent@showSelectionAccountDialog");
    }

    public final String getWalletTypeCode() {
        // Trading is 0, standard MT5 is 1, commission-free MT5 is 2 and hedging is 3. Any other
        // selection falls back to 0 before the number is turned into a name by WalletTypeHelper.
        int accountType = 0;
        if (selectedWallet == WalletTypeSelection.WALLET_MT5) {
            accountType = 1;
        } else if (selectedWallet == WalletTypeSelection.WALLET_MT5_FREE) {
            accountType = 2;
        } else if (selectedWallet == WalletTypeSelection.WALLET_HEDGING) {
            accountType = 3;
        }
        return WalletTypeHelper.getAccountTypeName(accountType);
    }
}
