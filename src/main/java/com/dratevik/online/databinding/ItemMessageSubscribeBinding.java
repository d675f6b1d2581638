/*
 * Gives typed access to the ten child views of the item_message_subscribe layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each child by id in field order, throws at the first missing one, and otherwise builds the
 * instance through the private constructor. Every public field is final and set once from views
 * that bind found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemMessageSubscribeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind enforces this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child looked up by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMessageDelete;

  /**
   * stvMessageType and tvMessageType are separate views with separate ids, and the layout must
   * contain both.
   */
  @NonNull
  public final SuperTextView stvMessageType;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSymbolDescription;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTick;

  /**
   * Private so that only bind can call it after every lookup has succeeded; the argument order
   * must match the call at the end of bind.
   */
  private ItemMessageSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMessageDelete, @NonNull SuperTextView stvMessageType,
      @NonNull TextView tvMessageType, @NonNull TextView tvPercentage,
      @NonNull TextView tvSymbolDescription, @NonNull TextView tvSymbolName,
      @NonNull TextView tvTick) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivMessageDelete = ivMessageDelete;
    this.stvMessageType = stvMessageType;
    this.tvMessageType = tvMessageType;
    this.tvPercentage = tvPercentage;
    this.tvSymbolDescription = tvSymbolDescription;
    this.tvSymbolName = tvSymbolName;
    this.tvTick = tvTick;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use constraint-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivMessageDelete is absent, flIcon, ivArrow and ivIcon are found first, then the break
   * leaves id at R.id.ivMessageDelete and the exception reports that name.
   */
  @NonNull
  public static ItemMessageSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMessageDelete;
      ImageView ivMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDelete == null) {
        break missingId;
      }

      id = R.id.stvMessageType;
      SuperTextView stvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (stvMessageType == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSymbolDescription;
      TextView tvSymbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDescription == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvTick;
      TextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMessageSubscribeBinding((ConstraintLayout) rootView, flIcon, ivArrow, ivIcon,
          ivMessageDelete, stvMessageType, tvMessageType, tvPercentage, tvSymbolDescription,
          tvSymbolName, tvTick);
    }
    // id holds the lookup that failed, because the block is left only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
