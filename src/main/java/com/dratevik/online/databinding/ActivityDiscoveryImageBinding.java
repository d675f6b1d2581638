/*
 * Exposes a RelativeLayout as the ViewBinding root; getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDiscoveryImageBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
