/*
 * Binds the item_red_envelope_use layout, whose root is a ConstraintLayout, to typed references
 * for five child views. The inflate overloads inflate the layout and pass the result to bind. bind
 * returns an instance only when every child is found, and otherwise throws naming the first
 * missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemRedEnvelopeUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clItemRedEnvelopeUse;

  @NonNull
  public final ImageView ivItemRedEnvelopeUse;

  @NonNull
  public final TextView ivItemRedEnvelopeUseMoney;

  @NonNull
  public final TextView ivItemRedEnvelopeUseName;

  @NonNull
  public final TextView ivItemRedEnvelopeUseNum;

  @NonNull
  public final SuperTextView stvItemRedEnvelopeUseState;

  private ItemRedEnvelopeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRedEnvelopeUse, @NonNull ImageView ivItemRedEnvelopeUse,
      @NonNull TextView ivItemRedEnvelopeUseMoney, @NonNull TextView ivItemRedEnvelopeUseName,
      @NonNull TextView ivItemRedEnvelopeUseNum, @NonNull SuperTextView stvItemRedEnvelopeUseState) {
    this.rootView = rootView;
    this.clItemRedEnvelopeUse = clItemRedEnvelopeUse;
    this.ivItemRedEnvelopeUse = ivItemRedEnvelopeUse;
    this.ivItemRedEnvelopeUseMoney = ivItemRedEnvelopeUseMoney;
    this.ivItemRedEnvelopeUseName = ivItemRedEnvelopeUseName;
    this.ivItemRedEnvelopeUseNum = ivItemRedEnvelopeUseNum;
    this.stvItemRedEnvelopeUseState = stvItemRedEnvelopeUseState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_envelope_use, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeUseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException. Because the root itself serves as clItemRedEnvelopeUse, it is never
      // looked up by id.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.iv_item_red_envelope_use;
      ImageView ivItemRedEnvelopeUse = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUse == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_use_money;
      TextView ivItemRedEnvelopeUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUseMoney == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_use_name;
      TextView ivItemRedEnvelopeUseName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUseName == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_use_num;
      TextView ivItemRedEnvelopeUseNum = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUseNum == null) {
        break missingId;
      }

      id = R.id.stv_item_red_envelope_use_state;
      SuperTextView stvItemRedEnvelopeUseState = ViewBindings.findChildViewById(rootView, id);
      if (stvItemRedEnvelopeUseState == null) {
        break missingId;
      }

      // rootView1 and the cast rootView refer to the same view, so getRoot() and
      // clItemRedEnvelopeUse return one object.
      return new ItemRedEnvelopeUseBinding((ConstraintLayout) rootView, rootView1,
          ivItemRedEnvelopeUse, ivItemRedEnvelopeUseMoney, ivItemRedEnvelopeUseName,
          ivItemRedEnvelopeUseNum, stvItemRedEnvelopeUseState);
    }
    // For example, if iv_item_red_envelope_use_name is the first view not found, id still holds
    // it, and the message names package:id/iv_item_red_envelope_use_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
