/*
 * Binds the views of the activity_wallet layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. The private constructor runs only after every
 * lookup has succeeded, so a finished instance never holds a null field. The instance keeps no
 * other state, and the views stay part of the tree they came from.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.SwitchImageView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ibDescription;

  @NonNull
  public final ImageButton ibRefresh;

  /**
   * Stores the binding object for the included toolbar layout rather than its raw view, so callers
   * reach that layout's children through this binding.
   */
  @NonNull
  public final ToolbarBinding layoutTopBar;

  @NonNull
  public final SwitchImageView siv;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCurrent;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewSplitLine;

  @NonNull
  public final View viewTopBg;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull FrameLayout flContainer,
      @NonNull ImageButton ibDescription, @NonNull ImageButton ibRefresh,
      @NonNull ToolbarBinding layoutTopBar, @NonNull SwitchImageView siv, @NonNull TabLayout tl,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceCurrent,
      @NonNull TextView tvBalanceName, @NonNull View viewBottomBg, @NonNull View viewSplitLine,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.flContainer = flContainer;
    this.ibDescription = ibDescription;
    this.ibRefresh = ibRefresh;
    this.layoutTopBar = layoutTopBar;
    this.siv = siv;
    this.tl = tl;
    this.tvBalance = tvBalance;
    this.tvBalanceCurrent = tvBalanceCurrent;
    this.tvBalanceName = tvBalanceName;
    this.viewBottomBg = viewBottomBg;
    this.viewSplitLine = viewSplitLine;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have nothing to be resolved against,
    // and the view is not attached anywhere. The caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true, so the parent only supplies
    // layout params here. With true, inflate would return the parent instead of the inflated root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so after a break it names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return
    // inside is reached only when all thirteen checks pass.
    missingId: {
      id = R.id.clTopLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ibDescription;
      ImageButton ibDescription = ViewBindings.findChildViewById(rootView, id);
      if (ibDescription == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The toolbar binding is created only after its null check, so ToolbarBinding.bind is never
      // handed a null view.
      ToolbarBinding binding_layoutTopBar = ToolbarBinding.bind(layoutTopBar);

      id = R.id.siv;
      SwitchImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCurrent;
      TextView tvBalanceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCurrent == null) {
        break missingId;
      }

      id = R.id.tvBalanceName;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityWalletBinding((LinearLayout) rootView, clTopLayout, flContainer,
          ibDescription, ibRefresh, binding_layoutTopBar, siv, tl, tvBalance, tvBalanceCurrent,
          tvBalanceName, viewBottomBg, viewSplitLine, viewTopBg);
    }
    // Worked case: if the layout lacks ibRefresh, id equals R.id.ibRefresh at the break.
    // getResourceName turns it into its full package:type/name string, and the exception reports
    // that name. The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
