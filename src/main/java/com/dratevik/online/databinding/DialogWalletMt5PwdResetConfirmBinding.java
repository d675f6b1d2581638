/*
 * Wraps the dialog_wallet_mt5_pwd_reset_confirm layout in a holder of its root LinearLayout and
 * four child views, following the same inflate-then-bind path as the other holders here. Both
 * inflate overloads end in bind, which looks up ivCloseStep1, stvConfirmStep1, tvContent and
 * tvTitleStep1 in that order and throws on the first one missing, so a constructed instance always
 * has all five references set.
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
 * Binds dialog_wallet_mt5_pwd_reset_confirm: its root LinearLayout and the 4 views the code reads by id.
 */
public final class DialogWalletMt5PwdResetConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseStep1;

  @NonNull
  public final SuperTextView stvConfirmStep1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleStep1;

  private DialogWalletMt5PwdResetConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseStep1,
      @NonNull SuperTextView stvConfirmStep1,
      @NonNull TextView tvContent,
      @NonNull TextView tvTitleStep1) {
    this.rootView = rootView;
    this.ivCloseStep1 = ivCloseStep1;
    this.stvConfirmStep1 = stvConfirmStep1;
    this.tvContent = tvContent;
    this.tvTitleStep1 = tvTitleStep1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5PwdResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5PwdResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when non-null,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_pwd_reset_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5PwdResetConfirmBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor and leaves id set to the missing view's
    // id, for example R.id.tvContent when only that view is absent.
    missingId: {
      id = R.id.ivCloseStep1;
      ImageView ivCloseStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStep1 == null) {
        break missingId;
      }

      id = R.id.stvConfirmStep1;
      SuperTextView stvConfirmStep1 = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmStep1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitleStep1;
      TextView tvTitleStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new DialogWalletMt5PwdResetConfirmBinding((LinearLayout) rootView, ivCloseStep1, stvConfirmStep1, tvContent, tvTitleStep1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
