/*
 * Fills HistoryOrderFragment's seven view fields from a layout root; each is looked up as a
 * required view and cast to its declared widget type. No click listeners are installed, so unbind
 * only has to null the fields. Each instance is bound once and unbound once.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryOrderFragment_ViewBinding implements Unbinder {
  public HistoryOrderFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout lacking any
   * of these ids fails when binding rather than later through a null field.
   */
  @UiThread
  public HistoryOrderFragment_ViewBinding(HistoryOrderFragment target, View source) {
    this.target = target;

    target.mRvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.rv_history_order, "field 'mRvHistoryOrder'", RecyclerView.class);
    target.mSrlOrderHistory = Utils.findRequiredViewAsType(source, R.id.srl_order_history, "field 'mSrlOrderHistory'", SmartRefreshLayout.class);
    target.mtvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mtvMonth'", TextView.class);
    target.mtvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mtvRecharge'", TextView.class);
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlPositionEmpty = Utils.findRequiredViewAsType(source, R.id.ll_position_empty, "field 'mLlPositionEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderFragment target = this.target;
    // A repeated call throws IllegalStateException instead of quietly nulling a fragment that is
    // no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHistoryOrder = null;
    target.mSrlOrderHistory = null;
    target.mtvMonth = null;
    target.mtvRecharge = null;
    target.mTvScreen = null;
    target.mTvNoData = null;
    target.mLlPositionEmpty = null;
  }
}
