/*
 * Binds the popup_mine_msg layout to typed final fields: a ConstraintLayout root with two
 * SuperTextView views, two TextViews and a plain View. inflate builds the tree and passes its root
 * to bind. bind finds the five children in a fixed order and constructs the binding only after all
 * of them are found.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupMineMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvWithdrawable;

  @NonNull
  public final TextView tvMineMsg;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPopup;

  private PopupMineMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvWithdrawable,
      @NonNull TextView tvMineMsg, @NonNull TextView tvMineTitle, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.stvWithdrawable = stvWithdrawable;
    this.tvMineMsg = tvMineMsg;
    this.tvMineTitle = tvMineTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so callers that want the view
    // attached must supply a parent.
    View root = inflater.inflate(R.layout.popup_mine_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so each view's type comes from the variable it is assigned
      // to. A view with this ID of another type would fail with ClassCastException at that
      // assignment.
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvWithdrawable;
      SuperTextView stvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawable == null) {
        break missingId;
      }

      id = R.id.tvMineMsg;
      TextView tvMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMsg == null) {
        break missingId;
      }

      id = R.id.tvMineTitle;
      TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.viewPopup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // Constructed only once every lookup has returned non-null; the cast requires a
      // ConstraintLayout root.
      return new PopupMineMsgBinding((ConstraintLayout) rootView, stvConfirm, stvWithdrawable,
          tvMineMsg, tvMineTitle, viewPopup);
    }
    // The resource name of the first missing ID is appended to the exception message. For example,
    // it is the name for stvWithdrawable if stvConfirm was found but stvWithdrawable was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
