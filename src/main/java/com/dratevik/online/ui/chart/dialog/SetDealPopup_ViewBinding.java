/*
 * Binds the views of a SetDealPopup layout to the popup's fields and sends clicks on eight of them
 * to its single onViewClicked handler. The constructor fills the target's fields from the source
 * view and keeps its own references to every clickable view. unbind later nulls those target
 * fields, detaches each listener and drops the references. Construction must come before unbind,
 * and unbind may run only once: it clears target, so a second call throws.
 */
package com.dratevik.online.ui.chart.dialog;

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
   * Popup whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public SetDealPopup target;

  /**
   * Clickable views are held here, apart from the target's fields, so that unbind can remove their
   * listeners. The last five have no target field at all.
   */
  public View tvSlNotSet;

  public View tvTpNotSet;

  public View stvPopupDeal;

  public View ivPopupDealClose;

  public View tvPopupSlLess;

  public View tvPopupSlAdd;

  public View tvPopupTpLess;

  public View tvPopupTpAdd;

  /**
   * Must run on the UI thread. Each findRequired call throws if its id is missing from source or
   * the view has the wrong type. The quoted text only names the field or method in that error
   * message, so a missing view fails at bind time rather than surfacing later as a null.
   */
  @UiThread
  public SetDealPopup_ViewBinding(SetDealPopup target, View source) {
    this.target = target;

    target.mEtPopupSl = Utils.findRequiredViewAsType(source, R.id.et_popup_sl, "field 'mEtPopupSl'", EditText.class);
    target.mEtPopupTp = Utils.findRequiredViewAsType(source, R.id.et_popup_tp, "field 'mEtPopupTp'", EditText.class);
    target.mRvPopupDealSl = Utils.findRequiredViewAsType(source, R.id.rv_popup_deal_sl, "field 'mRvPopupDealSl'", RecyclerView.class);
    // A view that is both a field and a click source is looked up once as a plain View and then
    // cast. The same instance therefore serves both the field and the listener.
    tvSlNotSet = Utils.findRequiredView(source, R.id.tv_sl_not_set, "field 'mTvSlNotSet' and method 'onViewClicked'");
    target.mTvSlNotSet = Utils.castView(tvSlNotSet, R.id.tv_sl_not_set, "field 'mTvSlNotSet'", TextView.class);
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to onViewClicked. Every listener here calls that same method, so it has to tell the sources
    // apart by the view's id.
    tvSlNotSet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPopupSlOptions = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_options, "field 'mTvPopupSlOptions'", TextView.class);
    target.mRvPopupDealTp = Utils.findRequiredViewAsType(source, R.id.rv_popup_deal_tp, "field 'mRvPopupDealTp'", RecyclerView.class);
    tvTpNotSet = Utils.findRequiredView(source, R.id.tv_tp_not_set, "field 'mTvTpNotSet' and method 'onViewClicked'");
    target.mTvTpNotSet = Utils.castView(tvTpNotSet, R.id.tv_tp_not_set, "field 'mTvTpNotSet'", TextView.class);
    tvTpNotSet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPopupTpOptions = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_options, "field 'mTvPopupTpOptions'", TextView.class);
    target.mTvPopupTpOptionsSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_options_set, "field 'mTvPopupTpOptionsSet'", TextView.class);
    target.mTvPopupSlOptionsSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_options_set, "field 'mTvPopupSlOptionsSet'", TextView.class);
    target.mTvPopupTp = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp, "field 'mTvPopupTp'", TextView.class);
    target.mTvPopupDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_deal_title, "field 'mTvPopupDealTitle'", TextView.class);
    target.mTvPopupSl = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl, "field 'mTvPopupSl'", TextView.class);
    stvPopupDeal = Utils.findRequiredView(source, R.id.stv_popup_deal, "field 'mStvPopupDeal' and method 'onViewClicked'");
    target.mStvPopupDeal = Utils.castView(stvPopupDeal, R.id.stv_popup_deal, "field 'mStvPopupDeal'", SuperTextView.class);
    stvPopupDeal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets only a click handler; the target has no field for it.
    ivPopupDealClose = Utils.findRequiredView(source, R.id.iv_popup_deal_close, "method 'onViewClicked'");
    ivPopupDealClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvPopupSlLess = Utils.findRequiredView(source, R.id.tv_popup_sl_less, "method 'onViewClicked'");
    tvPopupSlLess.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvPopupSlAdd = Utils.findRequiredView(source, R.id.tv_popup_sl_add, "method 'onViewClicked'");
    tvPopupSlAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvPopupTpLess = Utils.findRequiredView(source, R.id.tv_popup_tp_less, "method 'onViewClicked'");
    tvPopupTpLess.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvPopupTpAdd = Utils.findRequiredView(source, R.id.tv_popup_tp_add, "method 'onViewClicked'");
    tvPopupTpAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing starts. A
    // repeated call then hits the null check and throws instead of clearing twice.
    SetDealPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the popup no longer reaches its layout's views through these fields.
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

    // Each listener is removed before its reference is dropped. Removing it stops a later tap from
    // reaching onViewClicked on an unbound popup.
    tvSlNotSet.setOnClickListener(null);
    tvSlNotSet = null;
    tvTpNotSet.setOnClickListener(null);
    tvTpNotSet = null;
    stvPopupDeal.setOnClickListener(null);
    stvPopupDeal = null;
    ivPopupDealClose.setOnClickListener(null);
    ivPopupDealClose = null;
    tvPopupSlLess.setOnClickListener(null);
    tvPopupSlLess = null;
    tvPopupSlAdd.setOnClickListener(null);
    tvPopupSlAdd = null;
    tvPopupTpLess.setOnClickListener(null);
    tvPopupTpLess = null;
    tvPopupTpAdd.setOnClickListener(null);
    tvPopupTpAdd = null;
  }
}
