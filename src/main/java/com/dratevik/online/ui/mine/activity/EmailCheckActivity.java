/*
 * Verifies an email address with a code before finishing a third-party login. parseIntent reads
 * the login type, name, email and auth bean from the launch bundle. For types 0 and 1, initView
 * shows the provider's email in a read-only field, and it looks up the external IP on a background
 * thread. Tapping the code button asks GetCodeHelper to send a code, and the helper's listener
 * starts a Handler-driven countdown on that button. Tapping verify sends the email and code to the
 * presenter; a successful result leads to a login request, and the login response stores the user,
 * loads the profile and opens MainActivity.
 */
package com.dratevik.online.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.ReqAuthLoginBean;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.ui.mine.mvp.contract.EmailCheckContract;
import com.dratevik.online.ui.mine.mvp.presenter.EmailCheckPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.CodeType;
import com.dratevik.online.utils.helper.GetCodeHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.lib.framework.utils.ToastUtilKt2;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class EmailCheckActivity extends BaseMvpActivity<EmailCheckContract.Presenter> implements EmailCheckContract.View {
    /**
     * Seconds left before the code button can be tapped again. startCountdown resets it to 120,
     * each handler tick lowers it by one, and the button is re-enabled once a tick finds it at 0.
     */
    public int countdown = 120;
    @BindView(R.id.et_check_email)
    public EditText mEtCheckEmail;
    @BindView(R.id.et_check_email_sms)
    public EditText mEtCheckEmailSms;
    @BindView(R.id.stv_check_email_code)
    public SuperTextView mStvCheckEmailCode;
    @BindView(R.id.stv_check_email)
    public SuperTextView mStvCheckEmail;
    /**
     * Filled by getData from the trimmed field text, so it is only current right after a click.
     */
    public String smsCode;
    public MyHandler handler;
    /**
     * Name and email taken from the launch bundle; both go into every login request, and the email
     * also appears in the dialog shown when a code is sent.
     */
    public String loginTripartiteEmail;
    public String loginTripartiteName;
    /**
     * Set only when the bundle holds a ReqAuthLoginBean. While it is null, the email field stays
     * empty and both login methods return without sending anything.
     */
    public ReqAuthLoginBean authLoginBean;
    /**
     * Bundle.getInt returns 0 when the key is absent, so a launch without this extra follows the
     * type 0 path.
     */
    public int loginTripartiteType;
    /**
     * Login requests send whatever value this holds when they are built. It stays empty if the
     * background lookup has not finished or returned nothing.
     */
    public String lastLoginIp = "";

    public String email;
    public GetCodeHelper codeHelper;

    /**
     * Creates the helper on first use and wires its listener once, so every send goes through one
     * instance and one listener.
     */
    public final GetCodeHelper getCodeHelper() {
        if (codeHelper == null) {
            codeHelper = new GetCodeHelper(this, 4);
            codeHelper.setListener(this::onCodeTypeSelected);
        }
        return codeHelper;
    }

    /**
     * The code type is ignored; any callback from the helper restarts the countdown from the top.
     */
    private void onCodeTypeSelected(CodeType codeType) {
        startCountdown();
    }

    public EmailCheckActivity() {
        attachPresenter(new EmailCheckPresenter(this, getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_check;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.email_check));
        handler = new MyHandler(this);
        // The field is locked before it is prefilled. The email sent is therefore only the
        // prefilled value, and with no prefill the code button returns without doing anything.
        disableEmailInput();

        if (authLoginBean != null) {
            if (loginTripartiteType == 0 || loginTripartiteType == 1) {
                mEtCheckEmail.setText(authLoginBean.getEmail());
            }
        }
        fetchIpAsync();
    }

    @Override
    public void parseIntent(Bundle bundle) {
        if (bundle != null) {
            loginTripartiteType = bundle.getInt("login_tripartite_type");
            loginTripartiteName = bundle.getString("login_tripartite_name");
            loginTripartiteEmail = bundle.getString("login_tripartite_email");
            // The instanceof check also rejects a missing entry, because null is never an
            // instance.
            Serializable serializable = bundle.getSerializable("login_tripartite_info");
            if (serializable instanceof ReqAuthLoginBean) {
                authLoginBean = (ReqAuthLoginBean) serializable;
            }
        }
    }

    @Override
    public void setStateText(String s) {
    }

    @OnClick({R.id.stv_check_email_code, R.id.stv_check_email})
    public void onViewClicked(View view) {
        // Reads both fields before the branch, so each case sees the text as it is at this click.
        getData();

        switch (view.getId()) {
            case R.id.stv_check_email_code:
                // An empty email returns silently, with no dialog. The verify branch checks only
                // the code and sends the email as it is.
                if (TextUtils.isEmpty(email)) {
                    return;
                }
                getCodeHelper().sendEmailCode(email);
                break;
            case R.id.stv_check_email:
                if (TextUtils.isEmpty(smsCode)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.code_not_empty), false);
                    return;
                }
                LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
                loginTripartiteRequestBean.setEmail(email);
                loginTripartiteRequestBean.setCode(smsCode);
                getPresenter().getEmailActivating(loginTripartiteRequestBean);
                break;
            default:
        }

    }

    public final void getData() {
        email = mEtCheckEmail.getText().toString().trim();
        smsCode = mEtCheckEmailSms.getText().toString().trim();
    }

    @Override
    public void getEmailActivating(ActivatingBean activatingBean) {
        // Only types 0 and 1 are handled, so a result for any other type does nothing. Type 1
        // follows up with the variant that also sends emailStatus.
        if (loginTripartiteType == 0) {
            if (activatingBean.isStatus()) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_check_success), false, this::loginTripartite);
            } else {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_check_fail), false);
            }
        } else if (loginTripartiteType == 1) {
            if (activatingBean.isStatus()) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_check_success), false, this::loginTripartiteAndBindEmail);
            } else {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_check_fail), false);
            }
        }
    }

    @Override
    public void getUser(UserParentBean data) {
        // Reached after onLoginSuccess asks the presenter for the profile. finish removes this
        // screen, so Back from MainActivity does not return to it.
        ToastUtilKt2.showResToast(R.string.login_success);
        openActivity(MainActivity.class);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    public final void loginTripartiteAndBindEmail() {
        // Builds the same request as loginTripartite plus emailStatus: 1 when the provider
        // supplied a non-empty email, and 0 when it was empty or null.
        if (authLoginBean == null || authLoginBean.getType() == null) {
            return;
        }

        LoginTripartiteRequestBean requestBodyBean = new LoginTripartiteRequestBean();
        requestBodyBean.setType(authLoginBean.getType());
        requestBodyBean.setOpenID(authLoginBean.getOpenID());
        requestBodyBean.setEmailStatus(TextUtils.isEmpty(authLoginBean.getEmail()) ? 0 : 1);
        requestBodyBean.setIdToken(authLoginBean.getIdToken());
        requestBodyBean.setEmail(loginTripartiteEmail);
        requestBodyBean.setNickname(loginTripartiteName);

        // Both values are read from shared preferences with an empty default. Empty values are
        // skipped, which leaves those request fields unset.
        String deviceId = (String) SpUtils.getSp("device_id", "");
        String deviceToken = (String) SpUtils.getSp("device_token", "");

        if (!TextUtils.isEmpty(deviceId)) {
            requestBodyBean.setUniqueId(deviceId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            requestBodyBean.setDeviceToken(deviceToken);
        }
        requestBodyBean.setLastLoginIp(lastLoginIp);
        getPresenter().getTripartiteLogin(requestBodyBean);
    }

    public final void loginTripartite() {
        // A missing bean or type ends the flow silently, after the success dialog has already been
        // dismissed.
        if (authLoginBean == null || authLoginBean.getType() == null) {
            return;
        }

        LoginTripartiteRequestBean requestBodyBean = new LoginTripartiteRequestBean();
        requestBodyBean.setType(authLoginBean.getType());
        requestBodyBean.setOpenID(authLoginBean.getOpenID());
        requestBodyBean.setIdToken(authLoginBean.getIdToken());
        requestBodyBean.setEmail(loginTripartiteEmail);
        requestBodyBean.setNickname(loginTripartiteName);

        String deviceId = (String) SpUtils.getSp("device_id", "");
        String deviceToken = (String) SpUtils.getSp("device_token", "");

        if (!TextUtils.isEmpty(deviceId)) {
            requestBodyBean.setUniqueId(deviceId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            requestBodyBean.setDeviceToken(deviceToken);
        }
        requestBodyBean.setLastLoginIp(lastLoginIp);
        getPresenter().getTripartiteLogin(requestBodyBean);
    }

    @Override
    public void getTripartiteLogin(UserParentBean data) {
        onLoginSuccess(data);
    }

    public final void fetchIpAsync() {
        // 新开线程网络加载外网ip
        new Thread(this::loadExternalIp).start();
    }


    /**
     * Runs on the thread started above. lastLoginIp is replaced only by a non-empty result, so a
     * failed lookup keeps the earlier value.
     */
    private void loadExternalIp() {
        String externalIp = IPUtils.getIpAddress(this, 0);
        if (!TextUtils.isEmpty(externalIp)) {
            Log.d("上传IP为：", "外网IP" + externalIp);
            lastLoginIp = externalIp;
        }
    }

    /**
     * Stores the login response and posts the login event first. The profile request, and with it
     * the move to MainActivity, happens only if a token was stored; without one this screen stays
     * open.
     */
    public final void onLoginSuccess(UserParentBean data) {
        UserHelper.saveUserParent(data);
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));

        if (UserHelper.hasToken()) {
            // 服务器获取用户信息
            getPresenter().getUser();
        }
    }

    /**
     * Example: countdown starts at 120, and the first tick one second later shows 119. The tick
     * that finds 1 shows 0, and the next tick re-enables the button, so it stays locked for about
     * 121 seconds.
     */
    public void startCountdown() {
        countdown = 120;
        // The sender and handleMessage must use the same what value; a message with any other
        // value is ignored.
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvCheckEmailCode.setText(ResourcesUtils.getLocalizedString(R.string.get_code_60));
        mStvCheckEmailCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
        mStvCheckEmailCode.setClickable(false);
        showDialog(ResourcesUtils.getLocalizedString(R.string.prompt_send_email1) + " " + loginTripartiteEmail + " " + ResourcesUtils.getLocalizedString(R.string.code_send_email), false);
    }

    /**
     * Holds the activity weakly, so a queued delayed message does not keep a closed screen in
     * memory.
     */
    public static class MyHandler extends Handler {
        public WeakReference<EmailCheckActivity> activityRef;

        private MyHandler(EmailCheckActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            EmailCheckActivity activity = activityRef.get();
            // Each tick queues the next one only while countdown is above 0, so the chain stops on
            // its own after re-enabling the button.
            if (msg.what == 101) {
                if (activity.countdown > 0) {
                    activity.countdown--;
                    activity.mStvCheckEmailCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code) + " " + activity.countdown);
                    activity.mStvCheckEmailCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code_not));
                    activity.mStvCheckEmailCode.setClickable(false);
                    activity.handler.sendEmptyMessageDelayed(101, 1000);
                } else {
                    activity.countdown = 0;
                    activity.mStvCheckEmailCode.setClickable(true);
                    activity.mStvCheckEmailCode.setSolid(ResourcesUtils.getAppColor(R.color.color_sms_code));
                    activity.mStvCheckEmailCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
                }
            }
        }
    }

    /**
     * Clearing the queue before super.onDestroy stops a pending tick from updating the button of a
     * closed screen.
     */
    @Override
    public void onDestroy() {
        // 移除所有待处理的消息
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Also resets the code button label, so calling this during a countdown replaces the
     * remaining-seconds text until the next tick.
     */
    @Override
    public void setTexts() {
        mEtCheckEmail.setHint(ResourcesUtils.getLocalizedString(R.string.please_input_email));
        mEtCheckEmailSms.setHint(ResourcesUtils.getLocalizedString(R.string.please_sms_code));
        mStvCheckEmailCode.setText(ResourcesUtils.getLocalizedString(R.string.get_sms_code));
        mStvCheckEmail.setText(ResourcesUtils.getLocalizedString(R.string.email_check));
    }

    /**
     * Removes focus, key input, clicks and the enabled state, so the user cannot change the
     * address that receives the code.
     */
    public final void disableEmailInput() {
        mEtCheckEmail.setFocusableInTouchMode(false);
        mEtCheckEmail.setKeyListener(null);
        mEtCheckEmail.setClickable(false);
        mEtCheckEmail.setFocusable(false);
        mEtCheckEmail.setKeyListener(null);
        mEtCheckEmail.setEnabled(false);
    }
}
