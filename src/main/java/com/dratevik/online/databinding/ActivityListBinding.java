/*
 * Binds the activity_list layout, whose root is a SmartRefreshLayout, to typed references to that
 * root and its single RecyclerView. inflate builds the tree and hands its root to bind, which
 * looks up the RecyclerView by ID and throws naming that ID if it is absent.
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

public final class ActivityListBinding implements ViewBinding{
  @NonNull
  private final SmartRefreshLayout rootView;
  @NonNull
  public final RecyclerView rvActivityList;
  
  private ActivityListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvActivityList) {
    this.rootView = rootView;
    this.rvActivityList = rvActivityList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is rv_activity_list while the field is rvActivityList; the ID here must match the
      // one in the layout.
      id = R.id.rv_activity_list;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is another class.
      return new ActivityListBinding((SmartRefreshLayout) rootView, rvActivityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
