/*
 * Binds the views of the item_pending_position layout to typed fields, so callers can reach each
 * child without calling findViewById themselves. Instances come only from bind. Callers use bind
 * directly on an already inflated view, or use the inflate overloads, which inflate the layout and
 * then pass the new root to bind. bind resolves every child id under the root in a fixed order. It
 * either fills all fields through the private constructor or throws on the first id it cannot
 * find, so a binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Holds the root plus one final reference per resolved child. All fields are set once, so a
 * binding stays tied to the view tree it was built from, and a re-inflated layout needs a new
 * binding from bind or inflate.
 */
public final class ItemPendingPositionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract while
   * keeping the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind passes the root itself here, so this field and getRoot return the same ConstraintLayout
   * object; it is not looked up by id like the other fields.
   */
  @NonNull
  public final ConstraintLayout clAllPosition;

  @NonNull
  public final ConstraintLayout clAllPositionBottom;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivCommissionName;

  @NonNull
  public final ImageView ivPositionCopy;

  @NonNull
  public final ImageView ivPositionPending;

  @NonNull
  public final ImageView ivPositionPrice;

  @NonNull
  public final ImageView ivPositionTpSl;

  @NonNull
  public final ImageView ivPositionUp;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSwapName;

  @NonNull
  public final LinearLayout llPositionAdd;

  @NonNull
  public final LinearLayout llPositionChange;

  @NonNull
  public final LinearLayout llPositionClose;

  @NonNull
  public final LinearLayout llPositionTpSl;

  @NonNull
  public final TextView openPriceTime;

  @NonNull
  public final SuperTextView stvPositionAdd;

  @NonNull
  public final SuperTextView stvPositionChange;

  @NonNull
  public final SuperTextView stvPositionClose;

  @NonNull
  public final SuperTextView stvPositionType;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvPositionExchange;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionOrder;

  @NonNull
  public final TextView tvPositionOrderName;

  @NonNull
  public final TextView tvPositionPending;

  @NonNull
  public final TextView tvPositionPriceLeft;

  @NonNull
  public final TextView tvPositionPriceRight;

  @NonNull
  public final TextView tvPositionProfit;

  @NonNull
  public final TextView tvPositionTpSl;

  @NonNull
  public final TextView tvPositionTpSlTitle;

  @NonNull
  public final TextView tvPositionVolumes;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapName;

  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewSelectionClickZone;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already been
   * checked for null before it arrives here. The parameter order must match the argument order of
   * the call in bind. Many parameters share a type, so swapping two of them would still compile
   * and wire the wrong view.
   */
  private ItemPendingPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllPosition, @NonNull ConstraintLayout clAllPositionBottom,
      @NonNull ImageView ivCloseButton, @NonNull ImageView ivCommissionName,
      @NonNull ImageView ivPositionCopy, @NonNull ImageView ivPositionPending,
      @NonNull ImageView ivPositionPrice, @NonNull ImageView ivPositionTpSl,
      @NonNull ImageView ivPositionUp, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSwapName, @NonNull LinearLayout llPositionAdd,
      @NonNull LinearLayout llPositionChange, @NonNull LinearLayout llPositionClose,
      @NonNull LinearLayout llPositionTpSl, @NonNull TextView openPriceTime,
      @NonNull SuperTextView stvPositionAdd, @NonNull SuperTextView stvPositionChange,
      @NonNull SuperTextView stvPositionClose, @NonNull SuperTextView stvPositionType,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionName,
      @NonNull TextView tvOrderDetailTime, @NonNull TextView tvPositionExchange,
      @NonNull TextView tvPositionName, @NonNull TextView tvPositionOrder,
      @NonNull TextView tvPositionOrderName, @NonNull TextView tvPositionPending,
      @NonNull TextView tvPositionPriceLeft, @NonNull TextView tvPositionPriceRight,
      @NonNull TextView tvPositionProfit, @NonNull TextView tvPositionTpSl,
      @NonNull TextView tvPositionTpSlTitle, @NonNull TextView tvPositionVolumes,
      @NonNull TextView tvSwap, @NonNull TextView tvSwapName, @NonNull View viewPosition,
      @NonNull View viewSelectionClickZone) {
    this.rootView = rootView;
    this.clAllPosition = clAllPosition;
    this.clAllPositionBottom = clAllPositionBottom;
    this.ivCloseButton = ivCloseButton;
    this.ivCommissionName = ivCommissionName;
    this.ivPositionCopy = ivPositionCopy;
    this.ivPositionPending = ivPositionPending;
    this.ivPositionPrice = ivPositionPrice;
    this.ivPositionTpSl = ivPositionTpSl;
    this.ivPositionUp = ivPositionUp;
    this.ivSelected = ivSelected;
    this.ivSwapName = ivSwapName;
    this.llPositionAdd = llPositionAdd;
    this.llPositionChange = llPositionChange;
    this.llPositionClose = llPositionClose;
    this.llPositionTpSl = llPositionTpSl;
    this.openPriceTime = openPriceTime;
    this.stvPositionAdd = stvPositionAdd;
    this.stvPositionChange = stvPositionChange;
    this.stvPositionClose = stvPositionClose;
    this.stvPositionType = stvPositionType;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvPositionExchange = tvPositionExchange;
    this.tvPositionName = tvPositionName;
    this.tvPositionOrder = tvPositionOrder;
    this.tvPositionOrderName = tvPositionOrderName;
    this.tvPositionPending = tvPositionPending;
    this.tvPositionPriceLeft = tvPositionPriceLeft;
    this.tvPositionPriceRight = tvPositionPriceRight;
    this.tvPositionProfit = tvPositionProfit;
    this.tvPositionTpSl = tvPositionTpSl;
    this.tvPositionTpSlTitle = tvPositionTpSlTitle;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
    this.viewPosition = viewPosition;
    this.viewSelectionClickZone = viewSelectionClickZone;
  }

  /**
   * Returns the object stored from bind's cast of the inflated or supplied view, typed as
   * ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the row is built on its own; with no parent the
   * inflater has nothing to turn the root's layout_ attributes into layout params with.
   */
  @NonNull
  public static ItemPendingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below. As a result the returned View is the layout
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_pending_position, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * The view passed in must be the root of an item_pending_position layout. The root is cast to
   * ConstraintLayout, so any other root type throws ClassCastException before any child lookup.
   * Found views stay in locals until every lookup has succeeded, so a failed bind builds no
   * binding.
   */
  @NonNull
  public static ItemPendingPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id of the view that was not found.
    missingId: {
      // The root serves both as rootView and as clAllPosition, so no lookup is needed for it.
      ConstraintLayout clAllPosition = (ConstraintLayout) rootView;

      // findChildViewById searches below rootView and returns null when no child carries the id.
      // Each null result breaks out at once, so once one view is missing, later ids are never
      // looked up.
      id = R.id.cl_all_position_bottom;
      ConstraintLayout clAllPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAllPositionBottom == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_commission_name;
      ImageView ivCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionName == null) {
        break missingId;
      }

      id = R.id.iv_position_copy;
      ImageView ivPositionCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionCopy == null) {
        break missingId;
      }

      id = R.id.iv_position_pending;
      ImageView ivPositionPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionPending == null) {
        break missingId;
      }

      id = R.id.iv_position_price;
      ImageView ivPositionPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionPrice == null) {
        break missingId;
      }

      id = R.id.iv_position_tp_sl;
      ImageView ivPositionTpSl = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionTpSl == null) {
        break missingId;
      }

      id = R.id.iv_position_up;
      ImageView ivPositionUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionUp == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_swap_name;
      ImageView ivSwapName = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapName == null) {
        break missingId;
      }

      id = R.id.llPositionAdd;
      LinearLayout llPositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPositionAdd == null) {
        break missingId;
      }

      id = R.id.llPositionChange;
      LinearLayout llPositionChange = ViewBindings.findChildViewById(rootView, id);
      if (llPositionChange == null) {
        break missingId;
      }

      id = R.id.llPositionClose;
      LinearLayout llPositionClose = ViewBindings.findChildViewById(rootView, id);
      if (llPositionClose == null) {
        break missingId;
      }

      id = R.id.ll_position_tp_sl;
      LinearLayout llPositionTpSl = ViewBindings.findChildViewById(rootView, id);
      if (llPositionTpSl == null) {
        break missingId;
      }

      id = R.id.open_price_time;
      TextView openPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (openPriceTime == null) {
        break missingId;
      }

      // The lookup is generic and its result type comes from the local variable. If the view with
      // this id is not a SuperTextView, the assignment throws ClassCastException rather than
      // breaking out with the readable message below.
      id = R.id.stv_position_add;
      SuperTextView stvPositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionAdd == null) {
        break missingId;
      }

      id = R.id.stv_position_change;
      SuperTextView stvPositionChange = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionChange == null) {
        break missingId;
      }

      id = R.id.stv_position_close;
      SuperTextView stvPositionClose = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionClose == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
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

      id = R.id.tv_order_detail_time;
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_position_exchange;
      TextView tvPositionExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionExchange == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_order;
      TextView tvPositionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOrder == null) {
        break missingId;
      }

      id = R.id.tv_position_order_name;
      TextView tvPositionOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOrderName == null) {
        break missingId;
      }

      id = R.id.tv_position_pending;
      TextView tvPositionPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPending == null) {
        break missingId;
      }

      id = R.id.tv_position_price_left;
      TextView tvPositionPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_position_price_right;
      TextView tvPositionPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_position_profit;
      TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_position_tp_sl;
      TextView tvPositionTpSl = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTpSl == null) {
        break missingId;
      }

      id = R.id.tv_position_tp_sl_title;
      TextView tvPositionTpSlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTpSlTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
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

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      // The last required child; control reaches the constructor call only after this lookup
      // succeeds.
      id = R.id.viewSelectionClickZone;
      View viewSelectionClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionClickZone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here, which
      // cannot fail because the same cast already succeeded at the top of the block.
      return new ItemPendingPositionBinding((ConstraintLayout) rootView, clAllPosition,
          clAllPositionBottom, ivCloseButton, ivCommissionName, ivPositionCopy, ivPositionPending,
          ivPositionPrice, ivPositionTpSl, ivPositionUp, ivSelected, ivSwapName, llPositionAdd,
          llPositionChange, llPositionClose, llPositionTpSl, openPriceTime, stvPositionAdd,
          stvPositionChange, stvPositionClose, stvPositionType, tvCommission, tvCommissionName,
          tvOrderDetailTime, tvPositionExchange, tvPositionName, tvPositionOrder,
          tvPositionOrderName, tvPositionPending, tvPositionPriceLeft, tvPositionPriceRight,
          tvPositionProfit, tvPositionTpSl, tvPositionTpSlTitle, tvPositionVolumes, tvSwap,
          tvSwapName, viewPosition, viewSelectionClickZone);
    }
    // Reached only through a break, so id is the first missing view. For example, if the layout
    // lacked tv_swap, every earlier lookup would succeed, id would equal R.id.tv_swap, and
    // getResourceName would give its full name in package:id/tv_swap form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so the message, not the type, tells which view
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
