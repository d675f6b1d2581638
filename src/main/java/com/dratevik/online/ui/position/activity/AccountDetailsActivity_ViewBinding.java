/*
 * Connects AccountDetailsActivity's three radio buttons, radio group and pager to its fields, and
 * attaches a debouncing click listener on the back view. That listener calls onViewClicked with no
 * argument. The activity has no field for the back view, so only backView here holds it, so that
 * unbind can remove the listener. unbind clears the activity's fields, detaches the listener and
 * then unbinds the base class; calling it a second time throws IllegalStateException.
 */
package com.dratevik.online.ui.position.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.NoScrollViewPager;

public class AccountDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public AccountDetailsActivity target;

    public View backView;

    @UiThread
    public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRbDealDetails =
                Utils.findRequiredViewAsType(source, R.id.rb_deal_details, "field 'mRbDealDetails'", AppCompatRadioButton.class);
        target.mRbWithdrawList =
                Utils.findRequiredViewAsType(source, R.id.rb_withdraw_list, "field 'mRbWithdrawList'", AppCompatRadioButton.class);
        target.mRbRechargeList =
                Utils.findRequiredViewAsType(source, R.id.rb_recharge_list, "field 'mRbRechargeList'", AppCompatRadioButton.class);
        target.mRgAccount =
                Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
        target.mVpAccount =
                Utils.findRequiredViewAsType(source, R.id.vp_account, "field 'mVpAccount'", NoScrollViewPager.class);
        View view;
        // The description names only the method because no field receives this view; if the view
        // is missing, findRequiredView throws with this text.
        view = Utils.findRequiredView(source, R.id.iv_account_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountDetailsActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mRbDealDetails = null;
        target.mRbWithdrawList = null;
        target.mRbRechargeList = null;
        target.mRgAccount = null;
        target.mVpAccount = null;
        // Detaching the listener before dropping backView stops later clicks from reaching the
        // activity after unbind.
        this.backView.setOnClickListener(null);
        this.backView = null;
        super.unbind();
    }
}
