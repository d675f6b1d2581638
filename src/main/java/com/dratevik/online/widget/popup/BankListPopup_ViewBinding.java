/*
 * ButterKnife binding that fills BankListPopup.mRvSelectBankCard from a source view and clears it
 * in unbind. findRequiredViewAsType fails when the id is absent or is not a RecyclerView. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.dratevik.online.widget.popup;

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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSelectBankCard = null;
    }
}
