package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Exposes a SwipeLayout row root through the ViewBinding contract; getRoot returns whatever
 * rootView currently holds.
 */
public final class ItemSymbolOptional1Binding implements ViewBinding {
  @NonNull
  public SwipeLayout rootView;

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }
}
