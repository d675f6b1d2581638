/*
 * Binds the item_task_reward layout, a LinearLayout root with one image and one text view. Inflate
 * builds the tree and passes the root to bind, which finds both children by id and keeps them with
 * the root in one holder. A missing child ends bind with a NullPointerException naming its id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskType;

  @NonNull
  public final TextView tvTaskCount;

  /**
   * Private, so holders are built only by bind with both children found.
   */
  private ItemTaskRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskType,
      @NonNull TextView tvTaskCount) {
    this.rootView = rootView;
    this.ivTaskType = ivTaskType;
    this.tvTaskCount = tvTaskCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachment is not left to it, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_task_reward, parent, false);
    // Parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivTaskType;
      ImageView ivTaskType = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskType == null) {
        break missingId;
      }

      id = R.id.tvTaskCount;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTaskRewardBinding((LinearLayout) rootView, ivTaskType, tvTaskCount);
    }
    // If ivTaskType was found but tvTaskCount was not, id is R.id.tvTaskCount and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
