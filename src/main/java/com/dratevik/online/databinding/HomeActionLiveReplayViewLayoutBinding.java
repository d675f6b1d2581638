/*
 * Binds the home_action_live_replay_view_layout tree to final fields for its ConstraintLayout
 * root, a LottieAnimationView, one ImageView, a LinearLayout and three TextViews. inflate creates
 * the tree and passes it to bind. bind searches six children in a set order and casts the root
 * after the first search. It throws a NullPointerException naming the first missing ID, or returns
 * a binding with every field non-null. The field set and lookup order match the live going
 * binding, and only the inflated layout differs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.online.R;

public final class HomeActionLiveReplayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottieView;

  /**
   * Refers to the same object as rootView. bind sets it from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clTotalHomeCoupon;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final LinearLayout llTagCo;

  @NonNull
  public final TextView tvContentCo;

  @NonNull
  public final TextView tvNameCo;

  @NonNull
  public final TextView tvTagCo;

  private HomeActionLiveReplayViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLottieView,
      @NonNull ConstraintLayout clTotalHomeCoupon, @NonNull ImageView ivCoupon,
      @NonNull LinearLayout llTagCo, @NonNull TextView tvContentCo, @NonNull TextView tvNameCo,
      @NonNull TextView tvTagCo) {
    this.rootView = rootView;
    this.animationLottieView = animationLottieView;
    this.clTotalHomeCoupon = clTotalHomeCoupon;
    this.ivCoupon = ivCoupon;
    this.llTagCo = llTagCo;
    this.tvContentCo = tvContentCo;
    this.tvNameCo = tvNameCo;
    this.tvTagCo = tvTagCo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActionLiveReplayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActionLiveReplayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not parent. parent, when present, is used
    // only for layout params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.home_action_live_replay_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActionLiveReplayViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search first stores its ID in id, so the failure message can name it. For example, if
    // only tvTagCo is absent, the five earlier lookups succeed and the message names tvTagCo.
    missingId: {
      id = R.id.animationLottieView;
      // Searched before the root is cast, so a missing animation view is reported as a missing ID
      // even when the root has the wrong type.
      LottieAnimationView animationLottieView = ViewBindings.findChildViewById(rootView, id);
      if (animationLottieView == null) {
        break missingId;
      }

      // The cast runs only after the first lookup succeeds. A root of another type then throws
      // ClassCastException before ivCoupon is searched.
      ConstraintLayout clTotalHomeCoupon = (ConstraintLayout) rootView;

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.llTagCo;
      LinearLayout llTagCo = ViewBindings.findChildViewById(rootView, id);
      if (llTagCo == null) {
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

      id = R.id.tvTagCo;
      TextView tvTagCo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which keeps the constructor's @NonNull
      // contract.
      return new HomeActionLiveReplayViewLayoutBinding((ConstraintLayout) rootView,
          animationLottieView, clTotalHomeCoupon, ivCoupon, llTagCo, tvContentCo, tvNameCo,
          tvTagCo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
