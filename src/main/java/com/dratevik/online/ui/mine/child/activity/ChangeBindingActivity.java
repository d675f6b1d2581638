/*
 * Lets the signed-in user bind a new phone number or email. readArguments picks the mode from
 * "register_type" (0 phone, 1 email), initView shows the matching form, and onViewClicked
 * validates input and asks the AccountSettingPresenter either to send a code or to bind. The
 * presenter answers through the AccountSettingContract.View callbacks: getSmsCode and
 * getSendEmailCode start one shared countdown that MyHandler ticks once a second on both code
 * buttons, and getBindingAccount posts a success event and closes the screen. The phone field's
 * TextWatcher and the send-code handler apply the same length rules, which depend on the area code
 * loaded from the user's profile.
 */
package com.dratevik.online.ui.mine.child.activity;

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
import com.dratevik.online.utils.MD5Util;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.PhonePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 换绑手机号、邮箱
 */

public class ChangeBindingActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel> implements AccountSettingContract.View, TextWatcher {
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
    @BindView(R.id.tv_change_binding_title)
    public TextView mTvChangeBindingTitle;
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;


    /**
     * Form mode read from the "register_type" argument: 0 shows the phone form and 1 the email
     * form. Any other value leaves both layouts as the layout file declares them, and the confirm
     * button then does nothing.
     */
    public int registerType;
    /**
     * Seconds left on the resend countdown. Both send callbacks reset it to 120, and MyHandler
     * decrements it once per second for the phone and email code buttons together.
     */
    public int countdown = 120;
    public String  phone;
    public String  email;
    public String  verificationCode;
    public String  emailVerificationCode;
    /**
     * True while the countdown runs. It stops onTextChanged from re-enabling the SMS button, and
     * MyHandler clears it when the count reaches zero.
     */
    public boolean counting  = false;
    //邮箱
    public List<String> existingEmails;

    /**
     * Set, together with areaName, by loadUserCountry only when the profile's area code matches a
     * known country. While it is empty the SMS button shows the choose-country dialog, and
     * onTextChanged applies the 6 to 13 length rule because "" is not "+86".
     */
    public String areaCode = "";
    public String areaName = "";

    @Override
    public void getUser(UserParentBean o) {

    }

    /**
     * Presenter callback after the SMS code request succeeds. It resets the countdown to 120,
     * marks it running, schedules the first tick one second out, disables the SMS button and
     * confirms with a dialog.
     */
    @Override
    public void getSmsCode(BaseBean o) {
        countdown = 120;
        counting = true;
        // MyHandler acts only on message 101, and each handled tick reschedules itself, so this
        // single send starts the whole chain.
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.send_code_success, "send_code_success"), false);
    }

    /**
     * Starts the same countdown as getSmsCode, but for the email button. The dialog names the
     * address stored in email by the click handler before the request.
     */
    @Override
    public void getSendEmailCode(BaseBean o) {
        countdown = 120;
        counting = true;
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvEmailSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.prompt_send_email1, "prompt_send_email1") + " " + email + " " + ResourcesUtils.getString(R.string.code_send_email,"code_send_email"), false);
    }

    /**
     * Keeps the response data, cast unchecked to a list of strings, for the
     * EmailVerificationUtil.isInvalid checks in both email paths of onViewClicked. Until this
     * callback runs the list is null.
     */
    @Override
    public void getContainsEmail(BaseBean o) {
        existingEmails = (List<String>) o.getData();

    }

    @Override
    public void getBindingRecord(BindingRecordBean o) {

    }

    /**
     * Runs after the presenter reports a successful bind. It broadcasts "EVENT_BINDING_SUCCESS"
     * through EventBusUtils to any subscriber, shows a toast and closes this screen.
     */
    @Override
    public void getBindingAccount(BaseBean o) {
        EventBusUtils.post(new EventBusBean("EVENT_BINDING_SUCCESS"));
        showToast(ResourcesUtils.getString(R.string.binding_success, "binding_success"));
        finish();
    }

    @Override
    public void getBindingTripartite(BindingRecordBean o) {

    }

    @Override
    public void updateUserBasic(BaseBean o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_binding;
    }

    @Override
    public void initData() {
        // Starts the email list request that the email checks in onViewClicked read.
        mPresenter.getContainsEmail();
    }

    @Override
    public void initText() {
        mEtBindingPhone.setHint(ResourcesUtils.getString(R.string.please_phone, "please_phone"));
        mEtBindingEmail.setHint(ResourcesUtils.getString(R.string.please_input_email, "please_input_email"));
        mEtBindingEmailSms.setHint(ResourcesUtils.getString(R.string.please_sms_code, "please_sms_code"));
        mEtSmsVerification.setHint(ResourcesUtils.getString(R.string.please_sms_code,"please_sms_code"));
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
        mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
        mStvAccountBinding.setText(ResourcesUtils.getString(R.string.confirm_replacement, "confirm_replacement"));
    }


    @Override
    public void readArguments(Bundle arguments) {
        // Without arguments registerType stays 0, so the phone form is shown.
        if (arguments != null) {
            registerType = arguments.getInt("register_type");
        }
    }

    @Override
    public void initView() {
        if (registerType == 0) {
            setTitle(ResourcesUtils.getString(R.string.change_phone, "change_phone"));
            mLlBindingPhone.setVisibility(View.VISIBLE);
            mLlBindingEmail.setVisibility(View.GONE);
            mTvChangeBindingTitle.setText(ResourcesUtils.getString(R.string.change_phone_title, "change_phone_title"));
        } else if (registerType == 1) {
            setTitle(ResourcesUtils.getString(R.string.change_email, "change_email"));
            mLlBindingEmail.setVisibility(View.VISIBLE);
            mLlBindingPhone.setVisibility(View.GONE);
            mTvChangeBindingTitle.setText(ResourcesUtils.getString(R.string.change_email_title, "change_email_title"));

        }
        // Only the phone field is watched. The email code button's clickability changes only
        // through the countdown.
        mEtBindingPhone.addTextChangedListener(this);
        // getSmsCode, getSendEmailCode and onDestroy all dereference handler, so it must be set
        // here before any of them runs.
        handler = new MyHandler(this);
        loadUserCountry();

        String s1 = ResourcesUtils.getString(R.string.customer_service1, "customer_service1");
        String s2 = ResourcesUtils.getString(R.string.customer_service, "customer_service");
        String s3 = ResourcesUtils.getString(R.string.customer_service2, "customer_service2");

        // The three strings are joined and only the middle one is colored. With s1 of length 5 and
        // s2 of length 4, the span covers indices 5 to 8 (end 9 exclusive), and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        String mString = s1 + s2 + s3;
        SpannableString spannableString = new SpannableString(mString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue));
        spannableString.setSpan(foregroundColorSpan, s1.length(), s1.length() + s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCustomerService.setText(spannableString);


    }

    /**
     * 查看用户所在国家
     */
    public final void loadUserCountry() {
        // Reads the area code from the stored login profile and looks for a country whose code,
        // prefixed with "+", equals it. The loop does not stop on a match, so if several countries
        // share a code, the last one's name and flag remain. An empty profile code leaves areaCode
        // and areaName empty.
        UserParentBean   mUser = UserInfoHelper.getLoginBean();
        String userAreaCode = mUser.getUser().getAreaCode();
        if (TextUtils.isEmpty(userAreaCode)) {
            return;
        }
        for (Country country : Country.getAll(this, null)) {
            if (userAreaCode.equals("+" + country.code)) {
                areaCode=userAreaCode;
                areaName=country.name;

                mTvTimeZone.setText(userAreaCode);
                // Loads the matched country's flag into the rounded image beside the code.
                GlideUtils.loadImage(this, country.flag, mRivTimeZone);
            }
        }

    }

    /**
     * Assigned in initView. MyHandler holds the activity only through a WeakReference, so queued
     * tick messages do not keep the activity itself reachable.
     */
    public MyHandler handler;


    /**
     * Drives the resend countdown on the thread that created it. Each 101 message decrements
     * countdown, shows the label plus the number on both code buttons and posts the next tick one
     * second later. At zero it stops posting, clears counting and restores both buttons.
     */
    public static class MyHandler extends Handler {

        public WeakReference<ChangeBindingActivity> activityRef;

        private MyHandler(ChangeBindingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ChangeBindingActivity activity = activityRef.get();
            // Trace from 120: the first tick shows 119, and the tick that sees 1 shows 0 and posts
            // once more. That last tick takes the else branch, so about 121 seconds pass before
            // the buttons are clickable again.
            switch (msg.what) {
                case 101:
                    if (activity.countdown > 0) {
                        activity.countdown--;
                        activity.mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code") + " " + activity.countdown);
                        activity.mStvEmailSmsCode.setClickable(false);
                        activity.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code") + " " + activity.countdown);
                        activity.mStvSmsCode.setClickable(false);
                        activity.handler.sendEmptyMessageDelayed(101, 1000);
                    } else {
                        activity.countdown = 0;
                        activity.counting = false;
                        activity.mStvEmailSmsCode.setClickable(true);
                        activity.mStvEmailSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
                        activity.mStvSmsCode.setClickable(true);
                        activity.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops every queued tick before the activity goes away, so no countdown message touches the
     * views afterwards.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Acts only on the phone form and only while no countdown runs. For area code "+86" the SMS
     * button is clickable at exactly 11 characters; for any other code it is clickable at 6 to 13
     * inclusive, so 5 characters disable it and 6 enable it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (registerType == 0) {
            if (!counting) {
                if (areaCode.equals("+86")) {
                    if (s.length() == 11) {
                        mStvSmsCode.setClickable(true);
                    } else {
                        mStvSmsCode.setClickable(false);
                    }
                }else {
                    if (s.length()>=6&&s.length()<=13) {
                        mStvSmsCode.setClickable(true);
                    } else {
                        mStvSmsCode.setClickable(false);
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Single entry point for the four bound views; the generated binding forwards each of their
     * clicks here.
     */
    @OnClick({R.id.stv_binding_email_code, R.id.stv_sms_code, R.id.tv_customer_service, R.id.stv_account_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_binding_email_code:
                // Email send flow: an empty address, a pattern mismatch or an
                // EmailVerificationUtil.isInvalid hit against the loaded list each stops with a
                // dialog. Only an address that passes all three is sent, with request type 4.
                email = mEtBindingEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                    return;
                } else {
                    if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                        return;
                    } else {
                        if (EmailVerificationUtil.isInvalid(email, existingEmails)) {
                            showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                            return;
                        } else {
                            SendEmailRequestBean mRequestBean = new SendEmailRequestBean();
                            mRequestBean.setType(4);
                            mRequestBean.setEmail(email);
                            mPresenter.sendEmailCode(mRequestBean);

                        }
                    }
                }
                break;
            case R.id.stv_sms_code:
                // The same length rules as onTextChanged are checked again here. An empty number
                // or a wrong length returns without any message.
                if (TextUtils.isEmpty(areaCode)) {
                    showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);

                    return;
                }
                phone = mEtBindingPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    return;
                }
                if (areaCode.equals("+86")){
                    if (phone.length() != 11) {
                        return;
                    }
                }else {
                    if (phone.length()<6||phone.length()>13){
                        return;
                    }
                }
                // A number with a leading zero is not sent. A popup anchored to the phone field
                // shows the phone_error text and only the first character is removed, so "0712345"
                // becomes "712345", and the user must tap again to send.
                if (phone.substring(0, 1).equals("0")) {
                    XPopup.Builder xPopup = new XPopup.Builder(this);
                    BasePopupView con = new PhonePopup(this, ResourcesUtils.getString(R.string.phone_error, "phone_error"));
                    xPopup.atView(mEtBindingPhone);
                    xPopup.hasShadowBg(false);
                    xPopup.asCustom(con);
                    con.show();
                    mEtBindingPhone.setText(phone.substring(1));
                    return;
                }
                // The request signature is the MD5 of the phone's MD5 result joined with a fixed
                // key string. Mobile, area code, signature and type 4 then go to the presenter.
                String md5 = MD5Util.md5(phone);
                String md5WithKey = MD5Util.md5(md5 + "SMS_SIGN_KEY_PLACEHOLDER");
                SmsRequestBean mRequestBean = new SmsRequestBean();
                mRequestBean.setMobile(phone);
                mRequestBean.setAreaCode(areaCode);
                mRequestBean.setSig(md5WithKey);
                mRequestBean.setType(4);
                mPresenter.sendSmsCode(mRequestBean);
                break;
            case R.id.tv_customer_service:
                // Logs the tap with this class's local name, then opens the support chat.
                AnalyticsHelper.logCustomerService(getLocalClassName());
                ChatHelper.instance.openChat(this);
                break;
            // Confirm flow: each mode re-reads its fields and stops with a dialog on the first
            // empty or invalid input. It then builds a LoginTripartiteRequestBean with type 1 for
            // phone or 2 for email and binds with the stored login token; a missing profile, user
            // or token returns silently.
            case R.id.stv_account_binding:
                LoginTripartiteRequestBean mLoginBean ;
                if (registerType==0){
                    phone = mEtBindingPhone.getText().toString().trim();
                    verificationCode = mEtSmsVerification.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        showDialog(ResourcesUtils.getString(R.string.phone_not_empty, "phone_not_empty"), false);
                        return;
                    }
                    // Fails only when both area code and area name are empty. The shown code sets
                    // them together in loadUserCountry, so they are either both set or both empty.
                    if (TextUtils.isEmpty(areaCode)&&TextUtils.isEmpty(areaName)) {
                        showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);
                        return;
                    }
                    if (verificationCode.isEmpty()) {
                        showDialog(ResourcesUtils.getString(R.string.code_not_empty, "code_not_empty"), false);
                        return;
                    }
                     mLoginBean=  new LoginTripartiteRequestBean();
                    mLoginBean.setType(1);
                    mLoginBean.setUsername(phone);
                    mLoginBean.setAreaCode(areaCode);
                    mLoginBean.setAreaName(areaName);
                    mLoginBean.setCode(verificationCode);
                    UserParentBean   mUser = UserInfoHelper.getLoginBean();
                    if (mUser == null || mUser.getUser() == null || mUser.getUser().getToken() == null) {
                        return;
                    }
                    mPresenter.bindingAccount(mUser.getUser().getToken(),mLoginBean);
                }else if (registerType==1){
                    // The email is validated again with the same pattern and list check as the
                    // send button, because the field can be edited after a code is sent.
                    email = mEtBindingEmail.getText().toString().trim();
                    emailVerificationCode = mEtBindingEmailSms.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                        return;
                    }else {
                        if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                            showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                            return;
                        } else {
                            if (EmailVerificationUtil.isInvalid(email, existingEmails)) {
                                showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                                return;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(emailVerificationCode)) {
                        showDialog(ResourcesUtils.getString(R.string.code_not_empty, "code_not_empty"), false);
                        return;
                    }
                    mLoginBean=  new LoginTripartiteRequestBean();
                    // Unlike the phone request, the email bind sets no area code or area name.
                    mLoginBean.setType(2);
                    mLoginBean.setUsername(email);
                    mLoginBean.setCode(emailVerificationCode);
                    UserParentBean   mUser = UserInfoHelper.getLoginBean();
                    if (mUser == null || mUser.getUser() == null || mUser.getUser().getToken() == null) {
                        return;
                    }
                    mPresenter.bindingAccount(mUser.getUser().getToken(),mLoginBean);
                }
                break;
            default:
                break;
        }
    }
}
