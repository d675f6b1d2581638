/*
 * Verifies the user's currently bound phone number or email before they switch to a new one.
 * initParams reads the mode from the launch Bundle (registerType 1 for phone, 2 for email)
 * together with the old value. initView then shows the matching layout and installs input
 * watchers, and initData asks the presenter for the email list that the email checks use. Tapping
 * a code button validates the input and sends an SMS or email request through the presenter, whose
 * success callback starts a 120-second countdown shared by both buttons and driven by MyHandler.
 * Confirming sends the typed code with the user token, and a successful check opens
 * ChangeBindingActivity and closes this screen.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.contract.OldBindingContract;
import com.dratevik.online.mvp.model.OldBindingModel;
import com.dratevik.online.mvp.presenter.OldBindingPresenter;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.MD5Util;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Implements the OldBindingContract.View callbacks, which the presenter calls once each request
 * succeeds.
 */
public class OldBindingActivity extends BaseMvpActivity<OldBindingPresenter, OldBindingModel> implements OldBindingContract.View {
    /**
     * 换绑方式
     */
    public int registerType;
    /**
     * 邮箱验证码
     */
    @BindView(R.id.et_binding_email_sms)
    public EditText mEtBindingEmailSms;
    @BindView(R.id.stv_binding_email_code)
    public TextView mStvEmailSmsCode;
    /**
     * 换绑手机布局
     */
    @BindView(R.id.ll_binding_phone)
    public LinearLayout mLlBindingPhone;
    /**
     * 换绑邮箱布局
     */
    @BindView(R.id.ll_binding_email)
    public LinearLayout mLlBindingEmail;
    /**
     * 手机验证码
     */
    @BindView(R.id.et_sms_verification)
    public EditText mEtSmsVerification;
    /**
     * stv手机验证码
     */
    @BindView(R.id.stv_sms_code)
    public TextView mStvSmsCode;
    /**
     * tv联系客服
     */
    @BindView(R.id.tv_customer_service)
    public TextView mTvCustomerService;
    /**
     * tv换绑标题
     */
    @BindView(R.id.tv_change_binding_title)
    public TextView mTvChangeBindingTitle;
    /**
     * stv确认
     */
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;
    /**
     * tv更改安全手机/邮箱
     */
    @BindView(R.id.tv_change_binding)
    public TextView mTvChangeBinding;
    /**
     * tv换绑号码
     */
    @BindView(R.id.tv_change_binding_num)
    public TextView mTvChangeBindingNum;
    /**
     * 手机号
     */
    public String phoneNumber;
    /**
     * 倒计时秒数
     */
    public int countdownSeconds = 120;
    /**
     * Set to true by a successful send and cleared by the last countdown tick. While it is true,
     * both text watchers return early, so typing cannot make the code buttons clickable again
     * during the countdown.
     */
    public boolean counting = false;
    /**
     * 区号
     */
    public String areaCode = "";
    /**
     * 绑定邮箱
     */
    public String bindingEmail;
    /**
     * 邮箱
     */
    public List<String> existingEmails;
    /**
     * 绑定手机
     */
    public String bindingPhone;
    /**
     * Created in initView and used in onDestroy, so onDestroy depends on initView having run
     * first.
     */
    public MyHandler handler;

    @Override
    public void initParams(Bundle data) {
        if (data != null) {
            // Missing keys give 0 or null. A registerType of 0 matches no case in
            // updateBindingViews, so both layouts stay as the XML inflated them.
            registerType = data.getInt("register_type");
            bindingPhone = data.getString("event_binding_phone");
            bindingEmail = data.getString("event_binding_email");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_binding;
    }

    @Override
    public void initData() {
        mPresenter.checkContainsEmail();
    }

    @Override
    public void initTexts() {
        mEtBindingEmailSms.setHint(ResourcesUtils.getString(R.string.please_sms_code,"please_sms_code"));
        mEtSmsVerification.setHint(ResourcesUtils.getString(R.string.please_sms_code,"please_sms_code"));
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
        mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
        mStvAccountBinding.setText(ResourcesUtils.getString(R.string.confirm,"confirm"));
    }

    @Override
    public void initView() {
        handler = new MyHandler(this);
        updateBindingViews();
        // 联系客服
        SpannableString ss = new SpannableString(ResourcesUtils.getString(R.string.customer_service1,"customer_service1") + ResourcesUtils.getString(R.string.customer_service,"customer_service") + ResourcesUtils.getString(R.string.customer_service2,"customer_service2"));
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue));
        // The span starts where the first string ends and stops after the second, so only the
        // middle customer_service text is colored. For lengths 5, 4 and 6, the range is [5, 9).
        ss.setSpan(span, ResourcesUtils.getString(R.string.customer_service1,"customer_service1").length(), ResourcesUtils.getString(R.string.customer_service1,"customer_service1").length() + ResourcesUtils.getString(R.string.customer_service,"customer_service").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCustomerService.setText(ss);
        //添加输入框监听
        addInputWatchers();
    }

    /**
     * 更新换绑页面
     */
    public final void updateBindingViews() {
        switch (registerType) {
            case 1:
                //验证原账号页面
                setTitle(ResourcesUtils.getString(R.string.change_phone,"change_phone"));
                mLlBindingPhone.setVisibility(View.VISIBLE);
                mLlBindingEmail.setVisibility(View.GONE);
                mTvChangeBindingTitle.setText(ResourcesUtils.getString(R.string.change_old_phone_title,"change_old_phone_title"));
                mTvChangeBinding.setText(ResourcesUtils.getString(R.string.change_phone_safe,"change_phone_safe"));
                if (!TextUtils.isEmpty(bindingPhone)) {
                    // Removes the first occurrence of the account's area code from the stored
                    // phone. For example, "+8613800000000" with "+86" gives index 0, phoneNumber
                    // "13800000000" and the label "+86\t13800000000". If the code is not found,
                    // phoneNumber stays null and the SMS button later returns without doing
                    // anything.
                    UserParentBean loginBean = UserInfoHelper.getUserInfo();
                    areaCode = loginBean.getUser().getAreaCode();
                    if (bindingPhone.contains(areaCode)) {
                        int index = bindingPhone.indexOf(areaCode);
                        phoneNumber = bindingPhone.substring(0, index) + bindingPhone.substring(index + areaCode.length());
                        mTvChangeBindingNum.setText(areaCode + "\t" + phoneNumber);
                    }
                }
                break;
            case 2:
                //验证邮箱页面
                setTitle(ResourcesUtils.getString(R.string.change_email,"change_email"));
                mLlBindingEmail.setVisibility(View.VISIBLE);
                mLlBindingPhone.setVisibility(View.GONE);
                mTvChangeBindingTitle.setText(ResourcesUtils.getString(R.string.change_old_email_title,"change_old_email_title"));
                mTvChangeBinding.setText(ResourcesUtils.getString(R.string.change_email_safe,"change_email_safe"));
                if (!TextUtils.isEmpty(bindingEmail)) {
                    mTvChangeBindingNum.setText(bindingEmail);
                }
                break;
        }
    }

    /**
     * 添加输入框监听
     */
    public final void addInputWatchers() {
        mEtBindingEmailSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher on the email code field acts only when registerType is 1. The
                // watcher on the SMS field acts only when it is 2. Each one colors the confirm
                // button and toggles whether mStvSmsCode can be clicked, based on whether its
                // field is empty.
                if (registerType == 1) {
                    if (counting) {
                        return;
                    }
                    if (s.length() > 0) {
                        mStvAccountBinding.setSolid(ResourcesUtils.getColor(R.color.color_coin_blue));
                        mStvSmsCode.setClickable(true);
                    } else {
                        mStvAccountBinding.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                        mStvSmsCode.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtSmsVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (registerType == 2) {
                    if (counting) {
                        return;
                    }
                    if (s.length() > 0) {
                        mStvAccountBinding.setSolid(ResourcesUtils.getColor(R.color.color_coin_blue));
                        mStvSmsCode.setClickable(true);
                    } else {
                        mStvAccountBinding.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                        mStvSmsCode.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void getCheckCode(BaseBean data) {
        Bundle bundle = new Bundle();
        // Passes the mode minus one, so phone mode (1) starts the next screen with 0 and email
        // mode (2) with 1. finish removes this screen from the back stack.
        bundle.putInt("register_type", registerType - 1);
        startActivity(ChangeBindingActivity.class, bundle);
        finish();
    }

    @Override
    public void getContainsEmail(BaseBean data) {
        // Unchecked cast of the response payload. The list feeds
        // EmailVerificationUtil.isInvalidEmail, so email checks made before this reply arrives
        // receive null.
        existingEmails = (List<String>) data.getData();
    }

    @Override
    public void getSendEmailCode(BaseBean data) {
        //验证码发送成功
        countdownSeconds = 120;
        counting = true;
        // Schedules the first tick for one second later. Each tick then reposts itself, and
        // MyHandler handles only message 101.
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60,"get_code_60"));
        mStvEmailSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.prompt_send_email1,"prompt_send_email1") +" " + bindingEmail +" " + ResourcesUtils.getString(R.string.code_send_email,"code_send_email"), false);
    }

    @Override
    public void getSmsCode(BaseBean data) {
        // 短信发送成功
        countdownSeconds = 120;
        counting = true;
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60,"get_code_60"));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.send_code_success,"send_code_success"), false);
    }

    @Override
    public void onDestroy() {
        // Drops any pending ticks so none runs against the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Holds the activity through a WeakReference, so delayed messages waiting in the queue do not
     * keep the activity reachable themselves.
     */
    public static class MyHandler extends Handler {
        public WeakReference<OldBindingActivity> activityRef;

        private MyHandler(OldBindingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            OldBindingActivity activity = activityRef.get();
            switch (msg.what) {
                case 101:
                    //短信验证码倒计时
                    if (activity.countdownSeconds > 0) {
                        activity.countdownSeconds--;
                        activity.mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code") +" " + activity.countdownSeconds);
                        activity.mStvEmailSmsCode.setClickable(false);
                        activity.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code") +" " + activity.countdownSeconds);
                        activity.mStvSmsCode.setClickable(false);
                        activity.handler.sendEmptyMessageDelayed(101, 1000);
                    } else {
                        activity.countdownSeconds = 0;
                        activity.counting = false;
                        activity.mStvEmailSmsCode.setClickable(true);
                        activity.mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
                        activity.mStvSmsCode.setClickable(true);
                        activity.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.stv_binding_email_code, R.id.stv_sms_code, R.id.tv_customer_service, R.id.stv_account_binding})
    public void onViewClicked(View view) {
        // Collects the validation error to show. Each valid path returns before reaching
        // showDialog.
        String msg = "";
        switch (view.getId()) {
            case R.id.stv_binding_email_code:
                //邮箱验证码
                if (TextUtils.isEmpty(bindingEmail)) {
                    msg = ResourcesUtils.getString(R.string.email_not_empty,"email_not_empty");
                } else if (!bindingEmail.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
                    msg = ResourcesUtils.getString(R.string.please_email,"please_email");
                else if (EmailVerificationUtil.isInvalidEmail(bindingEmail, existingEmails))
                    msg = ResourcesUtils.getString(R.string.please_email,"please_email");
                else {
                    SendEmailRequestBean sendEmailRequest = new SendEmailRequestBean();
                    sendEmailRequest.setType(4);
                    sendEmailRequest.setEmail(bindingEmail);
                    mPresenter.sendEmailCode(sendEmailRequest);
                    return;
                }
                showDialog(msg, false);
                break;
            case R.id.stv_sms_code:
                //手机验证码
                if (TextUtils.isEmpty(areaCode)) {
                    msg = ResourcesUtils.getString(R.string.please_country,"please_country");
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                } else if (areaCode.equals("+86") && phoneNumber.length() != 11) {
                    return;
                } else if (!areaCode.equals("+86") && (phoneNumber.length() < 6 || phoneNumber.length() > 13)) {
                    return;
                } else {
                    // 签名：md5(md5(手机号) + 盐)
                    String md5Message = MD5Util.md5(phoneNumber);
                    // The signature is the MD5 of the number, hashed again with MD5 after
                    // appending a fixed salt. The server presumably checks this value against the
                    // same mobile field.
                    String sig = MD5Util.md5(md5Message + "YOUR_SMS_SIG_SALT");
                    SmsRequestBean smsRequestBean = new SmsRequestBean();
                    smsRequestBean.setMobile(phoneNumber);
                    smsRequestBean.setAreaCode(areaCode);
                    smsRequestBean.setSig(sig);
                    // Uses the same type value 4 as the email request.
                    smsRequestBean.setType(4);
                    mPresenter.sendSmsCode(smsRequestBean);
                    return;
                }
                showDialog(msg, false);
                break;
            case R.id.tv_customer_service:
                // Logs the class name before opening the chat screen.
                AnalyticsHelper.logCustomerService(getLocalClassName());
                ChatHelper.INSTANCE.openChat(this);
                break;
            case R.id.stv_account_binding:
                //确定
                if (registerType == 1) {
                    String smsVerificationCode = mEtSmsVerification.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        msg = ResourcesUtils.getString(R.string.phone_not_empty,"phone_not_empty");
                    } else if (smsVerificationCode.isEmpty()) {
                        msg = ResourcesUtils.getString(R.string.code_not_empty,"code_not_empty");
                    } else {
                        CheckCodeRequestBean checkCodeRequest = new CheckCodeRequestBean();
                        checkCodeRequest.setCode(smsVerificationCode);
                        // The type is the mode itself, 1 or 2, not the shifted value passed on to
                        // ChangeBindingActivity.
                        checkCodeRequest.setType(registerType);
                        UserParentBean info = UserInfoHelper.getUserInfo();
                        // If no user, user object or token is present, nothing is sent and no
                        // dialog appears, so the tap has no visible effect.
                        if (info != null && info.getUser() != null && info.getUser().getToken() != null) {
                            mPresenter.checkCode(info.getUser().getToken(), checkCodeRequest);
                        }
                        return;
                    }
                    showDialog(msg, false);
                } else if (registerType == 2) {
                    String bindingEmailSms = mEtBindingEmailSms.getText().toString().trim();
                    if (TextUtils.isEmpty(bindingEmail)) {
                        msg = ResourcesUtils.getString(R.string.email_not_empty,"email_not_empty");
                    } else if (!bindingEmail.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
                        msg = ResourcesUtils.getString(R.string.please_email,"please_email");
                    else if (EmailVerificationUtil.isInvalidEmail(bindingEmail, existingEmails))
                        msg = ResourcesUtils.getString(R.string.please_email,"please_email");
                    else if (TextUtils.isEmpty(bindingEmailSms)) {
                        msg = ResourcesUtils.getString(R.string.code_not_empty,"code_not_empty");
                    } else {
                        CheckCodeRequestBean checkCodeRequest = new CheckCodeRequestBean();
                        checkCodeRequest.setCode(bindingEmailSms);
                        checkCodeRequest.setType(registerType);
                        UserParentBean info = UserInfoHelper.getUserInfo();
                        if (info != null && info.getUser() != null && info.getUser().getToken() != null) {
                            mPresenter.checkCode(info.getUser().getToken(), checkCodeRequest);
                        }
                        return;
                    }
                    showDialog(msg, false);
                }
                break;
        }
    }
}
