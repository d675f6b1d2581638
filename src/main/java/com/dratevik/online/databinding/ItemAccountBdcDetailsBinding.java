/*
 * Gives typed access to the views of item_account_bdc_details: a ConstraintLayout root, a rounded
 * icon and name, price and time texts. The inflate methods inflate the layout and pass its root to
 * bind. bind also exposes the root as cvTopBook and resolves the four children by id, stopping at
 * the first one missing. A binding is therefore built only when all four children exist.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAccountBdcDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, because bind assigns it from the root and does not
   * look up a child.
   */
  @NonNull
  public final ConstraintLayout cvTopBook;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemAccountBdcDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvTopBook, @NonNull RoundedImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvTopBook = cvTopBook;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBdcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBdcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, which bind then
    // casts. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_account_bdc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBdcDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, never with the missing-view message.
      ConstraintLayout cvTopBook = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      // RoundedImageView is a third-party image view. A child under ivIcon of another type fails
      // this assignment with ClassCastException.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAccountBdcDetailsBinding((ConstraintLayout) rootView, cvTopBook, ivIcon,
          tvName, tvPrice, tvTime);
    }
    // id was set just before the lookup that returned null. For example, if tvPrice is absent, the
    // message names tvPrice and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
