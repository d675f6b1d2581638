/*
 * Gives typed references to the views of the activity_calculator layout, so callers read fields
 * instead of looking views up by id. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up each required view by id in a fixed order. It then either passes all of them to the
 * private constructor or throws, naming the first id it could not find. Every field is final and
 * set once, so an instance stays tied to the one view tree it was bound from.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type lets callers
   * treat the root as that layout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final CardView cvIconSmall;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivCoinIconSmall;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RelativeLayout rlSelectionCoin;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChargeQuantityKey;

  @NonNull
  public final TextView tvChargeQuantityValue;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountKey;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvExchangeRateKey;

  @NonNull
  public final TextView tvExchangeRateUnit;

  @NonNull
  public final TextView tvExchangeRateValue;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final SuperTextView tvUnit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor itself does no checks and only stores the references.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull CardView cvIcon,
      @NonNull CardView cvIconSmall, @NonNull ClearEditText edit, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivCoinIconSmall, @NonNull LinearLayout llDiscount,
      @NonNull RelativeLayout rlSelectionCoin, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvAmountKey, @NonNull TextView tvAmountValue, @NonNull TextView tvCancel,
      @NonNull TextView tvChargeQuantityKey, @NonNull TextView tvChargeQuantityValue,
      @NonNull TextView tvCoin, @NonNull TextView tvCoupon, @NonNull TextView tvDiscountKey,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvExchangeRateKey,
      @NonNull TextView tvExchangeRateUnit, @NonNull TextView tvExchangeRateValue,
      @NonNull TextView tvInputTitle, @NonNull TextView tvResultTitle,
      @NonNull SuperTextView tvUnit) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.cvIconSmall = cvIconSmall;
    this.edit = edit;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCoinIconSmall = ivCoinIconSmall;
    this.llDiscount = llDiscount;
    this.rlSelectionCoin = rlSelectionCoin;
    this.stvConfirm = stvConfirm;
    this.tvAmountKey = tvAmountKey;
    this.tvAmountValue = tvAmountValue;
    this.tvCancel = tvCancel;
    this.tvChargeQuantityKey = tvChargeQuantityKey;
    this.tvChargeQuantityValue = tvChargeQuantityValue;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvDiscountKey = tvDiscountKey;
    this.tvDiscountValue = tvDiscountValue;
    this.tvExchangeRateKey = tvExchangeRateKey;
    this.tvExchangeRateUnit = tvExchangeRateUnit;
    this.tvExchangeRateValue = tvExchangeRateValue;
    this.tvInputTitle = tvInputTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same root view on every call, so whatever owns the binding places this view on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // container and the caller must add it to a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when a parent is given. The parent then only
    // supplies layout params, and the returned View is the layout's own root rather than the
    // parent. This matters because bind expects that root and casts it.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each break skips the rest of the block, including the return, and falls through to the
    // throw. Because the checks run in the order written, only the first absent view is reported.
    // For example, if both tvCoin and tvUnit are missing, the message names tvCoin.
    missingId: {
      id = R.id.cvIcon;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under rootView, which is what each null check relies on.
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.cvIconSmall;
      CardView cvIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (cvIconSmall == null) {
        break missingId;
      }

      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivCoinIconSmall;
      ImageView ivCoinIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIconSmall == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.rlSelectionCoin;
      RelativeLayout rlSelectionCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionCoin == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      TextView tvAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChargeQuantityKey;
      TextView tvChargeQuantityKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeQuantityKey == null) {
        break missingId;
      }

      id = R.id.tvChargeQuantityValue;
      TextView tvChargeQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDiscountKey;
      TextView tvDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountKey == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateKey;
      TextView tvExchangeRateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateKey == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateUnit;
      TextView tvExchangeRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateUnit == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateValue;
      TextView tvExchangeRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateValue == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      SuperTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast requires the root of the layout to be
      // a LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityCalculatorBinding((LinearLayout) rootView, cvIcon, cvIconSmall, edit,
          ivCoinIcon, ivCoinIconSmall, llDiscount, rlSelectionCoin, stvConfirm, tvAmountKey,
          tvAmountValue, tvCancel, tvChargeQuantityKey, tvChargeQuantityValue, tvCoin, tvCoupon,
          tvDiscountKey, tvDiscountValue, tvExchangeRateKey, tvExchangeRateUnit, tvExchangeRateValue,
          tvInputTitle, tvResultTitle, tvUnit);
    }
    // Converts the numeric id into its full resource name through the root's Resources, so the
    // message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return contract holds and no caller ever
    // receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
