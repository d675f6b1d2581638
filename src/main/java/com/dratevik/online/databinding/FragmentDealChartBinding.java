/*
 * Binds the fragment_deal_chart layout to typed references: its RelativeLayout root, a
 * KLineChartView and one plain View. Both inflate overloads end in bind, which looks up each child
 * by id. It then either builds the binding or throws, naming the first id it could not find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.KLineChartView;
import com.dratevik.online.R;

public final class FragmentDealChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KLineChartView klcChart;

  @NonNull
  public final View viewEmpty;

  private FragmentDealChartBinding(@NonNull RelativeLayout rootView,
      @NonNull KLineChartView klcChart, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.klcChart = klcChart;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind needs,
    // while the parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_deal_chart, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      KLineChartView klcChart = ViewBindings.findChildViewById(rootView, R.id.klc_chart);
      if (klcChart == null) {
        id = R.id.klc_chart;
        break missingId;
      }
      View viewEmpty = ViewBindings.findChildViewById(rootView, R.id.view_empty);
      if (viewEmpty == null) {
        id = R.id.view_empty;
        break missingId;
      }
      // The cast runs only after both children are found, so a root of another class fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentDealChartBinding((RelativeLayout) rootView, klcChart, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
