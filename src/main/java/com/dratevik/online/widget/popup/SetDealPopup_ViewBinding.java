/*
 * Binds the views of a deal popup layout onto a SetDealPopup and sends their clicks to that popup.
 * The constructor finds each required id under the source view, casts it to its widget type and
 * writes fourteen fields of the target; eight views also get a debouncing click listener that
 * calls the target's onViewClicked(View). Those eight views are held in this object's fields so
 * unbind() can detach the listeners, and unbind() nulls the target fields once, throwing on any
 * later call.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class SetDealPopup_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null check there depends on it.
   */
  public SetDealPopup target;

  /**
   * Same view as target.mTvSlNotSet, held again here so unbind() can clear its listener after that
   * field is nulled.
   */
  public View slNotSetView;

  public View tpNotSetView;

  public View dealView;

  /**
   * This view and the four less and add views below are bound for clicks alone; SetDealPopup has
   * no fields for them.
   */
  public View closeView;

  public View slLessView;

  public View slAddView;

  public View tpLessView;

  public View tpAddView;

  /**
   * Runs on the UI thread; an id missing from source or a view of the wrong type throws
   * IllegalStateException from Utils, leaving the fields bound so far set on the target.
   */
  @UiThread
  public SetDealPopup_ViewBinding(SetDealPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup pairs findRequiredView with castView; the description string only appears in the
    // error message.
    view = Utils.findRequiredView(source, R.id.et_popup_sl, "field 'mEtPopupSl'");
    target.mEtPopupSl = Utils.castView(view, R.id.et_popup_sl, "field 'mEtPopupSl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_popup_tp, "field 'mEtPopupTp'");
    target.mEtPopupTp = Utils.castView(view, R.id.et_popup_tp, "field 'mEtPopupTp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rv_popup_deal_sl, "field 'mRvPopupDealSl'");
    target.mRvPopupDealSl = Utils.castView(view, R.id.rv_popup_deal_sl, "field 'mRvPopupDealSl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sl_not_set, "field 'mTvSlNotSet' and method 'onViewClicked'");
    target.mTvSlNotSet = Utils.castView(view, R.id.tv_sl_not_set, "field 'mTvSlNotSet'", TextView.class);
    slNotSetView = view;
    // All eight listeners call the same target method with the clicked view, so SetDealPopup has
    // to branch on v.getId(); a repeat tap before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_sl_options, "field 'mTvPopupSlOptions'");
    target.mTvPopupSlOptions = Utils.castView(view, R.id.tv_popup_sl_options, "field 'mTvPopupSlOptions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_popup_deal_tp, "field 'mRvPopupDealTp'");
    target.mRvPopupDealTp = Utils.castView(view, R.id.rv_popup_deal_tp, "field 'mRvPopupDealTp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tp_not_set, "field 'mTvTpNotSet' and method 'onViewClicked'");
    target.mTvTpNotSet = Utils.castView(view, R.id.tv_tp_not_set, "field 'mTvTpNotSet'", TextView.class);
    tpNotSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_tp_options, "field 'mTvPopupTpOptions'");
    target.mTvPopupTpOptions = Utils.castView(view, R.id.tv_popup_tp_options, "field 'mTvPopupTpOptions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popup_tp_options_set, "field 'mTvPopupTpOptionsSet'");
    target.mTvPopupTpOptionsSet = Utils.castView(view, R.id.tv_popup_tp_options_set, "field 'mTvPopupTpOptionsSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popup_sl_options_set, "field 'mTvPopupSlOptionsSet'");
    target.mTvPopupSlOptionsSet = Utils.castView(view, R.id.tv_popup_sl_options_set, "field 'mTvPopupSlOptionsSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popup_tp, "field 'mTvPopupTp'");
    target.mTvPopupTp = Utils.castView(view, R.id.tv_popup_tp, "field 'mTvPopupTp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popup_deal_title, "field 'mTvPopupDealTitle'");
    target.mTvPopupDealTitle = Utils.castView(view, R.id.tv_popup_deal_title, "field 'mTvPopupDealTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popup_sl, "field 'mTvPopupSl'");
    target.mTvPopupSl = Utils.castView(view, R.id.tv_popup_sl, "field 'mTvPopupSl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_popup_deal, "field 'mStvPopupDeal' and method 'onViewClicked'");
    target.mStvPopupDeal = Utils.castView(view, R.id.stv_popup_deal, "field 'mStvPopupDeal'", SuperTextView.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only, so the descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.iv_popup_deal_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The less and add controls for the sl and tp values get the same forwarding listener; what
    // each click changes is decided in the target.
    view = Utils.findRequiredView(source, R.id.tv_popup_sl_less, "method 'onViewClicked'");
    slLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_sl_add, "method 'onViewClicked'");
    slAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_tp_less, "method 'onViewClicked'");
    tpLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_tp_add, "method 'onViewClicked'");
    tpAddView = view;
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
    SetDealPopup target = this.target;
    // A second call throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the guard above.
    this.target = null;

    // After this the popup's view fields are null and its code must not use them.
    target.mEtPopupSl = null;
    target.mEtPopupTp = null;
    target.mRvPopupDealSl = null;
    target.mTvSlNotSet = null;
    target.mTvPopupSlOptions = null;
    target.mRvPopupDealTp = null;
    target.mTvTpNotSet = null;
    target.mTvPopupTpOptions = null;
    target.mTvPopupTpOptionsSet = null;
    target.mTvPopupSlOptionsSet = null;
    target.mTvPopupTp = null;
    target.mTvPopupDealTitle = null;
    target.mTvPopupSl = null;
    target.mStvPopupDeal = null;

    // Listeners are removed from all eight stored views so clicks after unbind() do not reach the
    // popup; each reference was assigned in the constructor, so none is null here.
    slNotSetView.setOnClickListener(null);
    slNotSetView = null;
    tpNotSetView.setOnClickListener(null);
    tpNotSetView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    slLessView.setOnClickListener(null);
    slLessView = null;
    slAddView.setOnClickListener(null);
    slAddView = null;
    tpLessView.setOnClickListener(null);
    tpLessView = null;
    tpAddView.setOnClickListener(null);
    tpAddView = null;
  }
}
