/*
 * Binds the views of a VolumesPopup layout to the popup's annotated fields and sends taps on four
 * of them to its onViewClicked. The constructor fills six target fields and keeps its own
 * references to the clickable views. unbind clears the fields and listeners and may run only once.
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

public class VolumesPopup_ViewBinding implements Unbinder {
  /**
   * Popup being bound. unbind sets this to null, so a second unbind throws.
   */
  public VolumesPopup target;

  /**
   * Kept only so that unbind can remove the listener. Of these four views, just stvPopupVolumes
   * also fills a target field.
   */
  public View stvPopupVolumes;

  public View tvPopupVolumesLess;

  public View tvPopupVolumesAdd;

  public View ivPopupDealClose;

  /**
   * Must run on the UI thread. A missing id or wrong view type makes the findRequired call throw
   * during binding; the quoted text only labels that error.
   */
  @UiThread
  public VolumesPopup_ViewBinding(VolumesPopup target, View source) {
    this.target = target;

    target.mRvPopupVolumes = Utils.findRequiredViewAsType(source, R.id.rv_popup_volumes, "field 'mRvPopupVolumes'", RecyclerView.class);
    target.mEtPopupVolumes = Utils.findRequiredViewAsType(source, R.id.et_popup_volumes, "field 'mEtPopupVolumes'", EditText.class);
    target.mTvPopupVolumesLimit = Utils.findRequiredViewAsType(source, R.id.tv_popup_volumes_limit, "field 'mTvPopupVolumesLimit'", TextView.class);
    // Looked up once as a View, then cast for the field, so the field and the listener share one
    // instance.
    stvPopupVolumes = Utils.findRequiredView(source, R.id.stv_popup_volumes, "field 'mStvPopupVolumes' and method 'onViewClicked'");
    target.mStvPopupVolumes = Utils.castView(stvPopupVolumes, R.id.stv_popup_volumes, "field 'mStvPopupVolumes'", SuperTextView.class);
    // Repeated quick clicks are dropped before onViewClicked, and onViewClicked picks its action
    // by view id.
    stvPopupVolumes.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvPopupVolumesLess = Utils.findRequiredView(source, R.id.tv_popup_volumes_less, "method 'onViewClicked'");
    tvPopupVolumesLess.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvPopupVolumesAdd = Utils.findRequiredView(source, R.id.tv_popup_volumes_add, "method 'onViewClicked'");
    tvPopupVolumesAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares its id name with the close button of SetDealPopup's binding, but resolves within this
    // popup's own source view.
    ivPopupDealClose = Utils.findRequiredView(source, R.id.iv_popup_deal_close, "method 'onViewClicked'");
    ivPopupDealClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled up front, so the null check catches any repeated call.
    VolumesPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPopupVolumes = null;
    target.mEtPopupVolumes = null;
    target.mTvPopupVolumesLimit = null;
    target.mStvPopupVolumes = null;
    target.tvSubTitle = null;
    target.tvTitle = null;

    // Detaching the listeners stops taps after unbind from reaching a popup whose view fields are
    // now null.
    stvPopupVolumes.setOnClickListener(null);
    stvPopupVolumes = null;
    tvPopupVolumesLess.setOnClickListener(null);
    tvPopupVolumesLess = null;
    tvPopupVolumesAdd.setOnClickListener(null);
    tvPopupVolumesAdd = null;
    ivPopupDealClose.setOnClickListener(null);
    ivPopupDealClose = null;
  }
}
