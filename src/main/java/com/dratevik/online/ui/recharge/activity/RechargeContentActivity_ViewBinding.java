/*
 * Connects a RechargeContentActivity to the views of its inflated layout. The constructor looks up
 * 46 views by id and writes each into a field of the activity. It also attaches a debouncing click
 * listener to eight views, all of which forward to the activity's single onViewClicked method.
 * Three of those clickable views are also activity fields, while the other five are held only by
 * this binding. The binding keeps its own reference to every clickable view so that unbind can
 * detach the listeners after nulling the activity fields, and unbind may run only once.
 */
package com.dratevik.online.ui.recharge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RechargeContentActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value is how unbind detects that it
   * has already run.
   */
  public RechargeContentActivity target;

  /**
   * Kept so that unbind can remove this view's click listener; the same view is also stored in the
   * activity's mIvChannelPreference field.
   */
  public View ivChannelPreferenceView;

  /**
   * Same role as above, for the activity's mIvFirstRecharge.
   */
  public View ivFirstRechargeView;

  /**
   * Same role, for the activity's ivRechargePopupSwitch field.
   */
  public View ivRechargePopupSwitchView;

  /**
   * This view and the four declared after it are stored in no activity field, so these binding
   * fields are the only references unbind can use to detach their listeners.
   */
  public View ivOtherView;

  public View ivRechargeMoneyView;

  public View ivRechargePopupCurrencyView;

  public View clAccountView;

  public View ivWhatPerksView;

  @UiThread
  public RechargeContentActivity_ViewBinding(final RechargeContentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped view is found first so that the same object can
    // be cast for the activity field, kept in a binding field and given a listener.
    View view;
    // Each findRequiredViewAsType call throws, naming the quoted field, if source has no view with
    // that id or the view is of another class; the exception ends the constructor, so every field
    // after the failing one stays unset.
    target.mTflRechargePopup = Utils.findRequiredViewAsType(source, R.id.tfl_recharge_popup, "field 'mTflRechargePopup'", TagFlowLayout.class);
    target.mEtRechargePopup = Utils.findRequiredViewAsType(source, R.id.et_recharge_popup, "field 'mEtRechargePopup'", EditText.class);
    target.mTvRechargePopupCurrency = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_currency, "field 'mTvRechargePopupCurrency'", TextView.class);
    target.mTvRechargePopupCurrencyContent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_currency_content, "field 'mTvRechargePopupCurrencyContent'", TextView.class);
    target.mStvRechargePopupCommit = Utils.findRequiredViewAsType(source, R.id.stv_recharge_popup_commit, "field 'mStvRechargePopupCommit'", SuperTextView.class);
    target.mAviPopupRecharge = Utils.findRequiredViewAsType(source, R.id.avi_popup_recharge, "field 'mAviPopupRecharge'", AVLoadingIndicatorView.class);
    target.mTvRechargePopupTop = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_top, "field 'mTvRechargePopupTop'", TextView.class);
    target.mTvRechargePopupBottom = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_bottom, "field 'mTvRechargePopupBottom'", TextView.class);
    target.mTvRechargePopupBottomMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_bottom_money, "field 'mTvRechargePopupBottomMoney'", TextView.class);
    target.mIvRechargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_icon, "field 'mIvRechargeIcon'", ImageView.class);
    target.mIvRechargeName = Utils.findRequiredViewAsType(source, R.id.tv_recharge_name, "field 'mIvRechargeName'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.mStvRechargeState = Utils.findRequiredViewAsType(source, R.id.stv_recharge_state, "field 'mStvRechargeState'", SuperTextView.class);
    target.mRechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'mRechargeMoney'", TextView.class);
    target.mTvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'mTvRechargeMoney'", TextView.class);
    target.mChannelPreference = Utils.findRequiredViewAsType(source, R.id.channel_preference, "field 'mChannelPreference'", TextView.class);
    target.mTvChannelPreference = Utils.findRequiredViewAsType(source, R.id.tv_channel_preference, "field 'mTvChannelPreference'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing view
    // reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_channel_preference, "field 'mIvChannelPreference' and method 'onViewClicked'");
    // castView adds the type check that findRequiredView skips, and fails if the view at this id
    // is not an ImageView.
    target.mIvChannelPreference = Utils.castView(view, R.id.iv_channel_preference, "field 'mIvChannelPreference'", ImageView.class);
    ivChannelPreferenceView = view;
    // DebouncingOnClickListener runs doClick only when no earlier click is still waiting for the
    // re-enable it posts to the view, so click events that arrive in one quick burst reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same method receives clicks from all eight views with the clicked view as its
        // argument, so onViewClicked has to tell them apart by that view, such as by its id.
        target.onViewClicked(v);
      }
    });
    target.mFirstRecharge = Utils.findRequiredViewAsType(source, R.id.first_recharge, "field 'mFirstRecharge'", TextView.class);
    target.mTvFirstRecharge = Utils.findRequiredViewAsType(source, R.id.tv_first_recharge, "field 'mTvFirstRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_first_recharge, "field 'mIvFirstRecharge' and method 'onViewClicked'");
    target.mIvFirstRecharge = Utils.castView(view, R.id.iv_first_recharge, "field 'mIvFirstRecharge'", ImageView.class);
    ivFirstRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvFinalMoneyExchange = Utils.findRequiredViewAsType(source, R.id.tv_final_money_exchange, "field 'mTvFinalMoneyExchange'", TextView.class);
    target.mTvFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_final_money, "field 'mTvFinalMoney'", TextView.class);
    target.mFinalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'mFinalMoney'", TextView.class);
    target.mIvRechargeRebate = Utils.findRequiredViewAsType(source, R.id.iv_recharge_rebate, "field 'mIvRechargeRebate'", ImageView.class);
    target.mTvRechargeRebate = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rebate, "field 'mTvRechargeRebate'", TextView.class);
    target.mTvRechargePopupTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_time, "field 'mTvRechargePopupTime'", TextView.class);
    target.spaceRecharge = Utils.findRequiredViewAsType(source, R.id.space_recharge, "field 'spaceRecharge'", Space.class);
    target.clRechargeRebate = Utils.findRequiredViewAsType(source, R.id.cl_recharge_rebate, "field 'clRechargeRebate'", ConstraintLayout.class);
    // This is the third view bound both as an activity field and as a click target, like the two
    // above.
    view = Utils.findRequiredView(source, R.id.iv_recharge_popup_switch, "field 'ivRechargePopupSwitch' and method 'onViewClicked'");
    target.ivRechargePopupSwitch = Utils.castView(view, R.id.iv_recharge_popup_switch, "field 'ivRechargePopupSwitch'", ImageView.class);
    ivRechargePopupSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stvMt5AccountType = Utils.findRequiredViewAsType(source, R.id.stvMt5AccountType, "field 'stvMt5AccountType'", SuperTextView.class);
    target.tvTradingValue = Utils.findRequiredViewAsType(source, R.id.tvTradingValue, "field 'tvTradingValue'", TextView.class);
    target.tvTradingKey = Utils.findRequiredViewAsType(source, R.id.tvTradingKey, "field 'tvTradingKey'", TextView.class);
    target.ivTrading = Utils.findRequiredViewAsType(source, R.id.ivTrading, "field 'ivTrading'", ImageView.class);
    target.tvRechargeTo = Utils.findRequiredViewAsType(source, R.id.tvRechargeTo, "field 'tvRechargeTo'", TextView.class);
    target.clFinancialRecharge = Utils.findRequiredViewAsType(source, R.id.clFinancialRecharge, "field 'clFinancialRecharge'", ConstraintLayout.class);
    target.tvFinancialRechargeTop = Utils.findRequiredViewAsType(source, R.id.tvFinancialRechargeTop, "field 'tvFinancialRechargeTop'", TextView.class);
    target.tvFinancialRechargeBottom = Utils.findRequiredViewAsType(source, R.id.tvFinancialRechargeBottom, "field 'tvFinancialRechargeBottom'", TextView.class);
    target.tvFinancialRechargeTag = Utils.findRequiredViewAsType(source, R.id.tvFinancialRechargeTag, "field 'tvFinancialRechargeTag'", TextView.class);
    target.tvBonusOrderLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvBonusOrderLiveTitle, "field 'tvBonusOrderLiveTitle'", TextView.class);
    target.tvBonusOrderLiveContent = Utils.findRequiredViewAsType(source, R.id.tvBonusOrderLiveContent, "field 'tvBonusOrderLiveContent'", TextView.class);
    target.llBonusOrderLive = Utils.findRequiredViewAsType(source, R.id.llBonusOrderLive, "field 'llBonusOrderLive'", LinearLayout.class);
    target.llPerks = Utils.findRequiredViewAsType(source, R.id.ll_perks, "field 'llPerks'", LinearLayout.class);
    target.tvPerks = Utils.findRequiredViewAsType(source, R.id.tv_perks, "field 'tvPerks'", TextView.class);
    target.tvPerksValue = Utils.findRequiredViewAsType(source, R.id.tv_perks_value, "field 'tvPerksValue'", TextView.class);
    // Only the method appears in the description because no activity field receives this view.
    // findRequiredView checks that the view is present but not its type, so any view class at
    // iv_other is accepted, and the same holds for the four lookups below.
    view = Utils.findRequiredView(source, R.id.iv_other, "method 'onViewClicked'");
    ivOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge_money, "method 'onViewClicked'");
    ivRechargeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge_popup_currency, "method 'onViewClicked'");
    ivRechargePopupCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clAccount, "method 'onViewClicked'");
    clAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what_perks, "method 'onViewClicked'");
    ivWhatPerksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the activity's fields can still be nulled
    // once the binding has marked itself as cleared.
    RechargeContentActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means that if a later step throws, the binding still
    // counts as cleared and a retry hits the exception above instead of running again.
    this.target = null;

    // All 46 fields set by the constructor are nulled, including the three clickable ones, so the
    // activity keeps no references to the layout views through them.
    target.mTflRechargePopup = null;
    target.mEtRechargePopup = null;
    target.mTvRechargePopupCurrency = null;
    target.mTvRechargePopupCurrencyContent = null;
    target.mStvRechargePopupCommit = null;
    target.mAviPopupRecharge = null;
    target.mTvRechargePopupTop = null;
    target.mTvRechargePopupBottom = null;
    target.mTvRechargePopupBottomMoney = null;
    target.mIvRechargeIcon = null;
    target.mIvRechargeName = null;
    target.mTvRecharge = null;
    target.mStvRechargeState = null;
    target.mRechargeMoney = null;
    target.mTvRechargeMoney = null;
    target.mChannelPreference = null;
    target.mTvChannelPreference = null;
    target.mIvChannelPreference = null;
    target.mFirstRecharge = null;
    target.mTvFirstRecharge = null;
    target.mIvFirstRecharge = null;
    target.mTvCoupon = null;
    target.mTvFinalMoneyExchange = null;
    target.mTvFinalMoney = null;
    target.mFinalMoney = null;
    target.mIvRechargeRebate = null;
    target.mTvRechargeRebate = null;
    target.mTvRechargePopupTime = null;
    target.spaceRecharge = null;
    target.clRechargeRebate = null;
    target.ivRechargePopupSwitch = null;
    target.stvMt5AccountType = null;
    target.tvTradingValue = null;
    target.tvTradingKey = null;
    target.ivTrading = null;
    target.tvRechargeTo = null;
    target.clFinancialRecharge = null;
    target.tvFinancialRechargeTop = null;
    target.tvFinancialRechargeBottom = null;
    target.tvFinancialRechargeTag = null;
    target.tvBonusOrderLiveTitle = null;
    target.tvBonusOrderLiveContent = null;
    target.llBonusOrderLive = null;
    target.llPerks = null;
    target.tvPerks = null;
    target.tvPerksValue = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable from the view tree,
    // and later clicks would reach onViewClicked with its fields already null.
    ivChannelPreferenceView.setOnClickListener(null);
    ivChannelPreferenceView = null;
    ivFirstRechargeView.setOnClickListener(null);
    ivFirstRechargeView = null;
    ivRechargePopupSwitchView.setOnClickListener(null);
    ivRechargePopupSwitchView = null;
    ivOtherView.setOnClickListener(null);
    ivOtherView = null;
    ivRechargeMoneyView.setOnClickListener(null);
    ivRechargeMoneyView = null;
    ivRechargePopupCurrencyView.setOnClickListener(null);
    ivRechargePopupCurrencyView = null;
    clAccountView.setOnClickListener(null);
    clAccountView = null;
    // Any click binding added to the constructor needs a matching binding field and removal here,
    // or its listener would outlive unbind.
    ivWhatPerksView.setOnClickListener(null);
    ivWhatPerksView = null;
  }
}
