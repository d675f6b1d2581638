/*
 * Lets a signed-in user change their password using three inputs: old password, new password and
 * the new password repeated. Each input has an eye icon that switches it between masked and plain
 * text. Tapping confirm copies the trimmed field text into oldPsd, newPsd and againNewPsd through
 * readInputs and checks them in a fixed order. It then either shows one error dialog or passes a
 * request bean and the stored login token to the presenter. When the presenter reports success
 * through getChangePsd, a success dialog is shown and its callback finishes the activity.
 */
package com.dratevik.online.ui.mine.child.login;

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
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.mvp.contract.ChangePsdContract;
import com.dratevik.online.mvp.model.ChangePsdModel;
import com.dratevik.online.mvp.presenter.ChangePsdPresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;

/**
 * 修改密码
 */
public class ChangePsdActivity extends BaseMvpActivity<ChangePsdPresenter, ChangePsdModel> implements ChangePsdContract.View
{

    @BindView(R.id.et_old_psd)
    public EditText mEtOldPsd;
    @BindView(R.id.iv_old_psd)
    public ImageView mIvOldPsd;
    @BindView(R.id.et_new_psd)
    public EditText mEtNewPsd;
    @BindView(R.id.iv_new_psd)
    public ImageView mIvNewPsd;
    @BindView(R.id.et_again_new_psd)
    public EditText mEtAgainNewPsd;
    @BindView(R.id.iv_again_new_psd)
    public ImageView mIvAgainNewPsd;
    @BindView(R.id.stv_confirm_change)
    public SuperTextView mStvConfirmChange;

    /**
     * Whether each field currently shows plain text; false by default, so the first tap on an eye
     * icon switches that field to plain text.
     */
    public boolean oldPsdVisible;
    public boolean newPsdVisible;
    public boolean againNewPsdVisible;
    /**
     * Trimmed snapshots of the three fields, filled by readInputs only when confirm is tapped and
     * null until then.
     */
    public String oldPsd;
    public String newPsd;
    public String againNewPsd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.change_psd,"change_psd"));
    }


    @OnClick({R.id.iv_old_psd, R.id.iv_new_psd, R.id.iv_again_new_psd, R.id.stv_confirm_change})
    public void onViewClicked(View view) {
        // Cursor offset read before the transformation method is swapped and restored after it, so
        // the caret stays where the user left it.
        int position;
        switch (view.getId()) {
            case R.id.iv_old_psd:
                // When the field is visible, switch to masked dots and the closed-eye icon, then
                // clear the flag; the else branch does the reverse, and the other two fields
                // repeat the same pattern with their own flags.
                if (oldPsdVisible) {
                    mIvOldPsd.setImageResource(R.drawable.eye_close);
                    position = mEtOldPsd.getSelectionStart();
                    mEtOldPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtOldPsd.setSelection(position);
                    oldPsdVisible = false;
                } else {
                    mIvOldPsd.setImageResource(R.drawable.eye_open);
                    position = mEtOldPsd.getSelectionStart();
                    mEtOldPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtOldPsd.setSelection(position);
                    oldPsdVisible = true;
                }
                break;
            case R.id.iv_new_psd:
                if (newPsdVisible) {
                    mIvNewPsd.setImageResource(R.drawable.eye_close);
                    position = mEtNewPsd.getSelectionStart();
                    mEtNewPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtNewPsd.setSelection(position);
                    newPsdVisible = false;
                } else {
                    mIvNewPsd.setImageResource(R.drawable.eye_open);
                    position = mEtNewPsd.getSelectionStart();
                    mEtNewPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtNewPsd.setSelection(position);
                    newPsdVisible = true;
                }
                break;
            case R.id.iv_again_new_psd:
                if (againNewPsdVisible) {
                    mIvAgainNewPsd.setImageResource(R.drawable.eye_close);
                    position = mEtAgainNewPsd.getSelectionStart();
                    mEtAgainNewPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtAgainNewPsd.setSelection(position);
                    againNewPsdVisible = false;
                } else {
                    mIvAgainNewPsd.setImageResource(R.drawable.eye_open);
                    position = mEtAgainNewPsd.getSelectionStart();
                    mEtAgainNewPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtAgainNewPsd.setSelection(position);
                    againNewPsdVisible = true;
                }
                break;
            case R.id.stv_confirm_change:
                String content;
                // Must run before the checks below, since they read the three fields it fills.
                readInputs();
                // Only the first failing check sets content, in this order: any empty field, then
                // a mismatch between the two new entries, then the format rule.
                if (oldPsd.isEmpty() || newPsd.isEmpty() || againNewPsd.isEmpty()) {
                    content = ResourcesUtils.getString(R.string.psd_not_empty,"psd_not_empty");
                }else if (!newPsd.equals(againNewPsd)){
                    content = ResourcesUtils.getString(R.string.psd_not_equals,"psd_not_equals");
                }else if (!newPsd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")){
                    content = ResourcesUtils.getString(R.string.psd_format_fail,"psd_format_fail");
                }else {
                    UserParentBean loginBean = UserInfoHelper.getUserInfo();
                    // Without a stored user and token nothing is sent, and because of the break
                    // below no dialog is shown on this path either.
                    if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null){
                        ChangePsdRequestBean bean = new ChangePsdRequestBean();
                        bean.setOldPassword(oldPsd);
                        bean.setPassword(newPsd);
                        if (presenter != null){
                            presenter.changePsd(loginBean.getUser().getToken(),bean);
                        }
                    }
                    // Leaves the switch so the dialog below only appears for the validation
                    // branches, which are the only ones that assign content.
                    break;
                }
                showDialog(content, false);
                break;
            default:
                break;
        }
    }

    /**
     * Trimming means a field of only spaces counts as empty, and leading or trailing spaces are
     * never part of a password that is sent.
     */
    public final void readInputs() {
        oldPsd = mEtOldPsd.getText().toString().trim();
        newPsd = mEtNewPsd.getText().toString().trim();
        againNewPsd = mEtAgainNewPsd.getText().toString().trim();
    }

    @Override
    public void setTexts() {
        mEtOldPsd.setHint(ResourcesUtils.getString(R.string.please_old_psd,"please_old_psd"));
        mEtNewPsd.setHint(ResourcesUtils.getString(R.string.please_new_psd,"please_new_psd"));
        mEtAgainNewPsd.setHint(ResourcesUtils.getString(R.string.please_again_new_psd,"please_again_new_psd"));
        mStvConfirmChange.setText(ResourcesUtils.getString(R.string.confirm_change,"confirm_change"));
    }

    @Override
    public void getChangePsd(BaseBean bean) {
        showDialog(ResourcesUtils.getString(R.string.change_psd_success,"change_psd_success"), false,() -> {
            finish();
        });
    }
}
