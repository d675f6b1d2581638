/*
 * Binds one pending-order row from the item_pending_order_bottom layout. It exposes the symbol,
 * time, type and cancel labels, the lot and price key/value pairs, and tvZero as typed fields.
 * inflate creates the row and passes it to bind. bind checks nine ids in a fixed order and either
 * returns a holder with every field set or throws naming the first missing id.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemPendingOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SuperTextView, so bind throws ClassCastException if the view with id stvCancel is of
   * another class; the same holds for stvType.
   */
  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TextView tvLotKey;

  @NonNull
  public final TextView tvLotValue;

  @NonNull
  public final TextView tvPriceKey;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZero;

  /**
   * Private; bind calls it only once all nine views were found, so none of the stored references
   * is null.
   */
  private ItemPendingOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvType,
      @NonNull TextView tvLotKey, @NonNull TextView tvLotValue, @NonNull TextView tvPriceKey,
      @NonNull TextView tvPriceValue, @NonNull TextView tvSymbol, @NonNull TextView tvTime,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvType = stvType;
    this.tvLotKey = tvLotKey;
    this.tvLotValue = tvLotValue;
    this.tvPriceKey = tvPriceKey;
    this.tvPriceValue = tvPriceValue;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned row is not attached anywhere and its root
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_pending_order_bottom, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingOrderBottomBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view whose lookup returned
    // null.
    int id;
    missingId: {
      // Lookups run from stvCancel to tvZero. If several views are absent, the earliest one in
      // this order is the one reported.
      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvType;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tvLotKey;
      TextView tvLotKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLotKey == null) {
        break missingId;
      }

      id = R.id.tvLotValue;
      TextView tvLotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLotValue == null) {
        break missingId;
      }

      id = R.id.tvPriceKey;
      TextView tvPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reached only after every check passed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemPendingOrderBottomBinding((ConstraintLayout) rootView, stvCancel, stvType,
          tvLotKey, tvLotValue, tvPriceKey, tvPriceValue, tvSymbol, tvTime, tvZero);
    }
    // Converts the failed numeric id into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, so no caller ever receives a field set to
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
