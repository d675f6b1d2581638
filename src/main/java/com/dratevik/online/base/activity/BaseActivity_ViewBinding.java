/*
 * Connects BaseActivity's view fields to views in its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id and assigns it to the matching field. unbind
 * later nulls every field and drops the target, so the activity is no longer referenced. Calling
 * unbind a second time throws.
 */
package com.dratevik.online.base.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.aviBaseActivity = Utils.findRequiredViewAsType(source, R.id.avi_base_activity, "field 'aviBaseActivity'", AVLoadingIndicatorView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
    // baseView is kept as a plain View, so no type check applies to it.
    target.baseView = Utils.findRequiredView(source, R.id.base_view, "field 'baseView'");
    target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
    target.mNetworkWarning = Utils.findRequiredViewAsType(source, R.id.network_warning, "field 'mNetworkWarning'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvToolbar = null;
    target.aviBaseActivity = null;
    target.msv = null;
    target.baseView = null;
    target.mLlWifi = null;
    target.mNetworkWarning = null;
  }
}
