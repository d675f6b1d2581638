/*
 * Wraps the layout_pending_switch_button layout in one object whose public fields hold typed
 * references to its buy and sell containers, five image views and two SuperTextView labels. The
 * LinearLayout root stays private and is reached through getRoot. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only once all nine are found. A missing child stops binding with a
 * NullPointerException, so a caller never gets a binding with a null field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class LayoutPendingSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clSell;

  @NonNull
  public final ImageView ivCenterFrame;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final ImageView ivLeftStart;

  @NonNull
  public final ImageView ivRightCenter;

  @NonNull
  public final ImageView ivRightEnd;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvSell;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private LayoutPendingSwitchButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clSell,
      @NonNull ImageView ivCenterFrame, @NonNull ImageView ivLeftCenter,
      @NonNull ImageView ivLeftStart, @NonNull ImageView ivRightCenter,
      @NonNull ImageView ivRightEnd, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvSell) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.clSell = clSell;
    this.ivCenterFrame = ivCenterFrame;
    this.ivLeftCenter = ivLeftCenter;
    this.ivLeftStart = ivLeftStart;
    this.ivRightCenter = ivRightCenter;
    this.ivRightEnd = ivRightEnd;
    this.stvBuy = stvBuy;
    this.stvSell = stvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the params declared on the root in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies the root's layout
    // params. Attaching, when asked for, is done by addView below, and attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_pending_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this labelled block leaves id
    // set to the first view not found. The code after the block builds its error message from that
    // id.
    missingId: {
      id = R.id.clBuy;
      // ViewBindings.findChildViewById searches the root's children, not the root itself. It is
      // generic in the view type, so the result needs no cast here.
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.clSell;
      ConstraintLayout clSell = ViewBindings.findChildViewById(rootView, id);
      if (clSell == null) {
        break missingId;
      }

      id = R.id.ivCenterFrame;
      ImageView ivCenterFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterFrame == null) {
        break missingId;
      }

      id = R.id.ivLeftCenter;
      ImageView ivLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCenter == null) {
        break missingId;
      }

      id = R.id.ivLeftStart;
      ImageView ivLeftStart = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftStart == null) {
        break missingId;
      }

      id = R.id.ivRightCenter;
      ImageView ivRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCenter == null) {
        break missingId;
      }

      id = R.id.ivRightEnd;
      ImageView ivRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEnd == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      SuperTextView stvBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stvSell;
      SuperTextView stvSell = ViewBindings.findChildViewById(rootView, id);
      if (stvSell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutPendingSwitchButtonBinding((LinearLayout) rootView, clBuy, clSell,
          ivCenterFrame, ivLeftCenter, ivLeftStart, ivRightCenter, ivRightEnd, stvBuy, stvSell);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
