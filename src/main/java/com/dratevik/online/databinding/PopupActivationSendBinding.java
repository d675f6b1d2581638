/*
 * Binds the activation-sent popup layout: a LinearLayout root with two SuperTextViews (stvClose,
 * stvReSendCode) and three TextViews for message, title and registration text. Either inflate
 * overload creates the tree and calls bind, and bind alone can wrap a tree built elsewhere. bind
 * checks the five ids in field order and throws on the first missing one, so any returned binding
 * has non-null fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

@SuppressWarnings("UnusedDeclaration")
public final class PopupActivationSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvClose;

  @NonNull
  public final SuperTextView stvReSendCode;

  @NonNull
  public final TextView tvActivationMsg;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvRegisterSuccess;

  private PopupActivationSendBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvClose, @NonNull SuperTextView stvReSendCode,
      @NonNull TextView tvActivationMsg, @NonNull TextView tvActivationTitle,
      @NonNull TextView tvRegisterSuccess) {
    this.rootView = rootView;
    this.stvClose = stvClose;
    this.stvReSendCode = stvReSendCode;
    this.tvActivationMsg = tvActivationMsg;
    this.tvActivationTitle = tvActivationTitle;
    this.tvRegisterSuccess = tvRegisterSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivationSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params for that parent type and leaves
    // attachment to addView below. That call needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_activation_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivationSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.stv_close;
      SuperTextView stvClose = ViewBindings.findChildViewById(rootView, id);
      if (stvClose == null) {
        break missingId;
      }

      // The mixed-case id stv_reSend_code must match the layout id exactly, since R.id constants
      // are case-sensitive.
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

      id = R.id.tv_activation_title;
      TextView tvActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_success;
      TextView tvRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSuccess == null) {
        break missingId;
      }

      // Reached once all five lookups pass. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new PopupActivationSendBinding((LinearLayout) rootView, stvClose, stvReSendCode,
          tvActivationMsg, tvActivationTitle, tvRegisterSuccess);
    }
    // id is the failed lookup's id. For example, with stv_close present but stv_reSend_code
    // absent, the second check breaks and the message names stv_reSend_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
