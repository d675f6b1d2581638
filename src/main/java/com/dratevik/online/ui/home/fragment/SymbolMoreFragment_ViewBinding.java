/*
 * Connects SymbolMoreFragment's five view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.dratevik.online.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolMoreFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SymbolMoreFragment target;

  @UiThread
  public SymbolMoreFragment_ViewBinding(SymbolMoreFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so layout ids and field types must stay in step.
    target.mRvSymbolMore = Utils.findRequiredViewAsType(source, R.id.rv_symbol_more, "field 'mRvSymbolMore'", RecyclerView.class);
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'mNewPrice'", TextView.class);
    target.mPriceLimit = Utils.findRequiredViewAsType(source, R.id.price_limit, "field 'mPriceLimit'", TextView.class);
    target.mRlSymbolMore = Utils.findRequiredViewAsType(source, R.id.rl_symbol_more, "field 'mRlSymbolMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SymbolMoreFragment target = this.target;
    // A second unbind call fails instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled before the base class unbinds, so the fragment no longer holds views
    // afterwards.
    target.mRvSymbolMore = null;
    target.mTradingProducts = null;
    target.mNewPrice = null;
    target.mPriceLimit = null;
    target.mRlSymbolMore = null;

    super.unbind();
  }
}
