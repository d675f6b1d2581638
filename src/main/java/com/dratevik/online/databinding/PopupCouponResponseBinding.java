/*
 * Binds the popup_coupon_response layout to one ImageView, one SuperTextView and three TextViews
 * under a LinearLayout root. Callers either call inflate, which creates the views and then calls
 * bind, or call bind directly on an existing root. In both cases a missing child ends in a
 * NullPointerException that carries its resource name, so any binding that is returned has every
 * field set.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupCouponResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so the references stay fixed even
   * when the views' contents change later.
   */
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final SuperTextView stvCouponConfirm;

  @NonNull
  public final TextView tvCouponCancel;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Private, and called only at the end of bind, once the five lookups have returned non-null
   * views in this parameter order.
   */
  private PopupCouponResponseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull SuperTextView stvCouponConfirm, @NonNull TextView tvCouponCancel,
      @NonNull TextView tvCouponContent, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.stvCouponConfirm = stvCouponConfirm;
    this.tvCouponCancel = tvCouponCancel;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container before the views
    // are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; with attachToParent false, the caller
    // must attach getRoot() itself.
    View root = inflater.inflate(R.layout.popup_coupon_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponResponseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, starting with ivCoupon, so if ivCoupon is missing, the later ids
    // are never checked and only ivCoupon is reported.
    missingId: {
      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.stvCouponConfirm;
      SuperTextView stvCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvCouponConfirm == null) {
        break missingId;
      }

      id = R.id.tvCouponCancel;
      TextView tvCouponCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCancel == null) {
        break missingId;
      }

      id = R.id.tvCouponContent;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopupCouponResponseBinding((LinearLayout) rootView, ivCoupon, stvCouponConfirm,
          tvCouponCancel, tvCouponContent, tvCouponTitle);
    }
    // Turns the int id back into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
