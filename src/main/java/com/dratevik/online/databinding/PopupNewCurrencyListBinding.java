/*
 * Binds the popup_new_currency_list layout, a LinearLayout root with a close image and a
 * RecyclerView, to typed final fields. The inflate overloads create the tree and pass its root to
 * bind. bind needs both ivClose and rvCurrencyList before it constructs the object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupNewCurrencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCurrencyList;

  private PopupNewCurrencyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCurrencyList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCurrencyList = rvCurrencyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; with attachToParent true it is added to parent, which then
    // must not be null.
    View root = inflater.inflate(R.layout.popup_new_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewCurrencyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so when rvCurrencyList is missing but ivClose exists, the
    // error names rvCurrencyList.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCurrencyList;
      RecyclerView rvCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new PopupNewCurrencyListBinding((LinearLayout) rootView, ivClose, rvCurrencyList);
    }
    // getResourceName resolves the stored ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
