/*
 * Holds typed references to the child views of the popup_chart_select_index layout so callers
 * avoid repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up seven children by ID in a fixed order and, only when all are present, wraps them
 * with the ConstraintLayout root in a new instance. A missing child stops binding with a
 * NullPointerException naming that child's resource, so a layout edit that drops or renames one of
 * these IDs fails at bind time rather than on first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupChartSelectIndexBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupIndexClose;

  @NonNull
  public final RecyclerView rvPopupIndex;

  @NonNull
  public final RecyclerView rvPopupSecondaryIndex;

  @NonNull
  public final TextView tvPopupPrimaryIndex;

  @NonNull
  public final TextView tvPopupSecondaryIndex;

  @NonNull
  public final View viewPopupIndex1;

  @NonNull
  public final View viewPopupIndex2;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private PopupChartSelectIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupIndexClose, @NonNull RecyclerView rvPopupIndex,
      @NonNull RecyclerView rvPopupSecondaryIndex, @NonNull TextView tvPopupPrimaryIndex,
      @NonNull TextView tvPopupSecondaryIndex, @NonNull View viewPopupIndex1,
      @NonNull View viewPopupIndex2) {
    this.rootView = rootView;
    this.ivPopupIndexClose = ivPopupIndexClose;
    this.rvPopupIndex = rvPopupIndex;
    this.rvPopupSecondaryIndex = rvPopupSecondaryIndex;
    this.tvPopupPrimaryIndex = tvPopupPrimaryIndex;
    this.tvPopupSecondaryIndex = tvPopupSecondaryIndex;
    this.viewPopupIndex1 = viewPopupIndex1;
    this.viewPopupIndex2 = viewPopupIndex2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be generated for the root, but attaching is
    // left false and done below by addView; when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.popup_chart_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChartSelectIndexBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // Code after this block is reached only through a break, which skips the return and lands on
    // the error path.
    missingId: {
      id = R.id.iv_popup_index_close;
      ImageView ivPopupIndexClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupIndexClose == null) {
        break missingId;
      }

      id = R.id.rv_popup_index;
      RecyclerView rvPopupIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupIndex == null) {
        break missingId;
      }

      id = R.id.rv_popup_secondary_index;
      RecyclerView rvPopupSecondaryIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupSecondaryIndex == null) {
        break missingId;
      }

      id = R.id.tv_popup_primary_index;
      TextView tvPopupPrimaryIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPrimaryIndex == null) {
        break missingId;
      }

      id = R.id.tv_popup_secondary_index;
      TextView tvPopupSecondaryIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSecondaryIndex == null) {
        break missingId;
      }

      id = R.id.view_popup_index1;
      View viewPopupIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupIndex1 == null) {
        break missingId;
      }

      id = R.id.view_popup_index2;
      View viewPopupIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupIndex2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type would
      // throw ClassCastException here, after all children were found.
      return new PopupChartSelectIndexBinding((ConstraintLayout) rootView, ivPopupIndexClose,
          rvPopupIndex, rvPopupSecondaryIndex, tvPopupPrimaryIndex, tvPopupSecondaryIndex,
          viewPopupIndex1, viewPopupIndex2);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_popup_primary_index
    // yields a message ending in id/tv_popup_primary_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
