/*
 * Binds the chart drawer layout, whose ConstraintLayout root holds a close image, a TabLayout and
 * a ViewPager. inflate loads the layout and passes its root to bind. bind looks up the three
 * children by id and then builds the instance. The root is exposed twice, through getRoot and
 * through the public clDrawer field, and both refer to the same object. A missing child stops
 * binding with a NullPointerException that names it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class LayoutChartDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final TabLayout tlDrawer;

  @NonNull
  public final ViewPager vpDrawer;

  /**
   * Private; bind calls it only after all three lookups succeeded.
   */
  private LayoutChartDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull ImageView ivCloseDrawer,
      @NonNull TabLayout tlDrawer, @NonNull ViewPager vpDrawer) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.ivCloseDrawer = ivCloseDrawer;
    this.tlDrawer = tlDrawer;
    this.vpDrawer = vpDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attaching happens through addView
    // when asked.
    View root = inflater.inflate(R.layout.layout_chart_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartDrawerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clDrawer = (ConstraintLayout) rootView;

      id = R.id.ivCloseDrawer;
      ImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.tlDrawer;
      TabLayout tlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tlDrawer == null) {
        break missingId;
      }

      id = R.id.vpDrawer;
      ViewPager vpDrawer = ViewBindings.findChildViewById(rootView, id);
      if (vpDrawer == null) {
        break missingId;
      }

      // rootView and clDrawer receive the same reference.
      return new LayoutChartDrawerBinding((ConstraintLayout) rootView, clDrawer, ivCloseDrawer,
          tlDrawer, vpDrawer);
    }
    // Reached only through a break, and each break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
