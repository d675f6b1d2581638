/*
 * Binds the views of the activity_bonus_event_order layout, whose root is a SmartRefreshLayout, to
 * typed final fields so callers reach the bank, cash, discount, bonus and recharge widgets without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds thirty required descendants by id and, only when all are present, passes them with the
 * root to the private constructor. If a descendant is missing, binding stops with a
 * NullPointerException naming that id, so a returned instance never holds a null field. The
 * instance keeps no state beyond these references.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every field is set once in the constructor, and bind is the only place that
 * constructor is called, with both inflate overloads going through bind.
 */
public final class ActivityBonusEventOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public refresh
   * field, since bind casts the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clBonusOrderBank;

  /**
   * Looked up under the id cl_recharge_bottom rather than an id spelled like this field, so
   * renaming that layout id means changing the matching lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clRechargeBottom;

  @NonNull
  public final ImageView ivBonusOrderAmountReceived;

  @NonNull
  public final ImageView ivBonusOrderBank;

  @NonNull
  public final ImageView ivBonusOrderCash;

  /**
   * Typed as RoundedImageView, so the view with this id in the layout must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivRechargeRebate;

  @NonNull
  public final FrameLayout llBonusOrderCash;

  @NonNull
  public final FrameLayout llBonusOrderDiscount;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * Not a looked-up child but the root itself, so reading refresh or calling getRoot yields the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SuperTextView stvRechargeState;

  @NonNull
  public final SuperTextView stvRechargeWait;

  @NonNull
  public final TextView tvBonusOrderAmountReceived;

  @NonNull
  public final TextView tvBonusOrderAmountReceivedValue;

  @NonNull
  public final TextView tvBonusOrderBank;

  @NonNull
  public final TextView tvBonusOrderBonus;

  @NonNull
  public final TextView tvBonusOrderBonusValue;

  @NonNull
  public final TextView tvBonusOrderCash;

  @NonNull
  public final TextView tvBonusOrderCashContent;

  @NonNull
  public final TextView tvBonusOrderDiscount;

  @NonNull
  public final TextView tvBonusOrderDiscountValue;

  @NonNull
  public final TextView tvBonusOrderRebateRatioValue;

  @NonNull
  public final TextView tvBonusRecharge;

  @NonNull
  public final TextView tvBonusRechargeMoney;

  @NonNull
  public final TextView tvBonusRechargeMoneyExchange;

  @NonNull
  public final TextView tvBonusRechargeMoneyValue;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargeRebate;

  @NonNull
  public final TextView tvRechargeTip1;

  /**
   * Private so instances come only from bind, which has already checked each view for null; many
   * parameters share the TextView type, so a swapped argument in the call from bind would compile
   * yet wire the wrong widget to a field.
   */
  private ActivityBonusEventOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clBonusOrderBank, @NonNull ConstraintLayout clRechargeBottom,
      @NonNull ImageView ivBonusOrderAmountReceived, @NonNull ImageView ivBonusOrderBank,
      @NonNull ImageView ivBonusOrderCash, @NonNull RoundedImageView ivRechargeIcon,
      @NonNull ImageView ivRechargeRebate, @NonNull FrameLayout llBonusOrderCash,
      @NonNull FrameLayout llBonusOrderDiscount, @NonNull LinearLayout llRecharge,
      @NonNull SmartRefreshLayout refresh, @NonNull SuperTextView stvRechargeState,
      @NonNull SuperTextView stvRechargeWait, @NonNull TextView tvBonusOrderAmountReceived,
      @NonNull TextView tvBonusOrderAmountReceivedValue, @NonNull TextView tvBonusOrderBank,
      @NonNull TextView tvBonusOrderBonus, @NonNull TextView tvBonusOrderBonusValue,
      @NonNull TextView tvBonusOrderCash, @NonNull TextView tvBonusOrderCashContent,
      @NonNull TextView tvBonusOrderDiscount, @NonNull TextView tvBonusOrderDiscountValue,
      @NonNull TextView tvBonusOrderRebateRatioValue, @NonNull TextView tvBonusRecharge,
      @NonNull TextView tvBonusRechargeMoney, @NonNull TextView tvBonusRechargeMoneyExchange,
      @NonNull TextView tvBonusRechargeMoneyValue, @NonNull TextView tvRechargeName,
      @NonNull TextView tvRechargeRebate, @NonNull TextView tvRechargeTip1) {
    this.rootView = rootView;
    this.clBonusOrderBank = clBonusOrderBank;
    this.clRechargeBottom = clRechargeBottom;
    this.ivBonusOrderAmountReceived = ivBonusOrderAmountReceived;
    this.ivBonusOrderBank = ivBonusOrderBank;
    this.ivBonusOrderCash = ivBonusOrderCash;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivRechargeRebate = ivRechargeRebate;
    this.llBonusOrderCash = llBonusOrderCash;
    this.llBonusOrderDiscount = llBonusOrderDiscount;
    this.llRecharge = llRecharge;
    this.refresh = refresh;
    this.stvRechargeState = stvRechargeState;
    this.stvRechargeWait = stvRechargeWait;
    this.tvBonusOrderAmountReceived = tvBonusOrderAmountReceived;
    this.tvBonusOrderAmountReceivedValue = tvBonusOrderAmountReceivedValue;
    this.tvBonusOrderBank = tvBonusOrderBank;
    this.tvBonusOrderBonus = tvBonusOrderBonus;
    this.tvBonusOrderBonusValue = tvBonusOrderBonusValue;
    this.tvBonusOrderCash = tvBonusOrderCash;
    this.tvBonusOrderCashContent = tvBonusOrderCashContent;
    this.tvBonusOrderDiscount = tvBonusOrderDiscount;
    this.tvBonusOrderDiscountValue = tvBonusOrderDiscountValue;
    this.tvBonusOrderRebateRatioValue = tvBonusOrderRebateRatioValue;
    this.tvBonusRecharge = tvBonusRecharge;
    this.tvBonusRechargeMoney = tvBonusRechargeMoney;
    this.tvBonusRechargeMoneyExchange = tvBonusRechargeMoneyExchange;
    this.tvBonusRechargeMoneyValue = tvBonusRechargeMoneyValue;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargeRebate = tvRechargeRebate;
    this.tvRechargeTip1 = tvRechargeTip1;
  }

  /**
   * Returns the narrowed SmartRefreshLayout type instead of plain View, so callers can use the
   * refresh layout's own methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusEventOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must then place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusEventOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attachment
    // is always false here and done by hand below, so inflate returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_bonus_event_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusEventOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the order written, so when several views are missing only the first in this
    // order is reported; a layout lacking clBonusOrderBank reports that id whatever else is
    // absent.
    missingId: {
      id = R.id.clBonusOrderBank;
      // findChildViewById searches the root's descendants, not the root itself; a view found under
      // the id but of another class fails the typed assignment with ClassCastException instead of
      // yielding null.
      ConstraintLayout clBonusOrderBank = ViewBindings.findChildViewById(rootView, id);
      if (clBonusOrderBank == null) {
        break missingId;
      }

      id = R.id.cl_recharge_bottom;
      ConstraintLayout clRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeBottom == null) {
        break missingId;
      }

      id = R.id.ivBonusOrderAmountReceived;
      ImageView ivBonusOrderAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusOrderAmountReceived == null) {
        break missingId;
      }

      id = R.id.ivBonusOrderBank;
      ImageView ivBonusOrderBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusOrderBank == null) {
        break missingId;
      }

      id = R.id.ivBonusOrderCash;
      ImageView ivBonusOrderCash = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusOrderCash == null) {
        break missingId;
      }

      id = R.id.ivRechargeIcon;
      RoundedImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.ivRechargeRebate;
      ImageView ivRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRebate == null) {
        break missingId;
      }

      id = R.id.llBonusOrderCash;
      FrameLayout llBonusOrderCash = ViewBindings.findChildViewById(rootView, id);
      if (llBonusOrderCash == null) {
        break missingId;
      }

      id = R.id.llBonusOrderDiscount;
      FrameLayout llBonusOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llBonusOrderDiscount == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      // The root is used for refresh instead of a lookup, since findChildViewById looks only below
      // the root; a root of another type throws ClassCastException here, after the ten lookups
      // above have passed.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.stvRechargeState;
      SuperTextView stvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeState == null) {
        break missingId;
      }

      id = R.id.stvRechargeWait;
      SuperTextView stvRechargeWait = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeWait == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderAmountReceived;
      TextView tvBonusOrderAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderAmountReceived == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderAmountReceivedValue;
      TextView tvBonusOrderAmountReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderAmountReceivedValue == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderBank;
      TextView tvBonusOrderBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderBank == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderBonus;
      TextView tvBonusOrderBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderBonusValue;
      TextView tvBonusOrderBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderBonusValue == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderCash;
      TextView tvBonusOrderCash = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderCash == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderCashContent;
      TextView tvBonusOrderCashContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderCashContent == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderDiscount;
      TextView tvBonusOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderDiscountValue;
      TextView tvBonusOrderDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderRebateRatioValue;
      TextView tvBonusOrderRebateRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderRebateRatioValue == null) {
        break missingId;
      }

      id = R.id.tvBonusRecharge;
      TextView tvBonusRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRecharge == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargeMoney;
      TextView tvBonusRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargeMoneyExchange;
      TextView tvBonusRechargeMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargeMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargeMoneyValue;
      TextView tvBonusRechargeMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargeMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvRechargeName;
      TextView tvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tvRechargeRebate;
      TextView tvRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRebate == null) {
        break missingId;
      }

      id = R.id.tvRechargeTip1;
      TextView tvRechargeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip1 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the root is cast again for the rootView
      // parameter, and refresh is that same object, so both fields point at one view.
      return new ActivityBonusEventOrderBinding((SmartRefreshLayout) rootView, clBonusOrderBank,
          clRechargeBottom, ivBonusOrderAmountReceived, ivBonusOrderBank, ivBonusOrderCash,
          ivRechargeIcon, ivRechargeRebate, llBonusOrderCash, llBonusOrderDiscount, llRecharge,
          refresh, stvRechargeState, stvRechargeWait, tvBonusOrderAmountReceived,
          tvBonusOrderAmountReceivedValue, tvBonusOrderBank, tvBonusOrderBonus,
          tvBonusOrderBonusValue, tvBonusOrderCash, tvBonusOrderCashContent, tvBonusOrderDiscount,
          tvBonusOrderDiscountValue, tvBonusOrderRebateRatioValue, tvBonusRecharge,
          tvBonusRechargeMoney, tvBonusRechargeMoneyExchange, tvBonusRechargeMoneyValue,
          tvRechargeName, tvRechargeRebate, tvRechargeTip1);
    }
    // Turns the numeric id left by the break into its full resource name, for example
    // com.dratevik.online:id/tvRechargeTip1 when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind meet it at runtime unless they
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
