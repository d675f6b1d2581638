/*
 * Holds typed references to five child views of the popup_active layout, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate overloads, both of which end in
 * bind, or call bind directly on a view tree they already inflated. bind resolves every child by
 * id once, and the private constructor stores the results in final fields, so later access needs
 * no further lookups.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbClosePosition;

  @NonNull
  public final ImageView ivPopupActive;

  @NonNull
  public final ImageView ivPopupActiveClose;

  @NonNull
  public final LinearLayout llPopupActive;

  @NonNull
  public final TextView notHint;

  private PopupActiveBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbClosePosition,
      @NonNull ImageView ivPopupActive, @NonNull ImageView ivPopupActiveClose,
      @NonNull LinearLayout llPopupActive, @NonNull TextView notHint) {
    this.rootView = rootView;
    this.cbClosePosition = cbClosePosition;
    this.ivPopupActive = ivPopupActive;
    this.ivPopupActiveClose = ivPopupActiveClose;
    this.llPopupActive = llPopupActive;
    this.notHint = notHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the inflater can build layout params
    // suited to it. Attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_active, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. At that point id still holds the id of the first view that was not found, and the
    // later lookups never run.
    missingId: {
      id = R.id.cb_close_position;
      CheckBox cbClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (cbClosePosition == null) {
        break missingId;
      }

      id = R.id.iv_popup_active;
      ImageView ivPopupActive = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupActive == null) {
        break missingId;
      }

      id = R.id.iv_popup_active_close;
      ImageView ivPopupActiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupActiveClose == null) {
        break missingId;
      }

      id = R.id.ll_popup_active;
      LinearLayout llPopupActive = ViewBindings.findChildViewById(rootView, id);
      if (llPopupActive == null) {
        break missingId;
      }

      id = R.id.not_hint;
      TextView notHint = ViewBindings.findChildViewById(rootView, id);
      if (notHint == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when every child was found.
      return new PopupActiveBinding((ConstraintLayout) rootView, cbClosePosition, ivPopupActive,
          ivPopupActiveClose, llPopupActive, notHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
