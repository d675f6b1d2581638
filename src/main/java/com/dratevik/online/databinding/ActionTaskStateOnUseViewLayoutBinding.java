/*
 * Gives typed access to the thirteen child views of action_task_state_on_use_view_layout under a
 * ConstraintLayout root; these include a countdown widget, a progress bar and a SuperTextView.
 * Inflation creates the tree detached, optionally adds it to the parent, and defers to bind. bind
 * checks each child id in the order of the fields. It either constructs the binding with all of
 * them or throws a NullPointerException naming the first id not found, so a binding never holds a
 * null view.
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
import com.dratevik.online.widget.CountDownView4NoLimit;

public final class ActionTaskStateOnUseViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView4NoLimit cdvFinancialDetailCd;

  @NonNull
  public final ImageView ivRapidProfitTitleCouponAtsv;

  @NonNull
  public final ImageView ivRapidProfitTitleWhatCouponAtsv;

  @NonNull
  public final ProgressBar pbRapidProfitTaskAtsv;

  @NonNull
  public final SuperTextView stvRapidProfitCouponAtsv;

  @NonNull
  public final TextView tvProfitCouponAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponLimitAtsv;

  @NonNull
  public final TextView tvRapidProfitLotTaskAtsv;

  @NonNull
  public final TextView tvRapidProfitLotTaskTipsAtsv;

  @NonNull
  public final TextView tvTaskTips2NoState;

  @NonNull
  public final TextView tvTaskTips3NoState;

  @NonNull
  public final TextView tvTaskTitleAtsv;

  @NonNull
  public final TextView tvTitleAtsv;

  private ActionTaskStateOnUseViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView4NoLimit cdvFinancialDetailCd,
      @NonNull ImageView ivRapidProfitTitleCouponAtsv,
      @NonNull ImageView ivRapidProfitTitleWhatCouponAtsv,
      @NonNull ProgressBar pbRapidProfitTaskAtsv, @NonNull SuperTextView stvRapidProfitCouponAtsv,
      @NonNull TextView tvProfitCouponAtsv, @NonNull TextView tvRapidProfitCouponLimitAtsv,
      @NonNull TextView tvRapidProfitLotTaskAtsv,
      @NonNull TextView tvRapidProfitLotTaskTipsAtsv, @NonNull TextView tvTaskTips2NoState,
      @NonNull TextView tvTaskTips3NoState, @NonNull TextView tvTaskTitleAtsv,
      @NonNull TextView tvTitleAtsv) {
    this.rootView = rootView;
    this.cdvFinancialDetailCd = cdvFinancialDetailCd;
    this.ivRapidProfitTitleCouponAtsv = ivRapidProfitTitleCouponAtsv;
    this.ivRapidProfitTitleWhatCouponAtsv = ivRapidProfitTitleWhatCouponAtsv;
    this.pbRapidProfitTaskAtsv = pbRapidProfitTaskAtsv;
    this.stvRapidProfitCouponAtsv = stvRapidProfitCouponAtsv;
    this.tvProfitCouponAtsv = tvProfitCouponAtsv;
    this.tvRapidProfitCouponLimitAtsv = tvRapidProfitCouponLimitAtsv;
    this.tvRapidProfitLotTaskAtsv = tvRapidProfitLotTaskAtsv;
    this.tvRapidProfitLotTaskTipsAtsv = tvRapidProfitLotTaskTipsAtsv;
    this.tvTaskTips2NoState = tvTaskTips2NoState;
    this.tvTaskTips3NoState = tvTaskTips3NoState;
    this.tvTaskTitleAtsv = tvTaskTitleAtsv;
    this.tvTitleAtsv = tvTitleAtsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionTaskStateOnUseViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionTaskStateOnUseViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when there is a parent: the parent only supplies layout params,
    // and the view returned is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.action_task_state_on_use_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionTaskStateOnUseViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labelled block. That skips the constructor call
    // and lands on the error path with id left at the failing lookup.
    missingId: {
      // Lookups run in the order of the fields. For example, if both pbRapidProfitTaskAtsv and
      // tvTitleAtsv are absent, only the progress bar is reported, because the search stops at the
      // first failure.
      id = R.id.cdvFinancialDetailCd;
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another class under this id fails with ClassCastException at this assignment rather than
      // at the null check.
      CountDownView4NoLimit cdvFinancialDetailCd = ViewBindings.findChildViewById(rootView, id);
      if (cdvFinancialDetailCd == null) {
        break missingId;
      }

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

      id = R.id.tvProfitCouponAtsv;
      TextView tvProfitCouponAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitCouponAtsv == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCouponLimitAtsv;
      TextView tvRapidProfitCouponLimitAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCouponLimitAtsv == null) {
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

      id = R.id.tvTaskTips2NoState;
      TextView tvTaskTips2NoState = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips2NoState == null) {
        break missingId;
      }

      id = R.id.tvTaskTips3NoState;
      TextView tvTaskTips3NoState = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips3NoState == null) {
        break missingId;
      }

      id = R.id.tvTaskTitleAtsv;
      TextView tvTaskTitleAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleAtsv == null) {
        break missingId;
      }

      id = R.id.tvTitleAtsv;
      TextView tvTitleAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAtsv == null) {
        break missingId;
      }

      // The root is cast here rather than at the start, so a root that is not a ConstraintLayout
      // is detected only after all thirteen lookups succeed.
      return new ActionTaskStateOnUseViewLayoutBinding((ConstraintLayout) rootView,
          cdvFinancialDetailCd, ivRapidProfitTitleCouponAtsv, ivRapidProfitTitleWhatCouponAtsv,
          pbRapidProfitTaskAtsv, stvRapidProfitCouponAtsv, tvProfitCouponAtsv,
          tvRapidProfitCouponLimitAtsv, tvRapidProfitLotTaskAtsv, tvRapidProfitLotTaskTipsAtsv,
          tvTaskTips2NoState, tvTaskTips3NoState, tvTaskTitleAtsv, tvTitleAtsv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
