/*
 * Gives typed access to fifteen child views of the popup_task_center_finish_close layout under a
 * FrameLayout root; clRoot is a ConstraintLayout child, not the root returned by getRoot. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each field by ID
 * in a fixed order and aborts with an exception naming the first absent view. Because the
 * constructor is private and runs only after every lookup succeeded, all public fields are
 * non-null and final.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PopupTaskCenterFinishCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvPositionType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyCenter;

  @NonNull
  public final TextView tvMoneyEnd;

  @NonNull
  public final TextView tvMoneyStart;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionVolumes;

  @NonNull
  public final TextView tvTitle;

  private PopupTaskCenterFinishCloseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivMoney,
      @NonNull ImageView ivTop, @NonNull LinearLayout llMoney, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvPositionType, @NonNull TextView tvCancel, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyCenter, @NonNull TextView tvMoneyEnd,
      @NonNull TextView tvMoneyStart, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionVolumes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivTop = ivTop;
    this.llMoney = llMoney;
    this.stvConfirm = stvConfirm;
    this.stvPositionType = stvPositionType;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvMoneyCenter = tvMoneyCenter;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvMoneyStart = tvMoneyStart;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskCenterFinishCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskCenterFinishCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a non-null parent only shapes the root's layout params.
    // attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.popup_task_center_finish_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterFinishCloseBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its ID in id before searching, so leaving the block via break keeps the
    // failing ID. For example, if the first six views are found but stv_position_type is missing,
    // the message names that ID and the eight later views are not looked up.
    missingId: {
      id = R.id.clRoot;
      // findChildViewById looks among the descendants of rootView and yields null instead of
      // throwing when the ID is absent.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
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

      id = R.id.tvMoneyCenter;
      TextView tvMoneyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCenter == null) {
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

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new PopupTaskCenterFinishCloseBinding((FrameLayout) rootView, clRoot, ivClose, ivMoney,
          ivTop, llMoney, stvConfirm, stvPositionType, tvCancel, tvMoney, tvMoneyCenter, tvMoneyEnd,
          tvMoneyStart, tvPositionName, tvPositionVolumes, tvTitle);
    }
    // Maps the integer ID to its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
