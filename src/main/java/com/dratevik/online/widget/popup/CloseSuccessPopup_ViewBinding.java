/*
 * Wires CloseSuccessPopup's view fields to the views in a root view and connects the confirm
 * button to onViewClicked. ButterKnife.bind looks up this class by the _ViewBinding suffix. unbind
 * undoes the wiring: it nulls every field, removes the click listener, and marks the binding as
 * cleared.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class CloseSuccessPopup_ViewBinding implements Unbinder  {


    /**
     * Non-null while bound. unbind sets it to null and later uses null to spot a second unbind
     * call.
     */
    public CloseSuccessPopup popup;
    /**
     * Kept only so that unbind can remove the click listener it installed.
     */
    public View confirmView;


    @UiThread
    public CloseSuccessPopup_ViewBinding(final CloseSuccessPopup popup, View view) {
        this.popup = popup;
        // findRequiredViewAsType throws IllegalStateException, using the given description, if the
        // id is missing or the view has the wrong type.
        popup.mIsClosePosition =  Utils.findRequiredViewAsType(view, R.id.is_close_position, "field 'mIsClosePosition'", TextView.class);
        popup.mTpSl = Utils.findRequiredViewAsType(view, R.id.tp_sl, "field 'mTpSl'", TextView.class);
        popup.mTvTpSl = Utils.findRequiredViewAsType(view, R.id.tv_tp_sl, "field 'mTvTpSl'", TextView.class);
        popup.mTvCommissionName = Utils.findRequiredViewAsType(view, R.id.tv_commission_name, "field 'mTvCommissionName'", TextView.class);
        popup.mTvCommission = Utils.findRequiredViewAsType(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
        popup.mTvSwapName =  Utils.findRequiredViewAsType(view, R.id.tv_swap_name, "field 'mTvSwapName'", TextView.class);
        popup.mTvSwap = Utils.findRequiredViewAsType(view, R.id.tv_swap, "field 'mTvSwap'", TextView.class);
        popup.mClosePrice = Utils.findRequiredViewAsType(view, R.id.close_price, "field 'mClosePrice'", TextView.class);
        popup.mTvClosePrice = Utils.findRequiredViewAsType(view, R.id.tv_close_price, "field 'mTvClosePrice'", TextView.class);
        // Looked up as a plain View first, so the same object can be cast into the field and also
        // given the listener.
        View confirmButton = Utils.findRequiredView(view, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
        popup.mStvClosePositionConfirm = Utils.castView(confirmButton, R.id.stv_close_position_confirm, "field 'mStvClosePositionConfirm'", SuperTextView.class);
        this.confirmView = confirmButton;
        // DebouncingOnClickListener drops extra clicks that arrive before the pending one has been
        // handled, so a double tap calls onViewClicked only once.
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                popup.onViewClicked();
            }
        });
        popup.mViewClosePosition = Utils.findRequiredView(view, R.id.view_close_position, "field 'mViewClosePosition'");
        popup.mPbDealSuccess = Utils.findRequiredViewAsType(view, R.id.pb_deal_success, "field 'mPbDealSuccess'", ProgressBar.class);
        popup.mTvLoadDealSuccess = Utils.findRequiredViewAsType( view, R.id.tv_load_deal_success, "field 'mTvLoadDealSuccess'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseSuccessPopup popup = this.popup;
        // A second unbind call fails here instead of setting fields to null again.
        if (popup == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.popup = null;
            popup.mIsClosePosition = null;
            popup.mTpSl = null;
            popup.mTvTpSl = null;
            popup.mTvCommissionName = null;
            popup.mTvCommission = null;
            popup.mTvSwapName = null;
            popup.mTvSwap = null;
            popup.mClosePrice = null;
            popup.mTvClosePrice = null;
            popup.mStvClosePositionConfirm = null;
            popup.mViewClosePosition = null;
            popup.mPbDealSuccess = null;
            popup.mTvLoadDealSuccess = null;
            // Removing the listener stops the button from keeping a reference to the popup after
            // unbind.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
