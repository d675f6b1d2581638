/*
 * Connects the landscape chart activity to its layout. The constructor looks up each required view
 * by id, stores it in the matching public field of the activity, and routes clicks on the narrow
 * button to onViewClicked. unbind reverses this by clearing every field and the click listener; it
 * may run only once per binding.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.BadgeRadioButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DealChartHorizontalActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  public DealChartHorizontalActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View viewIvNarrow;

  @UiThread
  public DealChartHorizontalActivity_ViewBinding(DealChartHorizontalActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at once if a view is missing from the layout or has another type, naming the field in
    // the message.
    target.mTvChartName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'mTvChartName'", TextView.class);
    target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
    target.mTvChartReduce = Utils.findRequiredViewAsType(source, R.id.tv_chart_reduce, "field 'mTvChartReduce'", TextView.class);
    target.mTvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'mTvChartPercent'", TextView.class);
    target.mMiAccount = Utils.findRequiredViewAsType(source, R.id.mi_account, "field 'mMiAccount'", MagicIndicator.class);
    target.mRbPrimaryMa = Utils.findRequiredViewAsType(source, R.id.rb_primary_ma, "field 'mRbPrimaryMa'", BadgeRadioButton.class);
    target.mRbPrimaryBoll = Utils.findRequiredViewAsType(source, R.id.rb_primary_boll, "field 'mRbPrimaryBoll'", BadgeRadioButton.class);
    target.mRgPrimary = Utils.findRequiredViewAsType(source, R.id.rg_primary, "field 'mRgPrimary'", RadioGroup.class);
    target.mRbSecondaryMacd = Utils.findRequiredViewAsType(source, R.id.rb_secondary_macd, "field 'mRbSecondaryMacd'", BadgeRadioButton.class);
    target.mRbSecondaryKdj = Utils.findRequiredViewAsType(source, R.id.rb_secondary_kdj, "field 'mRbSecondaryKdj'", BadgeRadioButton.class);
    target.mRbSecondaryRsi = Utils.findRequiredViewAsType(source, R.id.rb_secondary_rsi, "field 'mRbSecondaryRsi'", BadgeRadioButton.class);
    target.mRgSecondary = Utils.findRequiredViewAsType(source, R.id.rg_secondary, "field 'mRgSecondary'", RadioGroup.class);
    target.mRbPrimaryGone = Utils.findRequiredViewAsType(source, R.id.rb_primary_gone, "field 'mRbPrimaryGone'", BadgeRadioButton.class);
    target.mRbSecondaryGone = Utils.findRequiredViewAsType(source, R.id.rb_secondary_gone, "field 'mRbSecondaryGone'", BadgeRadioButton.class);

    View view = Utils.findRequiredView(source, R.id.iv_narrow, "method 'onViewClicked'");
    viewIvNarrow = view;
    // The debouncing listener drops repeat clicks that come right after one another, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DealChartHorizontalActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChartName = null;
    target.mTvChartPrice = null;
    target.mTvChartReduce = null;
    target.mTvChartPercent = null;
    target.mMiAccount = null;
    target.mRbPrimaryMa = null;
    target.mRbPrimaryBoll = null;
    target.mRgPrimary = null;
    target.mRbSecondaryMacd = null;
    target.mRbSecondaryKdj = null;
    target.mRbSecondaryRsi = null;
    target.mRgSecondary = null;
    target.mRbPrimaryGone = null;
    target.mRbSecondaryGone = null;

    // Detaching the listener stops later clicks from reaching the unbound activity.
    viewIvNarrow.setOnClickListener(null);
    viewIvNarrow = null;

    // The base binding then clears the fields it bound itself.
    super.unbind();
  }
}
