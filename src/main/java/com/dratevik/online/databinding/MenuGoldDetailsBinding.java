/*
 * Exposes a SuperTextView as the root of a view binding; getRoot returns whatever the public
 * rootView field holds.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;

public final class MenuGoldDetailsBinding implements ViewBinding {
  @NonNull
  public SuperTextView rootView;

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }
}
