/*
 * ButterKnife view binding for MineBalancePopup. The constructor looks up each of the seven
 * TextViews in the source view by id and assigns it to the popup's matching field, and unbind sets
 * those fields back to null. Each lookup uses findRequiredViewAsType, which throws when an id is
 * missing or has the wrong view type, and names the field in the message.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class MineBalancePopup_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. While it is non-null, the bindings are still live.
     */
    public MineBalancePopup target;

    @UiThread
    public MineBalancePopup_ViewBinding(MineBalancePopup target, View source) {
        this.target = target;

        target.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
        target.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
        target.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
        target.mPositionAsset = Utils.findRequiredViewAsType(source, R.id.position_asset, "field 'mPositionAsset'", TextView.class);
        target.mPositionFreeze = Utils.findRequiredViewAsType(source, R.id.position_freeze, "field 'mPositionFreeze'", TextView.class);
        target.mPositionBalanceUsd = Utils.findRequiredViewAsType(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", TextView.class);
        target.mPositionWithdraw = Utils.findRequiredViewAsType(source, R.id.position_withdraw, "field 'mPositionWithdraw'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBalancePopup target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later call fails at the check
        // above.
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
