/*
 * Copies RankingActivity's views, found by id in the inflated layout, into its public fields and
 * wires the back icon to onViewClicked. unbind sets all fifteen bound fields to null, removes the
 * back icon's listener and then calls the base binding. unbind may run only once; a second call
 * throws.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.NoScrollViewPager;

public class RankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public RankingActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View backView;

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type, so
    // layout ids and field types must match.
    target.mRgRanking = Utils.findRequiredViewAsType(source, R.id.rg_ranking, "field 'mRgRanking'", RadioGroup.class);
    target.mRbPosition = Utils.findRequiredViewAsType(source, R.id.rb_position, "field 'mRbPosition'", AppCompatRadioButton.class);
    target.mRbProfit = Utils.findRequiredViewAsType(source, R.id.rb_profit, "field 'mRbProfit'", AppCompatRadioButton.class);
    target.mRbDemo = Utils.findRequiredViewAsType(source, R.id.rb_demo, "field 'mRbDemo'", AppCompatRadioButton.class);
    target.mLlRanking = Utils.findRequiredViewAsType(source, R.id.ll_ranking_subtitle, "field 'mLlRanking'", LinearLayout.class);
    target.mVpRanking = Utils.findRequiredViewAsType(source, R.id.vp_ranking, "field 'mVpRanking'", NoScrollViewPager.class);
    target.mLlSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'mLlSpinner'", LinearLayout.class);
    target.mTvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'mTvSpinner'", TextView.class);
    // The three underline views are bound as plain View because the activity only toggles their
    // visibility.
    target.mLinePosition = Utils.findRequiredView(source, R.id.line_position, "field 'mLinePosition'");
    target.mLineProfit = Utils.findRequiredView(source, R.id.line_profit, "field 'mLineProfit'");
    target.mLineDemo = Utils.findRequiredView(source, R.id.line_demo, "field 'mLineDemo'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvRankList = Utils.findRequiredViewAsType(source, R.id.tv_rank_list, "field 'mTvRankList'", TextView.class);
    target.mTvRankRefresh = Utils.findRequiredViewAsType(source, R.id.tv_rank_refresh, "field 'mTvRankRefresh'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_ranking_back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener drops repeated taps that arrive together, so finish is not called
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgRanking = null;
    target.mRbPosition = null;
    target.mRbProfit = null;
    target.mRbDemo = null;
    target.mLlRanking = null;
    target.mVpRanking = null;
    target.mLlSpinner = null;
    target.mTvSpinner = null;
    target.mLinePosition = null;
    target.mLineProfit = null;
    target.mLineDemo = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mTvRankList = null;
    target.mTvRankRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
