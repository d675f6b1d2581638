/*
 * Gives typed access to the views of layout view_step_close_guide2, either by inflating that
 * layout or by binding a root that was already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws on the first one it cannot find. When every child
 * is found, bind hands the views to the private constructor. All fields are final and are set only
 * there, so a binding keeps the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Typed handles to the views of view_step_close_guide2 (the binding was missing; written from its callers).
 */
public final class ViewStepCloseGuide2Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottieView;

  @NonNull
  public final ImageView ivSelectionAll;

  /**
   * This binding needs both this container and llBatchCloseOn. The guide 6 binding below needs
   * only llBatchCloseOn.
   */
  @NonNull
  public final LinearLayout llBatchCloseOff;

  @NonNull
  public final LinearLayout llBatchCloseOn;

  @NonNull
  public final RecyclerView rvAllPosition;

  @NonNull
  public final TextView stepInfoTitleIv;

  @NonNull
  public final SuperTextView stvFilterCancelSwitch;

  @NonNull
  public final SuperTextView stvFilterLoss;

  @NonNull
  public final SuperTextView stvFilterProfit;

  @NonNull
  public final SuperTextView stvFilterSymbol;

  @NonNull
  public final SuperTextView tvSelectionAll;

  /**
   * The constructor is private, so bind is the only way to get an instance. It receives the views
   * in the same order that bind looked them up.
   */
  private ViewStepCloseGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationLottieView, @NonNull ImageView ivSelectionAll, @NonNull LinearLayout llBatchCloseOff, @NonNull LinearLayout llBatchCloseOn, @NonNull RecyclerView rvAllPosition, @NonNull TextView stepInfoTitleIv, @NonNull SuperTextView stvFilterCancelSwitch, @NonNull SuperTextView stvFilterLoss, @NonNull SuperTextView stvFilterProfit, @NonNull SuperTextView stvFilterSymbol, @NonNull SuperTextView tvSelectionAll) {
    this.rootView = rootView;
    this.animationLottieView = animationLottieView;
    this.ivSelectionAll = ivSelectionAll;
    this.llBatchCloseOff = llBatchCloseOff;
    this.llBatchCloseOn = llBatchCloseOn;
    this.rvAllPosition = rvAllPosition;
    this.stepInfoTitleIv = stepInfoTitleIv;
    this.stvFilterCancelSwitch = stvFilterCancelSwitch;
    this.stvFilterLoss = stvFilterLoss;
    this.stvFilterProfit = stvFilterProfit;
    this.stvFilterSymbol = stvFilterSymbol;
    this.tvSelectionAll = tvSelectionAll;
  }

  /**
   * Returns the same view object that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to take layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ViewStepCloseGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ViewStepCloseGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. With true, the inflater would return parent rather than the layout root
    // that bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_step_close_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided all eleven ids are present below it with the
   * expected types. A child of the wrong type fails with a ClassCastException at its cast.
   */
  @NonNull
  public static ViewStepCloseGuide2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any absent view breaks out of this labeled block to the error path. Reaching the return
    // means all eleven views were found.
    missingId: {
      // Lookups run in field order and the first absent view decides the error. If both
      // llBatchCloseOff and rvAllPosition were absent, the message would name only
      // llBatchCloseOff.
      id = R.id.animationLottieView;
      LottieAnimationView animationLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationLottieView == null) {
        break missingId;
      }

      id = R.id.ivSelectionAll;
      ImageView ivSelectionAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionAll == null) {
        break missingId;
      }

      id = R.id.llBatchCloseOff;
      LinearLayout llBatchCloseOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBatchCloseOff == null) {
        break missingId;
      }

      id = R.id.llBatchCloseOn;
      LinearLayout llBatchCloseOn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBatchCloseOn == null) {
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

      id = R.id.stvFilterCancelSwitch;
      SuperTextView stvFilterCancelSwitch = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvFilterCancelSwitch == null) {
        break missingId;
      }

      id = R.id.stvFilterLoss;
      SuperTextView stvFilterLoss = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvFilterLoss == null) {
        break missingId;
      }

      id = R.id.stvFilterProfit;
      SuperTextView stvFilterProfit = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvFilterProfit == null) {
        break missingId;
      }

      id = R.id.stvFilterSymbol;
      SuperTextView stvFilterSymbol = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvFilterSymbol == null) {
        break missingId;
      }

      id = R.id.tvSelectionAll;
      SuperTextView tvSelectionAll = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionAll == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a missing child is
      // reported before a wrong root type.
      return new ViewStepCloseGuide2Binding((ConstraintLayout) rootView, animationLottieView, ivSelectionAll, llBatchCloseOff, llBatchCloseOn, rvAllPosition, stepInfoTitleIv, stvFilterCancelSwitch, stvFilterLoss, stvFilterProfit, stvFilterSymbol, tvSelectionAll);
    }
    // getResourceName returns the full package:type/entry name, for example ending in
    // id/llBatchCloseOff when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no @NonNull field can ever be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
