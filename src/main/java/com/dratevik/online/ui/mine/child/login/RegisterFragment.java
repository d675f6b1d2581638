/*
 * Runs a sign-up screen that registers users either by phone number plus SMS code or by email, and
 * that also starts Google and Facebook sign-in. initData uses the register type argument to choose
 * which input rows are visible, and the register button checks the fields read by getData before
 * passing a request to the presenter or, for email, to EmailBindActivity. Results come back
 * through the RegisterContract.View callbacks such as getSmsCode, getRegister, getOpenIDCheck and
 * getUser, and several of them post EventBus events. Third-party sign-in shares the loginType
 * field: it is set when an account arrives and read again when the open-ID check returns, so it
 * picks the Google or Facebook login request. A Handler drives a countdown on the SMS button, and
 * a background thread fills lastLoginIp for later requests.
 */
package com.dratevik.online.ui.mine.child.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.mvp.contract.RegisterContract;
import com.dratevik.online.mvp.model.RegisterModel;
import com.dratevik.online.mvp.presenter.RegisterPresenter;
import com.dratevik.online.ui.mine.child.activity.CountryActivity;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.IPUtils;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.MD5Util;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.CountryCodeHelper;
import com.dratevik.online.utils.helper.FaceBookLogin;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.DefaultPopup;
import com.dratevik.online.widget.popup.PasswordPopup;
import com.dratevik.online.widget.popup.PhonePopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own TextWatcher for the phone field only, so the three watcher callbacks below react
 * only to phone edits; the listener is attached in initData.
 */
public class RegisterFragment extends BaseMvpFragment<RegisterPresenter, RegisterModel> implements RegisterContract.View, TextWatcher {

    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.et_sms_verification)
    EditText mEtSmsVerification;
    @BindView(R.id.iv_register_psd)
    ImageView mIvRegisterPsd;
    @BindView(R.id.et_register_psd)
    EditText mEtRegisterPsd;
    @BindView(R.id.stv_register)
    SuperTextView mStvRegister;
    @BindView(R.id.tv_time_zone)
    TextView mTvTimeZone;
    @BindView(R.id.riv_time_zone)
    RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_service_agreement)
    TextView mTvServiceAgreement;
    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;
    @BindView(R.id.view_bottom)
    View mViewBottom;
    @BindView(R.id.stv_sms_code)
    SuperTextView mStvSmsCode;
    @BindView(R.id.ll_quick_register)
    LinearLayout mLlQuickRegister;
    @BindView(R.id.quick_register)
    TextView mQuickRegister;
    @BindView(R.id.ll_register)
    LinearLayout mLlRegister;
    @BindView(R.id.ll_register_facebook)
    LinearLayout mLlRegisterFacebook;
    @BindView(R.id.view_login)
    View mViewLogin;
    @BindView(R.id.ll_register_google)
    LinearLayout mLlRegisterGoogle;
    @BindView(R.id.et_register_email)
    EditText mEtRegisterEmail;
    @BindView(R.id.rl_register_email)
    RelativeLayout mRlRegisterEmail;
    @BindView(R.id.rl_register_phone)
    RelativeLayout mRlRegisterPhone;
    @BindView(R.id.view_register_phone)
    View mViewRegisterPhone;
    /**
     * Holds the SMS code row; it is shown together with the phone rows for type 0 and hidden for
     * type 1.
     */
    @BindView(R.id.rl_register_code)
    LinearLayout mRlRegisterCode;
    /**
     * Seconds left before the SMS button can be used again; getSmsCode resets it to 120 and each
     * handler tick lowers it by one.
     */
    private int smsCountdown = 120;

    /**
     * Created in initData; getSmsCode posts to it, so it must exist before any SMS response
     * arrives.
     */
    private MyHandler handler;
    /**
     * Snapshot of the trimmed input fields, refreshed by getData; each reader calls getData first,
     * because these stay null until the first call and go stale after edits.
     */
    private String phone,smsCode,password,email;
    /**
     * smsCodeSent is true from a successful SMS send until the countdown ends, and while it is
     * true onTextChanged leaves the SMS button alone so typing cannot re-enable it mid-countdown;
     * passwordVisible tracks the eye toggle.
     */
    private boolean passwordVisible,smsCodeSent = false;
    /**
     * Default dial code and display name, kept until showDefaultCountry or a CountryActivity
     * result calls showCountry; areaCode also sets the phone length rule (+86 needs 11 characters,
     * other codes 6 to 13).
     */
    private String areaCode = "+64";
    private String areaName = "新西兰";
    /**
     * Starts empty and is filled by the fetchIp thread; requests built before that thread finishes
     * send the empty value.
     */
    private String lastLoginIp = "";
    /**
     * Parsed profile from the latest successful Facebook sign-in; getOpenIDCheck and
     * loginTripartiteFacebook read it.
     */
    private FacebookBean facebookBean;
    /**
     * Provider of the pending open-ID check: 0 for Google, which is also the field's default, and
     * 1 for Facebook. It is set just before checkOpenID is sent, so getOpenIDCheck routes by the
     * last provider used.
     */
    private int loginType;
    /**
     * 0 for phone registration and 1 for email, taken from the arguments in initData; the register
     * button and onLazyLoad branch on it.
     */
    private int registerType;
    /**
     * Filled by getContainsEmail after onLazyLoad asks for it; stays null until then, and while it
     * is null the duplicate check is skipped.
     */
    private List<String> existingEmails;

    /**
     * Stores the type under "register_type", which initData reads back; pass 0 for phone and 1 for
     * email.
     */
    public static RegisterFragment newInstance(int registerType) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("register_type",registerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * Counts the SMS countdown on the looper of the thread that builds it in initData, and reaches
     * the fragment through a WeakReference so pending delayed messages do not hold the fragment
     * strongly.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RegisterFragment> fragmentWeakReference;

        private MyHandler(RegisterFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RegisterFragment fragment = fragmentWeakReference.get();
            // Message 101 is the only one handled, and each tick reschedules itself one second
            // later. Trace: getSmsCode sets 120 and posts the first tick; ticks 1 to 120 count 119
            // down to 0 and keep the button grey and unclickable; tick 121 finds 0 and restores
            // the button, about 121 seconds after the send.
            if (msg.what == 101) {
                if (fragment.smsCountdown > 0) {
                    fragment.smsCountdown--;
                    //延时1s发送
                    fragment.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code")+" "+fragment.smsCountdown);
                    fragment.mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                    fragment.mStvSmsCode.setClickable(false);
                    // Reposting keeps the chain going; onDestroy removes pending messages, which
                    // ends it.
                    fragment.handler.sendEmptyMessageDelayed(101, 1000);
                } else {
                    // Clearing smsCodeSent hands control of the button back to onTextChanged, so
                    // it again follows the phone length.
                    fragment.smsCountdown = 0;
                    fragment.smsCodeSent = false;
                    fragment.mStvSmsCode.setClickable(true);
                    fragment.mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                    fragment.mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Type 0 shows the phone, SMS code and divider rows and hides email; type 1 does the
        // reverse. Missing arguments or any other value leave the layout's own visibility, and
        // registerType stays at its default 0 when arguments are null.
        Bundle arguments = getArguments();
        if(arguments!=null){
            registerType = arguments.getInt("register_type");
            if(registerType == 0){
                mRlRegisterPhone.setVisibility(View.VISIBLE);
                mRlRegisterCode.setVisibility(View.VISIBLE);
                mViewRegisterPhone.setVisibility(View.VISIBLE);
                mRlRegisterEmail.setVisibility(View.GONE);
            }else if(registerType == 1){
                mRlRegisterPhone.setVisibility(View.GONE);
                mRlRegisterCode.setVisibility(View.GONE);
                mViewRegisterPhone.setVisibility(View.GONE);
                mRlRegisterEmail.setVisibility(View.VISIBLE);
            }
        }
        // Both sign-in helpers are built here, before any click can use them; onActivityResult
        // also needs faceBookLogin to be set.
        initGoogleClient();
        faceBookLogin = new FaceBookLogin((Activity) mContext);

        // Only the phone field is watched, so the SMS button's state depends on phone length
        // alone.
        mEtRegisterPhone.addTextChangedListener(this);
        // The handler must exist before getSmsCode can post the first countdown tick.
        handler = new MyHandler(this);
        // Replaces the +64 defaults when a country matches the app language.
        showDefaultCountry();

        //服务协议
        SpannableString ss = new SpannableString(ResourcesUtils.getString(R.string.service_agreement_left,"service_agreement_left")+ResourcesUtils.getString(R.string.service_agreement,"service_agreement")+ResourcesUtils.getString(R.string.service_agreement_right,"service_agreement_right"));
        // Colours only the middle string: the span starts at the length of the left text and ends
        // after the agreement text. Example: a 10-character left part and an 8-character agreement
        // part give a span from 10 to 18, so the right part keeps the default colour.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)), ResourcesUtils.getString(R.string.service_agreement_left,"service_agreement_left").length(), ResourcesUtils.getString(R.string.service_agreement_left,"service_agreement_left").length() + ResourcesUtils.getString(R.string.service_agreement,"service_agreement").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvServiceAgreement.setText(ss);

        SpannableString sspan = new SpannableString(ResourcesUtils.getString(R.string.customer_service1,"customer_service1")+ResourcesUtils.getString(R.string.customer_service,"customer_service")+ResourcesUtils.getString(R.string.customer_service2,"customer_service2"));
        // Same layout as the agreement text, colouring only the customer_service part between its
        // two surrounding strings.
        sspan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_coin_blue)), ResourcesUtils.getString(R.string.customer_service1,"customer_service1").length(), ResourcesUtils.getString(R.string.customer_service1,"customer_service1").length() + ResourcesUtils.getString(R.string.customer_service,"customer_service").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCustomerService.setText(sspan);

        // Hides the Google and Facebook entries according to control flags held by CommonHelper.
        updateTripartiteVisibility();
        // Starts the IP lookup early so lastLoginIp is likely filled before the first request.
        fetchIp();
    }

    @Override
    public void setTexts() {
        // The SMS button label set here is overwritten by the countdown text while a countdown
        // runs.
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_sms_code,"get_sms_code"));
        mStvRegister.setText(ResourcesUtils.getString(R.string.immediately_open_account,"immediately_open_account"));
        mQuickRegister.setText(ResourcesUtils.getString(R.string.quick_register,"quick_register"));
        mEtRegisterPhone.setHint(ResourcesUtils.getString(R.string.please_phone,"please_phone"));
        mEtSmsVerification.setHint(ResourcesUtils.getString(R.string.please_sms_code,"please_sms_code"));
        mEtRegisterPsd.setHint(ResourcesUtils.getString(R.string.please_psd,"please_psd"));
        mEtRegisterEmail.setHint(ResourcesUtils.getString(R.string.please_input_email,"please_input_email"));
    }

    /**
     * Single click dispatcher for every id in the annotation; each case handles one control and
     * ids not listed never reach it.
     */
    @OnClick({R.id.riv_time_zone, R.id.iv_time_zone, R.id.tv_time_zone, R.id.stv_sms_code, R.id.iv_register_psd,
            R.id.tv_customer_service, R.id.stv_register, R.id.tv_service_agreement, R.id.ll_register_google,
            R.id.ll_register_facebook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_time_zone:
            case R.id.tv_time_zone:
            case R.id.riv_time_zone:
                // Request code 100 marks the country picker; onActivityResult applies the chosen
                // Country only for this code with RESULT_OK.
                openActivityForResult(CountryActivity.class,100);
                break;
            case R.id.stv_sms_code:
                // The is_first_sms_code flag defaults to true, so the code is sent straight away;
                // when the stored value is false, a popup first offers to go on with SMS or to
                // switch to email registration.
                if ((boolean) SpUtils.get("is_first_sms_code",true)){
                    sendSmsCode();
                }else {
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    BasePopupView popup = new DefaultPopup(mContext, ResourcesUtils.getString(R.string.sms_code_fail,"sms_code_fail"),ResourcesUtils.getString(R.string.sms_code_go_on,"sms_code_go_on"),ResourcesUtils.getString(R.string.go_email_register,"go_email_register"), new DefaultPopup.CallBack() {
                        @Override
                        public void cancel() {
                            // Here cancel() resends the code and confirm() posts
                            // EVENT_TAB_EMAIL_REGISTER, so the button roles follow DefaultPopup's
                            // callback order rather than the usual meaning of the names.
                            sendSmsCode();
                        }

                        @Override
                        public void confirm() {
                            EventBusUtils.post(new EventBusBean("EVENT_TAB_EMAIL_REGISTER"));
                        }
                    });
                    builder.asCustom(popup);
                    popup.show();
                }
                break;
            case R.id.tv_customer_service:
                AnalyticsHelper.logCustomerService("RegisterFragment");
                ChatHelper.INSTANCE.openChat(mContext);
                break;
            case R.id.iv_register_psd:
                // Swapping the transformation method resets the cursor, so the position is saved
                // before the swap and restored after it; the icon and passwordVisible flip
                // together on every tap.
                if (passwordVisible) {
                    mIvRegisterPsd.setImageResource(R.drawable.eye_close);
                    // 获取当前光标位置
                    int selectionStart = mEtRegisterPsd.getSelectionStart();

                    // 设置为默认密码输入方式（隐藏密码）
                    mEtRegisterPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    // 恢复光标位置
                    mEtRegisterPsd.setSelection(selectionStart);

                    // 更新标志位
                    passwordVisible = false;
                } else {
                    mIvRegisterPsd.setImageResource(R.drawable.eye_open);
                    // 获取当前光标位置
                    int selectionStart = mEtRegisterPsd.getSelectionStart();

                    // 设置为显示密码输入方式
                    mEtRegisterPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    // 恢复光标位置
                    mEtRegisterPsd.setSelection(selectionStart);

                    // 更新标志位
                    passwordVisible = true;
                }
                break;
            case R.id.stv_register:
                // Fields are re-read first so every check below sees the current trimmed text.
                getData();
                // Phone registration checks in a fixed order and stops at the first failure with a
                // dialog or popup: area code, empty phone, length, leading zero, SMS code, then
                // password.
                if(registerType == 0){
                    if(TextUtils.isEmpty(areaCode)){
                        showDialog(ResourcesUtils.getString(R.string.please_country,"please_country"),false);
                        return;
                    }
                    if(phone.isEmpty()){
                        //手机号不能为空
                        showDialog(ResourcesUtils.getString(R.string.phone_not_empty,"phone_not_empty"),false);
                        return;
                    }else if(areaCode.equals("+86")){
                        if(phone.length() != 11){
                            //手机号格式不正确
                            showDialog(ResourcesUtils.getString(R.string.phone_not_right,"phone_not_right"),false);
                            return;
                        }
                    }else {
                        if(phone.length() < 6 || phone.length() > 13){
                            //手机号格式不正确
                            showDialog(ResourcesUtils.getString(R.string.phone_not_right,"phone_not_right"),false);
                            return;
                        }
                    }
                    // A leading zero is removed from the field and this tap is rejected, so the
                    // user must tap again; for example 0211234567 becomes 211234567. The empty
                    // check above guarantees substring(0,1) has a character to read.
                    if (phone.substring(0,1).equals("0")){
                        XPopup.Builder builder = new XPopup.Builder(mContext);
                        builder.atView(mEtRegisterPhone);
                        builder.hasShadowBg(false);
                        BasePopupView popup = new PhonePopup(mContext,ResourcesUtils.getString(R.string.phone_error,"phone_error"));
                        builder.asCustom(popup);
                        popup.show();
                        mEtRegisterPhone.setText(phone.substring(1));
                        return;
                    }
                    if(smsCode.isEmpty()){
                        //验证码不能为空
                        showDialog(ResourcesUtils.getString(R.string.code_not_empty,"code_not_empty"),false);
                        return;
                    }
                    if(password.isEmpty()){
                        //密码不能为空
                        showDialog(ResourcesUtils.getString(R.string.psd_not_empty,"psd_not_empty"),false);
                        return;
                    }else {
                        // Allows 6 to 15 ASCII letters or digits, and the two lookaheads reject
                        // all-digit and all-letter strings. Examples: abc123 passes, 123456 and
                        // abcdef fail, ab12 fails on length, and abc_123 fails on the underscore.
                        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
                        if (!password.matches(regex)) {
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.atView(mEtRegisterPsd);
                            builder.hasShadowBg(false);
                            BasePopupView popup = new PasswordPopup(mContext,ResourcesUtils.getString(R.string.psd_hint,"psd_hint"));
                            builder.asCustom(popup);
                            popup.show();
                            return;
                        }
                    }

                    // Device id and token come from SpUtils and are set only when non-empty;
                    // lastLoginIp may still be empty if fetchIp has not finished.
                    RegisterRequestBean requestBean = new RegisterRequestBean();
                    requestBean.setMobile(phone);
                    requestBean.setShortMessage(smsCode);
                    requestBean.setPassword(password);
                    requestBean.setAreaName(areaName);
                    requestBean.setAreaCode(areaCode);
                    requestBean.setLastLoginIp(lastLoginIp);
                    String deviceId = (String) SpUtils.get("device_id", "");
                    String deviceToken = (String) SpUtils.get("device_token", "");
                    if (!TextUtils.isEmpty(deviceId)) {
                        requestBean.setUniqueId(deviceId);
                    }
                    if (!TextUtils.isEmpty(deviceToken)) {
                        requestBean.setDeviceToken(deviceToken);
                    }

                    // The outcome arrives in getRegister on success or in onError otherwise.
                    if (mPresenter != null) {
                        mPresenter.register(requestBean);
                    }
                }else if(registerType == 1){
                    // Email registration checks that the field is not empty, then the format, then
                    // duplicates, then the password with the same rule as the phone path.
                    if(email.isEmpty()){
                        //邮箱不能为空
                        showDialog(ResourcesUtils.getString(R.string.email_not_empty,"email_not_empty"),false);
                        return;
                    }else {
                        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";

                        // 验证邮箱是否有效
                        if (!email.matches(regex)) {
                            showDialog(ResourcesUtils.getString(R.string.please_email,"please_email"),false);
                            return;
                        }
                        // The duplicate check runs only after getContainsEmail has stored a
                        // non-empty list; until then any well-formed email passes. A known email
                        // gets the same please_email message as a malformed one.
                        if (existingEmails != null && existingEmails.size() != 0 && EmailVerificationUtil.containsEmail(email,existingEmails)){
                            showDialog(ResourcesUtils.getString(R.string.please_email,"please_email"),false);
                            return;
                        }
                    }
                    if(password.isEmpty()){
                        //密码不能为空
                        showDialog(ResourcesUtils.getString(R.string.psd_not_empty,"psd_not_empty"),false);
                        return;
                    }else {
                        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
                        if (!password.matches(regex)) {
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.atView(mEtRegisterPsd);
                            builder.hasShadowBg(false);
                            BasePopupView popup = new PasswordPopup(mContext,ResourcesUtils.getString(R.string.psd_hint,"psd_hint"));
                            builder.asCustom(popup);
                            popup.show();
                            return;
                        }
                    }
                    // Email registration makes no server call here: EmailBindActivity receives
                    // type 2 together with the email and password.
                    Bundle bundle = new Bundle();
                    bundle.putInt("login_tripartite_type",2);
                    bundle.putString("login_tripartite_email",email);
                    bundle.putString("login_tripartite_psd",password);
                    openActivityWithBundle(EmailBindActivity.class,bundle);
                    AnalyticsHelper.logEmailRegister();
                }
                break;
            case R.id.tv_service_agreement:
                // The answer arrives in getWebLocation, which opens its content as a URL in
                // WebActivity under the agreement title.
                WebContentRequestBean requestBean = new WebContentRequestBean();
                requestBean.setType("7");
                if (mPresenter != null) {
                    mPresenter.getWebLocation(requestBean);
                }
                break;
            case R.id.ll_register_facebook:
                // Any existing Facebook session is cleared first; the worker thread then waits 800
                // ms before starting login, and the listener it sets handles cancel, failure and
                // success.
                showLoading();
                logoutFacebook();
                new Thread(()->{
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    faceBookLogin.login();
                    faceBookLogin.setFacebookListener(new FaceBookLogin.FacebookListener() {
                        @Override
                        public void facebookLoginCancel() {
                            dismissLoading();
                            showToast(ResourcesUtils.getString(R.string.chanel_login,"chanel_login"));
                        }

                        @Override
                        public void facebookLoginFail(String msg) {
                            // Only a non-empty message dismisses loading and shows a toast; the
                            // exact CONNECTION_FAILURE text maps to the network toast and any
                            // other text to a generic Facebook failure toast.
                            if (!TextUtils.isEmpty(msg)) {
                                dismissLoading();
                                if(msg.equals("CONNECTION_FAILURE: CONNECTION_FAILURE")){
                                    showToast(ResourcesUtils.getString(R.string.network_failed,"network_failed"));
                                }else {
                                    showToast("Facebook "+ResourcesUtils.getString(R.string.login_failed,"login_failed"));
                                }
                            }
                        }

                        @Override
                        public void facebookLoginSuccess(JSONObject jsonObject) {
                            // loginType 1 marks Facebook, so getOpenIDCheck builds the Facebook
                            // request from facebookBean.
                            loginType = 1;
                            facebookBean = JsonUtil.fromJson(jsonObject.toString(), FacebookBean.class);

                            LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
                            loginTripartiteRequestBean.setOpenID(facebookBean.getId());
                            mPresenter.checkOpenID(loginTripartiteRequestBean);
                            dismissLoading();
                        }
                    });
                }).start();
                break;
            case R.id.ll_register_google:
                // signOut and revokeAccess run in the background first; the second lambda then
                // reuses a cached account if GoogleSignIn still reports one, or else opens the
                // Google picker with request code 102, handled in onActivityResult.
                showLoading();
                RxHelper.runInBackground(()->{
                    if (googleSignInClient != null) {
                        googleSignInClient.signOut();
                        googleSignInClient.revokeAccess();
                    }
                },()->{
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
                    googleAccount = account;
                    if (account != null) {
                        loginWithGoogleAccount(account);
                    } else {
                        startActivityForResult(googleSignInClient.getSignInIntent(), 102);
                    }
                });
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        // Only the email variant fetches the list of existing emails, which getContainsEmail
        // stores for the duplicate check.
        if(registerType==1) {
            mPresenter.getContainsEmail();
        }
    }

    @Override
    public void initPresenter() {
        // Links the presenter to the model and to this view, so the contract callbacks below are
        // delivered to this fragment.
        mPresenter.attach(mModel, this);
    }

    private void getData() {
        // All four fields are read whatever the register type, so a hidden field gives an empty
        // string unless something was typed into it.
        phone = mEtRegisterPhone.getText().toString().trim();
        smsCode = mEtSmsVerification.getText().toString().trim();
        password = mEtRegisterPsd.getText().toString().trim();
        email = mEtRegisterEmail.getText().toString().trim();
    }

    @Override
    public void getTripartiteLogin(UserParentBean loginBean) {
        // Reached after loginTripartite succeeds for either provider.
        handleLoginSuccess(loginBean);
    }

    @Override
    public void getContainsEmail(BaseBean containsEmail) {
        // Casts the response data to a list of strings; the duplicate email check depends on the
        // data having that shape.
        existingEmails = (List<String>) containsEmail.getData();
    }

    @Override
    public void getOpenIDCheck(OpenIDCheckBean openIDCheckBean) {
        // When the check is true, the stored account logs in directly through
        // loginTripartiteGoogle or loginTripartiteFacebook; otherwise EmailChangeActivity receives
        // the account as a Parcelable together with loginType. A loginType other than 0 or 1 logs
        // in nothing and puts no account in the bundle.
        if (openIDCheckBean.isOpenIdCheck()) {
            if (loginType == 0) {
                loginTripartiteGoogle();
            } else if (loginType == 1) {
                loginTripartiteFacebook();
            }
        } else {
            Bundle bundle = new Bundle();
            if (loginType == 0) {
                bundle.putParcelable("login_tripartite_info", googleAccount);
            } else if (loginType == 1) {
                bundle.putParcelable("login_tripartite_info", facebookBean);
            }
            bundle.putInt("login_tripartite_type", loginType);
            openActivityWithBundle(EmailChangeActivity.class, bundle);
        }
    }

    @Override
    public void getRegister(BaseBean user) {
        // Re-reads the fields, which still hold the values just registered, and posts
        // EVENT_REGISTER_SUCCESS carrying a login request built from phone, password, area code
        // and IP.
        getData();
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setMobile(phone);
        requestBean.setPassword(password);
        requestBean.setAreaCode(areaCode);
        requestBean.setLastLoginIp(lastLoginIp);
        EventBusUtils.post(new EventBusBean("EVENT_REGISTER_SUCCESS", requestBean));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Enables the SMS button once the phone length fits the current dial-code rule and greys
        // it otherwise; with +86, 10 characters keep it disabled and the 11th enables it. The
        // length is taken from the raw text, not from the trimmed value that getData uses.
        if (!smsCodeSent) {
            boolean canSend;
            if (areaCode.equals("+86")) {
                canSend = charSequence.length() == 11;
            } else {
                canSend = charSequence.length() >= 6 && charSequence.length() <= 13;
            }
            if (canSend) {
                mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code));
                mStvSmsCode.setClickable(true);
            } else {
                mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
                mStvSmsCode.setClickable(false);
            }
        }
    }

    @Override
    public void getSmsCode(BaseBean baseBean) {
        // Starts the countdown: resets smsCountdown to 120, marks the code as sent and schedules
        // the first tick one second later. The button shows get_code_60 until that tick replaces
        // it with the running count.
        smsCountdown = 120;
        smsCodeSent = true;
        handler.sendEmptyMessageDelayed(101, 1000);
        mStvSmsCode.setText(ResourcesUtils.getString(R.string.get_code_60,"get_code_60"));
        mStvSmsCode.setSolid(ResourcesUtils.getColor(R.color.color_sms_code_not));
        mStvSmsCode.setClickable(false);
        showDialog(ResourcesUtils.getString(R.string.send_code_success,"send_code_success"),false);
    }

    @Override
    public void getWebLocation(WebContentBean webLocationBean) {
        Bundle bundle = new Bundle();
        // The returned content is passed on as the page URL.
        bundle.putString("web_url",webLocationBean.getContent());
        bundle.putString("web_title", ResourcesUtils.getString(R.string.service_agreement_title,"service_agreement_title"));
        openActivityWithBundle(WebActivity.class,bundle);
    }

    @Override
    public void getUser(UserParentBean userInfo) {
        // Last step of third-party login: saves the user and shows a success dialog, passing a
        // callback that posts EVENT_TRIPARTITE_SUCCESS.
        UserHelper.saveUser(userInfo);
        showDialog(ResourcesUtils.getString(R.string.login_success,"login_success"),false,()->EventBusUtils.post(new EventBusBean("EVENT_TRIPARTITE_SUCCESS")));
    }

    @Override
    public void onError(int code, String msg) {
        // Base handling runs first. Code 1003 opens a popup whose cancel callback opens
        // LoginActivity and posts event_to_login while confirm does nothing; any other code shows
        // msg in a plain dialog.
        super.onError(code, msg);
        if (code == 1003) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            BasePopupView popup = new DefaultPopup(mContext, msg, ResourcesUtils.getString(R.string.login,"login"), ResourcesUtils.getString(R.string.cancel,"cancel"), new DefaultPopup.CallBack() {
                @Override
                public void cancel() {
                    openActivity(LoginActivity.class);
                    EventBusUtils.post(new EventBusBean("event_to_login"));
                }

                @Override
                public void confirm() {
                }
            });
            builder.asCustom(popup);
            popup.show();
        } else {
            showDialog(msg, false);
        }
    }

    public void logoutFacebook(){
        // Returns at once when there is no current token. Otherwise it sends an asynchronous Graph
        // DELETE to /me/permissions/, logs out of LoginManager when that response arrives, and
        // calls faceBookLogin.logout without waiting for it.
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }

        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, response -> LoginManager.getInstance().logOut()).executeAsync();
        faceBookLogin.logout();
    }

    private void showDefaultCountry() {
        // Picks the country that matches the selected app language; when none is found, the +64
        // default fields stay in place.
        Country country = CountryCodeHelper.getCountry(mContext, LocalManageUtil.getSelectedLanguage());
        if (country != null) {
            showCountry(country);
        }
    }

    //登录成功，更新用户信息与Token
    private void handleLoginSuccess(UserParentBean loginBean) {
        // Saves the login info and posts EVENT_LOGIN_SUCCESS before loginBean is checked, then
        // asks the presenter for the full user only when a non-empty token is present; the answer
        // comes back in getUser.
        UserInfoHelper.saveLoginInfo(loginBean);
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            mPresenter.getUser(loginBean.getUser().getToken());
        }
    }

    private void updateTripartiteVisibility() {
        // With no common data or control section, every entry stays visible. When googleShow and
        // fbShow are both 0, both quick-register sections are hidden and the bottom view is shown;
        // when only one is 0, that button and the mViewLogin divider are hidden.
        CommonBean commonBean = CommonHelper.getCommonBean();
        if(commonBean!=null&&commonBean.getCommonData()!=null&&commonBean.getCommonData().getControl()!=null){
            if (commonBean.getCommonData().getControl().getGoogleShow() == 0&&commonBean.getCommonData().getControl().getFbShow() == 0) {
                mLlQuickRegister.setVisibility(View.GONE);
                mLlRegister.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.VISIBLE);
            } else {
                if (commonBean.getCommonData().getControl().getGoogleShow() == 0) {
                    mViewLogin.setVisibility(View.GONE);
                    mLlRegisterGoogle.setVisibility(View.GONE);
                }
                if (commonBean.getCommonData().getControl().getFbShow() == 0) {
                    mViewLogin.setVisibility(View.GONE);
                    mLlRegisterFacebook.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Created in initGoogleClient; the Google click uses it both to sign out and to build the
     * sign-in intent.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Created in initData from the hosting Activity; its callback manager is fed every activity
     * result.
     */
    private FaceBookLogin faceBookLogin;
    /**
     * Account from the latest Google sign-in, whether cached or taken from the 102 result;
     * getOpenIDCheck and loginTripartiteGoogle read it.
     */
    private GoogleSignInAccount googleAccount;

    private void initGoogleClient() {
        // Requests an ID token for the given web client id plus the email address, on top of the
        // default sign-in scopes.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(mContext, gso);
    }

    private void showCountry(Country country) {
        // Builds areaCode as "+" followed by phoneCode, so phoneCode 86 gives +86 and turns on the
        // 11-digit rule; then shows the code and loads the flag image.
        areaCode = "+" + country.phoneCode;
        areaName = country.name;
        mTvTimeZone.setText(areaCode);
        GlideUtils.loadImage(mContext,country.flag,mRivTimeZone);
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks and messages stops the countdown, so no tick touches views after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the Facebook callback manager first, so Facebook login can finish
        // even though no Facebook request code is checked here.
        faceBookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Country country = data.getParcelableExtra("country");
                if (country != null) {
                    showCountry(country);
                }
            }
        } else if (requestCode == 102) {
            dismissLoading();
            // Loading is dismissed before parsing. getResult throws ApiException on failure: the
            // cancelled status shows the cancel toast, status 7 the network toast, and any other
            // status a generic Google failure toast.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                googleAccount = task.getResult(ApiException.class);
                loginWithGoogleAccount(googleAccount);
            } catch (ApiException e) {
                int statusCode = e.getStatusCode();
                if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    showToast(ResourcesUtils.getString(R.string.chanel_login,"chanel_login"));
                }else if(statusCode == 7){
                    showToast(ResourcesUtils.getString(R.string.network_failed,"network_failed"));
                }else {
                    String message = "Google "+ResourcesUtils.getString(R.string.login_failed,"login_failed");
                    showToast(message);
                }
            }
        }
    }

    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        // Does nothing for a null account; otherwise it marks loginType 0 and asks the server
        // about this Google id, and the answer arrives in getOpenIDCheck.
        if (account != null) {
            loginType = 0;
            LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
            loginTripartiteRequestBean.setOpenID(account.getId());
            mPresenter.checkOpenID(loginTripartiteRequestBean);
        }
    }

    private void loginTripartiteFacebook() {
        // Sends type 4 with the Facebook id, email and name, the device id and token when they are
        // non-empty, and the current IP.
        LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
        loginTripartiteRequestBean.setType(4);
        loginTripartiteRequestBean.setOpenID(facebookBean.getId());
        loginTripartiteRequestBean.setEmail(facebookBean.getEmail());
        loginTripartiteRequestBean.setNickname(facebookBean.getName());
        String deviceId = (String) SpUtils.get("device_id", "");
        String deviceToken = (String) SpUtils.get("device_token", "");

        if (!TextUtils.isEmpty(deviceId)) {
            loginTripartiteRequestBean.setUniqueId(deviceId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            loginTripartiteRequestBean.setDeviceToken(deviceToken);
        }
        loginTripartiteRequestBean.setLastLoginIp(lastLoginIp);
        mPresenter.loginTripartite(loginTripartiteRequestBean);
    }

    private void loginTripartiteGoogle() {
        // Logs the account fields, then sends the same request shape as the Facebook path but with
        // type 3 and the Google account's name, id and email.
        Logger.d("Google登录成功 --- personName：" + googleAccount.getDisplayName()
                + " personGivenName：" + googleAccount.getGivenName()
                + " personFamilyName：" + googleAccount.getFamilyName()
                + " personEmail：" + googleAccount.getEmail()
                + " personId：" + googleAccount.getId()
                + " personPhoto：" + googleAccount.getPhotoUrl());

        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
        requestBean.setType(3);
        requestBean.setNickname(googleAccount.getDisplayName());
        requestBean.setOpenID(googleAccount.getId());
        requestBean.setEmail(googleAccount.getEmail());
        String deviceId = (String) SpUtils.get("device_id", "");
        String deviceToken = (String) SpUtils.get("device_token", "");

        if (!TextUtils.isEmpty(deviceId)) {
            requestBean.setUniqueId(deviceId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            requestBean.setDeviceToken(deviceToken);
        }
        requestBean.setLastLoginIp(lastLoginIp);
        mPresenter.loginTripartite(requestBean);
    }

    private void sendSmsCode(){
        // Repeats the register button's phone checks, but an empty or wrong-length number returns
        // silently with no dialog; a leading zero is removed with the same popup and this tap is
        // dropped.
        AnalyticsHelper.logGetSmsCode();
        getData();
        if(phone.isEmpty()){
            //手机号不能为空
            return;
        }else if(areaCode.equals("+86")){
            if(phone.length() != 11){
                //手机号格式不正确
                return;
            }
        }else {
            if(phone.length() < 6 || phone.length() > 13){
                //手机号格式不正确
                return;
            }
        }
        if (phone.substring(0,1).equals("0")){
            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder.atView(mEtRegisterPhone);
            builder.hasShadowBg(false);
            BasePopupView popup = new PhonePopup(mContext,ResourcesUtils.getString(R.string.phone_error,"phone_error"));
            builder.asCustom(popup);
            popup.show();
            mEtRegisterPhone.setText(phone.substring(1));
            return;
        }

        // The signature is an MD5 of the phone's MD5 joined with a fixed key; the phone is re-read
        // first so the signed value matches the field exactly.
        phone = mEtRegisterPhone.getText().toString().trim();
        String s = MD5Util.md5(MD5Util.md5(phone) + "YOUR_SMS_SIGN_KEY");
        SmsRequestBean requestBean = new SmsRequestBean();
        requestBean.setMobile(phone);
        requestBean.setAreaCode(areaCode);
        requestBean.setSig(s);
        // Sends type 1 with the mobile and area code; success arrives in getSmsCode, which starts
        // the countdown.
        requestBean.setType(1);
        if (mPresenter != null) {
            mPresenter.getSmsCode(requestBean);
        }
    }

    private void fetchIp() {
        // Runs the lookup off the main thread; an empty result leaves lastLoginIp unchanged.
        new Thread(() -> {
            String ip = IPUtils.getIpAddress(mContext, 0);//先从外网获取IP地址
            if (!TextUtils.isEmpty(ip)) {
                Log.d("上传IP为：", "外网IP" + ip);
                lastLoginIp = ip;
            }
        }).start();
    }

}
