/*
 * Shows whether the user's phone and e-mail are bound, and opens the screen for changing or adding
 * each one. initData asks the presenter for binding records using the saved user token. The
 * presenter answers through getBindingRecord, which updates the labels, the bound flags and the
 * usernames. onViewClicked reads those flags to choose ChangeBindingSafeActivity, passing the
 * existing username, or AccountBindingActivity for a new binding. Of the contract callbacks, only
 * getBindingRecord has a body.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.mvp.contract.AccountSettingContract;
import com.dratevik.online.mvp.model.AccountSettingModel;
import com.dratevik.online.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;

public class BindingVerificationActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel> implements AccountSettingContract.View {

    @BindView(R.id.tv_email_unbinding)
    public TextView mTvEmailUnbinding;
    @BindView(R.id.tv_phone_unbinding)
    public TextView mTvPhoneUnbinding;
    @BindView(R.id.tv_binding_email)
    public TextView mTvBindingEmail;
    @BindView(R.id.tv_binding_phone)
    public TextView mTvBindingPhone;

    /**
     * Both flags stay false until a record arrives. A tap before loading finishes therefore opens
     * the add-binding screen.
     */
    public boolean phoneBound;
    public boolean emailBound;
    /**
     * Stays null until a bound record of that type is seen, which is why onViewClicked checks for
     * empty before passing it on.
     */
    public String phoneUsername;
    public String emailUsername;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_verification;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.verification_type, "verification_type"));
    }

    @Override
    public void initData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // With no stored user or token, or no presenter, nothing is requested and the labels keep
        // their layout defaults.
        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
            if (mPresenter != null) {
                mPresenter.loadBindingRecord(loginBean.getUser().getToken());
            }
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        if (TextUtils.equals("EVENT_BINDING_SUCCESS", event.getAction())) {
            // Reloads the records so the labels show the new binding. RESULT_OK tells an activity
            // that started this screen for a result that something changed.
            initData();
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    public void getBindingAccount(BaseBean data) {

    }

    @Override
    public void getBindingRecord(BindingRecordBean data) {
        // A null list leaves the current labels, flags and usernames as they are.
        if (data.getList() == null) {
            return;
        }
        // Status 1 counts as bound and any other status as not bound; type 1 updates the phone row
        // and type 2 the e-mail row, and other types are skipped. If several records share a type,
        // the last one wins. Example: a list with one record of type 2, status 1 sets emailBound
        // true and shows the formatted address, leaving the phone row unchanged.
        for (BindingRecordBean.ListBean listBean : data.getList()) {
            if (listBean.getStatus() == 1) {
                if (listBean.getType() == 1) {
                    mTvPhoneUnbinding.setText(ResourcesUtils.getString(R.string.bound, "bound"));
                    mTvPhoneUnbinding.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    phoneBound = true;
                    phoneUsername = listBean.getUsername();
                    mTvBindingPhone.setText(CommonUtil.formatPhone(phoneUsername));
                }
                if (listBean.getType() == 2) {
                    mTvEmailUnbinding.setText(ResourcesUtils.getString(R.string.bound, "bound"));
                    mTvEmailUnbinding.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    emailBound = true;
                    emailUsername = listBean.getUsername();
                    mTvBindingEmail.setText(CommonUtil.formatEmail(emailUsername));
                }
            } else {
                if (listBean.getType() == 1) {
                    mTvPhoneUnbinding.setText(ResourcesUtils.getString(R.string.not_binding, "not_binding"));
                    mTvPhoneUnbinding.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    // The unbound branch changes only the label and the flag; the stored username
                    // and the shown address keep any earlier value.
                    phoneBound = false;
                }

                if (listBean.getType() == 2) {
                    mTvEmailUnbinding.setText(ResourcesUtils.getString(R.string.not_binding, "not_binding"));
                    mTvEmailUnbinding.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    emailBound = false;
                }
            }
        }
    }

    @Override
    public void getBindingTripartite(BindingRecordBean data) {

    }

    @Override
    public void getContainsEmail(BaseBean data) {

    }

    @Override
    public void getSendEmailCode(BaseBean data) {

    }

    @Override
    public void getSmsCode(BaseBean data) {

    }

    @Override
    public void getUser(UserParentBean data) {

    }

    @Override
    public void updateUserBasic(BaseBean data) {

    }

    @OnClick({R.id.cl_item_binding_email, R.id.cl_item_binding_phone})
    public void onViewClicked(View view) {
        Bundle data;
        Class classz;
        // register_type depends on both row and state: e-mail bound gives 2, e-mail unbound 1,
        // phone bound 1, phone unbound 0. The value 1 therefore means different things to the two
        // target screens.
        switch (view.getId()) {
            case R.id.cl_item_binding_email:
                if (emailBound) {
                    data = new Bundle();
                    data.putInt("register_type", 2);
                    // The username is added only when non-empty. A bound record with a blank
                    // username still opens the change screen, just without this extra.
                    if (!TextUtils.isEmpty(emailUsername)) {
                        data.putString("event_binding_email", emailUsername);
                    }
                    classz = ChangeBindingSafeActivity.class;
                } else {
                    data = new Bundle();
                    data.putInt("register_type", 1);
                    classz = AccountBindingActivity.class;
                }
                startActivity(classz, data);
                break;
            case R.id.cl_item_binding_phone:
                if (phoneBound) {
                    data = new Bundle();
                    data.putInt("register_type", 1);
                    if (!TextUtils.isEmpty(phoneUsername)) {
                        data.putString("event_binding_phone", phoneUsername);
                    }
                    classz = ChangeBindingSafeActivity.class;
                } else {
                    data = new Bundle();
                    data.putInt("register_type", 0);
                    classz = AccountBindingActivity.class;
                }
                startActivity(classz, data);
                break;
        }
    }
}
