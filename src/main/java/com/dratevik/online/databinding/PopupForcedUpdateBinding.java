/*
 * Binds the popup_forced_update layout, a LinearLayout root, to a RecyclerView, a SuperTextView
 * and a hint TextView. The inflate overloads inflate the layout and pass the root to bind, which
 * returns a binding only when all three children are present and otherwise throws with the name of
 * the first missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupForcedUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvForcedUpdate;

  @NonNull
  public final SuperTextView stvForcedUpdate;

  @NonNull
  public final TextView updateHint;

  private PopupForcedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvForcedUpdate, @NonNull SuperTextView stvForcedUpdate,
      @NonNull TextView updateHint) {
    this.rootView = rootView;
    this.rvForcedUpdate = rvForcedUpdate;
    this.stvForcedUpdate = stvForcedUpdate;
    this.updateHint = updateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_forced_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForcedUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These resource ids are snake_case, such as rv_forced_update, while the matching fields are
      // camelCase, such as rvForcedUpdate; a search for a field name in the layout will not find
      // the id as written.
      id = R.id.rv_forced_update;
      RecyclerView rvForcedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvForcedUpdate == null) {
        break missingId;
      }

      id = R.id.stv_forced_update;
      SuperTextView stvForcedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (stvForcedUpdate == null) {
        break missingId;
      }

      id = R.id.update_hint;
      TextView updateHint = ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopupForcedUpdateBinding((LinearLayout) rootView, rvForcedUpdate, stvForcedUpdate,
          updateHint);
    }
    // id still holds the id whose lookup broke out of the block, so the message names that view by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
