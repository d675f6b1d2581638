/*
 * Binds the chart top bar layout, a LinearLayout root holding a back ImageButton, two ImageViews,
 * a LinearLayout, a Toolbar and two TextViews. inflate loads the layout and hands the root to
 * bind. bind checks seven children by id in a fixed order and then builds the instance, so a
 * caller gets either every view or an exception. The root is reachable both through getRoot() and
 * through the appBarLayout field, and both hold the same object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class LayoutChartTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child, so changes made through it are changes to
   * getRoot().
   */
  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDealChartWhat;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final LinearLayout llDealChartState;

  @NonNull
  public final Toolbar toolBarMessage;

  @NonNull
  public final TextView tvDealChartState;

  @NonNull
  public final TextView tvDealChartToolbar;

  /**
   * Private; only bind calls it, after each child was found.
   */
  private LayoutChartTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ImageButton ibBack,
      @NonNull ImageView ivDealChartWhat, @NonNull ImageView ivDrawer,
      @NonNull LinearLayout llDealChartState, @NonNull Toolbar toolBarMessage,
      @NonNull TextView tvDealChartState, @NonNull TextView tvDealChartToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ibBack = ibBack;
    this.ivDealChartWhat = ivDealChartWhat;
    this.ivDrawer = ivDrawer;
    this.llDealChartState = llDealChartState;
    this.toolBarMessage = toolBarMessage;
    this.tvDealChartState = tvDealChartState;
    this.tvDealChartToolbar = tvDealChartToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent-derived layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chart_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartTopBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, before id is set, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout appBarLayout = (LinearLayout) rootView;

      // IDs in this layout are snake_case while the fields are camelCase. When tracing a view,
      // search for the R.id name, not the field name.
      id = R.id.ib_back;
      // Each lookup searches the views below the root at any depth, but not the root itself.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_what;
      ImageView ivDealChartWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartWhat == null) {
        break missingId;
      }

      id = R.id.iv_drawer;
      ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ll_deal_chart_state;
      LinearLayout llDealChartState = ViewBindings.findChildViewById(rootView, id);
      if (llDealChartState == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class; a layout that uses the platform
      // android.widget.Toolbar under this id would fail on the assignment.
      id = R.id.tool_bar_message;
      Toolbar toolBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_state;
      TextView tvDealChartState = ViewBindings.findChildViewById(rootView, id);
      if (tvDealChartState == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_toolbar;
      TextView tvDealChartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvDealChartToolbar == null) {
        break missingId;
      }

      // appBarLayout and rootView receive the same reference.
      return new LayoutChartTopBarBinding((LinearLayout) rootView, appBarLayout, ibBack,
          ivDealChartWhat, ivDrawer, llDealChartState, toolBarMessage, tvDealChartState,
          tvDealChartToolbar);
    }
    // The message names the first id that failed. For example, if ib_back and iv_deal_chart_what
    // are found but iv_drawer is not, the message ends in id/iv_drawer and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
