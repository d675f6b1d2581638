/*
 * Wires OrderDetailActivity to its layout. The constructor fills 28 view fields on the activity by
 * resource ID and sets debounced click listeners on six views. All six forward to the single
 * onViewClicked method, which must tell them apart by view ID. Four of the clickable views also go
 * into activity fields; iv_deal_chart_what and iv_back are bound for clicks only. unbind nulls
 * every field, then detaches the six listeners through references kept here, and throws if called
 * a second time.
 */
package com.dratevik.online.ui.position.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.dratevik.online.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to detect a repeat call.
   */
  public OrderDetailActivity target;

  /**
   * The six View fields below exist so unbind can detach their click listeners; whatView and
   * backView have no matching activity field.
   */
  public View changeView;

  public View addView;

  public View closeView;

  public View keepChartView;

  public View whatView;

  public View backView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the ID or the view is of another
    // type, so layout and field types must change together.
    target.mTvOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price, "field 'mTvOrderDetailPrice'", TextView.class);
    target.mTvOrderDetailSymbolName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_symbol_name, "field 'mTvOrderDetailSymbolName'", TextView.class);
    target.mTvOrderDetailReduce = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_reduce, "field 'mTvOrderDetailReduce'", TextView.class);
    target.mTvOrderDetailPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_percent, "field 'mTvOrderDetailPercent'", TextView.class);
    // The state field is filled from the description ID, so renaming either the field or that ID
    // must keep this pairing.
    target.mTvOrderDetailState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_description, "field 'mTvOrderDetailState'", TextView.class);
    target.mTvOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'mTvOrderDetailName'", TextView.class);
    target.mStvOrderDetailVolumes = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_volumes, "field 'mStvOrderDetailVolumes'", SuperTextView.class);
    target.mTvOrderDetailProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_profit, "field 'mTvOrderDetailProfit'", TextView.class);
    target.mTvOrderDetailOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_open_price, "field 'mTvOrderDetailOpenPrice'", TextView.class);
    target.mTvOrderDetailTpSl = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_tp_sl, "field 'mTvOrderDetailTpSl'", TextView.class);
    target.mTvOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'mTvOrderDetailTime'", TextView.class);
    // Chart view from the KLineChart library, bound the same way as the text views.
    target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
    target.mRlOrderDetailTpSl = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_tp_sl, "field 'mRlOrderDetailTpSl'", RelativeLayout.class);
    target.mOpenPrice = Utils.findRequiredViewAsType(source, R.id.open_price, "field 'mOpenPrice'", TextView.class);
    target.mSlTp = Utils.findRequiredViewAsType(source, R.id.sl_tp, "field 'mSlTp'", TextView.class);
    // Clickable views use findRequiredView and then castView, so one View reference serves the
    // field, the saved listener target and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_change, "field 'mTvOrderDetailChange' and method 'onViewClicked'");
    target.mTvOrderDetailChange = Utils.castView(view, R.id.tv_order_detail_change, "field 'mTvOrderDetailChange'", TextView.class);
    changeView = view;
    // Debounced: a quick second tap is ignored, so onViewClicked doesn't run twice for one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOpenPriceTime = Utils.findRequiredViewAsType(source, R.id.open_price_time, "field 'mOpenPriceTime'", TextView.class);
    // The add button follows the same pattern as the change button: field, saved reference and
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.stv_order_detail_add, "field 'mStvOrderDetailAdd' and method 'onViewClicked'");
    target.mStvOrderDetailAdd = Utils.castView(view, R.id.stv_order_detail_add, "field 'mStvOrderDetailAdd'", SuperTextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail_close, "field 'mTvOrderDetailClose' and method 'onViewClicked'");
    target.mTvOrderDetailClose = Utils.castView(view, R.id.tv_order_detail_close, "field 'mTvOrderDetailClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommissionName = Utils.findRequiredViewAsType(source, R.id.tv_commission_name, "field 'mTvCommissionName'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvSwapName = Utils.findRequiredViewAsType(source, R.id.tv_swap_name, "field 'mTvSwapName'", TextView.class);
    target.mTvSwap = Utils.findRequiredViewAsType(source, R.id.tv_swap, "field 'mTvSwap'", TextView.class);
    // Same pattern for the chart keep icon; castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep' and method 'onViewClicked'");
    target.mIvDealChartKeep = Utils.castView(view, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep'", ImageView.class);
    keepChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views have no handler, so a typed lookup is all they need.
    target.llCloseHit = Utils.findRequiredViewAsType(source, R.id.llCloseHit, "field 'llCloseHit'", LinearLayout.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tvHigh, "field 'tvHigh'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tvLow, "field 'tvLow'", TextView.class);
    target.rlCommission = Utils.findRequiredViewAsType(source, R.id.rlCommission, "field 'rlCommission'", RelativeLayout.class);
    // Bound for clicks only: the message names just the method, and no activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_what, "method 'onViewClicked'");
    whatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon also goes to onViewClicked, so the back action is handled there by ID.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Any subclass override must call this. It clears target before anything else, so a second call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line, or the activity keeps a reference to the old view.
    target.mTvOrderDetailPrice = null;
    target.mTvOrderDetailSymbolName = null;
    target.mTvOrderDetailReduce = null;
    target.mTvOrderDetailPercent = null;
    target.mTvOrderDetailState = null;
    target.mTvOrderDetailName = null;
    target.mStvOrderDetailVolumes = null;
    target.mTvOrderDetailProfit = null;
    target.mTvOrderDetailOpenPrice = null;
    target.mTvOrderDetailTpSl = null;
    target.mTvOrderDetailTime = null;
    target.mKlcChart = null;
    target.mRlOrderDetailTpSl = null;
    target.mOpenPrice = null;
    target.mSlTp = null;
    target.mTvOrderDetailChange = null;
    target.mOpenPriceTime = null;
    target.mStvOrderDetailAdd = null;
    target.mTvOrderDetailClose = null;
    target.mTvCommissionName = null;
    target.mTvCommission = null;
    target.mTvSwapName = null;
    target.mTvSwap = null;
    target.mIvDealChartKeep = null;
    target.llCloseHit = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.rlCommission = null;

    // Listeners are detached through the saved references, because whatView and backView can't be
    // reached through activity fields.
    changeView.setOnClickListener(null);
    changeView = null;
    addView.setOnClickListener(null);
    addView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    keepChartView.setOnClickListener(null);
    keepChartView = null;
    whatView.setOnClickListener(null);
    whatView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
