/*
 * Holds typed references to the item_symbol_classification layout: a ConstraintLayout root holding
 * a FrameLayout, an ImageView and a TextView. inflate creates the tree and defers to bind, which
 * fetches the three children by id and returns the holder only when all three exist. rlVarieties
 * is the reused root, so rootView and rlVarieties always refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemSymbolClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSymbolAdd;

  @NonNull
  public final ImageView ivSymbolAdd;

  @NonNull
  public final ConstraintLayout rlVarieties;

  @NonNull
  public final TextView tvVarietiesName;

  private ItemSymbolClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSymbolAdd, @NonNull ImageView ivSymbolAdd,
      @NonNull ConstraintLayout rlVarieties, @NonNull TextView tvVarietiesName) {
    this.rootView = rootView;
    this.flSymbolAdd = flSymbolAdd;
    this.ivSymbolAdd = ivSymbolAdd;
    this.rlVarieties = rlVarieties;
    this.tvVarietiesName = tvVarietiesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is not attached here; attachment happens
    // only through the attachToParent branch.
    View root = inflater.inflate(R.layout.item_symbol_classification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolClassificationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run fl_symbol_add, iv_symbol_add, then tv_varieties_name, and the first one missing
      // is the one reported.
      id = R.id.fl_symbol_add;
      FrameLayout flSymbolAdd = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolAdd == null) {
        break missingId;
      }

      id = R.id.iv_symbol_add;
      ImageView ivSymbolAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolAdd == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup. Because it sits after two lookups, a missing
      // fl_symbol_add or iv_symbol_add is reported before this cast can fail with
      // ClassCastException.
      ConstraintLayout rlVarieties = (ConstraintLayout) rootView;

      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      return new ItemSymbolClassificationBinding((ConstraintLayout) rootView, flSymbolAdd,
          ivSymbolAdd, rlVarieties, tvVarietiesName);
    }
    // Example: if only tv_varieties_name is missing, the first two lookups pass and id equals
    // R.id.tv_varieties_name here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
