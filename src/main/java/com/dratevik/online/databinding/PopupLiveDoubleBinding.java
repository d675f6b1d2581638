/*
 * Wraps popup_live_double, a LinearLayout root holding two SuperTextView children, stvCancel and
 * stvConfirm, and a title TextView. The inflate overloads build the tree and pass it to bind. bind
 * checks the three ids in order and throws with the resource name of the first one missing.
 * Otherwise it returns a binding whose fields are fixed.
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

public final class PopupLiveDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SuperTextView comes from the com.coorchice library. Because bind's lookup casts to it, the
   * layout must use that class for this id.
   */
  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupLiveDoubleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply LayoutParams, so the caller must attach getRoot()
   * itself before it can be shown.
   */
  @NonNull
  public static PopupLiveDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveDoubleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is stvCancel, stvConfirm, tvTitle. If both stvConfirm and tvTitle are missing, the
    // message names stvConfirm.
    missingId: {
      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupLiveDoubleBinding((LinearLayout) rootView, stvCancel, stvConfirm, tvTitle);
    }
    // For example, with id holding R.id.tvTitle, getResourceName yields a name ending in
    // id/tvTitle, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
