/*
 * Gives typed access to the popup_task_sign_success layout: a LinearLayout root with an icon, a
 * SuperTextView, and three text views for cancel, the points count and the sign text. Both inflate
 * overloads inflate that layout and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves all five children before building the object and throws if any is
 * absent, so every public field is non-null once construction succeeds.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupTaskSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvTaskSign;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTaskPointsNum;

  @NonNull
  public final TextView tvTaskSign;

  private PopupTaskSignSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SuperTextView stvTaskSign, @NonNull TextView tvCancel,
      @NonNull TextView tvTaskPointsNum, @NonNull TextView tvTaskSign) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvTaskSign = stvTaskSign;
    this.tvCancel = tvCancel;
    this.tvTaskPointsNum = tvTaskPointsNum;
    this.tvTaskSign = tvTaskSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done explicitly after; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_task_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskSignSuccessBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // Each step stores the id before its lookup so the failure path can name it. With five
    // lookups, a tree missing only tvTaskSign passes the first four and reports tvTaskSign.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so the icon must be a descendant
      // of the root, not the root itself.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stvTaskSign;
      SuperTextView stvTaskSign = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskSign == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTaskPointsNum;
      TextView tvTaskPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPointsNum == null) {
        break missingId;
      }

      id = R.id.tvTaskSign;
      TextView tvTaskSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSign == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is a different view
      // type.
      return new PopupTaskSignSuccessBinding((LinearLayout) rootView, ivIcon, stvTaskSign, tvCancel,
          tvTaskPointsNum, tvTaskSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
