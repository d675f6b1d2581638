/*
 * Binds sixteen view fields of DealChartActivity to views found by id and routes clicks on nine
 * views into its single onViewClicked handler. Four clickable views are also fields. The other
 * five exist only as references held by this binding, so unbind is the only place their listeners
 * are removed. The constructor runs the base binding first. Unbind fails if called twice, nulls
 * the activity's fields, then detaches every listener before the base unbind.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DealChartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind. Null marks the bindings as cleared.
   */
  public DealChartActivity target;

  /**
   * Back, full-screen, chart-container, index and help views are bound only for clicks, so these
   * fields hold the sole reference the binding needs to detach them later.
   */
  public View ivBackView;

  public View chartFullScreenView;

  public View llDealChartView;

  public View llChartIndexView;

  public View stvChartBuyUpView;

  public View stvChartBuyDownView;

  public View ivChartTakePositionView;

  public View ivDealChartKeepView;

  public View ivDealChartWhatView;

  @UiThread
  public DealChartActivity_ViewBinding(final DealChartActivity target, View source) {
    super(target, source);

    this.target = target;

    // mToolBar comes from R.id.tool_bar_message, so the layout must keep that id for this screen's
    // toolbar.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_message, "field 'mToolBar'", Toolbar.class);
    target.mTvChartTime = Utils.findRequiredViewAsType(source, R.id.tv_chart_time, "field 'mTvChartTime'", TextView.class);
    target.mTvChartStateTime = Utils.findRequiredViewAsType(source, R.id.tv_chart_state_time, "field 'mTvChartStateTime'", TextView.class);
    target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
    target.mTvChartReduce = Utils.findRequiredViewAsType(source, R.id.tv_chart_reduce, "field 'mTvChartReduce'", TextView.class);
    target.mTvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'mTvChartPercent'", TextView.class);
    target.mTvChartState = Utils.findRequiredViewAsType(source, R.id.tv_chart_state, "field 'mTvChartState'", TextView.class);
    View view;
    // Looked up once, cast into the activity's field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.stv_chart_buy_up, "field 'mStvChartBuyUp' and method 'onViewClicked'");
    target.mStvChartBuyUp = Utils.castView(view, R.id.stv_chart_buy_up, "field 'mStvChartBuyUp'", SuperTextView.class);
    stvChartBuyUpView = view;
    // Every one of the nine listeners forwards to the same onViewClicked, which has to branch on
    // the clicked View. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_chart_buy_down, "field 'mStvChartBuyDown' and method 'onViewClicked'");
    target.mStvChartBuyDown = Utils.castView(view, R.id.stv_chart_buy_down, "field 'mStvChartBuyDown'", SuperTextView.class);
    stvChartBuyDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMiAccount = Utils.findRequiredViewAsType(source, R.id.mi_account, "field 'mMiAccount'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_chart_take_position, "field 'mIvChartTakePosition' and method 'onViewClicked'");
    // Despite its field name, this view is cast to SuperTextView, so castView throws if the layout
    // holds any other class at this id.
    target.mIvChartTakePosition = Utils.castView(view, R.id.iv_chart_take_position, "field 'mIvChartTakePosition'", SuperTextView.class);
    ivChartTakePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlChartTab = Utils.findRequiredViewAsType(source, R.id.ll_chart_tab, "field 'mLlChartTab'", LinearLayout.class);
    // The text comes from R.id.chart_index. The clickable container around it is
    // R.id.ll_chart_index, which is bound separately further down.
    target.mTvChartIndex = Utils.findRequiredViewAsType(source, R.id.chart_index, "field 'mTvChartIndex'", TextView.class);
    target.mTvDealChartToolbar = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_toolbar, "field 'mTvDealChartToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep' and method 'onViewClicked'");
    target.mIvDealChartKeep = Utils.castView(view, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep'", ImageView.class);
    ivDealChartKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvDealChartState = Utils.findRequiredViewAsType(source, R.id.iv_deal_chart_state, "field 'mIvDealChartState'", ImageView.class);
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_chart_index, "method 'onViewClicked'");
    llChartIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_full_screen, "method 'onViewClicked'");
    chartFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_what, "method 'onViewClicked'");
    ivDealChartWhatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back control is handled by onViewClicked like the other views, not by a dedicated
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deal_chart, "method 'onViewClicked'");
    llDealChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DealChartActivity target = this.target;
    // A second unbind stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen activity fields. The listener views stay referenced here until their
    // listeners are removed below.
    target.mToolBar = null;
    target.mTvChartTime = null;
    target.mTvChartStateTime = null;
    target.mTvChartPrice = null;
    target.mTvChartReduce = null;
    target.mTvChartPercent = null;
    target.mTvChartState = null;
    target.mStvChartBuyUp = null;
    target.mStvChartBuyDown = null;
    target.mMiAccount = null;
    target.mIvChartTakePosition = null;
    target.mLlChartTab = null;
    target.mTvChartIndex = null;
    target.mTvDealChartToolbar = null;
    target.mIvDealChartKeep = null;
    target.mIvDealChartState = null;

    // All nine listeners are removed, including the five on views the activity never held. Each
    // listener captures the activity.
    stvChartBuyUpView.setOnClickListener(null);
    stvChartBuyUpView = null;
    stvChartBuyDownView.setOnClickListener(null);
    stvChartBuyDownView = null;
    ivChartTakePositionView.setOnClickListener(null);
    ivChartTakePositionView = null;
    ivDealChartKeepView.setOnClickListener(null);
    ivDealChartKeepView = null;
    llChartIndexView.setOnClickListener(null);
    llChartIndexView = null;
    chartFullScreenView.setOnClickListener(null);
    chartFullScreenView = null;
    ivDealChartWhatView.setOnClickListener(null);
    ivDealChartWhatView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDealChartView.setOnClickListener(null);
    llDealChartView = null;

    // The base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
