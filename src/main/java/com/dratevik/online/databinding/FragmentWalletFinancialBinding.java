/*
 * Gives the wallet financial screen typed access to its root LinearLayout and the views beneath
 * it. These are a coupons facade widget, a countdown widget, two ConstraintLayout sections, two
 * images and a run of TextViews. Many of the TextViews come in pairs whose names differ by a Value
 * suffix. Inflation goes through bind, which resolves each id in field order, stops at the first
 * one it cannot find and throws naming it. Otherwise bind calls the private constructor, so every
 * field is non-null. The binding holds only final references and no other state.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dratevik.online.widget.AssetsCouponsFacadeView;
import com.dratevik.online.widget.CountDownView4NoLimit;

import com.dratevik.online.R;

/**
 * Binds fragment_wallet_financial: its root LinearLayout and the 32 views the code reads by id.
 */
public final class FragmentWalletFinancialBinding implements ViewBinding {
  /**
   * Filled by casting the view that bind received, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * assetsCouponsFacadeView and cdvFinancialRapid are the app's own widget classes. bind accepts
   * only that class, or a subclass, under each id.
   */
  @NonNull
  public final AssetsCouponsFacadeView assetsCouponsFacadeView;

  @NonNull
  public final CountDownView4NoLimit cdvFinancialRapid;

  /**
   * The two ConstraintLayout fields are bound like any other view. Their own children stay
   * reachable through the other fields, because each lookup searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout clFinancialPrime;

  @NonNull
  public final ConstraintLayout clFinancialRapid;

  @NonNull
  public final ImageView ivFinancialFold;

  @NonNull
  public final ImageView ivFinancialTotalTitleWhat;

  /**
   * Each label field that has a Value twin, such as tvFinancialPrimeAmount with
   * tvFinancialPrimeAmountValue, is bound separately. Both ids must exist in the layout.
   */
  @NonNull
  public final TextView tvFinancialPrimeAmount;

  @NonNull
  public final TextView tvFinancialPrimeAmountValue;

  @NonNull
  public final TextView tvFinancialPrimeAnnualized;

  @NonNull
  public final TextView tvFinancialPrimeAnnualizedValue;

  @NonNull
  public final TextView tvFinancialPrimeIncome;

  @NonNull
  public final TextView tvFinancialPrimeIncomeValue;

  @NonNull
  public final TextView tvFinancialPrimeTitle;

  @NonNull
  public final TextView tvFinancialPrimeTitleValue;

  @NonNull
  public final TextView tvFinancialRapidAmount;

  /**
   * tvFinancialRapidAmountMax sits between RapidAmount and RapidAmountValue because fields are
   * sorted by name. bind checks them in that same order.
   */
  @NonNull
  public final TextView tvFinancialRapidAmountMax;

  @NonNull
  public final TextView tvFinancialRapidAmountValue;

  @NonNull
  public final TextView tvFinancialRapidAnnualized;

  @NonNull
  public final TextView tvFinancialRapidAnnualizedValue;

  @NonNull
  public final TextView tvFinancialRapidIncome;

  @NonNull
  public final TextView tvFinancialRapidIncomeValue;

  /**
   * The prime group has a tvFinancialPrimeTitleValue field, but tvFinancialRapidTitle has no
   * TitleValue partner. No such id is looked up for the rapid group.
   */
  @NonNull
  public final TextView tvFinancialRapidTitle;

  @NonNull
  public final TextView tvFinancialTotalAnnualized;

  @NonNull
  public final TextView tvFinancialTotalAnnualizedValue;

  @NonNull
  public final TextView tvFinancialTotalAssets;

  @NonNull
  public final TextView tvFinancialTotalAssetsValue;

  @NonNull
  public final TextView tvFinancialTotalCumulative;

  @NonNull
  public final TextView tvFinancialTotalCumulativeValue;

  @NonNull
  public final TextView tvFinancialTotalProfit;

  @NonNull
  public final TextView tvFinancialTotalProfitValue;

  @NonNull
  public final TextView tvFinancialTotalTitle;

  /**
   * Last field, matching the last parameter and the last lookup in bind.
   */
  @NonNull
  public final TextView tvFinancialTotalTitleStandard;

  /**
   * Private and positional. Thirty-two parameters follow the root, most of them TextView, so a
   * reordered argument in bind would compile yet attach a field to the wrong view.
   */
  private FragmentWalletFinancialBinding(@NonNull LinearLayout rootView,
      @NonNull AssetsCouponsFacadeView assetsCouponsFacadeView,
      @NonNull CountDownView4NoLimit cdvFinancialRapid,
      @NonNull ConstraintLayout clFinancialPrime,
      @NonNull ConstraintLayout clFinancialRapid,
      @NonNull ImageView ivFinancialFold,
      @NonNull ImageView ivFinancialTotalTitleWhat,
      @NonNull TextView tvFinancialPrimeAmount,
      @NonNull TextView tvFinancialPrimeAmountValue,
      @NonNull TextView tvFinancialPrimeAnnualized,
      @NonNull TextView tvFinancialPrimeAnnualizedValue,
      @NonNull TextView tvFinancialPrimeIncome,
      @NonNull TextView tvFinancialPrimeIncomeValue,
      @NonNull TextView tvFinancialPrimeTitle,
      @NonNull TextView tvFinancialPrimeTitleValue,
      @NonNull TextView tvFinancialRapidAmount,
      @NonNull TextView tvFinancialRapidAmountMax,
      @NonNull TextView tvFinancialRapidAmountValue,
      @NonNull TextView tvFinancialRapidAnnualized,
      @NonNull TextView tvFinancialRapidAnnualizedValue,
      @NonNull TextView tvFinancialRapidIncome,
      @NonNull TextView tvFinancialRapidIncomeValue,
      @NonNull TextView tvFinancialRapidTitle,
      @NonNull TextView tvFinancialTotalAnnualized,
      @NonNull TextView tvFinancialTotalAnnualizedValue,
      @NonNull TextView tvFinancialTotalAssets,
      @NonNull TextView tvFinancialTotalAssetsValue,
      @NonNull TextView tvFinancialTotalCumulative,
      @NonNull TextView tvFinancialTotalCumulativeValue,
      @NonNull TextView tvFinancialTotalProfit,
      @NonNull TextView tvFinancialTotalProfitValue,
      @NonNull TextView tvFinancialTotalTitle,
      @NonNull TextView tvFinancialTotalTitleStandard) {
    // Only assignments. No view is changed, so each keeps its inflated state until callers modify
    // it.
    this.rootView = rootView;
    this.assetsCouponsFacadeView = assetsCouponsFacadeView;
    this.cdvFinancialRapid = cdvFinancialRapid;
    this.clFinancialPrime = clFinancialPrime;
    this.clFinancialRapid = clFinancialRapid;
    this.ivFinancialFold = ivFinancialFold;
    this.ivFinancialTotalTitleWhat = ivFinancialTotalTitleWhat;
    this.tvFinancialPrimeAmount = tvFinancialPrimeAmount;
    this.tvFinancialPrimeAmountValue = tvFinancialPrimeAmountValue;
    this.tvFinancialPrimeAnnualized = tvFinancialPrimeAnnualized;
    this.tvFinancialPrimeAnnualizedValue = tvFinancialPrimeAnnualizedValue;
    this.tvFinancialPrimeIncome = tvFinancialPrimeIncome;
    this.tvFinancialPrimeIncomeValue = tvFinancialPrimeIncomeValue;
    this.tvFinancialPrimeTitle = tvFinancialPrimeTitle;
    this.tvFinancialPrimeTitleValue = tvFinancialPrimeTitleValue;
    this.tvFinancialRapidAmount = tvFinancialRapidAmount;
    this.tvFinancialRapidAmountMax = tvFinancialRapidAmountMax;
    this.tvFinancialRapidAmountValue = tvFinancialRapidAmountValue;
    this.tvFinancialRapidAnnualized = tvFinancialRapidAnnualized;
    this.tvFinancialRapidAnnualizedValue = tvFinancialRapidAnnualizedValue;
    this.tvFinancialRapidIncome = tvFinancialRapidIncome;
    this.tvFinancialRapidIncomeValue = tvFinancialRapidIncomeValue;
    this.tvFinancialRapidTitle = tvFinancialRapidTitle;
    this.tvFinancialTotalAnnualized = tvFinancialTotalAnnualized;
    this.tvFinancialTotalAnnualizedValue = tvFinancialTotalAnnualizedValue;
    this.tvFinancialTotalAssets = tvFinancialTotalAssets;
    this.tvFinancialTotalAssetsValue = tvFinancialTotalAssetsValue;
    this.tvFinancialTotalCumulative = tvFinancialTotalCumulative;
    this.tvFinancialTotalCumulativeValue = tvFinancialTotalCumulativeValue;
    this.tvFinancialTotalProfit = tvFinancialTotalProfit;
    this.tvFinancialTotalProfitValue = tvFinancialTotalProfitValue;
    this.tvFinancialTotalTitle = tvFinancialTotalTitle;
    this.tvFinancialTotalTitleStandard = tvFinancialTotalTitleStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentWalletFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root. The caller supplies them when it
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. Parent is passed only for LayoutParams, so the returned
    // view is the layout's own LinearLayout and not parent. Attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.fragment_wallet_financial, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Any required id missing from fragment_wallet_financial makes this call throw right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletFinancialBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so its value at a break names the view that was not
    // found.
    int id;
    // A null lookup breaks to the code after this block. Falling out of the block is possible only
    // that way, since the block ends with a return.
    missingId: {
      // First check. If several ids were absent, only the earliest in field order is reported.
      id = R.id.assetsCouponsFacadeView;
      AssetsCouponsFacadeView assetsCouponsFacadeView = ViewBindings.findChildViewById(rootView, id);
      if (assetsCouponsFacadeView == null) {
        break missingId;
      }

      id = R.id.cdvFinancialRapid;
      // The result is checked against CountDownView4NoLimit at the assignment. A different widget
      // under this id throws ClassCastException instead of breaking.
      CountDownView4NoLimit cdvFinancialRapid = ViewBindings.findChildViewById(rootView, id);
      if (cdvFinancialRapid == null) {
        break missingId;
      }

      id = R.id.clFinancialPrime;
      // If two descendants share this id, findViewById returns the first one met in traversal
      // order, and that view is bound.
      ConstraintLayout clFinancialPrime = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialPrime == null) {
        break missingId;
      }

      id = R.id.clFinancialRapid;
      ConstraintLayout clFinancialRapid = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialRapid == null) {
        break missingId;
      }

      id = R.id.ivFinancialFold;
      ImageView ivFinancialFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialFold == null) {
        break missingId;
      }

      id = R.id.ivFinancialTotalTitleWhat;
      ImageView ivFinancialTotalTitleWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialTotalTitleWhat == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAmount;
      TextView tvFinancialPrimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAmount == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAmountValue;
      TextView tvFinancialPrimeAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAmountValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAnnualized;
      TextView tvFinancialPrimeAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAnnualized == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAnnualizedValue;
      TextView tvFinancialPrimeAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeIncome;
      TextView tvFinancialPrimeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeIncome == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeIncomeValue;
      TextView tvFinancialPrimeIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeTitle;
      TextView tvFinancialPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeTitleValue;
      TextView tvFinancialPrimeTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeTitleValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAmount;
      TextView tvFinancialRapidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAmount == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAmountMax;
      // Checked between RapidAmount and RapidAmountValue. If AmountMax alone were absent, the
      // error would name it even though the Value lookup after it was never tried.
      TextView tvFinancialRapidAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAmountMax == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAmountValue;
      TextView tvFinancialRapidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAmountValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAnnualized;
      TextView tvFinancialRapidAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAnnualized == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAnnualizedValue;
      TextView tvFinancialRapidAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidIncome;
      TextView tvFinancialRapidIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidIncome == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidIncomeValue;
      TextView tvFinancialRapidIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidTitle;
      TextView tvFinancialRapidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAnnualized;
      TextView tvFinancialTotalAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAnnualized == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAnnualizedValue;
      TextView tvFinancialTotalAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAssets;
      TextView tvFinancialTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAssets == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAssetsValue;
      TextView tvFinancialTotalAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAssetsValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalCumulative;
      TextView tvFinancialTotalCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalCumulative == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalCumulativeValue;
      TextView tvFinancialTotalCumulativeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalCumulativeValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalProfit;
      TextView tvFinancialTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalProfitValue;
      TextView tvFinancialTotalProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalProfitValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalTitle;
      TextView tvFinancialTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalTitleStandard;
      // Final lookup. Getting past it means every required view was found.
      TextView tvFinancialTotalTitleStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalTitleStandard == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new FragmentWalletFinancialBinding((LinearLayout) rootView, assetsCouponsFacadeView, cdvFinancialRapid, clFinancialPrime, clFinancialRapid, ivFinancialFold, ivFinancialTotalTitleWhat, tvFinancialPrimeAmount, tvFinancialPrimeAmountValue, tvFinancialPrimeAnnualized, tvFinancialPrimeAnnualizedValue, tvFinancialPrimeIncome, tvFinancialPrimeIncomeValue, tvFinancialPrimeTitle, tvFinancialPrimeTitleValue, tvFinancialRapidAmount, tvFinancialRapidAmountMax, tvFinancialRapidAmountValue, tvFinancialRapidAnnualized, tvFinancialRapidAnnualizedValue, tvFinancialRapidIncome, tvFinancialRapidIncomeValue, tvFinancialRapidTitle, tvFinancialTotalAnnualized, tvFinancialTotalAnnualizedValue, tvFinancialTotalAssets, tvFinancialTotalAssetsValue, tvFinancialTotalCumulative, tvFinancialTotalCumulativeValue, tvFinancialTotalProfit, tvFinancialTotalProfitValue, tvFinancialTotalTitle, tvFinancialTotalTitleStandard);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, so an absent
    // tvFinancialTotalTitle produces a message ending in id/tvFinancialTotalTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whenever this class and the layout disagree about a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
