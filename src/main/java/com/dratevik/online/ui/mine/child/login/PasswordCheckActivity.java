/*
 * Checks a password against the email of a Google or Facebook account before finishing that
 * third-party sign-in, then stores the signed-in user and opens the main screen. initParams reads
 * the login type, name, email and account from the launch bundle. initView shows that account's
 * email in a locked field and starts fetching the public IP. A click validates the password and
 * asks the presenter to verify it. On success, getPwdActivating submits the third-party login,
 * getTripartiteLogin saves the result and requests the user by token, and getUser ends the flow,
 * with each step driven by a presenter callback.
 */
package com.dratevik.online.ui.mine.child.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.PasswordCheckContract;
import com.dratevik.online.mvp.model.PasswordCheckModel;
import com.dratevik.online.mvp.presenter.PasswordCheckPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.orhanobut.logger.Logger;

public class PasswordCheckActivity extends BaseMvpActivity<PasswordCheckPresenter, PasswordCheckModel> implements PasswordCheckContract.View {

    @BindView(R.id.et_check_pwd)
    public EditText mEtCheckPwd;
    @BindView(R.id.et_check_pwd_psd)
    public EditText mEtCheckPwdPsd;
    @BindView(R.id.stv_check_pwd)
    public SuperTextView mStvCheckPwd;


    /**
     * Set from the email field on each click; initView fills that field and it cannot be edited.
     */
    public String checkEmail;
    //登录类型（0：谷歌 1：facebook）
    public int loginType;
    //第三方登录用户名
    public String nickname;
    //邮箱
    public String loginEmail;
    public GoogleSignInAccount googleAccount;
    public FacebookBean facebookAccount;
    /**
     * Password entered on the last click, sent together with checkEmail for the check.
     */
    public String checkPassword;
    //最后登录ip
    public String lastLoginIp = "";

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            // Both account fields stay null unless the type is 0 or 1 and the bundle carries the
            // matching parcelable. initView and the submit methods read the one for the current
            // type.
            loginType = bundle.getInt("login_tripartite_type");
            nickname = bundle.getString("login_tripartite_name");
            loginEmail = bundle.getString("login_tripartite_email");
            if (loginType == 0) {
                googleAccount = bundle.getParcelable("login_tripartite_info");
            } else if (loginType == 1) {
                facebookAccount = bundle.getParcelable("login_tripartite_info");
            }
        }
    }

    //保存信息
    public final void saveLoginResult(UserParentBean bean) {
        //保存用户信息
        UserInfoHelper.setUserInfo(bean);
        //发送登录成功事件
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));
        // The user info and the success event go out before this check, so they are posted even
        // for a null result. The user is loaded only when a non-empty token is present.
        if (bean != null && bean.getUser() != null && !TextUtils.isEmpty(bean.getUser().getToken())) {
            //请求用户信息
            presenter.loadUser(bean.getUser().getToken());
        }
    }

    @OnClick(R.id.stv_check_pwd)
    public void onViewClicked() {
        checkEmail = mEtCheckPwd.getText().toString().trim();
        checkPassword = mEtCheckPwdPsd.getText().toString().trim();
        // An empty email returns without showing any dialog.
        if (TextUtils.isEmpty(checkEmail)) {
            return;
        } else if (checkPassword.isEmpty()) {
            showDialog(ResourcesUtils.getString(R.string.psd_not_empty, "psd_not_empty"), false);
            return;
        } else if (!checkPassword.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
            showDialog(ResourcesUtils.getString(R.string.psd_format_fail, "psd_format_fail"), false);
            return;
        }
        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        requestBean.setEmail(checkEmail);
        requestBean.setPassword(checkPassword);
        presenter.pwdActivating(requestBean);
    }

    @Override
    public void initHints() {
        mEtCheckPwd.setHint(ResourcesUtils.getString(R.string.please_input_email, "please_input_email"));
        mEtCheckPwdPsd.setHint(ResourcesUtils.getString(R.string.please_psd, "please_psd"));
        mStvCheckPwd.setText(ResourcesUtils.getString(R.string.psd_check, "psd_check"));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_check;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.psd_check, "psd_check"));
        // Reads the account for loginType, so initParams must have stored it first.
        disableEmailInput();
        if (loginType == 0) {
            mEtCheckPwd.setText(googleAccount.getEmail());
        } else if (loginType == 1) {
            mEtCheckPwd.setText(facebookAccount.getEmail());
        }
        // Started here, before any submit. Until the thread stores an address, lastLoginIp stays
        // the empty string, and that is what a login would send.
        fetchPublicIp();
    }

    @Override
    public void getPwdActivating(ActivatingBean bean) {
        // Type 0 continues with a Google login and type 1 with a Facebook login, each only after
        // the user closes the success dialog. A failed check shows the failure dialog, and any
        // other type does nothing.
        if (loginType == 0) {
            if (bean.isStatus()) {
                showDialog(ResourcesUtils.getString(R.string.psd_check_success, "psd_check_success"), false, this::submitGoogleLogin);
            } else {
                showDialog(ResourcesUtils.getString(R.string.psd_check_fail, "psd_check_fail"), false);
            }
        } else if (loginType == 1) {
            if (bean.isStatus()) {
                showDialog(ResourcesUtils.getString(R.string.psd_check_success, "psd_check_success"), false, this::submitFacebookLogin);
            } else {
                showDialog(ResourcesUtils.getString(R.string.psd_check_fail, "psd_check_fail"), false);
            }
        }
    }

    //提交Facebook登录请求
    public final void submitFacebookLogin() {
        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        // Type 4 marks a Facebook login, as 3 marks Google below. The open ID comes from the
        // account, while the email and nickname come from the launch bundle rather than from the
        // checked field.
        requestBean.setType(4);
        requestBean.setOpenID(facebookAccount.getId());
        requestBean.setEmail(loginEmail);
        requestBean.setNickname(nickname);
        String device_id = (String) SpUtils.get("device_id", "");
        String device_token = (String) SpUtils.get("device_token", "");
        // The device id and token from preferences are sent only when non-empty; the empty default
        // leaves them unset on the request.
        if (!TextUtils.isEmpty(device_id)) {
            requestBean.setUniqueId(device_id);
        }
        if (!TextUtils.isEmpty(device_token)) {
            requestBean.setDeviceToken(device_token);
        }
        requestBean.setLastLoginIp(lastLoginIp);
        presenter.tripartiteLogin(requestBean);
    }

    //提交Google登录请求
    public final void submitGoogleLogin() {
        Logger.d("Google登录成功 --- personName：" + googleAccount.getDisplayName() + " personGivenName：" + googleAccount.getGivenName() + " personFamilyName：" + googleAccount.getFamilyName() + " personEmail：" + googleAccount.getEmail() + " personId：" + googleAccount.getId() + " personPhoto：" + googleAccount.getPhotoUrl());
        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        requestBean.setType(3);
        requestBean.setOpenID(googleAccount.getId());
        requestBean.setEmail(loginEmail);
        requestBean.setNickname(nickname);
        String device_id = (String) SpUtils.get("device_id", "");
        String device_token = (String) SpUtils.get("device_token", "");
        if (!TextUtils.isEmpty(device_id)) {
            requestBean.setUniqueId(device_id);
        }
        if (!TextUtils.isEmpty(device_token)) {
            requestBean.setDeviceToken(device_token);
        }
        requestBean.setLastLoginIp(lastLoginIp);
        presenter.tripartiteLogin(requestBean);
    }

    @Override
    public void getTripartiteLogin(UserParentBean bean) {
        //保存信息
        saveLoginResult(bean);
    }

    @Override
    public void getUser(UserParentBean bean) {
        // Analytics user properties are cleared before the email is set, so values from an earlier
        // user do not carry over.
        UserHelper.saveUser(bean);
        //移除埋点用户信息
        AnalyticsHelper.clearUserProperties();
        if (bean.getUser() != null && !TextUtils.isEmpty(loginEmail)) {
            //注册埋点用户信息
            AnalyticsHelper.setUserProperty("email", loginEmail);
        }
        //登录成功回调
        showDialog(ResourcesUtils.getString(R.string.login_success, "login_success"), false, () -> {
            //页面跳转
            openActivity(MainActivity.class);
            // The transition is applied right after MainActivity is started, and finish then
            // removes this screen from the back stack.
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        });
    }

    //设置账号为不可编辑状态
    public final void disableEmailInput() {
        // Focus, key input, clicks and the enabled state are all turned off, so the email filled
        // from the account cannot be changed.
        mEtCheckPwd.setFocusableInTouchMode(false);
        mEtCheckPwd.setKeyListener(null);
        mEtCheckPwd.setClickable(false);
        mEtCheckPwd.setFocusable(false);
        mEtCheckPwd.setKeyListener(null);
        mEtCheckPwd.setEnabled(false);
    }

    //获取外网ip
    public final void fetchPublicIp() {
        // The lookup runs on its own thread, away from the main thread. An empty result leaves the
        // previous value in place.
        new Thread(() -> {
            //获取ip
            String ip = IPUtils.getIp(this, 0);
            if (!TextUtils.isEmpty(ip)) {
                Log.d("上传IP为：", "外网IP" + ip);
                lastLoginIp = ip;
            }
        }).start();
    }
}
