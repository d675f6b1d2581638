/*
 * Turns the dialog_wallet_mt5_activate layout into a typed holder of its root LinearLayout and 25
 * child views. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated tree to bind. Both paths end in bind, which looks up every id in a fixed order
 * and fails on the first one it cannot find. The private constructor only stores what bind found,
 * so an instance has all 26 references non-null and never reassigns them. getRoot hands back the
 * root so it can be used as dialog content or added to a parent.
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
 * Binds dialog_wallet_mt5_activate: its root LinearLayout and the 25 views the code reads by id.
 */
public final class DialogWalletMt5ActivateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from the bind lookup with the
   * matching id, so it points at the same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivCloseStep1;

  @NonNull
  public final ImageView ivCloseStep3;

  @NonNull
  public final ImageView ivLoading;

  /**
   * llAccount, llPwd and llServer are containers; their key and value TextViews further down are
   * separate lookups from rootView, not views fetched through these containers.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final SuperTextView stvConfirmStep1;

  @NonNull
  public final SuperTextView stvConfirmStep3;

  @NonNull
  public final TextView tvAccountKey;

  @NonNull
  public final TextView tvAccountTypeKey;

  @NonNull
  public final TextView tvAccountTypeValue;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPwdKey;

  @NonNull
  public final TextView tvPwdValue;

  @NonNull
  public final TextView tvServerKey;

  @NonNull
  public final TextView tvServerValue;

  @NonNull
  public final TextView tvTitleStep1;

  @NonNull
  public final TextView tvTitleStep3;

  /**
   * Bound from R.id.view; if that id sits on a view that is not an ImageView, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found before
   * construction; arguments follow the same order as the lookups in bind.
   */
  private DialogWalletMt5ActivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseStep1,
      @NonNull ImageView ivCloseStep3,
      @NonNull ImageView ivLoading,
      @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llServer,
      @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3,
      @NonNull SuperTextView stvConfirmStep1,
      @NonNull SuperTextView stvConfirmStep3,
      @NonNull TextView tvAccountKey,
      @NonNull TextView tvAccountTypeKey,
      @NonNull TextView tvAccountTypeValue,
      @NonNull TextView tvAccountValue,
      @NonNull TextView tvAttention,
      @NonNull TextView tvContent,
      @NonNull TextView tvLoading,
      @NonNull TextView tvPwdKey,
      @NonNull TextView tvPwdValue,
      @NonNull TextView tvServerKey,
      @NonNull TextView tvServerValue,
      @NonNull TextView tvTitleStep1,
      @NonNull TextView tvTitleStep3,
      @NonNull ImageView view) {
    // Plain assignments with no checks of their own; non-null holds because bind breaks out before
    // reaching the constructor on any null lookup.
    this.rootView = rootView;
    this.ivCloseStep1 = ivCloseStep1;
    this.ivCloseStep3 = ivCloseStep3;
    this.ivLoading = ivLoading;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.llServer = llServer;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.stvConfirmStep1 = stvConfirmStep1;
    this.stvConfirmStep3 = stvConfirmStep3;
    this.tvAccountKey = tvAccountKey;
    this.tvAccountTypeKey = tvAccountTypeKey;
    this.tvAccountTypeValue = tvAccountTypeValue;
    this.tvAccountValue = tvAccountValue;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvLoading = tvLoading;
    this.tvPwdKey = tvPwdKey;
    this.tvPwdValue = tvPwdValue;
    this.tvServerKey = tvServerKey;
    this.tvServerValue = tvServerValue;
    this.tvTitleStep1 = tvTitleStep1;
    this.tvTitleStep3 = tvTitleStep3;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5ActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from inflation, so its layout_width and
    // layout_height take effect only once it is added to a container that creates params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5ActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true: parent, if given,
    // only supplies LayoutParams for the root's layout_ attributes, and attaching is done by hand
    // so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_activate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing any id fails the same way as a
    // hand-supplied tree.
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5ActivateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, which the error message needs.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out of it, skipping the
    // return and falling through to the throw. Lookups run in a fixed order and stop at the first
    // miss, so only that one id is reported even if several are absent.
    missingId: {
      id = R.id.ivCloseStep1;
      // findChildViewById searches below rootView and returns null when nothing has the id; the
      // result is cast to the local's type, so a view of the wrong class fails with
      // ClassCastException here instead of the missing-view error.
      ImageView ivCloseStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStep1 == null) {
        break missingId;
      }

      // Example: if ivCloseStep1 is found but ivCloseStep3 is not, id is R.id.ivCloseStep3 at the
      // break, the exception names that id, and the later lookups never run.
      id = R.id.ivCloseStep3;
      ImageView ivCloseStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStep3 == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.stvConfirmStep1;
      SuperTextView stvConfirmStep1 = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmStep1 == null) {
        break missingId;
      }

      id = R.id.stvConfirmStep3;
      SuperTextView stvConfirmStep3 = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmStep3 == null) {
        break missingId;
      }

      id = R.id.tvAccountKey;
      TextView tvAccountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountKey == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeKey;
      TextView tvAccountTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeKey == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeValue;
      TextView tvAccountTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeValue == null) {
        break missingId;
      }

      id = R.id.tvAccountValue;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvPwdKey;
      TextView tvPwdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdKey == null) {
        break missingId;
      }

      id = R.id.tvPwdValue;
      TextView tvPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdValue == null) {
        break missingId;
      }

      id = R.id.tvServerKey;
      TextView tvServerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvServerKey == null) {
        break missingId;
      }

      id = R.id.tvServerValue;
      TextView tvServerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServerValue == null) {
        break missingId;
      }

      id = R.id.tvTitleStep1;
      TextView tvTitleStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep1 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep3;
      TextView tvTitleStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep3 == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, which is therefore checked only after every child was found.
      return new DialogWalletMt5ActivateBinding((LinearLayout) rootView, ivCloseStep1, ivCloseStep3, ivLoading, llAccount, llPwd, llServer, llStep1, llStep2, llStep3, stvConfirmStep1, stvConfirmStep3, tvAccountKey, tvAccountTypeKey, tvAccountTypeValue, tvAccountValue, tvAttention, tvContent, tvLoading, tvPwdKey, tvPwdValue, tvServerKey, tvServerValue, tvTitleStep1, tvTitleStep3, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name through the
    // root's Resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching that type also catch a missing view;
    // nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
