/*
 * Connects the fragment's list and refresh-layout fields to the views with those ids in the
 * inflated layout. On unbind it sets them to null so the fragment no longer holds them. The
 * constructor calls the base binding first, and unbind calls it last.
 */
package com.dratevik.online.ui.find.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemoRankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DemoRankingFragment target;

  @UiThread
  public DemoRankingFragment_ViewBinding(DemoRankingFragment target, View source) {
    super(target, source);
    this.target = target;

    // Looks up each required view by id and casts it to the field's type.
    target.mRvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'mRvRanking'", RecyclerView.class);
    target.mSrlRanking = Utils.findRequiredViewAsType(source, R.id.srl_ranking, "field 'mSrlRanking'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DemoRankingFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRanking = null;
    target.mSrlRanking = null;

    super.unbind();
  }
}
