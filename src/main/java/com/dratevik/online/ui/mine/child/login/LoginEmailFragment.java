/*
 * Email-and-password input for login that hands its data out through the event bus rather than a
 * direct call. On an EVENT_LOGIN_EMAIL event it reads both fields and replies with
 * EVENT_LOGIN_EMAIL_BACK carrying a LoginRequestBean. An eye icon toggles whether the password is
 * shown.
 */
package com.dratevik.online.ui.mine.child.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;

/**
 * 邮箱登录
 */
public class LoginEmailFragment extends BaseFragment {

    @BindView(R.id.et_login_email)
    public EditText mEtLoginEmail;
    @BindView(R.id.et_login_psd_email)
    public EditText mEtLoginPsdEmail;
    @BindView(R.id.iv_login_psd_email)
    public ImageView mIvLoginPsdEmail;

    /**
     * Starts false to match the hidden default and flips on each eye-icon click.
     */
    public boolean isPsdVisible;
    /**
     * These start empty rather than null, and getData overwrites them with the trimmed field text
     * before each reply.
     */
    public String email = "";
    public String password = "";

    @Override
    public void onEventReceived(EventBusBean event) {
        // The email goes into the bean's mobile field. The fields are read when the request
        // arrives, so the reply carries whatever is typed at that moment, even if empty.
        if (TextUtils.equals("EVENT_LOGIN_EMAIL", event.getAction())) {
            getData();
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setMobile(email);
            loginRequestBean.setPassword(password);
            EventBusUtils.post(new EventBusBean("EVENT_LOGIN_EMAIL_BACK", loginRequestBean));
        }
    }

    @Override
    public void initHint() {
        mEtLoginEmail.setHint(ResourcesUtils.getString(R.string.please_input_email, "please_input_email"));
        mEtLoginPsdEmail.setHint(ResourcesUtils.getString(R.string.please_psd, "please_psd"));
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_email;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    public final void getData() {
        email = mEtLoginEmail.getText().toString().trim();
        password = mEtLoginPsdEmail.getText().toString().trim();
    }

    @OnClick(R.id.iv_login_psd_email)
    public void onViewClicked() {
        if (isPsdVisible) {
            mIvLoginPsdEmail.setImageResource(R.drawable.eye_close);
            // The caret is saved and restored around the transformation change, so toggling does
            // not move it.
            int index = mEtLoginPsdEmail.getSelectionStart();
            //隐藏密码
            mEtLoginPsdEmail.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEtLoginPsdEmail.setSelection(index);
            isPsdVisible = false;
        } else {
            mIvLoginPsdEmail.setImageResource(R.drawable.eye_open);
            int index = mEtLoginPsdEmail.getSelectionStart();
            //显示密码
            mEtLoginPsdEmail.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEtLoginPsdEmail.setSelection(index);
            isPsdVisible = true;
        }
    }
}
