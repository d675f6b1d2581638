/*
 * Holds typed references to fifteen child views of the fragment_account_details_child layout, with
 * a LinearLayout as root. Both inflate overloads inflate the layout and pass the result to bind,
 * which is also the entry point for a view that is already inflated. Bind looks up each child by
 * id in a fixed order and stops at the first one not found, so a binding either holds every view
 * or is never created. The fields are final and set once in the private constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAccountDetailsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAttention;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivAccountDetails;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final LinearLayout llAccountFilter;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llPositionEmpty;

  @NonNull
  public final RecyclerView rvAccountDetails;

  @NonNull
  public final SmartRefreshLayout srlAccountDetails;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoData;

  private FragmentAccountDetailsChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAttention, @NonNull ImageButton ibClose,
      @NonNull ImageView ivAccountDetails, @NonNull ImageView ivMonth,
      @NonNull LinearLayout llAccountFilter, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llPositionEmpty, @NonNull RecyclerView rvAccountDetails,
      @NonNull SmartRefreshLayout srlAccountDetails, @NonNull TextView tvAccountType,
      @NonNull TextView tvAttention, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull TextView tvMonth, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.flAttention = flAttention;
    this.ibClose = ibClose;
    this.ivAccountDetails = ivAccountDetails;
    this.ivMonth = ivMonth;
    this.llAccountFilter = llAccountFilter;
    this.llAttention = llAttention;
    this.llPositionEmpty = llPositionEmpty;
    this.rvAccountDetails = rvAccountDetails;
    this.srlAccountDetails = srlAccountDetails;
    this.tvAccountType = tvAccountType;
    this.tvAttention = tvAttention;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvMonth = tvMonth;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, and the manual addView then adds
    // the view exactly once. Calling with attachToParent true and a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_details_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call. The code
    // after the block runs only on a miss, with id holding the id that failed.
    missingId: {
      // The lookups run in this order and the first miss ends the search, so only one id is ever
      // reported. For example, if flAttention and ibClose are found but iv_account_details is
      // absent, id is R.id.iv_account_details when the block is left, and the later ids are never
      // checked.
      id = R.id.flAttention;
      FrameLayout flAttention = ViewBindings.findChildViewById(rootView, R.id.flAttention);
      if (flAttention == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, R.id.ibClose);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_account_details;
      ImageView ivAccountDetails = ViewBindings.findChildViewById(rootView, R.id.iv_account_details);
      if (ivAccountDetails == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, R.id.iv_month);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.llAccountFilter;
      LinearLayout llAccountFilter = ViewBindings.findChildViewById(rootView, R.id.llAccountFilter);
      if (llAccountFilter == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, R.id.llAttention);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_position_empty;
      LinearLayout llPositionEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_position_empty);
      if (llPositionEmpty == null) {
        break missingId;
      }

      id = R.id.rv_account_details;
      RecyclerView rvAccountDetails = ViewBindings.findChildViewById(rootView, R.id.rv_account_details);
      if (rvAccountDetails == null) {
        break missingId;
      }

      id = R.id.srl_account_details;
      SmartRefreshLayout srlAccountDetails = ViewBindings.findChildViewById(rootView, R.id.srl_account_details);
      if (srlAccountDetails == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, R.id.tvAccountType);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, R.id.tvAttention);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, R.id.tv_expenditure);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, R.id.tv_income);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's top view has that type. Any other root throws
      // ClassCastException here, after all fifteen lookups have already succeeded.
      return new FragmentAccountDetailsChildBinding((LinearLayout) rootView, flAttention, ibClose,
          ivAccountDetails, ivMonth, llAccountFilter, llAttention, llPositionEmpty,
          rvAccountDetails, srlAccountDetails, tvAccountType, tvAttention, tvExpenditure, tvIncome,
          tvMonth, tvNoData);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name. The
    // message then names a readable entry such as tv_no_data rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, since bind can never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
