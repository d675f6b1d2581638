/*
 * Connects PositionFragment's views from the inflated layout, wires the account details click, and
 * undoes both on unbind. The constructor looks up each required view by id and assigns it to the
 * fragment's public fields. It then attaches a debouncing click listener that forwards to
 * onViewClicked. The details view is also kept in accountDetailsView so unbind can detach that
 * listener. unbind may run only once, because a second call finds target cleared and throws.
 */
package com.dratevik.online.ui.position;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.dratevik.online.widget.NoScrollViewPager;

public class PositionFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    public PositionFragment target;

    public View accountDetailsView;

    @UiThread
    public PositionFragment_ViewBinding(final PositionFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRbCurrentPositions =
                Utils.findRequiredViewAsType(source, R.id.rb_current_positions, "field 'mRbCurrentPositions'", AppCompatRadioButton.class);
        target.mRbOrderHistory =
                Utils.findRequiredViewAsType(source, R.id.rb_order_history, "field 'mRbOrderHistory'", AppCompatRadioButton.class);
        target.mRgRealPosition =
                Utils.findRequiredViewAsType(source, R.id.rg_real_position, "field 'mRgRealPosition'", RadioGroup.class);
        target.mVpPosition =
                Utils.findRequiredViewAsType(source, R.id.vp_position, "field 'mVpPosition'", NoScrollViewPager.class);
        View view;
        // The details label is looked up once as a plain View, then cast for the field and reused
        // for the click listener, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_account_details, "field 'mTvAccountDetails' and method 'onViewClicked'");
        target.mTvAccountDetails = Utils.castView(view, R.id.tv_account_details, "field 'mTvAccountDetails'", TextView.class);
        this.accountDetailsView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come too close together, so a
        // rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PositionFragment target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mRbCurrentPositions = null;
        target.mRbOrderHistory = null;
        target.mRgRealPosition = null;
        target.mVpPosition = null;
        target.mTvAccountDetails = null;
        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the fragment.
        this.accountDetailsView.setOnClickListener(null);
        this.accountDetailsView = null;
        super.unbind();
    }
}
