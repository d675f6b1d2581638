/*
 * Binds OldBindingActivity's views through Butterknife. The constructor looks up each required
 * view in source and stores it in the activity's matching field. For the four clickable views, it
 * also attaches a debouncing listener that forwards the click to onViewClicked. unbind undoes all
 * of this: it nulls the activity fields, detaches the listeners and then delegates to the base
 * binding. It may run only once per construction.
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

public class OldBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and unbind uses it to detect a second call.
   */
  public OldBindingActivity target;

  /**
   * These four keep the clickable views, so unbind can detach their listeners after the activity
   * fields have been cleared.
   */
  public View emailCodeView;
  public View smsCodeView;
  public View customerServiceView;
  public View accountBindingView;

  @UiThread
  public OldBindingActivity_ViewBinding(OldBindingActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string appears in the exception thrown when the id is missing from source or
    // the view has the wrong type.
    target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, R.id.et_binding_email_sms, "field 'mEtBindingEmailSms'", EditText.class);
    View view;
    // Looks the view up once and then casts it, so the same instance receives both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
    target.mStvEmailSmsCode = Utils.castView(view, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode'", TextView.class);
    emailCodeView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot send two code
    // requests.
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
    target.mTvChangeBinding = Utils.findRequiredViewAsType(source, R.id.tv_change_binding, "field 'mTvChangeBinding'", TextView.class);
    target.mTvChangeBindingNum = Utils.findRequiredViewAsType(source, R.id.tv_change_binding_num, "field 'mTvChangeBindingNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OldBindingActivity target = this.target;
    // A second unbind throws instead of trying to clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBindingEmailSms = null;
    target.mStvEmailSmsCode = null;
    target.mLlBindingPhone = null;
    target.mLlBindingEmail = null;
    target.mEtSmsVerification = null;
    target.mStvSmsCode = null;
    target.mTvCustomerService = null;
    target.mTvChangeBindingTitle = null;
    target.mStvAccountBinding = null;
    target.mTvChangeBinding = null;
    target.mTvChangeBindingNum = null;

    emailCodeView.setOnClickListener(null);
    emailCodeView = null;
    smsCodeView.setOnClickListener(null);
    smsCodeView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    accountBindingView.setOnClickListener(null);
    accountBindingView = null;

    // The base class unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
