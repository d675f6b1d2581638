/*
 * Binds the views of the action_task_state_view_no_use_layout resource to final fields under a
 * ConstraintLayout root. It works the same way as the other binding classes here: inflate builds
 * the tree and delegates to bind, and bind resolves eight views in a fixed order. bind fails fast
 * with a NullPointerException that names the first id not found. The private constructor runs only
 * after every lookup succeeds, so no field is ever null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActionTaskStateViewNoUseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRapidProfitTitleCouponAtsv;

  @NonNull
  public final ImageView ivRapidProfitTitleWhatCouponAtsv;

  /**
   * Typed as a RelativeLayout. The layout must declare llRapidProfitCouponAtsv as that type, or
   * the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRapidProfitCouponAtsv;

  @NonNull
  public final SuperTextView stvRapidProfitCouponAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponLimitAtsv;

  @NonNull
  public final TextView tvRapidProfitCouponMoneyAtsv;

  @NonNull
  public final TextView tvTaskTitleAtsv;

  private ActionTaskStateViewNoUseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRapidProfitTitleCouponAtsv,
      @NonNull ImageView ivRapidProfitTitleWhatCouponAtsv,
      @NonNull RelativeLayout llRapidProfitCouponAtsv, @NonNull SuperTextView stvRapidProfitCouponAtsv,
      @NonNull TextView tvRapidProfitCouponAtsv, @NonNull TextView tvRapidProfitCouponLimitAtsv,
      @NonNull TextView tvRapidProfitCouponMoneyAtsv, @NonNull TextView tvTaskTitleAtsv) {
    this.rootView = rootView;
    this.ivRapidProfitTitleCouponAtsv = ivRapidProfitTitleCouponAtsv;
    this.ivRapidProfitTitleWhatCouponAtsv = ivRapidProfitTitleWhatCouponAtsv;
    this.llRapidProfitCouponAtsv = llRapidProfitCouponAtsv;
    this.stvRapidProfitCouponAtsv = stvRapidProfitCouponAtsv;
    this.tvRapidProfitCouponAtsv = tvRapidProfitCouponAtsv;
    this.tvRapidProfitCouponLimitAtsv = tvRapidProfitCouponLimitAtsv;
    this.tvRapidProfitCouponMoneyAtsv = tvRapidProfitCouponMoneyAtsv;
    this.tvTaskTitleAtsv = tvTaskTitleAtsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionTaskStateViewNoUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params. Call the three-argument form to get
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionTaskStateViewNoUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned instead of parent. Attaching is
    // then done by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.action_task_state_view_no_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionTaskStateViewNoUseLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being tried. After a break it is the id whose lookup returned null.
    int id;
    // Lookup order sets which view is reported. If both llRapidProfitCouponAtsv and
    // tvTaskTitleAtsv are missing, only llRapidProfitCouponAtsv, the third lookup, appears in the
    // error.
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

      id = R.id.llRapidProfitCouponAtsv;
      RelativeLayout llRapidProfitCouponAtsv = ViewBindings.findChildViewById(rootView, id);
      if (llRapidProfitCouponAtsv == null) {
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

      id = R.id.tvTaskTitleAtsv;
      TextView tvTaskTitleAtsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleAtsv == null) {
        break missingId;
      }

      // All eight views were found. The root is cast to ConstraintLayout, matching the type that
      // getRoot returns.
      return new ActionTaskStateViewNoUseLayoutBinding((ConstraintLayout) rootView,
          ivRapidProfitTitleCouponAtsv, ivRapidProfitTitleWhatCouponAtsv, llRapidProfitCouponAtsv,
          stvRapidProfitCouponAtsv, tvRapidProfitCouponAtsv, tvRapidProfitCouponLimitAtsv,
          tvRapidProfitCouponMoneyAtsv, tvTaskTitleAtsv);
    }
    // Turns the numeric id into a readable name ending in id/ plus the entry name, so the error
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
