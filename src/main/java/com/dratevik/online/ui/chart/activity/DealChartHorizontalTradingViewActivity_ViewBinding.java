/*
 * Binds the chart activity's views from a root view into the activity's fields, and routes clicks
 * on six of those views to the activity's single onViewClicked handler. The constructor looks up
 * each required view by id, casts it to the field's widget type, and attaches a debouncing
 * listener where a click is needed. Each clicked view is also kept in a field of this binding, so
 * that unbind can later detach its listener. The constructor must run before unbind, and unbind
 * clears everything; a second unbind call throws.
 */
package com.dratevik.online.ui.chart.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class DealChartHorizontalTradingViewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null to detect
     * a repeated call.
     */
    public DealChartHorizontalTradingViewActivity target;
    /**
     * These view fields exist only to reach the clickable views again in unbind; iv_drawer and
     * ivCloseDrawer have no matching field on the activity and are kept only here.
     */
    public View viewTvChartName;
    public View viewIvNarrow;
    public View viewStvDealChartState;
    public View viewRlSwitchRight;
    public View viewIvDrawer;
    public View viewIvCloseDrawer;

    @UiThread
    public DealChartHorizontalTradingViewActivity_ViewBinding(final DealChartHorizontalTradingViewActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message raised when the id is missing from
        // source, so a layout without tv_chart_name fails right here at binding time.
        view = Utils.findRequiredView(source, R.id.tv_chart_name, "field 'mTvChartName' and method 'onViewClicked'");
        target.mTvChartName = Utils.castView(view, R.id.tv_chart_name, "field 'mTvChartName'", TextView.class);
        viewTvChartName = view;
        // All six listeners forward to the same target.onViewClicked, so that method has to tell
        // the clicked views apart by the id of p0. The debouncing base class drops repeated clicks
        // that arrive before its reset runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
        target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tvHigh, "field 'tvHigh'", TextView.class);
        target.tvLow = Utils.findRequiredViewAsType(source, R.id.tvLow, "field 'tvLow'", TextView.class);
        target.mVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.tv_varieties_profit, "field 'mVarietiesProfit'", TextView.class);
        target.mVarietiesProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_varieties_profit_loss, "field 'mVarietiesProfitLoss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_narrow, "field 'mIvNarrow' and method 'onViewClicked'");
        target.mIvNarrow = Utils.castView(view, R.id.iv_narrow, "field 'mIvNarrow'", ImageView.class);
        viewIvNarrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlDealChartBg = Utils.findRequiredViewAsType(source, R.id.ll_deal_chart_bg, "field 'mLlDealChartBg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.stv_deal_chart_state, "field 'mStvDealChartState' and method 'onViewClicked'");
        target.mStvDealChartState = Utils.castView(view, R.id.stv_deal_chart_state, "field 'mStvDealChartState'", SuperTextView.class);
        viewStvDealChartState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stvAccountMarginFee = Utils.findRequiredViewAsType(source, R.id.stv_account_margin_fee, "field 'stvAccountMarginFee'", SuperTextView.class);
        target.ivSocketMode = Utils.findRequiredViewAsType(source, R.id.iv_socket_mode, "field 'ivSocketMode'", ImageView.class);
        target.tvAccountMarginFeeKey = Utils.findRequiredViewAsType(source, R.id.tv_account_margin_fee_key, "field 'tvAccountMarginFeeKey'", TextView.class);
        target.mFlFrame = Utils.findRequiredViewAsType(source, R.id.fl_frame, "field 'mFlFrame'", FrameLayout.class);
        target.mTvEarningsName = Utils.findRequiredViewAsType(source, R.id.tv_earnings_name, "field 'mTvEarningsName'", TextView.class);
        target.mTvEarning = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarning'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_switch_right, "field 'rlSwitchRight' and method 'onViewClicked'");
        target.rlSwitchRight = Utils.castView(view, R.id.rl_switch_right, "field 'rlSwitchRight'", RelativeLayout.class);
        viewRlSwitchRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawerRoot = Utils.findRequiredViewAsType(source, R.id.drawerRoot, "field 'drawerRoot'", DrawerLayout.class);
        // iv_drawer is bound for its click only; its view is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_drawer, "method 'onViewClicked'");
        viewIvDrawer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCloseDrawer, "method 'onViewClicked'");
        viewIvCloseDrawer = view;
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
        DealChartHorizontalTradingViewActivity target = this.target;
        // A second unbind call ends here, because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so the binding counts as spent even
        // if a later step throws.
        this.target = null;

        target.mTvChartName = null;
        target.mTvChartPrice = null;
        target.tvHigh = null;
        target.tvLow = null;
        target.mVarietiesProfit = null;
        target.mVarietiesProfitLoss = null;
        target.mIvNarrow = null;
        target.mLlDealChartBg = null;
        target.mStvDealChartState = null;
        target.stvAccountMarginFee = null;
        target.ivSocketMode = null;
        target.tvAccountMarginFeeKey = null;
        target.mFlFrame = null;
        target.mTvEarningsName = null;
        target.mTvEarning = null;
        target.rlSwitchRight = null;
        target.drawerRoot = null;

        // Each anonymous listener captures target, so a listener left on a view would keep the
        // activity reachable; removing them breaks that link.
        viewTvChartName.setOnClickListener(null);
        viewTvChartName = null;
        viewIvNarrow.setOnClickListener(null);
        viewIvNarrow = null;
        viewStvDealChartState.setOnClickListener(null);
        viewStvDealChartState = null;
        viewRlSwitchRight.setOnClickListener(null);
        viewRlSwitchRight = null;
        viewIvDrawer.setOnClickListener(null);
        viewIvDrawer = null;
        viewIvCloseDrawer.setOnClickListener(null);
        viewIvCloseDrawer = null;
    }
}
