/*
 * Connects the fragment's RecyclerView field to its view id after the base binding runs, and sets
 * it to null on unbind before the base binding clears its own fields.
 */
package com.dratevik.online.ui.find.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class FinanceCalendarFragment_ViewBinding extends BaseFragment_ViewBinding {
  public FinanceCalendarFragment target;

  @UiThread
  public FinanceCalendarFragment_ViewBinding(FinanceCalendarFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRvFinanceCalendar = Utils.findRequiredViewAsType(source, R.id.rv_finance_calendar, "field 'mRvFinanceCalendar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceCalendarFragment target = this.target;
    // Calling unbind a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFinanceCalendar = null;

    super.unbind();
  }
}
