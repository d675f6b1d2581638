/*
 * Provides typed access to an item_points_details layout, whose ConstraintLayout root holds an
 * ImageView and three TextViews. Both inflate overloads inflate that layout and call bind, which
 * looks up the four children in order and either returns a holder or throws naming the first
 * absent ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPointsDetails;

  @NonNull
  public final TextView tvItemPointsDetailsIntegral;

  @NonNull
  public final TextView tvItemPointsDetailsRemark;

  @NonNull
  public final TextView tvItemPointsDetailsTime;

  /**
   * Private: bind passes only non-null views found in the same tree.
   */
  private ItemPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPointsDetails, @NonNull TextView tvItemPointsDetailsIntegral,
      @NonNull TextView tvItemPointsDetailsRemark, @NonNull TextView tvItemPointsDetailsTime) {
    this.rootView = rootView;
    this.ivItemPointsDetails = ivItemPointsDetails;
    this.tvItemPointsDetailsIntegral = tvItemPointsDetailsIntegral;
    this.tvItemPointsDetailsRemark = tvItemPointsDetailsRemark;
    this.tvItemPointsDetailsTime = tvItemPointsDetailsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, if requested, happens via addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is image, integral, remark, time; e.g. a layout lacking only
    // tv_item_points_details_time passes three checks, then breaks with id set to that ID.
    missingId: {
      id = R.id.iv_item_points_details;
      ImageView ivItemPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPointsDetails == null) {
        break missingId;
      }

      id = R.id.tv_item_points_details_integral;
      TextView tvItemPointsDetailsIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointsDetailsIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_points_details_remark;
      TextView tvItemPointsDetailsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointsDetailsRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_points_details_time;
      TextView tvItemPointsDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointsDetailsTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemPointsDetailsBinding((ConstraintLayout) rootView, ivItemPointsDetails,
          tvItemPointsDetailsIntegral, tvItemPointsDetailsRemark, tvItemPointsDetailsTime);
    }
    // The exception is a NullPointerException whose message ends with the ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
