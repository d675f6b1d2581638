/*
 * Wraps the dialog_wallet_withdraw layout in a holder of its root LinearLayout and six child
 * views: ivClose, llTransfer, llWithdraw, tvTitle, tvTransfer and tvWithdraw. Unlike the other
 * holders here it uses no SuperTextView. Either inflate overload leads to bind, which looks the
 * six ids up in a fixed order and throws on the first missing one. Every constructed instance is
 * therefore complete, and its fields are final.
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

import com.dratevik.online.R;

/**
 * Binds dialog_wallet_withdraw: its root LinearLayout and the 6 views the code reads by id.
 */
public final class DialogWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llTransfer and llWithdraw are found from rootView independently of tvTransfer and tvWithdraw,
   * so moving a TextView out of its container in the layout does not break binding.
   */
  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdraw;

  private DialogWalletWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llTransfer,
      @NonNull LinearLayout llWithdraw,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTransfer,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a non-null parent only lends
    // LayoutParams, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first null lookup with id set to it, for example R.id.llWithdraw when
    // ivClose and llTransfer exist but llWithdraw does not.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all six views were found.
      return new DialogWalletWithdrawBinding((LinearLayout) rootView, ivClose, llTransfer, llWithdraw, tvTitle, tvTransfer, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
