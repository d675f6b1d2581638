/*
 * Binds the views of the activity_web layout, whose root is a RelativeLayout, to typed fields. The
 * XML ids use underscores, while the fields use camel case, so R.id.app_bar becomes appBar and
 * R.id.veb_view becomes vebView. Both inflate methods end in bind, which looks up seven ids in
 * order and builds the instance only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dratevik.online.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so binding a view of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout h5FrameLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Toolbar toolBarWeb;

  @NonNull
  public final TextView tvToolbarWeb;

  @NonNull
  public final TextView tvWebMenu;

  /**
   * Declared as a plain View, so callers must cast it before using any subtype-specific methods.
   */
  @NonNull
  public final View vebView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout h5FrameLayout, @NonNull ProgressBar pbProgress,
      @NonNull Toolbar toolBarWeb, @NonNull TextView tvToolbarWeb, @NonNull TextView tvWebMenu,
      @NonNull View vebView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.h5FrameLayout = h5FrameLayout;
    this.pbProgress = pbProgress;
    this.toolBarWeb = toolBarWeb;
    this.tvToolbarWeb = tvToolbarWeb;
    this.tvWebMenu = tvWebMenu;
    this.vebView = vebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself is returned and can be handed to bind.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that view's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Searches the descendants of rootView for the id and yields null if none matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.h5_frame_layout;
      FrameLayout h5FrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (h5FrameLayout == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tool_bar_web;
      Toolbar toolBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWeb == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_web;
      TextView tvToolbarWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarWeb == null) {
        break missingId;
      }

      id = R.id.tv_web_menu;
      TextView tvWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvWebMenu == null) {
        break missingId;
      }

      id = R.id.veb_view;
      View vebView = ViewBindings.findChildViewById(rootView, id);
      if (vebView == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups broke out of the block.
      return new ActivityWebBinding((RelativeLayout) rootView, appBar, h5FrameLayout, pbProgress,
          toolBarWeb, tvToolbarWeb, tvWebMenu, vebView);
    }
    // Example: a layout without pb_progress passes the app_bar and h5_frame_layout checks and then
    // breaks with id set to R.id.pb_progress. That id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
