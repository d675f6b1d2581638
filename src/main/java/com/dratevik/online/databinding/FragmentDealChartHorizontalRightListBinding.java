/*
 * Binds the fragment_deal_chart_horizontal_right_list layout to its LinearLayout root and five
 * descendants: a LinearLayout, a RecyclerView, a SmartRefreshLayout, a SuperTextView and a
 * TextView. The constructor is private, so bind is the only place an instance is made, and both
 * inflate overloads reach it. Callers then use the public final fields of the returned instance
 * instead of repeating id lookups.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDealChartHorizontalRightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlPositionEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SuperTextView stvCloseOut;

  @NonNull
  public final TextView tvNoData;

  private FragmentDealChartHorizontalRightListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlPositionEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull SuperTextView stvCloseOut,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.mLlPositionEmpty = mLlPositionEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.stvCloseOut = stvCloseOut;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartHorizontalRightListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams for the root, so the layout_
    // attributes on the layout's top element are ignored until some container adds the view with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartHorizontalRightListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true here would make inflate return the parent instead of the new view,
    // so the view is inflated detached and only added afterwards.
    View root = inflater.inflate(R.layout.fragment_deal_chart_horizontal_right_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartHorizontalRightListBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if mRecyclerView and tvNoData are
      // both absent, only mRecyclerView is named in the exception.
      LinearLayout mLlPositionEmpty = ViewBindings.findChildViewById(rootView, R.id.mLlPositionEmpty);
      if (mLlPositionEmpty == null) {
        id = R.id.mLlPositionEmpty;
        break missingId;
      }
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        id = R.id.mRecyclerView;
        break missingId;
      }
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.mRefreshLayout);
      if (mRefreshLayout == null) {
        id = R.id.mRefreshLayout;
        break missingId;
      }
      SuperTextView stvCloseOut = ViewBindings.findChildViewById(rootView, R.id.stvCloseOut);
      if (stvCloseOut == null) {
        id = R.id.stvCloseOut;
        break missingId;
      }
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
      if (tvNoData == null) {
        id = R.id.tvNoData;
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout; reaching this line means all
      // five lookups returned non-null views.
      return new FragmentDealChartHorizontalRightListBinding((LinearLayout) rootView,
          mLlPositionEmpty, mRecyclerView, mRefreshLayout, stvCloseOut, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
