/*
 * Binds the private-message layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. bind takes the refresh layout straight from the root by cast and looks up only the
 * list by id. inflate builds the tree from activity_message_private and delegates to bind.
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

public final class ActivityMessagePrivateBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as rootView. bind assigns the cast root to it, so refresh and getRoot() return
   * one view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMessage;

  private ActivityMessagePrivateBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches with addView afterwards; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_message_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePrivateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      // No id lookup is needed because the root is the refresh layout. A root of another type
      // throws ClassCastException here, before any id check.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // The only lookup, so a failure always names rvMessage.
      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      return new ActivityMessagePrivateBinding((SmartRefreshLayout) rootView, refresh, rvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
