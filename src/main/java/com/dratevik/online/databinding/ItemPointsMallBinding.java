/*
 * Binds an item_points_mall layout whose CardView root contains two ImageViews, a LinearLayout, a
 * SuperTextView and three TextViews. inflate produces the tree, and bind resolves all seven
 * children by ID in a fixed order, breaking out at the first miss to throw an exception naming it.
 * Only a complete tree reaches the private constructor, so a returned holder always has every
 * field set to a view from this layout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemPointsMallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemPointsMall;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SuperTextView stvExchange;

  @NonNull
  public final TextView tvItemPointsMall;

  @NonNull
  public final TextView tvItemPointsMallName;

  @NonNull
  public final TextView tvItemPointsMallNum;

  /**
   * Only bind calls this, after all seven lookups succeeded.
   */
  private ItemPointsMallBinding(@NonNull CardView rootView, @NonNull ImageView ivItemPointsMall,
      @NonNull ImageView ivPoint, @NonNull LinearLayout llPrice,
      @NonNull SuperTextView stvExchange, @NonNull TextView tvItemPointsMall,
      @NonNull TextView tvItemPointsMallName, @NonNull TextView tvItemPointsMallNum) {
    this.rootView = rootView;
    this.ivItemPointsMall = ivItemPointsMall;
    this.ivPoint = ivPoint;
    this.llPrice = llPrice;
    this.stvExchange = stvExchange;
    this.tvItemPointsMall = tvItemPointsMall;
    this.tvItemPointsMallName = tvItemPointsMallName;
    this.tvItemPointsMallNum = tvItemPointsMallNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does it instead when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Seven checks in declared order; if stvExchange is absent, ivItemPointsMall, ivPoint and
    // llPrice are found first, then the break leaves id at R.id.stvExchange.
    missingId: {
      id = R.id.iv_item_points_mall;
      ImageView ivItemPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPointsMall == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.stvExchange;
      // The result is cast to SuperTextView on assignment, so a view with this ID of another class
      // fails with ClassCastException.
      SuperTextView stvExchange = ViewBindings.findChildViewById(rootView, id);
      if (stvExchange == null) {
        break missingId;
      }

      id = R.id.tv_item_points_mall;
      TextView tvItemPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointsMall == null) {
        break missingId;
      }

      id = R.id.tv_item_points_mall_name;
      TextView tvItemPointsMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointsMallName == null) {
        break missingId;
      }

      id = R.id.tv_item_points_mall_num;
      TextView tvItemPointsMallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointsMallNum == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ItemPointsMallBinding((CardView) rootView, ivItemPointsMall, ivPoint, llPrice,
          stvExchange, tvItemPointsMall, tvItemPointsMallName, tvItemPointsMallNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
