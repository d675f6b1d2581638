/*
 * Binds the hedging status layout, a LinearLayout root with one TextView. bind uses the root
 * itself as llHedgingStatus and looks up only the text view by id, so a single lookup decides
 * whether binding succeeds. inflate loads the layout and passes its root to bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class LayoutHedgingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout llHedgingStatus;

  @NonNull
  public final TextView tvHedgingAccountsStatus;

  private LayoutHedgingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHedgingStatus, @NonNull TextView tvHedgingAccountsStatus) {
    this.rootView = rootView;
    this.llHedgingStatus = llHedgingStatus;
    this.tvHedgingAccountsStatus = tvHedgingAccountsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHedgingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHedgingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_hedging_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHedgingStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before id is set, so a root of another type throws ClassCastException here.
      LinearLayout llHedgingStatus = (LinearLayout) rootView;

      id = R.id.tvHedgingAccountsStatus;
      // This is the only lookup; if it fails, the message names tvHedgingAccountsStatus.
      TextView tvHedgingAccountsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingAccountsStatus == null) {
        break missingId;
      }

      // rootView and llHedgingStatus receive the same reference.
      return new LayoutHedgingStatusBinding((LinearLayout) rootView, llHedgingStatus,
          tvHedgingAccountsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
