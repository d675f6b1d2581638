/*
 * Binds the unfreeze-records fragment layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView, and exposes both as typed fields. inflate inflates the layout and passes its root
 * to bind. bind checks the single required child and either returns the binding or throws an
 * exception naming the missing id.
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

public final class FragmentUnfreezeRecordsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as the root; bind casts rootView instead of searching for it, since
   * the child search does not match the root.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvUnfreezeRecords;

  private FragmentUnfreezeRecordsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvUnfreezeRecords) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvUnfreezeRecords = rvUnfreezeRecords;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnfreezeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then attached by hand, so bind always gets the layout root
   * rather than the parent. If parent is null and attachToParent is true, addView throws.
   */
  @NonNull
  public static FragmentUnfreezeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unfreeze_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfreezeRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException even when the list is present.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rvUnfreezeRecords;
      RecyclerView rvUnfreezeRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvUnfreezeRecords == null) {
        break missingId;
      }

      return new FragmentUnfreezeRecordsBinding((SmartRefreshLayout) rootView, refresh,
          rvUnfreezeRecords);
    }
    // This is reached only when rvUnfreezeRecords is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
