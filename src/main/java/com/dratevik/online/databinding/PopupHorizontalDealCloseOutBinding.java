/*
 * Gives the close-out popup typed access to its views. inflate builds the tree from
 * R.layout.popup_horizontal_deal_close_out and passes it to bind, which looks up eight children by
 * id in a fixed order and hands them, with the root, to the private constructor. If any lookup
 * fails, bind throws and names the first id it could not find, so a returned instance has every
 * field set.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * Typed handles to the views of popup_horizontal_deal_close_out (the binding was missing; written from its callers).
 */
public final class PopupHorizontalDealCloseOutBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvTransactionDetail;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContinueSimulate;

  /**
   * Parameters run from pbLoading to tvContinueSimulate, the same order bind uses when it calls
   * this. Five TextView parameters in a row mean that a swap would still compile.
   */
  private PopupHorizontalDealCloseOutBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clConfirm, @NonNull TextView tvTitle, @NonNull TextView tvEarnings, @NonNull TextView tvTransactionDetail, @NonNull TextView tvConfirm, @NonNull TextView tvContinueSimulate) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.clContent = clContent;
    this.clConfirm = clConfirm;
    this.tvTitle = tvTitle;
    this.tvEarnings = tvEarnings;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvConfirm = tvConfirm;
    this.tvContinueSimulate = tvContinueSimulate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHorizontalDealCloseOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalDealCloseOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_horizontal_deal_close_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalDealCloseOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses snake_case ids, so R.id.pb_loading feeds the field pbLoading. Each field
      // is a camelCase form of its id, and bind holds the only mapping between them.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_transaction_detail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_continue_simulate;
      TextView tvContinueSimulate = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSimulate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups have succeeded.
      return new PopupHorizontalDealCloseOutBinding((ConstraintLayout) rootView, pbLoading, clContent, clConfirm, tvTitle, tvEarnings, tvTransactionDetail, tvConfirm, tvContinueSimulate);
    }
    // For example, with cl_confirm absent the message ends in com.dratevik.online:id/cl_confirm,
    // because id was set to R.id.cl_confirm just before that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
