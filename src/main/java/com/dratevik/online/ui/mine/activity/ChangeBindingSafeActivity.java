/*
 * Shows a confirmation screen before the user changes the bound phone number or email.
 * restoreState fills registerType, phone and email from the given bundle, and initView reads those
 * fields, so they must be set before initView runs. initView picks the title and texts by type and
 * shows the current value. A tap on the account-binding button passes the same three values on to
 * OldBindingActivity and closes this screen.
 */
package com.dratevik.online.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserHelper;

public class ChangeBindingSafeActivity extends BaseActivity{

    @BindView(R.id.tv_change_binding_title)
    public TextView mTvChangeBindingTitle;
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;
    @BindView(R.id.tv_change_binding)
    public TextView mTvChangeBinding;
    @BindView(R.id.tv_change_binding_num)
    public TextView mTvChangeBindingNum;

    /**
     * 1 means a phone change and 2 means an email change. Any other value leaves the title and
     * texts unset in initView, but the click handler still forwards it.
     */
    public int registerType;
    public String phone, email;

    @Override
    public void initView() {
        if (registerType == 1) {// register_type===1为修改手机
            setTitle(ResourcesUtils.getLocalizedString(R.string.change_phone));
            mTvChangeBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_phone_safe_title));
            mTvChangeBinding.setText(ResourcesUtils.getLocalizedString(R.string.change_phone_safe));
            if (!TextUtils.isEmpty(phone)) {
                String areaCode = UserHelper.getAreaCode();
                if (areaCode != null) {
                    // The area code is cut out at its first match and shown in front of the rest,
                    // split by a tab. For example, phone "8613800000000" with area code "86" gives
                    // index 0 and shows "86\t13800000000". If the area code is null or not found,
                    // the number view keeps its layout text.
                    if (phone.contains(areaCode)) {
                        int index = phone.indexOf(areaCode);
                        String replace = phone.substring(0, index) + phone.substring(index + areaCode.length());
                        mTvChangeBindingNum.setText(areaCode+"\t"+replace);
                    }
                }
            }
        } else if (registerType == 2) {// register_type===2为修改邮箱
            setTitle(ResourcesUtils.getLocalizedString(R.string.change_email));
            mTvChangeBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_email_safe_title));
            mTvChangeBinding.setText(ResourcesUtils.getLocalizedString(R.string.change_email_safe));
            // Email is shown as stored, with no splitting.
            if (!TextUtils.isEmpty(email)) {
                mTvChangeBindingNum.setText(email);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_binding_safe;
    }

    @OnClick(R.id.stv_account_binding)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // These are the same keys that restoreState reads. Empty or null phone and email values
        // are left out of the bundle, not sent as empty strings.
        bundle.putInt("register_type",registerType);
        if (!TextUtils.isEmpty(email)) {
            bundle.putString("event_binding_email",email);
        }
        if (!TextUtils.isEmpty(phone)) {
            bundle.putString("event_binding_phone",phone);
        }
        openActivityWithBundle(OldBindingActivity.class,bundle);
        // Finishing here means that pressing back on the next screen skips this one.
        finish();
    }

    @Override
    public void restoreState(Bundle saveInstanceState) {
        // With a null bundle, registerType stays 0 and both strings stay null, so initView fills
        // neither branch.
        if (saveInstanceState != null) {
            registerType = saveInstanceState.getInt("register_type");
            phone = saveInstanceState.getString("event_binding_phone");
            email = saveInstanceState.getString("event_binding_email");
        }
    }

    @Override
    public void initLanguageText() {
        // Only the button label is language-dependent here. The other texts are set in initView.
        mStvAccountBinding.setText(ResourcesUtils.getLocalizedString(R.string.replace_immediately));
    }
}
