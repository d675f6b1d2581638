/*
 * Connects the day fragment's four view fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.widget.HeightViewPager;

public class HistoryPickerDayFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * released.
   */
  public HistoryPickerDayFragment target;

  @UiThread
  public HistoryPickerDayFragment_ViewBinding(HistoryPickerDayFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mRgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
    target.mVpTime = Utils.findRequiredViewAsType(source, R.id.vp_time, "field 'mVpTime'", HeightViewPager.class);
    target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_start_time, "field 'mRbStartTime'", AppCompatRadioButton.class);
    target.mRbEndTime = Utils.findRequiredViewAsType(source, R.id.rb_end_time, "field 'mRbEndTime'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPickerDayFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgAccount = null;
    target.mVpTime = null;
    target.mRbStartTime = null;
    target.mRbEndTime = null;
  }
}
