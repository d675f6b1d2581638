/*
 * Holds typed references to the fragment_all_position layout, whose root is a SmartRefreshLayout.
 * The root is exposed both through getRoot and as the srlAllPosition field. The inflate methods
 * build the view tree and hand it to bind; callers with an existing view call bind directly. Bind
 * resolves seventeen children by id in a fixed order and stops at the first one not found. The
 * refresh layout is taken from the root itself rather than searched for, so no lookup can fail for
 * it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.HomePositionEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentAllPositionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviPosition;

  @NonNull
  public final HomePositionEmptyView hPositionEmptyView;

  @NonNull
  public final ImageView ivSelectionAll;

  @NonNull
  public final LinearLayout llAllPosition;

  @NonNull
  public final LinearLayout llBatchCloseButton;

  @NonNull
  public final LinearLayout llBatchCloseOff;

  @NonNull
  public final LinearLayout llBatchCloseOn;

  @NonNull
  public final LinearLayout llPositionEmpty;

  @NonNull
  public final RecyclerView rvAllPosition;

  /**
   * Always the same object as rootView, since bind casts the root to fill both.
   */
  @NonNull
  public final SmartRefreshLayout srlAllPosition;

  @NonNull
  public final SuperTextView stvBatchCloseSwitch;

  @NonNull
  public final SuperTextView stvConfirmBatchClose;

  @NonNull
  public final SuperTextView stvFilterCancelSwitch;

  @NonNull
  public final SuperTextView stvFilterLoss;

  @NonNull
  public final SuperTextView stvFilterProfit;

  @NonNull
  public final SuperTextView stvFilterSymbol;

  @NonNull
  public final TextView tvBatchClose;

  @NonNull
  public final TextView tvSelectionAll;

  /**
   * Private, so bind is the only way in, and each view reaching here has passed its null check.
   */
  private FragmentAllPositionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AVLoadingIndicatorView aviPosition,
      @NonNull HomePositionEmptyView hPositionEmptyView, @NonNull ImageView ivSelectionAll,
      @NonNull LinearLayout llAllPosition, @NonNull LinearLayout llBatchCloseButton,
      @NonNull LinearLayout llBatchCloseOff, @NonNull LinearLayout llBatchCloseOn,
      @NonNull LinearLayout llPositionEmpty, @NonNull RecyclerView rvAllPosition,
      @NonNull SmartRefreshLayout srlAllPosition, @NonNull SuperTextView stvBatchCloseSwitch,
      @NonNull SuperTextView stvConfirmBatchClose, @NonNull SuperTextView stvFilterCancelSwitch,
      @NonNull SuperTextView stvFilterLoss, @NonNull SuperTextView stvFilterProfit,
      @NonNull SuperTextView stvFilterSymbol, @NonNull TextView tvBatchClose,
      @NonNull TextView tvSelectionAll) {
    this.rootView = rootView;
    this.aviPosition = aviPosition;
    this.hPositionEmptyView = hPositionEmptyView;
    this.ivSelectionAll = ivSelectionAll;
    this.llAllPosition = llAllPosition;
    this.llBatchCloseButton = llBatchCloseButton;
    this.llBatchCloseOff = llBatchCloseOff;
    this.llBatchCloseOn = llBatchCloseOn;
    this.llPositionEmpty = llPositionEmpty;
    this.rvAllPosition = rvAllPosition;
    this.srlAllPosition = srlAllPosition;
    this.stvBatchCloseSwitch = stvBatchCloseSwitch;
    this.stvConfirmBatchClose = stvConfirmBatchClose;
    this.stvFilterCancelSwitch = stvFilterCancelSwitch;
    this.stvFilterLoss = stvFilterLoss;
    this.stvFilterProfit = stvFilterProfit;
    this.stvFilterSymbol = stvFilterSymbol;
    this.tvBatchClose = tvBatchClose;
    this.tvSelectionAll = tvSelectionAll;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches. The parent only supplies layout
    // params, and addView below attaches once when asked, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_all_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPositionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, and the throw after it runs with id naming
    // that view. Falling through to the throw can happen only through such a break, because the
    // block's last statement returns.
    missingId: {
      // Order matters for the message: only the first missing view is reported. For example, with
      // avi_position and hPositionEmptyView present but ivSelectionAll absent, id ends as
      // R.id.ivSelectionAll, and none of the later ids are tried.
      id = R.id.avi_position;
      AVLoadingIndicatorView aviPosition = ViewBindings.findChildViewById(rootView, R.id.avi_position);
      if (aviPosition == null) {
        break missingId;
      }

      id = R.id.hPositionEmptyView;
      HomePositionEmptyView hPositionEmptyView = ViewBindings.findChildViewById(rootView, R.id.hPositionEmptyView);
      if (hPositionEmptyView == null) {
        break missingId;
      }

      id = R.id.ivSelectionAll;
      ImageView ivSelectionAll = ViewBindings.findChildViewById(rootView, R.id.ivSelectionAll);
      if (ivSelectionAll == null) {
        break missingId;
      }

      id = R.id.ll_all_position;
      LinearLayout llAllPosition = ViewBindings.findChildViewById(rootView, R.id.ll_all_position);
      if (llAllPosition == null) {
        break missingId;
      }

      id = R.id.llBatchCloseButton;
      LinearLayout llBatchCloseButton = ViewBindings.findChildViewById(rootView, R.id.llBatchCloseButton);
      if (llBatchCloseButton == null) {
        break missingId;
      }

      id = R.id.llBatchCloseOff;
      LinearLayout llBatchCloseOff = ViewBindings.findChildViewById(rootView, R.id.llBatchCloseOff);
      if (llBatchCloseOff == null) {
        break missingId;
      }

      id = R.id.llBatchCloseOn;
      LinearLayout llBatchCloseOn = ViewBindings.findChildViewById(rootView, R.id.llBatchCloseOn);
      if (llBatchCloseOn == null) {
        break missingId;
      }

      id = R.id.ll_position_empty;
      LinearLayout llPositionEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_position_empty);
      if (llPositionEmpty == null) {
        break missingId;
      }

      id = R.id.rv_all_position;
      RecyclerView rvAllPosition = ViewBindings.findChildViewById(rootView, R.id.rv_all_position);
      if (rvAllPosition == null) {
        break missingId;
      }

      // The root itself is the refresh layout with this id, so it is cast rather than looked up
      // among the root's descendants. No id is stored, and no null check is needed. A root of
      // another type throws ClassCastException here instead of the missing-view message.
      SmartRefreshLayout srlAllPosition = (SmartRefreshLayout) rootView;

      // Between the cast above and this line, id still holds R.id.rv_all_position. That is
      // harmless, because the cast cannot break out of the block.
      id = R.id.stvBatchCloseSwitch;
      SuperTextView stvBatchCloseSwitch = ViewBindings.findChildViewById(rootView, R.id.stvBatchCloseSwitch);
      if (stvBatchCloseSwitch == null) {
        break missingId;
      }

      id = R.id.stvConfirmBatchClose;
      SuperTextView stvConfirmBatchClose = ViewBindings.findChildViewById(rootView, R.id.stvConfirmBatchClose);
      if (stvConfirmBatchClose == null) {
        break missingId;
      }

      id = R.id.stvFilterCancelSwitch;
      SuperTextView stvFilterCancelSwitch = ViewBindings.findChildViewById(rootView, R.id.stvFilterCancelSwitch);
      if (stvFilterCancelSwitch == null) {
        break missingId;
      }

      id = R.id.stvFilterLoss;
      SuperTextView stvFilterLoss = ViewBindings.findChildViewById(rootView, R.id.stvFilterLoss);
      if (stvFilterLoss == null) {
        break missingId;
      }

      id = R.id.stvFilterProfit;
      SuperTextView stvFilterProfit = ViewBindings.findChildViewById(rootView, R.id.stvFilterProfit);
      if (stvFilterProfit == null) {
        break missingId;
      }

      id = R.id.stvFilterSymbol;
      SuperTextView stvFilterSymbol = ViewBindings.findChildViewById(rootView, R.id.stvFilterSymbol);
      if (stvFilterSymbol == null) {
        break missingId;
      }

      id = R.id.tvBatchClose;
      TextView tvBatchClose = ViewBindings.findChildViewById(rootView, R.id.tvBatchClose);
      if (tvBatchClose == null) {
        break missingId;
      }

      id = R.id.tvSelectionAll;
      TextView tvSelectionAll = ViewBindings.findChildViewById(rootView, R.id.tvSelectionAll);
      if (tvSelectionAll == null) {
        break missingId;
      }

      // The root is passed twice, once as the typed root and once as srlAllPosition, which is why
      // those two always refer to the same object.
      return new FragmentAllPositionBinding((SmartRefreshLayout) rootView, aviPosition,
          hPositionEmptyView, ivSelectionAll, llAllPosition, llBatchCloseButton, llBatchCloseOff,
          llBatchCloseOn, llPositionEmpty, rvAllPosition, srlAllPosition, stvBatchCloseSwitch,
          stvConfirmBatchClose, stvFilterCancelSwitch, stvFilterLoss, stvFilterProfit,
          stvFilterSymbol, tvBatchClose, tvSelectionAll);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the exception
    // names a readable entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
