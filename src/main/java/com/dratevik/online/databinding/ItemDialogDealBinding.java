/*
 * Binds the item_dialog_deal layout, whose root is itself the only view of interest, so rootView
 * and tvItemDialogDeal hold the same TextView. The inflate overloads pass the inflated root
 * straight to bind, which does no id lookup.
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

public final class ItemDialogDealBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemDialogDeal;

  private ItemDialogDealBinding(@NonNull TextView rootView, @NonNull TextView tvItemDialogDeal) {
    this.rootView = rootView;
    this.tvItemDialogDeal = tvItemDialogDeal;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dialog_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDealBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemDialogDeal = (TextView) rootView;

    return new ItemDialogDealBinding((TextView) rootView, tvItemDialogDeal);
  }
}
