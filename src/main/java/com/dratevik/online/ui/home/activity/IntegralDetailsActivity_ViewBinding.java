/*
 * Binds IntegralDetailsActivity's RecyclerView and SmartRefreshLayout from the inflated layout;
 * each lookup throws if the id is missing or the view has another type. unbind clears both fields
 * exactly once, throwing IllegalStateException on a second call, and then lets the base class
 * release its own bindings.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public IntegralDetailsActivity target;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvIntegralDetails = Utils.findRequiredViewAsType(source, R.id.rv_integral_details, "field 'mRvIntegralDetails'", RecyclerView.class);
    target.mSrlIntegralDetails = Utils.findRequiredViewAsType(source, R.id.srl_integral_details, "field 'mSrlIntegralDetails'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the null check above.
    this.target = null;

    target.mRvIntegralDetails = null;
    target.mSrlIntegralDetails = null;

    super.unbind();
  }
}
