/*
 * Gives typed access to the activation-failure popup, whose root is a RelativeLayout holding an
 * ImageView, a SuperTextView and a TextView. Both inflate overloads route to bind, which resolves
 * the three children and throws on the first missing one, so a returned binding has no null views.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

@SuppressWarnings("UnusedDeclaration")
public final class PopupActivationFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvReSendCode;

  @NonNull
  public final TextView tvActivationMsg;

  private PopupActivationFailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperTextView stvReSendCode, @NonNull TextView tvActivationMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvReSendCode = stvReSendCode;
    this.tvActivationMsg = tvActivationMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrower than the interface's View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupActivationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attaching is done explicitly below. That step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_activation_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivationFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_reSend_code;
      SuperTextView stvReSendCode = ViewBindings.findChildViewById(rootView, id);
      if (stvReSendCode == null) {
        break missingId;
      }

      id = R.id.tv_activation_msg;
      TextView tvActivationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a root of any other type throws
      // ClassCastException.
      return new PopupActivationFailBinding((RelativeLayout) rootView, ivClose, stvReSendCode,
          tvActivationMsg);
    }
    // id holds the lookup that failed. For example, if iv_close and stv_reSend_code exist but
    // tv_activation_msg does not, the message names tv_activation_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
