/*
 * Gives typed access to the popup_double layout: a cancel SuperTextView, a confirm SuperTextView
 * and a content TextView under a LinearLayout root. inflate creates the views and bind collects
 * them by id. The constructor is reached only when all three are found, so every public field is
 * non-null.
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
import com.dratevik.online.R;

public final class PopupDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvDoubleCancel;

  @NonNull
  public final SuperTextView stvDoubleConfirm;

  @NonNull
  public final TextView tvDoubleContent;

  private PopupDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvDoubleCancel, @NonNull SuperTextView stvDoubleConfirm,
      @NonNull TextView tvDoubleContent) {
    this.rootView = rootView;
    this.stvDoubleCancel = stvDoubleCancel;
    this.stvDoubleConfirm = stvDoubleConfirm;
    this.tvDoubleContent = tvDoubleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately so that bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.popup_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out past the return to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.stvDoubleCancel;
      SuperTextView stvDoubleCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvDoubleCancel == null) {
        break missingId;
      }

      id = R.id.stvDoubleConfirm;
      SuperTextView stvDoubleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvDoubleConfirm == null) {
        break missingId;
      }

      id = R.id.tvDoubleContent;
      TextView tvDoubleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleContent == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's root; the children were already found under
      // it, but a root that is not a LinearLayout throws ClassCastException here.
      return new PopupDoubleBinding((LinearLayout) rootView, stvDoubleCancel, stvDoubleConfirm,
          tvDoubleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
