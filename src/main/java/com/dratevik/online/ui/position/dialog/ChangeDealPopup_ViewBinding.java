/*
 * Binds the views of a ChangeDealPopup layout to the popup's fields and wires up its click
 * handling, then undoes both on unbind. The constructor looks up each view in source by id and
 * assigns it to the matching field on target. Eight clickable views also get a debouncing listener
 * that calls target.onViewClicked with the clicked view, and this object keeps its own reference
 * to each of them. unbind may run only once: it nulls target's view fields, detaches those eight
 * listeners and drops the saved views.
 */
package com.dratevik.online.ui.position.dialog;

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
import com.wang.avi.AVLoadingIndicatorView;

public class ChangeDealPopup_ViewBinding implements Unbinder {
  /**
   * The popup being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public ChangeDealPopup target;

  /**
   * These views are saved only so unbind can remove their click listeners. Four of them (close, SL
   * less/add, TP less/add) have no field on target at all.
   */
  public View tvSlNotSetView;

  public View tvTpNotSetView;

  public View stvPopupDealView;

  public View ivPopupDealCloseView;

  public View tvPopupSlLessView;

  public View tvPopupSlAddView;

  public View tvPopupTpLessView;

  public View tvPopupTpAddView;

  @UiThread
  public ChangeDealPopup_ViewBinding(final ChangeDealPopup target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup.
    View view;
    // Every findRequired call throws if source lacks the id, and the quoted text names the field
    // or method in that error message.
    target.mEtPopupSl = Utils.findRequiredViewAsType(source, R.id.et_popup_sl, "field 'mEtPopupSl'", EditText.class);
    target.mEtPopupTp = Utils.findRequiredViewAsType(source, R.id.et_popup_tp, "field 'mEtPopupTp'", EditText.class);
    target.mRvPopupDealSl = Utils.findRequiredViewAsType(source, R.id.rv_popup_deal_sl, "field 'mRvPopupDealSl'", RecyclerView.class);
    // Clickable views are first looked up as a plain View and then cast for the field, so the same
    // reference also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_sl_not_set, "field 'mTvSlNotSet' and method 'onViewClicked'");
    target.mTvSlNotSet = Utils.castView(view, R.id.tv_sl_not_set, "field 'mTvSlNotSet'", TextView.class);
    tvSlNotSetView = view;
    // All eight listeners call the same onViewClicked(v), so the popup must tell the buttons apart
    // by v's id. DebouncingOnClickListener drops a repeat click that arrives before it re-enables,
    // so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPopupSlOptions = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_options, "field 'mTvPopupSlOptions'", TextView.class);
    target.mRvPopupDealTp = Utils.findRequiredViewAsType(source, R.id.rv_popup_deal_tp, "field 'mRvPopupDealTp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tp_not_set, "field 'mTvTpNotSet' and method 'onViewClicked'");
    target.mTvTpNotSet = Utils.castView(view, R.id.tv_tp_not_set, "field 'mTvTpNotSet'", TextView.class);
    tvTpNotSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPopupTpOptions = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_options, "field 'mTvPopupTpOptions'", TextView.class);
    target.mTvPopupTpOptionsSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_options_set, "field 'mTvPopupTpOptionsSet'", TextView.class);
    target.mTvPopupTpOptionSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_option_set, "field 'mTvPopupTpOptionSet'", TextView.class);
    target.mTvPopupSlOptionsSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_options_set, "field 'mTvPopupSlOptionsSet'", TextView.class);
    target.mTvPopupSlOptionSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_option_set, "field 'mTvPopupSlOptionSet'", TextView.class);
    target.mTvPopupTp = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp, "field 'mTvPopupTp'", TextView.class);
    target.mTvPopupTpOption = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_option, "field 'mTvPopupTpOption'", TextView.class);
    target.mTvPopupDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_deal_title, "field 'mTvPopupDealTitle'", TextView.class);
    target.mTvPopupSl = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl, "field 'mTvPopupSl'", TextView.class);
    target.mTvPopupSlOption = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_option, "field 'mTvPopupSlOption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_popup_deal, "field 'mStvPopupDeal' and method 'onViewClicked'");
    target.mStvPopupDeal = Utils.castView(view, R.id.stv_popup_deal, "field 'mStvPopupDeal'", SuperTextView.class);
    stvPopupDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    // The close button is bound only for its click, so target gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_popup_deal_close, "method 'onViewClicked'");
    ivPopupDealCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_sl_less, "method 'onViewClicked'");
    tvPopupSlLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_sl_add, "method 'onViewClicked'");
    tvPopupSlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_tp_less, "method 'onViewClicked'");
    tvPopupTpLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_tp_add, "method 'onViewClicked'");
    tvPopupTpAddView = view;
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
    ChangeDealPopup target = this.target;
    // A second call fails here instead of reaching the already-nulled saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulls every view field set in the constructor. Popup code that touches these after unbind
    // sees null.
    target.mEtPopupSl = null;
    target.mEtPopupTp = null;
    target.mRvPopupDealSl = null;
    target.mTvSlNotSet = null;
    target.mTvPopupSlOptions = null;
    target.mRvPopupDealTp = null;
    target.mTvTpNotSet = null;
    target.mTvPopupTpOptions = null;
    target.mTvPopupTpOptionsSet = null;
    target.mTvPopupTpOptionSet = null;
    target.mTvPopupSlOptionsSet = null;
    target.mTvPopupSlOptionSet = null;
    target.mTvPopupTp = null;
    target.mTvPopupTpOption = null;
    target.mTvPopupDealTitle = null;
    target.mTvPopupSl = null;
    target.mTvPopupSlOption = null;
    target.mStvPopupDeal = null;
    target.loading = null;

    // Each listener is detached before its saved view is dropped, because that reference is needed
    // for setOnClickListener(null).
    tvSlNotSetView.setOnClickListener(null);
    tvSlNotSetView = null;
    tvTpNotSetView.setOnClickListener(null);
    tvTpNotSetView = null;
    stvPopupDealView.setOnClickListener(null);
    stvPopupDealView = null;
    ivPopupDealCloseView.setOnClickListener(null);
    ivPopupDealCloseView = null;
    tvPopupSlLessView.setOnClickListener(null);
    tvPopupSlLessView = null;
    tvPopupSlAddView.setOnClickListener(null);
    tvPopupSlAddView = null;
    tvPopupTpLessView.setOnClickListener(null);
    tvPopupTpLessView = null;
    tvPopupTpAddView.setOnClickListener(null);
    tvPopupTpAddView = null;
  }
}
