/*
 * Exposes a SmartRefreshLayout as the ViewBinding root for this screen; getRoot hands back
 * whatever the public, mutable rootView field holds.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendsCircleBinding implements ViewBinding {
  @NonNull
  public SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
