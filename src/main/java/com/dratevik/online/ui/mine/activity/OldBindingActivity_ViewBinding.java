/*
 * Connects OldBindingActivity's view fields to views found under a source view and routes four
 * clickable views to its onViewClicked; unbind undoes this. The constructor resolves each id
 * through ButterKnife's Utils, which throws when a required view is absent or of the wrong type.
 * It keeps the clickable views in fields so their listeners can be detached later. unbind may run
 * only once.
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

public class OldBindingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  public OldBindingActivity target;

  /**
   * These four views are held only so unbind can remove the click listeners set on them.
   */
  public View viewEmailCode;

  public View viewSmsCode;

  public View viewCustomerService;

  public View viewAccountBinding;

  @UiThread
  public OldBindingActivity_ViewBinding(final OldBindingActivity target, View source) {
    this.target = target;

    target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, R.id.et_binding_email_sms, "field 'mEtBindingEmailSms'", EditText.class);
    View view;
    // The description string is used in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
    target.mStvEmailSmsCode = Utils.castView(view, R.id.stv_binding_email_code, "field 'mStvEmailSmsCode'", TextView.class);
    viewEmailCode = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding to doClick.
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
    viewSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
    target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_binding_title, "field 'mTvChangeBindingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
    viewAccountBinding = view;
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
  @CallSuper
  public void unbind() {
    OldBindingActivity target = this.target;
    // A second unbind fails here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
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

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    viewEmailCode.setOnClickListener(null);
    viewEmailCode = null;
    viewSmsCode.setOnClickListener(null);
    viewSmsCode = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewAccountBinding.setOnClickListener(null);
    viewAccountBinding = null;
  }
}
