/*
 * Looks up seven views in an inflated RechargeActivity layout by id and stores each in a field of
 * the activity, and unbind clears those fields again. The constructor needs source to already hold
 * the inflated layout, and unbind may run only once per binding.
 */
package com.dratevik.online.ui.recharge.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with that id or the view
    // is of another class, so a layout lacking any of these views cannot be bound.
    target.mRvRechargePopular = Utils.findRequiredViewAsType(source, R.id.rv_recharge_popular, "field 'mRvRechargePopular'", RecyclerView.class);
    target.mRvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'mRvRecharge'", RecyclerView.class);
    target.mTvRechargeLimit = Utils.findRequiredViewAsType(source, R.id.tv_recharge_limit, "field 'mTvRechargeLimit'", TextView.class);
    target.mTtRechargePopular = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popular, "field 'mTtRechargePopular'", TextView.class);
    target.mClRechargePopular = Utils.findRequiredViewAsType(source, R.id.cl_recharge_popular, "field 'mClRechargePopular'", ConstraintLayout.class);
    target.mTtRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTtRecharge'", TextView.class);
    target.mStvRechargeLimit = Utils.findRequiredViewAsType(source, R.id.stv_recharge_limit, "field 'mStvRechargeLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target doubles as the cleared flag: it is nulled before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRechargePopular = null;
    target.mRvRecharge = null;
    target.mTvRechargeLimit = null;
    target.mTtRechargePopular = null;
    target.mClRechargePopular = null;
    target.mTtRecharge = null;
    target.mStvRechargeLimit = null;
  }
}
