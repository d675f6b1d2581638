/*
 * Gives typed access to the popup_financial_voucher layout, which has a FrameLayout root. It holds
 * a close ImageView, four SuperTextViews, two TextViews, and an included card exposed as its own
 * FinancialVoucherCardNewBinding. inflate builds the layout and passes its root to bind, which
 * finds each child by id in a fixed order. For the include, bind finds the card's root view and
 * binds it with FinancialVoucherCardNewBinding.bind before it goes on, so the card's children are
 * reached through that nested binding. The constructor runs only after every lookup succeeds.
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
import com.dratevik.online.R;

public final class PopupFinancialVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View: callers reach the card's inner views through this field's
   * own fields.
   */
  @NonNull
  public final FinancialVoucherCardNewBinding financialVoucherCardTotol;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvFinancialVoucherButton;

  @NonNull
  public final SuperTextView stvHighSpeed;

  @NonNull
  public final SuperTextView stvInterest;

  @NonNull
  public final SuperTextView stvSafety;

  @NonNull
  public final TextView tvFinancialVoucherButton;

  @NonNull
  public final TextView tvFinancialVoucherTitle;

  private PopupFinancialVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull FinancialVoucherCardNewBinding financialVoucherCardTotol,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvFinancialVoucherButton,
      @NonNull SuperTextView stvHighSpeed, @NonNull SuperTextView stvInterest,
      @NonNull SuperTextView stvSafety, @NonNull TextView tvFinancialVoucherButton,
      @NonNull TextView tvFinancialVoucherTitle) {
    this.rootView = rootView;
    this.financialVoucherCardTotol = financialVoucherCardTotol;
    this.ivClose = ivClose;
    this.stvFinancialVoucherButton = stvFinancialVoucherButton;
    this.stvHighSpeed = stvHighSpeed;
    this.stvInterest = stvInterest;
    this.stvSafety = stvSafety;
    this.tvFinancialVoucherButton = tvFinancialVoucherButton;
    this.tvFinancialVoucherTitle = tvFinancialVoucherTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; the addView below attaches it on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.popup_financial_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up by its id in this layout, financial_voucher_card_totol, and must
      // exist before the card can be bound.
      id = R.id.financial_voucher_card_totol;
      View financialVoucherCardTotol = ViewBindings.findChildViewById(rootView, id);
      if (financialVoucherCardTotol == null) {
        break missingId;
      }
      // The card is bound here, before ivClose and the rest are checked, so anything
      // FinancialVoucherCardNewBinding.bind throws comes before those lookups.
      FinancialVoucherCardNewBinding binding_financialVoucherCardTotol = FinancialVoucherCardNewBinding.bind(financialVoucherCardTotol);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvFinancialVoucherButton;
      SuperTextView stvFinancialVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialVoucherButton == null) {
        break missingId;
      }

      id = R.id.stvHighSpeed;
      SuperTextView stvHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (stvHighSpeed == null) {
        break missingId;
      }

      id = R.id.stvInterest;
      SuperTextView stvInterest = ViewBindings.findChildViewById(rootView, id);
      if (stvInterest == null) {
        break missingId;
      }

      id = R.id.stvSafety;
      SuperTextView stvSafety = ViewBindings.findChildViewById(rootView, id);
      if (stvSafety == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherButton;
      TextView tvFinancialVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherButton == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherTitle;
      TextView tvFinancialVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherTitle == null) {
        break missingId;
      }

      // The nested card binding, not the raw card view, is what is stored, in the second
      // constructor slot.
      return new PopupFinancialVoucherBinding((FrameLayout) rootView,
          binding_financialVoucherCardTotol, ivClose, stvFinancialVoucherButton, stvHighSpeed,
          stvInterest, stvSafety, tvFinancialVoucherButton, tvFinancialVoucherTitle);
    }
    // Only lookups in this class reach here; id names the first child missing, for example ivClose
    // if the card was found but ivClose was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
