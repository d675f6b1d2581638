/*
 * Wraps the dialog_wallet_trading_activate layout in a holder of its root LinearLayout and four
 * child views: ivClose, stvConfirm, tvContent and tvTitle. Inflation through either overload ends
 * in bind, which finds each id in that order and throws on the first miss, so the private
 * constructor only ever receives non-null views.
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

import com.coorchice.library.SuperTextView;

import com.dratevik.online.R;

/**
 * Binds dialog_wallet_trading_activate: its root LinearLayout and the 4 views the code reads by id.
 */
public final class DialogWalletTradingActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogWalletTradingActivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletTradingActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent LayoutParams; the caller adds the root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletTradingActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root; attaching, if asked, is the
    // separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_trading_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletTradingActivateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view; for example, with stvConfirm
    // absent, id is R.id.stvConfirm, and tvContent and tvTitle are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWalletTradingActivateBinding((LinearLayout) rootView, ivClose, stvConfirm, tvContent, tvTitle);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
