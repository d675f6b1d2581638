/*
 * Holds typed references to three TextViews inside a card whose root is a LinearLayout. Only bind
 * is offered, so callers pass in a hierarchy they already have. bind checks the three ids in field
 * order and throws for the first one it cannot find. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.dratevik.online.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * Typed view references for financial_voucher_card_new, the card embedded in the financial voucher popups.
 * Written from its callers (PopupFinancialVoucherBinding and the popups that fill the card): only the views they reach.
 */
public final class FinancialVoucherCardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinancialVoucherCard;

  @NonNull
  public final TextView tvFinancialVoucherCardMoney;

  @NonNull
  public final TextView tvFinancialVoucherCardTag;

  private FinancialVoucherCardNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFinancialVoucherCard, @NonNull TextView tvFinancialVoucherCardMoney,
      @NonNull TextView tvFinancialVoucherCardTag) {
    this.rootView = rootView;
    this.tvFinancialVoucherCard = tvFinancialVoucherCard;
    this.tvFinancialVoucherCardMoney = tvFinancialVoucherCardMoney;
    this.tvFinancialVoucherCardTag = tvFinancialVoucherCardTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a LinearLayout. If it is not, the cast at construction throws
   * ClassCastException even though all three children were found.
   */
  @NonNull
  public static FinancialVoucherCardNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id first. When a null result breaks out of the block, the
      // error therefore names exactly this view, for example tvFinancialVoucherCardMoney if only
      // that one is absent.
      id = R.id.tvFinancialVoucherCard;
      TextView tvFinancialVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherCard == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherCardMoney;
      // The result is checked against TextView at the assignment. A view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view message.
      TextView tvFinancialVoucherCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherCardMoney == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherCardTag;
      TextView tvFinancialVoucherCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherCardTag == null) {
        break missingId;
      }

      return new FinancialVoucherCardNewBinding((LinearLayout) rootView, tvFinancialVoucherCard,
          tvFinancialVoucherCardMoney, tvFinancialVoucherCardTag);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
