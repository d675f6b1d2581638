/*
 * Gives typed access to the views of the fragment_position layout: a ConstraintLayout root holding
 * a TabLayout, a ViewPager, SuperTextView, ImageView and TextView children, two Space views and
 * several nested layouts. Either inflate overload inflates the layout and delegates to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves twenty-two children by id in
 * a fixed order and takes clPosition from the root itself. It builds the instance only when all
 * twenty-two are present, so every public field is non-null afterwards.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class FragmentPositionBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as ConstraintLayout, and clPosition refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAssetInfoCl;

  /**
   * Unlike the other fields this one is not found by id; bind assigns the root view to it, so it
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clRisk;

  @NonNull
  public final FrameLayout flTopPosition;

  /**
   * Declared as ImageView, and the looked-up view is assigned to this type, so a view of another
   * class under this id throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final ImageView flTopPositionReal;

  @NonNull
  public final ConstraintLayout flType;

  @NonNull
  public final FrameLayout flTypeTouch;

  @NonNull
  public final ImageView ivPositionProfit;

  @NonNull
  public final ImageView ivPositionProfitArrow;

  @NonNull
  public final ImageView ivRiskArrow;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Space here is the androidx.legacy widget class, so both spacer ids must hold that class or a
   * subclass, not android.widget.Space.
   */
  @NonNull
  public final Space spaceStateBar;

  @NonNull
  public final Space spaceTop;

  /**
   * The layout must declare SuperTextView or a subclass for both stv ids, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView stvPositionProfit;

  @NonNull
  public final SuperTextView stvRisk;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPositionExchange;

  @NonNull
  public final TextView tvPositionSwitch;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvRisk;

  /**
   * Typed as plain View, so any view class under this id and the next is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewPositionLine;

  @NonNull
  public final View viewPositionPopup;

  /**
   * The androidx ViewPager class, so vp_position must hold that class or a subclass.
   */
  @NonNull
  public final ViewPager vpPosition;

  /**
   * Private, so instances come only from bind, which supplies every argument as a non-null view
   * found under the same root.
   */
  private FragmentPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssetInfoCl, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clRisk, @NonNull FrameLayout flTopPosition,
      @NonNull ImageView flTopPositionReal, @NonNull ConstraintLayout flType,
      @NonNull FrameLayout flTypeTouch, @NonNull ImageView ivPositionProfit,
      @NonNull ImageView ivPositionProfitArrow, @NonNull ImageView ivRiskArrow,
      @NonNull LinearLayout llTopLayout, @NonNull Space spaceStateBar, @NonNull Space spaceTop,
      @NonNull SuperTextView stvPositionProfit, @NonNull SuperTextView stvRisk,
      @NonNull TabLayout tabLayout, @NonNull TextView tvPositionExchange,
      @NonNull TextView tvPositionSwitch, @NonNull TextView tvPositionType, @NonNull TextView tvRisk,
      @NonNull View viewPositionLine, @NonNull View viewPositionPopup,
      @NonNull ViewPager vpPosition) {
    this.rootView = rootView;
    this.clAssetInfoCl = clAssetInfoCl;
    this.clPosition = clPosition;
    this.clRisk = clRisk;
    this.flTopPosition = flTopPosition;
    this.flTopPositionReal = flTopPositionReal;
    this.flType = flType;
    this.flTypeTouch = flTypeTouch;
    this.ivPositionProfit = ivPositionProfit;
    this.ivPositionProfitArrow = ivPositionProfitArrow;
    this.ivRiskArrow = ivRiskArrow;
    this.llTopLayout = llTopLayout;
    this.spaceStateBar = spaceStateBar;
    this.spaceTop = spaceTop;
    this.stvPositionProfit = stvPositionProfit;
    this.stvRisk = stvRisk;
    this.tabLayout = tabLayout;
    this.tvPositionExchange = tvPositionExchange;
    this.tvPositionSwitch = tvPositionSwitch;
    this.tvPositionType = tvPositionType;
    this.tvRisk = tvRisk;
    this.viewPositionLine = viewPositionLine;
    this.viewPositionPopup = viewPositionPopup;
    this.vpPosition = vpPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout root itself; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_position, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so when several views are absent the
      // first in this order is the one reported.
      id = R.id.clAssetInfoCl;
      ConstraintLayout clAssetInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (clAssetInfoCl == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id, so this step can never reach
      // the missing-view path; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clPosition = (ConstraintLayout) rootView;

      id = R.id.cl_risk;
      ConstraintLayout clRisk = ViewBindings.findChildViewById(rootView, id);
      if (clRisk == null) {
        break missingId;
      }

      id = R.id.fl_top_position;
      FrameLayout flTopPosition = ViewBindings.findChildViewById(rootView, id);
      if (flTopPosition == null) {
        break missingId;
      }

      id = R.id.fl_top_position_real;
      ImageView flTopPositionReal = ViewBindings.findChildViewById(rootView, id);
      if (flTopPositionReal == null) {
        break missingId;
      }

      id = R.id.fl_type;
      ConstraintLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.fl_type_touch;
      FrameLayout flTypeTouch = ViewBindings.findChildViewById(rootView, id);
      if (flTypeTouch == null) {
        break missingId;
      }

      id = R.id.iv_position_profit;
      ImageView ivPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionProfit == null) {
        break missingId;
      }

      id = R.id.iv_position_profit_arrow;
      ImageView ivPositionProfitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionProfitArrow == null) {
        break missingId;
      }

      id = R.id.iv_risk_arrow;
      ImageView ivRiskArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskArrow == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.spaceStateBar;
      Space spaceStateBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStateBar == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.stv_position_profit;
      SuperTextView stvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionProfit == null) {
        break missingId;
      }

      id = R.id.stv_risk;
      SuperTextView stvRisk = ViewBindings.findChildViewById(rootView, id);
      if (stvRisk == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_position_exchange;
      TextView tvPositionExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionExchange == null) {
        break missingId;
      }

      id = R.id.tv_position_switch;
      TextView tvPositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.view_position_line;
      // The target type here is plain View, so this step fails only when the view is absent, never
      // on a type mismatch.
      View viewPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionLine == null) {
        break missingId;
      }

      id = R.id.view_position_popup;
      View viewPositionPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionPopup == null) {
        break missingId;
      }

      id = R.id.vp_position;
      ViewPager vpPosition = ViewBindings.findChildViewById(rootView, id);
      if (vpPosition == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as clPosition, both the
      // same ConstraintLayout.
      return new FragmentPositionBinding((ConstraintLayout) rootView, clAssetInfoCl, clPosition,
          clRisk, flTopPosition, flTopPositionReal, flType, flTypeTouch, ivPositionProfit,
          ivPositionProfitArrow, ivRiskArrow, llTopLayout, spaceStateBar, spaceTop,
          stvPositionProfit, stvRisk, tabLayout, tvPositionExchange, tvPositionSwitch,
          tvPositionType, tvRisk, viewPositionLine, viewPositionPopup, vpPosition);
    }
    // For example, if tabLayout were absent, id would still be R.id.tabLayout and the message
    // would end with that id's resource name, id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
