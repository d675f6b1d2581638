/*
 * Gives typed access to five views of the home_jump_top_view_layout layout under a LinearLayout
 * root: a nested LinearLayout, two custom facade views, a Banner and a RecyclerView. The inflate
 * overloads and bind share one path. inflate creates the tree, and bind resolves each child by id
 * in declaration order. bind then either returns a fully populated binding or throws for the first
 * id it cannot find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.HomeLeftFacadeView;
import com.dratevik.online.widget.HomeLivesFacadeView;
import com.youth.banner.Banner;

public final class HomeJumpTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomFacadeViewLL;

  @NonNull
  public final HomeLeftFacadeView homeLeftFacadeView;

  @NonNull
  public final HomeLivesFacadeView homeLivesFacadeView;

  /**
   * The field is typed as the Banner widget, so the view with this id must be that class or a
   * subclass; a view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Banner normalTopBanner;

  @NonNull
  public final RecyclerView normalTopRvJump;

  private HomeJumpTopViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomFacadeViewLL,
      @NonNull HomeLeftFacadeView homeLeftFacadeView,
      @NonNull HomeLivesFacadeView homeLivesFacadeView, @NonNull Banner normalTopBanner,
      @NonNull RecyclerView normalTopRvJump) {
    this.rootView = rootView;
    this.bottomFacadeViewLL = bottomFacadeViewLL;
    this.homeLeftFacadeView = homeLeftFacadeView;
    this.homeLivesFacadeView = homeLivesFacadeView;
    this.normalTopBanner = normalTopBanner;
    this.normalTopRvJump = normalTopRvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeJumpTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the inflated root rather than
   * parent while still taking layout params from parent. Attaching is done separately by addView.
   */
  @NonNull
  public static HomeJumpTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_jump_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeJumpTopViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first missing id stops the lookups. For example, if a layout lacks both
    // homeLivesFacadeView and normalTopRvJump, the third step breaks, the message names
    // homeLivesFacadeView, and the later ids are never checked.
    missingId: {
      id = R.id.bottomFacadeViewLL;
      LinearLayout bottomFacadeViewLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomFacadeViewLL == null) {
        break missingId;
      }

      id = R.id.homeLeftFacadeView;
      HomeLeftFacadeView homeLeftFacadeView = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftFacadeView == null) {
        break missingId;
      }

      id = R.id.homeLivesFacadeView;
      HomeLivesFacadeView homeLivesFacadeView = ViewBindings.findChildViewById(rootView, id);
      if (homeLivesFacadeView == null) {
        break missingId;
      }

      id = R.id.normalTopBanner;
      Banner normalTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (normalTopBanner == null) {
        break missingId;
      }

      id = R.id.normalTopRvJump;
      RecyclerView normalTopRvJump = ViewBindings.findChildViewById(rootView, id);
      if (normalTopRvJump == null) {
        break missingId;
      }

      return new HomeJumpTopViewLayoutBinding((LinearLayout) rootView, bottomFacadeViewLL,
          homeLeftFacadeView, homeLivesFacadeView, normalTopBanner, normalTopRvJump);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
