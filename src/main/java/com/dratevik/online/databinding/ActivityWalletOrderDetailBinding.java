/*
 * Binds the views of the activity_wallet_order_detail layout to typed fields: two ConstraintLayout
 * sections, two image views, a bottom LinearLayout and five text views. Both inflate methods lead
 * into bind, which checks ten ids in declaration order and constructs the object only when all ten
 * are present. A missing view stops the lookups at that point and raises a NullPointerException
 * naming it. Instances hold nothing beyond these final references.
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

import com.dratevik.online.R;

public final class ActivityWalletOrderDetailBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the passed view to that type without checking it
   * first.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both section containers are required. bind fails if either is absent from the layout, even if
   * a screen shows only one of them.
   */
  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivExchangeState;

  /**
   * A LinearLayout child separate from rootView, although both have the same type. It is found by
   * its own id and stored apart from the root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvCoinChainName;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvExchangeState;

  @NonNull
  public final TextView tvNormalPrice;

  private ActivityWalletOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExchange, @NonNull ConstraintLayout clNormal,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivExchangeState,
      @NonNull LinearLayout llBottom, @NonNull TextView tvBottomInfo,
      @NonNull TextView tvCoinChainName, @NonNull TextView tvExchangePrice,
      @NonNull TextView tvExchangeState, @NonNull TextView tvNormalPrice) {
    this.rootView = rootView;
    this.clExchange = clExchange;
    this.clNormal = clNormal;
    this.ivCoinIcon = ivCoinIcon;
    this.ivExchangeState = ivExchangeState;
    this.llBottom = llBottom;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCoinChainName = tvCoinChainName;
    this.tvExchangePrice = tvExchangePrice;
    this.tvExchangeState = tvExchangeState;
    this.tvNormalPrice = tvNormalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent.
    // Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_wallet_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletOrderDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name exactly the first one
    // missing.
    int id;
    missingId: {
      id = R.id.clExchange;
      // Returns null when no descendant of rootView has this id, and that null triggers the break.
      ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivExchangeState;
      ImageView ivExchangeState = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeState == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvCoinChainName;
      TextView tvCoinChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinChainName == null) {
        break missingId;
      }

      id = R.id.tvExchangePrice;
      TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = R.id.tvExchangeState;
      TextView tvExchangeState = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeState == null) {
        break missingId;
      }

      id = R.id.tvNormalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views, so every field of the new
      // instance is set.
      return new ActivityWalletOrderDetailBinding((LinearLayout) rootView, clExchange, clNormal,
          ivCoinIcon, ivExchangeState, llBottom, tvBottomInfo, tvCoinChainName, tvExchangePrice,
          tvExchangeState, tvNormalPrice);
    }
    // Example: if tvCoinChainName is missing, the five earlier lookups succeed, id is
    // R.id.tvCoinChainName, and the message carries its resource name. The remaining three lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
