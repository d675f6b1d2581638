/*
 * Copies RealTimeInformationActivity's recycler view and refresh layout, found by id, into its
 * fields, failing if either is missing or of another type. unbind sets both to null and then calls
 * the base binding.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RealTimeInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RealTimeInformationActivity target;

  @UiThread
  public RealTimeInformationActivity_ViewBinding(RealTimeInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvRealTimeInformation = Utils.findRequiredViewAsType(source, R.id.rv_real_time_information, "field 'mRvRealTimeInformation'", RecyclerView.class);
    target.mSrlRealTimeInformation = Utils.findRequiredViewAsType(source, R.id.srl_real_time_information, "field 'mSrlRealTimeInformation'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RealTimeInformationActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRealTimeInformation = null;
    target.mSrlRealTimeInformation = null;

    super.unbind();
  }
}
