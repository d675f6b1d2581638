/*
 * Binds the item_select_coup_ticker layout: a FrameLayout root with eight required children,
 * namely an ImageView, an inner FrameLayout, two ConstraintLayouts and four TextViews. Both
 * inflate overloads feed bind, which checks the ids in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find.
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

public final class ItemSelectCoupTickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cbCoup;

  @NonNull
  public final FrameLayout flItemRedEnvelope;

  @NonNull
  public final TextView tvCoupD;

  @NonNull
  public final ConstraintLayout tvCoupEndCl;

  @NonNull
  public final TextView tvCoupMoneyStart;

  @NonNull
  public final ConstraintLayout tvCoupStartCl;

  @NonNull
  public final TextView tvItemCoupName;

  @NonNull
  public final TextView tvItemCoupRule;

  private ItemSelectCoupTickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cbCoup,
      @NonNull FrameLayout flItemRedEnvelope, @NonNull TextView tvCoupD,
      @NonNull ConstraintLayout tvCoupEndCl, @NonNull TextView tvCoupMoneyStart,
      @NonNull ConstraintLayout tvCoupStartCl, @NonNull TextView tvItemCoupName,
      @NonNull TextView tvItemCoupRule) {
    this.rootView = rootView;
    this.cbCoup = cbCoup;
    this.flItemRedEnvelope = flItemRedEnvelope;
    this.tvCoupD = tvCoupD;
    this.tvCoupEndCl = tvCoupEndCl;
    this.tvCoupMoneyStart = tvCoupMoneyStart;
    this.tvCoupStartCl = tvCoupStartCl;
    this.tvItemCoupName = tvItemCoupName;
    this.tvItemCoupRule = tvItemCoupRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCoupTickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached,
    // so callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCoupTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root rather than parent.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_coup_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCoupTickerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the id just searched.
    // For example, if cb_coup, fl_item_red_envelope and tv_coup_d are found but tv_coup_end_cl is
    // not, the remaining four ids are never searched and the exception names tv_coup_end_cl.
    missingId: {
      id = R.id.cb_coup;
      ImageView cbCoup = ViewBindings.findChildViewById(rootView, id);
      if (cbCoup == null) {
        break missingId;
      }

      id = R.id.fl_item_red_envelope;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id but
      // of another type throws ClassCastException here rather than breaking out.
      FrameLayout flItemRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (flItemRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_coup_d;
      TextView tvCoupD = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupD == null) {
        break missingId;
      }

      id = R.id.tv_coup_end_cl;
      ConstraintLayout tvCoupEndCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupEndCl == null) {
        break missingId;
      }

      id = R.id.tv_coup_money_start;
      TextView tvCoupMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupMoneyStart == null) {
        break missingId;
      }

      id = R.id.tv_coup_start_cl;
      ConstraintLayout tvCoupStartCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupStartCl == null) {
        break missingId;
      }

      id = R.id.tv_item_coup_name;
      TextView tvItemCoupName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoupName == null) {
        break missingId;
      }

      id = R.id.tv_item_coup_rule;
      TextView tvItemCoupRule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoupRule == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed, and the root cast requires a
      // FrameLayout.
      return new ItemSelectCoupTickerBinding((FrameLayout) rootView, cbCoup, flItemRedEnvelope,
          tvCoupD, tvCoupEndCl, tvCoupMoneyStart, tvCoupStartCl, tvItemCoupName, tvItemCoupRule);
    }
    // getResourceName turns the int id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
