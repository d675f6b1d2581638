/*
 * Connects DatePickerMonthFragment's view fields to views found under a layout root, and routes
 * clicks on the cancel and confirm views to its onViewClicked. The constructor looks up each
 * required id, casts it to the declared widget type, and keeps the two clickable views so unbind
 * can detach their listeners. unbind nulls the fragment's fields and clears both listeners, and it
 * may run only once per instance.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class DatePickerMonthFragment_ViewBinding implements Unbinder {
  public DatePickerMonthFragment target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public DatePickerMonthFragment_ViewBinding(final DatePickerMonthFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot finish the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_confirm, "field 'mStvConfirm' and method 'onViewClicked'");
    target.mStvConfirm = Utils.castView(view, R.id.stv_confirm, "field 'mStvConfirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFlDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerMonthFragment target = this.target;
    // A second call finds target null and throws, so unbinding twice is treated as a programming
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvCancel = null;
    target.mStvConfirm = null;
    target.mFlDate = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
