/*
 * Wraps the activity_main layout, whose root is a FrameLayout, in an object whose seven final
 * fields point at its children. Among them are a Lottie animation view, a Material
 * BottomNavigationView, and a MainBottomView inside a RelativeLayout. The inflate overloads create
 * the tree and delegate to bind. bind fetches each child by id, stops at the first one missing and
 * throws, and otherwise returns a binding whose fields are all non-null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MainBottomView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animaFind;

  @NonNull
  public final BottomNavigationView bnvBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFindLive;

  @NonNull
  public final MainBottomView mainBottomView;

  @NonNull
  public final RelativeLayout mainBottomViewParent;

  /**
   * Declared as plain View, so any widget type carrying the viewAnimaFind id satisfies the lookup.
   */
  @NonNull
  public final View viewAnimaFind;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animaFind, @NonNull BottomNavigationView bnvBar,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFindLive,
      @NonNull MainBottomView mainBottomView, @NonNull RelativeLayout mainBottomViewParent,
      @NonNull View viewAnimaFind) {
    this.rootView = rootView;
    this.animaFind = animaFind;
    this.bnvBar = bnvBar;
    this.flContainer = flContainer;
    this.ivFindLive = ivFindLive;
    this.mainBottomView = mainBottomView;
    this.mainBottomViewParent = mainBottomViewParent;
    this.viewAnimaFind = viewAnimaFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so root is always the inflated
    // FrameLayout handed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.animaFind;
      LottieAnimationView animaFind = ViewBindings.findChildViewById(rootView, id);
      if (animaFind == null) {
        break missingId;
      }

      id = R.id.bnv_bar;
      BottomNavigationView bnvBar = ViewBindings.findChildViewById(rootView, id);
      if (bnvBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivFindLive;
      ImageView ivFindLive = ViewBindings.findChildViewById(rootView, id);
      if (ivFindLive == null) {
        break missingId;
      }

      id = R.id.mainBottomView;
      MainBottomView mainBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomView == null) {
        break missingId;
      }

      id = R.id.mainBottomViewParent;
      RelativeLayout mainBottomViewParent = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomViewParent == null) {
        break missingId;
      }

      id = R.id.viewAnimaFind;
      // The ids are checked in field order, so if both animaFind and viewAnimaFind are absent,
      // only animaFind is reported.
      View viewAnimaFind = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimaFind == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast then requires the root itself to
      // be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, animaFind, bnvBar, flContainer,
          ivFindLive, mainBottomView, mainBottomViewParent, viewAnimaFind);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
