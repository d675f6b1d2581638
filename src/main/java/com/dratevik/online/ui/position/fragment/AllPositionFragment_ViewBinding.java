/*
 * Binds seventeen views of the all-positions layout into an AllPositionFragment's fields by id,
 * and later releases them. No click handlers are attached here, so the binder keeps only the
 * fragment reference. The constructor fills every field, and unbind nulls the same set. unbind
 * must be called exactly once, after the fragment's view is torn down.
 */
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

public class AllPositionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as already cleared.
   */
  public AllPositionFragment target;

  @UiThread
  public AllPositionFragment_ViewBinding(AllPositionFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws with the field
    // named in the message. Construction therefore either fills all seventeen fields or fails.
    target.mRvAllPosition = Utils.findRequiredViewAsType(source, R.id.rv_all_position, "field 'mRvAllPosition'", RecyclerView.class);
    target.mSrlAllPosition = Utils.findRequiredViewAsType(source, R.id.srl_all_position, "field 'mSrlAllPosition'", SmartRefreshLayout.class);
    target.mLlPositionEmpty = Utils.findRequiredViewAsType(source, R.id.ll_position_empty, "field 'mLlPositionEmpty'", LinearLayout.class);
    target.aviPosition = Utils.findRequiredViewAsType(source, R.id.avi_position, "field 'aviPosition'", AVLoadingIndicatorView.class);
    // The on and off batch-close containers are both bound here. Which one is shown is left to the
    // fragment.
    target.llBatchCloseOn = Utils.findRequiredViewAsType(source, R.id.llBatchCloseOn, "field 'llBatchCloseOn'", LinearLayout.class);
    target.ivSelectionAll = Utils.findRequiredViewAsType(source, R.id.ivSelectionAll, "field 'ivSelectionAll'", ImageView.class);
    target.tvSelectionAll = Utils.findRequiredViewAsType(source, R.id.tvSelectionAll, "field 'tvSelectionAll'", TextView.class);
    target.stvFilterSymbol = Utils.findRequiredViewAsType(source, R.id.stvFilterSymbol, "field 'stvFilterSymbol'", SuperTextView.class);
    target.stvFilterProfit = Utils.findRequiredViewAsType(source, R.id.stvFilterProfit, "field 'stvFilterProfit'", SuperTextView.class);
    target.stvFilterLoss = Utils.findRequiredViewAsType(source, R.id.stvFilterLoss, "field 'stvFilterLoss'", SuperTextView.class);
    target.stvFilterCancelSwitch = Utils.findRequiredViewAsType(source, R.id.stvFilterCancelSwitch, "field 'stvFilterCancelSwitch'", SuperTextView.class);
    target.llBatchCloseOff = Utils.findRequiredViewAsType(source, R.id.llBatchCloseOff, "field 'llBatchCloseOff'", LinearLayout.class);
    target.llBatchCloseButton = Utils.findRequiredViewAsType(source, R.id.llBatchCloseButton, "field 'llBatchCloseButton'", LinearLayout.class);
    target.tvBatchClose = Utils.findRequiredViewAsType(source, R.id.tvBatchClose, "field 'tvBatchClose'", TextView.class);
    target.stvBatchCloseSwitch = Utils.findRequiredViewAsType(source, R.id.stvBatchCloseSwitch, "field 'stvBatchCloseSwitch'", SuperTextView.class);
    target.stvConfirmBatchClose = Utils.findRequiredViewAsType(source, R.id.stvConfirmBatchClose, "field 'stvConfirmBatchClose'", SuperTextView.class);
    target.hPositionEmptyView = Utils.findRequiredViewAsType(source, R.id.hPositionEmptyView, "field 'hPositionEmptyView'", HomePositionEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any repeated call fail fast with
    // IllegalStateException.
    AllPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the view hierarchy. Any later use of
    // these fields inside the fragment will meet null.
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
