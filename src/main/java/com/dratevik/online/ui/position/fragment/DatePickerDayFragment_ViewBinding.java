/*
 * Binds the day-range picker's buttons, radio group and pager into a DatePickerDayFragment, and
 * routes cancel and confirm taps to its onViewClicked. The cancel and confirm views are kept here
 * so unbind can detach their listeners after nulling the six fragment fields. A second call to
 * unbind throws.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.HeightViewPager;

public class DatePickerDayFragment_ViewBinding implements Unbinder {
  public DatePickerDayFragment target;

  /**
   * Kept only for unbind, which removes the click listener and then drops the reference.
   */
  public View cancelView;

  public View confirmView;

  @UiThread
  public DatePickerDayFragment_ViewBinding(final DatePickerDayFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // Debounced so a quick double tap on cancel or confirm is not delivered as two clicks, each of
    // which would set a result and finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_confirm, "field 'mStvConfirm' and method 'onViewClicked'");
    target.mStvConfirm = Utils.castView(view, R.id.stv_confirm, "field 'mStvConfirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handler, so the binder keeps no reference to them beyond the
    // fragment fields.
    target.mRgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
    target.mVpTime = Utils.findRequiredViewAsType(source, R.id.vp_time, "field 'mVpTime'", HeightViewPager.class);
    target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_start_time, "field 'mRbStartTime'", AppCompatRadioButton.class);
    target.mRbEndTime = Utils.findRequiredViewAsType(source, R.id.rb_end_time, "field 'mRbEndTime'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns any repeated call into an IllegalStateException.
    DatePickerDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mStvConfirm = null;
    target.mRgAccount = null;
    target.mVpTime = null;
    target.mRbStartTime = null;
    target.mRbEndTime = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
