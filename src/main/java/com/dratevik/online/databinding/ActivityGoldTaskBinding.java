/*
 * Exposes a MultiStateView as this screen's ViewBinding root, returning the current value of the
 * public rootView field.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;

public final class ActivityGoldTaskBinding implements ViewBinding {
  @NonNull
  public MultiStateView rootView;

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }
}
