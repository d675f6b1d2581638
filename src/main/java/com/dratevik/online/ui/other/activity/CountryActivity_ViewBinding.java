/*
 * Connects CountryActivity's seven view fields to their views by id. It also routes taps on the
 * search text to onViewClicked through a debouncing listener. unbind nulls every field, removes
 * that listener and blocks any second unbind.
 */
package com.dratevik.online.ui.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public class CountryActivity_ViewBinding implements Unbinder {
  public CountryActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the search text view.
   */
  public View clickView;

  @UiThread
  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    this.target = target;

    target.mRvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'mRvCountry'", RecyclerView.class);
    target.mEtCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'mEtCountry'", ClearEditText.class);
    View view;
    // One lookup serves both the mTvCountry field and the onViewClicked binding, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'onViewClicked'");
    target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    clickView = view;
    // The debouncing listener filters rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRivCountry = Utils.findRequiredViewAsType(source, R.id.riv_country, "field 'mRivCountry'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mClCountry = Utils.findRequiredViewAsType(source, R.id.cl_country, "field 'mClCountry'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryActivity target = this.target;
    // Throws if unbind is called twice, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCountry = null;
    target.mEtCountry = null;
    target.mTvCountry = null;
    target.mRivCountry = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mClCountry = null;

    // Clearing the listener stops a later tap from reaching the activity after its fields have
    // been set to null.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
