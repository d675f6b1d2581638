/*
 * Gives typed access to the views of the item_mock_trading layout: a LinearLayout root with a
 * FrameLayout, an image, a SuperTextView and two text views. The inflate overloads create the tree
 * and call bind. bind finds each child by id, throws at the first one missing, and otherwise
 * passes all five to the private constructor. The layout ids use underscores, and each is mapped
 * to a camel-case field by its position in bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemMockTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemMock;

  @NonNull
  public final ImageView ivItemMock;

  @NonNull
  public final SuperTextView stvIcon;

  @NonNull
  public final TextView tvItemMockComment;

  @NonNull
  public final TextView tvItemMockName;

  /**
   * Only bind calls this, so each argument is already non-null; the order must match the call in
   * bind.
   */
  private ItemMockTradingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItemMock,
      @NonNull ImageView ivItemMock, @NonNull SuperTextView stvIcon,
      @NonNull TextView tvItemMockComment, @NonNull TextView tvItemMockName) {
    this.rootView = rootView;
    this.flItemMock = flItemMock;
    this.ivItemMock = ivItemMock;
    this.stvIcon = stvIcon;
    this.tvItemMockComment = tvItemMockComment;
    this.tvItemMockName = tvItemMockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ItemMockTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mock_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Matches underscored ids to camel-case locals. For example, R.id.tv_item_mock_comment fills
   * tvItemMockComment. If that id is absent, the three lookups before it succeed, and id is left
   * at R.id.tv_item_mock_comment when the block breaks.
   */
  @NonNull
  public static ItemMockTradingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_item_mock;
      FrameLayout flItemMock = ViewBindings.findChildViewById(rootView, id);
      if (flItemMock == null) {
        break missingId;
      }

      id = R.id.iv_item_mock;
      ImageView ivItemMock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMock == null) {
        break missingId;
      }

      id = R.id.stv_icon;
      SuperTextView stvIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_mock_comment;
      TextView tvItemMockComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMockComment == null) {
        break missingId;
      }

      id = R.id.tv_item_mock_name;
      TextView tvItemMockName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMockName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMockTradingBinding((LinearLayout) rootView, flItemMock, ivItemMock, stvIcon,
          tvItemMockComment, tvItemMockName);
    }
    // The break leaves id at the failed lookup, which getResourceName turns into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
