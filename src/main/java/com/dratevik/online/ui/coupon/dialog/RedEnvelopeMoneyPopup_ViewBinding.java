/*
 * Wires a RedEnvelopeMoneyPopup to its views. The constructor looks up each required view in the
 * source and casts it to its field's type. It also attaches debounced click listeners to the
 * cancel and confirm views, and both forward to onViewClicked. unbind reverses all of this and may
 * run only once, after construction.
 */
package com.dratevik.online.ui.coupon.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class RedEnvelopeMoneyPopup_ViewBinding implements Unbinder {
    public RedEnvelopeMoneyPopup target;

    /**
     * Kept so that unbind can remove the two click listeners after the target fields are cleared.
     */
    public View useChanelView;
    public View useConfirmView;

    @UiThread
    public RedEnvelopeMoneyPopup_ViewBinding(RedEnvelopeMoneyPopup target, View source) {
        this.target = target;

        target.mTvPopupRedEnvelopeName = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_name, "field 'mTvPopupRedEnvelopeName'", TextView.class);
        target.mTvPopupRedEnvelopeContent = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_content, "field 'mTvPopupRedEnvelopeContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvRedDetailMoneyStart = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_money_start, "field 'mTvRedDetailMoneyStart'", TextView.class);
        target.mTvRedDetailMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_money_end, "field 'mTvRedDetailMoneyEnd'", TextView.class);
        View view;
        // Looked up as a plain View first, so the same reference serves both the typed field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_popup_red_envelope_use_chanel, "field 'mTvPopupRedEnvelopeUseChanel' and method 'onViewClicked'");
        target.mTvPopupRedEnvelopeUseChanel = Utils.castView(view, R.id.tv_popup_red_envelope_use_chanel, "field 'mTvPopupRedEnvelopeUseChanel'", TextView.class);
        useChanelView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view =  Utils.findRequiredView(source, R.id.tv_popup_red_envelope_use_confirm, "field 'mTvPopupRedEnvelopeUseConfirm' and method 'onViewClicked'");
        target.mTvPopupRedEnvelopeUseConfirm = Utils.castView(view, R.id.tv_popup_red_envelope_use_confirm, "field 'mTvPopupRedEnvelopeUseConfirm'", SuperTextView.class);
        useConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedEnvelopeMoneyPopup target = this.target;
        // Clearing target first makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPopupRedEnvelopeName = null;
        target.mTvPopupRedEnvelopeContent = null;
        target.mTvTime = null;
        target.mTvRedDetailMoneyStart = null;
        target.mTvRedDetailMoneyEnd = null;
        target.mTvPopupRedEnvelopeUseChanel = null;
        target.mTvPopupRedEnvelopeUseConfirm = null;

        // Removing the listeners stops these views from calling back into the popup held by the
        // listeners.
        useChanelView.setOnClickListener(null);
        useChanelView = null;
        useConfirmView.setOnClickListener(null);
        useConfirmView = null;

    }
}
