/*
 * Binds the views of a RechargePopup into its fields and routes clicks on three views to its
 * onViewClicked. The constructor looks up each view by id inside source and stores it on target.
 * unbind() reverses this: it nulls those fields and removes the three listeners it attached. The
 * two agreement views and the close icon are also kept in this object's own fields, because
 * unbind() needs them to clear their listeners. unbind() can run only once per binding.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RechargePopup_ViewBinding implements Unbinder {
    /**
     * Holds the popup until unbind() sets it to null, which is also how a second unbind() call is
     * detected.
     */
    public RechargePopup target;

    /**
     * Kept only so unbind() can clear its listener; these three views are the only ones here that
     * get a click listener.
     */
    public View agreementView;
    public View agreementInView;
    public View closeView;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is missing from source, or the
     * view there is of another class, the library lookup throws IllegalStateException whose
     * message includes the quoted description, so binding fails at once rather than leaving a null
     * field.
     */
    @UiThread
    public RechargePopup_ViewBinding(final RechargePopup target, View source) {
        this.target = target;

        View view;
        target.mTvRechargePopupLimit = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_limit, "field 'mTvRechargePopupLimit'", TextView.class);
        target.mTflRechargePopup = Utils.findRequiredViewAsType(source, R.id.tfl_recharge_popup, "field 'mTflRechargePopup'", TagFlowLayout.class);
        target.mEtRechargePopup = Utils.findRequiredViewAsType(source, R.id.et_recharge_popup, "field 'mEtRechargePopup'", EditText.class);
        target.mTvRechargePopupAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_amount, "field 'mTvRechargePopupAmount'", TextView.class);
        target.mTvRechargePopupExtra = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_extra, "field 'mTvRechargePopupExtra'", TextView.class);
        target.mTvRechargePopupCurrency = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_currency, "field 'mTvRechargePopupCurrency'", TextView.class);
        target.mTvRechargePopupMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_money, "field 'mTvRechargePopupMoney'", TextView.class);
        target.mStvRechargePopupCommit = Utils.findRequiredViewAsType(source, R.id.stv_recharge_popup_commit, "field 'mStvRechargePopupCommit'", SuperTextView.class);
        target.mCbRechargePopupTips = Utils.findRequiredViewAsType(source, R.id.cb_recharge_popup_tips, "field 'mCbRechargePopupTips'", CheckBox.class);
        target.mTvRechargePopupTips = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_tips, "field 'mTvRechargePopupTips'", TextView.class);
        target.mLlRechargePopupTips = Utils.findRequiredViewAsType(source, R.id.ll_recharge_popup_tips, "field 'mLlRechargePopupTips'", LinearLayout.class);
        target.mCbRechargePopupAgreement = Utils.findRequiredViewAsType(source, R.id.cb_recharge_popup_agreement, "field 'mCbRechargePopupAgreement'", CheckBox.class);
        // This view is both stored on target and wired for clicks, so it is found once as a plain
        // View and then cast; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.stv_recharge_popup_agreement, "field 'mStvRechargePopupAgreement' and method 'onViewClicked'");
        target.mStvRechargePopupAgreement = Utils.castView(view, R.id.stv_recharge_popup_agreement, "field 'mStvRechargePopupAgreement'", SuperTextView.class);
        agreementView = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled after
        // the previous one, then passes the clicked view to onViewClicked, which tells the three
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_recharge_popup_agreement_in, "field 'mStvRechargePopupAgreementIn' and method 'onViewClicked'");
        target.mStvRechargePopupAgreementIn = Utils.castView(view, R.id.stv_recharge_popup_agreement_in, "field 'mStvRechargePopupAgreementIn'", SuperTextView.class);
        agreementInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvRechargePopupNotice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_notice, "field 'mTvRechargePopupNotice'", TextView.class);
        target.mLlRechargePopupAgreement = Utils.findRequiredViewAsType(source, R.id.ll_recharge_popup_agreement, "field 'mLlRechargePopupAgreement'", RelativeLayout.class);
        target.mRvRechargePopupNotice = Utils.findRequiredViewAsType(source, R.id.rv_recharge_popup_notice, "field 'mRvRechargePopupNotice'", RecyclerView.class);
        target.mTvRechargePopupUnit = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_unit, "field 'mTvRechargePopupUnit'", TextView.class);
        target.mTvRechargePopupNotation = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_notation, "field 'mTvRechargePopupNotation'", TextView.class);
        target.mAviPopupRecharge = Utils.findRequiredViewAsType(source, R.id.avi_popup_recharge, "field 'mAviPopupRecharge'", AVLoadingIndicatorView.class);
        target.mTvRechargePopupTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_title, "field 'mTvRechargePopupTitle'", TextView.class);
        target.mTvRechargePopupAgreement = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_agreement, "field 'mTvRechargePopupAgreement'", TextView.class);
        target.mTvRechargePopupUsd = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_usd, "field 'mTvRechargePopupUsd'", TextView.class);
        // The close icon is looked up only for its click, so nothing is stored on target and
        // closeView is its only reference here.
        view = Utils.findRequiredView(source, R.id.iv_recharge_popup_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * A second call throws IllegalStateException from the null check on target; target is cleared
     * before anything else so that check stays valid.
     */
    @CallSuper
    @Override
    public void unbind() {
        final RechargePopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any RechargePopup code that reads these view fields gets null.
        target.mTvRechargePopupLimit = null;
        target.mTflRechargePopup = null;
        target.mEtRechargePopup = null;
        target.mTvRechargePopupAmount = null;
        target.mTvRechargePopupExtra = null;
        target.mTvRechargePopupCurrency = null;
        target.mTvRechargePopupMoney = null;
        target.mStvRechargePopupCommit = null;
        target.mCbRechargePopupTips = null;
        target.mTvRechargePopupTips = null;
        target.mLlRechargePopupTips = null;
        target.mCbRechargePopupAgreement = null;
        target.mStvRechargePopupAgreement = null;
        target.mStvRechargePopupAgreementIn = null;
        target.mTvRechargePopupNotice = null;
        target.mLlRechargePopupAgreement = null;
        target.mRvRechargePopupNotice = null;
        target.mTvRechargePopupUnit = null;
        target.mTvRechargePopupNotation = null;
        target.mAviPopupRecharge = null;
        target.mTvRechargePopupTitle = null;
        target.mTvRechargePopupAgreement = null;
        target.mTvRechargePopupUsd = null;

        // Each removed listener captured target, so clearing them stops the views from keeping the
        // popup reachable.
        agreementView.setOnClickListener(null);
        agreementView = null;
        agreementInView.setOnClickListener(null);
        agreementInView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
