/*
 * Binds the popup_shop_address layout, a LinearLayout root holding a ClearEditText search field, a
 * RecyclerView and a title text, to three final fields. inflate builds the tree and defers to
 * bind, which resolves all three ids before it constructs the binding, so no field is ever null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class PopupShopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchKey;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopupShopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchKey, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopAddressBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_search_key and rv are found but tvTitle is not, the third break leaves id
    // equal to the tvTitle id, and the exception message ends with that id's full resource name.
    missingId: {
      id = R.id.et_search_key;
      // ClearEditText is a project widget; a view of another class at et_search_key raises a
      // ClassCastException here rather than the missing-view error.
      ClearEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupShopAddressBinding((LinearLayout) rootView, etSearchKey, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
