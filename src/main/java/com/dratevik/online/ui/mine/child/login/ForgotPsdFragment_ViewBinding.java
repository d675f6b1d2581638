/*
 * Wires the views of the ForgotPsdFragment layout into the fragment's fields and routes clicks on
 * six views to the fragment's onViewClicked(View), then undoes all of it in unbind. The
 * constructor looks up each view by id in the given source view, casts it to its declared type and
 * assigns it to the target. Clickable views are also kept in this binding's own fields so that
 * unbind can detach their listeners. Binding is done on the UI thread, and unbind may run only
 * once afterwards.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class ForgotPsdFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Bound fragment; unbind sets it to null, and that null is how a second unbind call is detected.
   */
  public ForgotPsdFragment target;

  /**
   * Kept only so unbind can clear the click listener; the other *View fields below follow the same
   * pattern.
   */
  public View rivTimeZoneView;

  public View tvTimeZoneView;

  public View stvSmsCodeView;

  public View tvCustomerServiceView;

  public View stvForgotView;

  public View ivTimeZoneView;

  @UiThread
  public ForgotPsdFragment_ViewBinding(final ForgotPsdFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the message names the field and
    // method that needed it, so a layout missing any of these ids fails at bind time rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    rivTimeZoneView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Every listener here passes the clicked view on, so the fragment's single handler
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'mTvTimeZone' and method 'onViewClicked'");
    target.mTvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    tvTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are fetched and cast in one call; in unbind they appear
    // only as a field to null.
    target.mEtForgotPhone = Utils.findRequiredViewAsType(source, R.id.et_forgot_phone, "field 'mEtForgotPhone'", EditText.class);
    target.mEtSmsVerification = Utils.findRequiredViewAsType(source, R.id.et_sms_verification, "field 'mEtSmsVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_sms_code, "field 'mStvSmsCode' and method 'onViewClicked'");
    target.mStvSmsCode = Utils.castView(view, R.id.stv_sms_code, "field 'mStvSmsCode'", SuperTextView.class);
    stvSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlForgotPhone = Utils.findRequiredViewAsType(source, R.id.rl_forgot_phone, "field 'mRlForgotPhone'", RelativeLayout.class);
    // Bound as a plain View, so no type cast is checked.
    target.mViewForgotPhone = Utils.findRequiredView(source, R.id.view_forgot_phone, "field 'mViewForgotPhone'");
    target.mViewForgotEmail = Utils.findRequiredView(source, R.id.view_forgot_email, "field 'mViewForgotEmail'");
    target.mRlForgotEmail = Utils.findRequiredViewAsType(source, R.id.rl_forgot_email, "field 'mRlForgotEmail'", RelativeLayout.class);
    target.mEtForgotEmail = Utils.findRequiredViewAsType(source, R.id.et_forgot_email, "field 'mEtForgotEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
    target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_forgot, "field 'mStvForgot' and method 'onViewClicked'");
    target.mStvForgot = Utils.castView(view, R.id.stv_forgot, "field 'mStvForgot'", SuperTextView.class);
    stvForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is wired for clicks only: the fragment has no field for it, so unbind clears its
    // listener but nulls no target field.
    view = Utils.findRequiredView(source, R.id.iv_time_zone, "method 'onViewClicked'");
    ivTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the views are released. A null here means
    // unbind already ran, and the exception stops a second pass from calling setOnClickListener on
    // view fields that are already null.
    ForgotPsdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mEtForgotPhone = null;
    target.mEtSmsVerification = null;
    target.mStvSmsCode = null;
    target.mRlForgotPhone = null;
    target.mViewForgotPhone = null;
    target.mViewForgotEmail = null;
    target.mRlForgotEmail = null;
    target.mEtForgotEmail = null;
    target.mTvCustomerService = null;
    target.mStvForgot = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners, each of which captures the fragment.
    rivTimeZoneView.setOnClickListener(null);
    rivTimeZoneView = null;
    tvTimeZoneView.setOnClickListener(null);
    tvTimeZoneView = null;
    stvSmsCodeView.setOnClickListener(null);
    stvSmsCodeView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    stvForgotView.setOnClickListener(null);
    stvForgotView = null;
    ivTimeZoneView.setOnClickListener(null);
    ivTimeZoneView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
