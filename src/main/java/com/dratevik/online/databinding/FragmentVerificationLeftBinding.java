/*
 * Holds typed references to the nine views of the left verification fragment layout, whose root is
 * a ConstraintLayout. The static inflate methods inflate that layout and delegate to bind, and
 * bind can also be used on a root inflated elsewhere. bind resolves the ids in a fixed order, from
 * edit through tvTitle, and returns a binding only when all nine are found, so every public field
 * of an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class FragmentVerificationLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final SuperTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with references it has already null-checked; nothing is copied or
   * validated here.
   */
  private FragmentVerificationLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edit, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEdit, @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvError, @NonNull SuperTextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llEdit = llEdit;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the returned root carries no
   * container layout params.
   */
  @NonNull
  public static FragmentVerificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false when inflating so that the inflater returns the layout root, which bind
   * needs. Attaching follows by hand, and it requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentVerificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every findChildViewById call searches only below rootView, so none of these ids can be matched
   * by the root itself. The first null ends the block with id still set to that lookup, and the
   * remaining ids are not checked. For example, if llEdit is missing, stvConfirm through tvTitle
   * are never looked up.
   */
  @NonNull
  public static FragmentVerificationLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // The ConstraintLayout cast runs only after all nine lookups pass. A root of another type
      // therefore throws a ClassCastException here, not the missing-view error.
      return new FragmentVerificationLeftBinding((ConstraintLayout) rootView, edit, ivBack, ivClose,
          llEdit, stvConfirm, tvContent, tvError, tvSend, tvTitle);
    }
    // This is reached only by a break, so the message names the first missing id in lookup order,
    // not every missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
