/*
 * Gives typed access to the three children of the popup_choose_coupon_bottom layout, whose root is
 * a FrameLayout. inflate creates the layout, and bind checks for ivClose, rV and tvBonusEventTitle
 * in that order, returning a binding only when all three exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupChooseCouponBottomBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed as a FrameLayout through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rV;

  @NonNull
  public final TextView tvBonusEventTitle;

  private PopupChooseCouponBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rV, @NonNull TextView tvBonusEventTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rV = rV;
    this.tvBonusEventTitle = tvBonusEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // For a caller that attaches the root itself; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseCouponBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_coupon_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseCouponBottomBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // For instance, if rV is absent, ivClose is found, id becomes R.id.rV, and the break skips to
    // the message built below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rV;
      RecyclerView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }

      id = R.id.tvBonusEventTitle;
      TextView tvBonusEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a FrameLayout.
      return new PopupChooseCouponBottomBinding((FrameLayout) rootView, ivClose, rV,
          tvBonusEventTitle);
    }
    // The error text is the fixed prefix followed by the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
