/*
 * Binds one inflated red-envelope list item to typed references for its nineteen named child
 * views, plus the FrameLayout at its root. The inflate overloads build the view tree from the
 * item_red_envelope layout and then hand it to bind. bind looks up every child by id and returns
 * an instance only if all of them are found. If any child is missing, bind throws with that view's
 * resource name. Callers then read the public final fields to fill in the item, and use getRoot to
 * obtain the view that is placed on screen.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView;

public final class ItemRedEnvelopeBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot. bind casts the given view to
   * FrameLayout, so a layout whose root is any other type can never produce an instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRedEnvelopeUsed;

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
  public final LinearLayout llRedEnvelopeTask;

  @NonNull
  public final ProgressBar pbRedEnvelope;

  @NonNull
  public final SuperTextView stvCountdown;

  @NonNull
  public final TextView stvItemRedEnvelope;

  @NonNull
  public final TextView tvItemRedEnvelopeRule;

  @NonNull
  public final TextView tvItemRedEnvelopeTime;

  @NonNull
  public final AppCompatTextView tvItemRedEnvelopeUsed;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelopeMoneyEnd;

  @NonNull
  public final TextView tvRedEnvelopeMoneyStart;

  @NonNull
  public final TextView tvRedEnvelopeTask;

  @NonNull
  public final TextView tvRedEnvelopeTaskName;

  @NonNull
  public final TextView tvRedEnvelopeType;

  private ItemRedEnvelopeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemRedEnvelopeUsed, @NonNull ConstraintLayout clRedEnvelopeType,
      @NonNull CountDownView countdown, @NonNull ImageView ivItemRedEnvelopeUn,
      @NonNull LinearLayout llItemRedEnvelope, @NonNull LinearLayout llItemRedEnvelopeRule,
      @NonNull LinearLayout llRedEnvelopeTask, @NonNull ProgressBar pbRedEnvelope,
      @NonNull SuperTextView stvCountdown, @NonNull TextView stvItemRedEnvelope,
      @NonNull TextView tvItemRedEnvelopeRule, @NonNull TextView tvItemRedEnvelopeTime,
      @NonNull AppCompatTextView tvItemRedEnvelopeUsed, @NonNull TextView tvRedEnvelope,
      @NonNull TextView tvRedEnvelopeMoneyEnd, @NonNull TextView tvRedEnvelopeMoneyStart,
      @NonNull TextView tvRedEnvelopeTask, @NonNull TextView tvRedEnvelopeTaskName,
      @NonNull TextView tvRedEnvelopeType) {
    this.rootView = rootView;
    this.clItemRedEnvelopeUsed = clItemRedEnvelopeUsed;
    this.clRedEnvelopeType = clRedEnvelopeType;
    this.countdown = countdown;
    this.ivItemRedEnvelopeUn = ivItemRedEnvelopeUn;
    this.llItemRedEnvelope = llItemRedEnvelope;
    this.llItemRedEnvelopeRule = llItemRedEnvelopeRule;
    this.llRedEnvelopeTask = llRedEnvelopeTask;
    this.pbRedEnvelope = pbRedEnvelope;
    this.stvCountdown = stvCountdown;
    this.stvItemRedEnvelope = stvItemRedEnvelope;
    this.tvItemRedEnvelopeRule = tvItemRedEnvelopeRule;
    this.tvItemRedEnvelopeTime = tvItemRedEnvelopeTime;
    this.tvItemRedEnvelopeUsed = tvItemRedEnvelopeUsed;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelopeMoneyEnd = tvRedEnvelopeMoneyEnd;
    this.tvRedEnvelopeMoneyStart = tvRedEnvelopeMoneyStart;
    this.tvRedEnvelopeTask = tvRedEnvelopeTask;
    this.tvRedEnvelopeTaskName = tvRedEnvelopeTaskName;
    this.tvRedEnvelopeType = tvRedEnvelopeType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root element's layout_ attributes
   * against, so the root gets no LayoutParams from the XML.
   */
  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build
    // LayoutParams suited to that parent. Whether the view is actually added is decided by the
    // next step.
    View root = inflater.inflate(R.layout.item_red_envelope, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch was taken, the binding is built from the inflated root, not from the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup below breaks out of this labeled block on null, which skips straight to the
    // throw after it. Only a run in which all nineteen lookups succeed reaches the return
    // statement.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the first one
      // in this sequence is reported.
      id = R.id.cl_item_red_envelope_used;
      ConstraintLayout clItemRedEnvelopeUsed = ViewBindings.findChildViewById(rootView, id);
      if (clItemRedEnvelopeUsed == null) {
        break missingId;
      }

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

      id = R.id.ll_red_envelope_task;
      LinearLayout llRedEnvelopeTask = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelopeTask == null) {
        break missingId;
      }

      id = R.id.pb_red_envelope;
      ProgressBar pbRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (pbRedEnvelope == null) {
        break missingId;
      }

      id = R.id.stvCountdown;
      SuperTextView stvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (stvCountdown == null) {
        break missingId;
      }

      id = R.id.stv_item_red_envelope;
      TextView stvItemRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (stvItemRedEnvelope == null) {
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

      id = R.id.tv_item_red_envelope_used;
      AppCompatTextView tvItemRedEnvelopeUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedEnvelopeUsed == null) {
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

      id = R.id.tv_red_envelope_task;
      TextView tvRedEnvelopeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeTask == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_task_name;
      TextView tvRedEnvelopeTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeTaskName == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_type;
      TextView tvRedEnvelopeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A root that is not a
      // FrameLayout but does contain every child therefore fails at this point with a
      // ClassCastException, not with the missing-view error.
      return new ItemRedEnvelopeBinding((FrameLayout) rootView, clItemRedEnvelopeUsed,
          clRedEnvelopeType, countdown, ivItemRedEnvelopeUn, llItemRedEnvelope,
          llItemRedEnvelopeRule, llRedEnvelopeTask, pbRedEnvelope, stvCountdown,
          stvItemRedEnvelope, tvItemRedEnvelopeRule, tvItemRedEnvelopeTime, tvItemRedEnvelopeUsed,
          tvRedEnvelope, tvRedEnvelopeMoneyEnd, tvRedEnvelopeMoneyStart, tvRedEnvelopeTask,
          tvRedEnvelopeTaskName, tvRedEnvelopeType);
    }
    // id still holds the lookup that failed. For example, if every view before
    // tv_item_red_envelope_time is found but that one is not, the message ends with the resource
    // name for that id, in the form package:id/tv_item_red_envelope_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
