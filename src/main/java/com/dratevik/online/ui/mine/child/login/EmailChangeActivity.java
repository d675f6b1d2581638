/*
 * Collects the email and display name a user confirms after signing in through Google (type 0) or
 * Facebook (type 1), checks them, and sends the user to the next registration screen.
 * readLoginArguments stores the sign-in type and account from the launch bundle, and initView uses
 * them to prefill the inputs and possibly lock the email input. initData asks the presenter for
 * already-registered emails, which come back in getContainsEmail. Tapping the next button
 * validates the inputs locally and asks the presenter to check the email; getEmailCheck receives
 * that result and chooses the screen. email and tripartiteName are set on the tap and read in that
 * callback.
 */
package com.dratevik.online.ui.mine.child.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.FacebookBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.EmailChangeContract;
import com.dratevik.online.mvp.model.EmailChangeModel;
import com.dratevik.online.mvp.presenter.EmailChangePresenter;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EmailChangeActivity extends BaseMvpActivity<EmailChangePresenter, EmailChangeModel> implements EmailChangeContract.View {
    @BindView(R.id.riv_email_change_head)
    public RoundedImageView mRivEmailChangeHead;
    @BindView(R.id.et_email_change_email)
    public EditText mEtEmailChangeEmail;
    @BindView(R.id.et_email_change_name)
    public EditText mEtEmailChangeName;
    @BindView(R.id.stv_email_change)
    public SuperTextView mStvEmailChange;
    //邮箱
    public String email;
    //原注册邮箱列表
    public List<String> existingEmails;
    //第三方登陆类型
    public int loginType;
    //第三方登陆信息
    //Google
    public GoogleSignInAccount googleAccount;
    //Facebook
    public FacebookBean facebookBean;
    //账号名
    public String tripartiteName;
    @BindView(R.id.email)
    public TextView mEmail;
    @BindView(R.id.please_input_name)
    public TextView mPleaseInputName;

    /**
     * A null bundle, or any type other than 0 or 1, leaves both accounts null, so initView
     * prefills nothing.
     */
    @Override
    public void readLoginArguments(Bundle args) {
        if (args != null) {
            loginType = args.getInt("login_tripartite_type");
            if (loginType == 0) {
                googleAccount = args.getParcelable("login_tripartite_info");
            } else if (loginType == 1) {
                facebookBean = args.getParcelable("login_tripartite_info");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_change;
    }

    @Override
    public void initData() {
        // The answer is delivered to getContainsEmail, which fills existingEmails for the
        // next-button check.
        mPresenter.checkContainsEmail();
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.register_info, "register_info"));
        //Google登陆
        switch (loginType) {
            case 0:
                // With no account the method returns before any prefill, leaving both inputs empty
                // and editable.
                if (googleAccount == null)
                    return;
                //锁定邮箱
                lockEmailInput();
                //设置邮箱
                mEtEmailChangeEmail.setText(googleAccount.getEmail());
                //设置名字
                mEtEmailChangeName.setText(googleAccount.getDisplayName());
                //设置头像
                GlideUtils.loadImage(this, String.valueOf(googleAccount.getPhotoUrl()), mRivEmailChangeHead);
                break;
            //Facebook登陆
            case 1:
                // Facebook may supply no email, so the input is locked only when one is present;
                // otherwise the user types it, and getEmailCheck later copies the typed value into
                // facebookBean.
                if (facebookBean == null)
                    return;
                //判断邮箱是否为空
                if (!TextUtils.isEmpty(facebookBean.getEmail()))
                    //锁定邮箱
                    lockEmailInput();
                //设置邮箱
                mEtEmailChangeEmail.setText(facebookBean.getEmail());
                //设置名字
                mEtEmailChangeName.setText(facebookBean.getName());
                //设置头像
                GlideUtils.loadImage(this, String.valueOf(facebookBean.getPicture().getData().getUrl()), mRivEmailChangeHead);

                break;
        }
    }

    @Override
    public void showLabels() {
        mEmail.setText(ResourcesUtils.getString(R.string.email, "email"));
        mPleaseInputName.setText(ResourcesUtils.getString(R.string.please_input_name, "please_input_name"));
        mStvEmailChange.setText(ResourcesUtils.getString(R.string.next_step, "next_step"));
    }

    /**
     * 锁定邮箱输入
     */
    public final void lockEmailInput() {
        //锁定邮箱
        mEtEmailChangeEmail.setFocusableInTouchMode(false);
        // Together these calls stop focus, taps and key input, so a supplied email can't be
        // edited.
        mEtEmailChangeEmail.setKeyListener(null);
        mEtEmailChangeEmail.setClickable(false);
        mEtEmailChangeEmail.setFocusable(false);
        mEtEmailChangeEmail.setKeyListener(null);
        mEtEmailChangeEmail.setEnabled(false);
    }

    @Override
    public void getContainsEmail(BaseBean containsEmail) {
        // The cast assumes the response data is a list of email strings; the list is consulted on
        // each next-button tap.
        existingEmails = (List<String>) containsEmail.getData();
    }

    @Override
    public void getEmailCheck(EmailCheckBean emailCheck) {
        // The bundle forwards the sign-in type, the account object, and the name and email
        // captured by the last next-button tap.
        Bundle b = new Bundle();
        if (loginType == 0) {
            b.putParcelable("login_tripartite_info", googleAccount);
        } else if (loginType == 1) {
            //没有邮箱的话，使用之前输入的邮箱
            if (facebookBean != null && TextUtils.isEmpty(facebookBean.getEmail()))
                facebookBean.setEmail(mEtEmailChangeEmail.getText().toString().trim());
            b.putParcelable("login_tripartite_info", facebookBean);
        }

        b.putInt("login_tripartite_type", loginType);
        b.putString("login_tripartite_name", tripartiteName);
        b.putString("login_tripartite_email", email);

        // Status 0 opens EmailBindActivity, 1 opens EmailIsBindActivity, and 2 only shows a
        // message and stays here; any other status does nothing.
        switch (emailCheck.getStatus()) {
            case 0://未注册
                startActivity(EmailBindActivity.class, b);
                break;
            case 1://已绑定
                //跳转到 邮箱已绑定
                startActivity(EmailIsBindActivity.class, b);
                break;
            case 2://邮箱已注册
                showDialog(ResourcesUtils.getString(R.string.email_binding, "email_binding"), false);
                break;
        }
    }

    /**
     * Both views are routed here by the binding class, which wraps each in a debouncing listener.
     */
    @OnClick({R.id.riv_email_change_head, R.id.stv_email_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_email_change_head:
                break;
            case R.id.stv_email_change:
                //邮箱
                email = mEtEmailChangeEmail.getText().toString().trim();
                tripartiteName = mEtEmailChangeName.getText().toString().trim();
                //空验证
                if (TextUtils.isEmpty(email)) {
                    showDialog(ResourcesUtils.getString(R.string.email_not_empty, "email_not_empty"), false);
                    return;
                }
                //正则验证
                if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                    return;
                }
                // An email already in existingEmails is rejected with the same message as a
                // malformed one.
                if (EmailVerificationUtil.containsEmail(email, existingEmails)) {
                    showDialog(ResourcesUtils.getString(R.string.please_email, "please_email"), false);
                    return;
                }
                //验证名字
                if (TextUtils.isEmpty(tripartiteName)) {
                    showDialog(ResourcesUtils.getString(R.string.name_not_empty, "name_not_empty"), false);
                    return;
                }

                //验证通过，检查邮箱
                LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
                // Only the email goes into the request; the name stays in tripartiteName for
                // getEmailCheck.
                bean.setEmail(email);
                // The answer comes back through getEmailCheck, which decides where to go next.
                mPresenter.loadEmailCheck(bean);
                break;
        }
    }
}
