/*
 * Binds the view_step_line_guide_7 layout to typed fields. inflate() builds the view tree without
 * attaching it, adds it to the parent if asked, and passes the root to bind(). bind() looks up
 * each of the eight child views by ID and hands them to the private constructor. A binding is only
 * created once every lookup succeeds, so callers can use each public field without a null check.
 * The root must be a ConstraintLayout, because bind() casts it to one.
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
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ViewStepLineGuide7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottieView;

  @NonNull
  public final SuperTextView btTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ConstraintLayout stepInfoClAll;

  @NonNull
  public final ImageView stepInfoLineIv;

  @NonNull
  public final LinearLayout stepInfoLl;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvReplay;

  private ViewStepLineGuide7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLottieView, @NonNull SuperTextView btTv,
      @NonNull TextView contentTv, @NonNull ConstraintLayout stepInfoClAll,
      @NonNull ImageView stepInfoLineIv, @NonNull LinearLayout stepInfoLl,
      @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvReplay) {
    this.rootView = rootView;
    this.animationLottieView = animationLottieView;
    this.btTv = btTv;
    this.contentTv = contentTv;
    this.stepInfoClAll = stepInfoClAll;
    this.stepInfoLineIv = stepInfoLineIv;
    this.stepInfoLl = stepInfoLl;
    this.stvCancel = stvCancel;
    this.stvReplay = stvReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepLineGuide7Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepLineGuide7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent still
    // supplies layout params while the view is added by hand below. bind() then gets the inflated
    // root rather than the parent, which is what inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.view_step_line_guide_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepLineGuide7Binding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the exception after the block can name the one
    // that was missing.
    int id;
    // Labelled block: each lookup breaks out on the first null, skipping the return and falling
    // through to the exception. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.animationLottieView;
      // findChildViewById searches below rootView. A view found with the wrong class fails this
      // cast with ClassCastException instead of the missing-view error.
      LottieAnimationView animationLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationLottieView);
      if (animationLottieView == null) {
        break missingId;
      }

      id = R.id.btTv;
      SuperTextView btTv = (SuperTextView) ViewBindings.findChildViewById(rootView, R.id.btTv);
      if (btTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.stepInfoClAll;
      ConstraintLayout stepInfoClAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.stepInfoClAll);
      if (stepInfoClAll == null) {
        break missingId;
      }

      id = R.id.stepInfoLineIv;
      ImageView stepInfoLineIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stepInfoLineIv);
      if (stepInfoLineIv == null) {
        break missingId;
      }

      id = R.id.stepInfoLl;
      LinearLayout stepInfoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.stepInfoLl);
      if (stepInfoLl == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = (SuperTextView) ViewBindings.findChildViewById(rootView, R.id.stvCancel);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvReplay;
      SuperTextView stvReplay = (SuperTextView) ViewBindings.findChildViewById(rootView, R.id.stvReplay);
      if (stvReplay == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ViewStepLineGuide7Binding((ConstraintLayout) rootView, animationLottieView, btTv,
          contentTv, stepInfoClAll, stepInfoLineIv, stepInfoLl, stvCancel, stvReplay);
    }
    // Turns the numeric ID into its resource name, of the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
