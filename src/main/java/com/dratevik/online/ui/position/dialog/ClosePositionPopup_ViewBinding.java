/*
 * Connects ClosePositionPopup to its layout: the constructor looks up each view by id, casts it to
 * the field's type, stores it in the popup, and routes both button clicks to onViewClicked. unbind
 * reverses this once, nulling the popup's view fields and detaching the click listeners. The
 * popup's onCreate obtains one of these through ButterKnife.bind, so every view field is set
 * before onCreate uses it.
 */
package com.dratevik.online.ui.position.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class ClosePositionPopup_ViewBinding implements Unbinder {

  /**
   * Set until unbind; clearing it marks the binding as spent, so a second unbind throws.
   */
  public ClosePositionPopup target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View cancelView;
  public View confirmView;

  /**
   * Each lookup is required: a missing id or a view of a different type throws with the field
   * named in the message, so the layout must contain every one of these views.
   */
  @UiThread
  public ClosePositionPopup_ViewBinding(ClosePositionPopup target, View view) {
    this.target = target;
    target.mIsClosePosition = Utils.findRequiredViewAsType(view, R.id.is_close_position, "field 'mIsClosePosition'", TextView.class);
    target.mTvPositionName = Utils.findRequiredViewAsType(view, R.id.tv_position_name, "field 'mTvPositionName'", TextView.class);
    target.mTvPositionVolumes = Utils.findRequiredViewAsType(view, R.id.tv_position_volumes, "field 'mTvPositionVolumes'", TextView.class);
    target.mStvPositionType = Utils.findRequiredViewAsType(view, R.id.stv_position_type, "field 'mStvPositionType'", SuperTextView.class);
    target.mOpenPrice = Utils.findRequiredViewAsType(view, R.id.open_price, "field 'mOpenPrice'", TextView.class);
    target.mTvOpenPrice = Utils.findRequiredViewAsType(view, R.id.tv_open_price, "field 'mTvOpenPrice'", TextView.class);
    target.mClosePrice = Utils.findRequiredViewAsType(view, R.id.close_price, "field 'mClosePrice'", TextView.class);
    target.mTvClosePrice = Utils.findRequiredViewAsType(view, R.id.tv_close_price, "field 'mTvClosePrice'", TextView.class);
    target.mTvCommissionName = Utils.findRequiredViewAsType(view, R.id.tv_commission_name, "field 'mTvCommissionName'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvSwapName = Utils.findRequiredViewAsType(view, R.id.tv_swap_name, "field 'mTvSwapName'", TextView.class);
    target.mTvSwap = Utils.findRequiredViewAsType(view, R.id.tv_swap, "field 'mTvSwap'", TextView.class);

    // Looked up as a plain view first so the same instance can receive both the field assignment
    // and the click listener.
    View view1 = Utils.findRequiredView(view, R.id.tv_close_position_cancel, "field 'mTvClosePositionCancel' and method 'onViewClicked'");
    target.mTvClosePositionCancel = Utils.castView(view1, R.id.tv_close_position_cancel, "field 'mTvClosePositionCancel'", TextView.class);
    cancelView = view1;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run. A quick double tap therefore calls onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View view2 = Utils.findRequiredView(view, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
    target.mStvClosePositionConfirm = Utils.castView(view2, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm'", SuperTextView.class);
    confirmView = view2;
    // Same debouncing as the cancel view, which keeps confirm from firing twice. Both pass the
    // clicked view so onViewClicked can branch on its id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.mCbClosePosition = Utils.findRequiredViewAsType(view, R.id.cb_close_position, "field 'mCbClosePosition'", CheckBox.class);
    target.mNotHint = Utils.findRequiredViewAsType(view, R.id.not_hint, "field 'mNotHint'", TextView.class);

    target.tvCurrentPriceKey = Utils.findRequiredViewAsType(view, R.id.tvCurrentPriceKey, "field 'tvCurrentPriceKey'", TextView.class);
    target.tvCurrentPriceValue = Utils.findRequiredViewAsType(view, R.id.tvCurrentPriceValue, "field 'tvCurrentPriceValue'", TextView.class);
    target.tvOrderCountKey = Utils.findRequiredViewAsType(view, R.id.tvOrderCountKey, "field 'tvOrderCountKey'", TextView.class);
    target.tvOrderCountValue = Utils.findRequiredViewAsType(view, R.id.tvOrderCountValue, "field 'tvOrderCountValue'", TextView.class);
    target.tvProfitKey = Utils.findRequiredViewAsType(view, R.id.tvProfitKey, "field 'tvProfitKey'", TextView.class);
    target.tvProfitValue = Utils.findRequiredViewAsType(view, R.id.tvProfitValue, "field 'tvProfitValue'", TextView.class);
    target.llCurrentPrice = Utils.findRequiredViewAsType(view, R.id.llCurrentPrice, "field 'llCurrentPrice'", LinearLayout.class);
    target.llOrderCount = Utils.findRequiredViewAsType(view, R.id.llOrderCount, "field 'llOrderCount'", LinearLayout.class);
    target.llNotHint = Utils.findRequiredViewAsType(view, R.id.llNotHint, "field 'llNotHint'", LinearLayout.class);
    target.groupSingleOrder = Utils.findRequiredViewAsType(view, R.id.groupSingleOrder, "field 'groupSingleOrder'", Group.class);
  }

  /**
   * Must run at most once; a second call throws. Nulling the fields lets the popup drop its view
   * references, and clearing the listeners stops clicks from reaching a popup that no longer has
   * bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClosePositionPopup target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.tvCurrentPriceKey = null;
    target.tvCurrentPriceValue = null;
    target.tvOrderCountKey = null;
    target.tvOrderCountValue = null;
    target.tvProfitKey = null;
    target.tvProfitValue = null;
    target.llCurrentPrice = null;
    target.llOrderCount = null;
    target.llNotHint = null;
    target.groupSingleOrder = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
