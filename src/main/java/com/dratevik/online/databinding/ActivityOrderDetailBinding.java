/*
 * Wraps an inflated order-detail layout and holds direct, typed references to the views it needs,
 * so callers read fields instead of searching the view tree. The static inflate methods build the
 * layout and hand its root to bind. bind looks up each required id in a fixed order and either
 * passes every found view to the private constructor or throws for the first id that is absent.
 * Once construction succeeds the fields never change, so one instance stays tied to one view tree
 * for its whole life.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.google.android.material.appbar.AppBarLayout;
import com.dratevik.online.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A successful instance therefore always refers to a tree in which every id below was found.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is fixed as ConstraintLayout by the cast in
   * bind, so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is non-null after construction, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDealChartKeep;

  @NonNull
  public final ImageView ivDealChartWhat;

  /**
   * The declared class matters at lookup time: the generic result of the lookup is cast to this
   * type, so a view of a different class under this id throws ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public final KLineChartView klcChart;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llCloseHit;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView openPriceTime;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlOrderDetailTpSl;

  @NonNull
  public final TextView slTp;

  @NonNull
  public final SuperTextView stvOrderDetailAdd;

  @NonNull
  public final SuperTextView stvOrderDetailVolumes;

  /**
   * This is the androidx appcompat Toolbar, so the view under tool_bar_message must be that class
   * (or a subclass) for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolBarMessage;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighKey;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowKey;

  @NonNull
  public final TextView tvOrderDetailChange;

  @NonNull
  public final TextView tvOrderDetailClose;

  @NonNull
  public final TextView tvOrderDetailDescription;

  @NonNull
  public final TextView tvOrderDetailName;

  @NonNull
  public final TextView tvOrderDetailOpenPrice;

  @NonNull
  public final TextView tvOrderDetailPercent;

  @NonNull
  public final TextView tvOrderDetailPrice;

  @NonNull
  public final TextView tvOrderDetailProfit;

  @NonNull
  public final TextView tvOrderDetailReduce;

  @NonNull
  public final TextView tvOrderDetailState;

  @NonNull
  public final TextView tvOrderDetailSymbolName;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderDetailTpSl;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapName;

  /**
   * Called only from the end of bind. Most parameters share the TextView type, so the compiler
   * cannot catch two swapped arguments; the argument order in bind must match this parameter list
   * exactly, or fields would silently point at the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull ImageView ivDealChartKeep,
      @NonNull ImageView ivDealChartWhat, @NonNull KLineChartView klcChart,
      @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llCloseHit,
      @NonNull TextView openPrice, @NonNull TextView openPriceTime,
      @NonNull RelativeLayout rlCommission, @NonNull RelativeLayout rlOrderDetailTpSl,
      @NonNull TextView slTp, @NonNull SuperTextView stvOrderDetailAdd,
      @NonNull SuperTextView stvOrderDetailVolumes, @NonNull Toolbar toolBarMessage,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionName, @NonNull TextView tvHigh,
      @NonNull TextView tvHighKey, @NonNull TextView tvLow, @NonNull TextView tvLowKey,
      @NonNull TextView tvOrderDetailChange, @NonNull TextView tvOrderDetailClose,
      @NonNull TextView tvOrderDetailDescription, @NonNull TextView tvOrderDetailName,
      @NonNull TextView tvOrderDetailOpenPrice, @NonNull TextView tvOrderDetailPercent,
      @NonNull TextView tvOrderDetailPrice, @NonNull TextView tvOrderDetailProfit,
      @NonNull TextView tvOrderDetailReduce, @NonNull TextView tvOrderDetailState,
      @NonNull TextView tvOrderDetailSymbolName, @NonNull TextView tvOrderDetailTime,
      @NonNull TextView tvOrderDetailTpSl, @NonNull TextView tvSwap, @NonNull TextView tvSwapName) {
    // Plain assignments with no null checks, because bind has already rejected every null lookup.
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivDealChartKeep = ivDealChartKeep;
    this.ivDealChartWhat = ivDealChartWhat;
    this.klcChart = klcChart;
    this.llBottomButtons = llBottomButtons;
    this.llCloseHit = llCloseHit;
    this.openPrice = openPrice;
    this.openPriceTime = openPriceTime;
    this.rlCommission = rlCommission;
    this.rlOrderDetailTpSl = rlOrderDetailTpSl;
    this.slTp = slTp;
    this.stvOrderDetailAdd = stvOrderDetailAdd;
    this.stvOrderDetailVolumes = stvOrderDetailVolumes;
    this.toolBarMessage = toolBarMessage;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvHigh = tvHigh;
    this.tvHighKey = tvHighKey;
    this.tvLow = tvLow;
    this.tvLowKey = tvLowKey;
    this.tvOrderDetailChange = tvOrderDetailChange;
    this.tvOrderDetailClose = tvOrderDetailClose;
    this.tvOrderDetailDescription = tvOrderDetailDescription;
    this.tvOrderDetailName = tvOrderDetailName;
    this.tvOrderDetailOpenPrice = tvOrderDetailOpenPrice;
    this.tvOrderDetailPercent = tvOrderDetailPercent;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailProfit = tvOrderDetailProfit;
    this.tvOrderDetailReduce = tvOrderDetailReduce;
    this.tvOrderDetailState = tvOrderDetailState;
    this.tvOrderDetailSymbolName = tvOrderDetailSymbolName;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderDetailTpSl = tvOrderDetailTpSl;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root when built
    // through inflate.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // false because with true the inflater would return the parent rather than the layout's own
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so that the value handed to bind is still the
      // layout's root view.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true, so
    // the exception leaves the parent holding the new view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only on views made by inflate. Lookups
   * run in a fixed order and stop at the first miss, so only that id is reported and the ones
   * after it are never checked.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only after a break. Example: if app_bar is found but iv_back is not, id still holds
    // R.id.iv_back at the break, and the exception names iv_back.
    missingId: {
      id = R.id.app_bar;
      // The lookup searches under rootView for the id and returns null when nothing matches, which
      // is what triggers the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_keep;
      ImageView ivDealChartKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartKeep == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_what;
      ImageView ivDealChartWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartWhat == null) {
        break missingId;
      }

      id = R.id.klc_chart;
      KLineChartView klcChart = ViewBindings.findChildViewById(rootView, id);
      if (klcChart == null) {
        break missingId;
      }

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.llCloseHit;
      LinearLayout llCloseHit = ViewBindings.findChildViewById(rootView, id);
      if (llCloseHit == null) {
        break missingId;
      }

      id = R.id.open_price;
      TextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.open_price_time;
      TextView openPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (openPriceTime == null) {
        break missingId;
      }

      id = R.id.rlCommission;
      RelativeLayout rlCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_tp_sl;
      RelativeLayout rlOrderDetailTpSl = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetailTpSl == null) {
        break missingId;
      }

      id = R.id.sl_tp;
      TextView slTp = ViewBindings.findChildViewById(rootView, id);
      if (slTp == null) {
        break missingId;
      }

      id = R.id.stv_order_detail_add;
      SuperTextView stvOrderDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderDetailAdd == null) {
        break missingId;
      }

      id = R.id.stv_order_detail_volumes;
      SuperTextView stvOrderDetailVolumes = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderDetailVolumes == null) {
        break missingId;
      }

      id = R.id.tool_bar_message;
      Toolbar toolBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_name;
      TextView tvCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionName == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighKey;
      TextView tvHighKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHighKey == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowKey;
      TextView tvLowKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLowKey == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_change;
      TextView tvOrderDetailChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailChange == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_close;
      TextView tvOrderDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailClose == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_description;
      TextView tvOrderDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_name;
      TextView tvOrderDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_open_price;
      TextView tvOrderDetailOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_percent;
      TextView tvOrderDetailPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPercent == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price;
      TextView tvOrderDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_profit;
      TextView tvOrderDetailProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailProfit == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_reduce;
      TextView tvOrderDetailReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailReduce == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_state;
      TextView tvOrderDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailState == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_symbol_name;
      TextView tvOrderDetailSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_time;
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_tp_sl;
      TextView tvOrderDetailTpSl = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTpSl == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_swap_name;
      TextView tvSwapName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast fixes the root type that
      // getRoot reports.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, appBar, ivBack,
          ivDealChartKeep, ivDealChartWhat, klcChart, llBottomButtons, llCloseHit, openPrice,
          openPriceTime, rlCommission, rlOrderDetailTpSl, slTp, stvOrderDetailAdd,
          stvOrderDetailVolumes, toolBarMessage, tvCommission, tvCommissionName, tvHigh, tvHighKey,
          tvLow, tvLowKey, tvOrderDetailChange, tvOrderDetailClose, tvOrderDetailDescription,
          tvOrderDetailName, tvOrderDetailOpenPrice, tvOrderDetailPercent, tvOrderDetailPrice,
          tvOrderDetailProfit, tvOrderDetailReduce, tvOrderDetailState, tvOrderDetailSymbolName,
          tvOrderDetailTime, tvOrderDetailTpSl, tvSwap, tvSwapName);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // names the id as it appears in the resources rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the iv_back case above, the message reads "Missing required view with ID: " followed by
    // the package name and ":id/iv_back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
