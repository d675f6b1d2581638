/*
 * Connects the fragment's view fields to views in the inflated layout, sends clicks on four views
 * to the fragment's onViewClicked, and undoes all of it in unbind. The constructor looks up each
 * id in source with required lookups that also check the view's type. It keeps the four clickable
 * views in its own fields so that unbind can detach their listeners. unbind works once per
 * instance, because clearing the fragment reference makes a second call throw.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public class PositionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null value here means the bindings were already
   * cleared.
   */
  public PositionFragment fragment;

  /**
   * The four View fields below keep the clickable views so that unbind can remove their listeners.
   * Without them, the fl_type_touch view could not be reached, since the fragment has no field for
   * it.
   */
  public View positionProfitView;

  public View assetInfoView;

  public View riskView;

  public View typeTouchView;

  @UiThread
  public PositionFragment_ViewBinding(final PositionFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mClPosition = Utils.findRequiredViewAsType(source, R.id.cl_position, "field 'mClPosition'", ConstraintLayout.class);
    // A single lookup serves as both the fragment field and the click target. The description
    // names both, so an error for a missing id says what needed it.
    View view = Utils.findRequiredView(source, R.id.stv_position_profit, "field 'mStvPositionProfit' and method 'onViewClicked'");
    fragment.mStvPositionProfit = Utils.castView(view, R.id.stv_position_profit, "field 'mStvPositionProfit'", SuperTextView.class);
    positionProfitView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked, so the fragment must tell the sources
        // apart by v's id.
        fragment.onViewClicked(v);
      }
    });
    fragment.mVpPosition = Utils.findRequiredViewAsType(source, R.id.vp_position, "field 'mVpPosition'", ViewPager.class);
    fragment.mIvPositionProfit = Utils.findRequiredViewAsType(source, R.id.iv_position_profit, "field 'mIvPositionProfit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clAssetInfoCl, "field 'clAssetInfoCl' and method 'onViewClicked'");
    fragment.clAssetInfoCl = Utils.castView(view, R.id.clAssetInfoCl, "field 'clAssetInfoCl'", ViewGroup.class);
    assetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'mTvPositionType'", TextView.class);
    fragment.mTvPositionSwitch = Utils.findRequiredViewAsType(source, R.id.tv_position_switch, "field 'mTvPositionSwitch'", TextView.class);
    fragment.mViewPositionPopup = Utils.findRequiredView(source, R.id.view_position_popup, "field 'mViewPositionPopup'");
    fragment.mIvRiskArrow = Utils.findRequiredViewAsType(source, R.id.iv_risk_arrow, "field 'mIvRiskArrow'", ImageView.class);
    fragment.flTopPositionReal = Utils.findRequiredViewAsType(source, R.id.fl_top_position_real, "field 'flTopPositionReal'", ImageView.class);
    fragment.ivPositionProfitArrow = Utils.findRequiredViewAsType(source, R.id.iv_position_profit_arrow, "field 'ivPositionProfitArrow'", ImageView.class);
    fragment.mClRisk = Utils.findRequiredViewAsType(source, R.id.cl_risk, "field 'mClRisk'", ConstraintLayout.class);
    fragment.mTvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'mTvRisk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_risk, "field 'mStvRisk' and method 'onViewClicked'");
    fragment.mStvRisk = Utils.castView(view, R.id.stv_risk, "field 'mStvRisk'", SuperTextView.class);
    riskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    fragment.spaceStateBar = Utils.findRequiredViewAsType(source, R.id.spaceStateBar, "field 'spaceStateBar'", Space.class);
    fragment.spaceTop = Utils.findRequiredViewAsType(source, R.id.spaceTop, "field 'spaceTop'", Space.class);
    fragment.mTvPositionExchange = Utils.findRequiredViewAsType(source, R.id.tv_position_exchange, "field 'mTvPositionExchange'", TextView.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Only a click listener is bound for fl_type_touch. The fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.fl_type_touch, "method 'onViewClicked'");
    typeTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is nulled before any views are cleared. A
    // second call then reaches the null check and throws IllegalStateException instead of clearing
    // anything twice.
    PositionFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mClPosition = null;
    fragment.mStvPositionProfit = null;
    fragment.mVpPosition = null;
    fragment.mIvPositionProfit = null;
    fragment.clAssetInfoCl = null;
    fragment.mTvPositionType = null;
    fragment.mTvPositionSwitch = null;
    fragment.mViewPositionPopup = null;
    fragment.mIvRiskArrow = null;
    fragment.flTopPositionReal = null;
    fragment.ivPositionProfitArrow = null;
    fragment.mClRisk = null;
    fragment.mTvRisk = null;
    fragment.mStvRisk = null;
    fragment.llTopLayout = null;
    fragment.spaceStateBar = null;
    fragment.spaceTop = null;
    fragment.mTvPositionExchange = null;
    fragment.tabLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    positionProfitView.setOnClickListener(null);
    positionProfitView = null;
    assetInfoView.setOnClickListener(null);
    assetInfoView = null;
    riskView.setOnClickListener(null);
    riskView = null;
    typeTouchView.setOnClickListener(null);
    typeTouchView = null;
  }
}
