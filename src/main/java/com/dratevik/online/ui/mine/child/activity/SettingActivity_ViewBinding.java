/*
 * Binds SettingActivity's layout views to its fields and sends taps on five clickable rows to
 * onViewClicked through ButterKnife debouncing listeners. unbind undoes all of this, clearing the
 * fields and listeners before it calls the base binding.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.MineItemView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity so unbind can null its fields. The first unbind sets this to null, which is
   * how a second call is detected.
   */
  public SettingActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  public View displaySetupView;

  public View exitLoginView;

  public View updateView;

  public View aboutUsView;

  public View languageView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.miv_display_setup, "field 'mMivDisplaySetup' and method 'onViewClicked'");
    target.mMivDisplaySetup = Utils.castView(view, R.id.miv_display_setup, "field 'mMivDisplaySetup'", MineItemView.class);
    displaySetupView = view;
    // Each listener passes the clicked view to the single onViewClicked switch. The debouncing
    // base class drops repeated clicks until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_exit_login, "field 'mStvExitLogin' and method 'onViewClicked'");
    target.mStvExitLogin = Utils.castView(view, R.id.stv_exit_login, "field 'mStvExitLogin'", SuperTextView.class);
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two rows get no click binding; their switches are wired in
    // SettingActivity.initSwitchButtons.
    target.mMivClosePosition = Utils.findRequiredViewAsType(source, R.id.miv_close_position, "field 'mMivClosePosition'", MineItemView.class);
    target.mMivRecharge = Utils.findRequiredViewAsType(source, R.id.miv_recharge, "field 'mMivRecharge'", MineItemView.class);
    view = Utils.findRequiredView(source, R.id.miv_update, "field 'mMivUpdate' and method 'onViewClicked'");
    target.mMivUpdate = Utils.castView(view, R.id.miv_update, "field 'mMivUpdate'", MineItemView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_about_us, "field 'mMivAboutUs' and method 'onViewClicked'");
    target.mMivAboutUs = Utils.castView(view, R.id.miv_about_us, "field 'mMivAboutUs'", MineItemView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_language, "field 'mMivLanguage' and method 'onViewClicked'");
    target.mMivLanguage = Utils.castView(view, R.id.miv_language, "field 'mMivLanguage'", MineItemView.class);
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mMivDisplaySetup = null;
    target.mStvExitLogin = null;
    target.mMivClosePosition = null;
    target.mMivRecharge = null;
    target.mMivUpdate = null;
    target.mMivAboutUs = null;
    target.mMivLanguage = null;

    // The listeners are detached so the views no longer reach the activity through onViewClicked.
    displaySetupView.setOnClickListener(null);
    displaySetupView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    languageView.setOnClickListener(null);
    languageView = null;

    // The base binding is released last, after this class has released its own fields.
    super.unbind();
  }
}
