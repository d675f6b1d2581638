/*
 * Holds typed references to views of the dialog_wallet_account_selection layout. inflate creates
 * the layout and passes its root to bind. bind checks 23 ids one after another and either builds
 * the binding from all of them or throws an exception naming the first id that has no matching
 * view. Afterwards the dialog code reads and changes the views through the public final fields,
 * and reads the root through getRoot.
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
import com.coorchice.library.SuperTextView;

import com.dratevik.online.R;

/**
 * Binds dialog_wallet_account_selection: its root LinearLayout and the 23 views the code reads by id.
 */
public final class DialogWalletAccountSelectionBinding implements ViewBinding {
  /**
   * The root is private and typed as LinearLayout; bind casts the inflated view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clHedging, clMt5, clMt5Free and clTrading are the four ConstraintLayout fields, and bind looks
   * them up first, in that order.
   */
  @NonNull
  public final ConstraintLayout clHedging;

  @NonNull
  public final ConstraintLayout clMt5;

  @NonNull
  public final ConstraintLayout clMt5Free;

  @NonNull
  public final ConstraintLayout clTrading;

  /**
   * ivClose and the four check images are ImageViews. If the layout used a different widget type
   * under one of these ids, the assignment in bind would fail with a ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHedgingCheck;

  @NonNull
  public final ImageView ivMt5Check;

  @NonNull
  public final ImageView ivMt5CheckFree;

  @NonNull
  public final ImageView ivTradingCheck;

  /**
   * The two account-type fields use the library SuperTextView class, so the XML must declare that
   * class under these ids.
   */
  @NonNull
  public final SuperTextView stvMt5AccountType;

  @NonNull
  public final SuperTextView stvMt5AccountTypeFree;

  /**
   * The key and value TextViews come in pairs for the hedging, Mt5, Mt5Free and trading rows; bind
   * looks them up in alphabetical order of their field names, not row by row.
   */
  @NonNull
  public final TextView tvHedgingKey;

  @NonNull
  public final TextView tvHedgingValue;

  @NonNull
  public final TextView tvMt5Key;

  @NonNull
  public final TextView tvMt5KeyFree;

  @NonNull
  public final TextView tvMt5Value;

  @NonNull
  public final TextView tvMt5ValueFree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradingKey;

  @NonNull
  public final TextView tvTradingValue;

  /**
   * The three viewSplit fields are typed only as View, so any widget under those ids satisfies
   * them.
   */
  @NonNull
  public final View viewSplitMt5;

  @NonNull
  public final View viewSplitMt5Free;

  @NonNull
  public final View viewSplitTrading;

  /**
   * Private, and only bind calls it. The 23 view parameters after the root follow the field order
   * and are passed positionally, so adding a view means editing the field, the parameter, the
   * assignment and the call in bind together.
   */
  private DialogWalletAccountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHedging,
      @NonNull ConstraintLayout clMt5,
      @NonNull ConstraintLayout clMt5Free,
      @NonNull ConstraintLayout clTrading,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivHedgingCheck,
      @NonNull ImageView ivMt5Check,
      @NonNull ImageView ivMt5CheckFree,
      @NonNull ImageView ivTradingCheck,
      @NonNull SuperTextView stvMt5AccountType,
      @NonNull SuperTextView stvMt5AccountTypeFree,
      @NonNull TextView tvHedgingKey,
      @NonNull TextView tvHedgingValue,
      @NonNull TextView tvMt5Key,
      @NonNull TextView tvMt5KeyFree,
      @NonNull TextView tvMt5Value,
      @NonNull TextView tvMt5ValueFree,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTradingKey,
      @NonNull TextView tvTradingValue,
      @NonNull View viewSplitMt5,
      @NonNull View viewSplitMt5Free,
      @NonNull View viewSplitTrading) {
    this.rootView = rootView;
    this.clHedging = clHedging;
    this.clMt5 = clMt5;
    this.clMt5Free = clMt5Free;
    this.clTrading = clTrading;
    this.ivClose = ivClose;
    this.ivHedgingCheck = ivHedgingCheck;
    this.ivMt5Check = ivMt5Check;
    this.ivMt5CheckFree = ivMt5CheckFree;
    this.ivTradingCheck = ivTradingCheck;
    this.stvMt5AccountType = stvMt5AccountType;
    this.stvMt5AccountTypeFree = stvMt5AccountTypeFree;
    this.tvHedgingKey = tvHedgingKey;
    this.tvHedgingValue = tvHedgingValue;
    this.tvMt5Key = tvMt5Key;
    this.tvMt5KeyFree = tvMt5KeyFree;
    this.tvMt5Value = tvMt5Value;
    this.tvMt5ValueFree = tvMt5ValueFree;
    this.tvTitle = tvTitle;
    this.tvTradingKey = tvTradingKey;
    this.tvTradingValue = tvTradingValue;
    this.viewSplitMt5 = viewSplitMt5;
    this.viewSplitMt5Free = viewSplitMt5Free;
    this.viewSplitTrading = viewSplitTrading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the caller has to attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so the parent's layout params apply and
    // bind still receives the inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wallet_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before searching, so any break leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.clHedging;
      // findChildViewById searches only below rootView, and a view nested at any depth is
      // accepted.
      ConstraintLayout clHedging = ViewBindings.findChildViewById(rootView, id);
      if (clHedging == null) {
        break missingId;
      }

      id = R.id.clMt5;
      ConstraintLayout clMt5 = ViewBindings.findChildViewById(rootView, id);
      if (clMt5 == null) {
        break missingId;
      }

      id = R.id.clMt5Free;
      ConstraintLayout clMt5Free = ViewBindings.findChildViewById(rootView, id);
      if (clMt5Free == null) {
        break missingId;
      }

      id = R.id.clTrading;
      ConstraintLayout clTrading = ViewBindings.findChildViewById(rootView, id);
      if (clTrading == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHedgingCheck;
      ImageView ivHedgingCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivHedgingCheck == null) {
        break missingId;
      }

      id = R.id.ivMt5Check;
      ImageView ivMt5Check = ViewBindings.findChildViewById(rootView, id);
      if (ivMt5Check == null) {
        break missingId;
      }

      id = R.id.ivMt5CheckFree;
      ImageView ivMt5CheckFree = ViewBindings.findChildViewById(rootView, id);
      if (ivMt5CheckFree == null) {
        break missingId;
      }

      id = R.id.ivTradingCheck;
      ImageView ivTradingCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingCheck == null) {
        break missingId;
      }

      // The SuperTextView lookups come after the ImageViews; a missing stvMt5AccountType is
      // reported only once all nine earlier views have been found.
      id = R.id.stvMt5AccountType;
      SuperTextView stvMt5AccountType = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5AccountType == null) {
        break missingId;
      }

      id = R.id.stvMt5AccountTypeFree;
      SuperTextView stvMt5AccountTypeFree = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5AccountTypeFree == null) {
        break missingId;
      }

      id = R.id.tvHedgingKey;
      TextView tvHedgingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingKey == null) {
        break missingId;
      }

      id = R.id.tvHedgingValue;
      TextView tvHedgingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingValue == null) {
        break missingId;
      }

      id = R.id.tvMt5Key;
      TextView tvMt5Key = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Key == null) {
        break missingId;
      }

      id = R.id.tvMt5KeyFree;
      TextView tvMt5KeyFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5KeyFree == null) {
        break missingId;
      }

      id = R.id.tvMt5Value;
      TextView tvMt5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Value == null) {
        break missingId;
      }

      id = R.id.tvMt5ValueFree;
      TextView tvMt5ValueFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5ValueFree == null) {
        break missingId;
      }

      // tvTitle is found like any other child; nothing here ties it to a particular position in
      // the layout.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradingKey;
      TextView tvTradingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingKey == null) {
        break missingId;
      }

      id = R.id.tvTradingValue;
      TextView tvTradingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingValue == null) {
        break missingId;
      }

      id = R.id.viewSplitMt5;
      View viewSplitMt5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitMt5 == null) {
        break missingId;
      }

      id = R.id.viewSplitMt5Free;
      View viewSplitMt5Free = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitMt5Free == null) {
        break missingId;
      }

      // The last lookup. If viewSplitTrading alone is absent, the 22 earlier lookups succeed and
      // the break still reports this id.
      id = R.id.viewSplitTrading;
      View viewSplitTrading = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitTrading == null) {
        break missingId;
      }

      // Reached only when all 23 views exist; their order in the call must match the constructor's
      // parameter order.
      return new DialogWalletAccountSelectionBinding((LinearLayout) rootView, clHedging, clMt5, clMt5Free, clTrading, ivClose, ivHedgingCheck, ivMt5Check, ivMt5CheckFree, ivTradingCheck, stvMt5AccountType, stvMt5AccountTypeFree, tvHedgingKey, tvHedgingValue, tvMt5Key, tvMt5KeyFree, tvMt5Value, tvMt5ValueFree, tvTitle, tvTradingKey, tvTradingValue, viewSplitMt5, viewSplitMt5Free, viewSplitTrading);
    }
    // getResourceName turns the int id into its full package:id/name form; if clMt5 and tvTitle
    // were both missing, only clMt5 would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so that is the type a caller has to catch around inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
