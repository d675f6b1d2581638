/*
 * Holds typed references to the popup_register_close_dialog layout: a FrameLayout root with an
 * image, a SuperTextView confirm control, and three TextViews for cancel, content and title. Both
 * inflate methods produce the tree and call bind. bind checks the five children in order and
 * either constructs the holder or throws a NullPointerException naming the first missing one.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupRegisterCloseDialogBinding implements ViewBinding {
  /**
   * The object getRoot hands back; its FrameLayout type is the cast target in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller and calls it only once every child lookup is non-null.
   */
  private PopupRegisterCloseDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout params are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while the attach step is left to the
    // flag below. If attachToParent is true, parent cannot be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_register_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterCloseDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: ivImg first, then stvConfirm, tvCancel,
      // tvContent and tvTitle. Only the first one missing is named.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root view is not a FrameLayout.
      return new PopupRegisterCloseDialogBinding((FrameLayout) rootView, ivImg, stvConfirm,
          tvCancel, tvContent, tvTitle);
    }
    // id holds the id of the first lookup that returned null; its full resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
