/*
 * Binds a ClosePositionPopup to its layout. The constructor resolves every label, price,
 * commission and swap text, the type badge, the checkbox and the two buttons by id into the
 * popup's fields. Clicks on both the cancel text and the confirm button go to onViewClicked(View),
 * which tells them apart by view id. unbind() nulls all of those fields and detaches both
 * listeners, so neither the popup nor the views keep references to each other.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class ClosePositionPopup_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), so this field also serves as the marker that rejects a second unbind().
   */
  public ClosePositionPopup target;

  /**
   * These two views are kept apart from the popup's fields so unbind() can still reach them after
   * clearing the popup's references.
   */
  public View tvClosePositionCancelView;

  public View stvClosePositionConfirmView;

  @UiThread
  public ClosePositionPopup_ViewBinding(ClosePositionPopup target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing from source or the view has another
    // type, so a mismatched layout fails inside this constructor.
    target.mIsClosePosition = Utils.findRequiredViewAsType(source, R.id.is_close_position, "field 'mIsClosePosition'", TextView.class);
    target.mTvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'mTvPositionName'", TextView.class);
    target.mTvPositionVolumes = Utils.findRequiredViewAsType(source, R.id.tv_position_volumes, "field 'mTvPositionVolumes'", TextView.class);
    target.mStvPositionType = Utils.findRequiredViewAsType(source, R.id.stv_position_type, "field 'mStvPositionType'", SuperTextView.class);
    target.mOpenPrice = Utils.findRequiredViewAsType(source, R.id.open_price, "field 'mOpenPrice'", TextView.class);
    target.mTvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'mTvOpenPrice'", TextView.class);
    target.mClosePrice = Utils.findRequiredViewAsType(source, R.id.close_price, "field 'mClosePrice'", TextView.class);
    target.mTvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'mTvClosePrice'", TextView.class);
    target.mTvCommissionName = Utils.findRequiredViewAsType(source, R.id.tv_commission_name, "field 'mTvCommissionName'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvSwapName = Utils.findRequiredViewAsType(source, R.id.tv_swap_name, "field 'mTvSwapName'", TextView.class);
    target.mTvSwap = Utils.findRequiredViewAsType(source, R.id.tv_swap, "field 'mTvSwap'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_close_position_cancel, "field 'mTvClosePositionCancel' and method 'onViewClicked'");
    target.mTvClosePositionCancel = Utils.castView(view, R.id.tv_close_position_cancel, "field 'mTvClosePositionCancel'", TextView.class);
    tvClosePositionCancelView = view;
    // The listener passes the clicked view through, which is what lets one handler serve both
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the confirm button after the cancel view has been
    // stored in its own field.
    view = Utils.findRequiredView(source, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
    target.mStvClosePositionConfirm = Utils.castView(view, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm'", SuperTextView.class);
    stvClosePositionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbClosePosition = Utils.findRequiredViewAsType(source, R.id.cb_close_position, "field 'mCbClosePosition'", CheckBox.class);
    target.mNotHint = Utils.findRequiredViewAsType(source, R.id.not_hint, "field 'mNotHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosePositionPopup target = this.target;
    // this.target is cleared right after this check, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIsClosePosition = null;
    target.mTvPositionName = null;
    target.mTvPositionVolumes = null;
    target.mStvPositionType = null;
    target.mOpenPrice = null;
    target.mTvOpenPrice = null;
    target.mClosePrice = null;
    target.mTvClosePrice = null;
    target.mTvCommissionName = null;
    target.mTvCommission = null;
    target.mTvSwapName = null;
    target.mTvSwap = null;
    target.mTvClosePositionCancel = null;
    target.mStvClosePositionConfirm = null;
    target.mCbClosePosition = null;
    target.mNotHint = null;

    // The listeners hold the constructor's target, so removing them here is what breaks the link
    // from the views back to the popup.
    tvClosePositionCancelView.setOnClickListener(null);
    tvClosePositionCancelView = null;
    stvClosePositionConfirmView.setOnClickListener(null);
    stvClosePositionConfirmView = null;
  }
}
