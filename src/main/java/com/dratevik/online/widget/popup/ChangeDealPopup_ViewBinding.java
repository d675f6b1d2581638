/*
 * Binds ChangeDealPopup's Sl and Tp inputs, option lists and labels from a source view, and wires
 * eight clickable views to target.onViewClicked. Three of those are also stored on target. The
 * close icon and the four less/add steppers are bound for clicks only. Every clickable view is
 * kept in a field of this binding so unbind can strip its listener, and a second unbind throws
 * IllegalStateException.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class ChangeDealPopup_ViewBinding implements Unbinder {
    public ChangeDealPopup target;

    /**
     * One reference per clickable view, including the five that have no field on target. unbind
     * needs them to remove the listeners.
     */
    public View tvSlNotSetView;
    public View tvTpNotSetView;
    public View stvPopupDealView;
    public View ivPopupDealCloseView;
    public View tvPopupSlLessView;
    public View tvPopupSlAddView;
    public View tvPopupTpLessView;
    public View tvPopupTpAddView;

    @UiThread
    public ChangeDealPopup_ViewBinding(ChangeDealPopup target, View source) {
        this.target = target;

        View view;
        // The Sl and Tp EditTexts get no listener from this binding.
        target.mEtPopupSl = Utils.findRequiredViewAsType(source, R.id.et_popup_sl, "field 'mEtPopupSl'", EditText.class);
        target.mEtPopupTp = Utils.findRequiredViewAsType(source, R.id.et_popup_tp, "field 'mEtPopupTp'", EditText.class);
        // RecyclerView for the Sl list. Its adapter is not set here.
        target.mRvPopupDealSl = Utils.findRequiredViewAsType(source, R.id.rv_popup_deal_sl, "field 'mRvPopupDealSl'", RecyclerView.class);
        // The "not set" text both fills mTvSlNotSet and forwards clicks, so it goes through
        // findRequiredView plus castView.
        view = Utils.findRequiredView(source, R.id.tv_sl_not_set, "field 'mTvSlNotSet' and method 'onViewClicked'");
        target.mTvSlNotSet = Utils.castView(view, R.id.tv_sl_not_set, "field 'mTvSlNotSet'", TextView.class);
        tvSlNotSetView = view;
        // Debounced, so a second tap that arrives before the listener re-enables itself is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same handler, which must branch on v.getId().
                target.onViewClicked(v);
            }
        });
        // Label view for the Sl options. Only the not-set control beside it is clickable.
        target.mTvPopupSlOptions = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_options, "field 'mTvPopupSlOptions'", TextView.class);
        target.mRvPopupDealTp = Utils.findRequiredViewAsType(source, R.id.rv_popup_deal_tp, "field 'mRvPopupDealTp'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_tp_not_set, "field 'mTvTpNotSet' and method 'onViewClicked'");
        target.mTvTpNotSet = Utils.castView(view, R.id.tv_tp_not_set, "field 'mTvTpNotSet'", TextView.class);
        tvTpNotSetView = view;
        // Same debounced forwarding as the Sl not-set view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPopupTpOptions = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_options, "field 'mTvPopupTpOptions'", TextView.class);
        // Near-identical ids such as options_set and option_set bind distinct views. Swapping two
        // of them here would put text in the wrong view with no error, as long as both are
        // TextViews.
        target.mTvPopupTpOptionsSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_options_set, "field 'mTvPopupTpOptionsSet'", TextView.class);
        target.mTvPopupTpOptionSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_option_set, "field 'mTvPopupTpOptionSet'", TextView.class);
        target.mTvPopupSlOptionsSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_options_set, "field 'mTvPopupSlOptionsSet'", TextView.class);
        target.mTvPopupSlOptionSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_option_set, "field 'mTvPopupSlOptionSet'", TextView.class);
        target.mTvPopupTp = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp, "field 'mTvPopupTp'", TextView.class);
        target.mTvPopupTpOption = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_option, "field 'mTvPopupTpOption'", TextView.class);
        target.mTvPopupDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_deal_title, "field 'mTvPopupDealTitle'", TextView.class);
        target.mTvPopupSl = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl, "field 'mTvPopupSl'", TextView.class);
        target.mTvPopupSlOption = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_option, "field 'mTvPopupSlOption'", TextView.class);
        // The main action button is a SuperTextView that is both stored on target and clickable.
        view = Utils.findRequiredView(source, R.id.stv_popup_deal, "field 'mStvPopupDeal' and method 'onViewClicked'");
        target.mStvPopupDeal = Utils.castView(view, R.id.stv_popup_deal, "field 'mStvPopupDeal'", SuperTextView.class);
        stvPopupDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No field on target. The description mentions only the method, and this view is held
        // solely in ivPopupDealCloseView.
        view = Utils.findRequiredView(source, R.id.iv_popup_deal_close, "method 'onViewClicked'");
        ivPopupDealCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The less and add steppers for Sl and Tp follow. Like the close icon, they are click-only
        // bindings.
        view = Utils.findRequiredView(source, R.id.tv_popup_sl_less, "method 'onViewClicked'");
        tvPopupSlLessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_sl_add, "method 'onViewClicked'");
        tvPopupSlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_tp_less, "method 'onViewClicked'");
        tvPopupTpLessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click-only binding. Every view the constructor looks up must exist, or construction
        // stops with an exception.
        view = Utils.findRequiredView(source, R.id.tv_popup_tp_add, "method 'onViewClicked'");
        tvPopupTpAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * target is nulled up front, so a repeat call throws before any view is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangeDealPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the eighteen view fields the constructor set. The five click-only views never had
        // one.
        target.mEtPopupSl = null;
        target.mEtPopupTp = null;
        target.mRvPopupDealSl = null;
        target.mTvSlNotSet = null;
        target.mTvPopupSlOptions = null;
        target.mRvPopupDealTp = null;
        target.mTvTpNotSet = null;
        target.mTvPopupTpOptions = null;
        target.mTvPopupTpOptionsSet = null;
        target.mTvPopupTpOptionSet = null;
        target.mTvPopupSlOptionsSet = null;
        target.mTvPopupSlOptionSet = null;
        target.mTvPopupTp = null;
        target.mTvPopupTpOption = null;
        target.mTvPopupDealTitle = null;
        target.mTvPopupSl = null;
        target.mTvPopupSlOption = null;
        target.mStvPopupDeal = null;

        // Each listener holds target, so it is removed from the saved view before the reference is
        // dropped. After that the view no longer keeps the popup reachable through it.
        tvSlNotSetView.setOnClickListener(null);
        tvSlNotSetView = null;
        tvTpNotSetView.setOnClickListener(null);
        tvTpNotSetView = null;
        stvPopupDealView.setOnClickListener(null);
        stvPopupDealView = null;
        ivPopupDealCloseView.setOnClickListener(null);
        ivPopupDealCloseView = null;
        tvPopupSlLessView.setOnClickListener(null);
        tvPopupSlLessView = null;
        tvPopupSlAddView.setOnClickListener(null);
        tvPopupSlAddView = null;
        tvPopupTpLessView.setOnClickListener(null);
        tvPopupTpLessView = null;
        tvPopupTpAddView.setOnClickListener(null);
        tvPopupTpAddView = null;
    }
}
