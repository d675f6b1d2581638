/*
 * Gives typed access to the activity_binding_tripartite layout, whose FrameLayout root holds one
 * required RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the RecyclerView and builds the binding, or it throws NullPointerException naming the
 * missing ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityBindingTripartiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBindingTripartite;

  private ActivityBindingTripartiteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBindingTripartite) {
    this.rootView = rootView;
    this.rvBindingTripartite = rvBindingTripartite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back for bind; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_binding_tripartite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingTripartiteBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_binding_tripartite;
      RecyclerView rvBindingTripartite = ViewBindings.findChildViewById(rootView, id);
      if (rvBindingTripartite == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindingTripartiteBinding((FrameLayout) rootView, rvBindingTripartite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
