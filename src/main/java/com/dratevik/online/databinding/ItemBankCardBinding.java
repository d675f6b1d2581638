/*
 * Holds the root RelativeLayout and its single FrameLayout child for a bank card item, built
 * through inflate or bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flItemBankCard;

  private ItemBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flItemBankCard) {
    this.rootView = rootView;
    this.flItemBankCard = flItemBankCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card_, parent, false);
    // With attachToParent true, parent must be non-null; the inflater itself never attaches, so
    // bind always receives the card's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Only one child lookup happens, so a thrown message can only name fl_item_bank_card.
      id = R.id.fl_item_bank_card;
      FrameLayout flItemBankCard = ViewBindings.findChildViewById(rootView, id);
      if (flItemBankCard == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type raises
      // ClassCastException instead of the missing-view error.
      return new ItemBankCardBinding((RelativeLayout) rootView, flItemBankCard);
    }
    // Reached only after a break, when id holds the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
