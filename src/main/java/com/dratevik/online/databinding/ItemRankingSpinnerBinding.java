/*
 * Exposes a TextView row root through ViewBinding; getRoot returns whatever rootView currently
 * holds.
 */
package com.dratevik.online.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRankingSpinnerBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
