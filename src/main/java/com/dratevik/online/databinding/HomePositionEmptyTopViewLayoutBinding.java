/*
 * Wraps the root LinearLayout of the home_position_empty_top_view_layout layout and its title,
 * image and action text views in typed fields, so callers skip repeated lookups. Both inflate
 * methods inflate the layout and hand the root to bind, and bind can also be called on a view that
 * is already inflated. bind checks every required child before it builds the object, so a returned
 * binding never holds a null field.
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

public final class HomePositionEmptyTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout emptyListLlAll;

  @NonNull
  public final TextView homePositionViewBtActionTv;

  @NonNull
  public final ImageView homePositionViewIvActionImg;

  @NonNull
  public final TextView homePositionViewTvActionTitle;

  private HomePositionEmptyTopViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyListLlAll, @NonNull TextView homePositionViewBtActionTv,
      @NonNull ImageView homePositionViewIvActionImg,
      @NonNull TextView homePositionViewTvActionTitle) {
    this.rootView = rootView;
    this.emptyListLlAll = emptyListLlAll;
    this.homePositionViewBtActionTv = homePositionViewBtActionTv;
    this.homePositionViewIvActionImg = homePositionViewIvActionImg;
    this.homePositionViewTvActionTitle = homePositionViewTvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePositionEmptyTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePositionEmptyTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent, not
    // the layout root that bind expects. The parent is still passed so the root gets layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.home_position_empty_top_view_layout, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePositionEmptyTopViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a LinearLayout. No id is recorded
      // for it, so it cannot lead to the missing-view message.
      LinearLayout emptyListLlAll = (LinearLayout) rootView;

      id = R.id.home_position_view_bt_action_tv;
      TextView homePositionViewBtActionTv = ViewBindings.findChildViewById(rootView, id);
      if (homePositionViewBtActionTv == null) {
        break missingId;
      }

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

      return new HomePositionEmptyTopViewLayoutBinding((LinearLayout) rootView, emptyListLlAll,
          homePositionViewBtActionTv, homePositionViewIvActionImg, homePositionViewTvActionTitle);
    }
    // This is reached only through a break, so id holds the first required view that was not
    // found. For example, if the image is absent, the message names
    // home_position_view_iv_action_img and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
