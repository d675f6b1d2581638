/*
 * Binds the popup_update layout: a LinearLayout root holding a RecyclerView, two SuperTextViews, a
 * TextView and a plain View, all required. Field names are camel-case forms of the snake_case ids
 * searched in bind, for example rvUpdate for R.id.rv_update. Both inflate overloads delegate to
 * bind, which checks the five ids in order and throws a NullPointerException naming the first one
 * that cannot be found. It constructs the binding only after all five are found.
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

public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpdate;

  @NonNull
  public final SuperTextView stvUpdateCancel;

  @NonNull
  public final SuperTextView stvUpdateConfirm;

  @NonNull
  public final TextView updateHint;

  @NonNull
  public final View viewLine;

  private PopupUpdateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUpdate,
      @NonNull SuperTextView stvUpdateCancel, @NonNull SuperTextView stvUpdateConfirm,
      @NonNull TextView updateHint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvUpdate = rvUpdate;
    this.stvUpdateCancel = stvUpdateCancel;
    this.stvUpdateConfirm = stvUpdateConfirm;
    this.updateHint = updateHint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root rather than the parent; attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_update;
      RecyclerView rvUpdate = ViewBindings.findChildViewById(rootView, id);
      // If the RecyclerView is absent the remaining four ids are never searched, and the message
      // names rv_update.
      if (rvUpdate == null) {
        break missingId;
      }

      id = R.id.stv_update_cancel;
      SuperTextView stvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.stv_update_confirm;
      SuperTextView stvUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.update_hint;
      TextView updateHint = ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so any view type carrying this id is accepted; only its absence
      // fails the bind.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All five views are non-null here; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new PopupUpdateBinding((LinearLayout) rootView, rvUpdate, stvUpdateCancel,
          stvUpdateConfirm, updateHint, viewLine);
    }
    // id holds the first failed lookup, which getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
