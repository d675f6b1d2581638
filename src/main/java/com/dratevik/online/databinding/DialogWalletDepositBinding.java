/*
 * Holds typed references to views of the dialog_wallet_deposit layout. inflate creates the layout
 * and passes its root to bind, which checks eight ids in order. bind then either builds the
 * binding from those views or throws an exception naming the first id that has no matching view.
 * Dialog code reaches the children through the public final fields.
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
 * Binds dialog_wallet_deposit: its root LinearLayout and the 8 views the code reads by id.
 */
public final class DialogWalletDepositBinding implements ViewBinding {
  /**
   * The root is private, exposed through getRoot, and must be a LinearLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The three LinearLayout fields come before the TextViews in the lookup order, so a missing row
   * container is reported before any missing text.
   */
  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llDepositCoin;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so instances exist only after bind has found every view; no field can be null.
   * Arguments are positional and follow the field order.
   */
  private DialogWalletDepositBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llDepositCoin,
      @NonNull LinearLayout llTransfer,
      @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositCoin,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDeposit = llDeposit;
    this.llDepositCoin = llDepositCoin;
    this.llTransfer = llTransfer;
    this.tvDeposit = tvDeposit;
    this.tvDepositCoin = tvDepositCoin;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so bind gets the inflated root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wallet_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves the missing view's id in id.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById looks among the descendants of rootView and never matches rootView
      // itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llDepositCoin;
      LinearLayout llDepositCoin = ViewBindings.findChildViewById(rootView, id);
      if (llDepositCoin == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDepositCoin;
      TextView tvDepositCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCoin == null) {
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

      // Reached only when all eight views were found; the cast to LinearLayout then has to hold.
      return new DialogWalletDepositBinding((LinearLayout) rootView, ivClose, llDeposit, llDepositCoin, llTransfer, tvDeposit, tvDepositCoin, tvTitle, tvTransfer);
    }
    // getResourceName gives the full package:id/name; for a missing llTransfer the message ends in
    // ":id/llTransfer".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
