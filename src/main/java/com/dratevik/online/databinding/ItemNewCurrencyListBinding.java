/*
 * Wraps the item_new_currency_list layout, whose whole tree is a single TextView, so tvCurrency
 * and the root are the same object. bind does no id lookups, so it never reports a missing view.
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

import java.util.Objects;

public final class ItemNewCurrencyListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCurrency;

  private ItemNewCurrencyListBinding(@NonNull TextView rootView, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCurrencyListBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, before the casts run.
    Objects.requireNonNull(rootView, "rootView");
    // Casts the root itself; a root of another view class throws ClassCastException.
    TextView tvCurrency = (TextView) rootView;

    return new ItemNewCurrencyListBinding((TextView) rootView, tvCurrency);
  }
}
