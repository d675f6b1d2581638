/*
 * Binds the two children of the item_wallet_order_head layout, a TextView and a plain View, under
 * a LinearLayout root. bind finds both by id and fails on the first one absent. inflate inflates
 * the layout, attaches it to a parent if asked, and then delegates to bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemWalletOrderHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View viewSplitLine;

  private ItemWalletOrderHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If tvMonth is missing, viewSplitLine is never looked up. A root that is not a LinearLayout
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static ItemWalletOrderHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      return new ItemWalletOrderHeadBinding((LinearLayout) rootView, tvMonth, viewSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_order_head, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
