/*
 * Binds the chat_item_message layout, which has a ConstraintLayout root. It finds eight children
 * by id: flMessage, imgIcon, imgVip, llName, txtName, txtRole, viewMessage and viewRole. bind
 * checks them one at a time in that fixed order and throws on the first one missing. Any binding
 * it returns therefore has every field set.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final TurmsImageView imgVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TurmsI18nTextView txtRole;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewMessage;

  /**
   * Also a plain View, with no class requirement on the layout.
   */
  @NonNull
  public final View viewRole;

  private ChatItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMessage, @NonNull TurmsImageView imgIcon,
      @NonNull TurmsImageView imgVip, @NonNull LinearLayout llName, @NonNull TextView txtName,
      @NonNull TurmsI18nTextView txtRole, @NonNull View viewMessage, @NonNull View viewRole) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.imgIcon = imgIcon;
    this.imgVip = imgVip;
    this.llName = llName;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.viewMessage = viewMessage;
    this.viewRole = viewRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView attaches the view only when attachToParent is true, and a
    // non-null parent is then required.
    View root = inflater.inflate(R.layout.chat_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in field order. If imgVip and txtRole were both absent, the break at imgVip
    // leaves id as R.id.imgVip, and only that view is reported.
    missingId: {
      id = R.id.flMessage;
      // The target class is inferred from the variable type, so a view of another class under this
      // id fails here with ClassCastException.
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgVip;
      TurmsImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TurmsI18nTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.viewRole;
      View viewRole = ViewBindings.findChildViewById(rootView, id);
      if (viewRole == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast expects a ConstraintLayout.
      return new ChatItemMessageBinding((ConstraintLayout) rootView, flMessage, imgIcon, imgVip,
          llName, txtName, txtRole, viewMessage, viewRole);
    }
    // Resolved only on failure, giving the package:id/name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
