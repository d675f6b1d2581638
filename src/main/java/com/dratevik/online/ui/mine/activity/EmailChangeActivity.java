/*
 * Collects an email and a nickname to continue a Google or Facebook sign-in. restoreState takes
 * the sign-in data and login type from the bundle, and initView fills the inputs from them.
 * initData asks the presenter for a list that getContainsEmail stores and that later email checks
 * use. A click checks the inputs in a fixed order and then asks the presenter to check the email.
 * The getEmailCheck callback packs the sign-in data, type, name and email into a bundle and
 * chooses the next screen by the returned status. An event with the action
 * "event_is_bind_email_not" closes this screen.
 */
package com.dratevik.online.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.ReqAuthLoginBean;
import com.dratevik.online.ui.login.activity.EmailBindActivity;
import com.dratevik.online.ui.login.activity.EmailIsBindActivity;
import com.dratevik.online.ui.mine.mvp.contract.EmailChangeContract;
import com.dratevik.online.ui.mine.mvp.presenter.EmailChangePresenter;
import com.dratevik.online.utils.EmailVerificationUtil;
import com.dratevik.online.utils.ResourcesUtils;

import java.io.Serializable;
import java.util.List;

public class EmailChangeActivity extends BaseMvpActivity<EmailChangeContract.Presenter> implements EmailChangeContract.View {


    @BindView(R.id.email)
    public TextView mEmail;
    @BindView(R.id.et_email_change_email)
    public EditText mEtEmailChangeEmail;
    @BindView(R.id.please_input_name)
    public TextView mPleaseInputName;
    @BindView(R.id.et_email_change_name)
    public EditText mEtEmailChangeName;
    @BindView(R.id.stv_email_change)
    public SuperTextView mStvEmailChange;
    /**
     * This stays null until the presenter answers, and it is passed as-is to isInvalidEmail.
     */
    public List<String> containsEmails;
    public String email, nickname;
    public ReqAuthLoginBean authLoginBean;
    public int loginType;


    public EmailChangeActivity() {
        attachPresenter(new EmailChangePresenter(this,getCoroutineContext()));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleEventBus(EventBusBean eventBusBean) {
        if (TextUtils.equals("event_is_bind_email_not", eventBusBean.getAction())) {
            finish();
        }
    }

    @Override
    public void initData() {
        getPresenter().getContainsEmail();
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.register_info));
        if (authLoginBean != null) {
            // Only Google and Facebook sign-ins fill the inputs. The email field is locked only
            // when the provider supplied an email, so a missing one can still be typed.
            if (authLoginBean.isGoogle() || authLoginBean.isFacebook()) {
                if (!TextUtils.isEmpty(authLoginBean.getEmail())) {
                    disableEmailInput();
                }
                mEtEmailChangeEmail.setText(authLoginBean.getEmail());
                mEtEmailChangeName.setText(authLoginBean.getNickname());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_change;
    }

    @OnClick({R.id.stv_email_change})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.stv_email_change) {//邮箱check
            email = mEtEmailChangeEmail.getText().toString().trim();
            nickname = mEtEmailChangeName.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty),false);
                return;
            }
            if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.please_email),false);
                return;
            }
            // The second check uses the list that was fetched from the presenter, and it shows the
            // same message as a format error.
            if (EmailVerificationUtil.isInvalidEmail(email, containsEmails)) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.please_email),false);
                return;
            }
            // The nickname is checked last, so an email problem is always reported first.
            if (TextUtils.isEmpty(nickname)) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.name_not_empty),false);
                return;
            }
            // Only the email goes to the server. The nickname travels in the bundle built in
            // getEmailCheck.
            LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
            bean.setEmail(email);
            getPresenter().getEmailCheck(bean);
        }
    }

    @Override
    public void restoreState(Bundle saveInstanceState) {
        if (saveInstanceState != null) {
            Serializable serializable = saveInstanceState.getSerializable("login_tripartite_info");
            loginType = saveInstanceState.getInt("login_tripartite_type");
            // instanceof is false for null and for any other type, so authLoginBean keeps its
            // earlier value in those cases.
            if (serializable instanceof ReqAuthLoginBean) {//若为null则跳过赋值
                authLoginBean = (ReqAuthLoginBean) serializable;
            }
        }
    }

    @Override
    public void setTexts() {
        mEmail.setText(ResourcesUtils.getLocalizedString(R.string.email));
        mPleaseInputName.setText(ResourcesUtils.getLocalizedString(R.string.please_input_name));
        mStvEmailChange.setText(ResourcesUtils.getLocalizedString(R.string.next_step));
    }

    @Override
    public void getContainsEmail(final List<String> containsEmails) {
        this.containsEmails = containsEmails;
    }

    @Override
    public void getEmailCheck(EmailCheckBean bean) {//邮箱check返回
        Bundle bundle = new Bundle();
        // Google data is forwarded unchanged. For Facebook, a missing email is filled from the
        // input box, re-read at this moment. Any other provider sends no sign-in data in the
        // bundle.
        if (authLoginBean.isGoogle()) {
            bundle.putSerializable("login_tripartite_info", authLoginBean);
        } else if (authLoginBean.isFacebook()) {
            //若为facebook判断用户的邮箱是否为空，若为空获取已写入的邮箱
            if (TextUtils.isEmpty(authLoginBean.getEmail())) {
                authLoginBean.setEmail(mEtEmailChangeEmail.getText().toString().trim());
            }
            bundle.putSerializable("login_tripartite_info", authLoginBean);
        }
        bundle.putInt("login_tripartite_type", loginType);
        bundle.putString("login_tripartite_name", nickname);
        bundle.putString("login_tripartite_email", email);
        // Status 0 opens EmailBindActivity, status 1 opens EmailIsBindActivity, status 2 only
        // shows a dialog, and other values do nothing. This screen stays open in every case.
        switch (bean.getStatus()) {
            case 0:
                openActivityWithBundle(EmailBindActivity.class, bundle);
                break;
            case 1:
                openActivityWithBundle(EmailIsBindActivity.class, bundle);
                break;
            case 2:
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_binding),false);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the email field read-only by every route: no focus, no key input, no clicks, and
     * disabled. setText still works afterwards, which initView relies on.
     */
    public final void disableEmailInput() {
        mEtEmailChangeEmail.setFocusableInTouchMode(false);
        mEtEmailChangeEmail.setKeyListener(null);
        mEtEmailChangeEmail.setClickable(false);
        mEtEmailChangeEmail.setFocusable(false);
        mEtEmailChangeEmail.setKeyListener(null);
        mEtEmailChangeEmail.setEnabled(false);
    }
}
