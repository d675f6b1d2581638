/*
 * Binds the dialog_simple_bottom layout, a LinearLayout root with only two children: one
 * SuperTextView and one TextView. inflate builds the tree and calls bind, which finds both
 * children or throws a NullPointerException naming the first one missing.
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

public final class DialogSimpleBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, and only after both lookups succeed, so the final fields are never null.
   */
  private DialogSimpleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return this layout's root for bind. An attachToParent of
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // stvConfirm is looked up first, so when both children are absent the error names stvConfirm
      // and tvContent is never searched.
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

      return new DialogSimpleBottomBinding((LinearLayout) rootView, stvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
