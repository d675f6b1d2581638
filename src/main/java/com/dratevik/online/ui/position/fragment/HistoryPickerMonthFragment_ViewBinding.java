/*
 * Connects the month fragment's label and picker container fields to its layout views and clears
 * them on unbind.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class HistoryPickerMonthFragment_ViewBinding implements Unbinder {
  public HistoryPickerMonthFragment target;

  @UiThread
  public HistoryPickerMonthFragment_ViewBinding(HistoryPickerMonthFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or names a view of another type, so both views must be in the
    // layout.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPickerMonthFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mFlDate = null;
  }
}
