/*
 * Gives typed access to the views of the dialog_confirm_exchange layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and pass the root to bind. bind looks up
 * fourteen child views by id, throws on the first absent one, and otherwise builds an instance
 * through the private constructor. Every instance therefore holds non-null references to all
 * fourteen views plus the root, fixed for its lifetime.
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

public final class DialogConfirmExchangeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root is another view
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llBDCNumber;

  @NonNull
  public final LinearLayout llItemNumber;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBDCNumberKey;

  @NonNull
  public final TextView tvBDCNumberValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNumberKey;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseKey;

  @NonNull
  public final TextView tvUseValue;

  private DialogConfirmExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llBDCNumber, @NonNull LinearLayout llItemNumber,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvBDCNumberKey,
      @NonNull TextView tvBDCNumberValue, @NonNull TextView tvCancel, @NonNull TextView tvNameKey,
      @NonNull TextView tvNameValue, @NonNull TextView tvNumberKey, @NonNull TextView tvNumberValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUseKey, @NonNull TextView tvUseValue) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llBDCNumber = llBDCNumber;
    this.llItemNumber = llItemNumber;
    this.stvConfirm = stvConfirm;
    this.tvBDCNumberKey = tvBDCNumberKey;
    this.tvBDCNumberValue = tvBDCNumberValue;
    this.tvCancel = tvCancel;
    this.tvNameKey = tvNameKey;
    this.tvNameValue = tvNameValue;
    this.tvNumberKey = tvNumberKey;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
    this.tvUseKey = tvUseKey;
    this.tvUseValue = tvUseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout params and is not placed anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since attaching calls parent.addView.
   * The view is added before bind runs, so a failing bind leaves it in parent.
   */
  @NonNull
  public static DialogConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, while a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written, with id holding the last one tried. Lookups search only below
   * rootView, so the root's own id is never matched. On success, rootView is cast to LinearLayout.
   */
  @NonNull
  public static DialogConfirmExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llBDCNumber;
      LinearLayout llBDCNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBDCNumber == null) {
        break missingId;
      }

      id = R.id.llItemNumber;
      LinearLayout llItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (llItemNumber == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBDCNumberKey;
      TextView tvBDCNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBDCNumberKey == null) {
        break missingId;
      }

      id = R.id.tvBDCNumberValue;
      TextView tvBDCNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBDCNumberValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNameKey;
      TextView tvNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvNumberKey;
      TextView tvNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberKey == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseKey;
      TextView tvUseKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUseKey == null) {
        break missingId;
      }

      id = R.id.tvUseValue;
      TextView tvUseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUseValue == null) {
        break missingId;
      }

      // Key and value TextViews of the same type sit side by side in this call, so the order must
      // follow the constructor exactly; swapping two of them still compiles.
      return new DialogConfirmExchangeBinding((LinearLayout) rootView, ivItem, llBDCNumber,
          llItemNumber, stvConfirm, tvBDCNumberKey, tvBDCNumberValue, tvCancel, tvNameKey,
          tvNameValue, tvNumberKey, tvNumberValue, tvTitle, tvUseKey, tvUseValue);
    }
    // The resource name is used so the message names the missing view; when tvUseValue is absent,
    // for example, the name ends in id/tvUseValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
