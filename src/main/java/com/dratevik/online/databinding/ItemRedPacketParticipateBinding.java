/*
 * Binds the item_red_packet_participate layout, whose root is itself the single RoundedImageView,
 * so rootView and ivItemIcon refer to one view object. Both inflate overloads pass the inflated
 * view straight to bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRedPacketParticipateBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivItemIcon;

  private ItemRedPacketParticipateBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivItemIcon) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_packet_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketParticipateBinding bind(@NonNull View rootView) {
    // bind does no id lookup here. A null root is rejected with its own message instead of the
    // missing-id message that the multi-view bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object serves both fields, and a root of another type throws
    // ClassCastException.
    RoundedImageView ivItemIcon = (RoundedImageView) rootView;

    return new ItemRedPacketParticipateBinding((RoundedImageView) rootView, ivItemIcon);
  }
}
