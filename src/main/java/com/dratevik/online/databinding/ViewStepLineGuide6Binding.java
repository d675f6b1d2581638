/*
 * Gives typed access to layout view_step_line_guide6, which has six required children: an
 * animation, a title, two SuperTextView controls and two plain TextViews. Unlike guides 1 to 5,
 * this layout has no image view. Both inflate overloads delegate to bind. bind looks up the six
 * ids in order, throws with the first one absent, and otherwise passes all six to the private
 * constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Typed handles to the views of view_step_line_guide6 (the binding was missing; written from its callers).
 */
public final class ViewStepLineGuide6Binding implements ViewBinding {
  /**
   * Set from bind's argument cast to ConstraintLayout; a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottieView;

  @NonNull
  public final TextView stepInfoTitleIv;

  @NonNull
  public final SuperTextView stvClosePositionConfirm;

  @NonNull
  public final SuperTextView stvPositionType;

  /**
   * Declared as a plain TextView, so a SuperTextView placed in the layout would still pass its
   * cast, provided that class extends TextView.
   */
  @NonNull
  public final TextView tvClosePositionCancel;

  @NonNull
  public final TextView tvPositionVolumes;

  /**
   * Private; bind supplies the arguments in lookup order.
   */
  private ViewStepLineGuide6Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationLottieView, @NonNull TextView stepInfoTitleIv, @NonNull SuperTextView stvClosePositionConfirm, @NonNull SuperTextView stvPositionType, @NonNull TextView tvClosePositionCancel, @NonNull TextView tvPositionVolumes) {
    this.rootView = rootView;
    this.animationLottieView = animationLottieView;
    this.stepInfoTitleIv = stepInfoTitleIv;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.stvPositionType = stvPositionType;
    this.tvClosePositionCancel = tvClosePositionCancel;
    this.tvPositionVolumes = tvPositionVolumes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static ViewStepLineGuide6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepLineGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_step_line_guide6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepLineGuide6Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw can name the view that was absent.
    int id;
    // Any missing view breaks out to the error path. Reaching the return means all six were found.
    missingId: {
      id = R.id.animationLottieView;
      LottieAnimationView animationLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationLottieView == null) {
        break missingId;
      }

      id = R.id.stepInfoTitleIv;
      TextView stepInfoTitleIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepInfoTitleIv == null) {
        break missingId;
      }

      // Checked after stepInfoTitleIv. If both were missing, only stepInfoTitleIv would be
      // reported.
      id = R.id.stvClosePositionConfirm;
      SuperTextView stvClosePositionConfirm = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionConfirm == null) {
        break missingId;
      }

      id = R.id.stvPositionType;
      SuperTextView stvPositionType = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.tvClosePositionCancel;
      TextView tvClosePositionCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionCancel == null) {
        break missingId;
      }

      id = R.id.tvPositionVolumes;
      TextView tvPositionVolumes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      return new ViewStepLineGuide6Binding((ConstraintLayout) rootView, animationLottieView, stepInfoTitleIv, stvClosePositionConfirm, stvPositionType, tvClosePositionCancel, tvPositionVolumes);
    }
    // Builds the message from the failing id's package:type/entry name, for example ending in
    // id/tvPositionVolumes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every @NonNull field in a returned binding holds a
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
