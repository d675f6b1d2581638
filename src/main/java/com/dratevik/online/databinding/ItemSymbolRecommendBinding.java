/*
 * Holds typed references to the item_symbol_recommend layout: a ConstraintLayout root with two
 * ImageViews, two nested ConstraintLayouts, two SuperTextViews and nine TextViews. inflate creates
 * the tree and hands it to bind. bind checks fifteen child ids one after another and returns the
 * holder only when all fifteen are found. The first missing id stops the checks and is named in a
 * NullPointerException. rlVarieties is not looked up but is the root, so it and rootView are the
 * same object.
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

public final class ItemSymbolRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivVarietiesProfit;

  /**
   * Typed as ConstraintLayout, so the view with id ll_varieties_close_price must be a
   * ConstraintLayout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llVarietiesClosePrice;

  /**
   * The same type rule applies to ll_varieties_open_price.
   */
  @NonNull
  public final ConstraintLayout llVarietiesOpenPrice;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rlVarieties;

  /**
   * Both SuperTextView fields come from the coorchice library type, so the views behind stv_spread
   * and stvTag must be of that type.
   */
  @NonNull
  public final SuperTextView stvSpread;

  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvCloseType;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvVarietiesClosePriceEnd;

  @NonNull
  public final TextView tvVarietiesClosePriceStart;

  @NonNull
  public final TextView tvVarietiesName;

  @NonNull
  public final TextView tvVarietiesOpenPriceEnd;

  @NonNull
  public final TextView tvVarietiesOpenPriceStart;

  @NonNull
  public final TextView tvVarietiesProfit;

  @NonNull
  public final TextView tvVarietiesProfitLoss;

  /**
   * Takes all seventeen views positionally, several of them the same type, so swapping two
   * TextView arguments still compiles but fills the wrong fields. bind makes the only call in this
   * class and passes the arguments in field order.
   */
  private ItemSymbolRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHot, @NonNull ImageView ivVarietiesProfit,
      @NonNull ConstraintLayout llVarietiesClosePrice,
      @NonNull ConstraintLayout llVarietiesOpenPrice, @NonNull ConstraintLayout rlVarieties,
      @NonNull SuperTextView stvSpread, @NonNull SuperTextView stvTag,
      @NonNull TextView tvCloseType, @NonNull TextView tvOpenType,
      @NonNull TextView tvVarietiesClosePriceEnd, @NonNull TextView tvVarietiesClosePriceStart,
      @NonNull TextView tvVarietiesName, @NonNull TextView tvVarietiesOpenPriceEnd,
      @NonNull TextView tvVarietiesOpenPriceStart, @NonNull TextView tvVarietiesProfit,
      @NonNull TextView tvVarietiesProfitLoss) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivVarietiesProfit = ivVarietiesProfit;
    this.llVarietiesClosePrice = llVarietiesClosePrice;
    this.llVarietiesOpenPrice = llVarietiesOpenPrice;
    this.rlVarieties = rlVarieties;
    this.stvSpread = stvSpread;
    this.stvTag = stvTag;
    this.tvCloseType = tvCloseType;
    this.tvOpenType = tvOpenType;
    this.tvVarietiesClosePriceEnd = tvVarietiesClosePriceEnd;
    this.tvVarietiesClosePriceStart = tvVarietiesClosePriceStart;
    this.tvVarietiesName = tvVarietiesName;
    this.tvVarietiesOpenPriceEnd = tvVarietiesOpenPriceEnd;
    this.tvVarietiesOpenPriceStart = tvVarietiesOpenPriceStart;
    this.tvVarietiesProfit = tvVarietiesProfit;
    this.tvVarietiesProfitLoss = tvVarietiesProfitLoss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the view is attached solely through the
    // attachToParent branch below.
    View root = inflater.inflate(R.layout.item_symbol_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are missing the message names
      // whichever comes first in this sequence; for example, ivHot is reported before
      // iv_varieties_profit.
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_varieties_profit;
      ImageView ivVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.ll_varieties_close_price;
      // The generic lookup is typed by this variable, so a view with this id of another type
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout llVarietiesClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (llVarietiesClosePrice == null) {
        break missingId;
      }

      id = R.id.ll_varieties_open_price;
      ConstraintLayout llVarietiesOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVarietiesOpenPrice == null) {
        break missingId;
      }

      // Taken from the root without a lookup. Because four lookups come first, a missing ivHot,
      // iv_varieties_profit, ll_varieties_close_price or ll_varieties_open_price is reported
      // before this cast can throw ClassCastException.
      ConstraintLayout rlVarieties = (ConstraintLayout) rootView;

      id = R.id.stv_spread;
      // Like every typed lookup here, a view found under stv_spread that is not a SuperTextView
      // fails with ClassCastException at this assignment.
      SuperTextView stvSpread = ViewBindings.findChildViewById(rootView, id);
      if (stvSpread == null) {
        break missingId;
      }

      id = R.id.stvTag;
      SuperTextView stvTag = ViewBindings.findChildViewById(rootView, id);
      if (stvTag == null) {
        break missingId;
      }

      id = R.id.tv_close_type;
      TextView tvCloseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseType == null) {
        break missingId;
      }

      id = R.id.tv_open_type;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      // In both the close and open price pairs, the end view is checked before the start view, so
      // if both of a pair are missing the end id is the one named.
      id = R.id.tv_varieties_close_price_end;
      TextView tvVarietiesClosePriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePriceEnd == null) {
        break missingId;
      }

      id = R.id.tv_varieties_close_price_start;
      TextView tvVarietiesClosePriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePriceStart == null) {
        break missingId;
      }

      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      id = R.id.tv_varieties_open_price_end;
      TextView tvVarietiesOpenPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesOpenPriceEnd == null) {
        break missingId;
      }

      id = R.id.tv_varieties_open_price_start;
      TextView tvVarietiesOpenPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesOpenPriceStart == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit;
      TextView tvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfit == null) {
        break missingId;
      }

      // The last of the fifteen lookups; passing this check means every required child was found.
      id = R.id.tv_varieties_profit_loss;
      TextView tvVarietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfitLoss == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since most
      // neighbouring parameters share a type and a mismatch would not fail to compile.
      return new ItemSymbolRecommendBinding((ConstraintLayout) rootView, ivHot, ivVarietiesProfit,
          llVarietiesClosePrice, llVarietiesOpenPrice, rlVarieties, stvSpread, stvTag, tvCloseType,
          tvOpenType, tvVarietiesClosePriceEnd, tvVarietiesClosePriceStart, tvVarietiesName,
          tvVarietiesOpenPriceEnd, tvVarietiesOpenPriceStart, tvVarietiesProfit,
          tvVarietiesProfitLoss);
    }
    // Example: if only stvTag is missing, the first five lookups pass, the break leaves id at
    // R.id.stvTag, and the exception text ends with the entry name stvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
