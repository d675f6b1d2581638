/*
 * Binds the popup_single layout, a LinearLayout root holding one SuperTextView and one TextView,
 * to typed fields. Both inflate overloads end in bind, which looks up each child by ID and fails
 * on the first one that is absent.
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

public final class PopupSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvPopupSingle;

  @NonNull
  public final TextView tvPopupSingle;

  private PopupSingleBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvPopupSingle, @NonNull TextView tvPopupSingle) {
    this.rootView = rootView;
    this.stvPopupSingle = stvPopupSingle;
    this.tvPopupSingle = tvPopupSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, the message below names the first view
    // not found.
    missingId: {
      id = R.id.stv_popup_single;
      SuperTextView stvPopupSingle = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupSingle == null) {
        break missingId;
      }

      id = R.id.tv_popup_single;
      TextView tvPopupSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSingle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupSingleBinding((LinearLayout) rootView, stvPopupSingle, tvPopupSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
