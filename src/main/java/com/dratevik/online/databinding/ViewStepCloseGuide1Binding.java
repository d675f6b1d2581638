/*
 * Gives the step-close guide typed access to five views of R.layout.view_step_close_guide1.
 * inflate creates the tree, and bind looks up each child by id and then builds the holder around
 * the ConstraintLayout root. A failed lookup ends bind with an exception naming the first missing
 * id, so no partly filled instance is created. The set includes a LottieAnimationView from the
 * Lottie library and a SuperTextView, whose classes must match those in the layout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Typed handles to the views of view_step_close_guide1 (the binding was missing; written from its callers).
 */
public final class ViewStepCloseGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottieView;

  @NonNull
  public final RecyclerView rvAllPosition;

  /**
   * Typed as TextView; a layout that puts a different view class under stepInfoTitleIv fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView stepInfoTitleIv;

  @NonNull
  public final SuperTextView stvBatchCloseSwitch;

  @NonNull
  public final TextView tvBatchClose;

  /**
   * Private and called only by bind, in the same order as its lookups.
   */
  private ViewStepCloseGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationLottieView, @NonNull RecyclerView rvAllPosition, @NonNull TextView stepInfoTitleIv, @NonNull SuperTextView stvBatchCloseSwitch, @NonNull TextView tvBatchClose) {
    this.rootView = rootView;
    this.animationLottieView = animationLottieView;
    this.rvAllPosition = rvAllPosition;
    this.stepInfoTitleIv = stepInfoTitleIv;
    this.stvBatchCloseSwitch = stvBatchCloseSwitch;
    this.tvBatchClose = tvBatchClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepCloseGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepCloseGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the root can still take layout parameters from parent;
    // addView then attaches it when asked. A null parent with attachToParent set to true fails
    // there.
    View root = inflater.inflate(R.layout.view_step_close_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepCloseGuide1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationLottieView;
      // A view of another class under this id fails here with ClassCastException, not with the
      // missing-view error below.
      LottieAnimationView animationLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationLottieView == null) {
        break missingId;
      }

      id = R.id.rvAllPosition;
      RecyclerView rvAllPosition = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllPosition == null) {
        break missingId;
      }

      id = R.id.stepInfoTitleIv;
      TextView stepInfoTitleIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepInfoTitleIv == null) {
        break missingId;
      }

      id = R.id.stvBatchCloseSwitch;
      SuperTextView stvBatchCloseSwitch = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvBatchCloseSwitch == null) {
        break missingId;
      }

      id = R.id.tvBatchClose;
      TextView tvBatchClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatchClose == null) {
        break missingId;
      }

      // The lookups cover only children, so the root's own type is checked just by this cast.
      return new ViewStepCloseGuide1Binding((ConstraintLayout) rootView, animationLottieView, rvAllPosition, stepInfoTitleIv, stvBatchCloseSwitch, tvBatchClose);
    }
    // For example, if tvBatchClose is missing, id still holds R.id.tvBatchClose, and the message
    // ends in com.dratevik.online:id/tvBatchClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
