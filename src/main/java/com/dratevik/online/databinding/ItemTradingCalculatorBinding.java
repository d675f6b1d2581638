/*
 * Binds the item_trading_calculator layout, whose root is itself the only bound view, a TextView.
 * Inflate creates it and passes it to bind, which does no id lookups; it checks for null and then
 * uses the root for both the root and the text field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemTradingCalculatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTradingCalculator;

  private ItemTradingCalculatorBinding(@NonNull TextView rootView,
      @NonNull TextView tvTradingCalculator) {
    this.rootView = rootView;
    this.tvTradingCalculator = tvTradingCalculator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradingCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the TextView itself rather than
    // parent.
    View root = inflater.inflate(R.layout.item_trading_calculator, parent, false);
    // Parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradingCalculatorBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView view = (TextView) rootView;

    // Both constructor arguments are the same view, so getRoot() and tvTradingCalculator refer to
    // one object.
    return new ItemTradingCalculatorBinding((TextView) rootView, view);
  }
}
