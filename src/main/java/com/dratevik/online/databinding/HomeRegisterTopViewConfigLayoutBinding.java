/*
 * Gives typed access to the root LinearLayout of home_register_top_view_config_layout and to its
 * action image and title. Callers either inflate through this class or pass an existing root to
 * bind. bind resolves the two children in a fixed order and throws before construction if either
 * one is absent, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class HomeRegisterTopViewConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homePositionViewIvActionImg;

  @NonNull
  public final TextView homePositionViewTvActionTitle;

  @NonNull
  public final LinearLayout llAll;

  private HomeRegisterTopViewConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homePositionViewIvActionImg,
      @NonNull TextView homePositionViewTvActionTitle, @NonNull LinearLayout llAll) {
    this.rootView = rootView;
    this.homePositionViewIvActionImg = homePositionViewIvActionImg;
    this.homePositionViewTvActionTitle = homePositionViewTvActionTitle;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRegisterTopViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRegisterTopViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the returned view is the layout root itself.
    // Attaching is done separately below, and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.home_register_top_view_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRegisterTopViewConfigLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked first, so when both children are missing the error names the image
      // id.
      id = R.id.home_position_view_iv_action_img;
      ImageView homePositionViewIvActionImg = ViewBindings.findChildViewById(rootView, id);
      if (homePositionViewIvActionImg == null) {
        break missingId;
      }

      id = R.id.home_position_view_tv_action_title;
      TextView homePositionViewTvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePositionViewTvActionTitle == null) {
        break missingId;
      }

      // llAll is the root object itself, not a child. This cast and the one in the constructor
      // call throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      return new HomeRegisterTopViewConfigLayoutBinding((LinearLayout) rootView,
          homePositionViewIvActionImg, homePositionViewTvActionTitle, llAll);
    }
    // Resolves the id recorded just before the failed lookup into its resource name, so the
    // NullPointerException message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
