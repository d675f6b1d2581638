/*
 * Binds the eleven children of the item_wallet_order layout, rooted in a ConstraintLayout, to
 * final public fields. Every instance is made by bind: the inflate overloads inflate the layout
 * and call it. bind resolves each child by id and stops at the first missing one with a
 * NullPointerException naming its resource. Otherwise it calls the private constructor with all
 * the children.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemWalletOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterIcon;

  /**
   * Typed as SuperTextView, so the view with id stvTag in the layout must be that widget or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvCenterKey;

  @NonNull
  public final TextView tvCenterValue;

  @NonNull
  public final TextView tvLeftKey;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightKey;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that only bind can build an instance, after all eleven references are known to be
   * non-null.
   */
  private ItemWalletOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterIcon, @NonNull SuperTextView stvTag,
      @NonNull TextView tvCenterKey, @NonNull TextView tvCenterValue, @NonNull TextView tvLeftKey,
      @NonNull TextView tvLeftValue, @NonNull TextView tvPrice, @NonNull TextView tvRightKey,
      @NonNull TextView tvRightValue, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivCenterIcon = ivCenterIcon;
    this.stvTag = stvTag;
    this.tvCenterKey = tvCenterKey;
    this.tvCenterValue = tvCenterValue;
    this.tvLeftKey = tvLeftKey;
    this.tvLeftValue = tvLeftValue;
    this.tvPrice = tvPrice;
    this.tvRightKey = tvRightKey;
    this.tvRightValue = tvRightValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, from ivCenterIcon to tvUnit. If, for example, tvPrice and tvUnit
   * are both missing, id still holds tvPrice at the break and only that name is reported.
   */
  @NonNull
  public static ItemWalletOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivCenterIcon;
      ImageView ivCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.stvTag;
      SuperTextView stvTag = ViewBindings.findChildViewById(rootView, id);
      if (stvTag == null) {
        break missingId;
      }

      id = R.id.tvCenterKey;
      TextView tvCenterKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterKey == null) {
        break missingId;
      }

      id = R.id.tvCenterValue;
      TextView tvCenterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterValue == null) {
        break missingId;
      }

      id = R.id.tvLeftKey;
      TextView tvLeftKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftKey == null) {
        break missingId;
      }

      id = R.id.tvLeftValue;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRightKey;
      TextView tvRightKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRightKey == null) {
        break missingId;
      }

      id = R.id.tvRightValue;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The nine TextView arguments share one type, so their order must follow the constructor's
      // parameters exactly; a swap would compile and bind the wrong views.
      return new ItemWalletOrderBinding((ConstraintLayout) rootView, ivCenterIcon, stvTag,
          tvCenterKey, tvCenterValue, tvLeftKey, tvLeftValue, tvPrice, tvRightKey, tvRightValue,
          tvTitle, tvUnit);
    }
    // Resolves the failed numeric id to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind always receives the layout
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_wallet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
