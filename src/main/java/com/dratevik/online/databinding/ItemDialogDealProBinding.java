/*
 * Binds the item_dialog_deal_pro layout in the same way as item_dialog_deal: its root is a
 * TextView, exposed both through getRoot and as tvItemDialogDeal. Inflation hands the root to
 * bind, which only checks and casts it.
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

public final class ItemDialogDealProBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemDialogDeal;

  private ItemDialogDealProBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemDialogDeal) {
    this.rootView = rootView;
    this.tvItemDialogDeal = tvItemDialogDeal;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDealProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDealProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached separately, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_deal_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDealProBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException; no child search
    // happens.
    TextView tvItemDialogDeal = (TextView) rootView;

    return new ItemDialogDealProBinding((TextView) rootView, tvItemDialogDeal);
  }
}
