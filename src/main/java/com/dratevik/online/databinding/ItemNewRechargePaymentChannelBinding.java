/*
 * Gives typed access to the views of one payment-channel row in the
 * item_new_recharge_payment_channel layout. These are an icon, a name, two tip lines, a selection
 * mark, a rebate image and text, and two state labels. inflate creates the row's tree, optionally
 * adds it to a parent, then passes it to bind. bind looks up all twelve children by id in a fixed
 * order and either returns a holder with every field set or throws on the first id it cannot find.
 * The ids use underscore names while the fields use camel case, so each field is matched only
 * through the R.id reference written in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewRechargePaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemRecharge;

  /**
   * Declared as RoundedImageView, so the view with id iv_item_recharge_icon must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivItemRechargeIcon;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final ImageView ivRechargeRebate;

  @NonNull
  public final LinearLayout llItemRecharge;

  @NonNull
  public final SuperTextView stvRechargeState;

  @NonNull
  public final SuperTextView stvRechargeWait;

  @NonNull
  public final TextView tvItemRechargeName;

  @NonNull
  public final TextView tvItemRechargeTip1;

  @NonNull
  public final TextView tvItemRechargeTip2;

  @NonNull
  public final TextView tvRechargeRebate;

  /**
   * Typed as ImageView, so the layout's view with id view must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ItemNewRechargePaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItemRecharge, @NonNull RoundedImageView ivItemRechargeIcon,
      @NonNull ImageView ivItemSelect, @NonNull ImageView ivRechargeRebate,
      @NonNull LinearLayout llItemRecharge, @NonNull SuperTextView stvRechargeState,
      @NonNull SuperTextView stvRechargeWait, @NonNull TextView tvItemRechargeName,
      @NonNull TextView tvItemRechargeTip1, @NonNull TextView tvItemRechargeTip2,
      @NonNull TextView tvRechargeRebate, @NonNull ImageView view) {
    this.rootView = rootView;
    this.flItemRecharge = flItemRecharge;
    this.ivItemRechargeIcon = ivItemRechargeIcon;
    this.ivItemSelect = ivItemSelect;
    this.ivRechargeRebate = ivRechargeRebate;
    this.llItemRecharge = llItemRecharge;
    this.stvRechargeState = stvRechargeState;
    this.stvRechargeWait = stvRechargeWait;
    this.tvItemRechargeName = tvItemRechargeName;
    this.tvItemRechargeTip1 = tvItemRechargeTip1;
    this.tvItemRechargeTip2 = tvItemRechargeTip2;
    this.tvRechargeRebate = tvRechargeRebate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRechargePaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRechargePaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // without adding it, so the row is never added twice.
    View root = inflater.inflate(R.layout.item_new_recharge_payment_channel, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRechargePaymentChannelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.fl_item_recharge;
      // Null means no view below rootView has this id; the break then jumps to the error path.
      FrameLayout flItemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (flItemRecharge == null) {
        break missingId;
      }

      id = R.id.iv_item_recharge_icon;
      RoundedImageView ivItemRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.iv_recharge_rebate;
      ImageView ivRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRebate == null) {
        break missingId;
      }

      id = R.id.ll_item_recharge;
      LinearLayout llItemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llItemRecharge == null) {
        break missingId;
      }

      id = R.id.stv_recharge_state;
      SuperTextView stvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeState == null) {
        break missingId;
      }

      id = R.id.stv_recharge_wait;
      SuperTextView stvRechargeWait = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeWait == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_name;
      TextView tvItemRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeName == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_tip1;
      TextView tvItemRechargeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_tip2;
      TextView tvItemRechargeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rebate;
      TextView tvRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRebate == null) {
        break missingId;
      }

      // Last lookup. Because checks stop at the first failure, if both fl_item_recharge and view
      // were missing only fl_item_recharge would be reported.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemNewRechargePaymentChannelBinding((ConstraintLayout) rootView, flItemRecharge,
          ivItemRechargeIcon, ivItemSelect, ivRechargeRebate, llItemRecharge, stvRechargeState,
          stvRechargeWait, tvItemRechargeName, tvItemRechargeTip1, tvItemRechargeTip2,
          tvRechargeRebate, view);
    }
    // getResourceName gives the full package, type and entry name of the id left set by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
