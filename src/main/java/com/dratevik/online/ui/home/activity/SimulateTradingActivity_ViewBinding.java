/*
 * Connects SimulateTradingActivity to its layout. The constructor looks up each required view by
 * id in source, casts it to the field's type and assigns it to the activity. Four clickable views
 * also get a debouncing listener that forwards to onViewClicked. unbind reverses this once: it
 * clears the target, every bound field and every listener before handing over to the base binding.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class SimulateTradingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  public SimulateTradingActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View viewTradingNotRegister;

  public View viewExchangeGift;

  public View viewMockReset;

  public View viewMock;

  @UiThread
  public SimulateTradingActivity_ViewBinding(final SimulateTradingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or has another type. The
    // quoted text names the field for that error.
    target.mTvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'mTvUsable'", TextView.class);
    target.mTvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'mTvFreeze'", TextView.class);
    target.mRvMock = Utils.findRequiredViewAsType(source, R.id.rv_mock, "field 'mRvMock'", RecyclerView.class);
    // Clickable views are found and cast in two steps because the uncast view is also kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_trading_not_register, "field 'mLlTradingNotRegister' and method 'onViewClicked'");
    target.mLlTradingNotRegister = Utils.castView(view, R.id.ll_trading_not_register, "field 'mLlTradingNotRegister'", LinearLayout.class);
    viewTradingNotRegister = view;
    // The debouncing listener drops a rapid repeat click, so one double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlUsable = Utils.findRequiredViewAsType(source, R.id.ll_usable, "field 'mLlUsable'", LinearLayout.class);
    target.mRlMock = Utils.findRequiredViewAsType(source, R.id.rl_mock, "field 'mRlMock'", RelativeLayout.class);
    target.mStvUsable = Utils.findRequiredViewAsType(source, R.id.stv_usable, "field 'mStvUsable'", TextView.class);
    target.mStvUnusable = Utils.findRequiredViewAsType(source, R.id.stv_unusable, "field 'mStvUnusable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_gift, "field 'mTvExchangeGift' and method 'onViewClicked'");
    target.mTvExchangeGift = Utils.castView(view, R.id.tv_exchange_gift, "field 'mTvExchangeGift'", TextView.class);
    viewExchangeGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMockTrading1 = Utils.findRequiredViewAsType(source, R.id.mock_trading1, "field 'mMockTrading1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_mock_reset, "field 'mStvMockReset' and method 'onViewClicked'");
    target.mStvMockReset = Utils.castView(view, R.id.stv_mock_reset, "field 'mStvMockReset'", SuperTextView.class);
    viewMockReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMockTrading3 = Utils.findRequiredViewAsType(source, R.id.mock_trading3, "field 'mMockTrading3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mock, "field 'mTvMock' and method 'onViewClicked'");
    target.mTvMock = Utils.castView(view, R.id.tv_mock, "field 'mTvMock'", TextView.class);
    viewMock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGoldToRegister = Utils.findRequiredViewAsType(source, R.id.gold_to_register, "field 'mGoldToRegister'", TextView.class);
    target.mGridIcon5 = Utils.findRequiredViewAsType(source, R.id.grid_icon5, "field 'mGridIcon5'", TextView.class);
    target.mGoRegister = Utils.findRequiredViewAsType(source, R.id.go_register, "field 'mGoRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    SimulateTradingActivity target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsable = null;
    target.mTvFreeze = null;
    target.mRvMock = null;
    target.mLlTradingNotRegister = null;
    target.mLlUsable = null;
    target.mRlMock = null;
    target.mStvUsable = null;
    target.mStvUnusable = null;
    target.mTvExchangeGift = null;
    target.mMockTrading1 = null;
    target.mStvMockReset = null;
    target.mMockTrading3 = null;
    target.mTvMock = null;
    target.mGoldToRegister = null;
    target.mGridIcon5 = null;
    target.mGoRegister = null;

    // Removing the listeners drops the anonymous classes that still point at the activity.
    viewTradingNotRegister.setOnClickListener(null);
    viewTradingNotRegister = null;
    viewExchangeGift.setOnClickListener(null);
    viewExchangeGift = null;
    viewMockReset.setOnClickListener(null);
    viewMockReset = null;
    viewMock.setOnClickListener(null);
    viewMock = null;

    super.unbind();
  }
}
