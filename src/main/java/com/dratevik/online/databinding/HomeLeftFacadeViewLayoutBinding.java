/*
 * Gives typed access to the two custom action views of the home_left_facade_view_layout layout
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which requires both
 * children to be present before calling the private constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.HomeCouponActionView;
import com.dratevik.online.widget.HomeHotNewActionView;

public final class HomeLeftFacadeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeCouponActionView homeCouponActionView;

  @NonNull
  public final HomeHotNewActionView homeHotNewActionView;

  /**
   * Only bind calls this, so the fields are set once and never replaced.
   */
  private HomeLeftFacadeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCouponActionView homeCouponActionView,
      @NonNull HomeHotNewActionView homeHotNewActionView) {
    this.rootView = rootView;
    this.homeCouponActionView = homeCouponActionView;
    this.homeHotNewActionView = homeHotNewActionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeftFacadeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root parent-derived layout params while
   * keeping the inflated root as the result. The optional addView does the attaching.
   */
  @NonNull
  public static HomeLeftFacadeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_left_facade_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeftFacadeViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The coupon view is looked up first, then the hot-new view. If both are missing, only
    // homeCouponActionView is reported, because the first break skips the rest.
    missingId: {
      id = R.id.homeCouponActionView;
      HomeCouponActionView homeCouponActionView = ViewBindings.findChildViewById(rootView, id);
      if (homeCouponActionView == null) {
        break missingId;
      }

      id = R.id.homeHotNewActionView;
      HomeHotNewActionView homeHotNewActionView = ViewBindings.findChildViewById(rootView, id);
      if (homeHotNewActionView == null) {
        break missingId;
      }

      return new HomeLeftFacadeViewLayoutBinding((LinearLayout) rootView, homeCouponActionView,
          homeHotNewActionView);
    }
    // The exception type is NullPointerException even though the cause is an absent view, so
    // callers that want to catch this failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
