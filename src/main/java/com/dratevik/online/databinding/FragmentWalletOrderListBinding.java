/*
 * Binds the fragment_wallet_order_list layout. inflate produces the tree, and bind finds its eight
 * required children by id or fails with a NullPointerException naming the first one absent. The
 * constructor stores the children beside the ConstraintLayout root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWalletOrderListBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this layout's root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that extends View, so it is looked up by id like any other
   * child.
   */
  @NonNull
  public final Group groupMonth;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Comes from the SmartRefreshLayout library; the layout element with this id must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoData;

  /**
   * Declared as plain View, so an element of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewSplitLine;

  /**
   * Private; bind is its only caller, and it calls this only after all eight lookups are non-null.
   */
  private FragmentWalletOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMonth, @NonNull ImageView ivMonth, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvMonth,
      @NonNull TextView tvNoData, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.groupMonth = groupMonth;
    this.ivMonth = ivMonth;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.srl = srl;
    this.tvMonth = tvMonth;
    this.tvNoData = tvNoData;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs; when attaching
    // is requested, addView below does it.
    View root = inflater.inflate(R.layout.fragment_wallet_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that lookup's id.
    missingId: {
      id = R.id.groupMonth;
      Group groupMonth = ViewBindings.findChildViewById(rootView, id);
      if (groupMonth == null) {
        break missingId;
      }

      id = R.id.ivMonth;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      return new FragmentWalletOrderListBinding((ConstraintLayout) rootView, groupMonth, ivMonth,
          llEmpty, rv, srl, tvMonth, tvNoData, viewSplitLine);
    }
    // Resolves the failing id to its resource name for the message; with every view present except
    // rv, the message ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
