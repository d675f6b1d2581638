/*
 * Binds the activity_deal_chart layout to typed references for 40 child views plus its
 * DrawerLayout root. inflate builds the tree without attaching it, optionally adds it to a parent,
 * then passes the root to bind. bind resolves each child by id in a fixed order and either returns
 * a binding whose fields are all non-null or throws, naming the first id it could not find. The
 * root is exposed twice, through getRoot and the drawerRoot field, and it must be a DrawerLayout
 * for the casts in bind to succeed. All fields are final, so a binding stays tied to the one tree
 * it was built from.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDealChartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same DrawerLayout object here and as
   * drawerRoot, so the two always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final AppCompatImageView chartFullScreen;

  @NonNull
  public final TextView chartIndex;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clChartBuyDown;

  @NonNull
  public final ConstraintLayout clChartBuyUp;

  @NonNull
  public final ConstraintLayout clClosed;

  /**
   * Not looked up by id. bind assigns it from a cast of the root, because findChildViewById only
   * searches the root's descendants and would never return the root itself.
   */
  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final FrameLayout flAccount;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility applies to every
   * view it references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupClosedButton;

  /**
   * Like ivDealChartKeep, this is an ImageButton, which is clickable and focusable by default,
   * unlike the plain ImageView fields here.
   */
  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivChartWatermark;

  @NonNull
  public final ImageButton ivDealChartKeep;

  @NonNull
  public final ImageView ivDealChartPosition;

  @NonNull
  public final ImageView ivMarketSubscribe;

  @NonNull
  public final ImageView ivPendingOrder;

  @NonNull
  public final LinearLayout llChartBitmap;

  @NonNull
  public final LinearLayout llChartIndex;

  @NonNull
  public final LinearLayout llChartTab;

  @NonNull
  public final LinearLayout llDealChartBottom;

  @NonNull
  public final MagicIndicator miAccount;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlDealChartPosition;

  @NonNull
  public final LinearLayout rlPendingOrder;

  @NonNull
  public final SuperTextView stvDealChartPosition;

  @NonNull
  public final TextView tvChartBuyDown;

  @NonNull
  public final TextView tvChartBuyDownName;

  @NonNull
  public final TextView tvChartBuyUp;

  @NonNull
  public final TextView tvChartBuyUpName;

  @NonNull
  public final TextView tvChartPrice;

  @NonNull
  public final TextView tvClosedTitle;

  @NonNull
  public final AppCompatTextView tvDealChartPosition;

  @NonNull
  public final TextView tvDealChartTime;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighKey;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowKey;

  @NonNull
  public final AppCompatTextView tvPendingOrder;

  @NonNull
  public final TextView tvVarietiesProfit;

  @NonNull
  public final TextView tvVarietiesProfitLoss;

  /**
   * Typed as plain View, so callers get only the base View API for whatever the layout places
   * under this id.
   */
  @NonNull
  public final View viewClosedBg;

  private ActivityDealChartBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout actionLl,
      @NonNull AppCompatImageView chartFullScreen, @NonNull TextView chartIndex,
      @NonNull ConstraintLayout clChart, @NonNull ConstraintLayout clChartBuyDown,
      @NonNull ConstraintLayout clChartBuyUp, @NonNull ConstraintLayout clClosed,
      @NonNull DrawerLayout drawerRoot, @NonNull FrameLayout flAccount,
      @NonNull Group groupClosedButton, @NonNull ImageButton ibShare,
      @NonNull ImageView ivChartWatermark, @NonNull ImageButton ivDealChartKeep,
      @NonNull ImageView ivDealChartPosition, @NonNull ImageView ivMarketSubscribe,
      @NonNull ImageView ivPendingOrder, @NonNull LinearLayout llChartBitmap,
      @NonNull LinearLayout llChartIndex, @NonNull LinearLayout llChartTab,
      @NonNull LinearLayout llDealChartBottom, @NonNull MagicIndicator miAccount,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlDealChartPosition,
      @NonNull LinearLayout rlPendingOrder, @NonNull SuperTextView stvDealChartPosition,
      @NonNull TextView tvChartBuyDown, @NonNull TextView tvChartBuyDownName,
      @NonNull TextView tvChartBuyUp, @NonNull TextView tvChartBuyUpName,
      @NonNull TextView tvChartPrice, @NonNull TextView tvClosedTitle,
      @NonNull AppCompatTextView tvDealChartPosition, @NonNull TextView tvDealChartTime,
      @NonNull TextView tvHigh, @NonNull TextView tvHighKey, @NonNull TextView tvLow,
      @NonNull TextView tvLowKey, @NonNull AppCompatTextView tvPendingOrder,
      @NonNull TextView tvVarietiesProfit, @NonNull TextView tvVarietiesProfitLoss,
      @NonNull View viewClosedBg) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.chartFullScreen = chartFullScreen;
    this.chartIndex = chartIndex;
    this.clChart = clChart;
    this.clChartBuyDown = clChartBuyDown;
    this.clChartBuyUp = clChartBuyUp;
    this.clClosed = clClosed;
    this.drawerRoot = drawerRoot;
    this.flAccount = flAccount;
    this.groupClosedButton = groupClosedButton;
    this.ibShare = ibShare;
    this.ivChartWatermark = ivChartWatermark;
    this.ivDealChartKeep = ivDealChartKeep;
    this.ivDealChartPosition = ivDealChartPosition;
    this.ivMarketSubscribe = ivMarketSubscribe;
    this.ivPendingOrder = ivPendingOrder;
    this.llChartBitmap = llChartBitmap;
    this.llChartIndex = llChartIndex;
    this.llChartTab = llChartTab;
    this.llDealChartBottom = llDealChartBottom;
    this.miAccount = miAccount;
    this.rlAccount = rlAccount;
    this.rlDealChartPosition = rlDealChartPosition;
    this.rlPendingOrder = rlPendingOrder;
    this.stvDealChartPosition = stvDealChartPosition;
    this.tvChartBuyDown = tvChartBuyDown;
    this.tvChartBuyDownName = tvChartBuyDownName;
    this.tvChartBuyUp = tvChartBuyUp;
    this.tvChartBuyUpName = tvChartBuyUpName;
    this.tvChartPrice = tvChartPrice;
    this.tvClosedTitle = tvClosedTitle;
    this.tvDealChartPosition = tvDealChartPosition;
    this.tvDealChartTime = tvDealChartTime;
    this.tvHigh = tvHigh;
    this.tvHighKey = tvHighKey;
    this.tvLow = tvLow;
    this.tvLowKey = tvLowKey;
    this.tvPendingOrder = tvPendingOrder;
    this.tvVarietiesProfit = tvVarietiesProfit;
    this.tvVarietiesProfitLoss = tvVarietiesProfitLoss;
    this.viewClosedBg = viewClosedBg;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. With no parent the inflater has nothing to
   * build LayoutParams from, so the root's layout_* attributes are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ActivityDealChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies LayoutParams. Attaching happens in
    // the next step instead.
    View root = inflater.inflate(R.layout.activity_deal_chart, parent, false);
    // addView dereferences parent, so a caller passing attachToParent as true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be an activity_deal_chart tree, or any tree carrying the same ids, with a
   * DrawerLayout at its root. If rootView is not a ViewGroup, every lookup returns null and the
   * first id is reported.
   */
  @NonNull
  public static ActivityDealChartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field-name order, and the labeled block exits at the first miss, so when
    // several views are absent only the earliest is reported. For example, if chart_index and
    // cl_chart are both missing, id still holds R.id.chart_index at the break, and that name is
    // thrown.
    missingId: {
      id = R.id.actionLl;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than reaching the missing-id report.
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.chart_full_screen;
      AppCompatImageView chartFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (chartFullScreen == null) {
        break missingId;
      }

      id = R.id.chart_index;
      TextView chartIndex = ViewBindings.findChildViewById(rootView, id);
      if (chartIndex == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase names. Each must match the layout's android:id
      // exactly, since R.id holds one constant per declared name, so renaming an id in the layout
      // means renaming it here too.
      id = R.id.cl_chart;
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.cl_chart_buy_down;
      ConstraintLayout clChartBuyDown = ViewBindings.findChildViewById(rootView, id);
      if (clChartBuyDown == null) {
        break missingId;
      }

      id = R.id.cl_chart_buy_up;
      ConstraintLayout clChartBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (clChartBuyUp == null) {
        break missingId;
      }

      id = R.id.clClosed;
      ConstraintLayout clClosed = ViewBindings.findChildViewById(rootView, id);
      if (clClosed == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A root that is not a DrawerLayout throws
      // ClassCastException here, after the seven lookups above have already succeeded.
      DrawerLayout drawerRoot = (DrawerLayout) rootView;

      id = R.id.fl_account;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.groupClosedButton;
      Group groupClosedButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClosedButton == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_chart_watermark;
      ImageView ivChartWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivChartWatermark == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_keep;
      ImageButton ivDealChartKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartKeep == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_position;
      ImageView ivDealChartPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartPosition == null) {
        break missingId;
      }

      id = R.id.iv_market_subscribe;
      ImageView ivMarketSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSubscribe == null) {
        break missingId;
      }

      id = R.id.ivPendingOrder;
      ImageView ivPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingOrder == null) {
        break missingId;
      }

      id = R.id.llChartBitmap;
      LinearLayout llChartBitmap = ViewBindings.findChildViewById(rootView, id);
      if (llChartBitmap == null) {
        break missingId;
      }

      id = R.id.ll_chart_index;
      LinearLayout llChartIndex = ViewBindings.findChildViewById(rootView, id);
      if (llChartIndex == null) {
        break missingId;
      }

      id = R.id.ll_chart_tab;
      LinearLayout llChartTab = ViewBindings.findChildViewById(rootView, id);
      if (llChartTab == null) {
        break missingId;
      }

      id = R.id.ll_deal_chart_bottom;
      LinearLayout llDealChartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDealChartBottom == null) {
        break missingId;
      }

      // MagicIndicator comes from a third-party library. It is only stored here, so this class
      // depends on nothing of it beyond the type.
      id = R.id.mi_account;
      MagicIndicator miAccount = ViewBindings.findChildViewById(rootView, id);
      if (miAccount == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_deal_chart_position;
      RelativeLayout rlDealChartPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlDealChartPosition == null) {
        break missingId;
      }

      id = R.id.rlPendingOrder;
      LinearLayout rlPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingOrder == null) {
        break missingId;
      }

      id = R.id.stv_deal_chart_position;
      SuperTextView stvDealChartPosition = ViewBindings.findChildViewById(rootView, id);
      if (stvDealChartPosition == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_down;
      TextView tvChartBuyDown = ViewBindings.findChildViewById(rootView, id);
      if (tvChartBuyDown == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_down_name;
      TextView tvChartBuyDownName = ViewBindings.findChildViewById(rootView, id);
      if (tvChartBuyDownName == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_up;
      TextView tvChartBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChartBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_up_name;
      TextView tvChartBuyUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvChartBuyUpName == null) {
        break missingId;
      }

      id = R.id.tv_chart_price;
      TextView tvChartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPrice == null) {
        break missingId;
      }

      id = R.id.tvClosedTitle;
      TextView tvClosedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_position;
      AppCompatTextView tvDealChartPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDealChartPosition == null) {
        break missingId;
      }

      id = R.id.tvDealChartTime;
      TextView tvDealChartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealChartTime == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighKey;
      TextView tvHighKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHighKey == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowKey;
      TextView tvLowKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLowKey == null) {
        break missingId;
      }

      id = R.id.tvPendingOrder;
      AppCompatTextView tvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrder == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit;
      TextView tvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit_loss;
      TextView tvVarietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfitLoss == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 40 children are known non-null, and the
      // constructor call below cannot receive a null.
      id = R.id.viewClosedBg;
      View viewClosedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClosedBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Long runs share a
      // type, such as the TextViews from tvChartBuyDown to tvChartPrice, so a swap would still
      // compile but would bind the wrong views.
      return new ActivityDealChartBinding((DrawerLayout) rootView, actionLl, chartFullScreen,
          chartIndex, clChart, clChartBuyDown, clChartBuyUp, clClosed, drawerRoot, flAccount,
          groupClosedButton, ibShare, ivChartWatermark, ivDealChartKeep, ivDealChartPosition,
          ivMarketSubscribe, ivPendingOrder, llChartBitmap, llChartIndex, llChartTab,
          llDealChartBottom, miAccount, rlAccount, rlDealChartPosition, rlPendingOrder,
          stvDealChartPosition, tvChartBuyDown, tvChartBuyDownName, tvChartBuyUp, tvChartBuyUpName,
          tvChartPrice, tvClosedTitle, tvDealChartPosition, tvDealChartTime, tvHigh, tvHighKey,
          tvLow, tvLowKey, tvPendingOrder, tvVarietiesProfit, tvVarietiesProfitLoss, viewClosedBg);
    }
    // Reached only through a break. getResourceName turns the int into its package:type/entry
    // form, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the absent view at bind time, before any caller could dereference a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
