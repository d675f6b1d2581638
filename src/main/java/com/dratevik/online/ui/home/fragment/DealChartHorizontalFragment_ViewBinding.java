/*
 * Binds DealChartHorizontalFragment's mKlcChart to the KLineChartView with id klc_chart once the
 * base binding is done. unbind clears the field before running the base unbinding.
 */
package com.dratevik.online.ui.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.jalvitra.klinechart.KLineChartView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class DealChartHorizontalFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DealChartHorizontalFragment target;

  @UiThread
  public DealChartHorizontalFragment_ViewBinding(DealChartHorizontalFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
  }

  @Override
  public void unbind() {
    DealChartHorizontalFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKlcChart = null;

    super.unbind();
  }
}
