/*
 * Turns the activity_security_password layout into a typed handle that exposes twenty child views
 * as public fields alongside the root. Both inflate overloads build the tree from that one layout
 * and end in bind. bind searches for each required id in a fixed order and stops at the first
 * miss, throwing with that id's resource name. Only a fully resolved set of views reaches the
 * private constructor, so a returned binding never has null fields. Callers either inflate through
 * this class or pass an already inflated root to bind, and the two paths give the same result for
 * the same tree.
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

import com.chaos.view.PinView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;
import com.dratevik.online.widget.SwitchImageView;

public final class ActivitySecurityPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once from a successful lookup in bind, so it stays
   * non-null for the life of the binding and always refers to the view found under its id.
   */
  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llVerifyHint;

  @NonNull
  public final PinView pinView;

  /**
   * sivVerify and sivVisible share the SwitchImageView type and differ only in the id each is
   * looked up under.
   */
  @NonNull
  public final SwitchImageView sivVerify;

  @NonNull
  public final SwitchImageView sivVisible;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvButtonBottomAttention;

  @NonNull
  public final TextView tvInputBottomAttention;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvQuestionBottom;

  @NonNull
  public final TextView tvQuestionTop;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyHint;

  /**
   * Only bind calls this constructor, and only after all twenty lookups succeed. Many neighbouring
   * parameters share a type, such as the five LinearLayouts and ten TextViews, so two swapped
   * arguments would still compile while wiring fields to the wrong views.
   */
  private ActivitySecurityPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edit, @NonNull LinearLayout llAttention, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llPin, @NonNull LinearLayout llVerifyHint,
      @NonNull PinView pinView, @NonNull SwitchImageView sivVerify,
      @NonNull SwitchImageView sivVisible, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvBottomInfo, @NonNull TextView tvButtonBottomAttention,
      @NonNull TextView tvInputBottomAttention, @NonNull TextView tvInputTitle,
      @NonNull TextView tvPinTitle, @NonNull TextView tvQuestionBottom,
      @NonNull TextView tvQuestionTop, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyHint) {
    this.rootView = rootView;
    this.edit = edit;
    this.llAttention = llAttention;
    this.llEdit = llEdit;
    this.llMail = llMail;
    this.llPin = llPin;
    this.llVerifyHint = llVerifyHint;
    this.pinView = pinView;
    this.sivVerify = sivVerify;
    this.sivVisible = sivVisible;
    this.stvConfirm = stvConfirm;
    this.tvBottomInfo = tvBottomInfo;
    this.tvButtonBottomAttention = tvButtonBottomAttention;
    this.tvInputBottomAttention = tvInputBottomAttention;
    this.tvInputTitle = tvInputTitle;
    this.tvPinTitle = tvPinTitle;
    this.tvQuestionBottom = tvQuestionBottom;
    this.tvQuestionTop = tvQuestionTop;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvVerifyHint = tvVerifyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout parameters from a parent, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the root's layout
    // parameters, and the separate addView call needs that parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityPasswordBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labelled block, it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.edit;
      // findChildViewById is generic, so the ClearEditText type is enforced by a cast on
      // assignment; a view with this id but a different class throws ClassCastException rather
      // than breaking out.
      ClearEditText edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, R.id.llAttention);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, R.id.llEdit);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, R.id.llMail);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.llPin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, R.id.llPin);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.llVerifyHint;
      LinearLayout llVerifyHint = ViewBindings.findChildViewById(rootView, R.id.llVerifyHint);
      if (llVerifyHint == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: a layout missing both llPin and pinView
      // names llPin, because that first break skips every later lookup.
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, R.id.pinView);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.sivVerify;
      SwitchImageView sivVerify = ViewBindings.findChildViewById(rootView, R.id.sivVerify);
      if (sivVerify == null) {
        break missingId;
      }

      id = R.id.sivVisible;
      SwitchImageView sivVisible = ViewBindings.findChildViewById(rootView, R.id.sivVisible);
      if (sivVisible == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, R.id.stvConfirm);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, R.id.tvBottomInfo);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvButtonBottomAttention;
      TextView tvButtonBottomAttention = ViewBindings.findChildViewById(rootView, R.id.tvButtonBottomAttention);
      if (tvButtonBottomAttention == null) {
        break missingId;
      }

      id = R.id.tvInputBottomAttention;
      TextView tvInputBottomAttention = ViewBindings.findChildViewById(rootView, R.id.tvInputBottomAttention);
      if (tvInputBottomAttention == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, R.id.tvInputTitle);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvPinTitle;
      TextView tvPinTitle = ViewBindings.findChildViewById(rootView, R.id.tvPinTitle);
      if (tvPinTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionBottom;
      TextView tvQuestionBottom = ViewBindings.findChildViewById(rootView, R.id.tvQuestionBottom);
      if (tvQuestionBottom == null) {
        break missingId;
      }

      id = R.id.tvQuestionTop;
      TextView tvQuestionTop = ViewBindings.findChildViewById(rootView, R.id.tvQuestionTop);
      if (tvQuestionTop == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tvSend);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyHint;
      TextView tvVerifyHint = ViewBindings.findChildViewById(rootView, R.id.tvVerifyHint);
      if (tvVerifyHint == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the root to be a
      // LinearLayout, and any other class throws ClassCastException.
      return new ActivitySecurityPasswordBinding((LinearLayout) rootView, edit, llAttention, llEdit,
          llMail, llPin, llVerifyHint, pinView, sivVerify, sivVisible, stvConfirm, tvBottomInfo,
          tvButtonBottomAttention, tvInputBottomAttention, tvInputTitle, tvPinTitle,
          tvQuestionBottom, tvQuestionTop, tvSend, tvTitle, tvVerifyHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
