/*
 * Binds the four views of the date picker screen into the activity's fields by id, and unbind
 * clears those fields again. Each lookup requires the view to exist with the expected type.
 */
package com.dratevik.online.ui.position.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class DatePickerActivity_ViewBinding implements Unbinder {
  public DatePickerActivity target;

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target, View source) {
    this.target = target;

    // The description strings name the field in the error raised when a view is missing or has the
    // wrong type.
    target.mRbFilterDay = Utils.findRequiredViewAsType(source, R.id.rb_filter_day, "field 'mRbFilterDay'", AppCompatRadioButton.class);
    target.mRbFilterMonth = Utils.findRequiredViewAsType(source, R.id.rb_filter_month, "field 'mRbFilterMonth'", AppCompatRadioButton.class);
    target.mRgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
    target.mVpDate = Utils.findRequiredViewAsType(source, R.id.vp_date, "field 'mVpDate'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerActivity target = this.target;
    // A second unbind fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbFilterDay = null;
    target.mRbFilterMonth = null;
    target.mRgAccount = null;
    target.mVpDate = null;
  }
}
