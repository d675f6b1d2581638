/*
 * Turns the item_message_private_recharge layout into a typed holder. inflate builds the tree from
 * that resource and hands it to bind, which looks up 11 required child views by id in a fixed
 * order and passes them with the root FrameLayout to the private constructor. The first id not
 * found stops the lookups and becomes a NullPointerException naming that id. Instances keep no
 * state beyond these final fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Exposes the views through public final fields and the root through getRoot. Instances come only
 * from bind or inflate, since the constructor is private.
 */
public final class ItemMessagePrivateRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView rivMsgRed;

  /**
   * SuperTextView subclasses TextView, so TextView setters work on it as well.
   */
  @NonNull
  public final SuperTextView stvStatusValue;

  @NonNull
  public final TextView tvApplyTimeKey;

  @NonNull
  public final TextView tvApplyTimeValue;

  @NonNull
  public final TextView tvCheckDetails;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusKey;

  @NonNull
  public final TextView tvTime;

  /**
   * Performs no checks because bind has already confirmed every argument is non-null before
   * calling it.
   */
  private ItemMessagePrivateRechargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RoundedImageView rivMsgRed, @NonNull SuperTextView stvStatusValue,
      @NonNull TextView tvApplyTimeKey, @NonNull TextView tvApplyTimeValue,
      @NonNull TextView tvCheckDetails, @NonNull TextView tvMoney, @NonNull TextView tvMoneyExchange,
      @NonNull TextView tvName, @NonNull TextView tvStatusKey, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rivMsgRed = rivMsgRed;
    this.stvStatusValue = stvStatusValue;
    this.tvApplyTimeKey = tvApplyTimeKey;
    this.tvApplyTimeValue = tvApplyTimeValue;
    this.tvCheckDetails = tvCheckDetails;
    this.tvMoney = tvMoney;
    this.tvMoneyExchange = tvMoneyExchange;
    this.tvName = tvName;
    this.tvStatusKey = tvStatusKey;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePrivateRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater; they come later from
    // whichever ViewGroup adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePrivateRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so bind receives the new root rather than
    // the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.item_message_private_recharge, parent, false);
    // A true flag with a null parent ends in NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root, otherwise the cast on the success path throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static ItemMessagePrivateRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception names the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tvName and tvTime are
      // absent, the message names tvName because the block breaks there first.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rivMsgRed;
      RoundedImageView rivMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (rivMsgRed == null) {
        break missingId;
      }

      id = R.id.stvStatusValue;
      SuperTextView stvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (stvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeKey;
      TextView tvApplyTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeKey == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeValue;
      TextView tvApplyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeValue == null) {
        break missingId;
      }

      id = R.id.tvCheckDetails;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyExchange;
      TextView tvMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatusKey;
      TextView tvStatusKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeed. Several adjacent parameters are all TextView, so
      // a reordered argument list would still compile yet bind views to the wrong fields.
      return new ItemMessagePrivateRechargeBinding((FrameLayout) rootView, ivIcon, rivMsgRed,
          stvStatusValue, tvApplyTimeKey, tvApplyTimeValue, tvCheckDetails, tvMoney,
          tvMoneyExchange, tvName, tvStatusKey, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller can receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
