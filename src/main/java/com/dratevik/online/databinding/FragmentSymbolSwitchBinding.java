/*
 * Turns the symbol-switch layout into a typed holder: a LinearLayout root with a ClearEditText, an
 * ImageView, a RecyclerView, a TabLayout and a ViewPager. Both inflate overloads build the tree
 * and pass its root to bind. bind finds the five children by ID in order, then the private
 * constructor copies them into final fields. A binding exists only if all five were found; the
 * first missing ID ends in a NullPointerException naming it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class FragmentSymbolSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the project's ClearEditText class; a view with this ID of any other class fails the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final ClearEditText etSymbolSearch;

  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final RecyclerView rvSymbolSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpSymbolSearch;

  private FragmentSymbolSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSymbolSearch, @NonNull ImageView ivCloseDrawer,
      @NonNull RecyclerView rvSymbolSearch, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpSymbolSearch) {
    this.rootView = rootView;
    this.etSymbolSearch = etSymbolSearch;
    this.ivCloseDrawer = ivCloseDrawer;
    this.rvSymbolSearch = rvSymbolSearch;
    this.tabLayout = tabLayout;
    this.vpSymbolSearch = vpSymbolSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from the inflater unattached, with layout params from parent, and is
    // attached by hand only when asked. That requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_symbol_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id is the first ID missing
    // in the order etSymbolSearch, ivCloseDrawer, rvSymbolSearch, tabLayout, vpSymbolSearch.
    missingId: {
      id = R.id.etSymbolSearch;
      ClearEditText etSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSymbolSearch == null) {
        break missingId;
      }

      id = R.id.ivCloseDrawer;
      ImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.rvSymbolSearch;
      RecyclerView rvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpSymbolSearch;
      // This is the androidx.viewpager ViewPager, not ViewPager2. The view under this ID must be
      // of that class or the assignment throws.
      ViewPager vpSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSymbolSearch == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a missing child is reported before a wrong root
      // type.
      return new FragmentSymbolSwitchBinding((LinearLayout) rootView, etSymbolSearch, ivCloseDrawer,
          rvSymbolSearch, tabLayout, vpSymbolSearch);
    }
    // The ID left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
