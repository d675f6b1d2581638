/*
 * Exposes a ConstraintLayout row root through the ViewBinding contract; getRoot returns whatever
 * rootView currently holds.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRedEnvelopeRecordBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
