/*
 * Binds the fragment_recharge_withdraw layout, rooted in a LinearLayout, to a RecyclerView and a
 * SmartRefreshLayout found by id. inflate inflates the layout and passes its root to bind. bind
 * resolves both views and throws if either is absent, so both public fields are non-null in any
 * instance.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRechargeWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRechargeWithdraw;

  @NonNull
  public final SmartRefreshLayout srlRechargeWithdraw;

  private FragmentRechargeWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRechargeWithdraw,
      @NonNull SmartRefreshLayout srlRechargeWithdraw) {
    this.rootView = rootView;
    this.rvRechargeWithdraw = rvRechargeWithdraw;
    this.srlRechargeWithdraw = srlRechargeWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root rather than parent; the
    // optional parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_recharge_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Each lookup searches the views below the root but not the root itself, and the
      // RecyclerView is checked before the SmartRefreshLayout.
      id = R.id.rv_recharge_withdraw;
      RecyclerView rvRechargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeWithdraw == null) {
        break missingId;
      }

      id = R.id.srl_recharge_withdraw;
      SmartRefreshLayout srlRechargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (srlRechargeWithdraw == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of the wrong type
      // that also lacks a child is reported as a missing id, not a ClassCastException.
      return new FragmentRechargeWithdrawBinding((LinearLayout) rootView, rvRechargeWithdraw,
          srlRechargeWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
