/*
 * Binds the four text views of a RedEnvelopeRulePopup into its fields and routes clicks on the
 * close icon to its onViewClicked, which dismisses the popup. unbind() clears those fields and the
 * close listener. A second call throws IllegalStateException because target is already null.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class RedEnvelopeRulePopup_ViewBinding implements Unbinder {
    public RedEnvelopeRulePopup target;

    public View closeView;

    /**
     * Each lookup is required: a missing id or a view of another class in source throws
     * IllegalStateException with the quoted description.
     */
    @UiThread
    public RedEnvelopeRulePopup_ViewBinding(final RedEnvelopeRulePopup target, View source) {
        this.target = target;

        View view;
        target.mTvPopupRedRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_rule_title, "field 'mTvPopupRedRuleTitle'", TextView.class);
        target.mTvPopupRedRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_rule_content, "field 'mTvPopupRedRuleContent'", TextView.class);
        target.mTvPopupRedRulePrecautions = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_rule_precautions, "field 'mTvPopupRedRulePrecautions'", TextView.class);
        target.mTvPopupRedRulePrecautionsContent = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_rule_precautions_content, "field 'mTvPopupRedRulePrecautionsContent'", TextView.class);
        // The close icon only carries the click, so it is kept in closeView for unbind() rather
        // than on target.
        view = Utils.findRequiredView(source, R.id.iv_popup_red_rule_close, "method 'onViewClicked'");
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
        final RedEnvelopeRulePopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPopupRedRuleTitle = null;
        target.mTvPopupRedRuleContent = null;
        target.mTvPopupRedRulePrecautions = null;
        target.mTvPopupRedRulePrecautionsContent = null;

        // Removing the listener drops the view's reference to target, which the listener captured.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
