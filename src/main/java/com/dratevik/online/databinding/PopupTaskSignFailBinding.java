/*
 * Gives typed access to the views of the popup_task_sign_fail layout: two SuperTextViews and two
 * text views under a LinearLayout root. Callers inflate the layout through one of the inflate
 * methods or wrap an existing tree with bind. Both paths meet in bind, which checks the four
 * children in a fixed order and throws on the first one it cannot find, so fields are never null.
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

public final class PopupTaskSignFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvTaskFail;

  @NonNull
  public final SuperTextView stvTaskSignConfirm;

  @NonNull
  public final TextView tvTaskFail;

  @NonNull
  public final TextView tvTaskSignCancel;

  private PopupTaskSignFailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvTaskFail, @NonNull SuperTextView stvTaskSignConfirm,
      @NonNull TextView tvTaskFail, @NonNull TextView tvTaskSignCancel) {
    this.rootView = rootView;
    this.stvTaskFail = stvTaskFail;
    this.stvTaskSignConfirm = stvTaskSignConfirm;
    this.tvTaskFail = tvTaskFail;
    this.tvTaskSignCancel = tvTaskSignCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskSignFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params only take effect once the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskSignFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; adding the view is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_task_sign_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskSignFailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // The lookup order decides which id is reported when several views are absent. For example, if
    // both stvTaskFail and tvTaskFail are missing, only stvTaskFail is named, because the block
    // exits before the later lookups.
    missingId: {
      id = R.id.stvTaskFail;
      SuperTextView stvTaskFail = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskFail == null) {
        break missingId;
      }

      id = R.id.stvTaskSignConfirm;
      SuperTextView stvTaskSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskSignConfirm == null) {
        break missingId;
      }

      id = R.id.tvTaskFail;
      TextView tvTaskFail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFail == null) {
        break missingId;
      }

      id = R.id.tvTaskSignCancel;
      TextView tvTaskSignCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSignCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the constructor's parameter
      // type.
      return new PopupTaskSignFailBinding((LinearLayout) rootView, stvTaskFail, stvTaskSignConfirm,
          tvTaskFail, tvTaskSignCancel);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
