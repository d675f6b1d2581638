/*
 * Connects a DealChartActivity to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks up each view by id, stores 32 typed views in the activity's fields,
 * and attaches a debouncing click listener to 14 views, all calling the same onViewClicked method.
 * The views that carry listeners are also kept in this binding's own fields, so unbind can detach
 * them later. Construction must happen on the UI thread after the layout exists, and unbind may
 * run only once.
 */
package com.dratevik.online.ui.chart.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds two kinds of state: the activity being bound, and the clickable views whose listeners must
 * be removed again. Only the activity's own fields outlive the constructor as bound views; the
 * view fields here exist solely for cleanup in unbind.
 */
public class DealChartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is set to null. That null value is how a
   * second unbind call is detected and rejected.
   */
  public DealChartActivity target;

  /**
   * This field and the 13 view fields below each hold a view that received a click listener in the
   * constructor. Unbind reads all 14 to clear those listeners, so a new clickable view needs a
   * field here and a matching clear in unbind.
   */
  public View clChartBuyUpView;

  public View clChartBuyDownView;

  public View tvDealChartToolbarView;

  public View llDealChartStateView;

  public View ivDealChartKeepView;

  public View ivMarketSubscribeView;

  public View rlDealChartPositionView;

  public View llChartIndexView;

  public View chartFullScreenView;

  public View ivDealChartWhatView;

  public View ibBackView;

  public View ivDrawerView;

  public View rlPendingOrderView;

  public View ibShareView;

  /**
   * Lookups run in a fixed order, and each one throws if its id is missing from the source
   * hierarchy or the view is not the requested class. A layout that lacks any of these ids
   * therefore makes construction fail part way through, leaving some activity fields set and
   * others still unset. The quoted description strings serve only to name the field or method in
   * that error.
   */
  @UiThread
  public DealChartActivity_ViewBinding(DealChartActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, so each block
    // must capture it into its named field before the next lookup overwrites it.
    View view;
    // Views that only need a typed field use a single lookup-and-cast call and get no listener, so
    // they need no cleanup beyond nulling the activity field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_message, "field 'mToolBar'", Toolbar.class);
    target.mTvDealChartTime = Utils.findRequiredViewAsType(source, R.id.tvDealChartTime, "field 'mTvDealChartTime'", TextView.class);
    target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
    target.mVarietiesProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_varieties_profit_loss, "field 'mVarietiesProfitLoss'", TextView.class);
    target.mVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.tv_varieties_profit, "field 'mVarietiesProfit'", TextView.class);
    // Clickable views that also back an activity field are looked up untyped first, then cast for
    // the field. The untyped reference is what gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.cl_chart_buy_up, "field 'mClChartBuyUp' and method 'onViewClicked'");
    target.mClChartBuyUp = Utils.castView(view, R.id.cl_chart_buy_up, "field 'mClChartBuyUp'", ConstraintLayout.class);
    clChartBuyUpView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap on a buy control
    // does not reach the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the 14 listeners calls the same activity method with the tapped view. The
        // activity has to tell the buttons apart from the view it receives, typically by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_chart_buy_down, "field 'mClChartBuyDown' and method 'onViewClicked'");
    target.mClChartBuyDown = Utils.castView(view, R.id.cl_chart_buy_down, "field 'mClChartBuyDown'", ConstraintLayout.class);
    clChartBuyDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvChartBuyUp = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up, "field 'mTvChartBuyUp'", TextView.class);
    target.mTvChartBuyUpName = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up_name, "field 'mTvChartBuyUpName'", TextView.class);
    target.mTvChartBuyDown = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_down, "field 'mTvChartBuyDown'", TextView.class);
    target.mTvChartBuyDownName = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_down_name, "field 'mTvChartBuyDownName'", TextView.class);
    target.mMiAccount = Utils.findRequiredViewAsType(source, R.id.mi_account, "field 'mMiAccount'", MagicIndicator.class);
    target.mTvDealChartPosition = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_position, "field 'mTvDealChartPosition'", TextView.class);
    target.mLlChartTab = Utils.findRequiredViewAsType(source, R.id.ll_chart_tab, "field 'mLlChartTab'", LinearLayout.class);
    target.mTvChartIndex = Utils.findRequiredViewAsType(source, R.id.chart_index, "field 'mTvChartIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deal_chart_toolbar, "field 'mTvDealChartToolbar' and method 'onViewClicked'");
    target.mTvDealChartToolbar = Utils.castView(view, R.id.tv_deal_chart_toolbar, "field 'mTvDealChartToolbar'", TextView.class);
    tvDealChartToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deal_chart_state, "field 'mLlDealChartState' and method 'onViewClicked'");
    target.mLlDealChartState = Utils.castView(view, R.id.ll_deal_chart_state, "field 'mLlDealChartState'", LinearLayout.class);
    llDealChartStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDealChartState = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_state, "field 'mTvDealChartState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep' and method 'onViewClicked'");
    // The keep control is cast to ImageButton even though its field name suggests an image view.
    // Changing the layout element to a plain ImageView would make this cast throw at construction.
    target.mIvDealChartKeep = Utils.castView(view, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep'", ImageButton.class);
    ivDealChartKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite its field name, this chart container is fetched as a ConstraintLayout. The activity
    // field's declared type must accept that class.
    target.mRlChart = Utils.findRequiredViewAsType(source, R.id.cl_chart, "field 'mRlChart'", ConstraintLayout.class);
    target.mRlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'mRlAccount'", RelativeLayout.class);
    target.mLlDealChartBottom = Utils.findRequiredViewAsType(source, R.id.ll_deal_chart_bottom, "field 'mLlDealChartBottom'", LinearLayout.class);
    target.mTvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'mTvHigh'", TextView.class);
    target.mTvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'mTvLow'", TextView.class);
    target.mStvDealChartPosition = Utils.findRequiredViewAsType(source, R.id.stv_deal_chart_position, "field 'mStvDealChartPosition'", SuperTextView.class);
    // A ConstraintLayout Group controls the visibility of several views as one unit. It is bound
    // like any other view.
    target.groupClosedButton = Utils.findRequiredViewAsType(source, R.id.groupClosedButton, "field 'groupClosedButton'", Group.class);
    target.tvClosedTitle = Utils.findRequiredViewAsType(source, R.id.tvClosedTitle, "field 'tvClosedTitle'", TextView.class);
    target.tvPendingOrder = Utils.findRequiredViewAsType(source, R.id.tvPendingOrder, "field 'tvPendingOrder'", TextView.class);
    target.llChartBitmap = Utils.findRequiredViewAsType(source, R.id.llChartBitmap, "field 'llChartBitmap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_market_subscribe, "field 'mIvMarketSubscribe' and method 'onViewClicked'");
    target.mIvMarketSubscribe = Utils.castView(view, R.id.iv_market_subscribe, "field 'mIvMarketSubscribe'", ImageView.class);
    ivMarketSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvChartWatermark = Utils.findRequiredViewAsType(source, R.id.iv_chart_watermark, "field 'mIvChartWatermark'", ImageView.class);
    target.drawerRoot = Utils.findRequiredViewAsType(source, R.id.drawerRoot, "field 'drawerRoot'", DrawerLayout.class);
    // From here on, views get only a listener and are not exposed to the activity as fields. They
    // are kept solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.rl_deal_chart_position, "method 'onViewClicked'");
    rlDealChartPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drawer, "method 'onViewClicked'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPendingOrder, "method 'onViewClicked'");
    rlPendingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share button is the last listener registered. Its field is cleared last in unbind as
    // well, keeping the two lists in matching order.
    view = Utils.findRequiredView(source, R.id.ibShare, "method 'onViewClicked'");
    ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference made during construction, so the activity's views and this binding
   * can be garbage collected once the activity goes away. Subclasses overriding this must call it,
   * as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, because the activity fields
    // below must still be reachable through it.
    DealChartActivity target = this.target;
    // A second call finds the target already null and throws here. This happens before any view
    // field is touched, so the listener clears below never see null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above rather than
    // partway through the cleanup.
    this.target = null;

    // Each of the 32 activity fields set in the constructor is nulled. Code in the activity that
    // reads these fields after unbind will see null.
    target.mToolBar = null;
    target.mTvDealChartTime = null;
    target.mTvChartPrice = null;
    target.mVarietiesProfitLoss = null;
    target.mVarietiesProfit = null;
    target.mClChartBuyUp = null;
    target.mClChartBuyDown = null;
    target.mTvChartBuyUp = null;
    target.mTvChartBuyUpName = null;
    target.mTvChartBuyDown = null;
    target.mTvChartBuyDownName = null;
    target.mMiAccount = null;
    target.mTvDealChartPosition = null;
    target.mLlChartTab = null;
    target.mTvChartIndex = null;
    target.mTvDealChartToolbar = null;
    target.mLlDealChartState = null;
    target.mTvDealChartState = null;
    target.mIvDealChartKeep = null;
    target.mRlChart = null;
    target.mRlAccount = null;
    target.mLlDealChartBottom = null;
    target.mTvHigh = null;
    target.mTvLow = null;
    target.mStvDealChartPosition = null;
    target.groupClosedButton = null;
    target.tvClosedTitle = null;
    target.tvPendingOrder = null;
    target.llChartBitmap = null;
    target.mIvMarketSubscribe = null;
    target.mIvChartWatermark = null;
    target.drawerRoot = null;

    // Removing the listener matters as much as dropping the field. The listener's inner class
    // refers to the activity, so a view still attached elsewhere would otherwise keep the activity
    // alive.
    clChartBuyUpView.setOnClickListener(null);
    clChartBuyUpView = null;
    clChartBuyDownView.setOnClickListener(null);
    clChartBuyDownView = null;
    tvDealChartToolbarView.setOnClickListener(null);
    tvDealChartToolbarView = null;
    llDealChartStateView.setOnClickListener(null);
    llDealChartStateView = null;
    ivDealChartKeepView.setOnClickListener(null);
    ivDealChartKeepView = null;
    ivMarketSubscribeView.setOnClickListener(null);
    ivMarketSubscribeView = null;
    rlDealChartPositionView.setOnClickListener(null);
    rlDealChartPositionView = null;
    llChartIndexView.setOnClickListener(null);
    llChartIndexView = null;
    chartFullScreenView.setOnClickListener(null);
    chartFullScreenView = null;
    ivDealChartWhatView.setOnClickListener(null);
    ivDealChartWhatView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    rlPendingOrderView.setOnClickListener(null);
    rlPendingOrderView = null;
    // After this, all 14 view fields are null and this binding holds no references. The binding
    // cannot be reused; a new instance must be constructed to bind again.
    ibShareView.setOnClickListener(null);
    ibShareView = null;
  }
}
