/*
 * Holds typed references to views of the dialog_wallet_mt5_account_info layout. inflate creates
 * the layout and passes its root to bind, which checks 16 ids in order. bind then either builds
 * the binding from those views or throws an exception naming the first id that has no matching
 * view. Apart from the close ImageView, every field is a TextView, and most come in Key and Value
 * pairs that dialog code fills through the public final fields.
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

import com.dratevik.online.R;

/**
 * Binds dialog_wallet_mt5_account_info: its root LinearLayout and the 16 views the code reads by id.
 */
public final class DialogWalletMt5AccountInfoBinding implements ViewBinding {
  /**
   * The root is private, exposed through getRoot, and must be a LinearLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivClose is the only ImageView and is the first view bind looks up.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The seven Key and Value pairs cover charges, leverage, max position, min trading unit, spread,
   * step size and swap. bind looks each pair up Key first, then Value.
   */
  @NonNull
  public final TextView tvChargesKey;

  @NonNull
  public final TextView tvChargesValue;

  @NonNull
  public final TextView tvLeverageKey;

  @NonNull
  public final TextView tvLeverageValue;

  @NonNull
  public final TextView tvMaxPositionKey;

  @NonNull
  public final TextView tvMaxPositionValue;

  @NonNull
  public final TextView tvMinTradingUnitKey;

  @NonNull
  public final TextView tvMinTradingUnitValue;

  @NonNull
  public final TextView tvSpreadKey;

  @NonNull
  public final TextView tvSpreadValue;

  @NonNull
  public final TextView tvStepSizeKey;

  @NonNull
  public final TextView tvStepSizeValue;

  @NonNull
  public final TextView tvSwapKey;

  @NonNull
  public final TextView tvSwapValue;

  /**
   * tvTitle is the last field and also the last lookup in bind, so a missing title is reported
   * only after every pair has been found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after confirming all 16 views exist; no field can be
   * null. Parameters are positional and follow the field order, so a new view needs matching
   * changes to the field, the parameter, the assignment and the call in bind.
   */
  private DialogWalletMt5AccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvChargesKey,
      @NonNull TextView tvChargesValue,
      @NonNull TextView tvLeverageKey,
      @NonNull TextView tvLeverageValue,
      @NonNull TextView tvMaxPositionKey,
      @NonNull TextView tvMaxPositionValue,
      @NonNull TextView tvMinTradingUnitKey,
      @NonNull TextView tvMinTradingUnitValue,
      @NonNull TextView tvSpreadKey,
      @NonNull TextView tvSpreadValue,
      @NonNull TextView tvStepSizeKey,
      @NonNull TextView tvStepSizeValue,
      @NonNull TextView tvSwapKey,
      @NonNull TextView tvSwapValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvChargesKey = tvChargesKey;
    this.tvChargesValue = tvChargesValue;
    this.tvLeverageKey = tvLeverageKey;
    this.tvLeverageValue = tvLeverageValue;
    this.tvMaxPositionKey = tvMaxPositionKey;
    this.tvMaxPositionValue = tvMaxPositionValue;
    this.tvMinTradingUnitKey = tvMinTradingUnitKey;
    this.tvMinTradingUnitValue = tvMinTradingUnitValue;
    this.tvSpreadKey = tvSpreadKey;
    this.tvSpreadValue = tvSpreadValue;
    this.tvStepSizeKey = tvStepSizeKey;
    this.tvStepSizeValue = tvStepSizeValue;
    this.tvSwapKey = tvSwapKey;
    this.tvSwapValue = tvSwapValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so the parent's layout params still apply
    // and bind receives the inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5AccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found, for the message after the block.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches the descendants of rootView, not the root itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvChargesKey;
      // If the layout declared a different widget type under one of these ids, the assignment here
      // would throw a ClassCastException instead of the missing-view message.
      TextView tvChargesKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChargesKey == null) {
        break missingId;
      }

      id = R.id.tvChargesValue;
      TextView tvChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargesValue == null) {
        break missingId;
      }

      id = R.id.tvLeverageKey;
      TextView tvLeverageKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageKey == null) {
        break missingId;
      }

      id = R.id.tvLeverageValue;
      TextView tvLeverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageValue == null) {
        break missingId;
      }

      id = R.id.tvMaxPositionKey;
      TextView tvMaxPositionKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPositionKey == null) {
        break missingId;
      }

      id = R.id.tvMaxPositionValue;
      TextView tvMaxPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPositionValue == null) {
        break missingId;
      }

      id = R.id.tvMinTradingUnitKey;
      TextView tvMinTradingUnitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTradingUnitKey == null) {
        break missingId;
      }

      id = R.id.tvMinTradingUnitValue;
      TextView tvMinTradingUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTradingUnitValue == null) {
        break missingId;
      }

      id = R.id.tvSpreadKey;
      TextView tvSpreadKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadKey == null) {
        break missingId;
      }

      id = R.id.tvSpreadValue;
      TextView tvSpreadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadValue == null) {
        break missingId;
      }

      id = R.id.tvStepSizeKey;
      TextView tvStepSizeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSizeKey == null) {
        break missingId;
      }

      id = R.id.tvStepSizeValue;
      TextView tvStepSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSizeValue == null) {
        break missingId;
      }

      id = R.id.tvSwapKey;
      TextView tvSwapKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapKey == null) {
        break missingId;
      }

      id = R.id.tvSwapValue;
      TextView tvSwapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapValue == null) {
        break missingId;
      }

      // The last of the 16 checks; if tvTitle alone is missing, the fifteen earlier lookups
      // succeed and the message names it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order has to match the
      // constructor's parameter order.
      return new DialogWalletMt5AccountInfoBinding((LinearLayout) rootView, ivClose, tvChargesKey, tvChargesValue, tvLeverageKey, tvLeverageValue, tvMaxPositionKey, tvMaxPositionValue, tvMinTradingUnitKey, tvMinTradingUnitValue, tvSpreadKey, tvSpreadValue, tvStepSizeKey, tvStepSizeValue, tvSwapKey, tvSwapValue, tvTitle);
    }
    // getResourceName returns package:id/name; if both tvSpreadKey and tvSwapValue were missing,
    // only tvSpreadKey would be named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so that is the type a caller has to
    // catch around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
