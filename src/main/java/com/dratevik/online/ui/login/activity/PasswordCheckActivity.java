/*
 * Lets a user who signed in through Google or Facebook confirm an email account's password before
 * the third-party login goes ahead. The email box is locked and, for login types 0 and 1,
 * prefilled from the saved login info; tapping the check button validates the password format and
 * asks the presenter to verify it. The result callback shows a dialog and, on success, passes the
 * matching Google or Facebook request, which sends the device id, token and an IP gathered on a
 * background thread. A successful login saves the user, broadcasts a login event and fetches the
 * full user before opening the main screen.
 */
package com.dratevik.online.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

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
import com.dratevik.online.ui.login.mvp.contract.PasswordCheckContract;
import com.dratevik.online.ui.login.mvp.presenter.PasswordCheckPresenter;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.lib.framework.utils.ToastUtilKt2;

import java.io.Serializable;

public class PasswordCheckActivity extends BaseMvpActivity<PasswordCheckContract.Presenter> implements PasswordCheckContract.View {

    @BindView(R.id.et_check_pwd)
    public EditText mEtCheckPwd;

    @BindView(R.id.et_check_pwd_psd)
    public EditText mEtCheckPwdPsd;

    @BindView(R.id.stv_check_pwd)
    public SuperTextView mStvCheckPwd;
    /**
     * State read from the saved-instance bundle in restoreState; loginInfo stays null unless the
     * bundle holds a ReqAuthLoginBean, and lastLoginIp stays empty until fetchExternalIp finds an
     * address.
     */
    public int loginType;
    public String nickname;
    public String email;
    public ReqAuthLoginBean loginInfo = null;
    public String lastLoginIp = "";

    /**
     * The presenter is attached at construction, so getPresenter returns it in every later
     * callback.
     */
    public PasswordCheckActivity() {
        attachPresenter(new PasswordCheckPresenter(this, getCoroutineContext()));
    }

    /**
     * Runs on the thread started by startIpFetch; an empty result from IPUtils leaves lastLoginIp
     * as the empty string, which is then sent unchanged.
     */
    private void fetchExternalIp() {
        String deviceID = IPUtils.getIpAddress(this, 0);
        if (!TextUtils.isEmpty(deviceID)) {
            Log.d("上传IP为：", "外网IP" + deviceID);
            lastLoginIp = deviceID;
        }
    }

    /**
     * Receives the password check result. Only a positive status for a Google or Facebook login
     * passes the matching request method to the success dialog; a failed check shows only the
     * failure text, and other login kinds get no dialog.
     */
    @Override
    public void getPwdActivating(ActivatingBean bean) {
        if (loginInfo.isGoogle()) {
            if (bean.isStatus()) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.psd_check_success), false, this::requestGoogleLogin);
            } else {
                showDialog(ResourcesUtils.getLocalizedString(R.string.psd_check_fail), false);
            }
        } else if (loginInfo.isFacebook()) {
            if (bean.isStatus()) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.psd_check_success), false, this::requestFacebookLogin);
            } else {
                showDialog(ResourcesUtils.getLocalizedString(R.string.psd_check_fail), false);
            }
        }
    }

    /**
     * Last step of the login chain, reached after onTripartiteLoginSuccess asks the presenter for
     * the user. It stores the user again, records the registration event, and replaces this screen
     * with MainActivity using the zoom transition.
     */
    @Override
    public void getUser(UserParentBean user) {
        UserHelper.saveUserParent(user);
        AnalyticsHelper.logMRegisterSuccess();
        ToastUtilKt2.showResToast(R.string.login_success);
        openActivity(MainActivity.class);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.psd_check));
        disableCheckPwdInput();
        // The email is prefilled only for login types 0 and 1, and only when restoreState found
        // login info. Other types leave the locked field empty, which makes onViewClicked return
        // without a message.
        if (loginType == 0 || loginType == 1) {
            if (loginInfo != null)
                mEtCheckPwd.setText(loginInfo.getEmail());
        }
        // Starts the IP lookup in the background; a login request sent before it finishes carries
        // whatever lastLoginIp holds at that moment.
        startIpFetch();

    }

    /**
     * Builds the third-party login request from loginInfo plus the email and nickname from the
     * bundle; nothing is sent when loginInfo or its type is null. The stored device id is added
     * only when non-empty, and a device token is added from loginInfo only when a stored token
     * exists.
     */
    public final void requestFacebookLogin() {
        if (loginInfo != null) {
            if (loginInfo.getType() != null) {
                LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
                requestBean.setType(loginInfo.getType());
                requestBean.setOpenID(loginInfo.getOpenID());
                requestBean.setIdToken(loginInfo.getIdToken());
                requestBean.setEmail(email);
                requestBean.setNickname(nickname);
                String uniqueId = (String) SpUtils.getSp("device_id", "");
                String deviceToken = (String) SpUtils.getSp("device_token", "");
                if (!TextUtils.isEmpty(uniqueId)) {
                    requestBean.setUniqueId(uniqueId);
                }
                if (!TextUtils.isEmpty(deviceToken)) {
                    requestBean.setDeviceToken(loginInfo.getDeviceToken());
                }
                requestBean.setLastLoginIp(lastLoginIp);
                getPresenter().getTripartiteLogin(requestBean);
            }
        }
    }

    /**
     * Builds the same request as requestFacebookLogin, except the device token is the stored
     * preference value itself.
     */
    public final void requestGoogleLogin() {
        if (loginInfo != null) {
            if (loginInfo.getType() != null) {
                LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
                requestBean.setType(loginInfo.getType());
                requestBean.setOpenID(loginInfo.getOpenID());
                requestBean.setIdToken(loginInfo.getIdToken());
                requestBean.setEmail(email);
                requestBean.setNickname(nickname);
                String uniqueId = (String) SpUtils.getSp("device_id", "");
                String deviceToken = (String) SpUtils.getSp("device_token", "");
                if (!TextUtils.isEmpty(uniqueId)) {
                    requestBean.setUniqueId(uniqueId);
                }
                if (!TextUtils.isEmpty(deviceToken)) {
                    requestBean.setDeviceToken(deviceToken);
                }
                requestBean.setLastLoginIp(lastLoginIp);
                getPresenter().getTripartiteLogin(requestBean);
            }
        }
    }

    /**
     * Makes the email field read-only by removing its key listener and focus and disabling it, so
     * the text set in initView cannot be edited.
     */
    public final void disableCheckPwdInput() {
        mEtCheckPwd.setFocusableInTouchMode(false);
        mEtCheckPwd.setKeyListener(null);
        mEtCheckPwd.setClickable(false);
        mEtCheckPwd.setFocusable(false);
        mEtCheckPwd.setKeyListener(null);
        mEtCheckPwd.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    /**
     * Checks run in order: an empty email returns silently, an empty password shows the not-empty
     * message, and a password failing the pattern shows the format message. Only then is the check
     * sent with the email and password.
     */
    @OnClick(R.id.stv_check_pwd)
    public void onViewClicked() {
        String email = mEtCheckPwd.getText().toString().trim();
        String password = mEtCheckPwdPsd.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            return;
        } else if (password.isEmpty()) {
            showDialog(ResourcesUtils.getLocalizedString(R.string.psd_not_empty), false);
            return;
        } else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
            showDialog(ResourcesUtils.getLocalizedString(R.string.psd_format_fail), false);
            return;
        }
        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        requestBean.setEmail(email);
        requestBean.setPassword(password);
        getPresenter().getPwdActivating(requestBean);
    }

    public final void startIpFetch() {
        new Thread(this::fetchExternalIp).start();
    }

    /**
     * Saves the returned user and posts EVENT_LOGIN_SUCCESS first. The follow-up user fetch, which
     * ends in getUser, runs only when UserHelper reports a token.
     */
    public final void onTripartiteLoginSuccess(UserParentBean userParentBean) {
        UserHelper.saveUserParent(userParentBean);
        EventBusUtils.post(new EventBusBean<>("EVENT_LOGIN_SUCCESS"));
        if (UserHelper.hasToken()) {
            getPresenter().getUser();
        }
    }

    @Override
    public void getTripartiteLogin(UserParentBean bean) {
        onTripartiteLoginSuccess(bean);
    }

    /**
     * 恢复界面状态
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            loginType = savedInstanceState.getInt("login_tripartite_type");
            nickname = savedInstanceState.getString("login_tripartite_name");
            email = savedInstanceState.getString("login_tripartite_email");
            // The login info comes back as a Serializable; the instanceof check leaves loginInfo
            // null rather than throwing when the entry is missing or of another type.
            Serializable temp = savedInstanceState.getSerializable("login_tripartite_info");
            if (temp instanceof ReqAuthLoginBean) {
                loginInfo = (ReqAuthLoginBean) temp;
            }
        }
    }

    /**
     * The hints and the button label are set through ResourcesUtils' localized string lookup.
     */
    @Override
    public void initLanguageText() {
        mEtCheckPwd.setHint(ResourcesUtils.getLocalizedString(R.string.please_input_email));
        mEtCheckPwdPsd.setHint(ResourcesUtils.getLocalizedString(R.string.please_psd));
        mStvCheckPwd.setText(ResourcesUtils.getLocalizedString(R.string.psd_check));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_check;
    }


}
