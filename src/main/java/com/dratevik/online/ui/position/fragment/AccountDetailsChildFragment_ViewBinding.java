/*
 * Binds the account-details screen's views into an AccountDetailsChildFragment and sends taps on
 * five of those views to the fragment's single onViewClicked handler. The constructor looks up
 * each view by id in the source layout and stores it in the matching fragment field. For each
 * clickable view, it also keeps the view in a field of this binder. unbind later uses those kept
 * views to detach the listeners, then nulls every fragment field. It must run once, after the
 * constructor, when the fragment's view goes away.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public AccountDetailsChildFragment target;

  /**
   * Clickable views are held only so unbind can remove their click listeners. Each one is cleared
   * there after its listener is detached.
   */
  public View monthView;

  public View closeView;

  public View accountDetailsView;

  public View accountFilterView;

  public View monthIconView;

  @UiThread
  public AccountDetailsChildFragment_ViewBinding(final AccountDetailsChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is not of the requested class, so the field is never left null.
    target.mRvAccountDetails = Utils.findRequiredViewAsType(source, R.id.rv_account_details, "field 'mRvAccountDetails'", RecyclerView.class);
    target.mSrlAccountDetails = Utils.findRequiredViewAsType(source, R.id.srl_account_details, "field 'mSrlAccountDetails'", SmartRefreshLayout.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'mtvMonth' and method 'onViewClicked'");
    target.mtvMonth = Utils.castView(view, R.id.tv_month, "field 'mtvMonth'", TextView.class);
    monthView = view;
    // The debouncing listener keeps rapid repeated taps from all being delivered. Every clickable
    // view here forwards to the same onViewClicked, which must tell them apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mtvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'mtvExpenditure'", TextView.class);
    target.mtvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mtvIncome'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlPositionEmpty = Utils.findRequiredViewAsType(source, R.id.ll_position_empty, "field 'mLlPositionEmpty'", LinearLayout.class);
    target.flAttention = Utils.findRequiredViewAsType(source, R.id.flAttention, "field 'flAttention'", FrameLayout.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_details, "field 'ivAccountDetails' and method 'onViewClicked'");
    target.ivAccountDetails = Utils.castView(view, R.id.iv_account_details, "field 'ivAccountDetails'", ImageView.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountFilter, "field 'llAccountFilter' and method 'onViewClicked'");
    target.llAccountFilter = Utils.castView(view, R.id.llAccountFilter, "field 'llAccountFilter'", LinearLayout.class);
    accountFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    // The month icon has no fragment field. It is looked up only to attach the shared click
    // handler, and its only reference is monthIconView.
    view = Utils.findRequiredView(source, R.id.iv_month, "method 'onViewClicked'");
    monthIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before touching anything else, so a second
    // call throws instead of working on an already released fragment.
    AccountDetailsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAccountDetails = null;
    target.mSrlAccountDetails = null;
    target.mtvMonth = null;
    target.mtvExpenditure = null;
    target.mtvIncome = null;
    target.mTvNoData = null;
    target.mLlPositionEmpty = null;
    target.flAttention = null;
    target.tvAttention = null;
    target.ibClose = null;
    target.ivAccountDetails = null;
    target.llAccountFilter = null;
    target.tvAccountType = null;

    // The listeners are detached because each anonymous listener captures the fragment, and while
    // attached it keeps the fragment reachable from these views.
    monthView.setOnClickListener(null);
    monthView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    accountFilterView.setOnClickListener(null);
    accountFilterView = null;
    monthIconView.setOnClickListener(null);
    monthIconView = null;
  }
}
