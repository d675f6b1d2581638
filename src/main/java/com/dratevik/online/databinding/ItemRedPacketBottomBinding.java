/*
 * Binds the item_red_packet_bottom layout. Both inflate overloads end in bind, which finds the two
 * ImageViews and the TextView by id under a FrameLayout root and passes them to the private
 * constructor. A binding exists only when all three views were found.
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

public final class ItemRedPacketBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final ImageView ivRedPacketType;

  @NonNull
  public final TextView tvRedPacketType;

  private ItemRedPacketBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemSelect,
      @NonNull ImageView ivRedPacketType, @NonNull TextView tvRedPacketType) {
    this.rootView = rootView;
    this.ivItemSelect = ivItemSelect;
    this.ivRedPacketType = ivRedPacketType;
    this.tvRedPacketType = tvRedPacketType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater take layout params from parent, yet
    // it still returns the item root itself. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_red_packet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id on the first missing view in
    // check order. For example, if ivRedPacketType is absent, the exception names it and
    // tvRedPacketType is never searched.
    missingId: {
      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.ivRedPacketType;
      ImageView ivRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketType == null) {
        break missingId;
      }

      id = R.id.tvRedPacketType;
      TextView tvRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketType == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRedPacketBottomBinding((FrameLayout) rootView, ivItemSelect, ivRedPacketType,
          tvRedPacketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
