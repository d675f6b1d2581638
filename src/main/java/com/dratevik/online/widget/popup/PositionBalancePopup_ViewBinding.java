/*
 * Connects a PositionBalancePopup to its layout. The constructor looks up seven TextViews by id in
 * the source view and stores them in the popup's fields, and unbind sets those fields back to
 * null.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class PositionBalancePopup_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    public PositionBalancePopup target;

    @UiThread
    public PositionBalancePopup_ViewBinding(PositionBalancePopup target, View source) {
        this.target = target;

        // Each ButterKnife findRequiredViewAsType call fails if the id is missing from source or
        // the view is not a TextView, and the quoted field name appears in that error.
        target.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
        target.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
        target.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
        target.mPositionAsset = Utils.findRequiredViewAsType(source, R.id.position_asset, "field 'mPositionAsset'", TextView.class);
        target.mPositionFreeze = Utils.findRequiredViewAsType(source, R.id.position_freeze, "field 'mPositionFreeze'", TextView.class);
        target.mPositionBalanceUsd = Utils.findRequiredViewAsType(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", TextView.class);
        target.mPositionWithdraw = Utils.findRequiredViewAsType(source, R.id.position_withdraw, "field 'mPositionWithdraw'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PositionBalancePopup target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPositionAsset = null;
        target.mTvPositionFreeze = null;
        target.mTvPositionBalance = null;
        target.mPositionAsset = null;
        target.mPositionFreeze = null;
        target.mPositionBalanceUsd = null;
        target.mPositionWithdraw = null;
    }
}
