/*
 * Binds the views of the live-group layout to typed fields so callers reach them without repeated
 * id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * every child by id and builds the instance through the private constructor. If a view is missing,
 * bind throws a NullPointerException naming the first absent id, so the layout must contain all of
 * them under a root that is a SmartRefreshLayout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per bound view plus the root; all are set once in the constructor and
 * never reassigned.
 */
public final class ActivityLiveGroupBinding implements ViewBinding {
  /**
   * Same object as refreshLive, kept separately so getRoot can return it with the layout's root
   * type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView animaLiveCount;

  @NonNull
  public final CoordinatorLayout clLive;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flPopularLiveIcon;

  @NonNull
  public final RoundedImageView ivHistoryLive;

  @NonNull
  public final ImageView ivLiveCount;

  @NonNull
  public final RoundedImageView ivPopularLiveIcon;

  @NonNull
  public final LinearLayout llLiveCount;

  @NonNull
  public final LinearLayout llRecommendLive;

  /**
   * Not a child lookup: bind fills it by casting the root, so it and getRoot() return the same
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLive;

  @NonNull
  public final RecyclerView rvHistoryLive;

  @NonNull
  public final RecyclerView rvRecommendLive;

  @NonNull
  public final TextView tvHistoryLive;

  @NonNull
  public final TextView tvNotLive;

  @NonNull
  public final TextView tvPopularLiveContent;

  @NonNull
  public final TextView tvPopularLiveCount;

  @NonNull
  public final TextView tvPopularLiveGo;

  @NonNull
  public final TextView tvPopularLiveName;

  @NonNull
  public final TextView tvRecommendLive;

  private ActivityLiveGroupBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LottieAnimationView animaLiveCount, @NonNull CoordinatorLayout clLive,
      @NonNull FrameLayout flEmpty, @NonNull FrameLayout flPopularLiveIcon,
      @NonNull RoundedImageView ivHistoryLive, @NonNull ImageView ivLiveCount,
      @NonNull RoundedImageView ivPopularLiveIcon, @NonNull LinearLayout llLiveCount,
      @NonNull LinearLayout llRecommendLive, @NonNull SmartRefreshLayout refreshLive,
      @NonNull RecyclerView rvHistoryLive, @NonNull RecyclerView rvRecommendLive,
      @NonNull TextView tvHistoryLive, @NonNull TextView tvNotLive,
      @NonNull TextView tvPopularLiveContent, @NonNull TextView tvPopularLiveCount,
      @NonNull TextView tvPopularLiveGo, @NonNull TextView tvPopularLiveName,
      @NonNull TextView tvRecommendLive) {
    this.rootView = rootView;
    this.animaLiveCount = animaLiveCount;
    this.clLive = clLive;
    this.flEmpty = flEmpty;
    this.flPopularLiveIcon = flPopularLiveIcon;
    this.ivHistoryLive = ivHistoryLive;
    this.ivLiveCount = ivLiveCount;
    this.ivPopularLiveIcon = ivPopularLiveIcon;
    this.llLiveCount = llLiveCount;
    this.llRecommendLive = llRecommendLive;
    this.refreshLive = refreshLive;
    this.rvHistoryLive = rvHistoryLive;
    this.rvRecommendLive = rvRecommendLive;
    this.tvHistoryLive = tvHistoryLive;
    this.tvNotLive = tvNotLive;
    this.tvPopularLiveContent = tvPopularLiveContent;
    this.tvPopularLiveCount = tvPopularLiveCount;
    this.tvPopularLiveGo = tvPopularLiveGo;
    this.tvPopularLiveName = tvPopularLiveName;
    this.tvRecommendLive = tvRecommendLive;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root typed as SmartRefreshLayout, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the next step, so inflate returns the layout root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_live_group, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the return at its end and reaching the
    // resource-name lookup and throw below with id still holding the failing view's id. Lookups
    // run in field order, so if both clLive and flEmpty are absent, only clLive is named.
    missingId: {
      id = R.id.animaLiveCount;
      LottieAnimationView animaLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (animaLiveCount == null) {
        break missingId;
      }

      id = R.id.clLive;
      CoordinatorLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.flPopularLiveIcon;
      FrameLayout flPopularLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (flPopularLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivHistoryLive;
      RoundedImageView ivHistoryLive = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLive == null) {
        break missingId;
      }

      id = R.id.ivLiveCount;
      ImageView ivLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCount == null) {
        break missingId;
      }

      id = R.id.ivPopularLiveIcon;
      RoundedImageView ivPopularLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularLiveIcon == null) {
        break missingId;
      }

      id = R.id.llLiveCount;
      LinearLayout llLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCount == null) {
        break missingId;
      }

      id = R.id.llRecommendLive;
      LinearLayout llRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLive == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is taken by cast with no lookup and no
      // id update; a root of any other type throws ClassCastException here.
      SmartRefreshLayout refreshLive = (SmartRefreshLayout) rootView;

      id = R.id.rvHistoryLive;
      RecyclerView rvHistoryLive = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryLive == null) {
        break missingId;
      }

      id = R.id.rvRecommendLive;
      RecyclerView rvRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendLive == null) {
        break missingId;
      }

      id = R.id.tvHistoryLive;
      TextView tvHistoryLive = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLive == null) {
        break missingId;
      }

      id = R.id.tvNotLive;
      TextView tvNotLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLive == null) {
        break missingId;
      }

      id = R.id.tvPopularLiveContent;
      TextView tvPopularLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularLiveContent == null) {
        break missingId;
      }

      id = R.id.tvPopularLiveCount;
      TextView tvPopularLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularLiveCount == null) {
        break missingId;
      }

      id = R.id.tvPopularLiveGo;
      TextView tvPopularLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularLiveGo == null) {
        break missingId;
      }

      id = R.id.tvPopularLiveName;
      TextView tvPopularLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularLiveName == null) {
        break missingId;
      }

      id = R.id.tvRecommendLive;
      TextView tvRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLive == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field,
      // giving the same object as refreshLive.
      return new ActivityLiveGroupBinding((SmartRefreshLayout) rootView, animaLiveCount, clLive,
          flEmpty, flPopularLiveIcon, ivHistoryLive, ivLiveCount, ivPopularLiveIcon, llLiveCount,
          llRecommendLive, refreshLive, rvHistoryLive, rvRecommendLive, tvHistoryLive, tvNotLive,
          tvPopularLiveContent, tvPopularLiveCount, tvPopularLiveGo, tvPopularLiveName,
          tvRecommendLive);
    }
    // Turns the numeric id into its full resource name, for example
    // com.dratevik.online:id/tvNotLive, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
