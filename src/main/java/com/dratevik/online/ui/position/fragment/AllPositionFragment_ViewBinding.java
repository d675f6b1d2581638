package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.HomePositionEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the all-position views onto the fragment. No click handlers are set here, so unbind only
 * has to null fields.
 */
public class AllPositionFragment_ViewBinding implements Unbinder {
  public AllPositionFragment target;

  @UiThread
  public AllPositionFragment_ViewBinding(AllPositionFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws while binding and
    // names the field in the message. The HomePositionEmptyView and SuperTextView casts tie the
    // layout to those exact classes.
    target.mRvAllPosition = Utils.findRequiredViewAsType(source, R.ViewIds.rv_all_position, "field 'mRvAllPosition'", RecyclerView.class);
    target.mSrlAllPosition = Utils.findRequiredViewAsType(source, R.ViewIds.srl_all_position, "field 'mSrlAllPosition'", SmartRefreshLayout.class);
    target.mLlPositionEmpty = Utils.findRequiredViewAsType(source, R.ViewIds.ll_position_empty, "field 'mLlPositionEmpty'", LinearLayout.class);
    target.aviPosition = Utils.findRequiredViewAsType(source, R.ViewIds.avi_position, "field 'aviPosition'", AVLoadingIndicatorView.class);
    target.llBatchCloseOn = Utils.findRequiredViewAsType(source, R.ViewIds.llBatchCloseOn, "field 'llBatchCloseOn'", LinearLayout.class);
    target.ivSelectionAll = Utils.findRequiredViewAsType(source, R.ViewIds.ivSelectionAll, "field 'ivSelectionAll'", ImageView.class);
    target.tvSelectionAll = Utils.findRequiredViewAsType(source, R.ViewIds.tvSelectionAll, "field 'tvSelectionAll'", TextView.class);
    target.stvFilterSymbol = Utils.findRequiredViewAsType(source, R.ViewIds.stvFilterSymbol, "field 'stvFilterSymbol'", SuperTextView.class);
    target.stvFilterProfit = Utils.findRequiredViewAsType(source, R.ViewIds.stvFilterProfit, "field 'stvFilterProfit'", SuperTextView.class);
    target.stvFilterLoss = Utils.findRequiredViewAsType(source, R.ViewIds.stvFilterLoss, "field 'stvFilterLoss'", SuperTextView.class);
    target.stvFilterCancelSwitch = Utils.findRequiredViewAsType(source, R.ViewIds.stvFilterCancelSwitch, "field 'stvFilterCancelSwitch'", SuperTextView.class);
    target.llBatchCloseOff = Utils.findRequiredViewAsType(source, R.ViewIds.llBatchCloseOff, "field 'llBatchCloseOff'", LinearLayout.class);
    target.llBatchCloseButton = Utils.findRequiredViewAsType(source, R.ViewIds.llBatchCloseButton, "field 'llBatchCloseButton'", LinearLayout.class);
    target.tvBatchClose = Utils.findRequiredViewAsType(source, R.ViewIds.tvBatchClose, "field 'tvBatchClose'", TextView.class);
    target.stvBatchCloseSwitch = Utils.findRequiredViewAsType(source, R.ViewIds.stvBatchCloseSwitch, "field 'stvBatchCloseSwitch'", SuperTextView.class);
    target.stvConfirmBatchClose = Utils.findRequiredViewAsType(source, R.ViewIds.stvConfirmBatchClose, "field 'stvConfirmBatchClose'", SuperTextView.class);
    target.hPositionEmptyView = Utils.findRequiredViewAsType(source, R.ViewIds.hPositionEmptyView, "field 'hPositionEmptyView'", HomePositionEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPositionFragment target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This must list the same fields bound above. One left out would keep its view referenced by
    // the fragment after that view is destroyed.
    target.mRvAllPosition = null;
    target.mSrlAllPosition = null;
    target.mLlPositionEmpty = null;
    target.aviPosition = null;
    target.llBatchCloseOn = null;
    target.ivSelectionAll = null;
    target.tvSelectionAll = null;
    target.stvFilterSymbol = null;
    target.stvFilterProfit = null;
    target.stvFilterLoss = null;
    target.stvFilterCancelSwitch = null;
    target.llBatchCloseOff = null;
    target.llBatchCloseButton = null;
    target.tvBatchClose = null;
    target.stvBatchCloseSwitch = null;
    target.stvConfirmBatchClose = null;
    target.hPositionEmptyView = null;
  }
}
