/*
 * Bottom sheet where the user picks or types a recharge amount for one payment channel, sees it
 * converted at the channel's exchange rate, and submits it. onCreate binds the views, fills texts
 * and the notice list from the payment item, builds the preset-amount tags and adjusts the layout
 * for the language. Tag clicks and typing both write into the amount field, and the popup, acting
 * as its own TextWatcher, recomputes the converted amount on every change. On commit it checks the
 * agreement boxes and the amount, may show a limit popup, and then submitRecharge either opens a
 * web page or sends a pay request through the host activity's presenter.
 */
package com.dratevik.online.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CommonTextAdapter;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.ui.mine.child.activity.SelectBankActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("SetTextI18n")
public class SelectBankPopup extends BottomPopupView implements TextWatcher {

    @BindView(R.id.cb_recharge_popup_agreement)
    public CheckBox mCbRechargePopupAgreement;
    @BindView(R.id.cb_recharge_popup_tips)
    public CheckBox mCbRechargePopupTips;

    @BindView(R.id.tfl_recharge_popup)
    public TagFlowLayout mTflRechargePopup;
    @BindView(R.id.et_recharge_popup)
    public EditText mEtRechargePopup;
    @BindView(R.id.stv_recharge_popup_commit)
    public SuperTextView mStvRechargePopupCommit;
    @BindView(R.id.ll_recharge_popup_agreement)
    public RelativeLayout mLlRechargePopupAgreement;
    @BindView(R.id.tv_recharge_popup_title)
    public TextView mTvRechargePopupTitle;
    @BindView(R.id.tv_recharge_popup_agreement)
    public TextView mTvRechargePopupAgreement;
    @BindView(R.id.stv_recharge_popup_agreement)
    public SuperTextView mStvRechargePopupAgreement;
    @BindView(R.id.stv_recharge_popup_agreement_in)
    public SuperTextView mStvRechargePopupAgreementIn;
    @BindView(R.id.tv_recharge_popup_extra)
    public TextView mTvRechargePopupExtra;
    @BindView(R.id.tv_recharge_popup_usd)
    public TextView mTvRechargePopupUsd;
    @BindView(R.id.tv_recharge_popup_currency)
    public TextView mTvRechargePopupCurrency;
    @BindView(R.id.tv_recharge_popup_money)
    public TextView mTvRechargePopupMoney;
    @BindView(R.id.tv_recharge_popup_unit)
    public TextView mTvRechargePopupUnit;
    @BindView(R.id.tv_recharge_popup_notation)
    public TextView mTvRechargePopupNotation;
    @BindView(R.id.ll_recharge_popup_tips)
    public LinearLayout mLlRechargePopupTips;
    @BindView(R.id.tv_recharge_popup_tips)
    public TextView mTvRechargePopupTips;
    @BindView(R.id.tv_recharge_popup_limit)
    public TextView mTvRechargePopupLimit;
    @BindView(R.id.tv_recharge_popup_amount)
    public TextView mTvRechargePopupAmount;
    @BindView(R.id.tv_recharge_popup_notice)
    public TextView mTvRechargePopupNotice;
    @BindView(R.id.rv_recharge_popup_notice)
    public RecyclerView mRvRechargePopupNotice;
    @BindView(R.id.avi_popup_recharge)
    public AVLoadingIndicatorView mAviPopupRecharge;


    /**
     * Host activity, taken by casting the constructor's context. It is used for dialogs, starting
     * pages, the input method service and the pay presenter.
     */
    public SelectBankActivity activity;
    public PaymentChannelBean.PayBean.PayListBean payItem;
    public PaymentTipsBean tipsBean;
    public AmountLimitBean amountLimit;
    public PayLimitWarnShowBean payLimitWarn;
    /**
     * exchangeRate is the formatted rate string set in showPayInfo and parsed as a double for
     * every conversion. agreementTip is also set there. inputAmount is captured on commit and sent
     * by submitRecharge.
     */
    public String exchangeRate, channelCode, agreementTip, inputAmount;
    /**
     * Index of the chosen preset tag. It starts at 0 to match the adapter's initial selection.
     */
    public int selectedTagIndex = 0;

    public SelectBankPopup(@NonNull Context context, PaymentChannelBean.PayBean.PayListBean payItem, PaymentTipsBean tipsBean, PayLimitWarnShowBean payLimitWarn, AmountLimitBean amountLimit, String channelCode) {
        super(context);
        // The context must be a SelectBankActivity, or this cast throws ClassCastException.
        this.activity = ((SelectBankActivity)context);
        this.payItem = payItem;
        this.tipsBean = tipsBean;
        this.amountLimit = amountLimit;
        this.payLimitWarn = payLimitWarn;
        this.channelCode = channelCode;
    }

    /**
     * Leaves activity, payItem and every other data field null.
     */
    public SelectBankPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input "100" at rate "7.20" gives 100 × 7.20 = 720.0, shown through
        // BigDecimalUtil.format(pay, 2, 0). Text written by the tag code also arrives here, so the
        // field must always hold a number.
        if(!TextUtils.isEmpty(s)){
            double pay = Double.parseDouble(s.toString().trim()) * Double.parseDouble(exchangeRate);
            mTvRechargePopupMoney.setText(BigDecimalUtil.format(pay, 2, 0));
        }else{
            // Empty input shows "0.0", whereas picking the custom tag shows "0.00".
            mTvRechargePopupMoney.setText("0.0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public int getMaxHeight() {
        // The height is 80% of the value XPopupUtils.getScreenHeight returns, truncated to int.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recharge_bottom;
    }

    @Override
    public void onCreate() {
        // Order matters. Views exist only after ButterKnife.bind. showPayInfo sets exchangeRate
        // and agreementTip, which setupTagFlow's conversions and applyLanguageLayout read later.
        super.onCreate();
        ButterKnife.bind(this);
        setupInputWatcher();
        showPayInfo();
        setupTagFlow();
        applyLanguageLayout();
        setLabelTexts();
    }

    @Override
    public void onDismiss() { }

    @Override
    public void onShow() { }

    public final void setupInputWatcher() {
        mEtRechargePopup.addTextChangedListener(this);
        // Any non-zero isInput value disables the field, so the amount can then come only from the
        // tags.
        if(payItem.getIsInput() != 0){
            mEtRechargePopup.setEnabled(false);
        }
    }

    public final void showPayInfo() {
        if(payLimitWarn != null){
            mTvRechargePopupAmount.setText(payLimitWarn.getPerOrderAmount());
        }

        // The tips row stays visible only when there is non-empty tip text.
        if(tipsBean != null && !TextUtils.isEmpty(tipsBean.getTips())){
            mTvRechargePopupTips.setText(tipsBean.getTips());
        }else{
            mLlRechargePopupTips.setVisibility(View.GONE);
        }

        if(amountLimit != null && amountLimit.getTips() != null){
            mTvRechargePopupLimit.setText(amountLimit.getTips());
        }else{
            mTvRechargePopupLimit.setVisibility(View.GONE);
        }

        if(payItem != null) {
            agreementTip = payItem.getAgreementTip();
            // With no agreement tip, the agreement row is hidden and the tips box is pre-checked,
            // which satisfies the commit check on that box.
            if(!TextUtils.isEmpty(agreementTip)){
                mStvRechargePopupAgreement.setText(agreementTip);
            }else{
                mCbRechargePopupTips.setChecked(true);
                mLlRechargePopupAgreement.setVisibility(View.GONE);
            }

            mTvRechargePopupUnit.setText(ResourcesUtils.getString(R.string.payment_amount, "payment_amount"));
            if(!TextUtils.isEmpty(payItem.getExtra())){
                mTvRechargePopupExtra.setText(ResourcesUtils.getString(R.string.usd_quantity, "usd_quantity"));
            }

            if(!TextUtils.isEmpty(payItem.getNotation())){
                // A full-width yuan sign is replaced by " ¥". Any other notation is shown after a
                // space.
                if(payItem.getNotation().equals("￥")){
                    mTvRechargePopupNotation.setText(" ¥");
                }else{
                    mTvRechargePopupNotation.setText(" " + payItem.getNotation());
                }
            }

            //支付注意事项
            String notice = payItem.getNotice();
            if(!TextUtils.isEmpty(notice)){
                // The pattern matches the two characters backslash and n, not a newline. For a
                // notice A\nB\nC, the piece A becomes the heading with "<b>" removed, and B and C
                // fill the list.
                List<String> noticeList = Arrays.asList(notice.split("\\\\n"));
                mTvRechargePopupNotice.setText(noticeList.get(0).replace("<b>", ""));
                // The copy is needed because the list from Arrays.asList has a fixed size, and
                // remove on it would throw UnsupportedOperationException.
                ArrayList<String> list = new ArrayList<>(noticeList);
                list.remove(0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                mRvRechargePopupNotice.setLayoutManager(layoutManager);
                CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_pay_notice, list);
                mRvRechargePopupNotice.setAdapter(adapter);
            }else{
                mRvRechargePopupNotice.setVisibility(View.GONE);
                mTvRechargePopupNotice.setVisibility(View.GONE);
            }

            // Later conversions parse this formatted string, not the raw currency value.
            exchangeRate = BigDecimalUtil.format(payItem.getCurrency(), 2, 0);
            mTvRechargePopupCurrency.setText(ResourcesUtils.getString(R.string.exchange_rate, "exchange_rate") + exchangeRate);
        }
    }

    public final void setLabelTexts() {
        mEtRechargePopup.setHint(ResourcesUtils.getString(R.string.please_input_recharge_amount, "please_input_recharge_amount"));
        mTvRechargePopupTitle.setText(ResourcesUtils.getString(R.string.amount_gold, "amount_gold"));
        mTvRechargePopupAgreement.setText(ResourcesUtils.getString(R.string.i_agree, "i_agree"));
        mTvRechargePopupUsd.setText(ResourcesUtils.getString(R.string.empty_usd, "empty_usd"));
        mStvRechargePopupCommit.setText(ResourcesUtils.getString(R.string.confirm_golden, "confirm_golden"));
    }

    public final void setupTagFlow() {
        if(payItem != null){
            LayoutInflater mInflater = LayoutInflater.from(activity);
            // Prices are split on "|". For "100|200|0" this gives three tags, and the "0" tag
            // shows the "other" label for a custom amount.
            List<String> prices = Arrays.asList(payItem.getPrices().split("\\|"));
            mTflRechargePopup.removeAllViews();
            TagAdapter<String> adapter = new TagAdapter<String>(prices) {
                @Override
                public View getView(FlowLayout parent, int position, String con) {
                    final	String str = prices.get(position);
                    View item = mInflater.inflate(R.layout.item_flow_recharge_popup, mTflRechargePopup, false);
                    TextView textView = item.findViewById(R.id.tv_item_flow);
                    textView.setText(con.equals("0") ? ResourcesUtils.getString(R.string.other, "other") : con);
                    // Position 0 starts selected. While it is selected and the input is empty, it
                    // writes its price into the input and sets the converted amount.
                    if(position == selectedTagIndex){
                        textView.setSelected(true);
                        if(position == 0 && TextUtils.isEmpty(mEtRechargePopup.getText())){
                            mEtRechargePopup.setText(str);
                            mEtRechargePopup.setSelection(str.length());
                            // For example, price "200" at rate "7.20" gives 1440.0 before
                            // formatting. The setText above has already run onTextChanged, which
                            // computes the same figure.
                            mTvRechargePopupMoney.setText(BigDecimalUtil.format(Integer.parseInt(str) * Double.parseDouble(exchangeRate), 2, 0));
                        }
                    }else{
                        textView.setSelected(false);
                    }
                    // With no "0" price there is no custom amount, so the field is locked. This
                    // check runs for every tag view that is built.
                    if(!prices.contains("0")){
                        disableAmountInput();
                    }
                    return item;
                }
            };
            mTflRechargePopup.setAdapter(adapter);
            TagAdapter<String> tagAdapter = mTflRechargePopup.getAdapter();
            // Selects tag 0 so the adapter's selection matches the initial value of
            // selectedTagIndex.
            tagAdapter.setSelectedList(new int[]{0});
            mTflRechargePopup.setOnTagClickListener((view, position, parent) -> {
                // Clicking the selected tag re-applies its selection, so a tag cannot be toggled
                // off.
                if(selectedTagIndex == position){
                    tagAdapter.setSelectedList(new int[]{selectedTagIndex});
                    return true;
                }
                int lastIndex = prices.size() - 1;
                // Only the last tag, and only when some price is "0", acts as the custom tag. It
                // clears the field, shows 0.00 and asks for the keyboard. Every other tag writes
                // its price into the field instead.
                if(position == lastIndex && prices.contains("0")){
                    selectedTagIndex = position;
                    mTvRechargePopupMoney.setText("0.00");
                    mEtRechargePopup.setText("");
                    mEtRechargePopup.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.showSoftInput(mEtRechargePopup, 1);
                }else{
                    selectedTagIndex = position;
                    String s = prices.get(position);
                    mEtRechargePopup.setText(s);
                    mEtRechargePopup.setSelection(s.length());
                    // Tag "50" at rate "7.20" shows 360.0 before formatting. Integer.parseInt
                    // requires each tag price other than the custom one to be a whole number.
                    mTvRechargePopupMoney.setText(BigDecimalUtil.format(Integer.parseInt(s) * Double.parseDouble(exchangeRate), 2, 0));
                }
                return true;
            });
        }
    }

    @OnClick({R.id.iv_recharge_popup_close, R.id.stv_recharge_popup_commit, R.id.stv_recharge_popup_agreement, R.id.stv_recharge_popup_agreement_in})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_recharge_popup_close:
                dismiss();
                break;
            case R.id.stv_recharge_popup_commit:
                // Because && binds tighter than ||, this reads !agreementChecked || (!tipsChecked
                // && agreementTip empty). An unchecked agreement box always blocks, while an
                // unchecked tips box blocks only when there is no agreement tip.
                if (!mCbRechargePopupAgreement.isChecked() || !mCbRechargePopupTips.isChecked() && TextUtils.isEmpty(agreementTip)) {
                    activity.showDialog(ResourcesUtils.getString(R.string.not_agreed_agreement, "not_agreed_agreement"), false);
                    return;
                }

                String amount = mEtRechargePopup.getText().toString().trim();
                // Saved for submitRecharge, which takes the amount from this field rather than
                // from the EditText.
                this.inputAmount = amount;
                if (TextUtils.isEmpty(amount))
                    activity.showDialog(ResourcesUtils.getString(R.string.please_input_recharge_amount, "please_input_recharge_amount"), false);
                else {
                    // isPopup 1 may go through RechargeLimitPopup, and 0 submits at once. Any
                    // other value does nothing.
                    if (payItem.isPopup() == 1) {
                        // Stored preference, defaulting to true; when it is false the limit popup
                        // is skipped. The cast and unboxing need a Boolean to be stored under this
                        // key.
                        Boolean showRechargeLimitPopup = (Boolean)SpUtils.get("recharge_limit_popup", true);
                        if (showRechargeLimitPopup) {
                            XPopup.Builder builder = new XPopup.Builder(activity);
                            // The callback passed in only shows this popup's loading indicator.
                            BasePopupView limitPopup = new RechargeLimitPopup(activity, payItem, amount, () -> {
                                if (mAviPopupRecharge != null)
                                    mAviPopupRecharge.smoothToShow();
                            });
                            builder.asCustom(limitPopup);
                            limitPopup.show();
                        } else
                            submitRecharge();
                    } else if (payItem.isPopup() == 0) {
                        submitRecharge();
                    }
                }
                break;
            case R.id.stv_recharge_popup_agreement:
            case R.id.stv_recharge_popup_agreement_in:
                if (payItem != null) {
                    String url = payItem.getAgreementUrl();
                    // Both a URL and an agreement tip are required, because the tip becomes the
                    // page title.
                    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(agreementTip))
                        return;
                    Bundle bundle = new Bundle();
                    // A URL containing "http" is used as it is. Any other value is treated as a
                    // path and prefixed with a fixed base address.
                    if (url.contains("http")) {
                        bundle.putString("web_url", url);
                    } else {
                        bundle.putString("web_url", "https://api.payments.example" + url);
                    }
                    bundle.putString("web_title", agreementTip);
                    activity.startActivity(WebActivity.class, bundle);
                }
                break;
        }
    }

    public void hideLoading() {
        if (mAviPopupRecharge != null)
            mAviPopupRecharge.smoothToHide();
    }

    public final void submitRecharge() {
        // The indicator is shown first. Every path below except the presenter call hides it again,
        // so after pay it stays visible until hideLoading runs.
        if (mAviPopupRecharge != null)
            mAviPopupRecharge.smoothToShow();
        String mRequestUrl = payItem.getRequestUrl();
        if (!TextUtils.isEmpty(mRequestUrl)) {
            // A request URL containing "http" is opened as a web page instead of being sent as a
            // request.
            if (mRequestUrl.contains("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", mRequestUrl);
                bundle.putString("web_title", ResourcesUtils.getString(R.string.recharge, "recharge"));
                activity.startActivity(WebActivity.class, bundle);
                hideLoading();
            } else {
                UserParentBean loginBean = UserInfoHelper.getUserInfo();
                // A pay request needs a logged-in user with a token. The amount comes from
                // inputAmount, set on commit, and the channel from channelCode.
                if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null && payItem != null) {
                    PayRequestBean requestBean = new PayRequestBean();
                    requestBean.setOrderMoney(inputAmount);
                    requestBean.setPayId(payItem.getPayId());
                    requestBean.setCode(channelCode);
                    activity.presenter.pay(loginBean.getUser().getToken(), requestBean, mRequestUrl);
                } else {
                    hideLoading();
                }
            }
        } else {
            hideLoading();
        }
    }

    public final void disableAmountInput() {
        // These calls together block focus, typing and clicks, so the amount can come only from
        // the tags.
        mEtRechargePopup.setFocusableInTouchMode(false);
        mEtRechargePopup.setKeyListener(null);
        mEtRechargePopup.setClickable(false);
        mEtRechargePopup.setFocusable(false);
        mEtRechargePopup.setKeyListener(null); //设置 其不可编辑
        mEtRechargePopup.setEnabled(false);
    }

    public final void applyLanguageLayout() {
        // The saved language preference, falling back to LocalManageUtil's current language.
        String language = (String)SpUtils.get("language", LocalManageUtil.getLanguage());
        // Only language "in" swaps the agreement button for its alternate view. That view reads
        // agreementTip, so this must run after showPayInfo.
        if (!language.equals("in"))
            return;
        mStvRechargePopupAgreement.setVisibility(View.GONE);
        mStvRechargePopupAgreementIn.setVisibility(View.VISIBLE);
        if (agreementTip != null)
            mStvRechargePopupAgreementIn.setText(agreementTip);
    }
}
