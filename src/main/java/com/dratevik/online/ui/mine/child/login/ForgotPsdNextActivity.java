/*
 * Lets the user set a new password for a reset. It collects the password twice, checks it locally
 * and passes it to the presenter inside the request bean taken from the launch bundle. initParams
 * must have stored that bean before a confirm click, or the click is ignored. When the presenter
 * reports success through getResetPsd, a dialog is shown; its callback posts
 * EVENT_FORGOT_PSD_SUCCESS and closes the activity. Two eye icons toggle whether each password
 * field shows plain text, and each has its own visibility flag.
 */
package com.dratevik.online.ui.mine.child.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.mvp.contract.ForgotNextContract;
import com.dratevik.online.mvp.model.ForgotNextModel;
import com.dratevik.online.mvp.presenter.ForgotNextPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;

/**
 * 忘记密码页
 *
 */
public class ForgotPsdNextActivity extends BaseMvpActivity<ForgotNextPresenter, ForgotNextModel> implements ForgotNextContract.View {

    @BindView(R.id.stv_forgot_next)
    public SuperTextView mStvForgotNext;
    @BindView(R.id.iv_register_psd)
    public ImageView mIvRegisterPsd;
    @BindView(R.id.et_forgot_psd)
    public EditText mEtForgotPsd;
    @BindView(R.id.iv_register_psd_again)
    public ImageView mIvRegisterPsdAgain;
    @BindView(R.id.et_forgot_psd_again)
    public EditText mEtForgotPsdAgain;

    /**
     * Read from the launch bundle under "register_request_bean". It stays null when no bundle is
     * given, and then the confirm button does nothing.
     */
    public RegisterRequestBean registerRequest;
    /**
     * Both flags start false, matching eye_close. Each flips on every click of its eye icon and
     * decides which icon and transformation are applied next.
     */
    public boolean isNewPsdVisible;
    public boolean isAgainPsdVisible;

    /**
     * Trimmed copies of the two password fields, refreshed by readInput on each confirm click;
     * null until the first click.
     */
    public String newPsd;
    public String againPsd;

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            registerRequest = bundle.getParcelable("register_request_bean");
        }
    }

    @Override
    public void initHint() {
        mEtForgotPsd.setHint(ResourcesUtils.getString(R.string.please_new_psd, "please_new_psd"));
        mEtForgotPsdAgain.setHint(ResourcesUtils.getString(R.string.please_again_new_psd, "please_again_new_psd"));
        mStvForgotNext.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
    }

    @Override
    public void getResetPsd(BaseBean data) {
        // The event is posted and finish is called only when the dialog's callback runs, not as
        // soon as the dialog is shown.
        showDialog(ResourcesUtils.getString(R.string.change_psd_success, "change_psd_success"), false,
                () -> {
                    //通知修改密码成功
                    EventBusUtils.post(new EventBusBean("EVENT_FORGOT_PSD_SUCCESS"));
                    finish();
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_psd_next;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.set_psd, "set_psd"));
    }

    @OnClick({R.id.iv_register_psd, R.id.iv_register_psd_again, R.id.stv_forgot_next})
    public void onViewClicked(View view) {
        // One handler for the three bound ids, chosen by view id.
        switch (view.getId()) {
            case R.id.stv_forgot_next:
                //完成
                readInput();
                if (null == registerRequest) {
                    return;
                }
                // Because readInput trims, a field holding only spaces counts as empty here.
                if (newPsd.isEmpty() || againPsd.isEmpty()) {
                    showDialog(ResourcesUtils.getString(R.string.psd_not_empty, "psd_not_empty"), false);
                    return;
                }
                if (!newPsd.equals(againPsd)) {
                    showDialog(ResourcesUtils.getString(R.string.psd_not_equals, "psd_not_equals"), false);
                    return;
                }
                //密码格式，需要使用正则来验证，只能是数字和字母的组合，不能是纯数字或者纯字母,大小写字母都可以
                if (!newPsd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
                    showDialog(ResourcesUtils.getString(R.string.psd_format_fail, "psd_format_fail"), false);
                    return;
                }
                // The new password is written into the bundle's bean, and that same bean goes to
                // the presenter; the result comes back through getResetPsd.
                registerRequest.setPassword(newPsd);
                presenter.resetPassword(registerRequest);
                break;
            case R.id.iv_register_psd:
                //显示密码
                if (isNewPsdVisible) {
                    mIvRegisterPsd.setImageResource(R.drawable.eye_close);
                    // The caret position is saved before the transformation change and restored
                    // after it, so toggling visibility leaves the cursor where it was.
                    int index = mEtForgotPsd.getSelectionStart();
                    //隐藏密码
                    mEtForgotPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtForgotPsd.setSelection(index);
                    isNewPsdVisible = false;
                } else {
                    mIvRegisterPsd.setImageResource(R.drawable.eye_open);
                    int index = mEtForgotPsd.getSelectionStart();
                    //显示密码
                    mEtForgotPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtForgotPsd.setSelection(index);
                    isNewPsdVisible = true;
                }
                break;
            // Same toggle as above for the confirmation field, with its own flag so the two fields
            // switch independently.
            case R.id.iv_register_psd_again:
                //显示密码
                if (isAgainPsdVisible) {
                    mIvRegisterPsdAgain.setImageResource(R.drawable.eye_close);
                    int index = mEtForgotPsdAgain.getSelectionStart();
                    //隐藏密码
                    mEtForgotPsdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtForgotPsdAgain.setSelection(index);
                    isAgainPsdVisible = false;
                } else {
                    mIvRegisterPsdAgain.setImageResource(R.drawable.eye_open);
                    int index = mEtForgotPsdAgain.getSelectionStart();
                    //显示密码
                    mEtForgotPsdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtForgotPsdAgain.setSelection(index);
                    isAgainPsdVisible = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Trims surrounding whitespace, so leading or trailing spaces never reach the format check or
     * the request.
     */
    public final void readInput() {
        newPsd = mEtForgotPsd.getText().toString().trim();
        againPsd = mEtForgotPsdAgain.getText().toString().trim();
    }
}
