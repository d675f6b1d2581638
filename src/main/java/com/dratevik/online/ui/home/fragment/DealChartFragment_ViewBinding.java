/*
 * Binds DealChartFragment's mKlcChart to the KLineChartView with id klc_chart after the base
 * binding has run. unbind clears that field and then runs the base unbinding.
 */
package com.dratevik.online.ui.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.jalvitra.klinechart.KLineChartView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class DealChartFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DealChartFragment target;

  @UiThread
  public DealChartFragment_ViewBinding(DealChartFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
  }

  @Override
  public void unbind() {
    DealChartFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKlcChart = null;

    super.unbind();
  }
}
