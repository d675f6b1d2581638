/*
 * Wraps the layout_pending_top layout in one object with typed fields for its share and keep
 * buttons, a SuperTextView, nine text views and a divider view. inflate builds the view tree and
 * always delegates to bind, which resolves each field in declaration order. Every lookup but
 * clChart must find a child, or bind throws a NullPointerException naming the first missing id.
 * clChart is taken from the root itself, so it and getRoot refer to the same ConstraintLayout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class LayoutPendingTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind uses the root for it instead of searching.
   */
  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageButton ivDealChartKeep;

  @NonNull
  public final SuperTextView stvChartTime;

  @NonNull
  public final TextView tvChartPrice;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighKey;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowKey;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVarietiesProfit;

  @NonNull
  public final TextView tvVarietiesProfitLoss;

  @NonNull
  public final View viewTimeSplitLine;

  /**
   * Private, so instances exist only after bind has checked all thirteen children.
   */
  private LayoutPendingTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChart, @NonNull ImageButton ibShare,
      @NonNull ImageButton ivDealChartKeep, @NonNull SuperTextView stvChartTime,
      @NonNull TextView tvChartPrice, @NonNull TextView tvHigh, @NonNull TextView tvHighKey,
      @NonNull TextView tvLow, @NonNull TextView tvLowKey, @NonNull TextView tvTime,
      @NonNull TextView tvVarietiesProfit, @NonNull TextView tvVarietiesProfitLoss,
      @NonNull View viewTimeSplitLine) {
    this.rootView = rootView;
    this.clChart = clChart;
    this.ibShare = ibShare;
    this.ivDealChartKeep = ivDealChartKeep;
    this.stvChartTime = stvChartTime;
    this.tvChartPrice = tvChartPrice;
    this.tvHigh = tvHigh;
    this.tvHighKey = tvHighKey;
    this.tvLow = tvLow;
    this.tvLowKey = tvLowKey;
    this.tvTime = tvTime;
    this.tvVarietiesProfit = tvVarietiesProfit;
    this.tvVarietiesProfitLoss = tvVarietiesProfitLoss;
    this.viewTimeSplitLine = viewTimeSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done separately
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_pending_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingTopBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the missing view's id for the
    // message after the block.
    missingId: {
      // findChildViewById looks only among the root's children, so the chart container, being the
      // root, is obtained by a cast. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clChart = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, with ibShare and tvTime both missing, the exception names ibShare.
      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, but the fields are always camelCase;
      // iv_deal_chart_keep binds to ivDealChartKeep.
      id = R.id.iv_deal_chart_keep;
      ImageButton ivDealChartKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartKeep == null) {
        break missingId;
      }

      id = R.id.stv_chart_time;
      SuperTextView stvChartTime = ViewBindings.findChildViewById(rootView, id);
      if (stvChartTime == null) {
        break missingId;
      }

      id = R.id.tvChartPrice;
      TextView tvChartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPrice == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighKey;
      TextView tvHighKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHighKey == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowKey;
      TextView tvLowKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLowKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVarietiesProfit;
      TextView tvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tvVarietiesProfitLoss;
      TextView tvVarietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfitLoss == null) {
        break missingId;
      }

      id = R.id.viewTimeSplitLine;
      // Typed as a plain View, so any kind of view carrying this id passes the check.
      View viewTimeSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSplitLine == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and clChart end up as
      // one object.
      return new LayoutPendingTopBinding((ConstraintLayout) rootView, clChart, ibShare,
          ivDealChartKeep, stvChartTime, tvChartPrice, tvHigh, tvHighKey, tvLow, tvLowKey, tvTime,
          tvVarietiesProfit, tvVarietiesProfitLoss, viewTimeSplitLine);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
