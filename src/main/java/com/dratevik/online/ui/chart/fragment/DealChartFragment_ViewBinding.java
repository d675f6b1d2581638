/*
 * Attaches a DealChartFragment to its chart view and its empty-state view when the binding is
 * built, looking both up in the given source view. unbind detaches them again and may run only
 * once, after construction.
 */
package com.dratevik.online.ui.chart.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jalvitra.klinechart.KLineChartView;
import com.dratevik.online.R;

public class DealChartFragment_ViewBinding implements Unbinder {
    public DealChartFragment target;

    @UiThread
    public DealChartFragment_ViewBinding(DealChartFragment target, View source) {
        this.target = target;

        target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
        target.mViewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DealChartFragment target = this.target;
        // Clearing target first makes any second unbind call throw here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKlcChart = null;
        target.mViewEmpty = null;
    }
}
