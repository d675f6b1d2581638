/*
 * Gives a fragment typed access to the wallet-list layout. inflate creates the view tree from
 * R.layout.fragment_wallet_list and hands it to bind, which looks up seven child views by id and
 * packs them, with the root, into an immutable holder. bind can also be called directly on a view
 * tree inflated elsewhere. The lookups run in a fixed order and stop at the first id not found, so
 * construction either sets every field or throws.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;

/**
 * Binds fragment_wallet_list: its root LinearLayout and the 7 views the code reads by id.
 */
public final class FragmentWalletListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind was given,
   * narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyOther;

  @NonNull
  public final LinearLayout llEmptyTrading;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only way to build an instance; it stores what bind found without
   * further checks.
   */
  private FragmentWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyOther,
      @NonNull LinearLayout llEmptyTrading,
      @NonNull NestedScrollView nsvEmpty,
      @NonNull RecyclerView rv,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyBtn,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llEmptyOther = llEmptyOther;
    this.llEmptyTrading = llEmptyTrading;
    this.nsvEmpty = nsvEmpty;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout parameters from
    // parent; attachment, if asked for, happens separately below. Passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id still
    // names the view that was not found. If several views are absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.llEmptyOther;
      LinearLayout llEmptyOther = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyOther == null) {
        break missingId;
      }

      id = R.id.llEmptyTrading;
      LinearLayout llEmptyTrading = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTrading == null) {
        break missingId;
      }

      id = R.id.nsvEmpty;
      NestedScrollView nsvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyBtn;
      TextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casts the root itself; a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new FragmentWalletListBinding((LinearLayout) rootView, llEmptyOther, llEmptyTrading, nsvEmpty, rv, tvEmpty, tvEmptyBtn, tvNoData);
    }
    // getResourceName gives the package:type/entry form, so a missing rv is reported as Missing
    // required view with ID: com.dratevik.online:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
