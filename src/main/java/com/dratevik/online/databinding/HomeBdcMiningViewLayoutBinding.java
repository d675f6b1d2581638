/*
 * Gives typed access to the views of the home_bdc_mining_view_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds each child by id and hands all
 * of them to the private constructor. A binding therefore exists only once every required view has
 * been found, and its final fields stay tied to that one view tree.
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

public final class HomeBdcMiningViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, under its layout id; bind casts rootView and passes the same object
   * in both slots.
   */
  @NonNull
  public final ConstraintLayout clTotalHomeCoupon;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvContentCo;

  @NonNull
  public final TextView tvNameCo;

  private HomeBdcMiningViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalHomeCoupon, @NonNull ImageView ivCoupon,
      @NonNull TextView tvContentCo, @NonNull TextView tvNameCo) {
    this.rootView = rootView;
    this.clTotalHomeCoupon = clTotalHomeCoupon;
    this.ivCoupon = ivCoupon;
    this.tvContentCo = tvContentCo;
    this.tvNameCo = tvNameCo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBdcMiningViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false, so the root receives layout params from
   * parent yet is still the view returned. addView then attaches it only when asked.
   */
  @NonNull
  public static HomeBdcMiningViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bdc_mining_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBdcMiningViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup is needed because the root is this view; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clTotalHomeCoupon = (ConstraintLayout) rootView;

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvContentCo;
      TextView tvContentCo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCo == null) {
        break missingId;
      }

      id = R.id.tvNameCo;
      TextView tvNameCo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCo == null) {
        break missingId;
      }

      return new HomeBdcMiningViewLayoutBinding((ConstraintLayout) rootView, clTotalHomeCoupon,
          ivCoupon, tvContentCo, tvNameCo);
    }
    // Reached only through a break, with id holding the first absent child in lookup order. If
    // both text views are absent, the message names tvContentCo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
