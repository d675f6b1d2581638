/*
 * Binds the fragment_wallet_trading layout, whose LinearLayout root holds sixteen required
 * children: three ConstraintLayouts, three ImageViews and ten TextViews. Both inflate overloads
 * end in bind. bind looks up each child in a fixed order, then either builds the binding through
 * the private constructor or throws a NullPointerException carrying the resource name of the first
 * id that had no view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class FragmentWalletTradingBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of a different class fails there instead of
   * producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These ConstraintLayouts are children found by id, separate from the LinearLayout root;
   * changing an element's class in the layout makes bind throw ClassCastException at its
   * assignment.
   */
  @NonNull
  public final ConstraintLayout clEquity;

  @NonNull
  public final ConstraintLayout clFeeMargin;

  @NonNull
  public final ConstraintLayout clMargin;

  @NonNull
  public final ImageView ivEquityDes;

  @NonNull
  public final ImageView ivFeeMarginDes;

  @NonNull
  public final ImageView ivMarginDes;

  /**
   * Like every child field, this is set once in the constructor, cannot be reassigned and is not
   * null once bind has returned.
   */
  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvEquityCurrent;

  @NonNull
  public final TextView tvEquityName;

  @NonNull
  public final TextView tvFeeMargin;

  @NonNull
  public final TextView tvFeeMarginCurrent;

  @NonNull
  public final TextView tvFeeMarginName;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginCurrent;

  @NonNull
  public final TextView tvMarginName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded; it stores the references without
   * checking them.
   */
  private FragmentWalletTradingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEquity, @NonNull ConstraintLayout clFeeMargin,
      @NonNull ConstraintLayout clMargin, @NonNull ImageView ivEquityDes,
      @NonNull ImageView ivFeeMarginDes, @NonNull ImageView ivMarginDes,
      @NonNull TextView tvEquity, @NonNull TextView tvEquityCurrent, @NonNull TextView tvEquityName,
      @NonNull TextView tvFeeMargin, @NonNull TextView tvFeeMarginCurrent,
      @NonNull TextView tvFeeMarginName, @NonNull TextView tvMargin,
      @NonNull TextView tvMarginCurrent, @NonNull TextView tvMarginName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clEquity = clEquity;
    this.clFeeMargin = clFeeMargin;
    this.clMargin = clMargin;
    this.ivEquityDes = ivEquityDes;
    this.ivFeeMarginDes = ivFeeMarginDes;
    this.ivMarginDes = ivMarginDes;
    this.tvEquity = tvEquity;
    this.tvEquityCurrent = tvEquityCurrent;
    this.tvEquityName = tvEquityName;
    this.tvFeeMargin = tvFeeMargin;
    this.tvFeeMarginCurrent = tvFeeMarginCurrent;
    this.tvFeeMarginName = tvFeeMarginName;
    this.tvMargin = tvMargin;
    this.tvMarginCurrent = tvMarginCurrent;
    this.tvMarginName = tvMarginName;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * The root returned here is the inflated LinearLayout itself, whether or not inflate also added
   * it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the root detached and
   * without layout params from a container.
   */
  @NonNull
  public static FragmentWalletTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. With a parent
   * and false, the inflater still uses the parent to make the root's layout params.
   */
  @NonNull
  public static FragmentWalletTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than parent, which is the view
    // bind has to receive.
    View root = inflater.inflate(R.layout.fragment_wallet_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere; the first
   * absent child stops the checks.
   */
  @NonNull
  public static FragmentWalletTradingBinding bind(@NonNull View rootView) {
    // Overwritten before each findChildViewById call, so a break leaves the failing id behind.
    int id;
    missingId: {
      id = R.id.clEquity;
      ConstraintLayout clEquity = ViewBindings.findChildViewById(rootView, id);
      if (clEquity == null) {
        break missingId;
      }

      id = R.id.clFeeMargin;
      ConstraintLayout clFeeMargin = ViewBindings.findChildViewById(rootView, id);
      if (clFeeMargin == null) {
        break missingId;
      }

      id = R.id.clMargin;
      ConstraintLayout clMargin = ViewBindings.findChildViewById(rootView, id);
      if (clMargin == null) {
        break missingId;
      }

      id = R.id.ivEquityDes;
      ImageView ivEquityDes = ViewBindings.findChildViewById(rootView, id);
      if (ivEquityDes == null) {
        break missingId;
      }

      id = R.id.ivFeeMarginDes;
      ImageView ivFeeMarginDes = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeMarginDes == null) {
        break missingId;
      }

      id = R.id.ivMarginDes;
      ImageView ivMarginDes = ViewBindings.findChildViewById(rootView, id);
      if (ivMarginDes == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are absent; if tvEquity and
      // tvMargin were both missing, only tvEquity would be named.
      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvEquityCurrent;
      TextView tvEquityCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityCurrent == null) {
        break missingId;
      }

      id = R.id.tvEquityName;
      TextView tvEquityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityName == null) {
        break missingId;
      }

      id = R.id.tvFeeMargin;
      TextView tvFeeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMargin == null) {
        break missingId;
      }

      id = R.id.tvFeeMarginCurrent;
      TextView tvFeeMarginCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMarginCurrent == null) {
        break missingId;
      }

      id = R.id.tvFeeMarginName;
      TextView tvFeeMarginName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMarginName == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginCurrent;
      TextView tvMarginCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCurrent == null) {
        break missingId;
      }

      id = R.id.tvMarginName;
      TextView tvMarginName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast is where the root's class
      // is checked.
      return new FragmentWalletTradingBinding((LinearLayout) rootView, clEquity, clFeeMargin,
          clMargin, ivEquityDes, ivFeeMarginDes, ivMarginDes, tvEquity, tvEquityCurrent,
          tvEquityName, tvFeeMargin, tvFeeMarginCurrent, tvFeeMarginName, tvMargin, tvMarginCurrent,
          tvMarginName, tvSubTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
