/*
 * Binds the popup_close_pending_success layout, whose root is a ConstraintLayout, to fourteen
 * typed fields. These cover text views, an image, a progress bar, a SuperTextView and one plain
 * View. inflate builds the view tree and delegates to bind, which resolves every child id in a
 * fixed order, throws on the first absent one, and passes the full set to the private constructor.
 * Once an instance exists, callers can read any field without a null check.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupClosePendingSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers can use constraint-specific
   * calls without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closePrice;

  @NonNull
  public final TextView isClosePosition;

  @NonNull
  public final ImageView ivClosePosition;

  @NonNull
  public final ProgressBar pbDealSuccess;

  @NonNull
  public final SuperTextView stvClosePositionConfirm;

  @NonNull
  public final TextView tpSl;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvLoadDealSuccess;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapName;

  @NonNull
  public final TextView tvTpSl;

  /**
   * Declared as plain View, so bind accepts any widget type under view_close_position. The other
   * fields need their declared types, because the generic result of findChildViewById is assigned
   * to that type and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final View viewClosePosition;

  /**
   * Reachable only from bind after all fourteen lookups have succeeded, so no argument is null.
   */
  private PopupClosePendingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closePrice, @NonNull TextView isClosePosition,
      @NonNull ImageView ivClosePosition, @NonNull ProgressBar pbDealSuccess,
      @NonNull SuperTextView stvClosePositionConfirm, @NonNull TextView tpSl,
      @NonNull TextView tvClosePrice, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionName, @NonNull TextView tvLoadDealSuccess,
      @NonNull TextView tvSwap, @NonNull TextView tvSwapName, @NonNull TextView tvTpSl,
      @NonNull View viewClosePosition) {
    this.rootView = rootView;
    this.closePrice = closePrice;
    this.isClosePosition = isClosePosition;
    this.ivClosePosition = ivClosePosition;
    this.pbDealSuccess = pbDealSuccess;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.tpSl = tpSl;
    this.tvClosePrice = tvClosePrice;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvLoadDealSuccess = tvLoadDealSuccess;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
    this.tvTpSl = tvTpSl;
    this.viewClosePosition = viewClosePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false; the root
   * then carries no parent layout params.
   */
  @NonNull
  public static PopupClosePendingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePendingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent generate layout params for
    // the root without adding it. The addView below does that only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_close_pending_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind an existing tree as long as its root is a ConstraintLayout and every listed id sits
   * beneath it.
   */
  @NonNull
  public static PopupClosePendingSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error. If close_price exists but is_close_position does not,
      // the search stops there, and the exception names is_close_position even when later views
      // are also missing.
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

      id = R.id.pb_deal_success;
      ProgressBar pbDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pbDealSuccess == null) {
        break missingId;
      }

      id = R.id.stv_close_position_confirm;
      // The view under this id must be a com.coorchice.library SuperTextView or a subclass of it,
      // or the assignment throws ClassCastException.
      SuperTextView stvClosePositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionConfirm == null) {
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

      id = R.id.tv_load_deal_success;
      TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDealSuccess == null) {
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

      // The ConstraintLayout cast happens only after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new PopupClosePendingSuccessBinding((ConstraintLayout) rootView, closePrice,
          isClosePosition, ivClosePosition, pbDealSuccess, stvClosePositionConfirm, tpSl,
          tvClosePrice, tvCommission, tvCommissionName, tvLoadDealSuccess, tvSwap, tvSwapName,
          tvTpSl, viewClosePosition);
    }
    // Gives a message like "Missing required view with ID: com.dratevik.online:id/tv_swap".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails when bind is called, not later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
