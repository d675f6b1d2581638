/*
 * Gives typed access to the four children of the item_wallet layout under a FrameLayout root. bind
 * finds each child by id and passes them to the private constructor. The inflate methods inflate
 * the layout and then delegate to bind, so every instance goes through the same null checks.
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

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoneyCurrent;

  @NonNull
  public final TextView tvName;

  private ItemWalletBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvAmount, @NonNull TextView tvMoneyCurrent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAmount = tvAmount;
    this.tvMoneyCurrent = tvMoneyCurrent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks iv, tvAmount, tvMoneyCurrent and tvName in that order and stops at the first one
   * missing, so only that id appears in the exception. A root that is not a FrameLayout makes the
   * final cast throw ClassCastException.
   */
  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMoneyCurrent;
      TextView tvMoneyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCurrent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWalletBinding((FrameLayout) rootView, iv, tvAmount, tvMoneyCurrent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root. A parent, if given,
    // only shapes its LayoutParams. The root is attached by hand when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
