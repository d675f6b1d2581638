/*
 * Binds the popup_bank_list layout, a LinearLayout root that must hold one RecyclerView. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * pass it to bind, which finds the list once and keeps it in a final field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectBankCard;

  private PopupBankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectBankCard) {
    this.rootView = rootView;
    this.rvSelectBankCard = rvSelectBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating without attaching keeps the returned
    // view equal to the layout root that bind needs.
    View root = inflater.inflate(R.layout.popup_bank_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.rv_select_bank_card;
      RecyclerView rvSelectBankCard = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, any failure reports the rv_select_bank_card id by name.
      if (rvSelectBankCard == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw.
      return new PopupBankListBinding((LinearLayout) rootView, rvSelectBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
