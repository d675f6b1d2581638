/*
 * Inflates the popup_horizontal_single layout and exposes its LinearLayout root and two child
 * views as typed final fields. Both inflate overloads end in bind, which looks up each child by id
 * and constructs the object only when every lookup succeeds; otherwise it throws, naming the first
 * id not found.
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

public final class PopupHorizontalSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvPopupSingle;

  @NonNull
  public final TextView tvPopupSingle;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private PopupHorizontalSingleBinding(@NonNull LinearLayout rootView,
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
  public static PopupHorizontalSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_horizontal_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalSingleBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its search, so a break leaves the failing one in id: if
    // stv_popup_single is found but tv_popup_single is not, the message names tv_popup_single.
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

      return new PopupHorizontalSingleBinding((LinearLayout) rootView, stvPopupSingle,
          tvPopupSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
