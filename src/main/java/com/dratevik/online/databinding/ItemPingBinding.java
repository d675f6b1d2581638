/*
 * Wraps an item_ping layout: a FrameLayout root holding an ImageView, a LinearLayout and six
 * TextViews, all required. inflate creates the tree and passes it to bind, which fetches the eight
 * children by ID one by one and stops at the first one not found, reporting it by resource name.
 * Only after all eight are present does the private constructor store them, so each public field
 * of a returned instance refers to a view from that layout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemPingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemUsing;

  @NonNull
  public final LinearLayout llItemPing;

  @NonNull
  public final TextView tvItemAverage;

  @NonNull
  public final TextView tvItemLoading;

  @NonNull
  public final TextView tvItemLoss;

  @NonNull
  public final TextView tvItemMax;

  @NonNull
  public final TextView tvItemMin;

  @NonNull
  public final TextView tvItemName;

  /**
   * Reachable only from bind, which has already checked all eight arguments for null.
   */
  private ItemPingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemUsing,
      @NonNull LinearLayout llItemPing, @NonNull TextView tvItemAverage,
      @NonNull TextView tvItemLoading, @NonNull TextView tvItemLoss, @NonNull TextView tvItemMax,
      @NonNull TextView tvItemMin, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemUsing = ivItemUsing;
    this.llItemPing = llItemPing;
    this.tvItemAverage = tvItemAverage;
    this.tvItemLoading = tvItemLoading;
    this.tvItemLoss = tvItemLoss;
    this.tvItemMax = tvItemMax;
    this.tvItemMin = tvItemMin;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control; a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Eight checks in declared order: with llItemPing and tvItemName both absent, id still equals
    // R.id.llItemPing at the break, so that name is reported.
    missingId: {
      id = R.id.ivItemUsing;
      ImageView ivItemUsing = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUsing == null) {
        break missingId;
      }

      id = R.id.llItemPing;
      LinearLayout llItemPing = ViewBindings.findChildViewById(rootView, id);
      if (llItemPing == null) {
        break missingId;
      }

      id = R.id.tvItemAverage;
      TextView tvItemAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAverage == null) {
        break missingId;
      }

      id = R.id.tvItemLoading;
      TextView tvItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoading == null) {
        break missingId;
      }

      id = R.id.tvItemLoss;
      TextView tvItemLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoss == null) {
        break missingId;
      }

      id = R.id.tvItemMax;
      TextView tvItemMax = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMax == null) {
        break missingId;
      }

      id = R.id.tvItemMin;
      TextView tvItemMin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMin == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemPingBinding((FrameLayout) rootView, ivItemUsing, llItemPing, tvItemAverage,
          tvItemLoading, tvItemLoss, tvItemMax, tvItemMin, tvItemName);
    }
    // Converts the failing numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
