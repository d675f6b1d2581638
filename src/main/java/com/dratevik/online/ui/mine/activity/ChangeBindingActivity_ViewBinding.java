/*
 * Binds ChangeBindingActivity's views: the constructor looks up each view by id inside the given
 * source view, casts it and assigns it to the matching activity field, with ButterKnife's Utils
 * failing when a required view is missing or of the wrong type. The four clickable views (email
 * code, SMS code, customer service, confirm) are also stored here and given debouncing click
 * listeners that all forward to onViewClicked, which tells them apart by id. unbind reverses this
 * once, clearing the activity's view fields and detaching the listeners; a second call throws.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChangeBindingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind clears it and uses that to reject a second call.
   */
  public ChangeBindingActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these four views.
   */
  public View emailCodeView;
  public View smsCodeView;
  public View customerServiceView;
  public View accountBindingView;

  @UiThread
  public ChangeBindingActivity_ViewBinding(ChangeBindingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    target.mRivTimeZone = Utils.findRequiredViewAsType(source, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    target.mTvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    target.mEtBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'mEtBindingPhone'", EditText.class);
    target.mEtBindingEmail = Utils.findRequiredViewAsType(source, R.id.et_binding_email, "field 'mEtBindingEmail'", EditText.class);
    target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, R.id.et_binding_email_sms, "field 'mEtBindingEmailSms'", EditText.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener;
    // the description string appears in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
    target.mStvEmailSmsCode = Utils.castView(view, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode'", TextView.class);
    emailCodeView = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together, so a double
    // tap on a code button does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBindingPhone = Utils.findRequiredViewAsType(source, R.id.ll_binding_phone, "field 'mLlBindingPhone'", LinearLayout.class);
    target.mLlBindingEmail = Utils.findRequiredViewAsType(source, R.id.ll_binding_email, "field 'mLlBindingEmail'", LinearLayout.class);
    target.mEtSmsVerification = Utils.findRequiredViewAsType(source, R.id.et_sms_verification, "field 'mEtSmsVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_sms_code, "field 'mStvSmsCode' and method 'onViewClicked'");
    target.mStvSmsCode = Utils.castView(view, R.id.stv_sms_code, "field 'mStvSmsCode'", TextView.class);
    smsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
    target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_binding_title, "field 'mTvChangeBindingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
    accountBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindingActivity target = this.target;
    // Guards against a second unbind, since the fields it clears would already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard trips on any later call.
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

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    emailCodeView.setOnClickListener(null);
    emailCodeView = null;
    smsCodeView.setOnClickListener(null);
    smsCodeView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    accountBindingView.setOnClickListener(null);
    accountBindingView = null;
  }
}
