/*
 * Binds the dialog_security_password layout: a ConstraintLayout root with seven required children,
 * among them a PinView, an AVLoadingIndicatorView and a SwitchImageView from the app's widget
 * package. Instances come only from inflate or bind, because the constructor is private. inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind looks up the seven
 * children in a fixed order and returns a binding only when every one is present.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.SwitchImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogSecurityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinView edit;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final SwitchImageView sivVisible;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvTitle;

  private DialogSecurityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinView edit, @NonNull ImageButton ibClose,
      @NonNull AVLoadingIndicatorView loading, @NonNull SwitchImageView sivVisible,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvForgot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.ibClose = ibClose;
    this.loading = loading;
    this.sivVisible = sivVisible;
    this.stvConfirm = stvConfirm;
    this.tvForgot = tvForgot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, not the parent, which is why bind receives
    // the right tree.
    View root = inflater.inflate(R.layout.dialog_security_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit, ibClose, loading, sivVisible, stvConfirm, tvForgot, tvTitle. When two of
    // them are missing, only the earlier one is reported, because the first null ends the search.
    missingId: {
      id = R.id.edit;
      // findChildViewById returns null when no descendant has the id. A view that has the id but
      // another type fails the implicit cast with ClassCastException instead of reaching the null
      // check.
      PinView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sivVisible;
      SwitchImageView sivVisible = ViewBindings.findChildViewById(rootView, id);
      if (sivVisible == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSecurityPasswordBinding((ConstraintLayout) rootView, edit, ibClose, loading,
          sivVisible, stvConfirm, tvForgot, tvTitle);
    }
    // getResourceName yields the package-qualified type/entry name, so a missing tvForgot is
    // reported by its full resource name. The failure surfaces as an unchecked
    // NullPointerException, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
