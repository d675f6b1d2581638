/*
 * Wraps the fragment_pick_up_records layout, whose root is itself a SmartRefreshLayout holding one
 * RecyclerView. inflate inflates the layout and defers to bind. bind checks for that single child
 * and builds the instance, or throws if the RecyclerView is absent.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPickUpRecordsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so refresh and getRoot() return the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPickUpRecords;

  private FragmentPickUpRecordsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPickUpRecords) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvPickUpRecords = rvPickUpRecords;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pick_up_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to SmartRefreshLayout before any lookup, so a root of another type throws
   * ClassCastException even when the RecyclerView exists.
   */
  @NonNull
  public static FragmentPickUpRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // Only one child is checked, so this is the only id the error path can report.
      id = R.id.rvPickUpRecords;
      RecyclerView rvPickUpRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvPickUpRecords == null) {
        break missingId;
      }

      return new FragmentPickUpRecordsBinding((SmartRefreshLayout) rootView, refresh,
          rvPickUpRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
