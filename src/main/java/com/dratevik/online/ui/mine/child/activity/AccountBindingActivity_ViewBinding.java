/*
 * View binding for AccountBindingActivity. The constructor finds each required view in the source
 * layout, stores it in the activity's public fields and attaches debounced click listeners that
 * all forward to onViewClicked. The clickable views are also kept in this object's fields so that
 * unbind can detach their listeners. unbind clears the activity's view fields and those listeners,
 * then calls the base binding; a second call throws because target is already null.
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

public class AccountBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null as the sign that the bindings were
     * already cleared.
     */
    public AccountBindingActivity target;

    /**
     * These references exist only so that unbind can remove the click listeners set below.
     */
    public View viewRivTimeZone;
    public View viewTvTimeZone;
    public View viewStvEmailSmsCode;
    public View viewStvAccountBinding;
    public View viewStvSmsCode;
    public View viewTvCustomerService;
    public View viewIvTimeZone;

    @UiThread
    public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
        // The base binding runs first for its own fields before this class binds the screen's
        // views.
        super(target, source);

        this.target = target;

        View view;
        // The description string names the field and the method for the error raised when the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
        target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
        viewRivTimeZone = view;
        // Each listener passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'mTvTimeZone' and method 'onViewClicked'");
        target.mTvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
        viewTvTimeZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handling are found and cast in one call.
        target.mEtBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'mEtBindingPhone'", EditText.class);
        target.mEtBindingEmail = Utils.findRequiredViewAsType(source, R.id.et_binding_email, "field 'mEtBindingEmail'", EditText.class);
        target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, R.id.et_binding_email_sms, "field 'mEtBindingEmailSms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
        target.mStvEmailSmsCode = Utils.castView(view, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode'", TextView.class);
        viewStvEmailSmsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
        target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
        viewStvAccountBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlBindingPhone = Utils.findRequiredViewAsType(source, R.id.ll_binding_phone, "field 'mLlBindingPhone'", LinearLayout.class);
        target.mLlBindingEmail = Utils.findRequiredViewAsType(source, R.id.ll_binding_email, "field 'mLlBindingEmail'", LinearLayout.class);
        target.mEtSmsVerification = Utils.findRequiredViewAsType(source, R.id.et_sms_verification, "field 'mEtSmsVerification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_sms_code, "field 'mStvSmsCode' and method 'onViewClicked'");
        target.mStvSmsCode = Utils.castView(view, R.id.stv_sms_code, "field 'mStvSmsCode'", TextView.class);
        viewStvSmsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
        target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
        viewTvCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // iv_time_zone has no field in the activity; only its listener is bound, and the view is
        // kept here so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_time_zone, "method 'onViewClicked'");
        viewIvTimeZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run.
        AccountBindingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call fails the check above even if a
        // step below throws.
        this.target = null;
        target.mRivTimeZone = null;
        target.mTvTimeZone = null;
        target.mEtBindingPhone = null;
        target.mEtBindingEmail = null;
        target.mEtBindingEmailSms = null;
        target.mStvEmailSmsCode = null;
        target.mStvAccountBinding = null;
        target.mLlBindingPhone = null;
        target.mLlBindingEmail = null;
        target.mEtSmsVerification = null;
        target.mStvSmsCode = null;
        target.mTvCustomerService = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        viewRivTimeZone.setOnClickListener(null);
        viewRivTimeZone = null;
        viewTvTimeZone.setOnClickListener(null);
        viewTvTimeZone = null;
        viewStvEmailSmsCode.setOnClickListener(null);
        viewStvEmailSmsCode = null;
        viewStvAccountBinding.setOnClickListener(null);
        viewStvAccountBinding = null;
        viewStvSmsCode.setOnClickListener(null);
        viewStvSmsCode = null;
        viewTvCustomerService.setOnClickListener(null);
        viewTvCustomerService = null;
        viewIvTimeZone.setOnClickListener(null);
        viewIvTimeZone = null;

        // The base class is unbound last, after this class's state has been cleared.
        super.unbind();
    }
}
