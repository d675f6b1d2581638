/*
 * Binds the activity_task_center layout's ten required children to typed final fields for a screen
 * rooted in a ConstraintLayout. The children are a FrameLayout, five ImageViews, two
 * SuperTextViews, a TabLayout and a plain View. inflate builds the layout, optionally adds it to a
 * parent, and passes it to bind. bind searches for each child by id and constructs the binding
 * only when every one is found. The object keeps no other state, and its fields never change after
 * construction.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivPointsMall;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTaskBg;

  @NonNull
  public final SuperTextView stvCoupon;

  @NonNull
  public final SuperTextView stvPoints;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so callers get no subclass methods from it, and the lookup below accepts
   * any view type carrying that id.
   */
  @NonNull
  public final View viewPointsMall;

  private ActivityTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivPointsMall, @NonNull ImageView ivSign, @NonNull ImageView ivTaskBg,
      @NonNull SuperTextView stvCoupon, @NonNull SuperTextView stvPoints,
      @NonNull TabLayout tabLayout, @NonNull View viewPointsMall) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivCoupon = ivCoupon;
    this.ivPointsMall = ivPointsMall;
    this.ivSign = ivSign;
    this.ivTaskBg = ivTaskBg;
    this.stvCoupon = stvCoupon;
    this.stvPoints = stvPoints;
    this.tabLayout = tabLayout;
    this.viewPointsMall = viewPointsMall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is created standalone and the caller is responsible
    // for displaying getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only provides layout params;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order and the first null exits this labeled block with id still
    // set. For example, a layout lacking both stvCoupon and tabLayout reports only stvCoupon,
    // since the search stops there.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivPointsMall;
      ImageView ivPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMall == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivTaskBg;
      ImageView ivTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.stvCoupon;
      SuperTextView stvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (stvCoupon == null) {
        break missingId;
      }

      id = R.id.stvPoints;
      SuperTextView stvPoints = ViewBindings.findChildViewById(rootView, id);
      if (stvPoints == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPointsMall;
      View viewPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (viewPointsMall == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; casting rootView requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivityTaskCenterBinding((ConstraintLayout) rootView, flContainer, ivBack, ivCoupon,
          ivPointsMall, ivSign, ivTaskBg, stvCoupon, stvPoints, tabLayout, viewPointsMall);
    }
    // getResourceName yields the package:type/entry name of the first missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
