/*
 * Asks for a new password twice and, when the entries pass the checks, returns it to the caller as
 * the password extra with RESULT_OK. The hints, the button text and the title are filled from
 * localized strings.
 */
package com.dratevik.online.ui.mine.child.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.ResourcesUtils;

public class PasswordSettingActivity extends BaseActivity {

    @BindView(R.id.et_setting_psd)
    public EditText mEtSettingPsd;
    @BindView(R.id.et_setting_psd_again)
    public EditText mEtSettingPsdAgain;
    @BindView(R.id.stv_setting_psd)
    public SuperTextView mStvSettingPsd;

    @Override
    public void initLanguageText() {
        mEtSettingPsd.setHint(ResourcesUtils.getString(R.string.please_psd, "please_psd"));
        mEtSettingPsdAgain.setHint(ResourcesUtils.getString(R.string.please_again_psd, "please_again_psd"));
        mStvSettingPsd.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.psd_setting, "psd_setting"));
    }


    @OnClick(R.id.stv_setting_psd)
    public void onViewClicked() {
        String et_setting_psd = mEtSettingPsd.getText().toString().trim();
        String et_setting_psd_again = mEtSettingPsdAgain.getText().toString().trim();
        // The empty-password dialog shows only when both fields are empty.
        if (TextUtils.isEmpty(et_setting_psd) && TextUtils.isEmpty(et_setting_psd_again)) {
            showDialog(ResourcesUtils.getString(R.string.psd_not_empty, "psd_not_empty"), false);
        } else if (!et_setting_psd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$") && !et_setting_psd_again.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
            showDialog(ResourcesUtils.getString(R.string.psd_format_fail, "psd_format_fail"), false);
        } else if (!et_setting_psd.equals(et_setting_psd_again)) {
            showDialog(ResourcesUtils.getString(R.string.psd_not_equals, "psd_not_equals"), false);
        } else {
            // The password goes back in the result Intent, and the activity then finishes so the
            // caller's result handler receives it.
            Intent intent = new Intent();
            intent.putExtra("password", et_setting_psd);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
