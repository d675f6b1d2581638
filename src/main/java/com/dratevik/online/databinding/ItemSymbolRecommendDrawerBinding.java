/*
 * Holds typed references to the item_symbol_recommend_drawer layout: a ConstraintLayout root with
 * an AppCompatTextView and a TextView under it. inflate builds the tree and passes it to bind.
 * bind looks up both children by id and returns the holder only when both exist. rlVarieties is
 * the root itself, so it and rootView always refer to the same object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemSymbolRecommendDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlVarieties;

  /**
   * Typed as AppCompatTextView, so the view with id tv_varieties_close_price must be an
   * AppCompatTextView or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvVarietiesClosePrice;

  @NonNull
  public final TextView tvVarietiesName;

  private ItemSymbolRecommendDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlVarieties, @NonNull AppCompatTextView tvVarietiesClosePrice,
      @NonNull TextView tvVarietiesName) {
    this.rootView = rootView;
    this.rlVarieties = rlVarieties;
    this.tvVarietiesClosePrice = tvVarietiesClosePrice;
    this.tvVarietiesName = tvVarietiesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolRecommendDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolRecommendDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent for layout parameters without attaching; only the attachToParent
    // branch adds the view.
    View root = inflater.inflate(R.layout.item_symbol_recommend_drawer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolRecommendDrawerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is reused rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException before either id is checked.
      ConstraintLayout rlVarieties = (ConstraintLayout) rootView;

      id = R.id.tv_varieties_close_price;
      AppCompatTextView tvVarietiesClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePrice == null) {
        break missingId;
      }

      // Example: if tv_varieties_close_price is present but tv_varieties_name is not, id holds
      // R.id.tv_varieties_name at the break, and the message names that entry.
      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      return new ItemSymbolRecommendDrawerBinding((ConstraintLayout) rootView, rlVarieties,
          tvVarietiesClosePrice, tvVarietiesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
