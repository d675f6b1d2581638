/*
 * Gives typed access to the five required views of layout view_step_close_guide7: a title TextView
 * and four SuperTextView controls. Both inflate overloads delegate to bind. bind checks each id in
 * turn and throws on the first one missing; otherwise it builds the binding through the private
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Typed handles to the views of view_step_close_guide7 (the binding was missing; written from its callers).
 */
public final class ViewStepCloseGuide7Binding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind; a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepInfoTitleIv;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvCancel1;

  @NonNull
  public final SuperTextView stvReplay;

  @NonNull
  public final SuperTextView stvViewOrder;

  /**
   * Only bind reaches this constructor, passing the views in lookup order.
   */
  private ViewStepCloseGuide7Binding(@NonNull ConstraintLayout rootView, @NonNull TextView stepInfoTitleIv, @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvCancel1, @NonNull SuperTextView stvReplay, @NonNull SuperTextView stvViewOrder) {
    this.rootView = rootView;
    this.stepInfoTitleIv = stepInfoTitleIv;
    this.stvCancel = stvCancel;
    this.stvCancel1 = stvCancel1;
    this.stvReplay = stvReplay;
    this.stvViewOrder = stvViewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params, and nothing is attached.
   */
  @NonNull
  public static ViewStepCloseGuide7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ViewStepCloseGuide7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_step_close_guide7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child of the wrong type fails at its cast with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static ViewStepCloseGuide7Binding bind(@NonNull View rootView) {
    int id;
    // Any absent view breaks to the throw below. The return runs only when all five are found.
    missingId: {
      id = R.id.stepInfoTitleIv;
      TextView stepInfoTitleIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepInfoTitleIv == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      // Looked up after stvCancel. If stvCancel is missing, this view is never checked and the
      // error names stvCancel.
      id = R.id.stvCancel1;
      SuperTextView stvCancel1 = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCancel1 == null) {
        break missingId;
      }

      id = R.id.stvReplay;
      SuperTextView stvReplay = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvReplay == null) {
        break missingId;
      }

      id = R.id.stvViewOrder;
      SuperTextView stvViewOrder = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvViewOrder == null) {
        break missingId;
      }

      return new ViewStepCloseGuide7Binding((ConstraintLayout) rootView, stepInfoTitleIv, stvCancel, stvCancel1, stvReplay, stvViewOrder);
    }
    // Turns the failing id into its package:type/entry name, for example ending in id/stvCancel1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
