/*
 * Runs one mode of password recovery, phone (mode 0) or email (mode 1), chosen by the
 * register_type argument. Button taps read the inputs, validate them and hand request beans to the
 * presenter. The presenter answers through the view callbacks, which start a 120-second resend
 * countdown after a code is sent, or open ForgotPsdNextActivity once the reset check passes. The
 * country picker, the default-country lookup and updateCountry share countryCode, which sets the
 * phone-length rule used by both the buttons and the text watcher. A background thread fills
 * ipAddress, and MyHandler drives the countdown one message per second until onDestroy clears it.
 */
package com.dratevik.online.ui.mine.child.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.contract.ForgotContract;
import com.dratevik.online.mvp.model.ForgotModel;
import com.dratevik.online.mvp.presenter.ForgotPresenter;
import com.dratevik.online.ui.mine.child.activity.CountryActivity;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.MD5Util;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CountryCodeHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.PhonePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.List;

public class ForgotPsdFragment extends BaseMvpFragment<ForgotPresenter, ForgotModel> implements ForgotContract.View, TextWatcher {
    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;
    @BindView(R.id.et_forgot_phone)
    public EditText mEtForgotPhone;
    @BindView(R.id.et_sms_verification)
    public EditText mEtSmsVerification;
    @BindView(R.id.stv_sms_code)
    public SuperTextView mStvSmsCode;
    @BindView(R.id.et_forgot_email)
    public EditText mEtForgotEmail;
    @BindView(R.id.tv_customer_service)
    public TextView mTvCustomerService;
    @BindView(R.id.stv_forgot)
    public SuperTextView mStvForgot;
    @BindView(R.id.rl_forgot_phone)
    public RelativeLayout mRlForgotPhone;
    @BindView(R.id.view_forgot_phone)
    public View mViewForgotPhone;
    @BindView(R.id.rl_forgot_email)
    public RelativeLayout mRlForgotEmail;
    @BindView(R.id.view_forgot_email)
    public View mViewForgotEmail;
    /**
     * Mode from the arguments: 0 for phone, 1 for email. Any other value leaves the layout as
     * inflated and makes both button taps do nothing.
     */
    public int registerType;
    public String phone;
    public String smsCode;
    public String email;
    /**
     * Seconds left before the code button can be used again; each send-code success resets it to
     * 120 and MyHandler counts it down.
     */
    public int countdown = 120;
    /**
     * While this is true, the phone text watcher leaves the code button alone, so typing cannot
     * re-enable it mid-countdown.
     */
    public boolean isCounting = false; // 是否在倒计时
    /**
     * Dialing prefix with a leading plus, such as "+86". It is empty until a country is chosen or
     * found, and while empty it blocks phone-mode submits.
     */
    public String countryCode = "";
    public String areaName = "";
    public MyHandler handler;
    /**
     * Filled in by the fetchPublicIp background thread; a request built before that thread
     * finishes carries the initial value.
     */
    public String ipAddress = "";
    /**
     * Request from the latest submit; getResetCheck forwards it to the next screen.
     */
    public RegisterRequestBean requestBean;
    /**
     * Emails delivered by getContainsEmail. An input that EmailVerificationUtil.contains matches
     * against this list is refused with the email-format message.
     */
    public List<String>existingEmails;

    /**
     * Mode 0 builds the phone page and 1 the email page; the value travels in the arguments
     * bundle, so it is still there when the fragment is recreated.
     */
    public static ForgotPsdFragment newInstance(int registerType) {
        ForgotPsdFragment fragment = new ForgotPsdFragment();
        Bundle args = new Bundle();
        args.putInt("register_type", registerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_psd;
    }

    @Override
    public void initText() {
        mEtForgotPhone.setHint(ResourcesUtils.getString(R.string.please_phone, "please_phone"));
        mEtSmsVerification.setHint(ResourcesUtils.getString(R.string.please_sms_code, "please_sms_code"));
        mEtForgotEmail.setHint(ResourcesUtils.getString(R.string.please_input_email, "please_input_email"));
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
        mStvForgot.setText(ResourcesUtils.getString(R.string.next_step, "next_step"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            registerType = arguments.getInt("register_type");
            switch (registerType) {
                case 0:
                    // Phone mode shows the phone row and its divider and hides the email ones;
                    // enabling the code button is left to the text watcher.
                    mRlForgotPhone.setVisibility(View.VISIBLE);
                    mViewForgotEmail.setVisibility(View.GONE);
                    mViewForgotPhone.setVisibility(View.VISIBLE);
                    mRlForgotEmail.setVisibility(View.GONE);
                    break;
                case 1:
                    mRlForgotPhone.setVisibility(View.GONE);
                    mViewForgotEmail.setVisibility(View.VISIBLE);
                    mViewForgotPhone.setVisibility(View.GONE);
                    mRlForgotEmail.setVisibility(View.VISIBLE);
                    // The email field has no watcher, so in email mode the code button is enabled
                    // up front.
                    mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                    mStvSmsCode.setClickable(true);
                    break;
            }
        }
        // The watcher is attached in both modes but only the phone field feeds it.
        mEtForgotPhone.addTextChangedListener(this);
        // Created here on the thread running initData, so countdown messages are handled on that
        // thread's looper; onDestroy relies on this instance existing.
        handler = new MyHandler(this);
        // Sets countryCode before any typing, so the watcher's length rule starts from a real
        // prefix.
        initDefaultCountry();
        String customerService1 = ResourcesUtils.getString(R.string.customer_service1, "customer_service1");
        String customerService = ResourcesUtils.getString(R.string.customer_service, "customer_service");
        String customerService2 = ResourcesUtils.getString(R.string.customer_service2, "customer_service2");
        SpannableString spannableString = new SpannableString(customerService1 + customerService +customerService2);
        // Only the middle string is colored: the span runs from the end of the first part to the
        // end of the second. For example, parts of 5 and 4 characters color characters 5 to 8.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)), customerService1.length(), customerService1.length() + customerService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCustomerService.setText(spannableString);
        fetchPublicIp();
    }

    /**
     * 更新：区号、地区名称、旗帜
     *
     * @param country 选中的国家/地区
     */
    public final void updateCountry(Country country) {
        // A country code of 86 becomes "+86", the one prefix that switches the phone checks to the
        // 11-character rule.
        countryCode = "+" + country.code;
        areaName = country.name;
        mTvTimeZone.setText(countryCode);
        GlideUtils.loadImage(mContext, country.flag, mRivTimeZone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that the country taps pass to openActivityForResult. Cancelled
        // picks and missing extras leave the current country unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Country country = data.getParcelableExtra("country");
            if (country != null) {
                updateCountry(country);
            }
        }
    }

    public final void getData() {
        // All three fields are read whatever the mode, so each submit or send works on the current
        // trimmed text.
        phone = mEtForgotPhone.getText().toString().trim();
        smsCode = mEtSmsVerification.getText().toString().trim();
        email = mEtForgotEmail.getText().toString().trim();
    }

    public final void initDefaultCountry() {
        // 按当前语言选取默认国家/地区
        Country defaultCountry = CountryCodeHelper.findCountry(mContext, LocalManageUtil.getLanguage());
        // When no country matches the language, countryCode stays empty and phone submits stop at
        // the choose-country dialog.
        if (defaultCountry != null) {
            updateCountry(defaultCountry);
        }
    }

    @Override
    public void loadData() {
        // Attaching model and view lets the presenter call back into the ForgotContract.View
        // methods below.
        mPresenter.attach(mModel, this);
    }

    public final void fetchPublicIp() {
        // The lookup runs on its own thread, and only a non-empty result replaces ipAddress.
        new Thread(() -> {
            String ip = IPUtils.getIpAddress(mContext,0);
            if (!TextUtils.isEmpty(ip)){
                Log.d("上传IP为：","外网IP" + ip);
                ipAddress = ip;
            }
        }).start();
    }

    @OnClick({R.id.riv_time_zone, R.id.stv_forgot, R.id.tv_time_zone, R.id.iv_time_zone,R.id.stv_sms_code,R.id.tv_customer_service})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_customer_service:
                AnalyticsHelper.trackEvent("ForgotPsdFragment");
                ChatHelper.instance.openChat(mContext);
                break;
            case R.id.stv_forgot:
                getData();
                // Submit validates the mode's input and asks the presenter to check the reset; the
                // next screen opens only from getResetCheck.
                switch (registerType) {
                    case 0:
                        // Checks run in order, and the first failure shows its dialog and stops,
                        // so a missing country is reported before an empty phone or code.
                        if (TextUtils.isEmpty(countryCode)) {
                            showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);
                            return;
                        }
                        if (phone.isEmpty()) {
                            showDialog(ResourcesUtils.getString(R.string.phone_not_empty, "phone_not_empty"), false);
                            return;
                        }
                        if (smsCode.isEmpty()) {
                            showDialog(ResourcesUtils.getString(R.string.code_not_empty, "code_not_empty"), false);
                            return;
                        }
                        // Phone length rule: exactly 11 characters for "+86", otherwise 6 to 13.
                        // For example, a 5-digit number under "+44" fails and a 10-digit one
                        // passes.
                        if (countryCode.equals("+86")) {
                            if (phone.length() != 11) {
                                showDialog(ResourcesUtils.getString(R.string.phone_not_right, "phone_not_right"), false);
                                return;
                            }
                        } else {
                            if (phone.length() < 6 || phone.length() > 13) {
                                showDialog(ResourcesUtils.getString(R.string.phone_not_right, "phone_not_right"), false);
                                return;
                            }
                        }
                        // phone is non-empty here, so taking its first character cannot fail. A
                        // leading zero is not sent: a popup appears at the phone field, the zero
                        // is removed, and the user must tap again; for example, "0123456789"
                        // becomes "123456789".
                        String firstPhone = phone.substring(0, 1);
                        if (firstPhone.equals("0")) {
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.atView(mEtForgotPhone);
                            builder.hasShadowBg(false);
                            BasePopupView popupView = new PhonePopup(mContext, ResourcesUtils.getString(R.string.phone_error, "phone_error"));
                            builder.asCustom(popupView);
                            popupView.show();
                            // Setting the text fires onTextChanged, which re-checks the code
                            // button against the shortened length.
                            mEtForgotPhone.setText(phone.substring(1));
                            return;
                        }
                        // A new bean on each submit replaces requestBean, which getResetCheck
                        // later forwards.
                        requestBean = new RegisterRequestBean();
                        requestBean.setMobile(phone);
                        requestBean.setShortMessage(smsCode);
                        requestBean.setAreaName(areaName);
                        requestBean.setAreaCode(countryCode);
                        requestBean.setLastLoginIp(ipAddress);
                        if (mPresenter!=null){
                            mPresenter.checkReset(requestBean);
                        }
                        break;
                    case 1:
                        if (email.isEmpty()) {
                            showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                            return;
                        }
                        if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                            showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                            return;
                        }
                        boolean contains = EmailVerificationUtil.contains(email, existingEmails);
                        if(contains){
                            showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                            return;
                        }
                        requestBean = new RegisterRequestBean();
                        // In email mode the address goes into the mobile field and the typed code
                        // is sent with it; no area name or code is set.
                        requestBean.setMobile(email);
                        requestBean.setShortMessage(smsCode);
                        requestBean.setLastLoginIp(ipAddress);
                        if (mPresenter!=null){
                            mPresenter.checkReset(requestBean);
                        }
                        break;
                }
                break;
            case R.id.iv_time_zone:
            case R.id.tv_time_zone:
            case R.id.riv_time_zone:
                // The flag, the code text and the arrow all open the picker with request code 100,
                // which onActivityResult checks.
                openActivityForResult(CountryActivity.class, 100);
                break;
            case R.id.stv_sms_code:
                // Send code repeats the submit checks except the empty-code one, then requests an
                // SMS or an email code. The countdown starts only when the presenter reports
                // success.
                getData();
                switch (registerType) {
                    case 0:
                        if (TextUtils.isEmpty(countryCode)) {
                            showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);
                            return;
                        }
                        if (phone.isEmpty()) {
                            showDialog(ResourcesUtils.getString(R.string.phone_not_empty, "phone_not_empty"), false);
                            return;
                        }
                        if (countryCode.equals("+86")) {
                            if (phone.length() != 11) {
                                showDialog(ResourcesUtils.getString(R.string.phone_not_right, "phone_not_right"), false);
                                return;
                            }
                        } else {
                            if (phone.length() < 6 || phone.length() > 13) {
                                showDialog(ResourcesUtils.getString(R.string.phone_not_right, "phone_not_right"), false);
                                return;
                            }
                        }
                        String firstPhone = phone.substring(0, 1);
                        if (firstPhone.equals("0")) {
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.atView(mEtForgotPhone);
                            builder.hasShadowBg(false);
                            BasePopupView popupView = new PhonePopup(mContext, ResourcesUtils.getString(R.string.phone_error, "phone_error"));
                            builder.asCustom(popupView);
                            popupView.show();
                            mEtForgotPhone.setText(phone.substring(1));
                            return;
                        }
                        //请求签名
                        phone = mEtForgotPhone.getText().toString().trim();
                        // The signature is the MD5 of the phone's MD5 joined with the secret,
                        // computed from the field as it stands after the checks.
                        String md5 = MD5Util.md5(phone);
                        String secret = "YOUR_SMS_SIGN_SECRET";
                        String sig = MD5Util.md5(md5 + secret);

                        SmsRequestBean requestBean = new SmsRequestBean();
                        requestBean.setMobile(phone);
                        requestBean.setAreaCode(countryCode);
                        requestBean.setSig(sig);
                        requestBean.setType(2);
                        if (mPresenter != null) {
                            mPresenter.sendSmsCode(requestBean);
                        }
                        break;
                    case 1:
                        if (email.isEmpty()) {
                            showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                            return;
                        }
                        if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                            showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                            return;
                        }
                        boolean contains = EmailVerificationUtil.contains(email, existingEmails);
                        if(contains){
                            showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                            return;
                        }
                        // Only the address is sent for an email code; the code field is not read
                        // for this request.
                        SendEmailRequestBean requestEmailBean = new SendEmailRequestBean();
                        requestEmailBean.setEmail(email);
                        requestEmailBean.setType(2);
                        if (mPresenter != null) {
                            mPresenter.sendEmailCode(requestEmailBean);
                        }
                        break;
                }
                break;
        }
    }


    @Override
    public void dismissLoading() {
        mPresenter.detach();
    }

    @Override
    public void getSmsCode(BaseBean bean) {
        // Starts the resend countdown: the first tick is posted one second out, and the button
        // stays greyed and unclickable until MyHandler reaches zero.
        countdown = 120;
        isCounting = true;
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.send_code_success, "send_code_success"), false);
    }

    @Override
    public void getResetCheck(BaseBean baseBean) {
        // Runs only if a submit built requestBean; the bean is passed on, parcelled under
        // register_request_bean.
        if (requestBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("register_request_bean", requestBean);
            openActivity(ForgotPsdNextActivity.class,bundle);
        }
    }

    @Override
    public void getContainsEmail(BaseBean baseBean) {
        // Unchecked cast: the response data is taken as a list of strings and replaces any earlier
        // list.
        existingEmails = (List<String>) baseBean.getData();
    }

    @Override
    public void getSendEmailCode(BaseBean baseBean) {
        // Same countdown as getSmsCode, so SMS and email sends share one timer and one button.
        countdown = 120;
        isCounting = true;
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.send_code_success, "send_code_success"), false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // During a countdown typing changes nothing, so the button stays disabled until MyHandler
        // ends the count.
        if(isCounting){

        }else {
            // Same length rule as the buttons, applied to the whole text. "+86" enables only at 11
            // characters and other prefixes at 6 to 13; for example, 7 characters under "+44"
            // enables the button.
            if (countryCode.equals("+86")){
                if(s.length() == 11){
                    mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                    mStvSmsCode.setClickable(true);
                }else {
                    mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                    mStvSmsCode.setClickable(false);
                }
            }else {
                if(s.length() < 6 || s.length() > 13){
                    mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                    mStvSmsCode.setClickable(false);
                }else {
                    mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                    mStvSmsCode.setClickable(true);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Countdown driver that holds the fragment weakly, so a queued message does not keep the
     * fragment reachable; each message 101 is one second of the count.
     */
    public static class MyHandler extends Handler {
        public WeakReference<ForgotPsdFragment> fragmentRef;

        private MyHandler(ForgotPsdFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ForgotPsdFragment fragment = fragmentRef.get();
            if (msg.what == 101) {
                // While the count is above zero, each tick decrements it, shows the label with the
                // seconds left, keeps the button disabled and posts the next tick. For example,
                // 120 falls to 0 after 120 ticks, and the following tick restores the button about
                // 121 seconds after the send.
                if (fragment.countdown > 0) {
                    fragment.countdown--;
                    fragment.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code") + " " + fragment.countdown);
                    fragment.mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                    fragment.mStvSmsCode.setClickable(false);
                    fragment.handler.sendEmptyMessageDelayed(101, 1000);
                } else {
                    // Reaching zero ends the chain: no new message is posted, isCounting clears so
                    // the text watcher works again, and the button label and color are restored.
                    fragment.countdown = 0;
                    fragment.isCounting = false;
                    // 启用按钮
                    fragment.mStvSmsCode.setClickable(true);
                    fragment.mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                    fragment.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // 避免内存泄漏
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
