/*
 * Binds views from a BusinessPopup layout into the popup's fields and wires two clickable views to
 * its onViewClicked handler. The constructor looks up each view by id under the given source view
 * and casts it to the field's type. Only the cl_buy_right and clCoupon1 views get click listeners,
 * and both listeners send the clicked view to the same target method. unbind reverses the work: it
 * nulls every bound field and removes both listeners. It can run only once per binding, because it
 * clears the target and fails on a second call.
 */
package com.dratevik.online.ui.chart.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.widget.StopLimitSettingView;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

public class BusinessPopup_ViewBinding implements Unbinder {
  /**
   * Popup whose fields are filled; it stays set until unbind, and null here means the bindings
   * were already cleared.
   */
  public BusinessPopup target;

  /**
   * Kept only so unbind can remove the click listener that the constructor put on this view.
   */
  public View clBuyRightView;

  /**
   * Same role as clBuyRightView, for the clCoupon1 view.
   */
  public View clCouponView;

  /**
   * Each lookup passes a description string naming the field (and method, for clickable views),
   * which ButterKnife puts in its error when the id is missing from source or the view has the
   * wrong type.
   */
  @UiThread
  public BusinessPopup_ViewBinding(BusinessPopup target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener, so the raw view can be
    // stored and given a listener after the cast.
    View view;
    target.mTvDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'mTvDealTitle'", TextView.class);
    target.mTvDealTop = Utils.findRequiredViewAsType(source, R.id.tv_deal_top, "field 'mTvDealTop'", TextView.class);
    target.mTvDealTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_top_money, "field 'mTvDealTopMoney'", TextView.class);
    target.mTvDealFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_freeze_money, "field 'mTvDealFreezeMoney'", TextView.class);
    target.mTvDealComprehensiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_comprehensive_money, "field 'mTvDealComprehensiveMoney'", TextView.class);
    target.mTvDealTotal = Utils.findRequiredViewAsType(source, R.id.tv_deal_total, "field 'mTvDealTotal'", TextView.class);
    target.mPopupVolumesLess = Utils.findRequiredViewAsType(source, R.id.stv_popup_volumes_less, "field 'mPopupVolumesLess'", ImageView.class);
    target.mPopupVolumesAdd = Utils.findRequiredViewAsType(source, R.id.stv_popup_volumes_add, "field 'mPopupVolumesAdd'", ImageView.class);
    target.mEtPopupVolumes = Utils.findRequiredViewAsType(source, R.id.et_popup_volumes, "field 'mEtPopupVolumes'", EditText.class);
    // Looked up as a plain View first, then cast to ViewGroup for the field, while the uncast view
    // is kept in clBuyRightView.
    view = Utils.findRequiredView(source, R.id.cl_buy_right, "field 'mClBuyRight' and method 'onViewClicked'");
    target.mClBuyRight = Utils.castView(view, R.id.cl_buy_right, "field 'mClBuyRight'", ViewGroup.class);
    clBuyRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler, which has to tell the two views apart by the View
        // it receives.
        target.onViewClicked(v);
      }
    });
    target.mTvChartBuyUpName = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up_name, "field 'mTvChartBuyUpName'", TextView.class);
    target.mTvChartBuyUp = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up, "field 'mTvChartBuyUp'", TextView.class);
    target.mRvPopupVolumes = Utils.findRequiredViewAsType(source, R.id.rv_popup_volumes, "field 'mRvPopupVolumes'", RecyclerView.class);
    target.mBusinessNestSl = Utils.findRequiredViewAsType(source, R.id.businessNestSl, "field 'mBusinessNestSl'", NestedScrollView.class);
    target.mDealNum = Utils.findRequiredViewAsType(source, R.id.deal_num, "field 'mDealNum'", TextView.class);
    target.mDealFreezeMoney = Utils.findRequiredViewAsType(source, R.id.deal_freeze_money, "field 'mDealFreezeMoney'", TextView.class);
    target.mDealComprehensiveMoney = Utils.findRequiredViewAsType(source, R.id.deal_comprehensive_money, "field 'mDealComprehensiveMoney'", TextView.class);
    target.mDealTotal = Utils.findRequiredViewAsType(source, R.id.deal_total, "field 'mDealTotal'", TextView.class);
    // Same pattern as cl_buy_right, with the field typed as ConstraintLayout and the raw view kept
    // in clCouponView.
    view = Utils.findRequiredView(source, R.id.clCoupon1, "field 'clCoupon1' and method 'onViewClicked'");
    target.clCoupon1 = Utils.castView(view, R.id.clCoupon1, "field 'clCoupon1'", ConstraintLayout.class);
    clCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommissionCouponsCount1 = Utils.findRequiredViewAsType(source, R.id.tvCommissionCouponsCount1, "field 'tvCommissionCouponsCount1'", TextView.class);
    target.tvCommissionCouponsCount1Start = Utils.findRequiredViewAsType(source, R.id.tvCommissionCouponsCount1Start, "field 'tvCommissionCouponsCount1Start'", TextView.class);
    target.tvCommissionCouponsCount1End = Utils.findRequiredViewAsType(source, R.id.tvCommissionCouponsCount1End, "field 'tvCommissionCouponsCount1End'", TextView.class);
    target.tvCommissionCouponsSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tvCommissionCouponsSubtitle1, "field 'tvCommissionCouponsSubtitle1'", TextView.class);
    target.tvCommissionCouponsDiscTv = Utils.findRequiredViewAsType(source, R.id.tvCommissionCouponsDiscTv, "field 'tvCommissionCouponsDiscTv'", TextView.class);
    target.stopLimitSettingView = Utils.findRequiredViewAsType(source, R.id.stopLimitSettingView, "field 'stopLimitSettingView'", StopLimitSettingView.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
    target.tvSlTp = Utils.findRequiredViewAsType(source, R.id.tvSlTp, "field 'tvSlTp'", TextView.class);
  }

  /**
   * Must follow the constructor exactly once. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call stops at the null check above.
    this.target = null;

    // Nulling each field drops the popup's references to the views.
    target.mTvDealTitle = null;
    target.mTvDealTop = null;
    target.mTvDealTopMoney = null;
    target.mTvDealFreezeMoney = null;
    target.mTvDealComprehensiveMoney = null;
    target.mTvDealTotal = null;
    target.mPopupVolumesLess = null;
    target.mPopupVolumesAdd = null;
    target.mEtPopupVolumes = null;
    target.mClBuyRight = null;
    target.mTvChartBuyUpName = null;
    target.mTvChartBuyUp = null;
    target.mRvPopupVolumes = null;
    target.mBusinessNestSl = null;
    target.mDealNum = null;
    target.mDealFreezeMoney = null;
    target.mDealComprehensiveMoney = null;
    target.mDealTotal = null;
    target.clCoupon1 = null;
    target.tvCommissionCouponsCount1 = null;
    target.tvCommissionCouponsCount1Start = null;
    target.tvCommissionCouponsCount1End = null;
    target.tvCommissionCouponsSubtitle1 = null;
    target.tvCommissionCouponsDiscTv = null;
    target.stopLimitSettingView = null;
    target.aviLoading = null;
    target.switchButton = null;
    target.tvSlTp = null;

    // The anonymous listeners capture the popup, so removing them also drops each view's reference
    // back to it.
    clBuyRightView.setOnClickListener(null);
    clBuyRightView = null;
    clCouponView.setOnClickListener(null);
    clCouponView = null;
  }
}
