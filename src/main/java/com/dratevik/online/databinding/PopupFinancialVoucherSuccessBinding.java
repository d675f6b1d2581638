/*
 * Binds the popup_financial_voucher_success layout, whose root is a FrameLayout, to typed fields
 * for its close image, its SuperTextView button and its title text. The inflate overloads inflate
 * the layout and hand the root to bind, which either returns an object with every field set or
 * throws, so a returned binding never carries a null view.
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

public final class PopupFinancialVoucherSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvFinancialVoucherButton;

  @NonNull
  public final TextView tvFinancialVoucherTitle;

  private PopupFinancialVoucherSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvFinancialVoucherButton,
      @NonNull TextView tvFinancialVoucherTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvFinancialVoucherButton = stvFinancialVoucherButton;
    this.tvFinancialVoucherTitle = tvFinancialVoucherTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_financial_voucher_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialVoucherSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tvFinancialVoucherTitle;
      TextView tvFinancialVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; it only runs after all three children were
      // found.
      return new PopupFinancialVoucherSuccessBinding((FrameLayout) rootView, ivClose,
          stvFinancialVoucherButton, tvFinancialVoucherTitle);
    }
    // getResourceName turns the numeric id into a full resource name of the form package:id/entry,
    // such as com.dratevik.online:id/ivClose, so the message shows which view is absent; the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
