/*
 * Wraps the popup_save_address layout: a FrameLayout root containing a LinearLayout, a
 * ClearEditText, an AVLoadingIndicatorView, a confirm SuperTextView and cancel, content and title
 * text views. inflate creates the tree, and bind resolves all seven children in declaration order,
 * throwing on the first one that is absent. Every field of a returned instance therefore refers to
 * a view inside getRoot(). Both static entry points end in bind, which is the only caller of the
 * private constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupSaveAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Only a reference is held; nothing here changes the indicator's visibility or animation, so
   * showing and hiding it is up to the caller.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupSaveAddressBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText edit,
      @NonNull LinearLayout llInput, @NonNull AVLoadingIndicatorView loading,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.llInput = llInput;
    this.loading = loading;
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
  public static PopupSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so the parent only provides layout parameters. The manual
    // addView below handles attaching, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaveAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, so the first missing ID
      // in that order is the one reported, even if later IDs are missing too.
      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of returning.
      return new PopupSaveAddressBinding((FrameLayout) rootView, edit, llInput, loading, stvConfirm,
          tvCancel, tvContent, tvTitle);
    }
    // For example, if edit, llInput and loading are found but stvConfirm is absent, id is
    // R.id.stvConfirm and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
