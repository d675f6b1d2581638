/*
 * Runs the screen where the user confirms their currently bound phone or email with a code before
 * changing it. The register type read from the intent extras (1 for phone, 2 for email) picks
 * which panel applyRegisterType shows. The code buttons validate input and ask GetCodeHelper to
 * send an SMS or email code. Its listener callback starts a 120-step countdown that MyHandler
 * ticks once per second. Confirm sends a CheckCodeRequestBean through the presenter, and its
 * success callback getCheckCode opens ChangeBindingActivity and closes this one. The presenter
 * also supplies the list of existing emails that the email checks use.
 */
package com.dratevik.online.ui.mine.activity;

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
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.ui.mine.mvp.contract.OldBindingContract;
import com.dratevik.online.ui.mine.mvp.presenter.OldBindingPresenter;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CodeType;
import com.dratevik.online.utils.helper.GetCodeHelper;
import com.dratevik.online.utils.helper.UserHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * View side of OldBindingContract: the presenter reports results back through getContainsEmail and
 * getCheckCode.
 */
public class OldBindingActivity extends BaseMvpActivity<OldBindingContract.Presenter> implements OldBindingContract.View {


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
    @BindView(R.id.tv_change_binding)
    public TextView mTvChangeBinding;
    /**
     * 1 selects the phone flow and 2 the email flow; any other value leaves both panels
     * unconfigured and makes confirm do nothing.
     */
    public int registerType;
    @BindView(R.id.tv_change_binding_num)
    public TextView mTvChangeBindingNum;
    /**
     * Bound phone with the area code stripped; it stays null unless bindingPhone contains the area
     * code, and then confirm shows a dialog while send returns silently.
     */
    public String phoneNumber;
    /**
     * Raw values from the extras; bindingEmail is both the text shown and the address that codes
     * are sent to.
     */
    public String bindingPhone, bindingEmail;
    public MyHandler handler;
    public final int codeMessageWhat = 101;
    /**
     * Seconds left on the resend countdown, shared by both code buttons; the start methods reset
     * it to 120 and each handler tick subtracts one.
     */
    public int countdown = 120;
    /**
     * True while a countdown runs; the text watchers check it so typing cannot re-enable a code
     * button mid-countdown.
     */
    public boolean codeSending = false;
    public GetCodeHelper codeHelper;
    /**
     * Null until the presenter answers getContainsEmail; passed to
     * EmailVerificationUtil.isInvalidEmail on every email check.
     */
    public List<String> existingEmails;
    /**
     * Stays empty unless applyRegisterType loads the user's area code for a non-empty bound phone;
     * empty blocks SMS sending with a dialog.
     */
    public String countryCode = "";
    /**
     * Records which button last requested a code, so dispatchCodeStart knows which countdown to
     * start when the helper reports back.
     */
    public boolean isEmailCode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_binding;
    }


    {
        // An instance initializer runs during construction, before any lifecycle callback, so
        // getPresenter is already usable in initData and on clicks.
        attachPresenter(new OldBindingPresenter(this, getCoroutineContext()));
    }

    @OnClick({R.id.stv_account_binding, R.id.stv_binding_email_code, R.id.stv_sms_code, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_account_binding:
                switch (registerType) {
                    case 1:
                        String phoneCode = mEtSmsVerification.getText().toString().trim();
                        // A phone that was missing or lacked the area code leaves phoneNumber
                        // null, so confirm stops here even if a code was typed.
                        if (TextUtils.isEmpty(phoneNumber)) {
                            showDialog(ResourcesUtils.getLocalizedString(R.string.phone_not_empty), false);
                            return;
                        } else {
                            if (phoneCode.isEmpty()) {
                                showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                                return;
                            } else {
                                final CheckCodeRequestBean requestBean = new CheckCodeRequestBean();
                                requestBean.setCode(phoneCode);
                                requestBean.setType(registerType);
                                // Without a token, no request is made and no message is shown; the
                                // tap is silently ignored.
                                if (UserHelper.hasToken()) {
                                    getPresenter().getCheckCode(requestBean);
                                }
                            }
                        }
                        break;
                    case 2:
                        //验证邮箱
                        final String emailCode = mEtBindingEmailSms.getText().toString().trim();
                        if (TextUtils.isEmpty(bindingEmail)) {
                            showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false);
                            return;
                        } else {//邮箱验证
                            if (!bindingEmail.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                                showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                                return;
                            } else if (EmailVerificationUtil.isInvalidEmail(bindingEmail, existingEmails)) {
                                showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                                return;
                            } else {
                                if (TextUtils.isEmpty(emailCode)) {
                                    showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                                    return;
                                } else {
                                    final CheckCodeRequestBean requestBean = new CheckCodeRequestBean();
                                    requestBean.setCode(emailCode);
                                    requestBean.setType(registerType);
                                    if (UserHelper.hasToken()) {
                                        getPresenter().getCheckCode(requestBean);
                                    }
                                }
                            }
                        }
                        break;
                }
                break;
            case R.id.stv_binding_email_code:
                //邮箱验证码
                if (TextUtils.isEmpty(bindingEmail)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false);
                    return;
                }
                if (!bindingEmail.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                    return;
                } else if (EmailVerificationUtil.isInvalidEmail(bindingEmail, existingEmails)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                    return;
                }
                // Set before sending so that the helper's callback starts the email countdown
                // rather than the SMS one.
                isEmailCode = true;
                //发送验证码
                getCodeHelper().sendEmailCode(bindingEmail);
                break;
            case R.id.stv_sms_code:
                if (TextUtils.isEmpty(countryCode)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_country), false);
                    return;
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                // "+86" numbers must be exactly 11 characters, and others 6 to 13 inclusive; for
                // example, a 5-character number returns here without any dialog.
                if (countryCode.equals("+86")) {
                    if (phoneNumber.length() != 11) return;
                } else if (phoneNumber.length() < 6 || phoneNumber.length() > 13) return;
                isEmailCode = false;
                // GetCodeHelper handles the popup and the send; when it reports success, the
                // listener set in getCodeHelper starts the countdown.
                getCodeHelper().showVerificationPopup(countryCode, phoneNumber);
                break;

            case R.id.tv_customer_service:
                ChatHelper.INSTANCE.openChat(this);
                break;
            default:
                break;
        }
    }

    /**
     * Static with only a weak reference, so queued delayed ticks do not keep the activity strongly
     * reachable. Each tick re-posts itself one second later while time remains.
     */
    public static class MyHandler extends Handler {
        public WeakReference<OldBindingActivity> activity;

        private MyHandler(OldBindingActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            OldBindingActivity act = activity.get();
            if (msg.what == act.codeMessageWhat) {
                // Trace: a start sets 120, and the tick after 1 s shows 119; the 120th tick
                // reaches 0 and posts once more, and that 121st tick restores the buttons about
                // 121 s after the start.
                if (act.countdown > 0) {
                    act.countdown--;
                    //不可点击
                    act.mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + act.countdown);
                    // Both code buttons are updated and locked, whichever one started the
                    // countdown.
                    act.mStvEmailSmsCode.setClickable(false);
                    act.mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + act.countdown);
                    act.mStvSmsCode.setClickable(false);
                    act.handler.sendEmptyMessageDelayed(act.codeMessageWhat, 1000);
                } else {
                    // 是否可点击
                    act.countdown = 0;
                    // Clearing the flag lets the text watchers toggle the buttons again.
                    act.codeSending = false;
                    //可点击
                    act.mStvEmailSmsCode.setClickable(true);
                    act.mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
                    act.mStvSmsCode.setClickable(true);
                    act.mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
                }
            }
        }
    }

    @Override
    public void initData() {
        // The email list arrives asynchronously in getContainsEmail; email checks made before then
        // pass a null list.
        getPresenter().getContainsEmail();
    }

    @Override
    public void initView() {
        // The handler must exist before any countdown posts to it. applyRegisterType reads
        // registerType and the binding values, so the extras must already be applied.
        handler = new MyHandler(this);
        applyRegisterType();
        SpannableString style = new SpannableString(ResourcesUtils.getLocalizedString(R.string.customer_service1) + ResourcesUtils.getLocalizedString(R.string.customer_service) + ResourcesUtils.getLocalizedString(R.string.customer_service2));
        // The colour span covers only the middle string: with prefix length 5 and middle length 4,
        // characters 5 to 8 turn blue.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)), ResourcesUtils.getLocalizedString(R.string.customer_service1).length(),
                ResourcesUtils.getLocalizedString(R.string.customer_service1).length() + ResourcesUtils.getLocalizedString(R.string.customer_service).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvCustomerService.setText(style);
        addInputWatchers();
    }

    @Override
    public void onDestroy() {
        // Drops pending ticks so that none run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void getContainsEmail(List<String> emails) {
        existingEmails = emails;
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            // A missing key yields 0, which neither applyRegisterType nor confirm handles.
            registerType = bundle.getInt("register_type");
            bindingPhone = bundle.getString("event_binding_phone");
            bindingEmail = bundle.getString("event_binding_email");
        }
    }

    //验证成功跳转修改页面
    @Override
    public void getCheckCode() {
        Bundle data = new Bundle();
        // The next screen expects the type shifted down by one: phone 1 becomes 0, and email 2
        // becomes 1.
        data.putInt("register_type", registerType - 1);
        openActivityWithBundle(ChangeBindingActivity.class, data);
        // Finishing means Back from the change screen skips this verified step.
        finish();
    }

    public final void applyRegisterType() {
        switch (registerType) {
            case 1:
                setTitle(ResourcesUtils.getLocalizedString(R.string.change_phone));
                mLlBindingPhone.setVisibility(View.VISIBLE);
                mLlBindingEmail.setVisibility(View.GONE);
                mTvChangeBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_old_phone_title));
                mTvChangeBinding.setText(ResourcesUtils.getLocalizedString(R.string.change_phone_safe));
                if (!TextUtils.isEmpty(bindingPhone)) {
                    countryCode = UserHelper.getAreaCode();
                    // replace removes every occurrence of the area code: "+8612345678901" with
                    // "+86" gives "12345678901", which is 11 characters.
                    if (bindingPhone.contains(countryCode)) {
                        phoneNumber = bindingPhone.replace(countryCode, "");
                        mTvChangeBindingNum.setText(countryCode + "\t" + phoneNumber);
                    }
                }
                break;
            case 2:
                setTitle(ResourcesUtils.getLocalizedString(R.string.change_email));
                mLlBindingEmail.setVisibility(View.VISIBLE);
                mLlBindingPhone.setVisibility(View.GONE);
                mTvChangeBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_old_email_title));
                mTvChangeBinding.setText(ResourcesUtils.getLocalizedString(R.string.change_email_safe));
                if (!TextUtils.isEmpty(bindingEmail)) {
                    mTvChangeBindingNum.setText(bindingEmail);
                }
                break;
        }
    }

    //验证码回调
    private void dispatchCodeStart(CodeType type) {
        if (isEmailCode) {
            startEmailCountdown();
        } else {
            startSmsCountdown();
        }
    }

    /**
     * 邮件发送成功显示的逻辑
     */
    public void startEmailCountdown() {
        countdown = 120;
        codeSending = true;
        // The first tick comes one second later; until then, the button keeps the fixed text set
        // below.
        handler.sendEmptyMessageDelayed(codeMessageWhat, 1000);
        mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvEmailSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getLocalizedString(R.string.prompt_send_email1) + " " + bindingEmail + " " + ResourcesUtils.getLocalizedString(R.string.code_send_email), false);
    }

    /**
     * 获取短信验证码成功显示的逻辑
     */
    public void startSmsCountdown() {
        countdown = 120;
        codeSending = true;
        handler.sendEmptyMessageDelayed(codeMessageWhat, 1000);
        mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getLocalizedString(R.string.send_code_success), false);
    }

    /**
     * Each watcher acts only for its own register type and only when no countdown runs. Non-empty
     * input colours confirm blue and enables that code button; empty input greys confirm and
     * disables the button.
     */
    public final void addInputWatchers() {
        // 邮箱输入框文本变化监听器
        mEtBindingEmailSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入框文本变化前的回调
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框文本变化时的回调
                if (registerType == 2 && !codeSending) {
                    if (s.length() > 0) {
                        mStvAccountBinding.setSolid(ResourcesUtils.getAppColor(R.color.color_coin_blue));
                        mStvEmailSmsCode.setClickable(true);
                    } else {
                        mStvAccountBinding.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
                        mStvEmailSmsCode.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框文本变化后的回调
            }
        });
        mEtSmsVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入框文本变化前的回调
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框文本变化时的回调
                if (registerType == 1 && !codeSending) {
                    if (s.length() > 0) {
                        mStvAccountBinding.setSolid(ResourcesUtils.getAppColor(R.color.color_coin_blue));
                        mStvSmsCode.setClickable(true);
                    } else {
                        mStvAccountBinding.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
                        mStvSmsCode.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框文本变化后的回调
            }
        });
    }

    @Override
    public void initLanguageText() {
        // Both inputs share one hint, and both code buttons share one label, which the countdown
        // later overwrites.
        mEtBindingEmailSms.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));
        mEtSmsVerification.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));
        mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
        mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
        mStvAccountBinding.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
    }

    // 辅助获取器
    public final GetCodeHelper getCodeHelper() {
        if (codeHelper == null) {
            codeHelper = new GetCodeHelper(this, 4);
            codeHelper.setListener(this::dispatchCodeStart);
        }
        return codeHelper;
    }
}
