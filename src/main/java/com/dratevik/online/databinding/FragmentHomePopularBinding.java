/*
 * Gives typed access to the five required children of the fragment_home_popular layout, whose root
 * is a LinearLayout. Both inflate methods inflate that layout and hand its root to bind. bind
 * looks up each child in turn and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class FragmentHomePopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout rlVarieties;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTradingProducts;

  private FragmentHomePopularBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rlVarieties, @NonNull RecyclerView rvHome,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTradingProducts) {
    this.rootView = rootView;
    this.rlVarieties = rlVarieties;
    this.rvHome = rvHome;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTradingProducts = tvTradingProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is not itself one of the five looked-up fields.
    return rootView;
  }

  @NonNull
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is left to addView so that bind
    // receives the new LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePopularBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // A null result jumps past the return below with id naming the missing view; the views after
    // it are not searched.
    missingId: {
      // This id is written rl_varieties while the field is rlVarieties, so an error for it reads
      // "com.dratevik.online:id/rl_varieties".
      id = R.id.rl_varieties;
      ConstraintLayout rlVarieties = ViewBindings.findChildViewById(rootView, id);
      if (rlVarieties == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvTradingProducts;
      TextView tvTradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingProducts == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // five lookups have already succeeded.
      return new FragmentHomePopularBinding((LinearLayout) rootView, rlVarieties, rvHome,
          tvBuyPrice, tvSellPrice, tvTradingProducts);
    }
    // For example, this yields "com.dratevik.online:id/rvHome" when rvHome is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
