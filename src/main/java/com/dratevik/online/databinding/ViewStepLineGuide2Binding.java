/*
 * Gives typed access to layout view_step_line_guide2 and its three required children: animation,
 * image and title. It follows the same steps as the guide 1 binding: inflate calls bind, and bind
 * either finds all three views or throws with the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.online.R;

/**
 * Typed handles to the views of view_step_line_guide2 (the binding was missing; written from its callers).
 */
public final class ViewStepLineGuide2Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottieView;

  @NonNull
  public final ImageView stepInfoIv;

  @NonNull
  public final TextView stepInfoTitleIv;

  /**
   * Reached only through bind, which passes the views in lookup order.
   */
  private ViewStepLineGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationLottieView, @NonNull ImageView stepInfoIv, @NonNull TextView stepInfoTitleIv) {
    this.rootView = rootView;
    this.animationLottieView = animationLottieView;
    this.stepInfoIv = stepInfoIv;
    this.stepInfoTitleIv = stepInfoTitleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static ViewStepLineGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepLineGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is handed to bind. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_step_line_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepLineGuide2Binding bind(@NonNull View rootView) {
    // Records the id of the current lookup so that the error path can report it.
    int id;
    // Labeled block: a missing view jumps to the throw. Falling through means all three views were
    // found.
    missingId: {
      id = R.id.animationLottieView;
      LottieAnimationView animationLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationLottieView == null) {
        break missingId;
      }

      id = R.id.stepInfoIv;
      ImageView stepInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepInfoIv == null) {
        break missingId;
      }

      id = R.id.stepInfoTitleIv;
      TextView stepInfoTitleIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepInfoTitleIv == null) {
        break missingId;
      }

      return new ViewStepLineGuide2Binding((ConstraintLayout) rootView, animationLottieView, stepInfoIv, stepInfoTitleIv);
    }
    // Builds the message from the failing id's package:type/entry name, for example ending in
    // id/stepInfoIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
