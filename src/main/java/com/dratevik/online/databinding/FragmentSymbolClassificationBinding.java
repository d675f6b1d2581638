/*
 * Turns the symbol-classification layout into a typed holder: a NestedScrollView root and eight
 * child views found by ID. Both inflate overloads create the tree and hand its root to bind. bind
 * looks up the eight IDs in a fixed order and passes the results to the private constructor, which
 * only copies them into final fields. A binding therefore exists only when every lookup succeeded,
 * so callers can use any field without a null check. The first missing ID ends the search with a
 * NullPointerException naming it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class FragmentSymbolClassificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout rlVarieties;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTradingProducts;

  private FragmentSymbolClassificationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout rlVarieties, @NonNull RecyclerView rv,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvNoData, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTradingProducts) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rlVarieties = rlVarieties;
    this.rv = rv;
    this.tvBuyPrice = tvBuyPrice;
    this.tvNoData = tvNoData;
    this.tvSellPrice = tvSellPrice;
    this.tvTradingProducts = tvTradingProducts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use parent for layout params while still returning the inflated root
    // for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_symbol_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolClassificationBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the last assigned id out of this block, and that id is reported below.
    // Because of this, each ID has to be assigned before its lookup and never after it.
    missingId: {
      id = R.id.llContent;
      // findChildViewById searches beneath rootView, so the root itself never satisfies any of
      // these IDs.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_varieties;
      ConstraintLayout rlVarieties = ViewBindings.findChildViewById(rootView, id);
      if (rlVarieties == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView passes the null check but fails with
      // ClassCastException at this assignment, because the generic lookup casts to the declared
      // type.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvTradingProducts;
      TextView tvTradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingProducts == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A wrong root type shows up as
      // ClassCastException only when nothing is missing; otherwise the missing ID is reported
      // first.
      return new FragmentSymbolClassificationBinding((NestedScrollView) rootView, llContent,
          llEmpty, rlVarieties, rv, tvBuyPrice, tvNoData, tvSellPrice, tvTradingProducts);
    }
    // id still holds the ID that failed, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
