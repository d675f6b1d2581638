/*
 * Binds the activity_economic_calendar layout: inflate builds the tree and bind fetches the
 * RecyclerView, SmartRefreshLayout and TabLayout under the ConstraintLayout root into final
 * fields. Lookups run in the order rvCalendar, srlCalendar, tabLayout, and the first missing one
 * ends bind with a NullPointerException naming its id, so a layout lacking both srlCalendar and
 * tabLayout reports only srlCalendar.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEconomicCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final SmartRefreshLayout srlCalendar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityEconomicCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull SmartRefreshLayout srlCalendar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.srlCalendar = srlCalendar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomicCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
              id = R.id.rvCalendar;
      // rvCalendar and srlCalendar are looked up separately among all descendants, so this
      // succeeds wherever the RecyclerView sits in the tree.
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }
              id = R.id.srlCalendar;
      SmartRefreshLayout srlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (srlCalendar == null) {
        break missingId;
      }
              id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated or given tree is not a
      // ConstraintLayout.
      return new ActivityEconomicCalendarBinding((ConstraintLayout) rootView, rvCalendar,
          srlCalendar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
