/*
 * Binding whose root is an ImageView; getRoot returns the current value of the public rootView
 * field.
 */
package com.dratevik.online.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuShareOrderBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
