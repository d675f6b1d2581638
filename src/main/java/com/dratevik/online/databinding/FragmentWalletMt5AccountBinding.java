/*
 * Binds the fragment_wallet_mt5_account layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up twenty-three child views by id and passes them,
 * with the root, to the private constructor. bind checks the lookups in a fixed order and stops at
 * the first one that finds nothing, turning that id into a resource name for a
 * NullPointerException, so a returned binding never holds a null field. Callers reach the views
 * through the public final fields and reach the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class FragmentWalletMt5AccountBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the view it is given to that class, so a root of
   * any other class fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each child reference is public and final and is assigned once in the constructor from a lookup
   * that bind has already checked against null, which is what keeps the NonNull annotation true.
   */
  @NonNull
  public final ImageView ivAccountNext;

  @NonNull
  public final ImageView ivDownloadNext;

  @NonNull
  public final ImageView ivInfoNext;

  @NonNull
  public final ImageView ivPwdNext;

  @NonNull
  public final ImageView ivServerCopy;

  @NonNull
  public final ImageView ivServerIcon;

  /**
   * Each field's type must match the class of the layout element with that id, or the assignment
   * in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAccountKey;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvDownloadKey;

  @NonNull
  public final TextView tvInfoKey;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final TextView tvPwdKey;

  @NonNull
  public final TextView tvPwdValue;

  @NonNull
  public final TextView tvServerKey;

  @NonNull
  public final TextView tvServerNameKey;

  @NonNull
  public final TextView tvServerNameValue;

  @NonNull
  public final TextView tvServerValue;

  /**
   * Private, so an instance can come only from bind, which calls this after all twenty-three
   * lookups have returned a view; it stores references and does no checks of its own.
   */
  private FragmentWalletMt5AccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAccountNext, @NonNull ImageView ivDownloadNext,
      @NonNull ImageView ivInfoNext, @NonNull ImageView ivPwdNext, @NonNull ImageView ivServerCopy,
      @NonNull ImageView ivServerIcon, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llInfo, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llServer, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvAccountKey, @NonNull TextView tvAccountValue,
      @NonNull TextView tvDownloadKey, @NonNull TextView tvInfoKey, @NonNull TextView tvInfoValue,
      @NonNull TextView tvPwdKey, @NonNull TextView tvPwdValue, @NonNull TextView tvServerKey,
      @NonNull TextView tvServerNameKey, @NonNull TextView tvServerNameValue,
      @NonNull TextView tvServerValue) {
    this.rootView = rootView;
    this.ivAccountNext = ivAccountNext;
    this.ivDownloadNext = ivDownloadNext;
    this.ivInfoNext = ivInfoNext;
    this.ivPwdNext = ivPwdNext;
    this.ivServerCopy = ivServerCopy;
    this.ivServerIcon = ivServerIcon;
    this.llAccount = llAccount;
    this.llDownload = llDownload;
    this.llInfo = llInfo;
    this.llPwd = llPwd;
    this.llServer = llServer;
    this.stvConfirm = stvConfirm;
    this.tvAccountKey = tvAccountKey;
    this.tvAccountValue = tvAccountValue;
    this.tvDownloadKey = tvDownloadKey;
    this.tvInfoKey = tvInfoKey;
    this.tvInfoValue = tvInfoValue;
    this.tvPwdKey = tvPwdKey;
    this.tvPwdValue = tvPwdValue;
    this.tvServerKey = tvServerKey;
    this.tvServerNameKey = tvServerNameKey;
    this.tvServerNameValue = tvServerNameValue;
    this.tvServerValue = tvServerValue;
  }

  /**
   * Returns the view that was passed to bind, even when inflate also attached it to a parent, so
   * the caller gets the layout's own root rather than the container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to add.
   */
  @NonNull
  public static FragmentWalletMt5AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. A non-null
   * parent is still used by the inflater to build the root's layout params.
   */
  @NonNull
  public static FragmentWalletMt5AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, and bind needs that
    // root to find the children; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wallet_mt5_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; rootView must be the NestedScrollView root of this
   * layout.
   */
  @NonNull
  public static FragmentWalletMt5AccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting; normal exit is only through the return at the end of the block.
    missingId: {
      id = R.id.ivAccountNext;
      ImageView ivAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountNext == null) {
        break missingId;
      }

      id = R.id.ivDownloadNext;
      ImageView ivDownloadNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadNext == null) {
        break missingId;
      }

      id = R.id.ivInfoNext;
      ImageView ivInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoNext == null) {
        break missingId;
      }

      id = R.id.ivPwdNext;
      ImageView ivPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdNext == null) {
        break missingId;
      }

      id = R.id.ivServerCopy;
      ImageView ivServerCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivServerCopy == null) {
        break missingId;
      }

      id = R.id.ivServerIcon;
      ImageView ivServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServerIcon == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAccountKey;
      TextView tvAccountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountKey == null) {
        break missingId;
      }

      id = R.id.tvAccountValue;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tvDownloadKey;
      TextView tvDownloadKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadKey == null) {
        break missingId;
      }

      id = R.id.tvInfoKey;
      TextView tvInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoKey == null) {
        break missingId;
      }

      id = R.id.tvInfoValue;
      TextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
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

      id = R.id.tvServerNameKey;
      TextView tvServerNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvServerNameKey == null) {
        break missingId;
      }

      id = R.id.tvServerNameValue;
      TextView tvServerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServerNameValue == null) {
        break missingId;
      }

      id = R.id.tvServerValue;
      TextView tvServerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServerValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast is where the root's class is enforced.
      return new FragmentWalletMt5AccountBinding((NestedScrollView) rootView, ivAccountNext,
          ivDownloadNext, ivInfoNext, ivPwdNext, ivServerCopy, ivServerIcon, llAccount, llDownload,
          llInfo, llPwd, llServer, stvConfirm, tvAccountKey, tvAccountValue, tvDownloadKey,
          tvInfoKey, tvInfoValue, tvPwdKey, tvPwdValue, tvServerKey, tvServerNameKey,
          tvServerNameValue, tvServerValue);
    }
    // Converts the numeric id into its full resource name; if llPwd were the first absent view,
    // the message would end in the form package:id/llPwd.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even when several views are absent, because the block breaks at the
    // first; the exception also reaches callers of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
