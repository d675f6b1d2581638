/*
 * Binds the views of AccountSettingActivity's layout to its fields and sends taps on seven of them
 * to its onViewClicked, following Butterknife's Unbinder contract. The constructor resolves each
 * id from source and casts it to the field type. For clickable views, it also installs a debounced
 * listener and keeps the view here so that unbind can detach it later. The clickable ids match the
 * activity's @OnClick list, and onViewClicked picks the action from the clicked view's id. unbind
 * may be called only once; after it, the activity's sixteen view fields and this class's
 * references are null.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public AccountSettingActivity target;

  /**
   * The view* fields exist so that unbind can remove listeners. rl_verification and rl_area have
   * no activity field, so these fields are their only references.
   */
  public View viewRlTripartiteBinding;

  public View viewMivAuthenticate;

  public View viewMivChangePsd;

  public View viewMivSecurityPassword;

  public View viewMivLogout;

  public View viewRlVerification;

  public View viewRlArea;

  /**
   * Must run on the UI thread with the inflated content view. A missing or wrongly typed id fails
   * here, and the quoted description names the field or method in the error.
   */
  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // Five views are both fields and click targets: the third-party row, authentication, change
    // password, security password and logout.
    view = Utils.findRequiredView(source, R.id.rl_tripartite_binding, "field 'mRlTripartiteBinding' and method 'onViewClicked'");
    target.mRlTripartiteBinding = Utils.castView(view, R.id.rl_tripartite_binding, "field 'mRlTripartiteBinding'", ConstraintLayout.class);
    viewRlTripartiteBinding = view;
    // Debounced listener: a second click in the same frame is dropped, so one double tap cannot
    // open two copies of a page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_authenticate, "field 'mMivAuthenticate' and method 'onViewClicked'");
    target.mMivAuthenticate = Utils.castView(view, R.id.miv_authenticate, "field 'mMivAuthenticate'", MineItemView.class);
    viewMivAuthenticate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_change_psd, "field 'mMivChangePsd' and method 'onViewClicked'");
    target.mMivChangePsd = Utils.castView(view, R.id.miv_change_psd, "field 'mMivChangePsd'", MineItemView.class);
    viewMivChangePsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mivSecurityPassword, "field 'mivSecurityPassword' and method 'onViewClicked'");
    target.mivSecurityPassword = Utils.castView(view, R.id.mivSecurityPassword, "field 'mivSecurityPassword'", MineItemView.class);
    viewMivSecurityPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mivLogout, "field 'mivLogout' and method 'onViewClicked'");
    target.mivLogout = Utils.castView(view, R.id.mivLogout, "field 'mivLogout'", MineItemView.class);
    viewMivLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, changed by initData, updateAuthenticateState, updateBindingRecords and
    // initLanguageText; they get no listener.
    target.mTvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'mTvAreaTitle'", TextView.class);
    target.mRivArea = Utils.findRequiredViewAsType(source, R.id.riv_area, "field 'mRivArea'", RoundedImageView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvVerificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_verification_title, "field 'mTvVerificationTitle'", TextView.class);
    target.mStvVerification = Utils.findRequiredViewAsType(source, R.id.stv_verification, "field 'mStvVerification'", SuperTextView.class);
    target.mRivVerificationEmail = Utils.findRequiredViewAsType(source, R.id.riv_verification_email, "field 'mRivVerificationEmail'", RoundedImageView.class);
    target.mRivVerificationPhone = Utils.findRequiredViewAsType(source, R.id.riv_verification_phone, "field 'mRivVerificationPhone'", RoundedImageView.class);
    target.mTvTripartiteBindingTitle = Utils.findRequiredViewAsType(source, R.id.tv_tripartite_binding_title, "field 'mTvTripartiteBindingTitle'", TextView.class);
    target.mStvTripartiteBinding = Utils.findRequiredViewAsType(source, R.id.stv_tripartite_binding, "field 'mStvTripartiteBinding'", SuperTextView.class);
    target.mRivTripartiteFacebook = Utils.findRequiredViewAsType(source, R.id.riv_tripartite_facebook, "field 'mRivTripartiteFacebook'", RoundedImageView.class);
    target.mRivTripartiteGoogle = Utils.findRequiredViewAsType(source, R.id.riv_tripartite_google, "field 'mRivTripartiteGoogle'", RoundedImageView.class);
    // Click-only bindings: the activity keeps no field for these rows and only onViewClicked
    // reacts to them. The rl_area case there does nothing.
    view = Utils.findRequiredView(source, R.id.rl_verification, "method 'onViewClicked'");
    viewRlVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    viewRlArea = view;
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
    AccountSettingActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity method that touches these fields throws NullPointerException. This
    // includes getUser or getBindingRecord repainting the rows.
    target.mRlTripartiteBinding = null;
    target.mMivAuthenticate = null;
    target.mMivChangePsd = null;
    target.mivSecurityPassword = null;
    target.mivLogout = null;
    target.mTvAreaTitle = null;
    target.mRivArea = null;
    target.mTvArea = null;
    target.mTvVerificationTitle = null;
    target.mStvVerification = null;
    target.mRivVerificationEmail = null;
    target.mRivVerificationPhone = null;
    target.mTvTripartiteBindingTitle = null;
    target.mStvTripartiteBinding = null;
    target.mRivTripartiteFacebook = null;
    target.mRivTripartiteGoogle = null;

    // The anonymous listeners hold target, so removing them also drops these references to the
    // activity.
    viewRlTripartiteBinding.setOnClickListener(null);
    viewRlTripartiteBinding = null;
    viewMivAuthenticate.setOnClickListener(null);
    viewMivAuthenticate = null;
    viewMivChangePsd.setOnClickListener(null);
    viewMivChangePsd = null;
    viewMivSecurityPassword.setOnClickListener(null);
    viewMivSecurityPassword = null;
    viewMivLogout.setOnClickListener(null);
    viewMivLogout = null;
    viewRlVerification.setOnClickListener(null);
    viewRlVerification = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
  }
}
