/*
 * Binds the views of a recharge popup layout onto a SelectBankPopup and routes their clicks back
 * to it. The constructor looks up each required id under the source view, casts it to the declared
 * widget type and stores it in the matching field of the target, so the popup's fields are usable
 * as soon as construction returns. Four views also get a click listener that forwards to the
 * target's onViewClicked(View), and those four views are kept here so unbind() can detach their
 * listeners. unbind() then nulls every bound field and may run only once per instance.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectBankPopup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is how unbind() detects that the
   * bindings were already cleared.
   */
  public SelectBankPopup target;

  /**
   * Kept only so unbind() can remove the click listener; the target's own field for the same view
   * is cleared separately.
   */
  public View commitView;

  public View agreementView;

  public View agreementInView;

  /**
   * The close icon is bound for clicks only, so this reference is the sole handle on it.
   */
  public View closeView;

  /**
   * Must run on the UI thread with source being the inflated popup content; a lookup or cast
   * failure ends construction with an IllegalStateException, and the fields assigned before it
   * stay set.
   */
  @UiThread
  public SelectBankPopup_ViewBinding(SelectBankPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and puts the description string in
    // the message; every field below follows this find-then-cast pair.
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_limit, "field 'mTvRechargePopupLimit'");
    // castView throws an IllegalStateException naming the field, instead of a ClassCastException,
    // when the found view is not a TextView.
    target.mTvRechargePopupLimit = Utils.castView(view, R.id.tv_recharge_popup_limit, "field 'mTvRechargePopupLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tfl_recharge_popup, "field 'mTflRechargePopup'");
    target.mTflRechargePopup = Utils.castView(view, R.id.tfl_recharge_popup, "field 'mTflRechargePopup'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.et_recharge_popup, "field 'mEtRechargePopup'");
    target.mEtRechargePopup = Utils.castView(view, R.id.et_recharge_popup, "field 'mEtRechargePopup'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_amount, "field 'mTvRechargePopupAmount'");
    target.mTvRechargePopupAmount = Utils.castView(view, R.id.tv_recharge_popup_amount, "field 'mTvRechargePopupAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_extra, "field 'mTvRechargePopupExtra'");
    target.mTvRechargePopupExtra = Utils.castView(view, R.id.tv_recharge_popup_extra, "field 'mTvRechargePopupExtra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_currency, "field 'mTvRechargePopupCurrency'");
    target.mTvRechargePopupCurrency = Utils.castView(view, R.id.tv_recharge_popup_currency, "field 'mTvRechargePopupCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_money, "field 'mTvRechargePopupMoney'");
    target.mTvRechargePopupMoney = Utils.castView(view, R.id.tv_recharge_popup_money, "field 'mTvRechargePopupMoney'", TextView.class);
    // The description mentions both field and method because this one view fills a field and also
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.stv_recharge_popup_commit, "field 'mStvRechargePopupCommit' and method 'onViewClicked'");
    target.mStvRechargePopupCommit = Utils.castView(view, R.id.stv_recharge_popup_commit, "field 'mStvRechargePopupCommit'", SuperTextView.class);
    commitView = view;
    // The debouncing listener drops a click that arrives again before the main thread's next pass,
    // so a double tap reaches onViewClicked only once; the view is passed on so the target can
    // tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_recharge_popup_tips, "field 'mCbRechargePopupTips'");
    target.mCbRechargePopupTips = Utils.castView(view, R.id.cb_recharge_popup_tips, "field 'mCbRechargePopupTips'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_tips, "field 'mTvRechargePopupTips'");
    target.mTvRechargePopupTips = Utils.castView(view, R.id.tv_recharge_popup_tips, "field 'mTvRechargePopupTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recharge_popup_tips, "field 'mLlRechargePopupTips'");
    target.mLlRechargePopupTips = Utils.castView(view, R.id.ll_recharge_popup_tips, "field 'mLlRechargePopupTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_recharge_popup_agreement, "field 'mCbRechargePopupAgreement'");
    target.mCbRechargePopupAgreement = Utils.castView(view, R.id.cb_recharge_popup_agreement, "field 'mCbRechargePopupAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.stv_recharge_popup_agreement, "field 'mStvRechargePopupAgreement' and method 'onViewClicked'");
    target.mStvRechargePopupAgreement = Utils.castView(view, R.id.stv_recharge_popup_agreement, "field 'mStvRechargePopupAgreement'", SuperTextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third clickable view; it shares onViewClicked with the commit and agreement buttons, so the
    // target's handler must distinguish them by v.getId().
    view = Utils.findRequiredView(source, R.id.stv_recharge_popup_agreement_in, "field 'mStvRechargePopupAgreementIn' and method 'onViewClicked'");
    target.mStvRechargePopupAgreementIn = Utils.castView(view, R.id.stv_recharge_popup_agreement_in, "field 'mStvRechargePopupAgreementIn'", SuperTextView.class);
    agreementInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_notice, "field 'mTvRechargePopupNotice'");
    target.mTvRechargePopupNotice = Utils.castView(view, R.id.tv_recharge_popup_notice, "field 'mTvRechargePopupNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recharge_popup_agreement, "field 'mLlRechargePopupAgreement'");
    target.mLlRechargePopupAgreement = Utils.castView(view, R.id.ll_recharge_popup_agreement, "field 'mLlRechargePopupAgreement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_recharge_popup_notice, "field 'mRvRechargePopupNotice'");
    target.mRvRechargePopupNotice = Utils.castView(view, R.id.rv_recharge_popup_notice, "field 'mRvRechargePopupNotice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_unit, "field 'mTvRechargePopupUnit'");
    target.mTvRechargePopupUnit = Utils.castView(view, R.id.tv_recharge_popup_unit, "field 'mTvRechargePopupUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_notation, "field 'mTvRechargePopupNotation'");
    target.mTvRechargePopupNotation = Utils.castView(view, R.id.tv_recharge_popup_notation, "field 'mTvRechargePopupNotation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avi_popup_recharge, "field 'mAviPopupRecharge'");
    target.mAviPopupRecharge = Utils.castView(view, R.id.avi_popup_recharge, "field 'mAviPopupRecharge'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_title, "field 'mTvRechargePopupTitle'");
    target.mTvRechargePopupTitle = Utils.castView(view, R.id.tv_recharge_popup_title, "field 'mTvRechargePopupTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_agreement, "field 'mTvRechargePopupAgreement'");
    target.mTvRechargePopupAgreement = Utils.castView(view, R.id.tv_recharge_popup_agreement, "field 'mTvRechargePopupAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_popup_usd, "field 'mTvRechargePopupUsd'");
    target.mTvRechargePopupUsd = Utils.castView(view, R.id.tv_recharge_popup_usd, "field 'mTvRechargePopupUsd'", TextView.class);
    // Only a listener is attached here; SelectBankPopup has no field for the close icon.
    view = Utils.findRequiredView(source, R.id.iv_recharge_popup_close, "method 'onViewClicked'");
    closeView = view;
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
    SelectBankPopup target = this.target;
    // A second unbind() fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above rejects every later call.
    this.target = null;

    // Nulling the fields stops the popup from holding on to the views; the popup's code must not
    // use these fields after unbind().
    target.mTvRechargePopupLimit = null;
    target.mTflRechargePopup = null;
    target.mEtRechargePopup = null;
    target.mTvRechargePopupAmount = null;
    target.mTvRechargePopupExtra = null;
    target.mTvRechargePopupCurrency = null;
    target.mTvRechargePopupMoney = null;
    target.mStvRechargePopupCommit = null;
    target.mCbRechargePopupTips = null;
    target.mTvRechargePopupTips = null;
    target.mLlRechargePopupTips = null;
    target.mCbRechargePopupAgreement = null;
    target.mStvRechargePopupAgreement = null;
    target.mStvRechargePopupAgreementIn = null;
    target.mTvRechargePopupNotice = null;
    target.mLlRechargePopupAgreement = null;
    target.mRvRechargePopupNotice = null;
    target.mTvRechargePopupUnit = null;
    target.mTvRechargePopupNotation = null;
    target.mAviPopupRecharge = null;
    target.mTvRechargePopupTitle = null;
    target.mTvRechargePopupAgreement = null;
    target.mTvRechargePopupUsd = null;

    // Each stored view has its listener removed, so a late click can no longer call into the
    // popup; these four fields are set in the constructor and are non-null here.
    commitView.setOnClickListener(null);
    commitView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    agreementInView.setOnClickListener(null);
    agreementInView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
