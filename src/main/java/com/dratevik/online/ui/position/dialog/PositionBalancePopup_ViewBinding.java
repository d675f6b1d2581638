/*
 * Binds PositionBalancePopup's view fields and click handlers to views found under a source view,
 * and clears them again in unbind. The constructor looks up each id, casts it where the target has
 * a field, stores every clickable view in its own field and attaches a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind nulls the target reference and every bound field,
 * then detaches each stored listener, and may run only once. ButterKnife.bind(this) in the popup's
 * onCreate builds this object, passing the popup as both target and source.
 */
package com.dratevik.online.ui.position.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class PositionBalancePopup_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it as the guard against a second
     * call.
     */
    public PositionBalancePopup target;
    /**
     * Clickable views are kept here rather than read back from the target, because stv_recharge
     * and iv_balance have no target field and unbind still needs every view to remove its
     * listener.
     */
    public View viewStvBalance;
    public View viewStvEquity;
    public View viewStvMargin;
    public View viewStvFreeMargin;
    public View viewStvRisk;
    public View viewIvEquity;
    public View viewIvMargin;
    public View viewIvFreeMargin;
    public View viewStvRecharge;
    public View viewIvBalance;

    @UiThread
    public PositionBalancePopup_ViewBinding(PositionBalancePopup target, View source) {
        this.target = target;

        // One local is reused for each clickable lookup and copied into its own field before it is
        // reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.stv_balance, "field 'mStvBalance' and method 'onViewClicked'");
        target.mStvBalance = Utils.castView(view, R.id.stv_balance, "field 'mStvBalance'", TextView.class);
        viewStvBalance = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap forwards to onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which looks up and casts in one call and
        // attaches no listener.
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_equity, "field 'mStvEquity' and method 'onViewClicked'");
        target.mStvEquity = Utils.castView(view, R.id.stv_equity, "field 'mStvEquity'", TextView.class);
        viewStvEquity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity, "field 'mTvEquity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_margin, "field 'mStvMargin' and method 'onViewClicked'");
        target.mStvMargin = Utils.castView(view, R.id.stv_margin, "field 'mStvMargin'", TextView.class);
        viewStvMargin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_free_margin, "field 'mStvFreeMargin' and method 'onViewClicked'");
        target.mStvFreeMargin = Utils.castView(view, R.id.stv_free_margin, "field 'mStvFreeMargin'", TextView.class);
        viewStvFreeMargin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvFreeMargin = Utils.findRequiredViewAsType(source, R.id.tv_free_margin, "field 'mTvFreeMargin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_risk, "field 'mStvRisk' and method 'onViewClicked'");
        // Cast to SuperTextView to match the field type; a plain TextView under this id would fail
        // the cast here.
        target.mStvRisk = Utils.castView(view, R.id.stv_risk, "field 'mStvRisk'", SuperTextView.class);
        viewStvRisk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, with no listener and no stored view.
        target.mStvProgressLow = Utils.findRequiredViewAsType(source, R.id.stv_progress_low, "field 'mStvProgressLow'", SuperTextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvRiskMsg = Utils.findRequiredViewAsType(source, R.id.tv_risk_msg, "field 'mTvRiskMsg'", TextView.class);
        target.mIvPositionRisk = Utils.findRequiredViewAsType(source, R.id.iv_position_risk, "field 'mIvPositionRisk'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_equity, "field 'mIvEquity' and method 'onViewClicked'");
        target.mIvEquity = Utils.castView(view, R.id.iv_equity, "field 'mIvEquity'", ImageView.class);
        viewIvEquity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_margin, "field 'mIvMargin' and method 'onViewClicked'");
        target.mIvMargin = Utils.castView(view, R.id.iv_margin, "field 'mIvMargin'", ImageView.class);
        viewIvMargin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_free_margin, "field 'mIvFreeMargin' and method 'onViewClicked'");
        target.mIvFreeMargin = Utils.castView(view, R.id.iv_free_margin, "field 'mIvFreeMargin'", ImageView.class);
        viewIvFreeMargin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // stv_recharge and iv_balance only receive listeners; the popup has no field for them, so
        // the description names only the method.
        view = Utils.findRequiredView(source, R.id.stv_recharge, "method 'onViewClicked'");
        viewStvRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_balance, "method 'onViewClicked'");
        viewIvBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionBalancePopup positionBalancePopup = this.target;
        // A second call throws instead of silently doing nothing.
        if (positionBalancePopup == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this point setRisk skips drawing through its mProgressBar null check; it is the
        // only popup method shown that checks a bound field for null.
        this.target = null;
        positionBalancePopup.mStvBalance = null;
        positionBalancePopup.mTvBalance = null;
        positionBalancePopup.mStvEquity = null;
        positionBalancePopup.mTvEquity = null;
        positionBalancePopup.mStvMargin = null;
        positionBalancePopup.mTvMargin = null;
        positionBalancePopup.mStvFreeMargin = null;
        positionBalancePopup.mTvFreeMargin = null;
        positionBalancePopup.mStvRisk = null;
        positionBalancePopup.mStvProgressLow = null;
        positionBalancePopup.mProgressBar = null;
        positionBalancePopup.mTvProgress = null;
        positionBalancePopup.mTvRiskMsg = null;
        positionBalancePopup.mIvPositionRisk = null;
        positionBalancePopup.mIvEquity = null;
        positionBalancePopup.mIvMargin = null;
        positionBalancePopup.mIvFreeMargin = null;
        // Removing each listener ends the views' reference to the popup, which the anonymous
        // listeners hold through the captured constructor target.
        this.viewStvBalance.setOnClickListener(null);
        viewStvBalance = null;
        this.viewStvEquity.setOnClickListener(null);
        viewStvEquity = null;
        this.viewStvMargin.setOnClickListener(null);
        viewStvMargin = null;
        this.viewStvFreeMargin.setOnClickListener(null);
        viewStvFreeMargin = null;
        this.viewStvRisk.setOnClickListener(null);
        viewStvRisk = null;
        this.viewIvEquity.setOnClickListener(null);
        viewIvEquity = null;
        this.viewIvMargin.setOnClickListener(null);
        viewIvMargin = null;
        this.viewIvFreeMargin.setOnClickListener(null);
        viewIvFreeMargin = null;
        viewStvRecharge.setOnClickListener(null);
        viewStvRecharge = null;
        viewIvBalance.setOnClickListener(null);
        viewIvBalance = null;
    }
}
