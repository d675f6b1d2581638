/*
 * Holds direct references to the child views of the popup_closeout_success layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds fifteen required children by resource id and passes them, with the root, to
 * the private constructor. bind can also be called on its own with a view that was inflated
 * elsewhere. Every field is final and set once, so a new binding is needed each time the layout is
 * inflated again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupCloseoutSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts the view it receives
   * to that class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is filled only by bind after a non-null lookup, so each one is present
   * for the life of the binding; closePrice and tvClosePrice are separate views found under
   * close_price and tv_close_price.
   */
  @NonNull
  public final TextView closePrice;

  @NonNull
  public final TextView isClosePosition;

  @NonNull
  public final ImageView ivClosePosition;

  @NonNull
  public final SuperTextView stvClosePositionConfirm;

  @NonNull
  public final SuperTextView stvPositionType;

  @NonNull
  public final TextView tpSl;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionVolumes;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapName;

  @NonNull
  public final TextView tvTpSl;

  @NonNull
  public final View viewClosePosition;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind: many arguments share the TextView type, and a
   * swap would still compile.
   */
  private PopupCloseoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closePrice, @NonNull TextView isClosePosition,
      @NonNull ImageView ivClosePosition, @NonNull SuperTextView stvClosePositionConfirm,
      @NonNull SuperTextView stvPositionType, @NonNull TextView tpSl, @NonNull TextView tvClosePrice,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionName,
      @NonNull TextView tvPositionName, @NonNull TextView tvPositionVolumes,
      @NonNull TextView tvSwap, @NonNull TextView tvSwapName, @NonNull TextView tvTpSl,
      @NonNull View viewClosePosition) {
    this.rootView = rootView;
    this.closePrice = closePrice;
    this.isClosePosition = isClosePosition;
    this.ivClosePosition = ivClosePosition;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.stvPositionType = stvPositionType;
    this.tpSl = tpSl;
    this.tvClosePrice = tvClosePrice;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
    this.tvTpSl = tvTpSl;
    this.viewClosePosition = viewClosePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract by returning the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PopupCloseoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from,
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and attaching is done by hand below; passing parent still lets the inflater build
    // the root's LayoutParams from that parent's type.
    View root = inflater.inflate(R.layout.popup_closeout_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseoutSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was not found,
    // and success returns from inside the block, so the code after it runs only on failure.
    // Example: if tv_commission and tv_swap are both absent, id is R.id.tv_commission at the
    // break, and that name is reported.
    missingId: {
      id = R.id.close_price;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.is_close_position;
      TextView isClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (isClosePosition == null) {
        break missingId;
      }

      id = R.id.iv_close_position;
      ImageView ivClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePosition == null) {
        break missingId;
      }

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

      id = R.id.tp_sl;
      TextView tpSl = ViewBindings.findChildViewById(rootView, id);
      if (tpSl == null) {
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

      id = R.id.tv_tp_sl;
      TextView tvTpSl = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSl == null) {
        break missingId;
      }

      id = R.id.view_close_position;
      View viewClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (viewClosePosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new PopupCloseoutSuccessBinding((ConstraintLayout) rootView, closePrice,
          isClosePosition, ivClosePosition, stvClosePositionConfirm, stvPositionType, tpSl,
          tvClosePrice, tvCommission, tvCommissionName, tvPositionName, tvPositionVolumes, tvSwap,
          tvSwapName, tvTpSl, viewClosePosition);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
