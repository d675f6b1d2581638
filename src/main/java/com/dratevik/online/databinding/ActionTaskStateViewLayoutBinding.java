/*
 * Holds typed references to the views of the action_task_state_view_layout resource, whose root is
 * a ConstraintLayout. An instance comes either from inflate, which builds the view tree and hands
 * its root to bind, or from bind called on a tree that is already inflated. bind looks up ten
 * views by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when all ten are present does it call the private constructor, so every
 * public field of an existing instance is non-null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActionTaskStateViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout. It is the same view
   * object that was passed to bind, after the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRapidProfitTitleCouponAtsv;

  @NonNull
  public final ImageView ivRapidProfitTitleWhatCouponAtsv;

  @NonNull
  public final ProgressBar pbRapidProfitTaskAtsv;

  @NonNull
  public final SuperTextView stvRapidProfitCouponAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponLimitAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponMoneyAtsv;

  @NonNull
  public final TextView tvRapidProfitLotTaskAtsv;

  @NonNull
  public final TextView tvRapidProfitLotTaskTipsAtsv;

  @NonNull
  public final TextView tvTaskTitleAtsv;

  private ActionTaskStateViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRapidProfitTitleCouponAtsv,
      @NonNull ImageView ivRapidProfitTitleWhatCouponAtsv,
      @NonNull ProgressBar pbRapidProfitTaskAtsv, @NonNull SuperTextView stvRapidProfitCouponAtsv,
      @NonNull TextView tvRapidProfitCouponAtsv, @NonNull TextView tvRapidProfitCouponLimitAtsv,
      @NonNull TextView tvRapidProfitCouponMoneyAtsv,
      @NonNull TextView tvRapidProfitLotTaskAtsv, @NonNull TextView tvRapidProfitLotTaskTipsAtsv,
      @NonNull TextView tvTaskTitleAtsv) {
    this.rootView = rootView;
    this.ivRapidProfitTitleCouponAtsv = ivRapidProfitTitleCouponAtsv;
    this.ivRapidProfitTitleWhatCouponAtsv = ivRapidProfitTitleWhatCouponAtsv;
    this.pbRapidProfitTaskAtsv = pbRapidProfitTaskAtsv;
    this.stvRapidProfitCouponAtsv = stvRapidProfitCouponAtsv;
    this.tvRapidProfitCouponAtsv = tvRapidProfitCouponAtsv;
    this.tvRapidProfitCouponLimitAtsv = tvRapidProfitCouponLimitAtsv;
    this.tvRapidProfitCouponMoneyAtsv = tvRapidProfitCouponMoneyAtsv;
    this.tvRapidProfitLotTaskAtsv = tvRapidProfitLotTaskAtsv;
    this.tvRapidProfitLotTaskTipsAtsv = tvRapidProfitLotTaskTipsAtsv;
    this.tvTaskTitleAtsv = tvTaskTitleAtsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionTaskStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout is inflated with no parent layout params
    // and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionTaskStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so LayoutInflater returns the layout's own
    // root rather than parent, and bind needs that root. parent, when given, still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.action_task_state_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionTaskStateViewLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below reports.
    int id;
    // Each break leaves the block at the first missing view and skips the rest. For example, if
    // pbRapidProfitTaskAtsv is absent, the two ImageViews already found are dropped, and the throw
    // names pbRapidProfitTaskAtsv even if later views are also missing.
    missingId: {
      id = R.id.ivRapidProfitTitleCouponAtsv;
      ImageView ivRapidProfitTitleCouponAtsv = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleCouponAtsv == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleWhatCouponAtsv;
      ImageView ivRapidProfitTitleWhatCouponAtsv = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleWhatCouponAtsv == null) {
        break missingId;
      }

      id = R.id.pbRapidProfitTaskAtsv;
      ProgressBar pbRapidProfitTaskAtsv = ViewBindings.findChildViewById(rootView, id);
      if (pbRapidProfitTaskAtsv == null) {
        break missingId;
      }

      id = R.id.stvRapidProfitCouponAtsv;
      SuperTextView stvRapidProfitCouponAtsv = ViewBindings.findChildViewById(rootView, id);
      if (stvRapidProfitCouponAtsv == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCouponAtsv;
      TextView tvRapidProfitCouponAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCouponAtsv == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCouponLimitAtsv;
      TextView tvRapidProfitCouponLimitAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCouponLimitAtsv == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCouponMoneyAtsv;
      TextView tvRapidProfitCouponMoneyAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCouponMoneyAtsv == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitLotTaskAtsv;
      TextView tvRapidProfitLotTaskAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitLotTaskAtsv == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitLotTaskTipsAtsv;
      TextView tvRapidProfitLotTaskTipsAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitLotTaskTipsAtsv == null) {
        break missingId;
      }

      id = R.id.tvTaskTitleAtsv;
      TextView tvTaskTitleAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleAtsv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the view given to bind is a
      // ConstraintLayout, and throws ClassCastException otherwise.
      return new ActionTaskStateViewLayoutBinding((ConstraintLayout) rootView,
          ivRapidProfitTitleCouponAtsv, ivRapidProfitTitleWhatCouponAtsv, pbRapidProfitTaskAtsv,
          stvRapidProfitCouponAtsv, tvRapidProfitCouponAtsv, tvRapidProfitCouponLimitAtsv,
          tvRapidProfitCouponMoneyAtsv, tvRapidProfitLotTaskAtsv, tvRapidProfitLotTaskTipsAtsv,
          tvTaskTitleAtsv);
    }
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/tvTaskTitleAtsv when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
