/*
 * Gives typed access to the views of the item_message_private_withdraw layout: a FrameLayout root
 * holding an icon, a rounded image, a status SuperTextView and nine text views. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by id, stops
 * at the first one that is absent, and otherwise hands all twelve to the private constructor.
 * Because instances come only from bind, every field is assigned once and holds a view that was
 * found. getRoot returns the FrameLayout that callers place in a list or container.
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

public final class ItemMessagePrivateWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView rivMsgRed;

  @NonNull
  public final SuperTextView stvStatusValue;

  @NonNull
  public final TextView tvApplyTimeKey;

  @NonNull
  public final TextView tvApplyTimeValue;

  @NonNull
  public final TextView tvCardNum;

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
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null; the parameter order must match the call at the end of bind.
   */
  private ItemMessagePrivateWithdrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RoundedImageView rivMsgRed, @NonNull SuperTextView stvStatusValue,
      @NonNull TextView tvApplyTimeKey, @NonNull TextView tvApplyTimeValue,
      @NonNull TextView tvCardNum, @NonNull TextView tvCheckDetails, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyExchange, @NonNull TextView tvName, @NonNull TextView tvStatusKey,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rivMsgRed = rivMsgRed;
    this.stvStatusValue = stvStatusValue;
    this.tvApplyTimeKey = tvApplyTimeKey;
    this.tvApplyTimeValue = tvApplyTimeValue;
    this.tvCardNum = tvCardNum;
    this.tvCheckDetails = tvCheckDetails;
    this.tvMoney = tvMoney;
    this.tvMoneyExchange = tvMoneyExchange;
    this.tvName = tvName;
    this.tvStatusKey = tvStatusKey;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to be resolved against
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemMessagePrivateWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePrivateWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is false. Attaching happens only through the explicit addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_private_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, and checks children in field order. For example, if only
   * tvMoney is absent, the seven lookups before it succeed, the break leaves id at R.id.tvMoney,
   * and the exception names that id.
   */
  @NonNull
  public static ItemMessagePrivateWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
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

      // Throws ClassCastException when rootView is not a FrameLayout, even if it holds every
      // required id.
      return new ItemMessagePrivateWithdrawBinding((FrameLayout) rootView, ivIcon, rivMsgRed,
          stvStatusValue, tvApplyTimeKey, tvApplyTimeValue, tvCardNum, tvCheckDetails, tvMoney,
          tvMoneyExchange, tvName, tvStatusKey, tvTime);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName renders
    // it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at bind time rather than at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
