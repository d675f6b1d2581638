/*
 * Binds the views of the live-history layout, whose root is a LinearLayout, to typed fields, among
 * them the player view, several image views and two Space views. inflate builds the hierarchy and
 * passes its root to bind, which looks up each child by id and calls the private constructor only
 * if all are found. A missing child ends binding with a NullPointerException that names it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Unlike the live-group binding, no field aliases the root: every field here comes from a child
 * lookup, and the root is reachable only through getRoot.
 */
public final class ActivityLiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flHorizontal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHistoryHorizontal;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Called only from bind once all eleven lookups are non-null.
   */
  private ActivityLiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flHorizontal,
      @NonNull ImageView ivBack, @NonNull ImageView ivHistory,
      @NonNull ImageView ivHistoryHorizontal, @NonNull LinearLayout llHorizontal,
      @NonNull RoundedImageView rivAvatar, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull TextView tvTitle, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flHorizontal = flHorizontal;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivHistoryHorizontal = ivHistoryHorizontal;
    this.llHorizontal = llHorizontal;
    this.rivAvatar = rivAvatar;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout's own root, which bind
    // needs; attaching, if requested, happens afterwards with addView, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id left at that view's id, skipping the return; lookups run in
    // field order, so with clTop and tvTitle both absent the message names clTop.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flHorizontal;
      FrameLayout flHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flHorizontal == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivHistoryHorizontal;
      ImageView ivHistoryHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryHorizontal == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required child exists.
      id = R.id.youtubeView;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityLiveHistoryBinding((LinearLayout) rootView, clTop, flHorizontal, ivBack,
          ivHistory, ivHistoryHorizontal, llHorizontal, rivAvatar, spaceBottom, spaceTop, tvTitle,
          youtubeView);
    }
    // Converts the id to a resource name such as com.dratevik.online:id/youtubeView for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
