/*
 * Wraps the item_calculator_symbol layout, a ConstraintLayout holding a frame, three images and
 * two text views that callers fill in. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds all six children by id before it creates the holder, so a returned
 * instance has every field set. A layout missing any of them fails at bind time, not later when a
 * field is used.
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

public final class ItemCalculatorSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ImageView ivSymbolHot;

  @NonNull
  public final TextView tvSymbolDescription;

  @NonNull
  public final TextView tvSymbolName;

  private ItemCalculatorSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivSymbol,
      @NonNull ImageView ivSymbolHot, @NonNull TextView tvSymbolDescription,
      @NonNull TextView tvSymbolName) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivSymbol = ivSymbol;
    this.ivSymbolHot = ivSymbolHot;
    this.tvSymbolDescription = tvSymbolDescription;
    this.tvSymbolName = tvSymbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added by the next lines, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_calculator_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorSymbolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and each search covers the views below rootView. The first miss
    // breaks out with id still holding that child's id. With flIcon and ivIcon present but
    // ivSymbol absent, the error names the resource for ivSymbol and the later children are not
    // searched.
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSymbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.ivSymbolHot;
      ImageView ivSymbolHot = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolHot == null) {
        break missingId;
      }

      id = R.id.tvSymbolDescription;
      TextView tvSymbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDescription == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      return new ItemCalculatorSymbolBinding((ConstraintLayout) rootView, flIcon, ivIcon, ivSymbol,
          ivSymbolHot, tvSymbolDescription, tvSymbolName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
