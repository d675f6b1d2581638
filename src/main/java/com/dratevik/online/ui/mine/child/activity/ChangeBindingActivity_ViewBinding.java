/*
 * Connects ChangeBindingActivity's annotated fields to views in the inflated layout and routes
 * clicks on four of those views to its onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and keeps the clickable ones in fields so unbind can detach their
 * listeners. unbind clears every field on the activity and then calls the base unbind. It may run
 * only once.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChangeBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ChangeBindingActivity target;

    /**
     * These fields exist only so unbind can remove the click listeners. In order they hold the
     * email code button, the SMS code button, the customer service text and the confirm button.
     */
    public View view608;
    public View view648;
    public View view657;
    public View view732;


    /**
     * Annotated for the UI thread; super runs first with the same target and source.
     */
    @UiThread
    public ChangeBindingActivity_ViewBinding(ChangeBindingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRivTimeZone = Utils.findRequiredViewAsType(source, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
        target.mTvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
        target.mEtBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'mEtBindingPhone'", EditText.class);
        target.mEtBindingEmail = Utils.findRequiredViewAsType(source, R.id.et_binding_email, "field 'mEtBindingEmail'", EditText.class);
        target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, R.id.et_binding_email_sms, "field 'mEtBindingEmailSms'", EditText.class);
        // A view that also takes a click is found once, cast into its field and then given a
        // listener. The description string names both the field and the method and goes into the
        // lookup failure message.
        View view = Utils.findRequiredView(source, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
        target.mStvEmailSmsCode = Utils.castView(view, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode'", TextView.class);
        view608 = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, then
        // hands the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBindingPhone = Utils.findRequiredViewAsType(source, R.id.ll_binding_phone, "field 'mLlBindingPhone'", LinearLayout.class);
        target.mLlBindingEmail = Utils.findRequiredViewAsType(source, R.id.ll_binding_email, "field 'mLlBindingEmail'", LinearLayout.class);
        target.mEtSmsVerification = Utils.findRequiredViewAsType(source, R.id.et_sms_verification, "field 'mEtSmsVerification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_sms_code, "field 'mStvSmsCode' and method 'onViewClicked'");
        target.mStvSmsCode = Utils.castView(view, R.id.stv_sms_code, "field 'mStvSmsCode'", TextView.class);
        view648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
        target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
        view657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_binding_title, "field 'mTvChangeBindingTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
        target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
        view732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call finds target already null and throws IllegalStateException, so each binding
     * must be unbound exactly once.
     */
    @Override
    public void unbind() {
        ChangeBindingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRivTimeZone = null;
        target.mTvTimeZone = null;
        target.mEtBindingPhone = null;
        target.mEtBindingEmail = null;
        target.mEtBindingEmailSms = null;
        target.mStvEmailSmsCode = null;
        target.mLlBindingPhone = null;
        target.mLlBindingEmail = null;
        target.mEtSmsVerification = null;
        target.mStvSmsCode = null;
        target.mTvCustomerService = null;
        target.mTvChangeBindingTitle = null;
        target.mStvAccountBinding = null;

        // Each listener is detached and its view reference dropped, so the views no longer reach
        // the activity through the forwarding listeners.
        view608.setOnClickListener(null);
        view608 = null;

        view648.setOnClickListener(null);
        view648 = null;

        view657.setOnClickListener(null);
        view657 = null;

        view732.setOnClickListener(null);
        view732 = null;

        // The base class unbinds its own state last.
        super.unbind();
    }
}
