/*
 * Exposes the activation-successful popup as typed fields: an ImageView, a SuperTextView, three
 * TextViews, and the LinearLayout root. Both inflate overloads feed bind, which looks up the five
 * children by camelCase ids in field order and throws on the first one missing, so a returned
 * binding has every field set.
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

@SuppressWarnings("UnusedDeclaration")
public final class PopupActivationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView textInfoTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopupActivationSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull SuperTextView stvConfirm, @NonNull TextView textInfoTv,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvConfirm = stvConfirm;
    this.textInfoTv = textInfoTv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params for that
    // parent. addView below attaches it and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_activation_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivationSuccessfulBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // stvConfirm is a SuperTextView while tvCancel is a plain TextView. Changing either view's
      // type in the layout means changing the matching field type here too.
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.textInfoTv;
      TextView textInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views exist at this point. The LinearLayout cast throws ClassCastException if the
      // layout root is another type.
      return new PopupActivationSuccessfulBinding((LinearLayout) rootView, ivIcon, stvConfirm,
          textInfoTv, tvCancel, tvTitle);
    }
    // id marks the failed lookup. For example, if ivIcon and stvConfirm are found but textInfoTv
    // is missing, id is R.id.textInfoTv and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
