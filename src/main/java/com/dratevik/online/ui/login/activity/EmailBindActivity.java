/*
 * Collects a country and an optional invite code for a new account, then registers the account by
 * email or with a Google or Facebook token through the presenter. restoreState fills loginType,
 * nickname, email, password and the auth bean from the Bundle it receives. initView then derives a
 * nickname from the email if none was given, preselects the user's country and starts a background
 * thread that records the outer IP. Submitting builds a LoginTripartiteRequestBean from these
 * fields, stored device values and any live-session id. Both success callbacks go through
 * handleLoginSuccess, which saves the user, posts events, records analytics and last_login, and
 * opens the register-success screen.
 */
package com.dratevik.online.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.LiveLoginRegisterBean;
import com.dratevik.online.entity.NewBannerListBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.ReqAuthLoginBean;
import com.dratevik.online.ui.login.mvp.contract.EmailBindContract;
import com.dratevik.online.ui.login.mvp.presenter.EmailBindPresenter;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.mine.dialog.ActivationEmailPopup;
import com.dratevik.online.ui.mine.dialog.ActivationSuccessPopup;
import com.dratevik.online.ui.other.activity.CountryActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.LanguageManager;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpProUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.StringUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.GetCodeHelper;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.JumpHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.DoublePopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class EmailBindActivity extends BaseMvpActivity<EmailBindContract.Presenter> implements EmailBindContract.View {

    @BindView(R.id.stv_bind_email)
    public SuperTextView mStvBindEmail;
    /**
     * The address being registered, taken from restoreState; it is also the source of the default
     * nickname.
     */
    public String email;
    /**
     * Holds "+" followed by the country code, set by setCountry; it stays null until a country is
     * set.
     */
    public String areaCode;

    /**
     * 国家名称
     */
    public String areaName;

    public String nickname;
    @BindView(R.id.stv_invite_code)
    public SuperTextView mStvInviteCode;
    @BindView(R.id.et_invite_code)
    public EditText mEtInviteCode;
    @BindView(R.id.view_invite_code)
    public View mViewInviteCode;

    /**
     * 0, 1 and 2 are logged as Google, Facebook and email in handleLoginSuccess. On submit, 2
     * sends an email registration and any other value sends a token login.
     */
    public int loginType;

    /**
     * If this is empty at submit time, a generated password is sent instead.
     */
    public String password;

    public EmailBindActivity() {
        attachPresenter(new EmailBindPresenter(this, getCoroutineContext()));
    }

    @BindView(R.id.ivCustomerService)
    public ImageView ivCustomerService;
    public UserParentBean userBean;
    public GetCodeHelper codeHelper;
    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone_name)
    public TextView mTvTimeZoneName;
    /**
     * Request code passed to the country picker and checked again in onActivityResult.
     */
    public final int requestCountryCode = 100;
    @BindView(R.id.tv_time_zone_title)
    public TextView mTvTimeZoneTitle;
    /**
     * Written by the worker thread from startFetchingIp; submit sends whatever value it holds at
     * that moment, which is "" if the lookup has not finished or found nothing.
     */
    public String lastLoginIp = "";
    public boolean isSubmitting = false;
    public ActivationEmailPopup activationEmailPopup;
    @BindView(R.id.tvTitle)
    public TextView mTvTitle;
    @BindView(R.id.tvContent)
    public TextView mTvContent;
    @BindView(R.id.iv_register_back)
    public View mIvRegisterBack;
    public ReqAuthLoginBean authLoginBean;
    /**
     * The list from the presenter's getContainsEmail request, issued in initData.
     */
    public List<String> containedEmails;
    /**
     * Tracks whether the invite-code field is open; each tap on stv_invite_code flips it.
     */
    public boolean inviteCodeVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_bind;
    }

    public void initTextViews() {
        mTvTimeZoneTitle.setText(ResourcesUtils.getLocalizedString(R.string.country_region));
        mStvBindEmail.setText(ResourcesUtils.getLocalizedString(R.string.submit));
        mStvInviteCode.setText(ResourcesUtils.getLocalizedString(R.string.invite_code));
        mEtInviteCode.setHint(ResourcesUtils.getLocalizedString(R.string.invite_code));
        mTvTitle.setText(ResourcesUtils.getLocalizedString(R.string.string_select_region));
        mTvContent.setText(ResourcesUtils.getLocalizedString(R.string.string_select_region_content));
    }

    @Override
    public void initData() {
        getPresenter().getContainsEmail();
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.register_info));
        initTextViews();
        hideToolbar2();
        hideBaseView();

        if (TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(email) && email.contains("@")) {
            nickname = email.split("@")[0];
        }

        // The placeholder text is set first, and it stays only if LanguageManager finds no country
        // for the user.
        initDefaultCountry();
        // The IP lookup runs off the main thread, so the screen is not blocked while it completes.
        startFetchingIp();
        mIvRegisterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logNewStartFlowRegisterSelectRegionBack();
                finish();
            }
        });
    }

    public final GetCodeHelper getOrCreateCodeHelper() {
        if (codeHelper == null) {
            // Created on first use and reused afterwards; EmailBindCallback reaches it through
            // getCodeHelper.
            codeHelper = new GetCodeHelper(this, 4);
        }
        return codeHelper;
    }

    public final void initDefaultCountry() {
        mTvTimeZoneName.setText(ResourcesUtils.getLocalizedString(R.string.please_country));
        Country countryBean = LanguageManager.getUserCountry(this);
        if (countryBean != null) {
            setCountry(countryBean);
        }
    }


    @OnClick({R.id.ivCustomerService, R.id.stv_bind_email, R.id.riv_time_zone, R.id.tv_time_zone_name, R.id.stv_invite_code, R.id.iv_bind_email_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_time_zone:
            case R.id.tv_time_zone_name:
            case R.id.iv_bind_email_country:
                // All three country views open the same picker; the chosen country comes back in
                // onActivityResult.
                openActivityForResult(CountryActivity.class, requestCountryCode);
                break;
            case R.id.ivCustomerService:
                AnalyticsHelper.logCustomerService("emailbindactivity");
                ChatHelper.openChat(this);
                break;
            case R.id.stv_bind_email:
                // Submit needs a nickname. The country check fails only when both areaCode and
                // areaName are empty, so either one alone is enough.
                if (TextUtils.isEmpty(nickname)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.name_not_empty), false);
                    return;
                } else if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.please_country), false);
                    return;
                }

                LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
                // Token fields are copied only for a Google or Facebook auth bean that has a type.
                // emailStatus is set only when loginType is 1: it is 1 if the provider returned an
                // email and 0 otherwise.
                if (authLoginBean != null && authLoginBean.getType() != null && (authLoginBean.isGoogle() || authLoginBean.isFacebook())) {
                    bean.setType(authLoginBean.getType());
                    bean.setOpenID(authLoginBean.getOpenID());
                    bean.setIdToken(authLoginBean.getIdToken());
                    if (loginType == 1) {
                        bean.setEmailStatus(TextUtils.isEmpty(authLoginBean.getEmail()) ? 0 : 1);
                    }
                }
                bean.setEmail(email);
                // A restored password is used as is; otherwise CommonUtil supplies a generated
                // one, so the request always carries a password.
                if (!TextUtils.isEmpty(password)) {
                    bean.setPassword(password);
                } else {
                    bean.setPassword(CommonUtil.generatePassword());
                }
                bean.setNickname(nickname);
                bean.setAreaCode(areaCode);

                // If StringUtils maps the code to a country name, that name replaces the one from
                // setCountry; otherwise the picker's name is sent.
                if (!TextUtils.isEmpty(StringUtils.getCountryByCode(areaCode))) {
                    areaName = StringUtils.getCountryByCode(areaCode);
                }
                bean.setAreaName(areaName);
                bean.setLastLoginIp(lastLoginIp);

                // Both values are read with "" as the default and are set on the bean only when
                // non-empty, so a missing value leaves that field unset.
                String deviceId = (String) SpUtils.getSp("device_id", "");
                String deviceToken = (String) SpUtils.getSp("device_token", "");
                if (!TextUtils.isEmpty(deviceId)) {
                    bean.setUniqueId(deviceId);
                }
                if (!TextUtils.isEmpty(deviceToken)) {
                    bean.setDeviceToken(deviceToken);
                }

                // Surrounding spaces are trimmed, and a blank field sends no invite id even when
                // the field is open.
                String inviteCode = mEtInviteCode.getText().toString().trim();
                if (!TextUtils.isEmpty(inviteCode)) {
                    bean.setInviteId(inviteCode);
                }

                // The live id is attached only when the saved live-login bean exists and reports
                // isLive.
                LiveLoginRegisterBean liveBean = GlobalDataHelper.readLiveLoginBean();
                if (liveBean != null && liveBean.isLive()) {
                    bean.setLiveId(liveBean.getLiveId());
                }

                if (getPresenter() != null) {
                    // loginType 2 takes the email registration path; 0, 1 and any other value take
                    // the third-party login path. The result arrives in getMailboxRegister or
                    // getTripartiteLogin.
                    if (loginType == 2) {
                        getPresenter().getMailboxRegister(bean);
                    } else {
                        getPresenter().getTripartiteLogin(bean);
                    }
                }

                // Logged on every submit that passes both checks, whichever path was taken.
                AnalyticsHelper.logNewStartFlowSelectRegionRegister();

                break;

            case R.id.stv_invite_code:
                // Collapses the field if it is open; the break skips the expanding code below.
                if (inviteCodeVisible) {
                    inviteCodeVisible = false;
                    mEtInviteCode.setVisibility(View.GONE);
                    mViewInviteCode.setVisibility(View.GONE);   //点击隐藏邀请码可选区域
                    mStvInviteCode.setDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.ic_invite_code_down));
                    break;
                }

                inviteCodeVisible = true;
                mEtInviteCode.setVisibility(View.VISIBLE);
                mViewInviteCode.setVisibility(View.VISIBLE);   //点击隐藏显示可选区域
                mStvInviteCode.setDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.ic_invite_code_up));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country changes only when the picker returns RESULT_OK for this request code with
        // data. Cancelling keeps the current country.
        if (resultCode == RESULT_OK && requestCode == requestCountryCode && data != null) {
            Country country = data.getParcelableExtra("country");
            if (country != null) {
                setCountry(country);
            }
        }
    }

    @Override
    public void restoreState(Bundle state) {
        if (state != null) {
            // Bundle.getInt returns 0 when the key is missing, which the rest of the screen treats
            // like a Google login.
            loginType = state.getInt("login_tripartite_type");
            nickname = state.getString("login_tripartite_name");
            email = state.getString("login_tripartite_email");
            password = state.getString("login_tripartite_psd");
            // The instanceof check also rejects null, so authLoginBean keeps its value unless a
            // ReqAuthLoginBean is present.
            Serializable info = state.getSerializable("login_tripartite_info");
            if (info instanceof ReqAuthLoginBean) {
                authLoginBean = (ReqAuthLoginBean) info;
            }
        }
    }


    @Override
    public void getTripartiteLogin(UserParentBean bean) {
        handleLoginSuccess(bean);
    }

    @Override
    public void setStateText(String state) {

    }

    @Override
    public void getMailboxRegister(UserParentBean bean) {
        handleLoginSuccess(bean);
    }

    @Override
    public void getContainsEmail(List<String> list) {
        // Stored for later use; nothing in this class reads it.
        this.containedEmails = list;
    }

    @Override
    public void getLogin(UserParentBean bean) {

    }

    @Override
    public void onError(Integer code, String message) {
        // The base handling runs for every error code before the choice below.
        super.onError(code, message);
        // Code 1003 gets a two-button popup. Confirm opens LoginHomeActivity, posts event_to_login
        // and closes this screen; cancel only closes the popup. Every other code shows the message
        // in a plain dialog.
        if (code == 1003) {
            XPopup.Builder materialDialog = new XPopup.Builder(this);
            DoublePopup confirmPopup = new DoublePopup(this, message, ResourcesUtils.getLocalizedString(R.string.login), ResourcesUtils.getLocalizedString(R.string.cancel), new DoublePopup.CallBack() {
                @Override
                public void confirm() {
                    openActivity(LoginHomeActivity.class);
                    EventBusUtils.post(new EventBusBean("event_to_login"));
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
            materialDialog.asCustom(confirmPopup).show();
        } else {
            showDialog(message, false);
        }
    }

    @Override
    public void getBannerList(BannerBean bean) {

    }

    @Override
    public void getWebLocation(WebContentBean bean) {

    }

    @Override
    public void getUser(UserParentBean bean) {
        // Answers the getUser request made in handleLoginSuccess and saves the refreshed user
        // data.
        UserHelper.saveUserParent(bean);
    }

    @Override
    public void getNewBannerList(NewBannerListBean bean) {

    }

    @Override
    public void getEmailActivatingCode(EmailVerficatyBean bean) {
        // Closes the code-entry popup first. The success popup that follows cannot be dismissed by
        // back or an outside touch, so its listener, which opens home and finishes, is the way
        // forward.
        activationEmailPopup.dismiss();

        ActivationSuccessPopup activationSuccessPopup = new ActivationSuccessPopup(this);
        activationSuccessPopup.setmActivationSuccessListener(() -> jumpToHomeAndFinish());
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(activationSuccessPopup).show();
    }

    public final void setCountry(Country country) {
        // For example, a country with code 44 gives areaCode "+44", and that text replaces the
        // placeholder in the label. The flag image is loaded next to it.
        areaCode = "+" + country.code;
        areaName = country.name;
        mTvTimeZoneName.setText(areaCode);
        mTvTimeZoneName.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_toolbar_text));
        GlideUtils.loadLocalImage(this, country.flag, mRivTimeZone);
    }

    public final void handleLoginSuccess(UserParentBean bean) {
        // The user is saved and kept in userBean before the events go out;
        // EmailBindCallback.sendCode later reads the email from userBean.
        UserHelper.saveUserParent(bean);
        this.userBean = bean;
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS", true));

        LiveLoginRegisterBean liveBean = GlobalDataHelper.readLiveLoginBean();
        if (liveBean != null && liveBean.isLive()) {
            AnalyticsHelper.logLiveFinishRegister();
        }

        // Both branches record the same events and last_login values (1, 2 and 4 for loginType 0,
        // 1 and 2). They differ only in passing areaCode or "" as the area, plus the order of
        // calls for Facebook. An unknown loginType records neither.
        if (!TextUtils.isEmpty(areaCode)) {
            switch (loginType) {
                case 0:
                    AnalyticsHelper.logNgLoginSuccess();
                    AnalyticsHelper.logAllRegisterSuccess("Google", areaCode);
                    SpProUtils.putValue("last_login", 1);
                    break;
                case 1:
                    AnalyticsHelper.logNfLoginSuccess();
                    SpProUtils.putValue("last_login", 2);
                    AnalyticsHelper.logAllRegisterSuccess("Facebook", areaCode);
                    break;
                case 2:
                    AnalyticsHelper.logMRegisterSuccess();
                    SpProUtils.putValue("last_login", 4);

                    AnalyticsHelper.logAllRegisterSuccess("email", areaCode);
                    break;
                default:
                    break;
            }
        } else {
            switch (loginType) {
                case 0:
                    AnalyticsHelper.logNgLoginSuccess();
                    SpProUtils.putValue("last_login", 1);
                    AnalyticsHelper.logAllRegisterSuccess("Google", "");
                    break;
                case 1:
                    AnalyticsHelper.logNfLoginSuccess();
                    SpProUtils.putValue("last_login", 2);
                    AnalyticsHelper.logAllRegisterSuccess("Facebook", "");
                    break;
                case 2:
                    AnalyticsHelper.logMRegisterSuccess();
                    SpProUtils.putValue("last_login", 4);
                    AnalyticsHelper.logAllRegisterSuccess("email", "");
                    break;
                default:
                    break;
            }
        }
        // Posted for every loginType, including values that no switch case matched.
        EventBusUtils.post(new EventBusBean("EVENT_REGISTER_NEW_USER"));
        // The user is refetched only when a token exists; the result comes back in getUser.
        if (UserHelper.hasToken()) {
            getPresenter().getUser();
        }
        // Opens the register-success screen without finishing this activity.
        InternalJumpHelper.openRegisterSuccess(this);
    }

    private void jumpToHomeAndFinish() {
        JumpHelper.openMainHome(this);
        finish();
    }

    private void fetchOuterIp() {
        // Runs on the thread started by startFetchingIp. An empty result leaves lastLoginIp
        // unchanged.
        String ip = IPUtils.getIpAddress(EmailBindActivity.this, 0);
        if (!TextUtils.isEmpty(ip)) {
            Log.d("上传IP为：", "外网IP" + ip);
            lastLoginIp = ip;
        }
    }

    public final void startFetchingIp() {
        // A new thread is started on each call, and it writes lastLoginIp when the lookup
        // succeeds.
        new Thread(this::fetchOuterIp).start();
    }

    /**
     * Static accessors used by EmailBindCallback in the same package. getCodeHelper creates the
     * helper if needed.
     */
    public static UserParentBean getUserBean(EmailBindActivity activity) {
        return activity.userBean;
    }

    public static GetCodeHelper getCodeHelper(EmailBindActivity activity) {
        return activity.getOrCreateCodeHelper();
    }

    public static ActivationEmailPopup getActivationPopup(EmailBindActivity activity) {
        return activity.activationEmailPopup;
    }
}
