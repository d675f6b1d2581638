/*
 * Wraps the item_logout_type layout, a FrameLayout with one image and one text view, in an object
 * with typed fields for both. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the two children in order and throws a NullPointerException naming the first
 * missing id.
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

public final class ItemLogoutTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemLogout;

  @NonNull
  public final TextView tvItemLogout;

  private ItemLogoutTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemLogout,
      @NonNull TextView tvItemLogout) {
    this.rootView = rootView;
    this.ivItemLogout = ivItemLogout;
    this.tvItemLogout = tvItemLogout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating: the parent supplies layout params, and addView
    // attaches only when asked. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_logout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoutTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_logout;
      ImageView ivItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogout == null) {
        break missingId;
      }

      // If iv_item_logout was present but this view is not, id now holds tv_item_logout and the
      // message names it.
      id = R.id.tv_item_logout;
      TextView tvItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogout == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other top view type throws ClassCastException.
      return new ItemLogoutTypeBinding((FrameLayout) rootView, ivItemLogout, tvItemLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
