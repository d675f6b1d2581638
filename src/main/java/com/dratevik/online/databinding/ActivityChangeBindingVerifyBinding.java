/*
 * Holds typed references to views of the activity_change_binding_verify layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id, then either hands
 * all of them to the private constructor or throws an exception naming the first id it could not
 * find. Callers reach the children through the public final fields and the root through getRoot.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.widget.ClearEditText;

import com.dratevik.online.R;

/**
 * Binds activity_change_binding_verify: its root LinearLayout and the 11 views the code reads by id.
 */
public final class ActivityChangeBindingVerifyBinding implements ViewBinding {
  /**
   * The root is private and is reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edit is declared as ClearEditText, so the layout must provide that class (or a subclass) under
   * this id for the assignment in bind to succeed.
   */
  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPsd;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * stvConfirm and tvSend use the library SuperTextView type, while tvName and tvTitle are plain
   * TextViews.
   */
  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeds; none of the
   * fields can therefore be null. Parameters are passed by position in the same order as the
   * fields.
   */
  private ActivityChangeBindingVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edit,
      @NonNull EditText etPsd,
      @NonNull ImageView ivEye,
      @NonNull ImageView ivTitle,
      @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llPsd,
      @NonNull LinearLayout llTitle,
      @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvName,
      @NonNull SuperTextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.etPsd = etPsd;
    this.ivEye = ivEye;
    this.ivTitle = ivTitle;
    this.llEdit = llEdit;
    this.llPsd = llPsd;
    this.llTitle = llTitle;
    this.stvConfirm = stvConfirm;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML layout_* attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView. The parent's layout params are still
    // used, and bind receives the inflated root rather than the parent that an attaching inflate
    // would return. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_binding_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindingVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found, for the message built after the block.
    missingId: {
      id = R.id.edit;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.etPsd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llPsd;
      LinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      SuperTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityChangeBindingVerifyBinding((LinearLayout) rootView, edit, etPsd, ivEye, ivTitle, llEdit, llPsd, llTitle, stvConfirm, tvName, tvSend, tvTitle);
    }
    // getResourceName returns the full package:type/entry name; if only etPsd is absent, the
    // message ends in ":id/etPsd".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so that is the type a caller has to
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
