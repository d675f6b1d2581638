/*
 * Binds an item_pick_up_records row: a ConstraintLayout root and five TextViews found by ID.
 * inflate builds the view tree and hands it to bind; bind checks each ID in a fixed order, and
 * only a tree holding all five yields a holder whose public final fields give direct access
 * without further lookups.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemPickUpRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvExtractMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way in; it stores the references without checks because bind has
   * already rejected nulls.
   */
  private ItemPickUpRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExtract,
      @NonNull TextView tvExtractMoney, @NonNull TextView tvOrder, @NonNull TextView tvRemaining,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvExtract = tvExtract;
    this.tvExtractMoney = tvExtractMoney;
    this.tvOrder = tvOrder;
    this.tvRemaining = tvRemaining;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickUpRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached root, no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters; addView below attaches the
    // root when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pick_up_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run tvExtract, tvExtractMoney, tvOrder, tvRemaining, tvTime; if both tvOrder and
    // tvTime are absent, the error names tvOrder because the break comes at the first gap.
    missingId: {
      id = R.id.tvExtract;
      TextView tvExtract = ViewBindings.findChildViewById(rootView, id);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tvExtractMoney;
      TextView tvExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractMoney == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemPickUpRecordsBinding((ConstraintLayout) rootView, tvExtract, tvExtractMoney,
          tvOrder, tvRemaining, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
