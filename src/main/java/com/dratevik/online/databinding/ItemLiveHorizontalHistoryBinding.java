/*
 * Binds the item_live_horizontal_history layout, which has the same recommend-count views and two
 * rounded images as the live history item but only one TextView. bind looks up the six children in
 * a fixed order, and the inflate overloads feed it a freshly inflated root. Any absent child
 * aborts with a NullPointerException naming its id instead of returning a partly filled object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveHorizontalHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animaRecommendLiveCount;

  @NonNull
  public final ImageView ivRecommendLiveCount;

  @NonNull
  public final LinearLayout llRecommendLiveCount;

  @NonNull
  public final RoundedImageView rivItemLiveHistory;

  @NonNull
  public final RoundedImageView rivItemLiveHistoryIcon;

  @NonNull
  public final TextView tvRecommendLiveCount;

  /**
   * Private: bind is the only caller, and it supplies every argument non-null.
   */
  private ItemLiveHorizontalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animaRecommendLiveCount, @NonNull ImageView ivRecommendLiveCount,
      @NonNull LinearLayout llRecommendLiveCount, @NonNull RoundedImageView rivItemLiveHistory,
      @NonNull RoundedImageView rivItemLiveHistoryIcon, @NonNull TextView tvRecommendLiveCount) {
    this.rootView = rootView;
    this.animaRecommendLiveCount = animaRecommendLiveCount;
    this.ivRecommendLiveCount = ivRecommendLiveCount;
    this.llRecommendLiveCount = llRecommendLiveCount;
    this.rivItemLiveHistory = rivItemLiveHistory;
    this.rivItemLiveHistoryIcon = rivItemLiveHistoryIcon;
    this.tvRecommendLiveCount = tvRecommendLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHorizontalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated view is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHorizontalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate always gets false and addView below does the
    // attaching. That step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_horizontal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHorizontalHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animaRecommendLiveCount;
      // These ids match those in the live history item, but each lookup searches only this root's
      // children, so the two layouts do not interfere.
      LottieAnimationView animaRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (animaRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.ivRecommendLiveCount;
      ImageView ivRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.llRecommendLiveCount;
      LinearLayout llRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.riv_item_live_history;
      RoundedImageView rivItemLiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rivItemLiveHistory == null) {
        break missingId;
      }

      id = R.id.riv_item_live_history_icon;
      RoundedImageView rivItemLiveHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemLiveHistoryIcon == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveCount;
      TextView tvRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveCount == null) {
        break missingId;
      }

      // All six lookups succeeded. Casting the root throws ClassCastException if the layout's top
      // view is another type.
      return new ItemLiveHorizontalHistoryBinding((ConstraintLayout) rootView,
          animaRecommendLiveCount, ivRecommendLiveCount, llRecommendLiveCount, rivItemLiveHistory,
          rivItemLiveHistoryIcon, tvRecommendLiveCount);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the message
    // names the view. For example, a layout lacking tvRecommendLiveCount reports that entry after
    // the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
