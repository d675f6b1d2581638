/*
 * Wraps the symbol-bottom layout, whose root is itself a RecyclerView, so nothing is looked up by
 * ID. rvSymbol and the root are one object. inflate builds the tree and passes it to bind, which
 * checks it for null and casts it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class FragmentSymbolBottomBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSymbol;

  private FragmentSymbolBottomBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSymbol) {
    this.rootView = rootView;
    this.rvSymbol = rvSymbol;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RecyclerView itself rather than parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_symbol_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolBottomBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but a null that slips through still fails here with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView rvSymbol = (RecyclerView) rootView;

    return new FragmentSymbolBottomBinding((RecyclerView) rootView, rvSymbol);
  }
}
