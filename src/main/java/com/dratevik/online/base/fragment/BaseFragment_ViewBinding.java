/*
 * Binds BaseFragment's views in the same way: the constructor fills aviBaseFragment and msv from
 * the given view by id, and unbind clears both fields and the target, throwing if run twice.
 */
package com.dratevik.online.base.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Fails with an exception if either view is missing or of another type, so the layout must
    // contain both ids.
    target.aviBaseFragment = Utils.findRequiredViewAsType(source, R.id.avi_base_fragment, "field 'aviBaseFragment'", AVLoadingIndicatorView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aviBaseFragment = null;
    target.msv = null;
  }
}
