/*
 * Holds typed references to the views of the item_shop_address layout: a FrameLayout root with an
 * ImageView and a TextView under it. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind fetches each child by id and
 * builds the holder only when every child is found, so each public field is non-null once a holder
 * exists.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemShopAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemChecked;

  @NonNull
  public final TextView tvItemName;

  private ItemShopAddressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemChecked,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemChecked = ivItemChecked;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout parameters from it, while false leaves the
    // view unattached so attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.item_shop_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_checked;
      ImageView ivItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChecked == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view tree is not a FrameLayout.
      return new ItemShopAddressBinding((FrameLayout) rootView, ivItemChecked, tvItemName);
    }
    // If only tv_item_name is missing, id still holds R.id.tv_item_name here, so the message ends
    // with that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
