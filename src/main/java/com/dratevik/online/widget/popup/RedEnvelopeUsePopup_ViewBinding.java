/*
 * Binds the views of a RedEnvelopeUsePopup and routes its clicks, in the ButterKnife binding
 * style. The constructor looks up each view in source, stores it in the target's fields, and gives
 * the cancel and confirm views debouncing click listeners that call target.onViewClicked. unbind
 * undoes all of this, and it may run only once per binding.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class RedEnvelopeUsePopup_ViewBinding implements Unbinder {
  public RedEnvelopeUsePopup target;

  /**
   * Kept only so that unbind can remove this view's click listener afterwards.
   */
  public View chanelView;

  public View confirmView;

  @UiThread
  public RedEnvelopeUsePopup_ViewBinding(RedEnvelopeUsePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has a different type, so a layout mismatch fails at bind time.
    target.mTvPopupRedEnvelopeUseTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_envelope_use_title, "field 'mTvPopupRedEnvelopeUseTitle'", TextView.class);
    target.mIvPopupRedEnvelopeUseName = Utils.findRequiredViewAsType(source, R.id.iv_popup_red_envelope_use_name, "field 'mIvPopupRedEnvelopeUseName'", TextView.class);
    target.mStvPopupRedEnvelopeUseState = Utils.findRequiredViewAsType(source, R.id.stv_popup_red_envelope_use_state, "field 'mStvPopupRedEnvelopeUseState'", SuperTextView.class);
    target.mIvPopupRedEnvelopeUseNum = Utils.findRequiredViewAsType(source, R.id.iv_popup_red_envelope_use_num, "field 'mIvPopupRedEnvelopeUseNum'", TextView.class);
    target.mIvPopupRedEnvelopeUseMoney = Utils.findRequiredViewAsType(source, R.id.iv_popup_red_envelope_use_money, "field 'mIvPopupRedEnvelopeUseMoney'", TextView.class);
    // The view is fetched once as a plain View and then cast, so the same instance gets both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_popup_red_envelope_use_chanel, "field 'mTvPopupRedEnvelopeUseChanel' and method 'onViewClicked'");
    target.mTvPopupRedEnvelopeUseChanel = Utils.castView(view, R.id.tv_popup_red_envelope_use_chanel, "field 'mTvPopupRedEnvelopeUseChanel'", TextView.class);
    chanelView = view;
    // DebouncingOnClickListener drops repeated taps that arrive too close together before they
    // reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_red_envelope_use_confirm, "field 'mTvPopupRedEnvelopeUseConfirm' and method 'onViewClicked'");
    target.mTvPopupRedEnvelopeUseConfirm = Utils.castView(view, R.id.tv_popup_red_envelope_use_confirm, "field 'mTvPopupRedEnvelopeUseConfirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeUsePopup target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopupRedEnvelopeUseTitle = null;
    target.mIvPopupRedEnvelopeUseName = null;
    target.mStvPopupRedEnvelopeUseState = null;
    target.mIvPopupRedEnvelopeUseNum = null;
    target.mIvPopupRedEnvelopeUseMoney = null;
    target.mTvPopupRedEnvelopeUseChanel = null;
    target.mTvPopupRedEnvelopeUseConfirm = null;

    // Removing the listeners releases the anonymous classes, which hold the old target.
    chanelView.setOnClickListener(null);
    chanelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
