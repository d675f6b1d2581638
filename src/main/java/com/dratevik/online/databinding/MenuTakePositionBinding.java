/*
 * Binding with a TextView root; getRoot returns whatever the public rootView field currently
 * holds.
 */
package com.dratevik.online.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuTakePositionBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
