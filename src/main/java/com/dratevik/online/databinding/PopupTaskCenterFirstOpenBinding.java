/*
 * Gives typed access to seven child views of the popup_task_center_first_open layout under a
 * LinearLayout root. inflate produces the view tree and hands its root to bind. bind resolves
 * every field by ID and constructs the binding only when none is missing, so callers can read the
 * public fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupTaskCenterFirstOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyEnd;

  @NonNull
  public final TextView tvMoneyStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: the only caller is bind, after each view was located.
   */
  private PopupTaskCenterFirstOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyEnd, @NonNull TextView tvMoneyStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvMoneyStart = tvMoneyStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskCenterFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskCenterFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_task_center_first_open, parent, false);
    // Attachment is done by hand because the inflater call above never attaches. attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterFirstOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the missing view's ID. For
    // example, with ivImg, stvConfirm and tvCancel found but tvMoney missing, the message names
    // tvMoney and the last three views are skipped.
    missingId: {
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

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyEnd;
      TextView tvMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tvMoneyStart;
      TextView tvMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. The LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new PopupTaskCenterFirstOpenBinding((LinearLayout) rootView, ivImg, stvConfirm,
          tvCancel, tvMoney, tvMoneyEnd, tvMoneyStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
