/*
 * Wraps the item_chain_name layout, whose whole tree is one RadioButton. The holder exposes it
 * only through getRoot and has no child fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemChainNameBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemChainNameBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it right after
    // inflation.
    View root = inflater.inflate(R.layout.item_chain_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainNameBinding bind(@NonNull View rootView) {
    // bind only checks for null, throwing NullPointerException with the message rootView, and then
    // casts. A root that is not a RadioButton throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChainNameBinding((RadioButton) rootView);
  }
}
