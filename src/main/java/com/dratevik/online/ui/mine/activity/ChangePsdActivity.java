package com.dratevik.online.ui.mine.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.ui.mine.mvp.contract.ChangePsdContract;
import com.dratevik.online.ui.mine.mvp.presenter.ChangePsdPresenter;
import com.dratevik.online.utils.ResourcesUtils;

/**
 * 修改密码: the account settings' change-password screen, on the current base classes and ChangePsdPresenter; its
 * flow is the older screen's (ui/mine/child/login/ChangePsdActivity).
 */
public class ChangePsdActivity extends BaseMvpActivity<ChangePsdContract.Presenter> implements ChangePsdContract.View {

    private EditText mEtOldPsd;
    private EditText mEtNewPsd;
    private EditText mEtAgainNewPsd;
    private TextView mStvConfirmChange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psd;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.change_psd, "change_psd"));
        attachPresenter(new ChangePsdPresenter(this, getCoroutineContext()));
        mEtOldPsd = findViewById(R.id.et_old_psd);
        mEtNewPsd = findViewById(R.id.et_new_psd);
        mEtAgainNewPsd = findViewById(R.id.et_again_new_psd);
        mStvConfirmChange = findViewById(R.id.stv_confirm_change);
        toggleOnTap(findViewById(R.id.iv_old_psd), mEtOldPsd);
        toggleOnTap(findViewById(R.id.iv_new_psd), mEtNewPsd);
        toggleOnTap(findViewById(R.id.iv_again_new_psd), mEtAgainNewPsd);
        mStvConfirmChange.setOnClickListener(v -> confirm());
    }

    /**
     * An eye icon toggles masking for its own field only; the caret stays where the user left it.
     */
    private void toggleOnTap(ImageView eye, EditText field) {
        eye.setOnClickListener(v -> {
            boolean visible = field.getTransformationMethod() instanceof HideReturnsTransformationMethod;
            int position = field.getSelectionStart();
            eye.setImageResource(visible ? R.drawable.eye_close : R.drawable.eye_open);
            field.setTransformationMethod(visible ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            field.setSelection(position);
        });
    }

    /**
     * The checks run in order and only the first failing one is shown; when all pass the change is sent.
     */
    private void confirm() {
        String oldPsd = mEtOldPsd.getText().toString().trim();
        String newPsd = mEtNewPsd.getText().toString().trim();
        String againNewPsd = mEtAgainNewPsd.getText().toString().trim();
        String content;
        if (oldPsd.isEmpty() || newPsd.isEmpty() || againNewPsd.isEmpty()) {
            content = ResourcesUtils.getString(R.string.psd_not_empty, "psd_not_empty");
        } else if (!newPsd.equals(againNewPsd)) {
            content = ResourcesUtils.getString(R.string.psd_not_equals, "psd_not_equals");
        } else if (!newPsd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
            content = ResourcesUtils.getString(R.string.psd_format_fail, "psd_format_fail");
        } else {
            ChangePsdRequestBean bean = new ChangePsdRequestBean();
            bean.setOldPassword(oldPsd);
            bean.setPassword(newPsd);
            requirePresenter().getChangePsd(bean);
            return;
        }
        showDialog(content, false);
    }

    @Override
    public void initLanguageText() {
        mEtOldPsd.setHint(ResourcesUtils.getString(R.string.please_old_psd, "please_old_psd"));
        mEtNewPsd.setHint(ResourcesUtils.getString(R.string.please_new_psd, "please_new_psd"));
        mEtAgainNewPsd.setHint(ResourcesUtils.getString(R.string.please_again_new_psd, "please_again_new_psd"));
        mStvConfirmChange.setText(ResourcesUtils.getString(R.string.confirm_change, "confirm_change"));
    }

    @Override
    public void getChangePsd() {
        // The screen closes from the dialog callback, after the success message has been shown.
        showDialog(ResourcesUtils.getString(R.string.change_psd_success, "change_psd_success"), false, this::finish);
    }
}
