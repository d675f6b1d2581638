/*
 * Binds FinanceCalendarActivity's tab indicator by id on top of the base binding. On unbind it
 * clears that field before the base binding is unbound.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FinanceCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
    public FinanceCalendarActivity target;

    @UiThread
    public FinanceCalendarActivity_ViewBinding(FinanceCalendarActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mMiFinanceCalendar = Utils.findRequiredViewAsType(source, R.id.mi_finance_calendar, "field 'mMiFinanceCalendar'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        FinanceCalendarActivity target = this.target;
        // A repeated unbind throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiFinanceCalendar = null;

        super.unbind();
    }
}
