/*
 * Wraps the inflated activity_points_details layout so callers reach its ConstraintLayout root and
 * its single RecyclerView through typed fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind, or bind can be called on a tree that
 * already exists. bind resolves the child once and fails with the resource name when the child is
 * absent.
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

import com.dratevik.online.R;

public final class ActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPointsDetails;

  private ActivityPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPointsDetails) {
    this.rootView = rootView;
    this.rvPointsDetails = rvPointsDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, while a non-null parent still
    // supplies layout params. Attachment happens just below, so both overloads end in bind.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.rvPointsDetails;
      RecyclerView rvPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsDetails != null) {
        // The cast requires the layout root to be a ConstraintLayout; any other root class throws
        // ClassCastException.
        return new ActivityPointsDetailsBinding((ConstraintLayout) rootView, rvPointsDetails);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
