/*
 * Binds the ClosePendingSuccessPopup layout's views to the popup's fields and wires up its confirm
 * button. The constructor looks up each view in source by id and assigns it to target. Only the
 * confirm button gets a debouncing listener, which calls the no-argument onViewClicked. unbind
 * clears target's view fields, detaches that listener and throws if called a second time.
 */
package com.dratevik.online.ui.position.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class ClosePendingSuccessPopup_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as cleared.
   */
  public ClosePendingSuccessPopup target;

  /**
   * Kept so unbind can detach the confirm listener after target's field has been nulled.
   */
  public View stvClosePositionConfirmView;

  @UiThread
  public ClosePendingSuccessPopup_ViewBinding(final ClosePendingSuccessPopup target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from source, and the quoted text names
    // the field in the error message.
    target.mIvClosePosition = Utils.findRequiredViewAsType(source, R.id.iv_close_position, "field 'mIvClosePosition'", ImageView.class);
    target.mIsClosePosition = Utils.findRequiredViewAsType(source, R.id.is_close_position, "field 'mIsClosePosition'", TextView.class);
    target.mTpSl = Utils.findRequiredViewAsType(source, R.id.tp_sl, "field 'mTpSl'", TextView.class);
    target.mTvTpSl = Utils.findRequiredViewAsType(source, R.id.tv_tp_sl, "field 'mTvTpSl'", TextView.class);
    target.mTvCommissionName = Utils.findRequiredViewAsType(source, R.id.tv_commission_name, "field 'mTvCommissionName'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvSwapName = Utils.findRequiredViewAsType(source, R.id.tv_swap_name, "field 'mTvSwapName'", TextView.class);
    target.mTvSwap = Utils.findRequiredViewAsType(source, R.id.tv_swap, "field 'mTvSwap'", TextView.class);
    target.mClosePrice = Utils.findRequiredViewAsType(source, R.id.close_price, "field 'mClosePrice'", TextView.class);
    target.mTvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'mTvClosePrice'", TextView.class);
    // Looked up as a plain View so the same reference can be cast for the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
    target.mStvClosePositionConfirm = Utils.castView(view, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm'", SuperTextView.class);
    stvClosePositionConfirmView = view;
    // Repeat clicks that arrive before the debouncer re-enables are dropped, so a double tap
    // dismisses once and calls confirm at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound as a plain View, so no cast is done and any view type at this id fits.
    target.mViewClosePosition = Utils.findRequiredView(source, R.id.view_close_position, "field 'mViewClosePosition'");
    target.mPbDealSuccess = Utils.findRequiredViewAsType(source, R.id.pb_deal_success, "field 'mPbDealSuccess'", ProgressBar.class);
    target.mTvLoadDealSuccess = Utils.findRequiredViewAsType(source, R.id.tv_load_deal_success, "field 'mTvLoadDealSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosePendingSuccessPopup target = this.target;
    // Blocks a second unbind, which would otherwise reach the already-nulled saved view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClosePosition = null;
    target.mIsClosePosition = null;
    target.mTpSl = null;
    target.mTvTpSl = null;
    target.mTvCommissionName = null;
    target.mTvCommission = null;
    target.mTvSwapName = null;
    target.mTvSwap = null;
    target.mClosePrice = null;
    target.mTvClosePrice = null;
    target.mStvClosePositionConfirm = null;
    target.mViewClosePosition = null;
    target.mPbDealSuccess = null;
    target.mTvLoadDealSuccess = null;

    // The listener is removed before the saved reference is dropped, since that reference is the
    // last handle to the button.
    stvClosePositionConfirmView.setOnClickListener(null);
    stvClosePositionConfirmView = null;
  }
}
