/*
 * Binds the item_task_center_award layout to typed view fields. Inflate builds the view tree and
 * hands its root to bind, which looks up five child views by id and stores them with the root in
 * one immutable holder. A caller that already has an inflated view can call bind directly. Bind
 * throws a NullPointerException naming the first id it cannot find, so a finished holder never has
 * a missing view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskCenterAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskCoupon;

  @NonNull
  public final TextView tvTaskCoupon;

  @NonNull
  public final TextView tvTaskCouponCount;

  @NonNull
  public final TextView tvTaskCouponName;

  @NonNull
  public final RoundedImageView viewTaskCoupon;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemTaskCenterAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskCoupon, @NonNull TextView tvTaskCoupon,
      @NonNull TextView tvTaskCouponCount, @NonNull TextView tvTaskCouponName,
      @NonNull RoundedImageView viewTaskCoupon) {
    this.rootView = rootView;
    this.ivTaskCoupon = ivTaskCoupon;
    this.tvTaskCoupon = tvTaskCoupon;
    this.tvTaskCouponCount = tvTaskCouponCount;
    this.tvTaskCouponName = tvTaskCouponName;
    this.viewTaskCoupon = viewTaskCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root (with true the inflater would
    // return parent), while parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_task_center_award, parent, false);
    // Parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivTaskCoupon;
      ImageView ivTaskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCoupon == null) {
        break missingId;
      }

      id = R.id.tvTaskCoupon;
      TextView tvTaskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCoupon == null) {
        break missingId;
      }

      id = R.id.tvTaskCouponCount;
      TextView tvTaskCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCouponCount == null) {
        break missingId;
      }

      id = R.id.tvTaskCouponName;
      TextView tvTaskCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCouponName == null) {
        break missingId;
      }

      id = R.id.viewTaskCoupon;
      RoundedImageView viewTaskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskCoupon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemTaskCenterAwardBinding((ConstraintLayout) rootView, ivTaskCoupon, tvTaskCoupon,
          tvTaskCouponCount, tvTaskCouponName, viewTaskCoupon);
    }
    // Id still holds the value set just before the failed lookup; if tvTaskCouponCount is absent,
    // id is R.id.tvTaskCouponCount and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
