/*
 * Binds the popup_switch_socket_mode layout to typed fields: a LinearLayout root holding two
 * ConstraintLayouts, three ImageViews, a SuperTextView and five TextViews, with names in matching
 * Demo and Real pairs. Either inflate overload or a direct call to bind yields an instance, and
 * all three paths end in bind. bind resolves the eleven children in field order and constructs the
 * object only when every one is present; a missing child ends binding with an exception naming it.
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

public final class PopupSwitchSocketModeBinding implements ViewBinding {
  /**
   * The root type is LinearLayout even though the Demo and Real containers inside it are
   * ConstraintLayouts; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDemo;

  @NonNull
  public final ConstraintLayout clReal;

  @NonNull
  public final ImageView icCloseIv;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvDemoMoney;

  @NonNull
  public final TextView tvDemoTitle;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: the only caller is bind, after all eleven views have been checked.
   */
  private PopupSwitchSocketModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDemo, @NonNull ConstraintLayout clReal,
      @NonNull ImageView icCloseIv, @NonNull ImageView ivDemo, @NonNull ImageView ivReal,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvDemoMoney,
      @NonNull TextView tvDemoTitle, @NonNull TextView tvRealMoney, @NonNull TextView tvRealTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDemo = clDemo;
    this.clReal = clReal;
    this.icCloseIv = icCloseIv;
    this.ivDemo = ivDemo;
    this.ivReal = ivReal;
    this.stvConfirm = stvConfirm;
    this.tvDemoMoney = tvDemoMoney;
    this.tvDemoTitle = tvDemoTitle;
    this.tvRealMoney = tvRealMoney;
    this.tvRealTitle = tvRealTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwitchSocketModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so XML layout params on the root are dropped until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchSocketModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only lends layout params, and the addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_switch_socket_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing child throws after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static PopupSwitchSocketModeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with clDemo, clReal and icCloseIv found but
    // ivDemo missing, the break leaves id at R.id.ivDemo and the remaining seven lookups are
    // skipped.
    missingId: {
      id = R.id.clDemo;
      ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.clReal;
      ConstraintLayout clReal = ViewBindings.findChildViewById(rootView, id);
      if (clReal == null) {
        break missingId;
      }

      id = R.id.icCloseIv;
      ImageView icCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (icCloseIv == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ivReal;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDemoMoney;
      TextView tvDemoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoMoney == null) {
        break missingId;
      }

      id = R.id.tvDemoTitle;
      TextView tvDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoTitle == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvRealTitle;
      TextView tvRealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new PopupSwitchSocketModeBinding((LinearLayout) rootView, clDemo, clReal, icCloseIv,
          ivDemo, ivReal, stvConfirm, tvDemoMoney, tvDemoTitle, tvRealMoney, tvRealTitle, tvTitle);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
