/*
 * Login screen that offers email and phone tabs plus Google and Facebook sign-in, with every
 * network call going through the presenter and results coming back through the LoginContract.View
 * callbacks. For email and phone login, the login button posts an event chosen by loginType.
 * handleEvent then receives the matching *_BACK event with a LoginRequestBean, checks it and calls
 * presenter.login. For Google and Facebook login, the provider account id is sent to checkOpenId
 * first. getOpenIDCheck then either logs in with that provider's data or forwards unregistered
 * users to EmailChangeActivity. Every successful login ends in handleLoginSuccess, and several
 * fields are shared across these asynchronous steps, mainly loginType, tripartiteType and
 * lastLoginIp.
 */
package com.dratevik.online.ui.mine.child.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.adapter.ImageBannerAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.LoginContract;
import com.dratevik.online.mvp.model.LoginModel;
import com.dratevik.online.mvp.presenter.LoginPresenter;
import com.dratevik.online.ui.home.activity.ActiveListActivity;
import com.dratevik.online.ui.home.activity.GiftExchangeActivity;
import com.dratevik.online.ui.home.activity.SimulateDetailsActivity;
import com.dratevik.online.ui.mine.child.activity.CertificationActivity;
import com.dratevik.online.ui.mine.child.activity.LanguageSelectActivity;
import com.dratevik.online.ui.mine.child.activity.MessageCenterActivity;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.activity.WithdrawActivity;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.FaceBookLogin;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.HeightViewPager;
import com.dratevik.online.widget.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONObject;
import com.dratevik.online.utils.JsonUtil;

/**
 * Acts as the presenter's view, so the presenter reports results through the get* methods here. It
 * is also the toolbar's navigation click listener through onClick.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.View, View.OnClickListener {

    @BindView(R.id.tv_register)
    public TextView mTvRegister;
    @BindView(R.id.mi_login)
    public MagicIndicator mMiLogin;
    @BindView(R.id.vp_login)
    public HeightViewPager mVpLogin;
    @BindView(R.id.stv_login)
    public SuperTextView mStvLogin;
    @BindView(R.id.stv_forgot_psd)
    public SuperTextView mStvForgotPsd;
    @BindView(R.id.quick_login)
    public TextView mQuickLogin;
    @BindView(R.id.view_login)
    public View mViewLogin;
    @BindView(R.id.ll_login_google)
    public LinearLayout mLlLoginGoogle;
    @BindView(R.id.ll_login)
    public LinearLayout mLlLogin;
    @BindView(R.id.ll_login_facebook)
    public LinearLayout mLlLoginFacebook;
    @BindView(R.id.ll_quick_login)
    public LinearLayout mLlQuickLogin;
    @BindView(R.id.banner_login)
    public Banner mBannerLogin;
    /**
     * Titles and fragments are added in the same order, so index 0 is email and index 1 is phone
     * in both lists. That same index is what becomes loginType when a title is tapped.
     */
    public ArrayList<String> tabTitles = new ArrayList<>(2);
    public ArrayList<Fragment> tabFragments = new ArrayList<>(2);
    /**
     * Request code given to startActivityForResult for the Google account picker and matched again
     * in onActivityResult.
     */
    private static final int RC_SIGN_IN = 101;
    public GoogleSignInClient googleSignInClient;
    /**
     * Latest Google account, set either from the last signed-in account or from the picker result.
     * loginTripartiteGoogle reads it, and it is also put in the bundle for unregistered users.
     */
    public GoogleSignInAccount googleAccount;
    public FaceBookLogin faceBookLogin;
    /**
     * 0 means email and 1 means phone, matching the tab indices. It is changed only by tapping a
     * tab title, and its default of 0 matches the first tab.
     */
    public int loginType;
    /**
     * 0 means Google and 1 means Facebook. It is set before checkOpenId so that the asynchronous
     * replies in getOpenIDCheck and getTripartiteLogin can tell which provider started the flow.
     */
    public int tripartiteType;

    /**
     * Filled from the Facebook success JSON. Its id, email and name feed the open-id check and the
     * later Facebook login request.
     */
    public FacebookBean facebookBean;
    public String areaCode = "";
    /**
     * Phone credentials are copied here from the incoming event before they are checked. The email
     * pair is stored in the same way in its own fields.
     */
    public String mobile;
    public String password;
    public String email;
    public String emailPassword;

    /**
     * Stays empty until the background lookup in loadExternalIp finishes. Any login sent before
     * then carries an empty IP.
     */
    public String lastLoginIp = "";

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Asks for banner type 4. The stored user's token is sent when one exists, otherwise an
        // empty string, so the banner also loads for signed-out users.
        if (presenter != null) {
            BannerRequestBean bannerRequestBean = new BannerRequestBean();
            bannerRequestBean.setType(4);
            UserParentBean userInfo = UserInfoHelper.getUserInfo();
            if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getToken() != null)
                presenter.loadBannerList(userInfo.getUser().getToken(), bannerRequestBean);
            else
                presenter.loadBannerList("", bannerRequestBean);
        }
    }

    @Override
    public void setupTexts() {
        // Each label is looked up by its resource id together with a string key, in the same way
        // as every other text on this screen.
        mStvForgotPsd.setText(ResourcesUtils.getString(R.string.forget_psd,"forget_psd"));
        mTvRegister.setText(ResourcesUtils.getString(R.string.open_account,"open_account"));
        mQuickLogin.setText(ResourcesUtils.getString(R.string.quick_login,"quick_login"));
        mStvLogin.setText(ResourcesUtils.getString(R.string.login,"login"));
    }

    @Override
    public void initView() {
        // The order of these steps matters. The Google client and FaceBookLogin must exist before
        // the click handlers and onActivityResult use them. The tabs are built before the
        // third-party rows are shown or hidden.
        setTitle(ResourcesUtils.getString(R.string.login,"login"));
        // Toolbar back arrow clicks go to onClick, which posts EVENT_FINISH_LOGIN and closes the
        // screen.
        toolBar.setNavigationOnClickListener(this);
        initGoogleClient();
        faceBookLogin = new FaceBookLogin(this);
        initTabs();
        updateTripartiteVisibility();
        loadExternalIp();
    }

    // Fetches the external IP sent with login requests
    public final void loadExternalIp() {
        // Used only as the log tag for the IP message.
        final String KEY_IP = "\u4e0a\u4f20IP\u4e3a\uff1a";
        // The lookup runs on a plain thread so that IPUtils cannot block the main thread. Only a
        // non-empty result overwrites lastLoginIp, so a failed lookup keeps the empty default.
        new Thread(() -> {
            String localip = IPUtils.getIpAddress(LoginActivity.this, 0);
            if (!TextUtils.isEmpty(localip)) {
                Log.d(KEY_IP, "\u5916\u7f51IP" + localip);
                lastLoginIp = localip;
            }
        }).start();
    }

    //Google Login Successful
    public final void loginWithGoogleAccount(GoogleSignInAccount account) {
        if (account != null) {
            tripartiteType = 0;
            LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
            requestBean.setOpenID(account.getId());
            presenter.checkOpenId(requestBean);
        }
    }

    /**
     * ButterKnife click handler. The Google and Facebook rows show the loading indicator first,
     * because their results arrive later in callbacks.
     */
    @OnClick({R.id.ll_login_google, R.id.ll_login_facebook,  R.id.stv_forgot_psd, R.id.stv_login, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login_google:
                showLoading();
                // The first block signs out and revokes the previous Google session so that the
                // user can pick an account again. The second block then reads the last signed-in
                // account. If one is still present it is used directly; otherwise the account
                // picker is launched.
                RxHelper.runAsync(() -> {
                    if (googleSignInClient!=null){
                        googleSignInClient.signOut();
                        googleSignInClient.revokeAccess();
                    }
                }, () ->{
                    googleAccount = GoogleSignIn.getLastSignedInAccount(this);
                    if (googleAccount!=null) {
                        //Google Login Successful
                        loginWithGoogleAccount(googleAccount);
                    } else {
                        // The picker's result comes back to onActivityResult under RC_SIGN_IN.
                        Intent signInIntent = googleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    }
                });
                break;
            case R.id.ll_login_facebook:
                showLoading();
                // logoutFacebook revokes the current token's permissions and logs out, so the next
                // login starts a fresh Facebook session.
                logoutFacebook();//Clear AccessToken
                new Thread(() -> {
                    //Short delay after clearing the previous session before logging in again
                    try {
                        // The 800 ms wait runs on a worker thread, so the UI keeps responding
                        // while the previous session is cleared.
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    faceBookLogin.login();
                    faceBookLogin.setFacebookListener(new FaceBookLogin.FacebookListener() {
                        @Override
                        public void facebookLoginCancel() {
                            showToast(ResourcesUtils.getString(R.string.chanel_login,"chanel_login"));
                            dismissLoading();
                        }

                        @Override
                        public void facebookLoginFail(String error) {
                            if (!TextUtils.isEmpty(error)) {
                                dismissLoading();
                                String message;
                                // Only this exact error text is mapped to the network message. Any
                                // other non-empty error is shown as "Facebook " followed by the
                                // failure text. An empty error shows nothing.
                                if (error.equals("CONNECTION_FAILURE: CONNECTION_FAILURE")) {//Network instability
                                    message = ResourcesUtils.getString(R.string.network_failed,"network_failed");
                                } else {
                                    message = "Facebook " + ResourcesUtils.getString(R.string.login_failed,"login_failed");
                                }
                                showToast(message);
                            }
                        }

                        @Override
                        public void facebookLoginSuccess(JSONObject object) {
                            tripartiteType = 1;
                            // The Graph user JSON is parsed into FacebookBean. Its id is the open
                            // id sent to the server.
                            facebookBean = JsonUtil.fromJson(object.toString(), FacebookBean.class);
                            LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
                            // The Facebook user id is sent to checkOpenId, and the reply is
                            // handled in getOpenIDCheck with tripartiteType 1.
                            requestBean.setOpenID(facebookBean.getId());
                            presenter.checkOpenId(requestBean);
                            dismissLoading();
                        }
                    });
                }).start();
                break;
            case R.id.stv_forgot_psd:
                // The current tab is passed as register_type so that the reset screen can match
                // the email or phone mode. This screen then finishes.
                Bundle bundle = new Bundle();
                bundle.putInt("register_type", loginType);
                startActivity(ForgotPsdActivity.class, bundle);
                finish();
                break;
            case R.id.stv_login:
                submitLogin();
                break;
            case R.id.tv_register:
                // Opens registration and closes the login screen, so going back from registration
                // does not return here.
                openActivity(RegisterActivity.class);
                finish();
                break;
        }
    }

    /**
     * Sends no credentials itself. It posts an event chosen by loginType, and the credentials
     * return later as EVENT_LOGIN_EMAIL_BACK or EVENT_LOGIN_PHONE_BACK in handleEvent. Any
     * loginType other than 0 or 1 posts nothing.
     */
    public final void submitLogin() {
        switch (loginType) {
            case 0:
                EventBusUtils.post(new EventBusBean<>("EVENT_LOGIN_EMAIL"));
                break;
            case 1:
                EventBusUtils.post(new EventBusBean<>("EVENT_LOGIN_PHONE"));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to Facebook's callback manager first, since the Facebook login flow
        // also returns here. The Google result is checked after that.
        faceBookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            dismissLoading();
            // getResult throws ApiException when sign-in did not succeed. A successful result goes
            // on to the open-id check.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                googleAccount = task.getResult(ApiException.class);
                //Google Login Successful
                loginWithGoogleAccount(googleAccount);
            } catch (ApiException e) {
                String text;
                // Status 12501 shows the cancel text and status 7 shows the network text. Any
                // other status shows "Google " followed by the failure text. For example, status
                // 10 gives the Google failure message.
                if (e.getStatusCode() == 12501) {
                    text = ResourcesUtils.getString(R.string.chanel_login,"chanel_login");
                } else {
                    if (e.getStatusCode() == 7) {//Network instability
                        text = ResourcesUtils.getString(R.string.network_failed,"network_failed");
                    } else {
                        text = "Google " + ResourcesUtils.getString(R.string.login_failed,"login_failed");
                    }
                }
                showToast(text);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // The finish event is posted before the screen closes, so that other screens get the event
        // before this one goes away.
        EventBusUtils.post(new EventBusBean("EVENT_FINISH_LOGIN"));
        finish();
    }

    //Set the physical keys return
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the same finish event as the toolbar arrow but leaves the closing to
        // the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBusUtils.post(new EventBusBean("EVENT_FINISH_LOGIN"));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleEvent(EventBusBean eventBusBean) {
        // Phone branch. Area code, mobile and password are checked in that order, and the first
        // empty one shows a dialog and stops. For example, with an area code and number but no
        // password, only the psd_not_empty dialog appears and no request is sent.
        if (TextUtils.equals("EVENT_LOGIN_PHONE_BACK", eventBusBean.getAction())) {
            // The event data is cast to LoginRequestBean. Null data returns without any message.
            LoginRequestBean loginRequestBean = (LoginRequestBean) eventBusBean.getData();
            if (loginRequestBean == null) return;
            mobile = loginRequestBean.getMobile();
            password = loginRequestBean.getPassword();
            areaCode = loginRequestBean.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                showDialog(ResourcesUtils.getString(R.string.please_country,"please_country"), false);
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                showDialog(ResourcesUtils.getString(R.string.phone_not_empty,"phone_not_empty"), false);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showDialog(ResourcesUtils.getString(R.string.psd_not_empty,"psd_not_empty"), false);
                return;
            }
            // Hides the soft keyboard using the login button's window token before the request is
            // sent.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mStvLogin.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            LoginRequestBean requestBean = new LoginRequestBean();
            requestBean.setMobile(mobile);
            requestBean.setPassword(password);
            requestBean.setAreaCode(areaCode);
            requestBean.setLastLoginIp(lastLoginIp);
            // The device id and push token are read from SpUtils. Each is added only when
            // non-empty, so a missing key leaves that request field unset.
            String uniqueId = (String) SpUtils.get("device_id", "");
            String deviceToken = (String) SpUtils.get("device_token", "");
            if (!TextUtils.isEmpty(uniqueId)){
                requestBean.setUniqueId(uniqueId);
            }
            if (!TextUtils.isEmpty(deviceToken)){
                requestBean.setDeviceToken(deviceToken);
            }
            // The server's reply arrives in getLogin.
            presenter.login(requestBean);
        } else if (TextUtils.equals("EVENT_LOGIN_EMAIL_BACK", eventBusBean.getAction())) {
            LoginRequestBean loginRequestBean = (LoginRequestBean) eventBusBean.getData();
            if (loginRequestBean == null) return;
            email = loginRequestBean.getMobile();
            emailPassword = loginRequestBean.getPassword();
            if (TextUtils.isEmpty(email)) {
                showDialog(ResourcesUtils.getString(R.string.email_not_empty,"email_not_empty"), false);
                return;
            }
            if (TextUtils.isEmpty(emailPassword)) {
                showDialog(ResourcesUtils.getString(R.string.psd_not_empty,"psd_not_empty"), false);
                return;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mStvLogin.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            LoginRequestBean requestBean = new LoginRequestBean();
            requestBean.setMobile(email);
            requestBean.setPassword(emailPassword);
            requestBean.setLastLoginIp(lastLoginIp);
            String uniqueId = (String) SpUtils.get("device_id", "");
            String deviceToken = (String) SpUtils.get("device_token", "");
            if (!TextUtils.isEmpty(uniqueId)){
                requestBean.setUniqueId(uniqueId);
            }
            if (!TextUtils.isEmpty(deviceToken)){
                requestBean.setDeviceToken(deviceToken);
            }
            presenter.login(requestBean);
        }
    }

    @Override
    public void getMailboxRegister(UserParentBean bean) {

    }

    @Override
    public void getLogin(UserParentBean bean) {
        // The analytics event is chosen from loginType at the time the response arrives. Any other
        // value logs nothing but still completes the login.
        if (loginType == 0) {//Mailbox login
            AnalyticsHelper.logEmailLogin();
        } else if (loginType == 1) {//Mobile phone Sign in
            AnalyticsHelper.logPhoneLogin();
        }
        handleLoginSuccess(bean);
    }

    @Override
    public void getUser(UserParentBean bean) {
        // Reply to the loadUser call made in handleLoginSuccess. The full user record is saved
        // through UserHelper.
        UserHelper.saveUser(bean);
    }

    @Override
    public void getOpenIDCheck(OpenIDCheckBean bean) {
        // If the open id is already registered, this logs in with the stored provider data.
        // Otherwise the account or FacebookBean is passed in the bundle, together with the
        // provider type, to EmailChangeActivity.
        if (bean.isOpenIdCheck()) {//Has been registered
            if (tripartiteType == 0) {//Google Login Successful
                loginTripartiteGoogle();
            } else if (tripartiteType == 1) {//Facebook Successful
                loginTripartiteFacebook();
            }
        } else {//Unregistered open id
            Bundle bundle = new Bundle();
            if (tripartiteType == 0) {//Google Login Successful
                // putParcelable needs a Parcelable, so this bundle key holds either the Google
                // account or the FacebookBean, depending on tripartiteType.
                bundle.putParcelable("login_tripartite_info", googleAccount);
            } else if (tripartiteType == 1) {//Facebook Successful
                bundle.putParcelable("login_tripartite_info", facebookBean);
            }
            bundle.putInt("login_tripartite_type", tripartiteType);
            startActivity(EmailChangeActivity.class, bundle);
        }

    }


    /**
     * Builds a Facebook login with type 4, using the id, email and name from facebookBean. It
     * depends on facebookBean having been set by the success callback. The device fields follow
     * the same rules as the password login.
     */
    public final void loginTripartiteFacebook() {
        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        requestBean.setType(4);
        requestBean.setOpenID(facebookBean.getId());
        requestBean.setEmail(facebookBean.getEmail());
        requestBean.setNickname(facebookBean.getName());

        String uniqueId = (String) SpUtils.get("device_id", "");
        String deviceToken = (String) SpUtils.get("device_token", "");
        if (!TextUtils.isEmpty(uniqueId)){
            requestBean.setUniqueId(uniqueId);
        }
        if (!TextUtils.isEmpty(deviceToken)){
            requestBean.setDeviceToken(deviceToken);
        }
        requestBean.setLastLoginIp(lastLoginIp);

        presenter.tripartiteLogin(requestBean);
    }

    /**
     * Builds a Google login with type 3, using the display name, id and email from googleAccount,
     * which must already be set by the sign-in step.
     */
    public final void loginTripartiteGoogle() {
        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        requestBean.setType(3);
        requestBean.setNickname(googleAccount.getDisplayName());
        requestBean.setOpenID(googleAccount.getId());
        requestBean.setEmail(googleAccount.getEmail());

        String uniqueId = (String) SpUtils.get("device_id", "");
        String deviceToken = (String) SpUtils.get("device_token", "");
        if (!TextUtils.isEmpty(uniqueId)){
            requestBean.setUniqueId(uniqueId);
        }
        if (!TextUtils.isEmpty(deviceToken)){
            requestBean.setDeviceToken(deviceToken);
        }
        requestBean.setLastLoginIp(lastLoginIp);

        presenter.tripartiteLogin(requestBean);
    }

    @Override
    public void getTripartiteLogin(UserParentBean bean) {
        // The analytics event follows tripartiteType. Both providers then complete through the
        // same success path as password logins.
        if (tripartiteType == 0) {//Google
            AnalyticsHelper.logGoogleLogin();
        } else if (tripartiteType == 1) {//Facebook
            AnalyticsHelper.logFacebookLogin();
        }
        handleLoginSuccess(bean);
    }

    @Override
    public void getContainsEmail(BaseBean bean) {

    }

    @Override
    public void getBannerList(BannerBean bean) {
        // An empty banner list hides the banner view instead of building an empty carousel.
        if (bean.getIndexBanner().size() != 0) {
            initBanner(bean.getIndexBanner());
        } else {
            if (mBannerLogin != null) {
                mBannerLogin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * User info is stored before EVENT_LOGIN_SUCCESS is posted, so listeners see the new user. The
     * dialog's callback opens MainActivity with the zoom animation and closes this screen.
     * loadUser is sent straight away rather than after the dialog, and only when the token is
     * non-empty.
     */
    public final void handleLoginSuccess(UserParentBean bean) {
        UserInfoHelper.setUserInfo(bean);
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));
        showDialog(ResourcesUtils.getString(R.string.login_success,"login_success"), false, () -> {
            openActivity(MainActivity.class);
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        });
        if (bean != null && bean.getUser() != null && !TextUtils.isEmpty(bean.getUser().getToken()))
            presenter.loadUser(bean.getUser().getToken());
    }

    /**
     * If both the Google and Facebook flags are 0, the whole third-party section is hidden. If
     * only one is 0, that button and the divider mViewLogin are hidden. For example, googleShow 0
     * with fbShow 1 leaves only Facebook visible. With no config data, everything stays visible.
     */
    public final void updateTripartiteVisibility() {
        CommonBean commonBean = CommonHelper.getCommonBean();
        if (commonBean != null && commonBean.getCommonData() != null && commonBean.getCommonData().getControl() != null) {
            if (commonBean.getCommonData().getControl().getGoogleShow() == 0 && commonBean.getCommonData().getControl().getFbShow() == 0) {
                mLlQuickLogin.setVisibility(View.GONE);
                mLlLogin.setVisibility(View.GONE);
            } else {

                if (commonBean.getCommonData().getControl().getGoogleShow() == 0) {
                    mViewLogin.setVisibility(View.GONE);
                    mLlLoginGoogle.setVisibility(View.GONE);
                }

                if (commonBean.getCommonData().getControl().getFbShow() == 0) {
                    mViewLogin.setVisibility(View.GONE);
                    mLlLoginFacebook.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Must run before initIndicator, because the adapter and the title count read these lists.
     */
    public final void initTabs() {
        tabTitles.add(ResourcesUtils.getString(R.string.email,"email"));
        tabTitles.add(ResourcesUtils.getString(R.string.phone,"phone"));
        tabFragments.add(new LoginEmailFragment());
        tabFragments.add(new LoginPhoneFragment());
        initIndicator();
    }


    /**
     * Asks Google to return an ID token and the email address. The email is later sent as part of
     * the Google login request.
     */
    public final void initGoogleClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }


    /**
     * The fragment adapter drives the pager, and adjust mode spreads the titles evenly across the
     * bar. ViewPagerHelper.bind keeps the indicator in step with page changes.
     */
    public final void initIndicator() {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), tabFragments);
        mVpLogin.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(1.5f);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(ResourcesUtils.getColor(R.color.chart_last_line));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                titleView.setTextSize(22f);
                // Normal and selected colours are the same, so the tabs differ only by the line
                // indicator.
                titleView.setNormalColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                titleView.setSelectedColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                // Tapping a title moves the pager and sets loginType to that index. For example,
                // tapping "phone" at index 1 makes submitLogin post EVENT_LOGIN_PHONE.
                titleView.setOnClickListener(view -> {
                    mVpLogin.setCurrentItem(index);
                    loginType = index;
                });
                return titleView;
            }
        });
        mMiLogin.setNavigator(navigator);
        ViewPagerHelper.bind(mMiLogin, mVpLogin);
    }

    /**
     * Returns at once when there is no current token. Otherwise it sends an asynchronous DELETE to
     * /me/permissions with that token, and faceBookLogin.logout runs without waiting for the
     * reply.
     */
    public void logoutFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        if (faceBookLogin != null) {
            AccessToken revokedToken = AccessToken.getCurrentAccessToken();
            new GraphRequest(
                    revokedToken,
                    "/me/permissions/",
                    null,
                    HttpMethod.DELETE,
                    response -> {
                        // Logs out through LoginManager only if the current token is still the one
                        // that was revoked, so a newer session started in the meantime is kept.
                        if (revokedToken.equals(AccessToken.getCurrentAccessToken())) {
                            LoginManager.getInstance().logOut();
                        }
                    }).executeAsync();
            faceBookLogin.logout();
        }
    }

    /**
     * A null list leaves the banner untouched. Clicks look up the tapped banner's link_url, bundle
     * and type to decide where to go.
     */
    public final void initBanner(List<BannerBean.IndexBannerBean> banners) {
        if (banners != null) {
            ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(banners);
            bannerAdapter.setContext(this);
            mBannerLogin.setAdapter(bannerAdapter);
            mBannerLogin.setIndicator(new CircleIndicator(this));
            mBannerLogin.setIndicatorGravity(1);
            mBannerLogin.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Ignores click positions that are outside the list.
                    if (position >= banners.size()) {
                        return;
                    }
                    String link_url = banners.get(position).getLink_url();
                    String bundle = banners.get(position).getBundle();
                    // An empty link_url makes the click do nothing, and the screen stays open.
                    if (!TextUtils.isEmpty(link_url)) {
                        if (banners.get(position).getType() == 1) {//Link
                            Bundle webBundle = new Bundle();
                            // A link_url without "http" is treated as a path and joined to the
                            // fixed base address. A full URL is used as it is.
                            if (!link_url.contains("http")) {
                                link_url = "https://api.trading.example" + link_url;
                            }
                            webBundle.putString("web_url", link_url);
                            webBundle.putString("web_title", banners.get(position).getTitle());
                            startActivity(WebActivity.class, webBundle);
                        } else if (banners.get(position).getType() == 2) {//Page jump
                            // Type 2 maps a destination name to a code from 0 to 19. An unknown
                            // name keeps -1 and falls to the default branch, which uses link_url
                            // as a class name.
                            int jumpGoal = -1;
                            switch (link_url) {
                                case "SimulateTradingActivity":
                                    jumpGoal = 0;
                                    break;
                                case "MessageCenterActivity":
                                    jumpGoal = 1;
                                    break;
                                case "MessageContentActivity":
                                    jumpGoal = 2;
                                    break;
                                case "RechargeActivity":
                                    jumpGoal = 3;
                                    break;
                                case "WithdrawActivity":
                                    jumpGoal = 4;
                                    break;
                                case "DealChartActivityReal":
                                    jumpGoal = 5;
                                    break;
                                case "DealChartActivityDemo":
                                    jumpGoal = 6;
                                    break;
                                case "ActiveListActivity":
                                    jumpGoal = 7;
                                    break;
                                case "GiftExchangeActivity":
                                    jumpGoal = 8;
                                    break;
                                case "SimulateDetailsActivity":
                                    jumpGoal = 9;
                                    break;
                                case "ZopimChatHelper":
                                    jumpGoal = 10;
                                    break;
                                case "AllPositionFragment":
                                    jumpGoal = 11;
                                    break;
                                case "HistoryOrderFragment":
                                    jumpGoal = 12;
                                    break;
                                case "FindFragment":
                                    jumpGoal = 13;
                                    break;
                                case "LoginActivity":
                                    jumpGoal = 14;
                                    break;
                                case "RegisterActivity":
                                    jumpGoal = 15;
                                    break;
                                case "AccountDetailsActivity":
                                    jumpGoal = 16;
                                    break;
                                case "CertificationActivity":
                                    jumpGoal = 17;
                                    break;
                                case "LanguageSelectActivity":
                                    jumpGoal = 18;
                                    break;
                                case "ChangePsdActivity":
                                    jumpGoal = 19;
                                    break;
                            }
                            switch (jumpGoal) {
                                case 0:
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_DEMO"));
                                    break;
                                case 1:
                                    // Destinations that need an account check
                                    // LoginStateHelper.isLoggedIn and open LoginActivity when the
                                    // user is signed out.
                                    if (LoginStateHelper.isLoggedIn()) {
                                        openActivity(MessageCenterActivity.class);
                                    } else {
                                        openActivity(LoginActivity.class);
                                    }
                                    break;
                                case 2:
                                    Bundle messageContent = new Bundle();
                                    // The banner's bundle string is passed as the message id.
                                    messageContent.putString("message_content_id", bundle);
                                    startActivity(MessageContentActivity.class, messageContent);
                                    break;
                                case 3:
                                    if (LoginStateHelper.isLoggedIn()) {
                                        AnalyticsHelper.logRecharge("login");
                                        openActivity(RechargeActivity.class);
                                    } else {
                                        openActivity(LoginActivity.class);
                                    }
                                    break;
                                case 4:
                                    if (LoginStateHelper.isLoggedIn()) {
                                        openActivity(WithdrawActivity.class);
                                    } else {
                                        openActivity(LoginActivity.class);
                                    }
                                    break;
                                case 5:
                                    // The banner's bundle string is forwarded as the event's data
                                    // for the chart tab.
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_REAL_CHART", bundle));
                                    break;
                                case 6:
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_DEMO_CHART", bundle));
                                    break;
                                case 7:
                                    openActivity(ActiveListActivity.class);
                                    break;
                                case 8:
                                    if (LoginStateHelper.isLoggedIn()) {
                                        openActivity(GiftExchangeActivity.class);
                                    } else {
                                        openActivity(LoginActivity.class);
                                    }
                                    break;
                                case 9:
                                    openActivity(SimulateDetailsActivity.class);
                                    break;
                                case 10:
                                    ChatHelper.instance.openChat(LoginActivity.this);
                                    break;
                                case 11:
                                    openActivity(MainActivity.class);
                                    // MainActivity is opened first, and then the tab-change events
                                    // are posted for it to switch to the matching tab.
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION"));
                                    break;
                                case 12:
                                    openActivity(MainActivity.class);
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION"));
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_HISTORY"));
                                    break;
                                case 13:
                                    openActivity(MainActivity.class);
                                    EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_FIND"));
                                    break;
                                case 14:
                                    openActivity(LoginActivity.class);
                                    break;
                                case 15:
                                    openActivity(RegisterActivity.class);
                                    break;
                                case 16:
                                    if (LoginStateHelper.isLoggedIn()) {
                                        Bundle accountDetailsBundle = new Bundle();
                                        // Here the bundle string must be an integer.
                                        // Integer.parseInt throws NumberFormatException for any
                                        // other text.
                                        accountDetailsBundle.putInt("account_type", Integer.parseInt(bundle));
                                        startActivity(AccountDetailsActivity.class, accountDetailsBundle);
                                    } else {
                                        openActivity(LoginActivity.class);
                                    }
                                    break;
                                case 17:
                                    openActivity(CertificationActivity.class);
                                    break;
                                case 18:
                                    openActivity(LanguageSelectActivity.class);
                                    break;
                                case 19:
                                    if (LoginStateHelper.isLoggedIn()) {
                                        openActivity(ChangePsdActivity.class);
                                    } else {
                                        openActivity(LoginActivity.class);
                                    }
                                    break;
                                default:
                                    try {
                                        // The class is loaded by its name. A
                                        // ClassNotFoundException is printed, and no screen is
                                        // opened for that name.
                                        Class<?> aClass = Class.forName(link_url);
                                        Intent intent = new Intent(LoginActivity.this, aClass);
                                        startActivity(intent);
                                        finish();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            // Every type-2 jump closes this screen, while type-1 web links leave
                            // it open.
                            finish();
                        }
                    }
                }
            });
            // Starts the banner carousel once the adapter, indicator and click listener are set.
            mBannerLogin.start();
        }
    }

}
