/*
 * Looks up SymbolAddOptionalFragment's list, its container and two text views by id through
 * ButterKnife's Utils, after the base binding. A missing id or the wrong view type makes
 * findRequiredViewAsType throw. unbind nulls the four fields before the base unbinding runs.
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

public class SymbolAddOptionalFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SymbolAddOptionalFragment target;

  @UiThread
  public SymbolAddOptionalFragment_ViewBinding(SymbolAddOptionalFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvSymbolMore = Utils.findRequiredViewAsType(source, R.id.rv_symbol_more, "field 'mRvSymbolMore'", RecyclerView.class);
    target.mRlSymbolMore = Utils.findRequiredViewAsType(source, R.id.rl_symbol_more, "field 'mRlSymbolMore'", RelativeLayout.class);
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mAddSymbol = Utils.findRequiredViewAsType(source, R.id.add_symbol, "field 'mAddSymbol'", TextView.class);
  }

  @Override
  public void unbind() {
    SymbolAddOptionalFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views from this binding after unbind.
    target.mRvSymbolMore = null;
    target.mRlSymbolMore = null;
    target.mTradingProducts = null;
    target.mAddSymbol = null;

    super.unbind();
  }
}
