/*
 * Gives typed access to the three custom top views of the home_facade_top_view_layout layout under
 * a LinearLayout root. Both inflate overloads inflate the layout and end in bind. bind looks the
 * three children up by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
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
import com.dratevik.online.widget.HomeJumpTopView;
import com.dratevik.online.widget.HomeLoginAssetTopView;
import com.dratevik.online.widget.HomeLoginStateTopView;

public final class HomeFacadeTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeJumpTopView homeJumpTopView;

  @NonNull
  public final HomeLoginAssetTopView homeLoginAssetTopView;

  @NonNull
  public final HomeLoginStateTopView homeLoginStateTopView;

  private HomeFacadeTopViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomeJumpTopView homeJumpTopView,
      @NonNull HomeLoginAssetTopView homeLoginAssetTopView,
      @NonNull HomeLoginStateTopView homeLoginStateTopView) {
    this.rootView = rootView;
    this.homeJumpTopView = homeJumpTopView;
    this.homeLoginAssetTopView = homeLoginAssetTopView;
    this.homeLoginStateTopView = homeLoginStateTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFacadeTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params, and attachToRoot stays false so the
   * returned view is this layout's root. addView then attaches it when requested.
   */
  @NonNull
  public static HomeFacadeTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_facade_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFacadeTopViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the missing view. The
    // order is jump view, then asset view, then state view, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.homeJumpTopView;
      HomeJumpTopView homeJumpTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeJumpTopView == null) {
        break missingId;
      }

      id = R.id.homeLoginAssetTopView;
      HomeLoginAssetTopView homeLoginAssetTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoginAssetTopView == null) {
        break missingId;
      }

      id = R.id.homeLoginStateTopView;
      HomeLoginStateTopView homeLoginStateTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoginStateTopView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes all child
      // searches and then throws ClassCastException.
      return new HomeFacadeTopViewLayoutBinding((LinearLayout) rootView, homeJumpTopView,
          homeLoginAssetTopView, homeLoginStateTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
