/*
 * Binds the popup_red_envelope_money layout into a holder of ten public fields. The root is a
 * ConstraintLayout holding two inner ConstraintLayouts, seven TextViews and one SuperTextView.
 * Callers create the holder through either inflate overload, which always ends in bind, or by
 * calling bind on a root they already hold. bind searches for each ID in field order and returns
 * the holder once all ten are found. Otherwise it throws a NullPointerException naming the first
 * ID that could not be found. The fields are final, so a holder keeps pointing at the same views
 * for its whole lifetime.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupRedEnvelopeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponRight;

  @NonNull
  public final ConstraintLayout clRedEnvelope;

  @NonNull
  public final TextView tvPopupRedEnvelopeUseChanel;

  /**
   * Unlike its tv-prefixed neighbours, this field is a SuperTextView, so the layout element with
   * this ID must be of that type for the assignment in bind to succeed without a
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView tvPopupRedEnvelopeUseConfirm;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelopeContent;

  @NonNull
  public final TextView tvRedEnvelopeMoneyEnd;

  @NonNull
  public final TextView tvRedEnvelopeMoneyStart;

  @NonNull
  public final TextView tvRedEnvelopeName;

  @NonNull
  public final TextView tvTime;

  private PopupRedEnvelopeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponRight, @NonNull ConstraintLayout clRedEnvelope,
      @NonNull TextView tvPopupRedEnvelopeUseChanel,
      @NonNull SuperTextView tvPopupRedEnvelopeUseConfirm, @NonNull TextView tvRedEnvelope,
      @NonNull TextView tvRedEnvelopeContent, @NonNull TextView tvRedEnvelopeMoneyEnd,
      @NonNull TextView tvRedEnvelopeMoneyStart, @NonNull TextView tvRedEnvelopeName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCouponRight = clCouponRight;
    this.clRedEnvelope = clRedEnvelope;
    this.tvPopupRedEnvelopeUseChanel = tvPopupRedEnvelopeUseChanel;
    this.tvPopupRedEnvelopeUseConfirm = tvPopupRedEnvelopeUseConfirm;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelopeContent = tvRedEnvelopeContent;
    this.tvRedEnvelopeMoneyEnd = tvRedEnvelopeMoneyEnd;
    this.tvRedEnvelopeMoneyStart = tvRedEnvelopeMoneyStart;
    this.tvRedEnvelopeName = tvRedEnvelopeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedEnvelopeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedEnvelopeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters during inflation. The tree joins
    // the parent below, and only if attachToParent is true; a null parent at that point would
    // fail.
    View root = inflater.inflate(R.layout.popup_red_envelope_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedEnvelopeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // clCouponRight is the one camel case ID here, while the rest use snake case names, so each
      // R.id constant must match the ID exactly as spelled in the layout.
      id = R.id.clCouponRight;
      ConstraintLayout clCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (clCouponRight == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_popup_red_envelope_use_chanel;
      TextView tvPopupRedEnvelopeUseChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupRedEnvelopeUseChanel == null) {
        break missingId;
      }

      id = R.id.tv_popup_red_envelope_use_confirm;
      SuperTextView tvPopupRedEnvelopeUseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupRedEnvelopeUseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_content;
      TextView tvRedEnvelopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeContent == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_money_end;
      TextView tvRedEnvelopeMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_money_start;
      TextView tvRedEnvelopeMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeMoneyStart == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_name;
      TextView tvRedEnvelopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root itself must also be a
      // ConstraintLayout for this cast to succeed.
      return new PopupRedEnvelopeMoneyBinding((ConstraintLayout) rootView, clCouponRight,
          clRedEnvelope, tvPopupRedEnvelopeUseChanel, tvPopupRedEnvelopeUseConfirm, tvRedEnvelope,
          tvRedEnvelopeContent, tvRedEnvelopeMoneyEnd, tvRedEnvelopeMoneyStart, tvRedEnvelopeName,
          tvTime);
    }
    // If only tv_time is missing, all nine earlier lookups succeed, id holds R.id.tv_time,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder ever exists with a null field, so code reading these fields
    // does not need to check them for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
