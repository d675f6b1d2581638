/*
 * Binds the item_select_index layout, whose root is a lone TextView, so rootView and
 * tvItemCommonText are the same object. bind makes no id lookups, so it cannot fail for a missing
 * child.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemSelectIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCommonText;

  private ItemSelectIndexBinding(@NonNull TextView rootView, @NonNull TextView tvItemCommonText) {
    this.rootView = rootView;
    this.tvItemCommonText = tvItemCommonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIndexBinding bind(@NonNull View rootView) {
    // A null root is reported with the message rootView rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvItemCommonText = (TextView) rootView;

    return new ItemSelectIndexBinding((TextView) rootView, tvItemCommonText);
  }
}
