/*
 * Wraps the inflated account_type_info_binding_layout view tree, whose ConstraintLayout root is
 * reachable both through getRoot and as clAllRoot. The inflate overloads create the tree detached,
 * attach it to the parent when asked, and delegate to bind. bind resolves the four remaining child
 * views by id, in order, and throws a NullPointerException naming the first one that is absent.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class AccountTypeInfoBindingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final ConstraintLayout clAllRoot;

  @NonNull
  public final ImageView ivActionJump;

  @NonNull
  public final ImageView ivAuthType;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvTitleType;

  private AccountTypeInfoBindingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllRoot, @NonNull ImageView ivActionJump,
      @NonNull ImageView ivAuthType, @NonNull TextView tvContentType,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.clAllRoot = clAllRoot;
    this.ivActionJump = ivActionJump;
    this.ivAuthType = ivAuthType;
    this.tvContentType = tvContentType;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTypeInfoBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTypeInfoBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the returned view is the layout's root and not the
    // parent, before it is optionally added.
    View root = inflater.inflate(R.layout.account_type_info_binding_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTypeInfoBindingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clAllRoot = (ConstraintLayout) rootView;

      id = R.id.ivActionJump;
      ImageView ivActionJump = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJump == null) {
        break missingId;
      }

      id = R.id.ivAuthType;
      ImageView ivAuthType = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthType == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new AccountTypeInfoBindingLayoutBinding((ConstraintLayout) rootView, clAllRoot,
          ivActionJump, ivAuthType, tvContentType, tvTitleType);
    }
    // Reached only through a break, with id set to the lookup that failed; for example, a missing
    // tvContentType gives a message ending in its resource name, and tvTitleType is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
