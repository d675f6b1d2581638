/*
 * Wraps the item_live_history layout as one object with a typed, non-null field for each of its
 * nine child views, including a Lottie animation and two rounded images. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves the children one id at a time and
 * stops at the first absent one, so a binding is only built with every field present. Callers keep
 * the returned object and read its public fields instead of looking views up again.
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

public final class ItemLiveHistoryBinding implements ViewBinding {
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
  public final TextView tvItemLiveHistoryContent;

  @NonNull
  public final TextView tvItemLiveHistoryDescription;

  @NonNull
  public final TextView tvItemLiveHistoryTime;

  @NonNull
  public final TextView tvRecommendLiveCount;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemLiveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animaRecommendLiveCount, @NonNull ImageView ivRecommendLiveCount,
      @NonNull LinearLayout llRecommendLiveCount, @NonNull RoundedImageView rivItemLiveHistory,
      @NonNull RoundedImageView rivItemLiveHistoryIcon, @NonNull TextView tvItemLiveHistoryContent,
      @NonNull TextView tvItemLiveHistoryDescription, @NonNull TextView tvItemLiveHistoryTime,
      @NonNull TextView tvRecommendLiveCount) {
    this.rootView = rootView;
    this.animaRecommendLiveCount = animaRecommendLiveCount;
    this.ivRecommendLiveCount = ivRecommendLiveCount;
    this.llRecommendLiveCount = llRecommendLiveCount;
    this.rivItemLiveHistory = rivItemLiveHistory;
    this.rivItemLiveHistoryIcon = rivItemLiveHistoryIcon;
    this.tvItemLiveHistoryContent = tvItemLiveHistoryContent;
    this.tvItemLiveHistoryDescription = tvItemLiveHistoryDescription;
    this.tvItemLiveHistoryTime = tvItemLiveHistoryTime;
    this.tvRecommendLiveCount = tvRecommendLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent-built params and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params. addView does the
    // attaching when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animaRecommendLiveCount;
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

      // The order of these lookups decides which id is reported when several are missing. With
      // both riv views absent, only riv_item_live_history is named.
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

      id = R.id.tv_item_live_history_content;
      TextView tvItemLiveHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_item_live_history_description;
      TextView tvItemLiveHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveHistoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_live_history_time;
      TextView tvItemLiveHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveHistoryTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveCount;
      TextView tvRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemLiveHistoryBinding((ConstraintLayout) rootView, animaRecommendLiveCount,
          ivRecommendLiveCount, llRecommendLiveCount, rivItemLiveHistory, rivItemLiveHistoryIcon,
          tvItemLiveHistoryContent, tvItemLiveHistoryDescription, tvItemLiveHistoryTime,
          tvRecommendLiveCount);
    }
    // Example: if tv_item_live_history_description is absent, id still holds its value after the
    // break. The six views found before it are dropped, and the exception message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
