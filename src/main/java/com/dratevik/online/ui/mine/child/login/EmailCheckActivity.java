/*
 * Confirms by an emailed code the address of a Google or Facebook sign-in, then logs the user in
 * with that account. Intent extras set the sign-in type, name, email and account object. initView
 * locks the email field, fills it from the account and starts a background IP lookup. The code
 * button asks the presenter to send a code, and getSendEmailCode starts a once-per-second
 * countdown run by MyHandler. The check button sends the email and code for activation; on success
 * the dialog callback runs loginGoogle or loginFacebook, then handleLoginResult, loadUser and
 * getUser, which saves the user and opens MainActivity.
 */
package com.dratevik.online.ui.mine.child.login;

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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.mvp.contract.EmailCheckContract;
import com.dratevik.online.mvp.model.EmailCheckModel;
import com.dratevik.online.mvp.presenter.EmailCheckPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

/**
 * description: 邮箱验证界面
 */
public class EmailCheckActivity extends BaseMvpActivity<EmailCheckPresenter, EmailCheckModel> implements EmailCheckContract.View {
    @BindView(R.id.et_check_email)
    public EditText mEtCheckEmail;
    @BindView(R.id.et_check_email_sms)
    public EditText mEtCheckEmailSms;
    @BindView(R.id.stv_check_email_code)
    public SuperTextView mStvCheckEmailCode;
    @BindView(R.id.stv_check_email)
    public SuperTextView mStvCheckEmail;

    /**
     * Drives the resend countdown; it is created in initView and cleared of pending messages in
     * onDestroy.
     */
    public MyHandler handler;
    /**
     * email and smsCode are refilled by readInputs on each click, trimmed of surrounding
     * whitespace.
     */
    public String email;
    public String smsCode;

    /**
     * parseIntentExtras sets only one of googleAccount and facebookBean, chosen by tripartiteType;
     * the other stays null.
     */
    public GoogleSignInAccount googleAccount;
    public FacebookBean facebookBean;
    /**
     * With any value other than 0 or 1, both account fields stay null and getEmailActivating shows
     * no dialog.
     */
    public int tripartiteType; //授权登录 0：Google登录  1：Facebook登录
    public String tripartiteName; //用户昵称
    public String tripartiteEmail; //邮箱

    /**
     * Reset to 120 each time a code is sent, and counted down one step per MyHandler tick.
     */
    public int countdown = 120; // 初始120秒倒计时

    @Override
    public void parseIntentExtras(Bundle extras) {
        // With null extras every field keeps its default, so tripartiteType is 0 and googleAccount
        // stays null.
        if (extras != null) {
            tripartiteType = extras.getInt("login_tripartite_type");
            tripartiteName = extras.getString("login_tripartite_name");
            tripartiteEmail = extras.getString("login_tripartite_email");
            if (tripartiteType == 0){
                // The "login_tripartite_info" key holds a different type for each sign-in kind, so
                // it is read into the field that matches the type.
                googleAccount = extras.getParcelable("login_tripartite_info");
            }else if (tripartiteType == 1){
                facebookBean = extras.getParcelable("login_tripartite_info");
            }
        }
    }

    @Override
    public void initTextViews() {
        mEtCheckEmail.setHint(ResourcesUtils.getString(R.string.please_input_email, "please_input_email"));
        mEtCheckEmailSms.setHint(ResourcesUtils.getString(R.string.please_sms_code, "please_sms_code"));
        mStvCheckEmailCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
        mStvCheckEmail.setText(ResourcesUtils.getString(R.string.email_check, "email_check"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_check;
    }

    /**
     * email and smsCode are stale until this runs; onViewClicked calls it first on every click.
     */
    public final void readInputs() {
        email = mEtCheckEmail.getText().toString().trim();
        smsCode = mEtCheckEmailSms.getText().toString().trim();
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        // Relies on parseIntentExtras having run, since it reads tripartiteType and the matching
        // account object.
        setTitle(ResourcesUtils.getString(R.string.email_check, "email_check"));
        handler = new MyHandler(this);
        // The email comes from the account, so the field is made read-only before it is filled.
        disableEmailInput();
        if (tripartiteType == 0){
            mEtCheckEmail.setText(googleAccount.getEmail());
        }else if (tripartiteType == 1){
            mEtCheckEmail.setText(facebookBean.getEmail());
        }
        // Starts the IP lookup early so that loginIp is likely set by the time a login request is
        // built; until it finishes, requests carry the empty string.
        fetchExternalIp();
    }

    @OnClick({R.id.stv_check_email_code, R.id.stv_check_email})
    public void onViewClicked(View v) {
        readInputs();
        switch (v.getId()) {
            case R.id.stv_check_email_code:
                // With no email the click does nothing and shows no message.
                if (TextUtils.isEmpty(email)){
                    return;
                }
                SendEmailRequestBean sendEmailRequestBean = new SendEmailRequestBean();
                sendEmailRequestBean.setType(4);
                sendEmailRequestBean.setEmail(email);
                // The reply arrives in getSendEmailCode, which starts the countdown.
                presenter.sendEmailCode(sendEmailRequestBean);
                break;
            case R.id.stv_check_email:
                // Only the code is checked here, because the email field was filled from the
                // account.
                if (TextUtils.isEmpty(smsCode)){
                    showDialog(ResourcesUtils.getString(R.string.code_not_empty, "code_not_empty"), false);
                    return;
                }
                LoginTripartiteRequestBean activatingRequestBean = new LoginTripartiteRequestBean();
                activatingRequestBean.setEmail(email);
                activatingRequestBean.setCode(smsCode);
                // The result arrives in getEmailActivating.
                presenter.loadEmailActivating(activatingRequestBean);
                break;
            default:
                break;
        }
    }


    @Override
    public void getEmailActivating(ActivatingBean activating) {
        if (tripartiteType == 0){
            if (activating.isStatus()){
                // The login starts only from the dialog's callback, after the success message is
                // handled.
                showDialog(ResourcesUtils.getString(R.string.email_check_success, "email_check_success"),false, () -> loginGoogle());
            }else {
                showDialog(ResourcesUtils.getString(R.string.email_check_fail, "email_check_fail"),false);
            }
        }else if (tripartiteType == 1){
            if (activating.isStatus()){
                showDialog(ResourcesUtils.getString(R.string.email_check_success, "email_check_success"),false, () -> loginFacebook());
            }else {
                showDialog(ResourcesUtils.getString(R.string.email_check_fail, "email_check_fail"),false);
            }
        }
    }

    @Override
    public void getSendEmailCode(BaseBean baseBean) {
        // Resetting to 120 makes a repeated send restart a full count.
        countdown = 120;
        // Message 101 is the only one MyHandler acts on; each handled tick posts the next one, one
        // second apart.
        handler.sendEmptyMessageDelayed(101, 1000); //发送倒计时的消息
        mStvCheckEmailCode.setText(ResourcesUtils.getString(R.string.get_code_60, "get_code_60"));
        mStvCheckEmailCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
        mStvCheckEmailCode.setClickable(false);
        // The prompt puts tripartiteEmail from the extras between two resource strings, separated
        // by spaces.
        showDialog(ResourcesUtils.getString(R.string.prompt_send_email1, "prompt_send_email1")+" "+tripartiteEmail
                +" "+ResourcesUtils.getString(R.string.code_send_email, "code_send_email"),false);
    }

    @Override
    public void getTripartiteLogin(UserParentBean login) {
        // The login reply is passed on so the full user can be loaded with its token.
        handleLoginResult(login);

    }

    @Override
    public void getUser(UserParentBean userBean) {
        UserHelper.saveUser(userBean);
        AnalyticsHelper.resetUser();
        if (userBean.getUser() != null && userBean.getUser().getIdentifyInfo() != null && userBean.getUser().getIdentifyInfo().getAreaCode() != null) {
            AnalyticsHelper.trackLogin("email", userBean.getUser().getIdentifyInfo().getAreaCode());
        }
        // MainActivity opens and this screen finishes only after the success dialog's callback
        // runs.
        showDialog(ResourcesUtils.getString(R.string.login_success, "login_success"), false, () -> {
            openActivity(MainActivity.class);
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        });
    }

    /**
     * Builds a type 3 request from the Google account id plus the name and email from the extras;
     * loginFacebook does the same with type 4 and the Facebook id.
     */
    public final void loginGoogle() {
        Logger.d("Google登录成功 --- personName：" + googleAccount.getDisplayName()
                + " personGivenName：" + googleAccount.getGivenName()
                + " personFamilyName：" + googleAccount.getFamilyName()
                + " personEmail：" + googleAccount.getEmail()
                + " personId：" + googleAccount.getId()
                + " personPhoto：" + googleAccount.getPhotoUrl());

        LoginTripartiteRequestBean googleLoginRequestBean = new LoginTripartiteRequestBean();
        googleLoginRequestBean.setType(3);
        googleLoginRequestBean.setOpenID(googleAccount.getId());
        googleLoginRequestBean.setEmail(tripartiteEmail);
        googleLoginRequestBean.setNickname(tripartiteName);
        String versionCode = (String) SpUtils.get("device_id", "");
        String deviceToken = (String) SpUtils.get("device_token", "");
        // The unique id and device token are set only when the stored values are non-empty,
        // otherwise those request fields stay unset.
        if (!TextUtils.isEmpty(versionCode)) {
            googleLoginRequestBean.setUniqueId(versionCode);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            googleLoginRequestBean.setDeviceToken(deviceToken);
        }
        // loginIp holds whatever fetchExternalIp has stored so far, possibly still the empty
        // default.
        googleLoginRequestBean.setLastLoginIp(loginIp);
        presenter.loginTripartite(googleLoginRequestBean);
    }

    public final void loginFacebook() {
        LoginTripartiteRequestBean facebookLoginRequestBean = new LoginTripartiteRequestBean();
        facebookLoginRequestBean.setType(4);
        facebookLoginRequestBean.setOpenID(facebookBean.getId());
        facebookLoginRequestBean.setEmail(tripartiteEmail);
        facebookLoginRequestBean.setNickname(tripartiteName);
        String versionCode = (String) SpUtils.get("device_id", "");
        String deviceToken = (String) SpUtils.get("device_token", "");
        if (!TextUtils.isEmpty(versionCode)) {
            facebookLoginRequestBean.setUniqueId(versionCode);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            facebookLoginRequestBean.setDeviceToken(deviceToken);
        }
        facebookLoginRequestBean.setLastLoginIp(loginIp);
        presenter.loginTripartite(facebookLoginRequestBean);
    }

    /**
     * Stores the login reply and posts the login event, then fetches the user with the returned
     * token; with a null reply, a null user or an empty token no request is made and getUser never
     * runs.
     */
    public final void handleLoginResult(UserParentBean login) {
        UserInfoHelper.setUserInfo(login);
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));

        if (login != null && login.getUser() != null && !TextUtils.isEmpty(login.getUser().getToken())) {
            presenter.loadUser(login.getUser().getToken());
        }
    }

    @Override
    public void onDestroy() {
        // 取消发送的消息
        handler.removeCallbacksAndMessages(null);
        // Pending ticks are removed before teardown so no countdown message runs after the screen
        // is destroyed.
        super.onDestroy();
    }

    /**
     * Holds the activity only through a weak reference and ticks the countdown once per second.
     */
    public static class MyHandler extends Handler {
        public WeakReference<EmailCheckActivity> activityRef;

        private MyHandler(EmailCheckActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            EmailCheckActivity activity = activityRef.get();
            // Example: after a send, countdown is 120; each tick lowers it by one and shows it
            // after the button text, so 120 ticks bring it to 0, and the next tick goes to the
            // else branch, restores the button and posts nothing more.
            if (msg.what == 101) {
                if (activity.countdown > 0) {
                    activity.countdown--;
                    // 更新秒数
                    activity.mStvCheckEmailCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code")+" "+activity.countdown);
                    activity.mStvCheckEmailCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                    activity.mStvCheckEmailCode.setClickable(false);
                    activity.handler.sendEmptyMessageDelayed(101, 1000);
                } else {
                    // Keeps the value at zero once the count has run out.
                    activity.countdown = 0;
                    activity.mStvCheckEmailCode.setClickable(true);
                    activity.mStvCheckEmailCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                    activity.mStvCheckEmailCode.setText(ResourcesUtils.getString(R.string.get_sms_code, "get_sms_code"));
                }
            }
        }
    }

    /**
     * Makes the field read-only by removing focus, key input and clicks, and by disabling it.
     */
    public final void disableEmailInput() {
        mEtCheckEmail.setFocusableInTouchMode(false);
        mEtCheckEmail.setKeyListener(null);
        mEtCheckEmail.setClickable(false);
        mEtCheckEmail.setFocusable(false);
        mEtCheckEmail.setKeyListener(null);
        mEtCheckEmail.setEnabled(false);
    }



    /**
     * Starts empty; written by the thread in fetchExternalIp and read when a login request is
     * built.
     */
    public String loginIp = "";
    /**
     * 获取外网ip
     */
    public final void fetchExternalIp() {
        // The lookup runs off the main thread; an empty result leaves loginIp unchanged.
        new Thread(()->{
            String tempIp = IPUtils.getIp(this, 0);
            if (!TextUtils.isEmpty(tempIp)) {
                Log.d("上传IP为：", "外网IP" + tempIp);
                loginIp = tempIp;
            }
        }).start();
    }
}
