/*
 * Binds the item_red_envelope_withdraw layout, whose root is a LinearLayout, to typed references
 * for twelve child views. The root itself also serves as allLl. The inflate overloads inflate the
 * layout and delegate to bind, which looks up each child by id in a fixed order. bind returns an
 * instance only when all lookups succeed, and otherwise throws naming the first missing view. Many
 * of the ids match those read by ItemRedEnvelopeBinding.bind, but the used, progress and task
 * views are not required here.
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
import com.dratevik.online.widget.CountDownView;

public final class ItemRedEnvelopeWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both constructor arguments rather
   * than looking this view up by id.
   */
  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final ConstraintLayout clRedEnvelopeType;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final ImageView ivItemRedEnvelopeUn;

  @NonNull
  public final LinearLayout llItemRedEnvelope;

  @NonNull
  public final LinearLayout llItemRedEnvelopeRule;

  @NonNull
  public final SuperTextView stvCountdown;

  @NonNull
  public final TextView tvItemRedEnvelopeRule;

  @NonNull
  public final TextView tvItemRedEnvelopeTime;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelopeMoneyEnd;

  @NonNull
  public final TextView tvRedEnvelopeMoneyStart;

  @NonNull
  public final TextView tvRedEnvelopeType;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private ItemRedEnvelopeWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLl, @NonNull ConstraintLayout clRedEnvelopeType,
      @NonNull CountDownView countdown, @NonNull ImageView ivItemRedEnvelopeUn,
      @NonNull LinearLayout llItemRedEnvelope, @NonNull LinearLayout llItemRedEnvelopeRule,
      @NonNull SuperTextView stvCountdown, @NonNull TextView tvItemRedEnvelopeRule,
      @NonNull TextView tvItemRedEnvelopeTime, @NonNull TextView tvRedEnvelope,
      @NonNull TextView tvRedEnvelopeMoneyEnd, @NonNull TextView tvRedEnvelopeMoneyStart,
      @NonNull TextView tvRedEnvelopeType) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.clRedEnvelopeType = clRedEnvelopeType;
    this.countdown = countdown;
    this.ivItemRedEnvelopeUn = ivItemRedEnvelopeUn;
    this.llItemRedEnvelope = llItemRedEnvelope;
    this.llItemRedEnvelopeRule = llItemRedEnvelopeRule;
    this.stvCountdown = stvCountdown;
    this.tvItemRedEnvelopeRule = tvItemRedEnvelopeRule;
    this.tvItemRedEnvelopeTime = tvItemRedEnvelopeTime;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelopeMoneyEnd = tvRedEnvelopeMoneyEnd;
    this.tvRedEnvelopeMoneyStart = tvRedEnvelopeMoneyStart;
    this.tvRedEnvelopeType = tvRedEnvelopeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams that match it, but the view is
    // not attached here. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_red_envelope_withdraw, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails immediately
      // with a ClassCastException instead of the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The first null in this sequence breaks out of the labeled block, so later lookups are
      // skipped and only that id is reported.
      id = R.id.cl_red_envelope_type;
      ConstraintLayout clRedEnvelopeType = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopeType == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_un;
      ImageView ivItemRedEnvelopeUn = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUn == null) {
        break missingId;
      }

      id = R.id.ll_item_red_envelope;
      LinearLayout llItemRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llItemRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_item_red_envelope_rule;
      LinearLayout llItemRedEnvelopeRule = ViewBindings.findChildViewById(rootView, id);
      if (llItemRedEnvelopeRule == null) {
        break missingId;
      }

      id = R.id.stvCountdown;
      SuperTextView stvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (stvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_rule;
      TextView tvItemRedEnvelopeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedEnvelopeRule == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_time;
      TextView tvItemRedEnvelopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedEnvelopeTime == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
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

      id = R.id.tv_red_envelope_type;
      TextView tvRedEnvelopeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeType == null) {
        break missingId;
      }

      // The root appears twice: once as the binding's root and once as allLl.
      return new ItemRedEnvelopeWithdrawBinding((LinearLayout) rootView, rootView1, clRedEnvelopeType,
          countdown, ivItemRedEnvelopeUn, llItemRedEnvelope, llItemRedEnvelopeRule, stvCountdown,
          tvItemRedEnvelopeRule, tvItemRedEnvelopeTime, tvRedEnvelope, tvRedEnvelopeMoneyEnd,
          tvRedEnvelopeMoneyStart, tvRedEnvelopeType);
    }
    // For example, if every lookup up to tv_red_envelope passes and tv_red_envelope_money_end
    // returns null, id still holds that id, and the message ends with
    // package:id/tv_red_envelope_money_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
