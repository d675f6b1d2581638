/*
 * Binding whose root is a RelativeLayout; getRoot returns whatever the public rootView field holds
 * at call time.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupReceiveGoldBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
