/*
 * Wraps the views of the bottom_live_view_layout resource in typed, non-null fields, so callers
 * skip repeated findViewById lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id and hands them all to the private
 * constructor, and it can also be called directly on a tree that already exists. Every field is
 * final, so a binding stays tied to the one tree it was built from. A missing child makes bind
 * throw rather than return a partial binding.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView;

public final class BottomLiveViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLivingBorderLv;

  /**
   * Not a separate child: bind assigns the root view to this field, so clLive and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final ImageView ivBorderLiveBefore;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final SuperTextView stvLiveConfirm;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLiveTitle;

  private BottomLiveViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLivingBorderLv, @NonNull ConstraintLayout clLive,
      @NonNull CountDownView countdown, @NonNull FrameLayout flLive,
      @NonNull ImageView ivBorderLiveBefore, @NonNull ImageView ivLive,
      @NonNull ImageView ivLiveClose, @NonNull SuperTextView stvLiveConfirm,
      @NonNull TextView tvLiveContent, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.animationLivingBorderLv = animationLivingBorderLv;
    this.clLive = clLive;
    this.countdown = countdown;
    this.flLive = flLive;
    this.ivBorderLiveBefore = ivBorderLiveBefore;
    this.ivLive = ivLive;
    this.ivLiveClose = ivLiveClose;
    this.stvLiveConfirm = stvLiveConfirm;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it to one.
   */
  @NonNull
  public static BottomLiveViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLiveViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. An attaching inflate would return the parent instead of the layout's
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.bottom_live_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLiveViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent id ends the search. For example, if
      // countdown and flLive are both absent, the error names only countdown.
      id = R.id.animationLivingBorderLv;
      LottieAnimationView animationLivingBorderLv = ViewBindings.findChildViewById(rootView, id);
      if (animationLivingBorderLv == null) {
        break missingId;
      }

      // The root itself serves as clLive, so it needs no lookup. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout clLive = (ConstraintLayout) rootView;

      id = R.id.countdown;
      CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.flLive;
      FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.ivBorderLiveBefore;
      ImageView ivBorderLiveBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderLiveBefore == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveClose;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.stvLiveConfirm;
      SuperTextView stvLiveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveConfirm == null) {
        break missingId;
      }

      id = R.id.tvLiveContent;
      TextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new BottomLiveViewLayoutBinding((ConstraintLayout) rootView,
          animationLivingBorderLv, clLive, countdown, flLive, ivBorderLiveBefore, ivLive,
          ivLiveClose, stvLiveConfirm, tvLiveContent, tvLiveTitle);
    }
    // Only a break reaches this point. getResourceName turns the int id into its full resource
    // name for the message, for example the package:id/tvLiveTitle form when tvLiveTitle is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
