/*
 * Runs the screen for changing a signed-in user's bound phone number or email. A register_type
 * extra picks which input block is shown; the user requests a verification code, then submits the
 * new value with that code through the account-setting presenter. Code sending goes through a
 * lazily built GetCodeHelper whose callback starts a 120-second countdown driven by MyHandler
 * messages, and isEmailCodeMode, set just before each send, decides which button's start routine
 * runs. Both code buttons share one countdown state, so each tick updates and disables them
 * together. On a successful bind the new value is saved through UserHelper, a binding-success
 * event is posted and the screen closes.
 */
package com.dratevik.online.ui.mine.activity;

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
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.ui.mine.dialog.PhonePopup;
import com.dratevik.online.ui.mine.mvp.contract.AccountSettingContract;
import com.dratevik.online.ui.mine.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CodeType;
import com.dratevik.online.utils.helper.GetCodeHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.country.Country;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.lxj.xpopup.XPopup;

/**
 *   修改绑定的 手机或者 邮箱
 */
public class ChangeBindingActivity extends BaseMvpActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View, TextWatcher {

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
    public TextView mStvEmailSmsCode;
    @BindView(R.id.stv_sms_code)
    public TextView mStvSmsCode;
    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;
    @BindView(R.id.tv_change_binding_title)
    public TextView mTvChangeBindingTitle;
    @BindView(R.id.tv_customer_service)
    public TextView mTvCustomerService;
    /**
     * 0 selects the phone form and 1 the email form; any other value leaves both blocks as the
     * layout defines them and makes the confirm button do nothing. Read by initView, the confirm
     * click and onTextChanged.
     */
    public int registerType;
    /**
     * MyHandler compares msg.what against the literal 101 rather than this field, so the two
     * values have to stay equal for ticks to be handled.
     */
    public final int MESSAGE_WHAT_COUNT_DOWN = 101;
    /**
     * Seconds left in the current countdown; reset to 120 on every start and lowered by one per
     * handler message.
     */
    public int countDownSecond = 120;
    /**
     * True from a countdown start until the handler reaches zero; while set, onTextChanged leaves
     * the SMS button's clickable state alone so typing cannot re-enable it mid-countdown.
     */
    public boolean isCountDown = false;
    public String phone;
    public String email;
    /**
     * Filled asynchronously by getContainsEmail after the request made in initData; until that
     * reply arrives it is null and is passed to EmailVerificationUtil.isContainsEmail as is.
     */
    public List<String> containsEmails;
    public MyHandler messageHandler;
    /**
     * Stay empty until fillDefaultCountry finds a matching country; the SMS send path requires
     * areaCode, and "+86" switches the phone length rule.
     */
    public String areaCode = "";
    public String areaName = "";
    public GetCodeHelper codeHelper;

    public ChangeBindingActivity() {
        // The presenter is attached at construction, so getPresenter is already usable when
        // initData runs.
        setPresenter(new AccountSettingPresenter(this, getCoroutineContext()));
    }

    @Override
    public void initView() {
        // Only the block for the selected type is made visible; title and heading text follow the
        // same choice.
        if (registerType == 0) {
            setTitle(ResourcesUtils.getLocalizedString(R.string.change_phone));
            mLlBindingPhone.setVisibility(View.VISIBLE);
            mLlBindingEmail.setVisibility(View.GONE);
            mTvChangeBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_phone_title));
        } else if (registerType == 1) {
            setTitle(ResourcesUtils.getLocalizedString(R.string.change_email));
            mLlBindingEmail.setVisibility(View.VISIBLE);
            mLlBindingPhone.setVisibility(View.GONE);
            mTvChangeBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_email_title));
        }
        // Registered in both modes, but onTextChanged returns at once unless registerType is 0.
        mEtBindingPhone.addTextChangedListener(this);
        // Created here and used unguarded by onDestroy and the countdown starters.
        messageHandler = new MyHandler(this);
        fillDefaultCountry();

        // The three localized parts are joined, and only the middle part is coloured: the span
        // runs from the first part's length to that plus the middle part's length, e.g. with 10
        // and 4 characters it covers indices 10 to 14.
        SpannableString spannableString = new SpannableString(
                ResourcesUtils.getLocalizedString(R.string.customer_service1)
                        + ResourcesUtils.getLocalizedString(R.string.customer_service)
                        + ResourcesUtils.getLocalizedString(R.string.customer_service2)
        );
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)),
                ResourcesUtils.getLocalizedString(R.string.customer_service1).length(),
                ResourcesUtils.getLocalizedString(R.string.customer_service1).length()
                        + ResourcesUtils.getLocalizedString(R.string.customer_service).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mTvCustomerService.setText(spannableString);
    }

    @Override
    public void initLanguageText() {
        mEtBindingPhone.setHint(ResourcesUtils.getLocalizedString(R.string.please_phone));
        mEtBindingEmail.setHint(ResourcesUtils.getLocalizedString(R.string.please_input_email));
        mEtBindingEmailSms.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));
        mEtSmsVerification.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));
        mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
        mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
        mStvAccountBinding.setText(ResourcesUtils.getLocalizedString(R.string.confirm_replacement));
    }

    public final GetCodeHelper obtainCodeHelper() {
        if (codeHelper == null) {
            // Built only on the first code request and reused afterwards. Whatever callback it
            // raises starts the countdown; the CodeType it passes is ignored by startCountdown,
            // which uses isEmailCodeMode instead.
            codeHelper = new GetCodeHelper(this, 4);
            codeHelper.setListener((type) -> {
                startCountdown(type);
            });
        }
        return codeHelper;
    }

    /**
     * Set to true just before an email code is requested and to false before the SMS popup, so the
     * most recent request decides which button gets the start text and prompt dialog when the
     * helper's callback arrives.
     */
    public boolean isEmailCodeMode = false;

    @Override
    public void onDestroy() {
        // Drops queued countdown messages so no tick touches this activity's views after it is
        // destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The reply arrives through getContainsEmail; email checks made before then pass a null
        // list.
        getPresenter().getContainsEmail();
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            registerType = bundle.getInt("register_type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_binding;
    }

    @OnClick(value = {R.id.stv_binding_email_code, R.id.stv_account_binding, R.id.stv_sms_code, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_service:
                AnalyticsHelper.logCustomerService("change_binding");
                ChatHelper.instance.openChat(this);
                break;
            case R.id.stv_binding_email_code:
                // 获取 邮箱验证码
                email = mEtBindingEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false);
                    return;
                }
                if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                    return;
                }
                // Addresses flagged by the fetched list get the same message as a badly formed
                // address.
                if (EmailVerificationUtil.isContainsEmail(email, containsEmails)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                    return;
                }
                // 状态1 ：启动邮箱验证码
                isEmailCodeMode = true;
                obtainCodeHelper().sendEmailCode(email);
                break;
            case R.id.stv_account_binding:
                // 改绑
                if (registerType == 0) {
                    // 修改手机
                    phone = mEtBindingPhone.getText().toString().trim();
                    String sms = mEtSmsVerification.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.phone_not_empty), false);
                        return;
                    }
                    // Fails only when both area values are empty; fillDefaultCountry always sets
                    // them together.
                    if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_country), false);
                        return;
                    }
                    if (sms.isEmpty()) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                        return;
                    }
                    LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
                    // Type 1 carries phone plus area code and name; the email branch below sends
                    // type 2 with no area fields.
                    loginTripartiteRequestBean.setType(1);
                    loginTripartiteRequestBean.setUsername(phone);
                    loginTripartiteRequestBean.setAreaCode(areaCode);
                    loginTripartiteRequestBean.setAreaName(areaName);
                    loginTripartiteRequestBean.setCode(sms);
                    // Without a token the click ends with no request and no message.
                    if (UserHelper.hasToken()) {
                        getPresenter().getBindingAccount(loginTripartiteRequestBean);
                    }

                } else if (registerType == 1) {
                    // 修改邮箱
                    email = mEtBindingEmail.getText().toString().trim();
                    String emailSms = mEtBindingEmailSms.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false);
                        return;
                    }
                    // 邮箱格式校验
                    if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                        return;
                    }
                    if (EmailVerificationUtil.isContainsEmail(email, containsEmails)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false);
                        return;
                    }
                    if (TextUtils.isEmpty(emailSms)) {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                        return;
                    }
                    LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
                    loginTripartiteRequestBean.setType(2);
                    loginTripartiteRequestBean.setUsername(email);
                    loginTripartiteRequestBean.setCode(emailSms);
                    if (UserHelper.hasToken()) {
                        getPresenter().getBindingAccount(loginTripartiteRequestBean);
                    }
                }
                break;
            case R.id.stv_sms_code:
                // 获取手机验证码
                // 验证手机号码、区号是否为空
                if (TextUtils.isEmpty(areaCode)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_country), false);
                    return;
                }
                // 不为空的， 获取短信的验证
                phone = mEtBindingPhone.getText().toString().trim();
                // Empty or wrong-length numbers return silently: with "+86" exactly 11 characters
                // are needed, otherwise 6 to 13, e.g. a 5-digit number is ignored. These match the
                // lengths onTextChanged uses to enable the button.
                if (phone.isEmpty()) {
                    return;
                }
                if (areaCode.equals("+86")) {
                    if (phone.length() != 11) {
                        return;
                    }
                } else {
                    if (phone.length() < 6 || phone.length() > 13) {
                        return;
                    }
                }
                // A leading zero shows a popup anchored to the field, strips exactly one zero
                // ("0612345678" becomes "612345678") and stops, so no code is sent until the user
                // taps again.
                if (phone.substring(0, 1).equals("0")) {
                    // 检查到 为首位以0开头， 抛出一个暂停框
                    XPopup.Builder popupBuilder = new XPopup.Builder(this);
                    popupBuilder.atView(mEtBindingPhone)
                            .hasShadowBg(Boolean.FALSE)
                            .asCustom(new PhonePopup(this, ResourcesUtils.getLocalizedString(R.string.phone_error)))
                            .show();
                    mEtBindingPhone.setText(phone.substring(1));
                    return;
                }
                // 状态2 ： 启动短信的验证
                isEmailCodeMode = false;
                obtainCodeHelper().showVerificationPopup(areaCode, phone);
                break;
        }
    }

    /**
     * Walks every country without stopping, so if several match, the last one's name and flag win;
     * with no saved area code or no match the fields keep their previous values.
     */
    public final void fillDefaultCountry() {

        String defaultAreaCode = UserHelper.getAreaCode();
        if (!TextUtils.isEmpty(defaultAreaCode)) {
            List<Country> countries = Country.getAll(this, null);
            for (Country country : countries) {
                // Country codes are compared with a "+" prefixed, e.g. a saved "+44" matches a
                // country whose code is "44".
                if (defaultAreaCode.equals("+" + country.code)) {
                    areaCode = defaultAreaCode;
                    areaName = country.name;

                    mTvTimeZone.setText(defaultAreaCode);
                    GlideUtils.loadImageRes(this, country.flag, mRivTimeZone);
                }

            }
        }

    }

    /**
     * The first tick fires after one second; until then the button shows the get_code_60 text,
     * after which each tick replaces it with the countdown label. The dialog echoes the address
     * the code went to.
     */
    public void startEmailCountdown() {
        countDownSecond = 120;
        isCountDown = true;
        messageHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_COUNT_DOWN, 1000);
        mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvEmailSmsCode.setClickable(false);

        showDialog(ResourcesUtils.getLocalizedString(R.string.prompt_send_email1) + " " + email + " " + ResourcesUtils.getLocalizedString(R.string.code_send_email), false);
    }

    /**
     * Same countdown start as the email path, applied to the SMS button with a generic success
     * dialog.
     */
    public final void startSmsCountdown() {
        countDownSecond = 120;
        isCountDown = true;
        messageHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_COUNT_DOWN, 1000);
        mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getLocalizedString(R.string.send_code_success), false);
    }

    /**
     * Routes on isEmailCodeMode, not on type.
     */
    private void startCountdown(CodeType type) {
        if (isEmailCodeMode) {
            startEmailCountdown();
        } else {
            startSmsCountdown();
        }
    }

    /**
     * Static and holding only a weak reference, so queued delayed messages do not keep the
     * activity reachable.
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
            // 101: 读秒消息
            if (msg.what == 101) {
                // Each tick lowers the count, writes it into both buttons and schedules the next
                // tick. From 120 the first label shows 119; the tick that finds 1 shows 0 and
                // still reschedules, and the following one takes the else branch, so the buttons
                // come back about 121 seconds after the start.
                if (activity.countDownSecond > 0) {
                    activity.countDownSecond--;
                    activity.mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + activity.countDownSecond);
                    activity.mStvEmailSmsCode.setClickable(false);
                    activity.mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + activity.countDownSecond);
                    activity.mStvSmsCode.setClickable(false);
                    activity.messageHandler.sendEmptyMessageDelayed(101, 1000);
                } else {
                    // No further message is scheduled here, which ends the countdown; both buttons
                    // are re-enabled and isCountDown cleared so onTextChanged manages the SMS
                    // button again.
                    activity.countDownSecond = 0;
                    activity.isCountDown = false;
                    activity.mStvEmailSmsCode.setClickable(true);
                    activity.mStvEmailSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
                    activity.mStvSmsCode.setClickable(true);
                    activity.mStvSmsCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
                }
            }
        }
    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {

    }

    @Override
    public void getBindingTripartite(BindingRecordBean bindingRecordBean) {

    }

    @Override
    public void getContainsEmail(List<String> containsEmails) {
        // Kept for the email checks in onViewClicked.
        this.containsEmails = containsEmails;
    }

    @Override
    public void getBindingAccount() {
        // Saves whichever of email and phone the click handlers last captured as non-empty; both
        // are stored if both were filled during this screen's life.
        if (!TextUtils.isEmpty(email)) {
            UserHelper.updateEmail(email);
        }

        if (!TextUtils.isEmpty(phone)) {
            UserHelper.updateMobile(phone);
        }

        // Posted before finish so other screens can react to the new binding.
        EventBusUtils.post(new EventBusBean<>("EVENT_BINDING_SUCCESS"));

        showToast(ResourcesUtils.getLocalizedString(R.string.binding_success));
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the phone form controls the SMS button from typing.
        if (registerType != 0) {
            return;
        }
        // 正在读秒 ， 不统计
        if (isCountDown) {
            return;
        }
        // Same length rules as the SMS send click: exactly 11 for "+86", otherwise 6 to 13; every
        // other length disables the button.
        if (areaCode.equals("+86")) {
            if (s.length() == 11) {
                // 符合条件
                mStvSmsCode.setClickable(true);
            } else {
                mStvSmsCode.setClickable(false);
            }
        } else {
            if (s.length() < 6 || s.length() > 13) {
                mStvSmsCode.setClickable(false);
            } else {
                mStvSmsCode.setClickable(true);
            }
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
