/*
 * Shown when the third-party email is already in use; it tells the user and offers either a normal
 * login or a check that the address is theirs. Like EmailCheckActivity, it reads the sign-in type,
 * name, email and account from the extras. The verify button swaps the first panel for a second
 * one with a password check and an email check. Each of those passes the same four extras on to
 * PasswordCheckActivity or EmailCheckActivity.
 */
package com.dratevik.online.ui.mine.child.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.utils.ResourcesUtils;

/**
 * description: 该邮箱已被绑定界面
 */
public class EmailIsBindActivity extends BaseActivity {
    @BindView(R.id.tv_is_bind_email)
    public TextView mTvIsBindEmail;
    @BindView(R.id.ll_is_bind)
    public LinearLayout mLlIsBind;
    @BindView(R.id.ll_is_bind_pwd_check)
    public LinearLayout mLlIsBindFacebookCheck;
    @BindView(R.id.is_bind_email)
    public TextView mIsBindEmail;
    @BindView(R.id.tv_is_bind_email_not)
    public TextView mTvIsBindEmailNot;
    @BindView(R.id.tv_is_bind_email_bind)
    public SuperTextView mTvIsBindEmailBind;
    @BindView(R.id.tv_is_bind_psd_check)
    public TextView mTvIsBindPsdCheck;
    @BindView(R.id.tv_is_bind_email_check)
    public SuperTextView mTvIsBindEmailCheck;

    /**
     * Only the account that matches tripartiteType is set; the other stays null.
     */
    public GoogleSignInAccount googleAccount;
    public FacebookBean facebookBean;
    public int tripartiteType; //授权登录 0：Google登录  1：Facebook登录
    public String tripartiteName; //用户昵称
    public String tripartiteEmail; //邮箱

    @Override
    public void parseIntentExtras(Bundle extras) {
        // With null extras the type stays 0 with no Google account, so initView returns early.
        if (extras != null) {
            tripartiteType = extras.getInt("login_tripartite_type");
            tripartiteName = extras.getString("login_tripartite_name");
            tripartiteEmail = extras.getString("login_tripartite_email");
            if (tripartiteType == 0){
                googleAccount = extras.getParcelable("login_tripartite_info");
            }else if (tripartiteType == 1){
                facebookBean = extras.getParcelable("login_tripartite_info");
            }
        }
    }

    @Override
    public void initTextViews() {
        mIsBindEmail.setText(ResourcesUtils.getString(R.string.is_bind_email, "is_bind_email"));
        mTvIsBindEmailNot.setText(ResourcesUtils.getString(R.string.email_login, "email_login"));
        mTvIsBindEmailBind.setText(ResourcesUtils.getString(R.string.email_verification, "email_verification"));
        mTvIsBindPsdCheck.setText(ResourcesUtils.getString(R.string.psd_verification, "psd_verification"));
        mTvIsBindEmailCheck.setText(ResourcesUtils.getString(R.string.email_verification, "email_verification"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_is_bind;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.register, "register"));
        if (tripartiteType == 0){
            // A missing account leaves the message view unfilled instead of building its text.
            if (googleAccount == null){
                return;
            }
            // The message is the first resource string, the account email and the second resource
            // string, joined with no added spaces.
            mTvIsBindEmail.setText(ResourcesUtils.getString(R.string.your_email_register1, "your_email_register1")+googleAccount.getEmail()+
                    ResourcesUtils.getString(R.string.your_email_register2, "your_email_register2"));
        }else if (tripartiteType == 1){
            if (facebookBean == null){
                return;
            }
            mTvIsBindEmail.setText(ResourcesUtils.getString(R.string.your_email_register1, "your_email_register1")+facebookBean.getEmail()+
                    ResourcesUtils.getString(R.string.your_email_register2, "your_email_register2"));
        }
    }

    @OnClick({R.id.tv_is_bind_email_not, R.id.tv_is_bind_email_bind, R.id.tv_is_bind_psd_check, R.id.tv_is_bind_email_check})
    public void onViewClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_is_bind_email_not:
                // LoginActivity opens only when the account for the current type is present;
                // otherwise the click does nothing.
                if (tripartiteType == 0 && googleAccount != null){
                    openActivity(LoginActivity.class);
                }else if (tripartiteType == 1 && facebookBean != null){
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_is_bind_email_bind:
                // Switches panels within this screen; no new screen starts.
                mLlIsBind.setVisibility(View.GONE);
                mLlIsBindFacebookCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_is_bind_psd_check:
                // Uses the same keys that parseIntentExtras reads, so the next screen gets the
                // same sign-in state.
                bundle = new Bundle();
                if (tripartiteType == 0){
                    bundle.putParcelable("login_tripartite_info", googleAccount);
                }else if (tripartiteType == 1){
                    bundle.putParcelable("login_tripartite_info", facebookBean);
                }
                bundle.putInt("login_tripartite_type", tripartiteType);
                bundle.putString("login_tripartite_name", tripartiteName);
                bundle.putString("login_tripartite_email", tripartiteEmail);
                startActivity(PasswordCheckActivity.class, bundle);
                break;
            case R.id.tv_is_bind_email_check:
                // Same extras as the password branch, but sent to EmailCheckActivity, which runs
                // the emailed-code check.
                bundle = new Bundle();
                if (tripartiteType == 0){
                    bundle.putParcelable("login_tripartite_info", googleAccount);
                }else if (tripartiteType == 1){
                    bundle.putParcelable("login_tripartite_info", facebookBean);
                }
                bundle.putInt("login_tripartite_type", tripartiteType);
                bundle.putString("login_tripartite_name", tripartiteName);
                bundle.putString("login_tripartite_email", tripartiteEmail);
                startActivity(EmailCheckActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
