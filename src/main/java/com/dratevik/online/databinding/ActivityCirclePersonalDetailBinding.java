/*
 * Exposes a NestedScrollView as this screen's ViewBinding root, returning the current value of the
 * public rootView field.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCirclePersonalDetailBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
