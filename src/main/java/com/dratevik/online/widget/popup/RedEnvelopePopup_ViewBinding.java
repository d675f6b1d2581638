/*
 * Binds the six views of a RedEnvelopePopup into its fields and sends clicks on the rule button,
 * the binding button and the close icon to its onViewClicked. unbind() reverses the constructor:
 * it nulls those fields, clears the three click listeners and can run only once. The three clicked
 * views are kept in this object's fields only so that unbind() can reach them.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class RedEnvelopePopup_ViewBinding implements Unbinder {
    public RedEnvelopePopup target;

    public View ruleView;
    public View accountBindingView;
    public View closeView;

    /**
     * Runs on the UI thread. An id missing from source, or a view of another class, makes the
     * lookup throw IllegalStateException quoting the given description.
     */
    @UiThread
    public RedEnvelopePopup_ViewBinding(final RedEnvelopePopup target, View source) {
        this.target = target;

        View view;
        target.mTvPopupRedMoney = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_money, "field 'mTvPopupRedMoney'", TextView.class);
        target.mTvPopupRedUse = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_use, "field 'mTvPopupRedUse'", TextView.class);
        target.mTvPopupRedCongratulations = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_congratulations, "field 'mTvPopupRedCongratulations'", TextView.class);
        target.mTvPopupRedGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_get_money, "field 'mTvPopupRedGetMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_popup_red_rule, "field 'mStvPopupRedRule' and method 'onViewClicked'");
        target.mStvPopupRedRule = Utils.castView(view, R.id.stv_popup_red_rule, "field 'mStvPopupRedRule'", SuperTextView.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // As with the rule button, this view is found once, cast for the target field and given a
        // listener, so the field and the click source are the same view.
        view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
        target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
        accountBindingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The close icon has no field on target, so closeView is the only place it is held.
        view = Utils.findRequiredView(source, R.id.iv_tv_popup_red_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind() already ran, so a second call throws instead of clearing
        // again.
        final RedEnvelopePopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPopupRedMoney = null;
        target.mTvPopupRedUse = null;
        target.mTvPopupRedCongratulations = null;
        target.mTvPopupRedGetMoney = null;
        target.mStvPopupRedRule = null;
        target.mStvAccountBinding = null;

        ruleView.setOnClickListener(null);
        ruleView = null;
        accountBindingView.setOnClickListener(null);
        accountBindingView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
