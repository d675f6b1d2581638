/*
 * Connects a PositionBalanceSimulatePopup to its layout by finding six TextViews by id in the
 * source view, and sets those fields back to null on unbind.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class PositionBalanceSimulatePopup_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    public PositionBalanceSimulatePopup target;

    @UiThread
    public PositionBalanceSimulatePopup_ViewBinding(PositionBalanceSimulatePopup target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name if the id is absent or the view is
        // not a TextView. The shared layout's position_withdraw view is not looked up.
        target.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
        target.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
        target.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
        target.mPositionAsset = Utils.findRequiredViewAsType(source, R.id.position_asset, "field 'mPositionAsset'", TextView.class);
        target.mPositionFreeze = Utils.findRequiredViewAsType(source, R.id.position_freeze, "field 'mPositionFreeze'", TextView.class);
        target.mPositionBalanceUsd = Utils.findRequiredViewAsType(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PositionBalanceSimulatePopup target = this.target;
        // Guards against a second unbind, which throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPositionAsset = null;
        target.mTvPositionFreeze = null;
        target.mTvPositionBalance = null;
        target.mPositionAsset = null;
        target.mPositionFreeze = null;
        target.mPositionBalanceUsd = null;
    }
}
