/*
 * Holds typed references to the item_symbol_price layout: a FrameLayout root with a SuperTextView
 * from the coorchice library and four TextViews. inflate builds the tree and passes it to bind.
 * bind checks five child ids in order and returns a holder only when all are present, so callers
 * can use every field without null checks. rlVarieties is not looked up; it is the root itself.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemSymbolPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a child of it.
   */
  @NonNull
  public final FrameLayout rlVarieties;

  @NonNull
  public final SuperTextView stvVarietiesProfit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvVarietiesClosePriceEnd;

  @NonNull
  public final TextView tvVarietiesClosePriceStart;

  private ItemSymbolPriceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlVarieties, @NonNull SuperTextView stvVarietiesProfit,
      @NonNull TextView tvName, @NonNull TextView tvSymbolName,
      @NonNull TextView tvVarietiesClosePriceEnd, @NonNull TextView tvVarietiesClosePriceStart) {
    this.rootView = rootView;
    this.rlVarieties = rlVarieties;
    this.stvVarietiesProfit = stvVarietiesProfit;
    this.tvName = tvName;
    this.tvSymbolName = tvSymbolName;
    this.tvVarietiesClosePriceEnd = tvVarietiesClosePriceEnd;
    this.tvVarietiesClosePriceStart = tvVarietiesClosePriceStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching; only the
    // attachToParent branch adds the view.
    View root = inflater.inflate(R.layout.item_symbol_price, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolPriceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is reused and cast first, so a root that is not a FrameLayout fails with
      // ClassCastException before any id lookup runs.
      FrameLayout rlVarieties = (FrameLayout) rootView;

      id = R.id.stv_varieties_profit;
      // The generic lookup is typed by this variable, so a view with this id that is not a
      // SuperTextView throws ClassCastException here instead of being reported as missing.
      SuperTextView stvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (stvVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_symbol_name;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      // The end view is looked up before the start view, so when both are missing the message
      // names tv_varieties_close_price_end.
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

      return new ItemSymbolPriceBinding((FrameLayout) rootView, rlVarieties, stvVarietiesProfit,
          tvName, tvSymbolName, tvVarietiesClosePriceEnd, tvVarietiesClosePriceStart);
    }
    // Example: with only tv_symbol_name missing, the break leaves id at R.id.tv_symbol_name, and
    // the exception text ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
