/*
 * Binds the popup_chart_select layout, a RelativeLayout root holding one RecyclerView, to typed
 * fields. inflate creates the tree and passes its root to bind, which returns the binding or
 * throws when the RecyclerView id is missing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupChartSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPopupChartSelect;

  private PopupChartSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPopupChartSelect) {
    this.rootView = rootView;
    this.rvPopupChartSelect = rvPopupChartSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent can still shape the root's layout params. When attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_chart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChartSelectBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports rv_popup_chart_select.
    missingId: {
      id = R.id.rv_popup_chart_select;
      RecyclerView rvPopupChartSelect = ViewBindings.findChildViewById(rootView, R.id.rv_popup_chart_select);
      if (rvPopupChartSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopupChartSelectBinding((RelativeLayout) rootView, rvPopupChartSelect);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
