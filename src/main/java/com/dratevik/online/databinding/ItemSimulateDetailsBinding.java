package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a RelativeLayout row root through the ViewBinding contract; getRoot returns whatever
 * rootView currently holds.
 */
public final class ItemSimulateDetailsBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
