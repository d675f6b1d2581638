/*
 * Binds the seven required views of the activity_calculator_symbol layout to typed final fields.
 * inflate builds the layout without attaching it, optionally adds it to the given parent, and
 * passes the root to bind. bind looks up each id in a fixed order and either builds the binding or
 * throws NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class ActivityCalculatorSymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup, and callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewSearch;

  @NonNull
  public final ViewPager vpPrice;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityCalculatorSymbolBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSearch, @NonNull View viewSearch,
      @NonNull ViewPager vpPrice) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvSearch = rvSearch;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
    this.vpPrice = vpPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root and not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_calculator_symbol, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorSymbolBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw with id still holding the missing view's id. The
    // checks run in declaration order, so a missing etSearch is reported before a missing vpPrice.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.vpPrice;
      ViewPager vpPrice = ViewBindings.findChildViewById(rootView, id);
      if (vpPrice == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the layout root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityCalculatorSymbolBinding((LinearLayout) rootView, etSearch, ivBack,
          rvSearch, tabLayout, tvSearch, viewSearch, vpPrice);
    }
    // Resolves the failed id to its resource name through the root's Resources so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
