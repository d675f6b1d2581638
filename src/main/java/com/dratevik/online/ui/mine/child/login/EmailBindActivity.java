/*
 * Final registration step for a new account, reached after a Google or Facebook sign-in or for
 * plain email sign-up, depending on loginType in the launch arguments. The arguments can prefill
 * the email, nickname and password; if no password is passed, a generated one is shown. The
 * country and password rows open other screens for a result, and the nickname row opens a popup.
 * On submit, the displayed values are validated in a fixed order and one
 * LoginTripartiteRequestBean goes to the presenter as a mailbox registration or a third-party
 * login. Both success replies store the user, post events, open MainActivity and finish, and then
 * the full user is requested, logged to analytics and saved.
 */
package com.dratevik.online.ui.mine.child.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.LoginContract;
import com.dratevik.online.mvp.model.LoginModel;
import com.dratevik.online.mvp.presenter.LoginPresenter;
import com.dratevik.online.ui.mine.child.activity.CountryActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CountryCodeHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.DefaultPopup;
import com.dratevik.online.widget.popup.SettingNamePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 邮箱绑定页面
 */
public class EmailBindActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.View
{
    @BindView(R.id.email_bind_title)
    public TextView mEmailBindTitle;
    @BindView(R.id.tv_bind_email_login)
    public TextView mTvBindEmailLogin;
    @BindView(R.id.login)
    public TextView mLogin;
    @BindView(R.id.tv_bind_email_psd)
    public TextView mTvBindEmailPsd;
    @BindView(R.id.password)
    public TextView mPassword;
    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone_name)
    public TextView mTvTimeZoneName;
    @BindView(R.id.countries_regions)
    public TextView mCountriesRegions;
    @BindView(R.id.tv_bind_email_name)
    public TextView mTvBindEmailName;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.stv_email_bind_title)
    public SuperTextView mStvEmailBindTitle;
    @BindView(R.id.stv_bind_email)
    public SuperTextView mStvBindEmail;

    /**
     * At most one of these is set from the arguments: loginType 0 reads a Google account and 1 a
     * Facebook account, and otherwise both stay null and no OpenID is sent.
     */
    public FacebookBean facebookAccount;
    public GoogleSignInAccount googleAccount;
    /**
     * 0, 1 and 2 select Google, Facebook and email in onViewClicked and getUser; any other value
     * builds a request with no type or OpenID and sends it through tripartiteLogin.
     */
    public int loginType;
    public String tripartiteName;
    public String email;
    public String password;
    /**
     * Set only by showCountry, e.g. a country code of 44 gives areaCode "+44"; both stay null
     * until a country is shown.
     */
    public String areaCode;
    public String areaName;
    /**
     * Filled by getContainsEmail after the request made in initData, and null until that reply
     * arrives.
     */
    public List<String> emailList;
    /**
     * Written from the thread started in fetchIp; stays empty if the lookup yields nothing or the
     * user submits before it finishes.
     */
    public String lastLoginIp = "";

    @Override
    public void readArguments(Bundle arguments) {
        // With null arguments every field keeps its default, so loginType stays 0; a missing int
        // key also reads as 0.
        if (arguments != null){
            loginType = arguments.getInt("login_tripartite_type");
            tripartiteName = arguments.getString("login_tripartite_name");
            email = arguments.getString("login_tripartite_email");
            password = arguments.getString("login_tripartite_psd");
            if (loginType == 0){
                googleAccount = arguments.getParcelable("login_tripartite_info");
            }else if (loginType == 1){
                facebookAccount = arguments.getParcelable("login_tripartite_info");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_bind;
    }

    @Override
    public void initData() {
        // Requests the email list that getContainsEmail stores for the submit check.
        presenter.checkContainsEmail();
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.register_info,"register_info"));
        if (!TextUtils.isEmpty(email)){
            mTvBindEmailLogin.setText(email);
        }
        if (!TextUtils.isEmpty(tripartiteName)){
            mTvBindEmailName.setText(tripartiteName);
        }else {
            // With no name passed, the text before the first @ becomes the nickname, e.g.
            // name@host gives name.
            if (!TextUtils.isEmpty(email) && email.contains("@")){
                String replace = email.split("@")[0];
                mTvBindEmailName.setText(replace);
            }
        }
        if (!TextUtils.isEmpty(password)){
            mTvBindEmailPsd.setText(password);
        }else {
            // The generated password is still checked against the same format rule on submit.
            mTvBindEmailPsd.setText(CommonUtil.generatePassword());
        }
        showDefaultCountry();//默认展示语言所在国家（地区)
        fetchIp();//获取用户外网Ip
    }

    /**
     * 显示语言所在国家（地区）
     */
    public final void showDefaultCountry(){
        // The placeholder stays when no country matches the selected language, leaving areaCode
        // and areaName unset.
        mTvTimeZoneName.setText(ResourcesUtils.getString(R.string.please_country,"please_country"));
        Country defaultCountry = CountryCodeHelper.getCountry(this,LocalManageUtil.getSelectedLanguage());
        if (defaultCountry != null){
            showCountry(defaultCountry);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Request codes pair with the launches in onViewClicked: 100 for CountryActivity and 101
        // for PasswordSettingActivity; a cancelled or empty result leaves the shown values
        // unchanged.
        if (resultCode == RESULT_OK){
            if (requestCode == 100){
                if (data != null){
                    Country country = data.getParcelableExtra("country");
                    if (country != null){
                        showCountry(country);
                    }
                }
            }else if (requestCode == 101){
                if (data != null){
                    String psd = data.getStringExtra("password");
                    if (!TextUtils.isEmpty(psd)){
                        mTvBindEmailPsd.setText(psd);
                    }
                }
            }
        }
    }

    @OnClick({R.id.rl_bind_email_country, R.id.rl_bind_email_psd, R.id.rl_bind_email_name, R.id.stv_bind_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_email_country:
                openActivityForResult(CountryActivity.class,100);
                break;
            case R.id.rl_bind_email_psd:
                openActivityForResult(PasswordSettingActivity.class,101);
                break;
            case R.id.rl_bind_email_name:
                XPopup.Builder builder1 = new XPopup.Builder(this);
                builder1.autoOpenSoftInput((Boolean) true);
                // emptyName only shows a toast, and setName writes the chosen nickname into the
                // name row that submit reads.
                BasePopupView popupView1 = new SettingNamePopup(this, new SettingNamePopup.CallBack(){
                    @Override
                    public void emptyName() {
                        showToast(ResourcesUtils.getString(R.string.name_not_empty,"name_not_empty"));
                    }

                    @Override
                    public void setName(String name) {
                        mTvBindEmailName.setText(name);
                    }
                });
                builder1.asCustom(popupView1);
                popupView1.show();
                break;
            case R.id.stv_bind_email:
                // Values come from the displayed rows rather than the fields set in readArguments,
                // so edits made through the popup and result screens are what gets sent.
                String email = mTvBindEmailLogin.getText().toString().trim();
                String password = mTvBindEmailPsd.getText().toString().trim();
                String name = mTvBindEmailName.getText().toString().trim();
                SpUtils.put("register_email",email);
                String msg;
                // Only the first failing check sets msg, in this order: email empty, email
                // malformed or flagged, password empty, password format, name empty, country
                // unset.
                if (TextUtils.isEmpty(email)){
                    msg = ResourcesUtils.getString(R.string.email_not_empty,"email_not_empty");
                }else if(!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")|| EmailVerificationUtil.containsEmail(email,emailList)){
                    msg = ResourcesUtils.getString(R.string.please_email,"please_email");
                }else if(TextUtils.isEmpty(password)){
                    msg = ResourcesUtils.getString(R.string.psd_not_empty,"psd_not_empty");
                }else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")){
                    msg = ResourcesUtils.getString(R.string.psd_format_fail,"psd_format_fail");
                }else if (TextUtils.isEmpty(name)){
                    msg = ResourcesUtils.getString(R.string.name_not_empty,"name_not_empty");
                }else if(TextUtils.isEmpty(this.areaCode) && TextUtils.isEmpty(this.areaName)){
                    msg = ResourcesUtils.getString(R.string.please_country,"please_country");
                }else {
                    LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
                    // Google gives type 3 with the Google id and Facebook type 4 with the Facebook
                    // id; the email flow leaves type and OpenID unset.
                    if (loginType == 0){
                        bean.setType(3);
                        if (googleAccount != null){
                            bean.setOpenID(googleAccount.getId());
                        }
                    }else if (loginType == 1){
                        bean.setType(4);
                        if (facebookAccount != null){
                            bean.setOpenID(facebookAccount.getId());
                        }
                    }
                    bean.setEmail(email);
                    bean.setPassword(password);
                    bean.setNickname(name);
                    bean.setAreaCode(this.areaCode);
                    bean.setAreaName(this.areaName);
                    bean.setLastLoginIp(lastLoginIp);
                    // The device id and token stored in preferences are added to the request only
                    // when non-empty.
                    String deviceId = (String) SpUtils.get("device_id", "");
                    String deviceToken = (String) SpUtils.get("device_token", "");
                    if (!TextUtils.isEmpty(deviceId)){
                        bean.setUniqueId(deviceId);
                    }
                    if (!TextUtils.isEmpty(deviceToken)){
                        bean.setDeviceToken(deviceToken);
                    }
                    if (presenter != null){
                        // Email sign-up goes to registerMailbox and every other type to
                        // tripartiteLogin; both success replies end in onLoginSuccess.
                        if (loginType == 2){
                            presenter.registerMailbox(bean);
                        }else {
                            presenter.tripartiteLogin(bean);
                        }
                    }
                    // Leaves the switch so the dialog below only shows when a validation check has
                    // set msg.
                    break;
                }
                showDialog(msg, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTexts() {
        mEmailBindTitle.setText(ResourcesUtils.getString(R.string.email_bind_title,"email_bind_title"));
        mLogin.setText(ResourcesUtils.getString(R.string.login,"login"));
        mPassword.setText(ResourcesUtils.getString(R.string.password,"password"));
        mCountriesRegions.setText(ResourcesUtils.getString(R.string.countries_regions,"countries_regions"));
        mName.setText(ResourcesUtils.getString(R.string.nickname,"nickname"));
        mStvBindEmail.setText(ResourcesUtils.getString(R.string.finish_register,"finish_register"));
        mStvEmailBindTitle.setText(ResourcesUtils.getString(R.string.register_info,"register_info"));
    }

    /**
     * 显示国家（地区）信息
     */
    public final void showCountry(Country country){
        // Builds the dialling prefix, e.g. code 44 becomes "+44", which is both shown in the row
        // and kept as areaCode.
        StringBuilder tel = new StringBuilder();
        tel.append("+").append(country.code);
        areaCode = tel.toString();
        areaName = country.name;
        mTvTimeZoneName.setText(tel);
        mTvTimeZoneName.setTextColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
        GlideUtils.loadImage(this,country.flag,mRivTimeZone);
    }

    @Override
    public void onError(int errorCode, String msg) {
        super.onError(errorCode, msg);
        // Code 1003 gets a two-button popup showing msg instead of the plain dialog; its confirm
        // callback does nothing, while cancel opens LoginActivity, posts event_to_login and closes
        // this screen.
        if (errorCode == 1003){
            XPopup.Builder builder = new XPopup.Builder(this);
            BasePopupView popupView = new DefaultPopup(this, msg, ResourcesUtils.getString(R.string.login,"login"), ResourcesUtils.getString(R.string.cancel,"cancel"), new DefaultPopup.CallBack(){
                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {
                    openActivity(LoginActivity.class);//指定跳转登录页面
                    EventBusUtils.post(new EventBusBean("event_to_login"));//跳转登录页面
                    finish();//关闭邮箱绑定页面
                }
            });
            builder.asCustom(popupView);
            popupView.show();
        } else {
            showDialog(msg, false);
        }
    }

    @Override
    public void getBannerList(BannerBean data) {

    }

    @Override
    public void getContainsEmail(BaseBean data) {
        // The reply's data is cast unchecked to a list of strings, for use by the submit check.
        emailList = (List<String>) data.getData();
    }

    @Override
    public void getMailboxRegister(UserParentBean data) {
        onLoginSuccess(data);
    }

    @Override
    public void getLogin(UserParentBean data) {

    }

    @Override
    public void getOpenIDCheck(OpenIDCheckBean data) {

    }

    @Override
    public void getTripartiteLogin(UserParentBean data) {
        onLoginSuccess(data);
    }

    @Override
    public void getUser(UserParentBean data) {
        // Logs one pair of registration events named by loginType, tagged with areaCode; any other
        // loginType skips logging and only saves the user.
        switch (loginType){
            case 0:
                AnalyticsHelper.logGoogleRegister();
                AnalyticsHelper.logRegister("Google",areaCode);
                break;
            case 1:
                AnalyticsHelper.logFacebookRegister();
                AnalyticsHelper.logRegister("Facebook",areaCode);
                break;
            case 2:
                AnalyticsHelper.logEmailRegister();
                AnalyticsHelper.logRegister("email",areaCode);
                break;
        }
        UserHelper.saveUser(data);
    }

    /**
     * Runs in this order: store the user, post the login event, open MainActivity with a zoom
     * transition, finish, post the new-user event, then request the full user, whose reply lands
     * in getUser.
     */
    public final void onLoginSuccess(UserParentBean data){
        UserInfoHelper.setUserInfo(data);
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));
        openActivity(MainActivity.class);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
        EventBusUtils.post(new EventBusBean("EVENT_REGISTER_NEW_USER"));
        //注册后登录，获取用户信息
        if (data != null && data.getUser() != null && !TextUtils.isEmpty(data.getUser().getToken())){
            presenter.getUser(data.getUser().getToken());
        }
    }

    /**
     * 获取外网IP
     */
    public final void fetchIp(){
        // Runs the lookup on a new thread; lastLoginIp is only replaced by a non-empty result, so
        // a failed lookup keeps the empty default.
        new Thread(() -> {
            String ipAddress = IPUtils.getIpAddress(EmailBindActivity.this,0);
            if (!TextUtils.isEmpty(ipAddress)){
                Log.d("上传IP为：","外网IP"+ipAddress);
                lastLoginIp = ipAddress;
            }
        }).start();
    }

}
