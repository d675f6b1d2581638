/*
 * Wires the views of AccountBindingActivity's layout into the activity's fields and sends clicks
 * to its onViewClicked, following Butterknife's Unbinder contract. The constructor finds each
 * required id in source, casts it to the field's declared type and stores it on target. Seven
 * clickable views also get a debounced listener and are kept in this class's own view fields so
 * that unbind can detach them later. All seven listeners call the same target.onViewClicked, so
 * that method must tell the views apart by id. unbind may run only once; after it, the activity's
 * fields and these references are null.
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

public class AccountBindingActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  public AccountBindingActivity target;

  /**
   * Each view* field keeps a clickable view only so that unbind can remove its listener; for
   * iv_time_zone this is the only reference, because the activity gets no field for it.
   */
  public View viewRivTimeZone;

  public View viewTvTimeZone;

  public View viewStvBindingEmailCode;

  public View viewStvAccountBinding;

  public View viewStvSmsCode;

  public View viewTvCustomerService;

  public View viewIvTimeZone;

  /**
   * Runs on the UI thread once the layout is inflated. A missing id or a view of the wrong class
   * fails here, not later when the field is used. Each quoted description only names the field or
   * method in that failure message.
   */
  @UiThread
  public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
    this.target = target;

    View view;
    // riv_time_zone, tv_time_zone and iv_time_zone all call the same handler and pass the tapped
    // view as p0, so onViewClicked separates them by id.
    view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    viewRivTimeZone = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame as the first,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'mTvTimeZone' and method 'onViewClicked'");
    target.mTvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    viewTvTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three inputs, the two layouts and the verification-code field below are bound as
    // fields only and carry no click listener.
    target.mEtBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'mEtBindingPhone'", EditText.class);
    target.mEtBindingEmail = Utils.findRequiredViewAsType(source, R.id.et_binding_email, "field 'mEtBindingEmail'", EditText.class);
    target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, R.id.et_binding_email_sms, "field 'mEtBindingEmailSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
    target.mStvEmailSmsCode = Utils.castView(view, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode'", SuperTextView.class);
    viewStvBindingEmailCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
    viewStvAccountBinding = view;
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
    target.mStvSmsCode = Utils.castView(view, R.id.stv_sms_code, "field 'mStvSmsCode'", SuperTextView.class);
    viewStvSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
    target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: no activity field is set, so unbind has nothing to clear for this view
    // except its listener.
    view = Utils.findRequiredView(source, R.id.iv_time_zone, "method 'onViewClicked'");
    viewIvTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindingActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any activity code that still reads these fields gets a
    // NullPointerException.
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

    // All seven references are non-null here because the constructor set every one. Clearing the
    // listeners drops the anonymous classes that hold target.
    viewRivTimeZone.setOnClickListener(null);
    viewRivTimeZone = null;
    viewTvTimeZone.setOnClickListener(null);
    viewTvTimeZone = null;
    viewStvBindingEmailCode.setOnClickListener(null);
    viewStvBindingEmailCode = null;
    viewStvAccountBinding.setOnClickListener(null);
    viewStvAccountBinding = null;
    viewStvSmsCode.setOnClickListener(null);
    viewStvSmsCode = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewIvTimeZone.setOnClickListener(null);
    viewIvTimeZone = null;
  }
}
