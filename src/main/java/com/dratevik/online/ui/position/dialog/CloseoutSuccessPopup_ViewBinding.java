/*
 * Connects a CloseoutSuccessPopup to its inflated layout. The constructor finds each view by id
 * under the source view, casts it and stores it in the popup's public fields. It also hooks the
 * confirm button to onViewClicked through a debounced click listener. unbind undoes all of this
 * once, clearing the fields and the listener.
 */
package com.dratevik.online.ui.position.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class CloseoutSuccessPopup_ViewBinding implements Unbinder {
    /**
     * Holds the popup until unbind; null afterwards marks the bindings as cleared.
     */
    public CloseoutSuccessPopup target;

    /**
     * Keeps the confirm button so unbind can remove its click listener.
     */
    public View view2;

    @UiThread
    public CloseoutSuccessPopup_ViewBinding(final CloseoutSuccessPopup target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception, not a null field, when the id is absent; the
        // description string names the field in that error.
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
        // Fetched first as a plain View because it serves both as the typed field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
        target.mStvClosePositionConfirm = Utils.castView(view, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm'", SuperTextView.class);
        view2 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.mTvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'mTvPositionName'", TextView.class);
        target.mTvPositionVolumes = Utils.findRequiredViewAsType(source, R.id.tv_position_volumes, "field 'mTvPositionVolumes'", TextView.class);
        target.mStvPositionType = Utils.findRequiredViewAsType(source, R.id.stv_position_type, "field 'mStvPositionType'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseoutSuccessPopup target = this.target;
        // A second unbind throws here instead of clearing twice.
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
        target.mTvPositionName = null;
        target.mTvPositionVolumes = null;
        target.mStvPositionType = null;

        // Removing the listener stops the button from holding a reference to the popup.
        view2.setOnClickListener(null);
        view2 = null;

    }
}
