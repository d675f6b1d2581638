/*
 * Shows the phone number or email passed in its arguments and, from its one button, hands the same
 * "register_type", "event_binding_phone" and "event_binding_email" values to OldBindingActivity
 * before closing.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;

/**
 * 原绑定信息验证成功后 显示用户邮箱或手机
 */

public class ChangeBindingSafeActivity extends BaseActivity   {
    @BindView(R.id.tv_change_binding_title)
    public TextView mTvChangeBindingTitle;
    @BindView(R.id.tv_change_binding)
    public TextView mTvChangeBinding;
    @BindView(R.id.tv_change_binding_num)
    public TextView mTvChangeBindingNum;
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;

    /**
     * On this screen 1 means phone and 2 means email. Any other value leaves the title and texts
     * unset.
     */
    public int registerType;
    public String phone;
    public String email;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_binding_safe;
    }

    @Override
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            registerType = arguments.getInt("register_type");
            phone = arguments.getString("event_binding_phone");
            email = arguments.getString("event_binding_email");

        }
    }

    @Override
    public void initView() {
        if (registerType==1){
            setTitle(ResourcesUtils.getString(R.string.change_phone, "change_phone"));
            mTvChangeBindingTitle.setText(ResourcesUtils.getString(R.string.change_phone_safe_title, "change_phone_safe_title"));
            mTvChangeBinding.setText(ResourcesUtils.getString(R.string.change_phone_safe, "change_phone_safe"));
            // The number is shown split. The first occurrence of the profile's area code is cut
            // out and placed in front, followed by a tab: phone "+44123456" with code "+44" shows
            // "+44", a tab, then "123456". If the code does not occur, the number text stays as
            // the layout has it.
            if (!TextUtils.isEmpty(phone)) {
                String areaCode = UserInfoHelper.getLoginBean().getUser().getAreaCode();
                if (phone.contains(areaCode)){
                    int index = this.phone.indexOf(areaCode);
                    String phone = this.phone.substring(0, index) + this.phone.substring(index + areaCode.length());

                    mTvChangeBindingNum.setText(areaCode + "\t" + phone);
                }
            }

        }else if (registerType==2){
            setTitle(ResourcesUtils.getString(R.string.change_email, "change_email"));
            mTvChangeBindingTitle.setText(ResourcesUtils.getString(R.string.change_email_safe_title, "change_email_safe_title"));
            mTvChangeBinding.setText(ResourcesUtils.getString(R.string.change_email_safe, "change_email_safe"));

            if (!TextUtils.isEmpty(email)) {
                mTvChangeBindingNum.setText(email);

            }
        }
    }
    @Override
    public void initText() {
        mStvAccountBinding.setText(ResourcesUtils.getString(R.string.replace_immediately, "replace_immediately"));
    }

    /**
     * Forwards only a non-empty phone or email, with registerType unchanged. finish removes this
     * screen, so going back does not return to it.
     */
    @OnClick(R.id.stv_account_binding)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("register_type", registerType);
        if (!TextUtils.isEmpty(email)){
            bundle.putString("event_binding_email", email);
        }
        if (!TextUtils.isEmpty(phone)){
            bundle.putString("event_binding_phone", phone);
        }
        startActivity(OldBindingActivity.class, bundle);
        finish();
    }
}
