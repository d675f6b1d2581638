/*
 * Wraps the item_chart_select_index layout, whose root is a single SuperTextView. bind needs no
 * lookups and stores that one view both as the root and as stvItemCommonText.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemChartSelectIndexBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView stvItemCommonText;

  private ItemChartSelectIndexBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView stvItemCommonText) {
    this.rootView = rootView;
    this.stvItemCommonText = stvItemCommonText;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply. The
    // separate addView keeps the attaching under the caller's control.
    View root = inflater.inflate(R.layout.item_chart_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSelectIndexBinding bind(@NonNull View rootView) {
    // An explicit null check raises NullPointerException with the message rootView. Past it, the
    // cast below throws ClassCastException if the root is not a SuperTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperTextView stvItemCommonText = (SuperTextView) rootView;

    return new ItemChartSelectIndexBinding((SuperTextView) rootView, stvItemCommonText);
  }
}
