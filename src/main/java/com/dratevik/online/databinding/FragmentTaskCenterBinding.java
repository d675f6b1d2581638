/*
 * Turns the task-center layout into a typed holder. The root is a SmartRefreshLayout, also exposed
 * as refresh, and holds one RecyclerView child found by ID. Both inflate overloads build the tree
 * and hand its root to bind, which casts the root first and then looks up rvTask. bind throws
 * instead of returning a partial binding.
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

public final class FragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTask;

  private FragmentTaskCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root for bind while parent supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
    // Unlike the lookups, this cast runs before the labeled block. A root of the wrong type
    // therefore throws ClassCastException even when rvTask is also missing.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // Only one ID is checked, so a break here always reports rvTask.
      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      return new FragmentTaskCenterBinding((SmartRefreshLayout) rootView, refresh, rvTask);
    }
    // getResourceName turns the failing ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
