/*
 * Binds the children of the popup_close_position layout to typed fields, so callers can reach each
 * view without looking it up again. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already-inflated root straight to bind. bind looks up twenty-eight
 * children by resource ID in a fixed order. Only when every lookup succeeds does it build the
 * binding around the root, cast to ConstraintLayout. The first missing child stops the whole bind
 * with an exception that names that ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Holds one final reference per child view, all set once in the constructor, so one binding always
 * describes one inflated layout instance and never another.
 */
public final class PopupClosePositionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single accessor the ViewBinding
   * interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbClosePosition;

  @NonNull
  public final TextView closePrice;

  /**
   * A ConstraintLayout Group is not a container; it sets visibility and similar properties on the
   * views it references, all together.
   */
  @NonNull
  public final Group groupSingleOrder;

  @NonNull
  public final TextView isClosePosition;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCurrentPrice;

  @NonNull
  public final LinearLayout llNotHint;

  @NonNull
  public final LinearLayout llOrderCount;

  @NonNull
  public final TextView notHint;

  @NonNull
  public final TextView openPrice;

  /**
   * Declared as SuperTextView, so the layout must use that class under these two IDs; the generic
   * lookup in bind would otherwise fail with a ClassCastException on assignment.
   */
  @NonNull
  public final SuperTextView stvClosePositionConfirm;

  @NonNull
  public final SuperTextView stvPositionType;

  @NonNull
  public final TextView tvClosePositionCancel;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvCurrentPriceKey;

  @NonNull
  public final TextView tvCurrentPriceValue;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOrderCountKey;

  @NonNull
  public final TextView tvOrderCountValue;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionVolumes;

  @NonNull
  public final TextView tvProfitKey;

  @NonNull
  public final TextView tvProfitValue;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapName;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View viewClosePosition;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private PopupClosePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbClosePosition, @NonNull TextView closePrice,
      @NonNull Group groupSingleOrder, @NonNull TextView isClosePosition,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCurrentPrice,
      @NonNull LinearLayout llNotHint, @NonNull LinearLayout llOrderCount,
      @NonNull TextView notHint, @NonNull TextView openPrice,
      @NonNull SuperTextView stvClosePositionConfirm, @NonNull SuperTextView stvPositionType,
      @NonNull TextView tvClosePositionCancel, @NonNull TextView tvClosePrice,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionName,
      @NonNull TextView tvCurrentPriceKey, @NonNull TextView tvCurrentPriceValue,
      @NonNull TextView tvOpenPrice, @NonNull TextView tvOrderCountKey,
      @NonNull TextView tvOrderCountValue, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionVolumes, @NonNull TextView tvProfitKey,
      @NonNull TextView tvProfitValue, @NonNull TextView tvSwap, @NonNull TextView tvSwapName,
      @NonNull View viewClosePosition) {
    // Plain assignments with no checks, because bind has already rejected every null lookup before
    // calling this constructor.
    this.rootView = rootView;
    this.cbClosePosition = cbClosePosition;
    this.closePrice = closePrice;
    this.groupSingleOrder = groupSingleOrder;
    this.isClosePosition = isClosePosition;
    this.llContent = llContent;
    this.llCurrentPrice = llCurrentPrice;
    this.llNotHint = llNotHint;
    this.llOrderCount = llOrderCount;
    this.notHint = notHint;
    this.openPrice = openPrice;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.stvPositionType = stvPositionType;
    this.tvClosePositionCancel = tvClosePositionCancel;
    this.tvClosePrice = tvClosePrice;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvCurrentPriceKey = tvCurrentPriceKey;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOrderCountKey = tvOrderCountKey;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvProfitKey = tvProfitKey;
    this.tvProfitValue = tvProfitValue;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
    this.viewClosePosition = viewClosePosition;
  }

  /**
   * Returns the same view bind received, narrowed to ConstraintLayout; hosting code shows or
   * attaches this root to display the popup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the new root when it attaches; the parent here only supplies layout parameters, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.popup_close_position, parent, false);
    // Attaching by hand keeps the result of the call above pointing at the popup root. A true flag
    // requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the required IDs. The cast
   * to ConstraintLayout happens only after every child lookup has succeeded.
   */
  @NonNull
  public static PopupClosePositionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. Example: if cb_close_position is found but close_price is
    // not, id equals R.id.close_price at the break, and the message names close_price.
    missingId: {
      id = R.id.cb_close_position;
      // findChildViewById returns null when no view under the root carries the ID; that null is
      // what sends control to the throw.
      CheckBox cbClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (cbClosePosition == null) {
        break missingId;
      }

      id = R.id.close_price;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      // Groups are looked up like any other view, so a layout without this Group fails bind even
      // though the Group draws nothing.
      id = R.id.groupSingleOrder;
      Group groupSingleOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleOrder == null) {
        break missingId;
      }

      id = R.id.is_close_position;
      TextView isClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (isClosePosition == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCurrentPrice;
      LinearLayout llCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPrice == null) {
        break missingId;
      }

      id = R.id.llNotHint;
      LinearLayout llNotHint = ViewBindings.findChildViewById(rootView, id);
      if (llNotHint == null) {
        break missingId;
      }

      id = R.id.llOrderCount;
      LinearLayout llOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCount == null) {
        break missingId;
      }

      id = R.id.not_hint;
      TextView notHint = ViewBindings.findChildViewById(rootView, id);
      if (notHint == null) {
        break missingId;
      }

      id = R.id.open_price;
      TextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      // The result is assigned to SuperTextView, so a view under this ID must be that class or a
      // subclass.
      id = R.id.stv_close_position_confirm;
      SuperTextView stvClosePositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionConfirm == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_close_position_cancel;
      TextView tvClosePositionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionCancel == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_name;
      TextView tvCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionName == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceKey;
      TextView tvCurrentPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceKey == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      TextView tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderCountKey;
      TextView tvOrderCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountKey == null) {
        break missingId;
      }

      id = R.id.tvOrderCountValue;
      TextView tvOrderCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountValue == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      id = R.id.tvProfitKey;
      TextView tvProfitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitKey == null) {
        break missingId;
      }

      id = R.id.tvProfitValue;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_swap_name;
      TextView tvSwapName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapName == null) {
        break missingId;
      }

      // Last lookup in the chain; its order only affects which ID gets reported when several views
      // are missing at once.
      id = R.id.view_close_position;
      View viewClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (viewClosePosition == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found their views. The cast assumes the
      // layout's root element is a ConstraintLayout and throws a ClassCastException otherwise.
      return new PopupClosePositionBinding((ConstraintLayout) rootView, cbClosePosition, closePrice,
          groupSingleOrder, isClosePosition, llContent, llCurrentPrice, llNotHint, llOrderCount,
          notHint, openPrice, stvClosePositionConfirm, stvPositionType, tvClosePositionCancel,
          tvClosePrice, tvCommission, tvCommissionName, tvCurrentPriceKey, tvCurrentPriceValue,
          tvOpenPrice, tvOrderCountKey, tvOrderCountValue, tvPositionName, tvPositionVolumes,
          tvProfitKey, tvProfitValue, tvSwap, tvSwapName, viewClosePosition);
    }
    // Converts the numeric ID into its package:id/entry resource name, so the message shows a
    // readable identifier instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate methods; it means the inflated tree
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
