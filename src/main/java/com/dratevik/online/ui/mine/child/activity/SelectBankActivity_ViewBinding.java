/*
 * Connects SelectBankActivity to its layout: the constructor finds the title text view and the
 * channel list in the source view and stores them in the activity's fields, and unbind nulls them.
 * A second unbind throws IllegalStateException, and the base class is unbound after this class's
 * fields have been cleared.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class SelectBankActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SelectBankActivity target;

    @UiThread
    public SelectBankActivity_ViewBinding(SelectBankActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvSelectBank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'mTvSelectBank'", TextView.class);
        target.mRvSelectBank = Utils.findRequiredViewAsType(source, R.id.rv_select_bank, "field 'mRvSelectBank'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSelectBank = null;
        target.mRvSelectBank = null;
        super.unbind();
    }
}
