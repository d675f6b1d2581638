/*
 * Turns the symbol-optional layout into a typed holder: a NestedScrollView root and eleven child
 * views. These are a header, a FavoritesSuggestView, two LinearLayouts, a RecyclerView, text views
 * and a plain View. Both inflate overloads create the tree and pass its root to bind. bind finds
 * each child by ID in a fixed order, then hands all of them to the private constructor, which
 * copies them into final fields. Because the constructor runs only after every lookup succeeds, no
 * field of a returned binding is null. The first ID not found is named in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.FavoritesSuggestView;

public final class FragmentSymbolOptionalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View, so any widget class carrying this ID is accepted.
   */
  @NonNull
  public final View addAction;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * The lookup below casts to this widget class. A view of another class with the same ID throws
   * ClassCastException rather than taking the missing-ID path.
   */
  @NonNull
  public final FavoritesSuggestView favoritesSuggestView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLoginLock;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSymbolMoreLogin;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvTradingProducts;

  private FragmentSymbolOptionalBinding(@NonNull NestedScrollView rootView,
      @NonNull View addAction, @NonNull ConstraintLayout clHead,
      @NonNull FavoritesSuggestView favoritesSuggestView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llLoginLock, @NonNull RecyclerView rv, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvSellPrice, @NonNull TextView tvSymbolMoreLogin,
      @NonNull TextView tvToLogin, @NonNull TextView tvTradingProducts) {
    this.rootView = rootView;
    this.addAction = addAction;
    this.clHead = clHead;
    this.favoritesSuggestView = favoritesSuggestView;
    this.llEmpty = llEmpty;
    this.llLoginLock = llLoginLock;
    this.rv = rv;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvSymbolMoreLogin = tvSymbolMoreLogin;
    this.tvToLogin = tvToLogin;
    this.tvTradingProducts = tvTradingProducts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the inflated root; attaching is
    // done separately. That needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_symbol_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolOptionalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block through any break reports exactly the
    // ID that was not found. The eleven lookups run in declaration order, and the first gap stops
    // the rest.
    missingId: {
      id = R.id.addAction;
      // Because the target type is View, this step can fail only by the ID being absent beneath
      // the root.
      View addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.favoritesSuggestView;
      FavoritesSuggestView favoritesSuggestView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSuggestView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llLoginLock;
      LinearLayout llLoginLock = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLock == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tvSymbolMoreLogin;
      TextView tvSymbolMoreLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolMoreLogin == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tvTradingProducts;
      TextView tvTradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingProducts == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups pass. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new FragmentSymbolOptionalBinding((NestedScrollView) rootView, addAction, clHead,
          favoritesSuggestView, llEmpty, llLoginLock, rv, tvBuyPrice, tvSellPrice,
          tvSymbolMoreLogin, tvToLogin, tvTradingProducts);
    }
    // getResourceName maps the failing numeric ID to its resource name. The exception type is
    // NullPointerException, not an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
