/*
 * Binds the popup_change_bankcard_success layout to a RelativeLayout root and five children: two
 * ImageViews, one SuperTextView and two TextViews. Both inflate overloads go through bind. bind
 * searches for each ID under the given root in a fixed sequence and either builds the binding from
 * all five views or throws a NullPointerException naming the first absent ID. Nothing is cached,
 * so each call to bind or inflate performs fresh lookups and returns a new instance.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupChangeBankcardSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeBankcardSuccess;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final SuperTextView stvChangeBankcardSuccess;

  @NonNull
  public final TextView tvChangeBankcardSuccess;

  @NonNull
  public final TextView tvChangeBankcardSuccessCard;

  /**
   * Reachable only through bind, which guarantees that each argument passed in has already been
   * found.
   */
  private PopupChangeBankcardSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChangeBankcardSuccess, @NonNull ImageView ivPopupClose,
      @NonNull SuperTextView stvChangeBankcardSuccess, @NonNull TextView tvChangeBankcardSuccess,
      @NonNull TextView tvChangeBankcardSuccessCard) {
    this.rootView = rootView;
    this.ivChangeBankcardSuccess = ivChangeBankcardSuccess;
    this.ivPopupClose = ivPopupClose;
    this.stvChangeBankcardSuccess = stvChangeBankcardSuccess;
    this.tvChangeBankcardSuccess = tvChangeBankcardSuccess;
    this.tvChangeBankcardSuccessCard = tvChangeBankcardSuccessCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBankcardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBankcardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call. If attachToParent is true, the root is added
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_change_bankcard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBankcardSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, on a break, it names exactly the view that
    // failed. The views listed after that one are not searched for.
    missingId: {
      id = R.id.iv_change_bankcard_success;
      ImageView ivChangeBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.stv_change_bankcard_success;
      SuperTextView stvChangeBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvChangeBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.tv_change_bankcard_success;
      TextView tvChangeBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.tv_change_bankcard_success_card;
      TextView tvChangeBankcardSuccessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBankcardSuccessCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top element type throws
      // ClassCastException here.
      return new PopupChangeBankcardSuccessBinding((RelativeLayout) rootView,
          ivChangeBankcardSuccess, ivPopupClose, stvChangeBankcardSuccess,
          tvChangeBankcardSuccess, tvChangeBankcardSuccessCard);
    }
    // Builds the error message from the resource's full name, for example a string ending in
    // id/iv_popup_close if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
