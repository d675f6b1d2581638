/*
 * Gives typed access to two text views and an image view of the home_login_state_top_view_layout
 * layout under a LinearLayout root. The fields use camel-case names, while bind looks the views up
 * by their snake-case layout ids, in the same order as the fields. Every creation path runs
 * through bind, which either returns a binding with all three views or throws for the first id it
 * cannot find.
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

public final class HomeLoginStateTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found via R.id.home_top_view_bt_action_tv and typed TextView, so the layout view with that id
   * must be a TextView.
   */
  @NonNull
  public final TextView homeTopViewBtActionTv;

  @NonNull
  public final ImageView homeTopViewIvActionImg;

  @NonNull
  public final TextView homeTopViewTvActionTitle;

  private HomeLoginStateTopViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeTopViewBtActionTv, @NonNull ImageView homeTopViewIvActionImg,
      @NonNull TextView homeTopViewTvActionTitle) {
    this.rootView = rootView;
    this.homeTopViewBtActionTv = homeTopViewBtActionTv;
    this.homeTopViewIvActionImg = homeTopViewIvActionImg;
    this.homeTopViewTvActionTitle = homeTopViewTvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without parent-derived layout params.
   */
  @NonNull
  public static HomeLoginStateTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoginStateTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root rather
    // than parent; addView then attaches it.
    View root = inflater.inflate(R.layout.home_login_state_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoginStateTopViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.home_top_view_bt_action_tv;
      TextView homeTopViewBtActionTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTopViewBtActionTv == null) {
        break missingId;
      }

      id = R.id.home_top_view_iv_action_img;
      ImageView homeTopViewIvActionImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopViewIvActionImg == null) {
        break missingId;
      }

      id = R.id.home_top_view_tv_action_title;
      TextView homeTopViewTvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopViewTvActionTitle == null) {
        break missingId;
      }

      return new HomeLoginStateTopViewLayoutBinding((LinearLayout) rootView, homeTopViewBtActionTv,
          homeTopViewIvActionImg, homeTopViewTvActionTitle);
    }
    // If only home_top_view_iv_action_img is absent, the first lookup succeeds, the second breaks,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
