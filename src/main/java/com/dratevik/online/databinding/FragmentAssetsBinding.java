/*
 * Holds typed references to three children of the fragment_assets layout, with a FrameLayout root.
 * Inflating through either inflate method or binding an existing view both go through bind. Bind
 * resolves each child by id and throws, naming the first id not found, instead of building a
 * partial binding.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class FragmentAssetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View spaceStateBar;

  @NonNull
  public final TabLayout tlAssets;

  @NonNull
  public final ViewPager vpAssets;

  private FragmentAssetsBinding(@NonNull FrameLayout rootView, @NonNull View spaceStateBar,
      @NonNull TabLayout tlAssets, @NonNull ViewPager vpAssets) {
    this.rootView = rootView;
    this.spaceStateBar = spaceStateBar;
    this.tlAssets = tlAssets;
    this.vpAssets = vpAssets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below and never by the inflater. With attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.spaceStateBar;
      View spaceStateBar = ViewBindings.findChildViewById(rootView, R.id.spaceStateBar);
      if (spaceStateBar == null) {
        break missingId;
      }

      id = R.id.tlAssets;
      TabLayout tlAssets = ViewBindings.findChildViewById(rootView, R.id.tlAssets);
      if (tlAssets == null) {
        break missingId;
      }

      id = R.id.vpAssets;
      ViewPager vpAssets = ViewBindings.findChildViewById(rootView, R.id.vpAssets);
      if (vpAssets == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's top view has that type. Any other root throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentAssetsBinding((FrameLayout) rootView, spaceStateBar, tlAssets, vpAssets);
    }
    // Turns the id of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
