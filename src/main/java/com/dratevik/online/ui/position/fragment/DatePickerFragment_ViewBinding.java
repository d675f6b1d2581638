/*
 * Binds fl_date into DatePickerFragment's mFlDate, which the picker uses as its container, and
 * nulls it on unbind. A second unbind throws IllegalStateException because the first one clears
 * target.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class DatePickerFragment_ViewBinding implements Unbinder {
  public DatePickerFragment target;

  @UiThread
  public DatePickerFragment_ViewBinding(DatePickerFragment target, View source) {
    this.target = target;

    target.mFlDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlDate = null;
  }
}
