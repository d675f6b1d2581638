/*
 * Handles the actions of the email activation popup for an EmailBindActivity, using that
 * activity's static accessors; the activity field must be set before any method is called. Closing
 * opens the home screen, dismisses the popup and finishes the activity. Sending a code mails one
 * to the email of the user that handleLoginSuccess stored. A non-empty code is sent to the
 * presenter for activation, and an empty one shows a prompt instead.
 */
package com.dratevik.online.ui.login.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dratevik.online.R;
import com.dratevik.online.entity.request.EmailVerificatyRequestBean;
import com.dratevik.online.ui.mine.dialog.ActivationEmailPopup;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.JumpHelper;

class EmailBindCallback implements ActivationEmailPopup.Callback {

    public EmailBindActivity activity;

    @Override
    public void dismissPopup() {
        JumpHelper.openMainHome(activity);
        EmailBindActivity.getActivationPopup(activity).dismiss();
        activity.finish();
    }

    @Override
    public void sendCode() {
        // Needs the userBean stored by handleLoginSuccess, so this only works after a successful
        // registration.
        EmailBindActivity.getCodeHelper(activity).sendEmailCode(EmailBindActivity.getUserBean(activity).getUser().getEmail());
    }

    @Override
    public void action(@Nullable String code) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the presenter.
        if (!TextUtils.isEmpty(code)) {
            EmailVerificatyRequestBean bean = new EmailVerificatyRequestBean();
            bean.setCode(code);
            activity.requirePresenter().getEmailActivatingCode(bean);
        } else {
            activity.showDialog(ResourcesUtils.getLocalizedString(R.string.please_email_activation_code),  false);
        }
    }
}
