/*
 * Wraps the item_wallet_order_detail layout, rooted in a LinearLayout, and exposes its four
 * children as final fields. Callers either use inflate, which calls bind on the new root, or pass
 * an existing root to bind directly. Both paths run the same id lookups and null checks before the
 * private constructor runs.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemWalletOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as SuperTextView while the other text fields are plain TextView, so the tvValueTag
   * view must be that widget type or bind fails with a ClassCastException.
   */
  @NonNull
  public final SuperTextView tvValueTag;

  private ItemWalletOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvKey, @NonNull TextView tvValue, @NonNull SuperTextView tvValueTag) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.tvValueTag = tvValueTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order ivCopy, tvKey, tvValue, tvValueTag. The first null ends the search,
   * and the exception names that id alone.
   */
  @NonNull
  public static ItemWalletOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueTag;
      SuperTextView tvValueTag = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTag == null) {
        break missingId;
      }

      return new ItemWalletOrderDetailBinding((LinearLayout) rootView, ivCopy, tvKey, tvValue,
          tvValueTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's LayoutParams while keeping the
    // returned view the layout root, which bind expects.
    View root = inflater.inflate(R.layout.item_wallet_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
