/*
 * A bottom sheet where the user picks or types a recharge amount for one payment channel, sees the
 * converted total, accepts the agreements and starts payment. onCreate binds the views and then
 * runs setupAmountInput, applyBeanData, setupTagFlow, setupAgreementLanguage and setStaticTexts in
 * that order. applyBeanData fills rate and agreementTip, which the later steps and the listeners
 * read. The popup is itself the TextWatcher of the amount field, so every edit, typed or set by a
 * tag click, recomputes the total from rate. The commit button checks the checkboxes and then
 * either shows RechargeLimitPopup or calls requestPay, which opens a web page or hands the order
 * to the activity's presenter.
 */
package com.dratevik.online.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.StringUtils;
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

/**
 * description：充值的popup
 */
public class RechargePopup extends BottomPopupView implements TextWatcher {

    /**
     * Index of the tag chosen by the last handled click. It starts at 0 to match the first tag,
     * which is pre-selected, so clicks on the tag already chosen are ignored.
     */
    public int selectedIndex = 0;

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.tv_recharge_popup_title)
    public TextView                                mTvRechargePopupTitle;      //金额标题
    @BindView(R.id.tv_recharge_popup_agreement)
    public TextView                                mTvRechargePopupAgreement;  //同意协议
    @BindView(R.id.cb_recharge_popup_agreement)
    public CheckBox                                mCbRechargePopupAgreement;  //选中协议
    @BindView(R.id.tv_recharge_popup_unit)
    public TextView                                mTvRechargePopupUnit;       //输入框单位
    @BindView(R.id.et_recharge_popup)
    public EditText                                mEtRechargePopup;           //输入框控件
    @BindView(R.id.tv_recharge_popup_extra)
    public TextView                                mTvRechargePopupExtra;
    @BindView(R.id.tfl_recharge_popup)
    public TagFlowLayout                           mTflRechargePopup;          //金额标签
    @BindView(R.id.tv_recharge_popup_money)
    public TextView                                mTvRechargePopupMoney;      //总价
    @BindView(R.id.tv_recharge_popup_notation)
    public TextView                                mTvRechargePopupNotation;   //标识
    @BindView(R.id.stv_recharge_popup_commit)
    public SuperTextView                           mStvRechargePopupCommit;    //充值
    @BindView(R.id.tv_recharge_popup_notice)
    public TextView                                mTvRechargePopupNotice;     //温馨提示
    @BindView(R.id.rv_recharge_popup_notice)
    public RecyclerView                            mRvRechargePopupNotice;     //温馨提示列表
    /**
     * 温馨提示
     */
    @BindView(R.id.ll_recharge_popup_tips)
    public LinearLayout                            mLlRechargePopupTips;       //温馨提示布局
    @BindView(R.id.cb_recharge_popup_tips)
    public CheckBox                                mCbRechargePopupTips;       //温馨提示勾选
    @BindView(R.id.ll_recharge_popup_agreement)
    public RelativeLayout                          mLlRechargePopupAgreement;  //协议布局
    @BindView(R.id.tv_recharge_popup_tips)
    public TextView                                mTvRechargePopupTips;
    @BindView(R.id.tv_recharge_popup_limit)
    public TextView                                mTvRechargePopupLimit;
    @BindView(R.id.avi_popup_recharge)
    public AVLoadingIndicatorView                  mAviPopupRecharge;
    @BindView(R.id.tv_recharge_popup_usd)
    public TextView                                mTvRechargePopupUsd;    //等额美元提示
    @BindView(R.id.tv_recharge_popup_currency)
    public TextView                                mTvRechargePopupCurrency;
    @BindView(R.id.tv_recharge_popup_amount)
    public TextView                                mTvRechargePopupAmount;
    @BindView(R.id.stv_recharge_popup_agreement_in)
    public SuperTextView                           mStvRechargePopupAgreementIn;//印尼语言的协议
    @BindView(R.id.stv_recharge_popup_agreement)
    public SuperTextView                           mStvRechargePopupAgreement;

    /**
     * The constructor's context cast to RechargeActivity. It is used for inflating, dialogs,
     * opening web pages and reaching the presenter.
     */
    public RechargeActivity                        activity;
    //payment channel
    public PaymentChannelBean.PayBean.PayListBean payChannel;         //多渠道中的一条
    /**
     * Copied from payChannel in applyBeanData. When it is empty, the agreement row is hidden and
     * the link click does nothing.
     */
    public String                                 agreementTip;       //勾选的协议提示

    /**
     * The trimmed input captured when commit is pressed. requestPay sends it as the order money,
     * so it must be set before requestPay runs.
     */
    public String          amount;         //金额
    /**
     * The beans are read once in applyBeanData. Changing them after onCreate does not update the
     * screen.
     */
    public AmountLimitBean limitBean;
    public PaymentTipsBean tipsBean;
    /**
     * Channel currency formatted with the fixed argument 2. It is stored as a string and parsed
     * back to a double for every total.
     */
    public String          rate;
    public PayLimitWarnShowBean warnBean;

    /**
     * Leaves activity, payChannel and the beans null. setupAmountInput reads payChannel without a
     * null check, so showing the popup needs the five-argument constructor.
     */
    public RechargePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context    上下文对象
     * @param payChannel 多渠道中的一条
     * @param tipsBean   温馨提示
     * @param limitBean  限额提示
     */
    public RechargePopup(@NonNull Context context, PaymentChannelBean.PayBean.PayListBean payChannel, PaymentTipsBean tipsBean, PayLimitWarnShowBean warnBean, AmountLimitBean limitBean) {
        super(context);
        // Throws ClassCastException unless the context is a RechargeActivity. The popup relies on
        // that activity's showDialog, startActivity(Class, Bundle) and presenter.
        this.activity = (RechargeActivity) context;
        //多渠道中的一条
        this.payChannel = payChannel;
        //温馨提示、限额提示
        this.tipsBean = tipsBean;
        this.limitBean = limitBean;
        this.warnBean = warnBean;
    }

    /**
     * 获取布局id
     *
     * @return layoutId
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recharge_bottom;
    }

    /**
     * 获取最大高度
     *
     * @return 最大高度
     */
    @Override
    public int getMaxHeight() {
        // The height is 0.8 of XPopupUtils.getScreenHeight(context), truncated to int. For example, 2000 gives 1600.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    /**
     * 初始化布局
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate() {
        super.onCreate();
        // Must run before the setup calls, because each of them writes to bound views.
        ButterKnife.bind(this);

        //设置可输入的时候监听
        setupAmountInput();

        //获取内部数据
        applyBeanData();

        //设置标签流式布局
        setupTagFlow();

        //设置印尼语言的协议内容
        setupAgreementLanguage();

        //设置写死文案
        setStaticTexts();
    }

    /**
     * 初始化布局数据
     */
    public final void applyBeanData() {
        // Only the per-order amount text comes from warnBean. Without it, the view keeps its
        // layout text.
        if (warnBean != null) {
            mTvRechargePopupAmount.setText(warnBean.getPerOrderAmount());
        }
        //温馨提示
        if (tipsBean != null && !TextUtils.isEmpty(tipsBean.getTips())) {
            mTvRechargePopupTips.setText(tipsBean.getTips());
        } else {
            //隐藏温馨提示
            mLlRechargePopupTips.setVisibility(View.GONE);
        }

        //限额提示
        if (limitBean != null && limitBean.getTips() != null) {
            mTvRechargePopupLimit.setText(limitBean.getTips());
        } else {
            // Only a null tips string hides the limit line. An empty string keeps the line visible
            // with no text.
            mTvRechargePopupLimit.setVisibility(View.GONE);
        }

        //内部的数据
        if (payChannel != null) {
            //协议提示
            //agreement tips
            agreementTip = payChannel.getAgreementTip();
            // With no tip, the tips checkbox is pre-checked and the row is hidden. The commit
            // check then needs only mCbRechargePopupAgreement to be ticked.
            if (!TextUtils.isEmpty(agreementTip)) {
                mStvRechargePopupAgreement.setText(agreementTip);
            } else {
                //没有协议提示则直接显示勾选
                mCbRechargePopupTips.setChecked(true);
                mLlRechargePopupAgreement.setVisibility(View.GONE);
            }

            //输入框单位
            mTvRechargePopupUnit.setText(ResourcesUtils.getString(R.string.payment_amount,"payment_amount"));

            //显示额外信息
            if (!TextUtils.isEmpty(payChannel.getExtra())) {
                //等额美元的提示
                mTvRechargePopupExtra.setText(ResourcesUtils.getString(R.string.usd_quantity,"usd_quantity"));
            }

            //支付标识符号
            if (!TextUtils.isEmpty(payChannel.getNotation())) {
                // A full-width yen sign is swapped for the half-width one. Every notation is shown
                // after a leading space.
                if (payChannel.getNotation().equals("￥")) {
                    mTvRechargePopupNotation.setText(" ¥");
                } else {
                    mTvRechargePopupNotation.setText(" " + payChannel.getNotation());
                }
            }

            //温馨提示
            String notice = payChannel.getNotice();
            if (!TextUtils.isEmpty(notice)) {
                // The pattern matches a literal backslash followed by n, not a newline. A notice
                // of "Head\nA\nB" written with literal backslashes gives ["Head","A","B"].
                String[] split = notice.split("\\\\n");
                List<String> listTemp = Arrays.asList(split);
                // Arrays.asList returns a fixed-size list, so it is copied here. Without the copy,
                // remove(0) would throw UnsupportedOperationException.
                List<String> list = new ArrayList<>(listTemp);
                //去除b标签
                mTvRechargePopupNotice.setText(list.get(0).replace("<b>",""));
                //同时去掉第一个数据
                list.remove(0);

                //设置到列表里
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                layoutManager.setReverseLayout(false);
                mRvRechargePopupNotice.setLayoutManager(layoutManager);
                // The list shows the segments after the first, each with item_pay_notice. If the
                // notice has one segment, the list is empty.
                CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_pay_notice,list);
                mRvRechargePopupNotice.setAdapter(adapter);
            } else {
                //没有提示则隐藏
                mRvRechargePopupNotice.setVisibility(View.GONE);
                mTvRechargePopupNotice.setVisibility(View.GONE);
            }

            //实时汇率
            rate = BigDecimalUtil.format(payChannel.getCurrency(),2,0);
            // The stored rate uses the fixed argument 2, while the shown rate passes getDigits(),
            // so the displayed rate can differ from the one used for totals.
            mTvRechargePopupCurrency.setText(ResourcesUtils.getString(R.string.exchange_rate,"exchange_rate") + BigDecimalUtil.format(payChannel.getCurrency(),payChannel.getDigits(),0));
        }
    }

    /**
     * 设置写死文案
     */
    public final void setStaticTexts() {
        // Runs last in onCreate, but none of these five views is written by an earlier step, so
        // the order does not matter for them.
        mEtRechargePopup.setHint(ResourcesUtils.getString(R.string.please_input_recharge_amount,"please_input_recharge_amount"));//请输入正确的充值金额
        mTvRechargePopupTitle.setText(ResourcesUtils.getString(R.string.amount_gold,"amount_gold"));//金额标题
        mTvRechargePopupAgreement.setText(ResourcesUtils.getString(R.string.i_agree,"i_agree"));//我同意
        mTvRechargePopupUsd.setText(ResourcesUtils.getString(R.string.empty_usd,"empty_usd"));//等额美元
        mStvRechargePopupCommit.setText(ResourcesUtils.getString(R.string.confirm_golden,"confirm_golden"));//确认
    }

    /**
     * 设置标签流式布局
     */
    @SuppressLint("SetTextI18n")
    public final void setupTagFlow() {
        //标签流式布局
        if (payChannel != null) {
            final LayoutInflater mInflater = LayoutInflater.from(activity);
            // Prices are split on "|". For example, "10|50|100|0" gives four tags, and "0" is
            // shown with the "other" label.
            final List<String> prices = Arrays.asList(payChannel.getPrices().split("\\|"));

            //删除所有view
            mTflRechargePopup.removeAllViews();
            // The adapter is built from prices, so the s passed in getView always equals
            // prices.get(position).
            mTflRechargePopup.setAdapter(new TagAdapter<String>(prices) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    final String price = prices.get(position);
                    View view = mInflater.inflate(R.layout.item_flow_recharge_popup, mTflRechargePopup, false);
                    final TextView textView = view.findViewById(R.id.tv_item_flow);
                    textView.setText(s.equals("0") ? ResourcesUtils.getString(R.string.other,"other") : s);//其他
                    // The first tag pre-fills the input and the total. Setting the text fires
                    // onTextChanged first, and the total written just below then overwrites it.
                    if (position == 0) {
                        textView.setSelected(true);

                        //默认选中第一个
                        mEtRechargePopup.setText(price);
                        mEtRechargePopup.setSelection(price.length());
                        // With digits 0, price "10" and rate "15.50", 10 × 15.5 = 155.0 is cast to
                        // 155, and formatInteger receives "155".
                        if (payChannel.getDigits() == 0) {
                            mTvRechargePopupMoney.setText(StringUtils.formatInteger(String.valueOf((int) (Integer.parseInt(price) * Double.parseDouble(rate)))));
                        } else {
                            mTvRechargePopupMoney.setText(StringUtils.formatDecimal(BigDecimalUtil.format((Integer.parseInt(price) * Double.parseDouble(rate)), 2, 0)));
                        }
                    } else {
                        textView.setSelected(false);
                    }

                    // Without a "0" entry, the amount can only come from tags, so the field is
                    // locked. This runs for every tag view and sets the same state each time.
                    if (!prices.contains("0")) {
                        //锁定
                        lockEditTextOf();
                    }
                    return view;
                }
            });
            // Marks tag 0 as selected in the layout's own selection state, matching selectedIndex.
            mTflRechargePopup.getAdapter().setSelectedList(0);

            //监听tag点击
            mTflRechargePopup.setOnTagClickListener((view, position, parent) -> {
                //避免重复点击
                if (selectedIndex != position) {
                    // Free entry needs the clicked tag to be last and the list to contain "0". A
                    // "0" anywhere else is handled like a normal price.
                    if (position == prices.size() - 1 && prices.contains("0")) {
                        selectedIndex = position;
                        mTvRechargePopupMoney.setText(payChannel.getDigits() == 0 ? "0" : "0.00");
                        // Clearing the field fires onTextChanged with empty text, which writes the
                        // zero total again after the line above.
                        mEtRechargePopup.setText("");
                        mEtRechargePopup.requestFocus();
                        // getSystemService can return null, so the keyboard is requested only when
                        // a manager is returned.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(mEtRechargePopup, InputMethodManager.SHOW_IMPLICIT);
                        }
                    } else {
                        selectedIndex = position;
                        // Same calculation as for the first tag. setText works even on a locked
                        // field, so tag clicks still fill it.
                        final String price = prices.get(position);
                        mEtRechargePopup.setText(price);
                        mEtRechargePopup.setSelection(price.length());
                        if (payChannel.getDigits() == 0) {
                            mTvRechargePopupMoney.setText(StringUtils.formatInteger(String.valueOf((int) (Integer.parseInt(price) * Double.parseDouble(rate)))));
                        } else {
                            mTvRechargePopupMoney.setText(StringUtils.formatDecimal(BigDecimalUtil.format((Integer.parseInt(price) * Double.parseDouble(rate)), 2, 0)));
                        }
                    }
                }

                // Returns true for every click, whether or not it was handled.
                return true;
            });
        }
    }

    /**
     * 设置印尼语言的协议内容
     */
    public final void setupAgreementLanguage() {
        //印尼语言的特殊处理
        String language = (String) SpUtils.get("language", LocalManageUtil.getDefaultLanguage());
        // The language is read from the "language" preference, with the default language as the
        // fallback. For "in", the alternate agreement view is shown, and it gets agreementTip,
        // which applyBeanData has already set.
        if (language.equals("in")) {
            //需要做额外的处理
            //1 - 显示新的view
            mStvRechargePopupAgreement.setVisibility(View.GONE);
            mStvRechargePopupAgreementIn.setVisibility(View.VISIBLE);
            //2 - 设置协议文本
            if (agreementTip != null) {
                mStvRechargePopupAgreementIn.setText(agreementTip);
            }
        }
    }

    /**
     * 设置可输入的时候监听
     */
    public final void setupAmountInput() {
        //监听文本变化
        mEtRechargePopup.addTextChangedListener(this);
        //isInput不为0时不可输入
        if (payChannel.getIsInput() != 0) {
            // Any nonzero isInput disables the field, and 0 leaves it editable. The watcher is
            // added before any text is set, so the first tag's pre-fill also updates the total.
            mEtRechargePopup.setEnabled(false);
        }

        //设置可点击
        setupCommitListener();
    }

    /**
     * Nothing is reset on dismiss, so every field keeps its value.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * 监听
     */
    @OnClick({R.id.iv_recharge_popup_close, R.id.stv_recharge_popup_agreement, R.id.stv_recharge_popup_agreement_in})
    public void onViewClicked(View view) {
        // The close icon dismisses the popup. Both agreement views open the same agreement page.
        switch (view.getId()) {
            case R.id.iv_recharge_popup_close:
                dismiss();
                break;
            case R.id.stv_recharge_popup_agreement:
            case R.id.stv_recharge_popup_agreement_in:
                if (payChannel != null) {
                    String agreementUrl = payChannel.getAgreementUrl();
                    // The page opens only when both the tip and the URL are non-empty.
                    if (TextUtils.isEmpty(agreementTip) || TextUtils.isEmpty(agreementUrl)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // A URL containing "http" anywhere is used as is. Any other value is appended
                    // to the fixed host, so "/terms" becomes that host followed by "/terms".
                    if (agreementUrl.contains("http")) {
                        bundle.putString("web_url", agreementUrl);
                    } else {
                        bundle.putString("web_url", "https://api.payhost.example" + agreementUrl);
                    }
                    bundle.putString("web_title", agreementTip);
                    activity.startActivity(WebActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 设置确定点击
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupCommitListener() {
        // Acts only on ACTION_DOWN. It returns true for every event, consuming the whole gesture,
        // so a click listener on this view would never fire.
        mStvRechargePopupCommit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Needs the agreement box ticked and either the tips box ticked or a non-empty
                // agreement tip.
                if (mCbRechargePopupAgreement.isChecked() && (mCbRechargePopupTips.isChecked() || !TextUtils.isEmpty(agreementTip))) {
                    //已勾选协议
                    amount = mEtRechargePopup.getText().toString().trim();
                    // Only emptiness is checked here. Any other text is sent as the amount.
                    if (!TextUtils.isEmpty(amount)) {
                        // isPopup 1 shows the small-amount notice while the "recharge_limit_popup"
                        // preference is true (the default), and pays directly otherwise. isPopup 0
                        // pays directly. Any other value does nothing.
                        if (payChannel.isPopup() == 1) {
                            boolean isPop = (boolean) SpUtils.get("recharge_limit_popup", true);
                            if (isPop) {
                                //弹出小额充值提示
                                XPopup.Builder builder = new XPopup.Builder(activity);
                                // The callback passed here only shows this popup's loading
                                // indicator.
                                BasePopupView limitPopup = new RechargeLimitPopup(activity, payChannel, amount,
                                        () -> {//点击确定充值或再充值
                                            if (mAviPopupRecharge != null) {
                                                mAviPopupRecharge.smoothToShow();
                                            }
                                        });
                                builder.asCustom(limitPopup);
                                limitPopup.show();
                            } else {
                                requestPay();
                            }
                        } else if (payChannel.isPopup() == 0) {
                            //直接请求
                            requestPay();
                        }
                    } else {
                        // Reached when the trimmed amount is empty.
                        activity.showDialog(ResourcesUtils.getString(R.string.please_input_recharge_amount,"please_input_recharge_amount"), false);//请输入正确的充值金额
                    }
                } else {
                    // Reached when the agreement conditions above are not met.
                    activity.showDialog(ResourcesUtils.getString(R.string.not_agreed_agreement,"not_agreed_agreement"), false);//未同意相关的协议
                }
            }
            return true;
        });
    }

    /**
     * 请求支付
     */
    public final void requestPay() {
        // The loading indicator is shown before the URL is inspected.
        if (mAviPopupRecharge != null) {
            mAviPopupRecharge.smoothToShow();
        }
        final String url = payChannel.getRequestUrl();
        if (!TextUtils.isEmpty(url)) {

            // A URL containing "http" is opened in WebActivity with the recharge title, and the
            // indicator is hidden at once.
            if (url.contains("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                bundle.putString("web_title", ResourcesUtils.getString(R.string.recharge,"recharge"));//充值
                activity.startActivity(WebActivity.class, bundle);
                hideLoading();
            } else {
                UserParentBean bean = UserInfoHelper.getUserInfo();
                // The presenter is called only with a user token. Without one, nothing further
                // happens here.
                if (bean != null && bean.getUser() != null && bean.getUser().getToken() != null) {
                    if (payChannel != null) {
                        PayRequestBean requestBean = new PayRequestBean();
                        requestBean.setOrderMoney(amount);
                        requestBean.setPayId(payChannel.getPayId());
                        // Sends the amount saved by the commit listener, the channel's pay id and
                        // the request URL.
                        activity.presenter.requestPay(bean.getUser().getToken(), requestBean, url);
                    }
                }
            }
        }
    }

    /**
     * 锁定EditText不可编辑
     */
    public final void lockEditTextOf() {
        //设置EditText不可编辑
        mEtRechargePopup.setFocusableInTouchMode(false);
        // Without a key listener the keyboard cannot edit the field. Programmatic setText still
        // works.
        mEtRechargePopup.setKeyListener(null);
        mEtRechargePopup.setClickable(false);
        mEtRechargePopup.setFocusable(false);
        //disabled
        mEtRechargePopup.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every change, including setText calls from tag clicks. In that case the tag
        // handler's own total overwrites this one.
        if (!TextUtils.isEmpty(s)) {
            // Text that is not a number, such as ".", makes parseDouble throw
            // NumberFormatException, and the total then shows zero.
            final double v;
            try {
                v = Double.parseDouble(s.toString().trim());
            } catch (NumberFormatException e) {
                mTvRechargePopupMoney.setText(payChannel.getDigits() == 0 ? "0" : "0.0");
                return;
            }
            if (payChannel.getDigits() == 0) {
                // Passes the double's string form. For example, 100 × 15.5 gives "1550.0", unlike
                // the tag path, which casts to int first.
                mTvRechargePopupMoney.setText(StringUtils.formatInteger(String.valueOf(v * Double.parseDouble(rate))));
            } else {
                // Uses getDigits() for the precision argument, where the tag path uses 2.
                mTvRechargePopupMoney.setText(StringUtils.formatDecimal(BigDecimalUtil.format((v * Double.parseDouble(rate)), payChannel.getDigits(), 0)));
            }
        } else {
            // An empty field shows "0", or "0.0" when the channel has digits.
            mTvRechargePopupMoney.setText(payChannel.getDigits() == 0 ? "0" : "0.0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Hides the indicator that requestPay or the limit popup's callback showed. The null check
     * skips the call when the view is not bound.
     */
    public void hideLoading() {
        if (mAviPopupRecharge != null) {
            mAviPopupRecharge.smoothToHide();
        }
    }
}
