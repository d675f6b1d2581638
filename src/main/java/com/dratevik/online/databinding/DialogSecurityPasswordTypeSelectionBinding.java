/*
 * Binds the dialog_security_password_type_selection layout: a LinearLayout root whose ten required
 * descendants come in matching top and bottom groups, each a ConstraintLayout, an ImageView and
 * two TextViews, plus a title TextView and a SuperTextView. inflate produces the tree and
 * delegates to bind, which requires all ten children to be present before it builds the object.
 * Callers then read the views through the public final fields and the root through getRoot.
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

public final class DialogSecurityPasswordTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBottomCheck;

  @NonNull
  public final ImageView ivTopCheck;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so every instance comes from bind and therefore holds ten non-null views. The fields
   * are final and are never reassigned after this.
   */
  private DialogSecurityPasswordTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBottomCheck, @NonNull ImageView ivTopCheck,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvBottomContent,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvTitle, @NonNull TextView tvTopContent,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivBottomCheck = ivBottomCheck;
    this.ivTopCheck = ivTopCheck;
    this.stvConfirm = stvConfirm;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTitle = tvTitle;
    this.tvTopContent = tvTopContent;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityPasswordTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityPasswordTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new LinearLayout itself. With
    // true it would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_security_password_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityPasswordTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in alphabetical field order. Each one overwrites id before searching, so
    // on a break id names the view that was not found. For example, id is R.id.tvBottomTitle when
    // clBottom through tvBottomContent all succeeded.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBottomCheck;
      ImageView ivBottomCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCheck == null) {
        break missingId;
      }

      id = R.id.ivTopCheck;
      ImageView ivTopCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCheck == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopContent;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast assumes the root passed to bind is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogSecurityPasswordTypeSelectionBinding((LinearLayout) rootView, clBottom, clTop,
          ivBottomCheck, ivTopCheck, stvConfirm, tvBottomContent, tvBottomTitle, tvTitle,
          tvTopContent, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so the failure
    // happens at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
