/*
 * Gives typed access to the views of the popup_task_center_real layout: a LinearLayout root
 * holding an image, a SuperTextView confirm control and two text views. Callers either inflate the
 * layout with one of the inflate methods or pass an existing view tree to bind. Both paths end in
 * bind, which looks up each required child and throws at once if any is absent, so a built
 * instance never holds a null view.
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

public final class PopupTaskCenterRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopupTaskCenterRealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskCenterRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so a non-null parent only supplies layout params and the view is
   * added by hand afterwards; parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PopupTaskCenterRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_task_center_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterRealBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out with id
    // still naming that view. For example, if ivImg is found but stvConfirm is not, the exception
    // reports the resource name of stvConfirm.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is the layout's LinearLayout; a root of any other type
      // throws ClassCastException here instead of the missing-view error.
      return new PopupTaskCenterRealBinding((LinearLayout) rootView, ivImg, stvConfirm, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
