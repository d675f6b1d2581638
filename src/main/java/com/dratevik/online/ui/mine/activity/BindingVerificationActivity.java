/*
 * Shows whether the user's phone and email are bound, and sends taps on each row to binding,
 * rebinding or email activation. initData asks the presenter for the binding record when a token
 * exists, and the presenter answers through getBindingRecord. That method fills the four status
 * views and the email, phone, emailBound and phoneBound fields, which onViewClicked then reads.
 * For an email that is on file but not activated, a tap opens a send popup and then a code-entry
 * popup whose code goes to the presenter. Its success or error callback swaps that popup for a
 * result popup, and a binding-success event reloads the record and sets RESULT_OK.
 */
package com.dratevik.online.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.request.EmailVerificatyRequestBean;
import com.dratevik.online.ui.mine.dialog.ActivationEmailPopup;
import com.dratevik.online.ui.mine.dialog.ActivationFailPopup;
import com.dratevik.online.ui.mine.dialog.ActivationSendPopup;
import com.dratevik.online.ui.mine.dialog.ActivationSuccessPopup;
import com.dratevik.online.ui.mine.mvp.contract.AccountSettingContract;
import com.dratevik.online.ui.mine.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.GetCodeHelper;
import com.dratevik.online.utils.helper.UserHelper;

import com.lxj.xpopup.XPopup;

/**
 * Description:绑定验证
 */
public class BindingVerificationActivity extends BaseMvpActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View {
    /**
     * The four TextViews are assigned by BindingVerificationActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_binding_email)
    public TextView mTvBindingEmail;
    @BindView(R.id.tv_email_unbinding)
    public TextView mTvEmailUnbinding;
    @BindView(R.id.tv_binding_phone)
    public TextView mTvBindingPhone;
    @BindView(R.id.tv_phone_unbinding)
    public TextView mTvPhoneUnbinding;
    /**
     * Created on first use by getCodeHelper, so read it through that method, since the field
     * itself may still be null.
     */
    public GetCodeHelper codeHelper;
    /**
     * email and phone stay null until a matching binding record arrives. source keeps "other"
     * unless the launching bundle carries a "source" key, and it is passed on only when an unbound
     * phone row is tapped.
     */
    public String email, phone, source = "other";
    /**
     * Both start false, so a tap before the record arrives takes the unbound path.
     */
    public boolean emailBound,phoneBound;
    /**
     * Set only by openActivationEmailPopup; the presenter callbacks dismiss it, so they rely on
     * that popup having been opened first.
     */
    public ActivationEmailPopup activationEmailPopup;

    public BindingVerificationActivity() {
        // Attached in the constructor, so getPresenter returns it before any lifecycle method such
        // as initData runs.
        attachPresenter(new AccountSettingPresenter(this, getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_verification;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.verification_type));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleEventBus(EventBusBean eventBusBean) {
        // Only this action reacts: it refreshes the statuses and sets RESULT_OK with an empty
        // intent, so the caller sees success whenever this screen later closes.
        if (TextUtils.equals("EVENT_BINDING_SUCCESS", eventBusBean.getAction())) {
            initData();
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void initData() {
        // Without a token no request is made and the views keep their layout defaults.
        if (UserHelper.hasToken()) {
            if (getPresenter() != null) {
                getPresenter().getBindingRecord();
            }
        }
    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {
        // A null list leaves every view and field as it was.
        if (bindingRecordBean.getList() == null) {
            return;
        }
        // Type 1 updates the phone row and type 2 the email row; other types are ignored. Entries
        // are applied in order, so the last entry of a type wins: an email entry with status 1
        // followed by one with status 2 ends as bound with emailBound true.
        for (BindingRecordBean.ListBean emailBean : bindingRecordBean.getList()) {
            // Status 0 marks the row unbound but does not clear the stored email or phone, so a
            // value stored earlier still steers later taps.
            if (emailBean.getStatus() == 0) {
                if (emailBean.getType() == 1) {
                    mTvPhoneUnbinding.setText(ResourcesUtils.getLocalizedString(R.string.not_binding));
                    mTvPhoneUnbinding.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    phoneBound = false;
                }
                if (emailBean.getType() == 2) {
                    mTvEmailUnbinding.setText(ResourcesUtils.getLocalizedString(R.string.not_binding));
                    mTvEmailUnbinding.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    emailBound = false;
                }
            } else if (emailBean.getStatus() == 1) {
                if (emailBean.getType() == 1) {
                    mTvPhoneUnbinding.setText(ResourcesUtils.getLocalizedString(R.string.bound));
                    mTvPhoneUnbinding.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    phoneBound = true;
                    phone = emailBean.getUsername();
                    mTvBindingPhone.setText(CommonUtil.formatPhone(phone));
                }
                if (emailBean.getType() == 2) {
                    //邮箱绑定但未激活
                    mTvEmailUnbinding.setText(ResourcesUtils.getLocalizedString(R.string.inactivated));
                    mTvEmailUnbinding.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    emailBound = false;
                    email = emailBean.getUsername();
                    mTvBindingEmail.setText(CommonUtil.formatEmail(email));
                }
            } else if (emailBean.getStatus() == 2) {
                if (emailBean.getType() == 2) {
                    //邮箱已绑定
                    mTvEmailUnbinding.setText(ResourcesUtils.getLocalizedString(R.string.bound));
                    mTvEmailUnbinding.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    emailBound = true;
                    email = emailBean.getUsername();
                    mTvBindingEmail.setText(CommonUtil.formatEmail(email));
                }
            }
        }
    }

    @Override
    public void getEmailActivatingCode(EmailVerficatyBean emailVerficatyBean) {
        // The success popup cannot be closed by back or an outside touch, and its listener reruns
        // initData so the email row shows the new status.
        activationEmailPopup.dismiss();
        ActivationSuccessPopup activationSuccessPopup = new ActivationSuccessPopup(this);
        activationSuccessPopup.setmActivationSuccessListener(this::initData);
        new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(activationSuccessPopup)
                .show();
    }

    @Override
    public void getEmailActivatingCodeError(String msg) {
        // The failure popup offers to resend a code to the stored email or to go back; neither
        // choice reopens the code-entry popup.
        activationEmailPopup.dismiss();
        ActivationFailPopup activationFailPopup = new ActivationFailPopup(this, msg);
        activationFailPopup.setmActivationFailListener(new ActivationFailPopup.ActivationFailListener() {
            @Override
            public void reSendCode() {
                getCodeHelper().sendEmailCode(email);
                activationFailPopup.dismiss();
            }

            @Override
            public void reBack() {
                activationFailPopup.dismiss();
            }
        });
        new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(activationFailPopup)
                .show();
    }

    @OnClick({R.id.cl_item_binding_email, R.id.cl_item_binding_phone})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Email row: bound opens ChangeBindingSafeActivity with register_type 2 and the email.
        // Unbound with no email opens AccountBindingActivity with register_type 1. Unbound with an
        // email shows the send popup, whose resend button opens the code-entry popup.
        switch (view.getId()) {
            case R.id.cl_item_binding_email:
                //邮箱已激活，跳转更换绑定
                if (emailBound){
                    bundle.putInt("register_type", 2);
                    if (!TextUtils.isEmpty(email)) {
                        bundle.putString("event_binding_email", email);
                    }
                    openActivityWithBundle(ChangeBindingSafeActivity.class, bundle);
                }else{
                    //如果邮箱没有填写
                    if (TextUtils.isEmpty(email)) {
                        bundle.putInt("register_type", 1);
                        openActivityWithBundle(AccountBindingActivity.class, bundle);
                        //显示填写的邮箱
                    }else{
                        ActivationSendPopup activationSendPopup = new ActivationSendPopup(this, email,false);
                        activationSendPopup.setmActivationFailListener(new ActivationSendPopup.ActivationFailListener() {
                            @Override
                            public void reSendCode() {
                                openActivationEmailPopup();
                                activationSendPopup.dismiss();
                            }

                            @Override
                            public void reBack() {
                                activationSendPopup.dismiss();
                            }
                        });
                        new XPopup.Builder(this).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(activationSendPopup)
                                .show();
                    }
                }
                break;
            case R.id.cl_item_binding_phone:
                // Phone row: bound opens ChangeBindingSafeActivity with register_type 1 and the
                // phone, otherwise AccountBindingActivity with register_type 0 and source. The
                // same register_type number means different rows for the two target screens.
                if (phoneBound){
                    bundle.putInt("register_type", 1);
                    if (!TextUtils.isEmpty(phone)) {
                        bundle.putString("event_binding_phone", phone);
                    }
                    openActivityWithBundle(ChangeBindingSafeActivity.class, bundle);
                }else{
                    bundle.putInt("register_type", 0);
                    if (!TextUtils.isEmpty(source)) {
                        bundle.putString("source", source);
                    }
                    openActivityWithBundle(AccountBindingActivity.class, bundle);
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        super.handleIntentExtras(bundle);
        // Without a bundle, source keeps its default.
        if (bundle == null) {
            return;
        }
        source = bundle.getString("source", source);
    }

    public final void openActivationEmailPopup() {
        // With no stored email nothing opens, and activationEmailPopup keeps its previous value,
        // possibly null.
        if (!TextUtils.isEmpty(email)) {
            activationEmailPopup = new ActivationEmailPopup(this, email, ResourcesUtils.getLocalizedString(R.string.activation_email_cancel), new ActivationEmailPopup.Callback() {
                @Override
                public void action(@Nullable String verifyCode) {
                    // An empty code shows a prompt and leaves the popup open. A non-empty code is
                    // sent only when a token exists, and otherwise nothing happens.
                    if (!TextUtils.isEmpty(verifyCode)) {
                        if (UserHelper.hasToken()) {
                            EmailVerificatyRequestBean requestBean = new EmailVerificatyRequestBean();
                            requestBean.setCode(verifyCode);
                            getPresenter().getEmailActivatingCode(requestBean);

                        }
                    } else {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_email_activation_code), false);
                    }
                }

                @Override
                public void dismissPopup() {
                    // Cancelling closes the popup and then finishes the whole screen, not just the
                    // popup.
                    activationEmailPopup.dismiss();
                    finish();
                }

                @Override
                public void sendCode() {
                    getCodeHelper().sendEmailCode(email);
                }
            });
            new XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(activationEmailPopup)
                    .show();
        }
    }
    public final GetCodeHelper getCodeHelper() {
        if (codeHelper == null) {
            // Built once and reused, so every send and resend goes through the same helper
            // instance.
            codeHelper = new GetCodeHelper(this, 4);
        }
        return codeHelper;
    }
}
