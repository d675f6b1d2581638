/*
 * Wires the settings screen's views into SettingActivity fields and routes their clicks, then
 * undoes that wiring. The constructor looks up each view in the source tree by resource id, casts
 * it to the field's type and stores it on the target. Fourteen of those views also get a
 * debouncing click listener that forwards to target.onViewClicked, and those views are kept in
 * this object's own fields. unbind reverses all of this: it nulls every target field, detaches
 * each stored listener and drops the references, and it may run only once per binding.
 */
package com.dratevik.online.ui.setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  public SettingActivity target;

  /**
   * Each view field here keeps a clickable view so unbind can detach its listener without another
   * lookup; the six target fields bound without a listener have no counterpart here.
   */
  public View viewDisplaySetup;

  public View viewExitLogin;

  public View viewNetworkDetection;

  public View viewUpdate;

  public View viewAboutUs;

  public View viewLanguage;

  public View viewPrivacyPolicy;

  public View viewDebug;

  public View viewSecurityPassword;

  public View viewSecurityPasswordEvocationTime;

  public View viewLocalCurrency;

  public View viewLog;

  public View viewFeedback;

  public View viewAntiMoneyLaundering;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the target field, then
    // kept here for later listener removal.
    View view;
    // Display-only view, bound in one step with no listener.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.miv_display_setup, "field 'mMivDisplaySetup' and method 'onViewClicked'");
    target.mMivDisplaySetup = Utils.castView(view, R.id.miv_display_setup, "field 'mMivDisplaySetup'", MineItemView.class);
    viewDisplaySetup = view;
    // DebouncingOnClickListener ignores repeat clicks that fire before its posted reset runs on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same handler and passes the clicked view, so
        // onViewClicked receives the row only through v.
        target.onViewClicked(v);
      }
    });
    // The exit-login control is cast to SuperTextView rather than MineItemView, so its field type
    // must match that class.
    view = Utils.findRequiredView(source, R.id.stv_exit_login, "field 'mStvExitLogin' and method 'onViewClicked'");
    target.mStvExitLogin = Utils.castView(view, R.id.stv_exit_login, "field 'mStvExitLogin'", SuperTextView.class);
    viewExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three rows get no click handling and so have no entry in unbind's listener cleanup.
    target.mMivClosePosition = Utils.findRequiredViewAsType(source, R.id.miv_close_position, "field 'mMivClosePosition'", MineItemView.class);
    target.mMivRecharge = Utils.findRequiredViewAsType(source, R.id.miv_recharge, "field 'mMivRecharge'", MineItemView.class);
    target.mMivOrderConfirm = Utils.findRequiredViewAsType(source, R.id.miv_order_confirm, "field 'mMivOrderConfirm'", MineItemView.class);
    view = Utils.findRequiredView(source, R.id.miv_network_detection, "field 'mMivNetworkDetection' and method 'onViewClicked'");
    target.mMivNetworkDetection = Utils.castView(view, R.id.miv_network_detection, "field 'mMivNetworkDetection'", MineItemView.class);
    viewNetworkDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_update, "field 'mMivUpdate' and method 'onViewClicked'");
    target.mMivUpdate = Utils.castView(view, R.id.miv_update, "field 'mMivUpdate'", MineItemView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_about_us, "field 'mMivAboutUs' and method 'onViewClicked'");
    target.mMivAboutUs = Utils.castView(view, R.id.miv_about_us, "field 'mMivAboutUs'", MineItemView.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_language, "field 'mMivLanguage' and method 'onViewClicked'");
    target.mMivLanguage = Utils.castView(view, R.id.miv_language, "field 'mMivLanguage'", MineItemView.class);
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_privacy_policy, "field 'mivPrivacyPolicy' and method 'onViewClicked'");
    target.mivPrivacyPolicy = Utils.castView(view, R.id.miv_privacy_policy, "field 'mivPrivacyPolicy'", MineItemView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_debug, "field 'mivDebug' and method 'onViewClicked'");
    target.mivDebug = Utils.castView(view, R.id.miv_debug, "field 'mivDebug'", MineItemView.class);
    viewDebug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Ids from here on use camelCase resource names, unlike the snake_case ids above; the R
    // constants must exist under exactly these names.
    view = Utils.findRequiredView(source, R.id.mivSecurityPassword, "field 'mivSecurityPassword' and method 'onViewClicked'");
    target.mivSecurityPassword = Utils.castView(view, R.id.mivSecurityPassword, "field 'mivSecurityPassword'", MineItemView.class);
    viewSecurityPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mivSecurityPasswordEvocationTime, "field 'mivSecurityPasswordEvocationTime' and method 'onViewClicked'");
    target.mivSecurityPasswordEvocationTime = Utils.castView(view, R.id.mivSecurityPasswordEvocationTime, "field 'mivSecurityPasswordEvocationTime'", MineItemView.class);
    viewSecurityPasswordEvocationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mivLocalCurrency, "field 'mivLocalCurrency' and method 'onViewClicked'");
    target.mivLocalCurrency = Utils.castView(view, R.id.mivLocalCurrency, "field 'mivLocalCurrency'", MineItemView.class);
    viewLocalCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mivLog, "field 'mivLog' and method 'onViewClicked'");
    target.mivLog = Utils.castView(view, R.id.mivLog, "field 'mivLog'", MineItemView.class);
    viewLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mivNotify sits between the Log and Feedback rows but, like mivSecurity below, gets no
    // listener.
    target.mivNotify = Utils.findRequiredViewAsType(source, R.id.miv_notify, "field 'mivNotify'", MineItemView.class);
    view = Utils.findRequiredView(source, R.id.miv_feedback, "field 'mivFeedback' and method 'onViewClicked'");
    target.mivFeedback = Utils.castView(view, R.id.miv_feedback, "field 'mivFeedback'", MineItemView.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mivSecurity = Utils.findRequiredViewAsType(source, R.id.miv_security, "field 'mivSecurity'", MineItemView.class);
    // Last clickable view; unbind detaches listeners in this same order.
    view = Utils.findRequiredView(source, R.id.mivAntiMoneyLaundering, "field 'mivAntiMoneyLaundering' and method 'onViewClicked'");
    target.mivAntiMoneyLaundering = Utils.castView(view, R.id.mivAntiMoneyLaundering, "field 'mivAntiMoneyLaundering'", MineItemView.class);
    viewAntiMoneyLaundering = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds references to the
    // bound views after unbinding.
    target.mTvVersion = null;
    target.mMivDisplaySetup = null;
    target.mStvExitLogin = null;
    target.mMivClosePosition = null;
    target.mMivRecharge = null;
    target.mMivOrderConfirm = null;
    target.mMivNetworkDetection = null;
    target.mMivUpdate = null;
    target.mMivAboutUs = null;
    target.mMivLanguage = null;
    target.mivPrivacyPolicy = null;
    target.mivDebug = null;
    target.mivSecurityPassword = null;
    target.mivSecurityPasswordEvocationTime = null;
    target.mivLocalCurrency = null;
    target.mivLog = null;
    target.mivNotify = null;
    target.mivFeedback = null;
    target.mivSecurity = null;
    target.mivAntiMoneyLaundering = null;

    // Each anonymous listener captures target, so detaching it removes the view's path back to the
    // activity; nulling the field then drops this binding's own reference.
    viewDisplaySetup.setOnClickListener(null);
    viewDisplaySetup = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
    viewNetworkDetection.setOnClickListener(null);
    viewNetworkDetection = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewDebug.setOnClickListener(null);
    viewDebug = null;
    viewSecurityPassword.setOnClickListener(null);
    viewSecurityPassword = null;
    viewSecurityPasswordEvocationTime.setOnClickListener(null);
    viewSecurityPasswordEvocationTime = null;
    viewLocalCurrency.setOnClickListener(null);
    viewLocalCurrency = null;
    viewLog.setOnClickListener(null);
    viewLog = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAntiMoneyLaundering.setOnClickListener(null);
    viewAntiMoneyLaundering = null;
  }
}
