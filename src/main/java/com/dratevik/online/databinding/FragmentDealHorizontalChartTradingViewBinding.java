/*
 * Binds the fragment_deal_horizontal_chart_trading_view layout to its FrameLayout root and two
 * descendants, flContent and vLoadingBg. Inflation follows the same path each time: inflate the
 * layout, optionally attach it, then let bind resolve both ids or throw with the missing one's
 * resource name.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class FragmentDealHorizontalChartTradingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root FrameLayout
   * returned by getRoot().
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View vLoadingBg;

  private FragmentDealHorizontalChartTradingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View vLoadingBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.vLoadingBg = vLoadingBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealHorizontalChartTradingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealHorizontalChartTradingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams; attachToRoot stays false
    // so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.fragment_deal_horizontal_chart_trading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealHorizontalChartTradingViewBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      // flContent is checked first, so when both ids are absent the message names flContent.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.flContent);
      if (flContent == null) {
        id = R.id.flContent;
        break missingId;
      }
      View vLoadingBg = ViewBindings.findChildViewById(rootView, R.id.vLoadingBg);
      if (vLoadingBg == null) {
        id = R.id.vLoadingBg;
        break missingId;
      }
      // A rootView that is not a FrameLayout makes this cast throw ClassCastException, and nothing
      // here catches it.
      return new FragmentDealHorizontalChartTradingViewBinding((FrameLayout) rootView, flContent,
          vLoadingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
