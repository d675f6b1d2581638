/*
 * Wraps the popup_financial_voucher_receive layout, whose root is a LinearLayout, and exposes its
 * three required child views as final typed fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which is also the entry point for a view inflated elsewhere. bind looks
 * up each child by id and builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first id that was not found.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupFinancialVoucherReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvFinancialVoucher;

  @NonNull
  public final TextView tvFinancialVoucherMoney;

  @NonNull
  public final TextView tvFinancialVoucherTitle;

  private PopupFinancialVoucherReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvFinancialVoucher, @NonNull TextView tvFinancialVoucherMoney,
      @NonNull TextView tvFinancialVoucherTitle) {
    this.rootView = rootView;
    this.stvFinancialVoucher = stvFinancialVoucher;
    this.tvFinancialVoucherMoney = tvFinancialVoucherMoney;
    this.tvFinancialVoucherTitle = tvFinancialVoucherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from that container,
    // while attachToRoot stays false so the root is added by hand below; parent must be non-null
    // whenever attachToParent is true, or addView cannot run.
    View root = inflater.inflate(R.layout.popup_financial_voucher_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialVoucherReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view that was not found, and the code after the block can report it.
    missingId: {
      id = R.id.stvFinancialVoucher;
      SuperTextView stvFinancialVoucher = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialVoucher == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherMoney;
      TextView tvFinancialVoucherMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherMoney == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherTitle;
      TextView tvFinancialVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException.
      return new PopupFinancialVoucherReceiveBinding((LinearLayout) rootView, stvFinancialVoucher,
          tvFinancialVoucherMoney, tvFinancialVoucherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
