/*
 * Connects HistoryPickerActivity to its layout. The constructor looks up each required view by ID
 * and stores it in the activity's fields. Clicks on the confirm and reset views are sent to
 * onViewClicked. unbind reverses this by clearing the fields and those two click listeners, and it
 * may run only once per binding.
 */
package com.dratevik.online.ui.position.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public class HistoryPickerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, which uses null to detect a second
   * call.
   */
  public HistoryPickerActivity target;

  /**
   * Kept only so unbind can detach the click listener; the matching activity field is cleared
   * separately.
   */
  public View pickerView;

  public View replaceView;

  @UiThread
  public HistoryPickerActivity_ViewBinding(final HistoryPickerActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and method needing this view, so a missing or wrongly typed view
    // is reported against them.
    view = Utils.findRequiredView(source, R.id.stv_picker, "field 'mTvPicker' and method 'onViewClicked'");
    target.mTvPicker = Utils.castView(view, R.id.stv_picker, "field 'mTvPicker'", SuperTextView.class);
    pickerView = view;
    // Debounced listener: a rapid repeat tap is dropped instead of reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_replace, "field 'mTvReplace' and method 'onViewClicked'");
    target.mTvReplace = Utils.castView(view, R.id.stv_replace, "field 'mTvReplace'", TextView.class);
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers need only a typed lookup, with no listener or saved reference.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpDate = Utils.findRequiredViewAsType(source, R.id.vp_date, "field 'mVpDate'", ViewPager.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", AppCompatRadioButton.class);
    target.mRbTp = Utils.findRequiredViewAsType(source, R.id.rb_tp, "field 'mRbTp'", AppCompatRadioButton.class);
    target.mRbSl = Utils.findRequiredViewAsType(source, R.id.rb_sl, "field 'mRbSl'", AppCompatRadioButton.class);
    target.mRgTpSl = Utils.findRequiredViewAsType(source, R.id.rg_tp_sl, "field 'mRgTpSl'", RadioGroup.class);
    target.mTvPickerFilter = Utils.findRequiredViewAsType(source, R.id.tv_picker_filter, "field 'mTvPickerFilter'", TextView.class);
  }

  /**
   * Subclass overrides must call this. A second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistoryPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPicker = null;
    target.mTvReplace = null;
    target.mTabLayout = null;
    target.mVpDate = null;
    target.mRbAll = null;
    target.mRbTp = null;
    target.mRbSl = null;
    target.mRgTpSl = null;
    target.mTvPickerFilter = null;

    // Detaches the listeners so the views stop holding the activity through them.
    pickerView.setOnClickListener(null);
    pickerView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;
  }
}
