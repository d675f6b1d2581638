/*
 * Lets a signed-in user bind a phone number or an email to their account, picking the mode from
 * the register_type extra (0 for phone, 1 for email). A code button validates the input and asks
 * GetCodeHelper to send a code. Its listener starts a shared 120-step countdown driven by
 * MyHandler, which locks both code buttons until it ends. The bind button validates again and
 * sends a LoginTripartiteRequestBean through the presenter. On success, getBindingAccount stores
 * the new contact, posts an event and either finishes or shows a WhatsApp records dialog, whose
 * answer goes back through the presenter.
 */
package com.dratevik.online.ui.mine.activity;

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
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.ui.mine.dialog.PhonePopup;
import com.dratevik.online.ui.mine.mvp.contract.AccountSettingContract;
import com.dratevik.online.ui.mine.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.ui.other.activity.CountryActivity;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.LanguageManager;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CodeType;
import com.dratevik.online.utils.helper.GetCodeHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.dialog.WhatsAppRecordsDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

public class AccountBindingActivity extends BaseMvpActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View, TextWatcher {
    @BindView(R.id.et_binding_email)
    public EditText mEtBindingEmail;
    @BindView(R.id.et_binding_email_sms)
    public EditText mEtBindingEmailSms;
    @BindView(R.id.et_binding_phone)
    public EditText mEtBindingPhone;
    @BindView(R.id.et_sms_verification)
    public EditText mEtSmsVerification;
    @BindView(R.id.ll_binding_email)
    public LinearLayout mLlBindingEmail;
    @BindView(R.id.ll_binding_phone)
    public LinearLayout mLlBindingPhone;
    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;
    @BindView(R.id.stv_binding_email_code)
    public SuperTextView mStvEmailSmsCode;
    @BindView(R.id.stv_sms_code)
    public SuperTextView mStvSmsCode;
    @BindView(R.id.tv_customer_service)
    public TextView mTvCustomerService;
    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;

    /**
     * Email list from the presenter, filled by getContainsEmail after initData; it stays null
     * until that reply arrives and is passed as is to EmailVerificationUtil.isBlockedEmail.
     */
    public List<String> containedEmails;

    public WhatsAppRecordsDialog whatsAppDialog;

    public GetCodeHelper codeHelper;
    /**
     * Request code passed to the country picker and matched again in onActivityResult.
     */
    public final int countryRequestCode = 100;
    /**
     * 0 shows the phone form and 1 the email form; read from the extras in handleIntentExtras.
     */
    public int registerType;


    /**
     * Message "what" that MyHandler reacts to; every countdown tick is posted with this value.
     */
    public final int countdownMessageWhat = 101;
    public int countdownSeconds = 120;
    public MyHandler countdownHandler;
    /**
     * True from the start of a countdown until MyHandler's final tick; while set, onTextChanged
     * leaves the SMS button alone so typing can't unlock it early.
     */
    public boolean isCounting = false;
    /**
     * Set only by setCountry, always with a leading "+"; its value picks the phone length rule
     * used in onTextChanged and the SMS code click.
     */
    public String  areaCode = "";
    public String  areaName = "";

    public String source = "other";
    /**
     * Set by the code helper's success callback and cleared before each new code request;
     * getBindingAccount passes its negation to the WhatsApp dialog.
     */
    public boolean skipRecords = false;
    /**
     * Set by whichever code button was tapped last, not by registerType, and read by onCodeSent
     * and getBindingAccount to pick the email or the phone path.
     */
    public boolean isEmailMode = false;
    public String phoneNumber;
    public String email;

    public AccountBindingActivity() {
        // The presenter is attached in the constructor, so getPresenter() already works in
        // initView and initData.
        attachPresenter(new AccountSettingPresenter(this, getCoroutineContext()));
    }


    @Override
    public void initView() {
        // A registerType other than 0 or 1 changes neither layout, so both keep their visibility
        // from the layout file.
        if (registerType == 0) {
            setTitle(ResourcesUtils.getLocalizedString(R.string.phone_account_binding));
            mStvAccountBinding.setText(ResourcesUtils.getLocalizedString(R.string.phone_account_binding));
            mLlBindingPhone.setVisibility(View.VISIBLE);
            mLlBindingEmail.setVisibility(View.GONE);
        } else if (registerType == 1) {
            setTitle(ResourcesUtils.getLocalizedString(R.string.email_account_binding));
            mStvAccountBinding.setText(ResourcesUtils.getLocalizedString(R.string.email_account_binding));
            mLlBindingEmail.setVisibility(View.VISIBLE);
            mLlBindingPhone.setVisibility(View.GONE);
        }
        // Only the phone field is watched; the email code button is never enabled or disabled by
        // typing.
        mEtBindingPhone.addTextChangedListener(this);
        // The handler must exist before any code request, since both countdown starters and
        // onDestroy use it.
        countdownHandler = new MyHandler(this);
        initDefaultCountry();

        SpannableString message = new SpannableString(
                ResourcesUtils.getLocalizedString(R.string.customer_service1) +
                        ResourcesUtils.getLocalizedString(R.string.customer_service) +
                        ResourcesUtils.getLocalizedString(R.string.customer_service2));
        // Colours only the middle string. If customer_service1 is 5 chars and customer_service is
        // 4, the span covers indexes 5 to 9 and the third part stays in the default colour.
        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)),
                ResourcesUtils.getLocalizedString(R.string.customer_service1).length(),
                ResourcesUtils.getLocalizedString(R.string.customer_service1).length() +
                        ResourcesUtils
                                .getLocalizedString(R.string.customer_service).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCustomerService.setText(message);

    }

    @Override
    public void initData() {
        // The reply arrives through getContainsEmail and fills containedEmails.
        getPresenter().getContainsEmail();
    }

    /**
     * Creates the helper once and reuses it. Its sent listener starts the countdown that matches
     * isEmailMode, and its success callback sets skipRecords.
     */
    public final GetCodeHelper getCodeHelper() {
        if (codeHelper == null) {
            codeHelper = new GetCodeHelper(this, 4);
            codeHelper.setListener(type -> onCodeSent(type));
            codeHelper.setSuccessCallback(() -> onCodeCancelled());
        }
        return codeHelper;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country picker returns its choice as the "country" extra; a cancel or a missing
        // extra leaves the current country in place.
        if (requestCode == countryRequestCode && resultCode == RESULT_OK && data != null) {
            Country country = data.getParcelableExtra("country");
            if (country != null) {
                setCountry(country);
            }
        }
    }


    private void onCodeSent(CodeType type) {
        // The helper can call back after the screen is closing; starting a countdown then would
        // touch views and post messages for a dead activity.
        if (isFinishing() || isDestroyed()) return;
        if (isEmailMode) {
            startEmailCountdown();
        } else {
            startSmsCountdown();
        }
    }

    private Unit onCodeCancelled() {
        skipRecords = true;
        return Unit.INSTANCE;
    }


    /**
     * Resets the counter to 120 and posts the first tick one second later. MyHandler then updates
     * both code buttons each second.
     */
    public void startEmailCountdown() {
        countdownSeconds = 120;
        isCounting = true;
        countdownHandler.sendEmptyMessageDelayed(countdownMessageWhat, 1000);
        mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvEmailSmsCode.setClickable(false);
        mStvEmailSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
        // The dialog text puts the entered email between two localized strings, with spaces around
        // it.
        showDialog(ResourcesUtils.getLocalizedString(R.string.prompt_send_email1) + " " + email + " " + ResourcesUtils.getLocalizedString(R.string.code_send_email), false);
    }


    /**
     * Same countdown as the email one, but it disables the SMS button and shows a plain success
     * message.
     */
    public void startSmsCountdown() {
        countdownSeconds = 120;
        isCounting = true;
        countdownHandler.sendEmptyMessageDelayed(countdownMessageWhat, 1000);

        mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvSmsCode.setClickable(false);
        mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
        showDialog(ResourcesUtils.getLocalizedString(R.string.send_code_success), false);
    }


    public final void initDefaultCountry() {
        // Pre-fills the area code from the user's country; if none is found, areaCode stays empty
        // and the phone checks ask the user to pick a country.
        Country defaultCountry = LanguageManager.getUserCountry(this);
        if (defaultCountry != null) {
            setCountry(defaultCountry);
        }
    }

    @OnClick({R.id.tv_time_zone, R.id.iv_time_zone, R.id.riv_time_zone, R.id.stv_binding_email_code, R.id.stv_sms_code, R.id.stv_account_binding, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_zone:
            case R.id.iv_time_zone:
            case R.id.riv_time_zone:
                // All three country views open the same picker; the result returns through
                // onActivityResult.
                openActivityForResult(CountryActivity.class, countryRequestCode);
                break;
            case R.id.tv_customer_service:
                AnalyticsHelper.logCustomerService("account_binding");
                ChatHelper.INSTANCE.openChat(this);
                break;
            case R.id.stv_account_binding:
                // Phone binding: checks the number, then the country, then the code, showing the
                // first error found. The request is only sent while a token exists.
                if (registerType == 0) {
                    phoneNumber = mEtBindingPhone.getText().toString().trim();
                    String code = mEtSmsVerification.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.phone_not_empty), false);
                        return;
                    }
                    // The check fails only when both the area code and name are empty; setCountry
                    // always fills both together.
                    if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_country), false);
                        return;
                    }
                    if (code.isEmpty()) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                        return;
                    }
                    LoginTripartiteRequestBean bindingBean = new LoginTripartiteRequestBean();
                    // Type 1 carries the phone number with area code and name; the email branch
                    // below uses type 2 and sends no area data.
                    bindingBean.setType(1);
                    bindingBean.setUsername(phoneNumber);
                    bindingBean.setAreaCode(areaCode);
                    bindingBean.setAreaName(areaName);
                    bindingBean.setCode(code);
                    if (UserHelper.hasToken()) {
                        if (getPresenter() != null)
                            getPresenter().getBindingAccount(bindingBean);
                    }
                } else if (registerType == 1) {
                    email = mEtBindingEmail.getText().toString().trim();
                    String code = mEtBindingEmailSms.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false);
                        return;
                    }
                    if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                        return;
                    }
                    // Uses the same error text as a malformed address, so a blocked email looks
                    // like an invalid one to the user.
                    if(EmailVerificationUtil.isBlockedEmail(email, containedEmails)){
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                        return;
                    }
                    LoginTripartiteRequestBean bindingBean = new LoginTripartiteRequestBean();
                    bindingBean.setType(2);
                    bindingBean.setUsername(email);
                    bindingBean.setCode(code);
                    if (UserHelper.hasToken()) {
                        getPresenter().getBindingAccount(bindingBean);
                    }
                }
                break;
            // Runs the same three email checks as the bind path before asking the helper to send
            // an email code.
            case R.id.stv_binding_email_code:
                email = mEtBindingEmail.getText().toString().trim();
                if(TextUtils.isEmpty(email)){
                    showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false);
                    return;
                }
                if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                    return;
                }
                if(EmailVerificationUtil.isBlockedEmail(email, containedEmails)){
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                    return;
                }
                // Clearing the flag and setting the mode before the request lets the helper's
                // callbacks, which read them, see the current attempt.
                skipRecords = false;
                isEmailMode = true;
                getCodeHelper().sendEmailCode(email);
                break;
            case R.id.stv_sms_code:
                // Without an area code the length rule below can't be chosen, so the user is asked
                // for a country first.
                if (TextUtils.isEmpty(areaCode)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_country), false);
                    return;
                }
                phoneNumber = mEtBindingPhone.getText().toString().trim();
                // Numbers of the wrong length are dropped with no message. With "+86" only 11
                // chars pass; with other codes 6 to 13 chars pass, so "12345" is ignored.
                if (phoneNumber.isEmpty()) return;
                if (areaCode.equals("+86")) {
                    if (phoneNumber.length() != 11) return;
                } else {
                    if (phoneNumber.length() < 6 || phoneNumber.length() > 13) return;
                }
                // A leading zero is not sent. The popup warns the user, the zero is stripped
                // ("0123456" becomes "123456") and the user must tap again. The setText call also
                // fires onTextChanged, which recomputes the button state.
                if (phoneNumber.substring(0, 1).equals("0")) {
                    new XPopup.Builder(this).atView(mEtBindingPhone)
                            .hasShadowBg(false)
                            .asCustom(new PhonePopup(this,
                                    ResourcesUtils.getLocalizedString(R.string.phone_error))).show();
                    mEtBindingPhone.setText(phoneNumber.substring(1));
                    return;
                }
                skipRecords = false;
                isEmailMode = false;
                // Unlike the email path, the phone path goes through a verification popup before
                // the code is sent.
                getCodeHelper().showVerificationPopup(areaCode, phoneNumber);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_binding;
    }


    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // A missing register_type reads as 0, so the screen defaults to phone binding; source
            // keeps "other" when absent.
            registerType = extras.getInt("register_type");
            source = extras.getString("source", source);
        }
    }

    @Override
    public void getContainsEmail(List<String> data) {
        // Replaces any earlier list; it may still be null when the user taps a button before the
        // reply arrives.
        containedEmails = data;
    }
    @Override
    public void getBindingAccount() {
        // Both stored values are updated when both fields were filled in this session, whichever
        // mode did the binding.
        if (!TextUtils.isEmpty(phoneNumber)) {
            UserHelper.updateMobile(phoneNumber);
        }
        if (!TextUtils.isEmpty(email)) {
            UserHelper.updateEmail(email);
        }
        // The bind form event is logged only for phone binding.
        if (registerType == 0 && !TextUtils.isEmpty(source)) {
            AnalyticsHelper.logPhoneBindForm(source);
        }
        EventBusBean eventBusBean = new EventBusBean("EVENT_BINDING_SUCCESS");
        EventBusUtils.post(eventBusBean);
        // Email mode ends the screen at once. Phone mode shows the WhatsApp dialog, which finishes
        // the screen from its own listeners.
        if (isEmailMode) {
            showToast(ResourcesUtils.getLocalizedString(R.string.binding_success));
            finish();
        } else {
            getWhatsAppDialog().showByState(!skipRecords);
        }
    }

    /**
     * The dialog and its result listener are created once. The know listener is reset on every
     * call, and either path leads to finish().
     */
    public final WhatsAppRecordsDialog getWhatsAppDialog() {
        if (whatsAppDialog == null) {
            whatsAppDialog = new WhatsAppRecordsDialog(this);
            whatsAppDialog.setOnResultListener(state -> onWhatsAppChoice(state));
        }
        whatsAppDialog.setOnKnowListener(() -> finishSelf());
        return whatsAppDialog;
    }

    private Unit onWhatsAppChoice(Boolean state) {
        saveWhatsAppRecords(state);
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        // Drops pending ticks so MyHandler won't update views after the activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        if (whatsAppDialog != null && whatsAppDialog.isShowing()) {
            whatsAppDialog.dismiss();
        }
        super.onDestroy();
    }


    private Unit finishSelf() {
        finish();
        return Unit.INSTANCE;
    }


    public final void setCountry(Country country) {
        // Country code "86" becomes "+86", which turns on the 11-digit rule.
        areaCode = "+" + country.code;
        areaName = country.name;
        mTvTimeZone.setText(areaCode);
        // The flag is loaded into the small image next to the area code text.
        GlideUtils.loadLocalImage(this, country.flag, mRivTimeZone);
    }


    @Override
    public void initLanguageText() {


        mEtBindingPhone.setHint(ResourcesUtils.getLocalizedString(R.string.please_phone));
        mEtBindingEmail.setHint(ResourcesUtils.getLocalizedString(R.string.please_input_email));
        mEtBindingEmailSms.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));
        mEtSmsVerification.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));

        mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
        mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button state is recomputed only on text changes, so picking another country keeps
        // the old state until the next edit.
        if (registerType == 0) {
            if (!isCounting) {
                if (areaCode.equals("+86")) {
                    // Uses the same lengths as the SMS code click: exactly 11 for "+86", 6 to 13
                    // for the rest.
                    if (s.length() == 11) {
                        mStvSmsCode.setClickable(true);
                        mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code));
                    } else {
                        mStvSmsCode.setClickable(false);
                        mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
                    }
                } else {
                    if (s.length() >= 6 && s.length() <= 13) {
                        mStvSmsCode.setClickable(true);
                        mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code));
                    } else {
                        mStvSmsCode.setClickable(false);
                        mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Left empty: this screen takes no action on these presenter callbacks.
     */
    @Override
    public void getBindingTripartite(BindingRecordBean bean) {

    }


    @Override
    public void getBindingRecord(BindingRecordBean bean) {

    }

    @Override
    public void getUser(UserParentBean bean) {
        // Passes straight to the contract's default method; this screen adds nothing.
        AccountSettingContract.View.super.getUser(bean);
    }

    @Override
    public void getEmailActivatingCode(EmailVerficatyBean bean) {
        AccountSettingContract.View.super.getEmailActivatingCode(bean);
    }

    @Override
    public void getEmailActivatingCodeError(String error) {
        AccountSettingContract.View.super.getEmailActivatingCodeError(error);
    }

    @Override
    public void updateUserBasic() {
        AccountSettingContract.View.super.updateUserBasic();
    }

    public final void saveWhatsAppRecords(Boolean state) {
        // Sends the dialog's choice; responseRecordsWhatsAppSuccess closes the screen when the
        // presenter confirms it.
        getPresenter().recordsWhatsApp(state);
    }

    @Override
    public void responseRecordsWhatsAppSuccess() {
        finish();
    }


    /**
     * 倒计时
     */
    public static class MyHandler extends Handler {
        /**
         * A weak reference, so pending delayed messages don't keep a closed activity in memory.
         */
        public WeakReference<AccountBindingActivity> activityRef;

        private MyHandler(AccountBindingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AccountBindingActivity activity = activityRef.get();
            // Each tick updates both code buttons whichever mode started it, so neither can be
            // tapped during a countdown.
            if (msg.what == activity.countdownMessageWhat) {
                if (activity.countdownSeconds > 0) {
                    // Starting at 120, the first tick shows 119. The tick that reaches 0 still
                    // posts one more, and that next tick resets the buttons, about 121 seconds
                    // after the start.
                    activity.countdownSeconds--;


                    activity.mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + activity.countdownSeconds);
                    activity.mStvEmailSmsCode.setClickable(false);
                    activity.mStvEmailSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));


                    activity.mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + activity.countdownSeconds);
                    activity.mStvSmsCode.setClickable(false);
                    activity.mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
                    // The next tick is posted only from this branch, so the chain stops once the
                    // counter reaches zero.
                    activity.countdownHandler.sendEmptyMessageDelayed(activity.countdownMessageWhat, 1000);
                } else {
                    activity.countdownSeconds = 0;
                    // Clearing the flag lets onTextChanged control the SMS button again.
                    activity.isCounting = false;


                    activity.mStvEmailSmsCode.setClickable(true);
                    activity.mStvEmailSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code));
                    activity.mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));

                    activity.mStvSmsCode.setClickable(true);
                    activity.mStvSmsCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code));
                    activity.mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
                }
            }
        }
    }

}
