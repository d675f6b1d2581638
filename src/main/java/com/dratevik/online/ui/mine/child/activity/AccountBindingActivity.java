/*
 * Screen that binds either a phone number or an email address to the signed-in account, with
 * registerType choosing which form is shown. initView lays out the chosen form and picks a default
 * country from the app language, while initData asks the presenter for the list of existing
 * emails. onViewClicked validates the form and then either requests a verification code or sends
 * the bind request with the stored user token. The presenter answers through the View callbacks. A
 * successful code request starts a once-per-second countdown in MyHandler, which shares countdown
 * and codeSent with onTextChanged, and a successful bind posts an event and closes the screen.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.contract.AccountSettingContract;
import com.dratevik.online.mvp.model.AccountSettingModel;
import com.dratevik.online.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.MD5Util;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CountryCodeHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.PhonePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 绑定手机号码 邮箱
 */
public class AccountBindingActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel> implements AccountSettingContract.View, TextWatcher {

    /**
     * The view fields below are assigned by AccountBindingActivity_ViewBinding from the layout and
     * set back to null by its unbind.
     */
    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;
    @BindView(R.id.et_binding_phone)
    public EditText mEtBindingPhone;
    @BindView(R.id.et_binding_email)
    public EditText mEtBindingEmail;
    @BindView(R.id.et_binding_email_sms)
    public EditText mEtBindingEmailSms;
    @BindView(R.id.stv_binding_email_code)
    public TextView mStvEmailSmsCode;
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;
    @BindView(R.id.ll_binding_phone)
    public LinearLayout mLlBindingPhone;
    @BindView(R.id.ll_binding_email)
    public LinearLayout mLlBindingEmail;
    @BindView(R.id.et_sms_verification)
    public EditText mEtSmsVerification;
    @BindView(R.id.stv_sms_code)
    public TextView mStvSmsCode;
    @BindView(R.id.tv_customer_service)
    public TextView mTvCustomerService;
    /**
     * 绑定类型 0：手机 1：邮箱
     */
    public int registerType;
    /**
     * Filled by getContainsEmail after the initData request and passed to
     * EmailVerificationUtil.isInvalidEmail by both email checks; it stays null until that callback
     * runs.
     */
    public List<String> existingEmails;
    /**
     * Trimmed phone number and SMS code, read from the form when the bind or code button is
     * pressed.
     */
    public String phone, smsCode;
    /**
     * email is kept after a code request so that getSendEmailCode can name the address in its
     * confirmation dialog.
     */
    public String email, emailCode;
    /**
     * Seconds left before another code can be requested; each successful send resets it to 120,
     * and MyHandler lowers it by one per tick.
     */
    public int countdown = 120;
    /**
     * True from a successful code send until the countdown ends; while it is true, onTextChanged
     * leaves the SMS button's clickability to the countdown.
     */
    public boolean codeSent = false;
    /**
     * Created in initView and emptied of pending messages in onDestroy.
     */
    public MyHandler handler;
    /**
     * Dial prefix with a leading plus, e.g. country code 86 gives "+86"; it stays empty until
     * setCountry runs, and the SMS check reads empty as no country chosen.
     */
    public String areaCode = "";
    public String areaName = "";

    /**
     * registerType is read only from the saved-state bundle; when the bundle is null it keeps its
     * default of 0, the phone form.
     */
    @Override
    public void parseArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            registerType = savedInstanceState.getInt("register_type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_binding;
    }

    @Override
    public void initData() {
        // The email list requested here comes back through getContainsEmail.
        mPresenter.getContainsEmail();
    }

    @Override
    public void initView() {
        // Any registerType other than 0 or 1 leaves both form containers at their layout
        // visibility.
        if (registerType == 0) {
            setTitle(ResourcesUtils.getString(R.string.phone_account_binding, "phone_account_binding"));
            mStvAccountBinding.setText(ResourcesUtils.getString(R.string.phone_account_binding, "phone_account_binding"));
            mLlBindingPhone.setVisibility(View.VISIBLE);
            mLlBindingEmail.setVisibility(View.GONE);
        } else if (registerType == 1) {
            setTitle(ResourcesUtils.getString(R.string.email_account_binding, "email_account_binding"));
            mStvAccountBinding.setText(ResourcesUtils.getString(R.string.email_account_binding, "email_account_binding"));
            mLlBindingEmail.setVisibility(View.VISIBLE);
            mLlBindingPhone.setVisibility(View.GONE);
        }
        // Only the phone field is watched; email input never changes button clickability.
        mEtBindingPhone.addTextChangedListener(this);
        handler = new MyHandler(this);
        loadDefaultCountry();
        // The three strings are joined and only the middle one is coloured: with a first part of
        // length 5 and a middle of length 4, the span covers indices 5 to 9.
        SpannableString str = new SpannableString(ResourcesUtils.getString(R.string.customer_service1, "customer_service1") + ResourcesUtils.getString(R.string.customer_service, "customer_service") + ResourcesUtils.getString(R.string.customer_service2, "customer_service2"));
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)), ResourcesUtils.getString(R.string.customer_service1, "customer_service1").length(), ResourcesUtils.getString(R.string.customer_service1, "customer_service1").length() + ResourcesUtils.getString(R.string.customer_service, "customer_service").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCustomerService.setText(str);
    }

    /**
     * Looks up the country that matches the current app language; if none is found, areaCode and
     * areaName stay empty until the user picks one.
     */
    public final void loadDefaultCountry() {
        String locale = LocalManageUtil.getLanguage();
        Country country = CountryCodeHelper.findCountry(this, locale);
        if (country != null) {
            setCountry(country);
        }
    }

    /**
     * Sets the code and the name together, so after this runs neither is empty unless the country
     * data has empty values.
     */
    public final void setCountry(Country country) {
        areaCode = "+" + country.code;
        areaName = country.name;
        mTvTimeZone.setText(areaCode);
        GlideUtils.loadImage(this, country.flag, mRivTimeZone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used when onViewClicked opens CountryActivity.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Country country = data.getParcelableExtra("country");
            if (country != null) {
                setCountry(country);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dropping every pending message stops countdown ticks from reaching this screen's views
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.tv_time_zone, R.id.stv_binding_email_code, R.id.stv_account_binding, R.id.stv_sms_code, R.id.riv_time_zone, R.id.iv_time_zone, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three country views open the same picker, whose result arrives in
            // onActivityResult.
            case R.id.iv_time_zone:
            case R.id.riv_time_zone:
            case R.id.tv_time_zone:
                openActivityForResult(CountryActivity.class, 100);
                break;
            case R.id.stv_account_binding:
                if (registerType == 0) {
                    phone = mEtBindingPhone.getText().toString().trim();
                    smsCode = mEtSmsVerification.getText().toString().trim();

                    if (TextUtils.isEmpty(phone)) {
                        showDialog(ResourcesUtils.getString(R.string.phone_not_empty, "phone_not_empty"), false);
                        return;
                    }
                    // This fails only when both values are empty, which after a setCountry call
                    // happens only if the country itself has no code or name.
                    if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                        showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);
                        return;
                    }

                    if (smsCode.isEmpty()) {
                        showDialog(ResourcesUtils.getString(R.string.code_not_empty, "code_not_empty"), false);
                        return;
                    }

                    // Type 1 is sent for the phone form and type 2 for the email form below, each
                    // with the code the user typed.
                    LoginTripartiteRequestBean body = new LoginTripartiteRequestBean();
                    body.setType(1);
                    body.setUsername(phone);
                    body.setAreaCode(areaCode);
                    body.setAreaName(areaName);
                    body.setCode(smsCode);//验证码
                    UserParentBean userInfo = UserInfoHelper.getUserInfo();
                    // If no user token is stored, the request is not sent and no dialog is shown.
                    if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getToken() != null) {
                        if (mPresenter != null) {
                            mPresenter.bindAccount(userInfo.getUser().getToken(), body);
                        }
                    }
                } else if (registerType == 1) {
                    email = mEtBindingEmail.getText().toString().trim();
                    emailCode = mEtBindingEmailSms.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                        return;
                    }
                    String emailRegex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
                    if (!email.matches(emailRegex)) {
                        showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                        return;
                    }
                    // The check against the fetched email list shows the same message as a format
                    // failure.
                    if (EmailVerificationUtil.isInvalidEmail(email, existingEmails)) {
                        showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                        return;
                    }
                    if (TextUtils.isEmpty(emailCode)) {
                        showDialog(ResourcesUtils.getString(R.string.code_not_empty, "code_not_empty"), false);
                        return;
                    }
                    LoginTripartiteRequestBean body = new LoginTripartiteRequestBean();
                    body.setType(2);
                    body.setUsername(email);
                    body.setCode(emailCode);//验证码
                    UserParentBean userInfo = UserInfoHelper.getUserInfo();
                    if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getToken() != null) {
                        if (mPresenter != null) {
                            mPresenter.bindAccount(userInfo.getUser().getToken(), body);
                        }
                    }
                }
                break;
            // Requesting an email code runs the same email checks as binding but needs no code
            // field.
            case R.id.stv_binding_email_code:
                email = mEtBindingEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                    return;
                }
                String emailRegex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
                if (!email.matches(emailRegex)) {
                    showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                    return;
                }
                if (EmailVerificationUtil.isInvalidEmail(email, existingEmails)) {
                    showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                    return;
                }
                SendEmailRequestBean body = new SendEmailRequestBean();
                // Type 4 is used for both the email and the SMS code requests on this screen.
                body.setType(4);
                body.setEmail(email);
                if (mPresenter != null) {
                    mPresenter.sendEmailCode(body);
                }
                break;
            case R.id.stv_sms_code:
                // Only the area code is tested here; a country with an empty name still passes.
                if (TextUtils.isEmpty(areaCode)) {
                    showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);
                    return;
                }
                phone = mEtBindingPhone.getText().toString().trim();
                // An empty phone, or one with the wrong length, returns without any dialog.
                if (phone.isEmpty()) {
                    return;
                }
                // 分国家验证手机号码长度
                if (areaCode.equals("+86")) {
                    // For +86 the length must be exactly 11, so a 10-character entry is ignored;
                    // for other prefixes, lengths 6 through 13 pass.
                    if (phone.length() != 11) {
                        return;
                    }
                } else {
                    // 国际手机号一般长度在6-13位之间，这里简单处理
                    if (phone.length() < 6 || phone.length() > 13) {
                        return;
                    }
                }
                // With a leading zero the popup is shown, the zero is removed from the field and
                // the user must tap again; setText also triggers onTextChanged, which re-checks
                // the length.
                if (phone.substring(0, 1).equals("0")) {
                    //弹窗
                    XPopup.Builder builder = new XPopup.Builder(this);
                    builder.atView(mEtBindingPhone);
                    builder.hasShadowBg(false);
                    BasePopupView popupView = new PhonePopup(this, ResourcesUtils.getString(R.string.phone_error, "phone_error"));
                    builder.asCustom(popupView);
                    popupView.show();

                    mEtBindingPhone.setText(phone.substring(1));
                    return;
                }
                String token = "SMS_SIGN_SALT_PLACEHOLDER";
                // The signature is md5 of (md5 of the trimmed phone followed by the constant
                // above) and goes into the request with the phone and area code.
                token = MD5Util.md5(MD5Util.md5(phone) + token);
                SmsRequestBean body1 = new SmsRequestBean();
                body1.setMobile(phone);
                body1.setAreaCode(areaCode);
                body1.setSig(token);
                body1.setType(4);
                if (mPresenter != null) {
                    mPresenter.sendSmsCode(body1);
                }
                break;
            case R.id.tv_customer_service:
                // Logs the tap with this screen's class name before opening the chat.
                AnalyticsHelper.logCustomerService(getLocalClassName());
                ChatHelper.INSTANCE.openChat(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void getBindingAccount(BaseBean baseBean) {
        // Shows a toast, finishes the screen and posts EVENT_BINDING_SUCCESS on the event bus.
        showToast(ResourcesUtils.getString(R.string.binding_success, "binding_success"));
        finish();
        EventBusUtils.post(new EventBusBean("EVENT_BINDING_SUCCESS"));
    }

    /**
     * Contract callbacks that this screen does not use are left empty.
     */
    @Override
    public void getBindingTripartite(BindingRecordBean bindingRecordBean) {

    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {

    }

    @Override
    public void getContainsEmail(BaseBean baseBean) {
        // The response data is cast without a check to a list of strings.
        existingEmails = (List<String>) baseBean.getData();
    }

    @Override
    public void getSendEmailCode(BaseBean baseBean) {
        // The first countdown tick comes one second after the send; the handler then updates both
        // code buttons, not only the email one.
        countdown = 120;
        codeSent = true;
        handler.sendEmptyMessageDelayed(MyHandler.MSG_UPDATE_COUNTDOWN, 1000);
        mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvEmailSmsCode.setClickable(false);

        String messageStr = ResourcesUtils.getString(R.string.prompt_send_email1, "prompt_send_email1") + " " + email + " " + ResourcesUtils.getString(R.string.code_send_email, "code_send_email");
        showDialog(messageStr, false);
    }

    @Override
    public void getSmsCode(BaseBean baseBean) {
        // Same countdown start as the email path, applied after a successful SMS request.
        countdown = 120;
        codeSent = true;
        handler.sendEmptyMessageDelayed(MyHandler.MSG_UPDATE_COUNTDOWN, 1000);
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvSmsCode.setClickable(false);

        showDialog(ResourcesUtils.getString(R.string.send_code_success, "send_code_success"), false);
    }

    @Override
    public void getUser(UserParentBean getUserBean) {

    }

    @Override
    public void updateUserBasic(BaseBean baseBean) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * While no code is pending, the SMS button is clickable only for a valid length, e.g. with
     * "+44" a 10-character entry enables it and a 5-character entry does not.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (registerType == 0) {
            if (!codeSent) { // 只有在未发送验证码时才做此验证
                if (areaCode.equals("+86")) {
                    mStvSmsCode.setClickable(s.length() == 11);
                } else {
                    // 国际手机号一般长度在6-13位之间，这里简单处理
                    mStvSmsCode.setClickable(s.length() >= 6 && s.length() <= 13);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Resets the hints and both button labels; a running countdown writes its own label again on
     * its next tick.
     */
    @Override
    public void refreshHints() {
        mEtBindingPhone.setHint(ResourcesUtils.getString(R.string.please_phone, "please_phone"));
        mEtBindingEmail.setHint(ResourcesUtils.getString(R.string.please_input_email, "please_input_email"));
        mEtBindingEmailSms.setHint(ResourcesUtils.getString(R.string.please_sms_code, "please_sms_code"));
        mEtSmsVerification.setHint(ResourcesUtils.getString(R.string.please_sms_code, "please_sms_code"));
        mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
    }

    // 创建一个静态的 Handler 类，避免内存泄漏
    public static class MyHandler extends Handler {

        /**
         * Message id used by both send callbacks and by the handler's re-scheduling.
         */
        private static final int MSG_UPDATE_COUNTDOWN = 101;

        // 使用弱引用持有 Activity 对象
        public WeakReference<AccountBindingActivity> activityRef;

        /**
         * Holds the activity only through a weak reference, so a queued message does not keep it
         * alive.
         */
        private MyHandler(AccountBindingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AccountBindingActivity activity = activityRef.get();
            // Each tick above zero lowers the count, relabels and disables both buttons and
            // schedules the next tick. From 120 the count reaches 0 on the 120th tick, and the
            // 121st tick, about 121 seconds after the send, takes the else branch.
            if (msg.what == MSG_UPDATE_COUNTDOWN) {
                if (activity.countdown > 0) {
                    activity.countdown--;
                    activity.mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code") + " " + activity.countdown);
                    activity.mStvEmailSmsCode.setClickable(false);
                    activity.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code") + " " + activity.countdown);
                    activity.mStvSmsCode.setClickable(false);
                    activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_COUNTDOWN, 1000);
                } else {
                    activity.countdown = 0;
                    // Both buttons are re-enabled whatever the phone length; since codeSent is now
                    // false, the next edit applies the length rule again.
                    activity.codeSent = false;
                    activity.mStvEmailSmsCode.setClickable(true);
                    activity.mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
                    activity.mStvSmsCode.setClickable(true);
                    activity.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
                }
            }
        }
    }
}
