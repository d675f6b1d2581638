/*
 * Binds the popup's RecyclerView field from a source view and clears it again on unbind;
 * findRequiredViewAsType throws if the layout lacks rv_select_bank_card.
 */
package com.dratevik.online.ui.certification.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class BankListPopup_ViewBinding implements Unbinder {
  public BankListPopup target;

  @UiThread
  public BankListPopup_ViewBinding(BankListPopup target, View source) {
    this.target = target;

    target.mRvSelectBankCard = Utils.findRequiredViewAsType(source, R.id.rv_select_bank_card, "field 'mRvSelectBankCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListPopup target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSelectBankCard = null;
  }
}
