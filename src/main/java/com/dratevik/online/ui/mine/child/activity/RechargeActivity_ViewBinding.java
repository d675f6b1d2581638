/*
 * Binds the recharge layout's list, limit text and title views into RechargeActivity fields when
 * constructed. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type.
 * unbind nulls the same fields and then lets the base binding release its own.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'mRvRecharge'", RecyclerView.class);
    target.mTvRechargeLimit = Utils.findRequiredViewAsType(source, R.id.tv_recharge_limit, "field 'mTvRechargeLimit'", TextView.class);
    target.mTvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'mTvRechargeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecharge = null;
    target.mTvRechargeLimit = null;
    target.mTvRechargeTitle = null;

    super.unbind();
  }
}
