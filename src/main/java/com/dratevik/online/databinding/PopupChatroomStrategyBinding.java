/*
 * Maps the popup_chatroom_strategy layout, whose root is a LinearLayout, to eleven typed child
 * views, including an EditText, a RoundedImageView and a SuperTextView from outside libraries.
 * Callers obtain an instance through inflate or through bind on an already inflated view; both
 * paths run bind's ordered ID checks. Only a complete set of children produces a binding;
 * otherwise a NullPointerException names the first missing ID, checked from etPhone through
 * tvTitle.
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
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupChatroomStrategyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText is bound like any other child; the binding reads or writes no text in it.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final LinearLayout llTimeZone;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPleaseNumber;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the lookup order in bind, and every field is final, so a binding's
   * references stay fixed for its lifetime.
   */
  private PopupChatroomStrategyBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivChange, @NonNull ImageView ivTimeZone,
      @NonNull LinearLayout llTimeZone, @NonNull RoundedImageView rivTimeZone,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvHint,
      @NonNull TextView tvPleaseNumber, @NonNull TextView tvTimeZone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivChange = ivChange;
    this.ivTimeZone = ivTimeZone;
    this.llTimeZone = llTimeZone;
    this.rivTimeZone = rivTimeZone;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvPleaseNumber = tvPleaseNumber;
    this.tvTimeZone = tvTimeZone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation even when requested, so the returned View is the
    // layout root and can be cast in bind.
    View root = inflater.inflate(R.layout.popup_chatroom_strategy, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomStrategyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // With eleven lookups, if llTimeZone is missing, id is R.id.llTimeZone when the break runs,
    // and the earlier finds of ivChange and ivTimeZone are discarded.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivTimeZone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.llTimeZone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.rivTimeZone;
      // The assignment casts the lookup result, so a view of another class under rivTimeZone
      // throws ClassCastException rather than reaching the missing-view message.
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPleaseNumber;
      TextView tvPleaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseNumber == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the eleven lookups broke out; the cast to LinearLayout must match
      // the layout's root.
      return new PopupChatroomStrategyBinding((LinearLayout) rootView, etPhone, ivChange, ivTimeZone,
          llTimeZone, rivTimeZone, stvConfirm, tvCancel, tvHint, tvPleaseNumber, tvTimeZone,
          tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name, such as one ending in id/tvTitle;
    // the exception raised is a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
