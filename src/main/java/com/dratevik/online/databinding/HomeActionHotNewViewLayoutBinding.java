/*
 * Binds the home_action_hot_new_view_layout tree to final fields for its ConstraintLayout root,
 * one ImageView and two TextViews. Both inflate overloads feed bind, which casts the root and then
 * finds three children in order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the missing ID. Unlike the coupon layout binding, there is no
 * tvContentCo child here.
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

public final class HomeActionHotNewViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, set by a cast in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout clTotalHomeCoupon;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvNameCo;

  @NonNull
  public final TextView tvTagCo;

  private HomeActionHotNewViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalHomeCoupon, @NonNull ImageView ivCoupon,
      @NonNull TextView tvNameCo, @NonNull TextView tvTagCo) {
    this.rootView = rootView;
    this.clTotalHomeCoupon = clTotalHomeCoupon;
    this.ivCoupon = ivCoupon;
    this.tvNameCo = tvNameCo;
    this.tvTagCo = tvTagCo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActionHotNewViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActionHotNewViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, and parent only supplies
    // layout params. addView runs only when the caller asks to attach.
    View root = inflater.inflate(R.layout.home_action_hot_new_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActionHotNewViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clTotalHomeCoupon = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each search so that, after a break, getResourceName reports the
    // failing ID. For example, a missing tvTagCo after ivCoupon and tvNameCo were found yields a
    // message naming tvTagCo.
    missingId: {
      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvNameCo;
      TextView tvNameCo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCo == null) {
        break missingId;
      }

      id = R.id.tvTagCo;
      TextView tvTagCo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCo == null) {
        break missingId;
      }

      return new HomeActionHotNewViewLayoutBinding((ConstraintLayout) rootView, clTotalHomeCoupon,
          ivCoupon, tvNameCo, tvTagCo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
