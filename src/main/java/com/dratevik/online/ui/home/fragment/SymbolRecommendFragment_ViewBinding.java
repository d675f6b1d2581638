/*
 * Finds the recommendation screen's four views in the given root by resource id and stores each,
 * cast to its expected type, on the fragment's fields. unbind reverses this by clearing those
 * fields and then handing cleanup to the base binding.
 */
package com.dratevik.online.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolRecommendFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings have already been
   * cleared.
   */
  public SymbolRecommendFragment fragment;

  @UiThread
  public SymbolRecommendFragment_ViewBinding(SymbolRecommendFragment fragment, View source) {
    // The base binding binds its own views first, so the fields set below only add to that
    // binding.
    super(fragment, source);
    this.fragment = fragment;
    // The description string is the text the binding library reports if the id is missing or the
    // view has the wrong type.
    fragment.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    fragment.mBuy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mBuy'", TextView.class);
    fragment.mSell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'mSell'", TextView.class);
    fragment.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.rv_symbol_recommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SymbolRecommendFragment fragment = this.fragment;
    // A second unbind call fails here, because the first one left the reference null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mTradingProducts = null;
    fragment.mBuy = null;
    fragment.mSell = null;
    fragment.mRvSymbolRecommend = null;
    // The base cleanup runs last, after this class has released everything it set.
    super.unbind();
  }
}
